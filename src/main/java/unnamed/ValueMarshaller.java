package unnamed;

import java.io.IOException;

/**
 * Reads and writes the XML text of values of the types it registers.
 */
interface ValueMarshaller {

    Object readValue(XmlReader reader, String typeName) throws IOException, XmlParseException;

    void writeValue(XmlTextWriter writer, Object value) throws IOException;

    void registerTypes(TypeRegistry registry);
}
