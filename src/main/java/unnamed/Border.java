package unnamed;

/**
 * Borda de um componente: uma linha de espessura e cor dadas, ou um contorno arredondado.
 */
public final class Border {

    private final int thickness;
    private final int color;
    private final int arc;

    Border(int thickness, int color, int arc) {
        this.thickness = thickness;
        this.color = color;
        this.arc = arc;
    }

    final void paint(Event e, int x, int y, int w, int h) {
        e.setColor(color);
        for (int i = 0; i < thickness; i++) {
            if (arc > 0) {
                e.drawRoundRect(x + i, y + i, w - 1 - 2 * i, h - 1 - 2 * i, arc, arc);
            } else {
                e.drawRect(x + i, y + i, w - 1 - 2 * i, h - 1 - 2 * i);
            }
        }
    }
}
