package unnamed;

import java.io.IOException;

/**
 * Writer of a settings record (an XML element).
 */
public interface RecordWriter {

    /** Declares a namespace prefix. */
    void writePair(String prefix, String namespace) throws IOException;

    void writeBegin(String namespace, String name) throws IOException;

    /** Writes an attribute. */
    void writeTriple(String namespace, String name, String value) throws IOException;

    void writeText(String text) throws IOException;

    void writeEnd(String namespace, String name) throws IOException;
}
