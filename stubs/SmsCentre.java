// A stand-in for the phone network's SMS centre: an ImplementationInitialization given to
// MicroEmulator with "--impl stubs.SmsCentre". It registers itself as the "sms" connector; text
// messages to sms://<digits> are recorded (number and text) on the console and appended to the
// outbox file (system property sms.outbox, default target/sms-outbox.txt). Other addresses are
// refused with an IOException.
package stubs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;

import javax.microedition.io.Connection;
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

import org.microemu.microedition.ImplFactory;
import org.microemu.microedition.ImplementationInitialization;
import org.microemu.microedition.io.ConnectorAdapter;

/**
 * Each connection checks its address when opened. Each send checks the message's own address
 * again, falling back to the connection's when the message has none, and then hands number and
 * text to record, which is synchronized so that sends on different threads append whole lines to
 * the outbox.
 */
public final class SmsCentre extends ConnectorAdapter implements ImplementationInitialization {

    public void registerImplementation(Map parameters) {
        ImplFactory.registerGCF("sms", this);
    }

    public void notifyMIDletStart() {
    }

    public void notifyMIDletDestroyed() {
    }

    public Connection open(String name, int mode, boolean timeouts) throws IOException {
        return new SmsConnection(checkAddress(name));
    }

    /** The number of an sms://digits address; anything else is refused. */
    static String checkAddress(String address) throws IOException {
        String number = address == null || !address.startsWith("sms://") ? "" : address.substring(6);
        if (!number.matches("[0-9]+")) {
            throw new IOException("SMS centre refuses address " + address);
        }
        return number;
    }

    static synchronized void record(String number, String text) throws IOException {
        System.out.println("SMS to " + number + ": " + text);
        File outbox = new File(System.getProperty("sms.outbox", "target/sms-outbox.txt"));
        File dir = outbox.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(outbox, true)) {
            out.write((number + "\t" + text + "\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final class SmsConnection implements MessageConnection {
        private final String address;

        SmsConnection(String number) {
            this.address = "sms://" + number;
        }

        public Message newMessage(String type) {
            return newMessage(type, address);
        }

        public Message newMessage(String type, String to) {
            if (!TEXT_MESSAGE.equals(type)) {
                throw new IllegalArgumentException("only text messages: " + type);
            }
            Text message = new Text();
            message.setAddress(to);
            return message;
        }

        public void send(Message message) throws IOException {
            if (!(message instanceof TextMessage)) {
                throw new IllegalArgumentException("only text messages");
            }
            String to = message.getAddress() == null ? address : message.getAddress();
            record(checkAddress(to), ((TextMessage) message).getPayloadText());
        }

        /**
         * This stub always gives one, whatever the length of the text, whereas the WMA interface
         * returns the number of segments the message would need, which can exceed one for long
         * text.
         */
        public int numberOfSegments(Message message) {
            return 1;
        }

        public Message receive() throws IOException {
            throw new IOException("the SMS centre delivers no incoming messages");
        }

        /**
         * The listener is ignored in this stub, while WMA registers it to be notified of incoming
         * messages.
         */
        public void setMessageListener(MessageListener listener) {
        }

        public void close() {
        }
    }

    private static final class Text implements TextMessage {
        private String address;
        private String text;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Date getTimestamp() {
            return null;
        }

        public String getPayloadText() {
            return text;
        }

        public void setPayloadText(String text) {
            this.text = text;
        }
    }
}
