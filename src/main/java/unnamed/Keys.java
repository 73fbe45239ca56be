package unnamed;

/**
 * Traduz o código de uma tecla na ação de jogo do aparelho (as constantes de Canvas).
 */
final class Keys {

    private static Keys instance = new Keys();

    static Keys getInstance() {
        return instance;
    }

    final int getAction(int keyCode) {
        return Bootstrap.getInstance().getPainter().getKeyAction(keyCode);
    }
}
