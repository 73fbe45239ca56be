package unnamed;

/**
 * Cria as bordas: create(espessura, cor) é uma linha, createBevel(arcoL, arcoA, cor) um contorno
 * arredondado.
 */
public final class ColorFactory {

    public static Border create(int thickness, int color) {
        return new Border(thickness, color, 0);
    }

    public static Border createBevel(int arcWidth, int arcHeight, int color) {
        return new Border(1, color, Math.max(arcWidth, arcHeight));
    }
}
