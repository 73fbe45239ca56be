/*
 * An immutable rectangle: a position plus a Dimension built from the width and height;
 * Component.render passes one to background callbacks.
 */
package unnamed;

/**
 * Retângulo: posição e tamanho.
 */
public final class ClipRegion {

    private final int x;
    private final int y;
    private final Dimension size;

    public ClipRegion(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.size = new Dimension(width, height);
    }

    public final int getX() { return x; }

    public final int getY() { return y; }

    public final Dimension getSize() { return size; }
}
