/*
 * Screen for dialing a call. The constructor styles the Discar button and presets the numeric
 * field. initLayout, run by BaseScreen.onEnter on each entry, places the title, the instruction,
 * the field with the fixed number, and the button in the content list. onSelect turns a press of
 * the button into a tel: request made through the MIDlet's platformRequest.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.TextField;

import midlet.UniMidlet;

public final class CallScreen extends BaseScreen {

    // Marca o título
    private Caption titleLabel = new Caption("Ligar para a Central");

    // Instrução para o usuário
    private Caption instructionLabel = new Caption("Digite o número da Operadora e clique no botão Discar");

    // Campo do código da operadora
    private PhoneField phoneField = new PhoneField();

    // Números fixos
    private ListItem numberLabel = new ListItem("(00)5555-0100");

    // Botão de Ligar
    private TextItem callButton = new TextItem("Discar");




    public CallScreen() {

        // Registering the screen as the button's listener is how a press reaches onSelect below.
        callButton.setListener(this);

        // Configura o Botão
        Style temp = callButton.getStyle();
        // temp is the same Style object as getStyle(), so both the normal and the focused bold
        // fonts reuse the normal style's face and size.
        callButton.getStyle().setFont(BorderFactory.create(temp.getFont().getFace(),Font.STYLE_BOLD,temp.getFont().getSize()));

        callButton.getFocusedStyle().setFont(BorderFactory.create(temp.getFont().getFace(),Font.STYLE_BOLD,temp.getFont().getSize()));
        callButton.getStyle().setBorder(ColorFactory.createBevel(7,7,0));
        // The focused style gets the same bevel border, so focus does not change the button's
        // outline.
        callButton.getFocusedStyle().setBorder(ColorFactory.createBevel(7,7,0));
        callButton.setNextFocus(callButton);

        try {
            callButton.setImage(ImageLoader.load("/res/tele1.png"));
            callButton.setSelectedImage( ImageLoader.load("/res/tele1.png"));

        } catch (IOException e) {
            // A missing image is only printed; the button keeps its text and construction goes on.
            e.printStackTrace();
        }

        // Coloque o texto padrão no campo
        phoneField.setText("123");
        // The field starts with "123" and takes digits only.
        phoneField.setConstraints(TextField.NUMERIC);
    }


    public final void initLayout() {


        // Configura o Título da Página
        titleLabel.setFocusable(false);
        titleLabel.setEnabled(false);
        titleLabel.getFocusedStyle().setBackgroundColor(0xFEDBBF);
        titleLabel.getFocusedStyle().setBorder(ColorFactory.create(1,0xFEDBBF));
        titleLabel.getStyle().setFont(BorderFactory.create(titleLabel.getStyle().getFont().getFace(),Font.STYLE_BOLD,titleLabel.getStyle().getFont().getSize()));

        titleLabel.getFocusedStyle().setFont(BorderFactory.create(titleLabel.getFocusedStyle().getFont().getFace(),Font.STYLE_BOLD,titleLabel.getFocusedStyle().getFont().getSize()));

        // A Instrução não deve ser Selecionável
        instructionLabel.setEnabled(false);
        instructionLabel.setFocusable(false);

        phoneField.setFocusable(false);


        // BaseScreen.add skips components already in the content list, so the title, instruction
        // and button are not doubled when the screen is entered again.
        add(titleLabel);
        add(instructionLabel);

        ComponentList phoneList = new ComponentList(new ColumnLayout(1));
        phoneField.setColumns(5);
        phoneField.setRows(5);
        phoneList.add(phoneField);
        phoneList.add(numberLabel);
        add(phoneList);

        add(callButton);
    }



    public final void onSelect(CommandEvent e) {
        final Component src = e.getSource();

        if (src == callButton) {

            try {

                // Retorna o Texto puro, sem a mascara
                if (TextWrapper.normalize(phoneField.getText() + "0055550100").startsWith("0")) {
                    // The field's text plus the fixed suffix is normalized and dialed as it is
                    // when it already begins with "0". Otherwise the else branch puts a "0" in
                    // front, so the number after "tel:" always starts with a zero.
                    UniMidlet.getInstance().platformRequest("tel:"+TextWrapper.normalize(phoneField.getText() + "0055550100"));
                } else {
                    UniMidlet.getInstance().platformRequest("tel:0"+TextWrapper.normalize(phoneField.getText() + "0055550100"));
                }

            } catch (ConnectionNotFoundException ex) {
                // If the device cannot handle the tel: request, the exception is only printed and
                // the screen stays as it is.
                ex.printStackTrace();
            }

            // Returning here keeps a handled button press from also reaching BaseScreen.onSelect.
            return;
        }

        super.onSelect(e);
    }

}
