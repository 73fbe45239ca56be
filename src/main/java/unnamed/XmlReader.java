package unnamed;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * kXML pull parser whose errors are XmlParseException, also usable as a RecordReader.
 */
public class XmlReader extends KXmlParser implements RecordReader {

    public String nextText() throws IOException, XmlParseException {
        try {
            return super.nextText();
        } catch (XmlPullParserException e) {
            throw new XmlParseException(e.getMessage());
        }
    }

    public int eventType() throws RecordException {
        try {
            return getEventType();
        } catch (XmlPullParserException e) {
            throw new RecordException(e.getMessage());
        }
    }

    public String elementNamespace() {
        return getNamespace();
    }

    public String elementName() {
        return getName();
    }

    public String text() {
        return getText();
    }

    public int entryCount() {
        return getDepth();
    }

    public int entryIndex(int depth) {
        return getNamespaceCount(depth);
    }

    public String entryKey(int index) {
        return getNamespacePrefix(index);
    }

    public String entryValue(int index) {
        return getNamespaceUri(index);
    }

    public int tripleCount() {
        return getAttributeCount();
    }

    public String tripleKey(int index) {
        return getAttributeNamespace(index);
    }

    public String tripleValue(int index) {
        return getAttributeName(index);
    }

    public String tripleExtra(int index) {
        return getAttributeValue(index);
    }

    public boolean isAtEnd() throws RecordException {
        try {
            return isEmptyElementTag();
        } catch (XmlPullParserException e) {
            throw new RecordException(e.getMessage());
        }
    }

    public void advance() throws IOException, RecordException {
        try {
            next();
        } catch (XmlPullParserException e) {
            throw new RecordException(e.getMessage());
        }
    }

    public void writeField(int type, String namespace, String name) throws IOException, RecordException {
        try {
            require(type, namespace, name);
        } catch (XmlPullParserException e) {
            throw new RecordException(e.getMessage());
        }
    }
}
