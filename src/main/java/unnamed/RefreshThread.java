package unnamed;

/**
 * Pinta de novo a tela enquanto ela estiver em espera (animação de "Carregando...").
 */
final class RefreshThread extends Thread {

    private final BaseScreen screen;

    RefreshThread(BaseScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        while (BaseScreen.isAnimating(screen)) {
            screen.repaint();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
        screen.repaint();
    }
}
