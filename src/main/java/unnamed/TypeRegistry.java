package unnamed;

import java.io.IOException;
import java.util.Hashtable;

import org.xmlpull.v1.XmlSerializer;

/**
 * Envelope with the mappings from value classes to XML schema types and their marshallers.
 */
public class TypeRegistry extends SoapMessage {

    private Hashtable marshallers = new Hashtable();
    private Hashtable typeNames = new Hashtable();

    public void addMapping(String namespace, String name, Class type, ValueMarshaller marshaller) {
        marshallers.put(type, marshaller);
        typeNames.put(type, new String[] {namespace, name});
    }

    ValueMarshaller marshallerFor(Class type) {
        return (ValueMarshaller) marshallers.get(type);
    }

    /**
     * Writes one element holding the value, typed with xsi:type, through the value's marshaller.
     */
    void writeElement(XmlSerializer writer, String namespace, String name, Object value)
            throws IOException {
        String[] type = (String[]) typeNames.get(value.getClass());
        writer.startTag(namespace, name);
        writer.attribute(xsiNamespace, "type", writer.getPrefix(type[0], true) + ":" + type[1]);
        marshallerFor(value.getClass()).writeValue(writer, value);
        writer.endTag(namespace, name);
    }
}
