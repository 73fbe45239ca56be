package unnamed;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.TextField;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public final class InviteScreen extends BaseScreen {

    private Caption headerLabel = new Caption("Indique um Amigo!");
    private Caption descriptionLabel = new Caption("Envie este game a um amigo!");
    private Caption promptLabel = new Caption("Mandar Game Campus Aberto por SMS para:");
    private Caption footerLabel = new Caption("Ex.:4899999999");
    private PhoneField phoneField = new PhoneField();
    private TextItem sendButton = new TextItem();
    private MenuItem sendCommand = new MenuItem("Enviar");

    public InviteScreen() {
        this.sendButton.setListener(this);
        // The selected and pressed styles copy the normal background, so only the swap to the
        // second image marks the button as focused.
        this.sendButton.getSelectedStyle().setBackground(this.sendButton.getStyle().getBackground());

        this.sendButton.getPressedStyle().setBackground(this.sendButton.getStyle().getBackground());

        try {
            // Only an IOException from loading is caught here, and the button then keeps no image.
            this.sendButton.setImage(ImageLoader.load("/res/bt_destinatario.png"));
            this.sendButton.setSelectedImage(ImageLoader.load("/res/bt_destinatario2.png"));
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The field starts with "123" and takes digits only.
        this.phoneField.setText("123");
        this.phoneField.setConstraints(TextField.NUMERIC);
        this.addMenuItem(this.sendCommand);
    }

    public final void initLayout() {
        this.headerLabel.setVisible(false);
        this.headerLabel.setFocusable(false);
        this.headerLabel.getSelectedStyle().setBackground(16702399);
        this.headerLabel.getSelectedStyle().setBorder(ColorFactory.create(1, 16702399));
        this.headerLabel.setEditable(true);
        this.headerLabel.getStyle().setFont(BorderFactory.create(this.headerLabel.getStyle().getFont().getFace(), Font.STYLE_BOLD, this.headerLabel.getStyle().getFont().getSize()));
        this.headerLabel.getSelectedStyle().setFont(BorderFactory.create(this.headerLabel.getSelectedStyle().getFont().getFace(), Font.STYLE_BOLD, this.headerLabel.getSelectedStyle().getFont().getSize()));
        this.footerLabel.setVisible(false);
        this.footerLabel.setFocusable(false);
        this.footerLabel.getSelectedStyle().setBackground(16702399);
        this.footerLabel.setFocusedStyle(this.headerLabel.getSelectedStyle());
        this.footerLabel.getSelectedStyle().setBorder(ColorFactory.create(1, 16702399));
        this.footerLabel.setEditable(true);
        this.descriptionLabel.setFocusable(false);
        this.promptLabel.setFocusable(false);
        this.descriptionLabel.setVisible(false);
        this.promptLabel.setVisible(false);
        // The labels and the phone field are added hidden; the button stays visible.
        this.phoneField.setVisible(false);
        this.add(this.headerLabel);
        this.add(this.descriptionLabel);
        this.add(this.promptLabel);
        this.add(this.footerLabel);
        this.add(this.phoneField);
        this.add(this.sendButton);
        // Pointing the next focus at itself keeps focus on the button.
        this.sendButton.setNextFocus(this.sendButton);

    }

    public final void onSelect(CommandEvent event) {
        if (event.getSource() == this.sendButton) {
            (new ConfirmScreen(this.phoneField.getText())).setParentScreen(this).show();
        } else {
            super.onSelect(event);
        }

    }

    protected final void onCommand(MenuItem command) {
        if (command == this.sendCommand) {
            (new MessageSender(this)).start();
        } else {
            super.onCommand(command);
        }

    }

    /**
     * Returns the PhoneField under its Caption type.
     */
    public final Caption getPhoneField() {
        return this.phoneField;
    }

    /**
     * Any exception, including a SecurityException from a denied permission, makes the result
     * false; the result is true only after both send and close return.
     */
    public static boolean sendSms(String dest, String mensagem) {
        boolean ret = true;

        try {
            String url = "sms://" + dest;
            MessageConnection conn = (MessageConnection) Connector.open(url);
            // The connection creates a message of text type, and its payload is set before
            // sending.
            TextMessage msg = (TextMessage) conn.newMessage("text");
            msg.setPayloadText(mensagem);
            conn.send(msg);
            conn.close();
        } catch (SecurityException e) {
            ret = false;
        } catch (Exception e) {
            ret = false;
        }

        return ret;
    }

    /**
     * Static accessor that lets other classes in the package read the phone field.
     */
    static PhoneField phoneFieldOf(InviteScreen object) {
        return object.phoneField;
    }

}
