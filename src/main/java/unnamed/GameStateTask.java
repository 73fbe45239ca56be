/*
 * Menu entry acting on a running GameScreen: after closing the menu, index 1 restarts the clock,
 * clears the paused and game-over flags and resumes; index 2 quits; other indices only close the
 * menu.
 */
package unnamed;

final class GameStateTask
  extends MenuItem
{
  private final GameScreen game;

  GameStateTask(GameScreen game, String label, int index)
  {
    super(label, index);
    this.game = game;
  }

  public final void update(CommandMenu menu)
  {
    menu.close();
    switch (getIndex())
    {
      case 1:
        GameScreen.setStartTime(this.game, System.currentTimeMillis());
        GameScreen.setPaused(this.game, false);
        GameScreen.setGameOver(this.game, false);
        this.game.resumeGame();
        break;
      case 2:
        menu.close();
        this.game.quit();
    }
  }
}
