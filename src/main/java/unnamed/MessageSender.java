/*
 * Background thread that sends a recommendation SMS to each number typed in the invite screen,
 * separated by ';', then shows one message listing which numbers got it and which did not.
 */
package unnamed;

import java.util.Vector;

final class MessageSender extends Thread
{
  private InviteScreen screen;

  MessageSender(InviteScreen screen)
  {
    this.screen = screen;
  }

  public final void run()
  {
    this.screen.setAnimating(true);
    java.util.Vector numbers = TextWrapper.split(InviteScreen.phoneFieldOf(screen).getText(), ';');
    int size = numbers.size();
    Vector sent = new Vector();
    Vector notSent = new Vector();
    for (int i = 0; i < size; i++)
    {
      try
      {
        if (InviteScreen.sendSms(numbers.elementAt(i).toString().trim(), "Estou recomendando o Game Educacional da Escola Exemplo. Baixe agora no celular, entrando em http://www.downloads.example/damas.jad"))
          sent.addElement(numbers.elementAt(i).toString().trim());
        else
          notSent.addElement(numbers.elementAt(i).toString().trim());
      }
      catch (Exception e)
      {
        // A number whose send throws is only logged and lands in neither list, so it is absent
        // from the final report.
        e.printStackTrace();
      }
    }
    // If both lists are empty the form shows an empty message. Example: "111;222" with only 222
    // failing gives the success header, 111, a line break, the failure header and 222.
    String message = "";
    if (sent.size() > 0)
    {
      message = "Mensagem enviada com sucesso para:\n";
      for (int i = 0; i < sent.size(); i++)
      {
        message = message + sent.elementAt(i).toString();
        if (i != sent.size() - 1)
          message = message + "\n";
      }
    }
    if (notSent.size() > 0)
    {
      if (sent.size() > 0)
        message = message + "\n";
      message = message + "Não foi possível enviar mensagens para:\n";
      for (int i = 0; i < notSent.size(); i++)
      {
        message = message + notSent.elementAt(i).toString();
        if (i != notSent.size() - 1)
          message = message + "\n";
      }
    }
    this.screen.setAnimating(false);
    new ErrorForm("Mensagem", message, "OK").setParentScreen(this.screen).show();
  }
}
