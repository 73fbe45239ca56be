package unnamed;

import java.io.IOException;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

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
    public PersistentSettings createElement(String namespace, String name) {
        PersistentSettings element = new PersistentSettings();
        element.namespace = namespace;
        element.name = name;
        return element;
    }

    /**
     * Reads children until the end tag of this node or the end of the document.
     */
    public void parse(XmlPullParser reader) throws IOException, XmlPullParserException {
        while (true) {
            int type = reader.getEventType();
            if (type == XmlPullParser.START_TAG) {
                PersistentSettings child = createElement(reader.getNamespace(), reader.getName());
                add(XmlPullParser.START_TAG, child);
                child.parse(reader);
            } else if (type == XmlPullParser.END_TAG || type == XmlPullParser.END_DOCUMENT) {
                return;
            } else {
                if (reader.getText() != null) {
                    addChild(type, reader.getText());
                }
                reader.next();
            }
        }
    }

    public int getChildCount() {
        return children.size();
    }

    /**
     * Adds a text child of the given event type.
     */
    public void addChild(int type, String text) {
        add(type, text);
    }

    private void add(int type, Object child) {
        types.addElement(new Integer(type));
        children.addElement(child);
    }

    /**
     * Writes the children in order.
     */
    protected void writeChildren(XmlSerializer writer) throws IOException {
        for (int i = 0; i < children.size(); i++) {
            if (((Integer) types.elementAt(i)).intValue() == XmlPullParser.START_TAG) {
                ((PersistentSettings) children.elementAt(i)).write(writer);
            } else {
                writer.text((String) children.elementAt(i));
            }
        }
    }
}
