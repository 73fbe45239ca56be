package unnamed;

/**
 * Cria as fontes dos estilos.
 */
public final class BorderFactory {

    public static TextFont create(int face, int style, int size) {
        return new TextFont(face, style, size);
    }
}
