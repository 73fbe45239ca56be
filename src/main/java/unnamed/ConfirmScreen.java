package unnamed;

/**
 * Digitação dos números do convite, separados por ';'. "OK" devolve o texto ao campo da
 * InviteScreen e volta para ela.
 */
public final class ConfirmScreen extends BaseScreen {

    private Caption hintLabel = new Caption("Digite os números (DDD + número) separados por ';'. Ex.: 4899999999;4888888888");
    private PhoneField numbersField = new PhoneField();
    private MenuItem okCommand = new MenuItem("OK");

    public ConfirmScreen(String numbers) {
        hintLabel.setFocusable(false);
        numbersField.setText(numbers);
        addMenuItem(okCommand);
    }

    public final void initLayout() {
        add(hintLabel);
        add(numbersField);
    }

    protected final void onCommand(MenuItem command) {
        if (command == okCommand) {
            ((InviteScreen) getParentScreen()).getPhoneField().setText(numbersField.getText());
            getParentScreen().show();
        } else {
            super.onCommand(command);
        }
    }
}
