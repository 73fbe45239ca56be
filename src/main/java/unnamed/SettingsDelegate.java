package unnamed;

import java.io.IOException;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;

/**
 * XML node: an ordered list of children, each an element (PersistentSettings) or a text of an
 * XmlPullParser event type.
 */
public class SettingsDelegate {

    private Vector types = new Vector();
    private Vector children = new Vector();

    /**
     * Creates an element with that namespace and name; it is not added as a child.
     */
    public PersistentSettings withEntry(String namespace, String name) {
        PersistentSettings element = new PersistentSettings();
        element.recordName = namespace;
        element.recordType = name;
        return element;
    }

    /**
     * Reads children until the end tag of this node or the end of the document.
     */
    public void readFrom(RecordReader reader) throws IOException, RecordException {
        while (true) {
            int type = reader.eventType();
            if (type == XmlPullParser.START_TAG) {
                PersistentSettings child = withEntry(reader.elementNamespace(), reader.elementName());
                add(XmlPullParser.START_TAG, child);
                child.readFrom(reader);
            } else if (type == XmlPullParser.END_TAG || type == XmlPullParser.END_DOCUMENT) {
                return;
            } else {
                if (reader.text() != null) {
                    setStatus(type, reader.text());
                }
                reader.advance();
            }
        }
    }

    public int size() {
        return children.size();
    }

    /**
     * Adds a text child of the given event type.
     */
    public void setStatus(int type, String text) {
        add(type, text);
    }

    private void add(int type, Object child) {
        types.addElement(new Integer(type));
        children.addElement(child);
    }

    /**
     * Writes the children in order.
     */
    protected void writeExtras(RecordWriter writer) throws IOException {
        for (int i = 0; i < children.size(); i++) {
            if (((Integer) types.elementAt(i)).intValue() == XmlPullParser.START_TAG) {
                ((PersistentSettings) children.elementAt(i)).writeTo(writer);
            } else {
                writer.writeText((String) children.elementAt(i));
            }
        }
    }
}
