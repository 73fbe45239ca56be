package unnamed;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * kXML serializer, also usable as a RecordWriter.
 */
public class XmlTextWriter extends KXmlSerializer implements RecordWriter {

    public void writePair(String prefix, String namespace) throws IOException {
        setPrefix(prefix, namespace);
    }

    public void writeBegin(String namespace, String name) throws IOException {
        startTag(namespace, name);
    }

    public void writeTriple(String namespace, String name, String value) throws IOException {
        attribute(namespace, name, value);
    }

    public void writeText(String text) throws IOException {
        text(text);
    }

    public void writeEnd(String namespace, String name) throws IOException {
        endTag(namespace, name);
    }
}
