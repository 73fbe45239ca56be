package unnamed;

import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

/**
 * SOAP 1.1 envelope: the namespaces SoapRequest declares and the body content.
 */
public class SoapMessage {

    public String xsiNamespace = "http://www.w3.org/2001/XMLSchema-instance";
    public String xsdNamespace = "http://www.w3.org/2001/XMLSchema";
    public String encNamespace = "http://schemas.xmlsoap.org/soap/encoding/";
    public String envNamespace = "http://schemas.xmlsoap.org/soap/envelope/";

    /**
     * Writes the content of the Body element; this envelope has an empty body.
     */
    public void writeBody(XmlSerializer writer) throws IOException {
    }

    public static boolean parseBoolean(String value) {
        return "true".equals(value) || "1".equals(value);
    }
}
