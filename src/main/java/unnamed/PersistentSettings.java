package unnamed;

import java.io.IOException;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * XML element holding namespace prefixes and attributes (namespace, name, value). It is read
 * and written in a fixed order.
 */
public final class PersistentSettings extends SettingsDelegate {

    private Vector attributes;
    private SettingsDelegate parent;
    private Vector prefixes;
    protected String namespace;
    protected String name;

    /**
     * Goes to the parent when one is set, otherwise to the base implementation.
     */
    public final PersistentSettings createElement(String namespace, String name) {
        if (this.parent == null) {
            return super.createElement(namespace, name);
        }
        return this.parent.createElement(namespace, name);
    }

    /**
     * Prefixes are taken from the namespace declarations of the current depth. Attributes go
     * through setAttribute, so duplicates merge. If the tag is not empty, the base class reads the
     * children, and no child adds an ignorable whitespace.
     */
    public final void parse(XmlPullParser reader) throws IOException, XmlPullParserException {
        int start = reader.getNamespaceCount(-1 + reader.getDepth());
        for (int i = start; i < reader.getNamespaceCount(reader.getDepth()); i++) {
            String key = reader.getNamespacePrefix(i);
            String val = reader.getNamespaceUri(i);
            if (this.prefixes == null) {
                this.prefixes = new Vector();
            }
            this.prefixes.addElement(new String[]{key, val});
        }

        for (int i2 = 0; i2 < reader.getAttributeCount(); i2++) {
            this.setAttribute(reader.getAttributeNamespace(i2), reader.getAttributeName(i2), reader.getAttributeValue(i2));
        }

        if (reader.isEmptyElementTag()) {
            reader.next();
        } else {
            reader.next();
            super.parse(reader);
            if (this.getChildCount() == 0) {
                this.addChild(XmlPullParser.IGNORABLE_WHITESPACE, "");
            }
        }

        reader.require(XmlPullParser.END_TAG, this.namespace, this.name);
        reader.next();
    }

    /**
     * A null key is stored as "". Entries match on key and value. A null extra removes the match
     * and any other extra replaces it. With no match the attribute is appended even when extra is
     * null.
     */
    private void setAttribute(String key, String val, String extra) {
        int i;
        if (this.attributes == null) {
            this.attributes = new Vector();
        }
        if (key == null) {
            key = "";
        }

        for (i = -1 + this.attributes.size(); i >= 0; i--) {
            String[] entry = (String[]) this.attributes.elementAt(i);
            if (entry[0].equals(key) && entry[1].equals(val)) {
                if (extra == null) {
                    this.attributes.removeElementAt(i);
                } else {
                    entry[2] = extra;
                }
                return;
            }
        }
        this.attributes.addElement(new String[]{key, val, extra});
    }

    protected final void setParent(SettingsDelegate parent) {
        this.parent = parent;
    }

    /**
     * Write order is prefixes, start tag, attributes, children, end tag. parse expects the same
     * sequence.
     */
    public final void write(XmlSerializer writer) throws IOException {
        if (this.prefixes != null) {
            for (int i = 0; i < this.prefixes.size(); i++) {
                String key = ((String[]) this.prefixes.elementAt(i))[0];
                String val = ((String[]) this.prefixes.elementAt(i))[1];
                writer.setPrefix(key, val);
            }
        }

        writer.startTag(this.namespace, this.name);
        int count = this.attributes == null ? 0 : this.attributes.size();

        for (int i = 0; i < count; i++) {
            String key = ((String[]) this.attributes.elementAt(i))[0];
            String val = ((String[]) this.attributes.elementAt(i))[1];
            String extra = ((String[]) this.attributes.elementAt(i))[2];
            writer.attribute(key, val, extra);
        }
        this.writeChildren(writer);
        writer.endTag(this.namespace, this.name);
    }
}
