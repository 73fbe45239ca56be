package unnamed;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Reads and writes the XML text of values of the types it registers.
 */
interface ValueMarshaller {

    Object readValue(XmlPullParser reader, String typeName) throws IOException, XmlPullParserException;

    void writeValue(XmlSerializer writer, Object value) throws IOException;

    void registerTypes(TypeRegistry registry);
}
