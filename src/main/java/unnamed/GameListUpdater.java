/*
 * Runs on its own thread to refresh the game list from the server, showing the busy animation on
 * the current screen meanwhile and reporting the outcome in a message form.
 */
package unnamed;

final class GameListUpdater
  extends Thread
{
  private GameListScreen screen;

  GameListUpdater(GameListScreen screen)
  {
    this.screen = screen;
  }

  public final void run()
  {
    this.screen.setAnimating(true);
    int status = GameClient.getInstance().fetchGameStatus();
    GameListScreen gameListScreen = null;
    // Statuses 1 and 3 build a fresh GameListScreen that takes over the old screen's parent and
    // show the message over it; 3 also warns that the app version is outdated.
    if (status == 1)
    {
      gameListScreen = new GameListScreen();
      new ErrorForm("Mensagem", "Lista Atualizada Com Sucesso!", "OK").setParentScreen(gameListScreen.setParentScreen(this.screen.getParentScreen())).show();
    }
    else if (status == 3)
    {
      gameListScreen = new GameListScreen();
      new ErrorForm("Mensagem", "Lista Atualizada Com Sucesso! A versão deste aplicativo está desatualizada.", "OK").setParentScreen(gameListScreen.setParentScreen(this.screen.getParentScreen())).show();
    }
    else if (status == 4)
    {
      new ErrorForm("Mensagem", "Ocorreu um erro interno no server, tente novamente mais Voltar", "OK").setParentScreen(this.screen).show();
    }
    else if (status == 5)
    {
      new ErrorForm("Mensagem", "Não há novos jogos disponíveis.", "Voltar").setParentScreen(this.screen).show();
    }
    else if (status == 7)
    {
      new ErrorForm("Mensagem", "Ocorreu um erro ao tentar conectar", "Voltar").setParentScreen(this.screen).show();
    }
    // Any other status shows no message, but the animation is still switched off.
    this.screen.setAnimating(false);
  }
}
