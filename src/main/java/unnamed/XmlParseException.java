package unnamed;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Parse error raised by XmlReader.
 */
public class XmlParseException extends XmlPullParserException {

    public XmlParseException(String message) {
        super(message);
    }
}
