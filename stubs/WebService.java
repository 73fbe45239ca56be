// A stand-in for the app's web service: a small SOAP 1.1 server (JDK only) answering getGames and
// setInteressado as GameClient reads them. Games come from a JSON data file, received interests
// are appended to a store file, one per line.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Parses each request body at /servico as a SOAP envelope, taking the first element inside Body as
 * the call and that element's child elements as parameters. It wraps the XML-escaped answer in a
 * methodResponse/methodResult reply, and any failure, including an unknown method, becomes a 500
 * SOAP fault. getGames cuts the URLGame array from the games file by bracket matching rather than
 * full JSON parsing, and answers cd 5 when that array is absent or empty. setInteressado appends a
 * brace-balanced interessado value to the store file, or answers cd 4. Both answers give cd 3
 * instead of 1 when parameter v is missing, unparsable or below the served version.
 */
public final class WebService {

    public static final int DEFAULT_PORT = 8080;
    /** Version served unless told otherwise; GameClient sends v=101. */
    public static final int DEFAULT_VERSION = 101;
    static final String NAMESPACE = "http://tempuri.org/";

    private final File games;
    private final File interests;
    private final int version;

    private WebService(File games, File interests, int version) {
        this.games = games;
        this.interests = interests;
        this.version = version;
    }

    /** Usage: WebService [port [games.json [interests.txt [version]]]] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File games = new File(args.length > 1 ? args[1] : "stubs/games.json");
        File interests = new File(args.length > 2 ? args[2] : "target/interests.txt");
        int version = args.length > 3 ? Integer.parseInt(args[3]) : DEFAULT_VERSION;
        HttpServer server = start(port, games, interests, version);
        System.out.println("WebService on http://localhost:" + server.getAddress().getPort() + "/servico");
    }

    /** Starts the service at /servico on localhost; port 0 takes a free port. */
    public static HttpServer start(int port, File games, File interests, int version) throws IOException {
        WebService service = new WebService(games, interests, version);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/servico", service::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        int status = 200;
        try (InputStream in = exchange.getRequestBody()) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element call = firstElement(firstElement(
                    factory.newDocumentBuilder().parse(in).getDocumentElement(), "Body"), null);
            Map<String, String> params = new HashMap<>();
            for (Node n = call.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element) {
                    params.put(n.getLocalName(), n.getTextContent());
                }
            }
            String method = call.getLocalName();
            String result = answer(method, params);
            System.out.println("WebService " + method + " " + params + " -> " + result);
            body = ("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                    + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                    + "<" + method + "Response xmlns=\"" + NAMESPACE + "\"><" + method + "Result>"
                    + escape(result) + "</" + method + "Result></" + method + "Response>"
                    + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            body = ("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                    + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                    + "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + escape(String.valueOf(e))
                    + "</faultstring></soap:Fault></soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String answer(String method, Map<String, String> params) throws IOException {
        boolean outdated = parseVersion(params.get("v")) < version;
        if (method.equals("getGames")) {
            String list = games.exists() ? arrayAfter(new String(Files.readAllBytes(games.toPath()),
                    StandardCharsets.UTF_8), "\"URLGame\"") : null;
            if (list == null || list.substring(1, list.length() - 1).trim().isEmpty()) {
                return "{\"cd\":5}";
            }
            return "{\"cd\":" + (outdated ? 3 : 1) + ",\"URLGame\":" + list + "}";
        }
        if (method.equals("setInteressado")) {
            String interest = params.getOrDefault("interessado", "").trim();
            if (!interest.startsWith("{") || closing(interest, 0) != interest.length() - 1) {
                return "{\"cd\":4}";
            }
            File dir = interests.getAbsoluteFile().getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            Files.write(interests.toPath(), (interest + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            return "{\"cd\":" + (outdated ? 3 : 1) + "}";
        }
        throw new IllegalArgumentException("unknown method " + method);
    }

    private static int parseVersion(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The JSON array text that follows the key, or null. */
    private static String arrayAfter(String json, String key) {
        int k = json.indexOf(key);
        int start = k < 0 ? -1 : json.indexOf('[', k);
        int end = start < 0 ? -1 : closing(json, start);
        return end < 0 ? null : json.substring(start, end + 1);
    }

    /** Index of the bracket closing the one at start (strings skipped), or -1. */
    private static int closing(String s, int start) {
        int depth = 0;
        boolean inString = false;
        for (int i = start; i < s.length(); i++) {
            char c = s.charAt(i);
            if (inString) {
                if (c == '\\') {
                    i++;
                } else if (c == '"') {
                    inString = false;
                }
            } else if (c == '"') {
                inString = true;
            } else if (c == '{' || c == '[') {
                depth++;
            } else if ((c == '}' || c == ']') && --depth == 0) {
                return i;
            }
        }
        return -1;
    }

    private static Element firstElement(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (localName == null || localName.equals(n.getLocalName()))) {
                return (Element) n;
            }
        }
        throw new IllegalArgumentException("no element " + localName + " in " + parent.getLocalName());
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
