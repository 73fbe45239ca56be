package unnamed;

/**
 * Traduz o código de uma tecla na ação de jogo do aparelho (1 cima, 2 esquerda, 5 direita,
 * 6 baixo, 8 centro).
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
