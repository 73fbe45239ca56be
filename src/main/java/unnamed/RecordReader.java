package unnamed;

import java.io.IOException;

/**
 * Pull reader of a settings record (an XML element). Entries are namespace declarations, triples
 * are attributes (namespace, name, value).
 */
public interface RecordReader {

    /** Type of the current event (XmlPullParser constants). */
    int eventType() throws RecordException;

    String elementNamespace();

    String elementName();

    String text();

    /** Current depth. */
    int entryCount();

    /** Number of namespace declarations up to the given depth. */
    int entryIndex(int depth);

    String entryKey(int index);

    String entryValue(int index);

    int tripleCount();

    String tripleKey(int index);

    String tripleValue(int index);

    String tripleExtra(int index);

    /** True on an empty element tag. */
    boolean isAtEnd() throws RecordException;

    /** Moves to the next event. */
    void advance() throws IOException, RecordException;

    /** Checks the current event type, namespace and name. */
    void writeField(int type, String namespace, String name) throws IOException, RecordException;
}
