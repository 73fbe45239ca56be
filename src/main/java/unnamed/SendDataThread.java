/*
 * Sends the data by SMS off the UI thread. The owner's waiting animation stays on during the send,
 * and a result message is shown afterwards.
 */
package unnamed;

final class SendDataThread extends Thread {

    private ErrorForm owner;

    SendDataThread(ErrorForm form) {
        owner = form;
    }

    public final void run() {
        owner.setAnimating(true);
        String number = "123456789";
        String body = "MENSAGEM COM OS DADOS";

        if(InviteScreen.sendSms(number, body)) {
            owner.setAnimating(false);

            ErrorForm error = new ErrorForm("Mensagem",
                    "Seus dados foram enviados com Sucesso! Em breve entraremos em contato.", "OK");
            // After success the message leads back to a new MenuScreen; after failure it leads to
            // the owner's parent so the user can try again.
            error.setParentScreen(new MenuScreen());
            error.show();
        } else {
            owner.setAnimating(false);

            ErrorForm error = new ErrorForm("Mensagem",
                    "Ocorreu um erro ao tentar enviar os dados. Por favor, tente novamente.", "OK");
            error.setParentScreen(owner.getParentScreen());
            error.show();
        }
    }
}
