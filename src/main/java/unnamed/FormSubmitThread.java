/*
 * Background thread that turns the owning InterestForm's fields into an Interest, sends it through
 * GameClient and shows a message screen for the result. The owner's animation runs from the start
 * of run until that result screen has been shown.
 */
package unnamed;

final class FormSubmitThread extends Thread {

    private InterestForm owner;

    FormSubmitThread(InterestForm form) {
        this.owner = form;
    }

    public final void run() {
        Interest interest = null;

        // The animation starts before any field is read, so the form shows activity for the whole
        // submission.
        this.owner.setAnimating(true);
        interest = new Interest();
        interest.setContactName(InterestForm.getNameFieldOf(this.owner).getText());

        // Course type 0 adds 1 to the course code and any other type adds 100. A code of 5
        // becomes 6 or 105.
        if (InterestForm.getCourseType(this.owner) == 0) {
            interest.setCode(InterestForm.getCourseOf(this.owner).getCode() + 1);
        } else {
            interest.setCode(InterestForm.getCourseOf(this.owner).getCode() + 100);
        }

        interest.setEmail(InterestForm.getEmailFieldOf(this.owner).getText());

        // Formats a number of two or more characters as "(DD)rest": "4899999999" becomes
        // "(48)99999999". An empty or one-character field is passed through unchanged.
        if(InterestForm.getMobileFieldOf(this.owner).getText().length() > 1){
            interest.setPhoneNumber("(" + InterestForm.getMobileFieldOf(this.owner).getText().substring(0, 2) + ")" + InterestForm.getMobileFieldOf(this.owner).getText().substring(2));
        } else {
            interest.setPhoneNumber(InterestForm.getMobileFieldOf(this.owner).getText());
        }
        
        // The landline gets the same area-code formatting as the mobile number.
        if(InterestForm.getLandlineFieldOf(this.owner).getText().length() > 1){
            interest.setSecondaryPhone("(" + InterestForm.getLandlineFieldOf(this.owner).getText().substring(0, 2) + ")" + InterestForm.getLandlineFieldOf(this.owner).getText().substring(2));
        } else {
            interest.setSecondaryPhone(InterestForm.getLandlineFieldOf(this.owner).getText());
        }

        // The platform comes from the MIDP system property and is null on devices that don't
        // define it.
        interest.setPlatform(System.getProperty("microedition.platform"));

        int submitResult;

        // Codes 1 and 3 both report success and return to a new MenuScreen, with 3 also noting
        // that the app is out of date. Codes 4 and 7 report a connection problem and return to the
        // form. Any other code is shown bare, for example "?5?".
        if ((submitResult = GameClient.getInstance().setInterested(interest)) == 1) {
            new ErrorForm("Mensagem", "Seus dados foram enviados com Sucesso! Em breve entraremos em contato.", "OK").setReturnScreen(new MenuScreen()).show();
        } else if (submitResult == 3) {
            new ErrorForm("Mensagem", "Seus dados foram enviados com Sucesso! Em breve entraremos em contato. A versão deste aplicativo está desatualizada.", "Voltar").setReturnScreen(new MenuScreen()).show();
        } else if (submitResult == 4) {
            new ErrorForm("Mensagem", "Houve um problema na sua conexão de dados, deseja enviar o cadastro por SMS?", "Voltar").setReturnScreen(this.owner).show();
        } else if (submitResult == 7) {
            new ErrorForm("Mensagem", "Houve um problema na sua conexão de dados, deseja mandar os dados via SMS?", "Voltar").setReturnScreen(this.owner).show();
        } else {
            new ErrorForm("Mensagem", "?" + submitResult + "?", "Voltar").setReturnScreen(this.owner).show();
        }

        this.owner.setAnimating(false);
    }
}
