/*
 * Singleton that makes one SOAP call per send. It wraps the method and its parameters in a Call,
 * lets a PrimitiveSerializer register types on it, builds the envelope bytes and POSTs them to the
 * configured URL with a SOAPAction header. It then finds the response element and reads its first
 * child as a string. Any exception is printed and becomes "", and the stream and connection are
 * closed on every path.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

import midlet.UniMidlet;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * Calls a method of the web service whose URL is the app property "Servico-URL" (SOAP 1.1 over
 * HTTP POST).
 */
public final class ServerConnection extends SoapRequest {

    static final String NAMESPACE = "http://tempuri.org/";

    private static ServerConnection instance;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized ServerConnection getInstance() {
        if (instance == null) {
            instance = new ServerConnection();
        }
        return instance;
    }

    /**
     * Sends the method with the parameters (alternating names and values) and returns the text of
     * the returned value, or "" when the call fails.
     */
    public String send(String method, Vector namesAndValues) {
        HttpConnection conn = null;
        InputStream in = null;
        try {
            Call call = new Call(method, namesAndValues);
            PrimitiveSerializer serializer = new PrimitiveSerializer();
            // Types are registered on the same Call whose marshallerFor later reads the response
            // value.
            serializer.registerTypes(call);
            byte[] request = buildEnvelope(call);

            conn = (HttpConnection) Connector.open(UniMidlet.getInstance().getAppProperty("Servico-URL"));
            conn.setRequestMethod(HttpConnection.POST);
            conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            // The operation is named by this header: the namespace followed directly by the method
            // name.
            conn.setRequestProperty("SOAPAction", NAMESPACE + method);
            OutputStream out = conn.openOutputStream();
            out.write(request);
            out.close();

            in = conn.openInputStream();
            KXmlParser reader = new KXmlParser();
            // Namespace processing makes getName return local names without prefixes, which the
            // "<method>Response" comparison relies on.
            reader.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            reader.setInput(in, null);
            // The returned value is the first child of <method>Response.
            while (reader.next() != XmlPullParser.END_DOCUMENT) {
                if (reader.getEventType() == XmlPullParser.START_TAG
                        && reader.getName().equals(method + "Response")) {
                    // nextTag skips whitespace to the first child tag; any other content makes it
                    // throw, which ends in the empty result.
                    reader.nextTag();
                    return (String) call.marshallerFor(PropertyTypes.STRING_TYPE).readValue(reader, "string");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (conn != null) {
                    conn.close();
                }
            } catch (IOException e) {
            }
        }
        // Reached after an exception, or when no "<method>Response" element appears.
        return "";
    }

    /**
     * Envelope whose body is the method element with one child per parameter.
     */
    private static final class Call extends TypeRegistry {

        private String method;
        private Vector namesAndValues;

        Call(String method, Vector namesAndValues) {
            this.method = method;
            this.namesAndValues = namesAndValues;
        }

        public void writeBody(XmlSerializer writer) throws IOException {
            writer.setPrefix("", NAMESPACE);
            writer.startTag(NAMESPACE, method);
            // Parameters come as name/value pairs, so the Vector needs an even size:
            // ["id","7","mode","x"] writes an <id> child and then a <mode> child.
            for (int i = 0; i < namesAndValues.size(); i += 2) {
                writeElement(writer, NAMESPACE, (String) namesAndValues.elementAt(i),
                        namesAndValues.elementAt(i + 1));
            }
            writer.endTag(NAMESPACE, method);
        }
    }
}
