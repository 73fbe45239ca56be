/*
 * Wraps a device graphics context, sends each drawing call to the Painter, and adds its own
 * running translation to every coordinate. The clip getters subtract the translation, so values
 * read back can be passed unchanged to setClip or clipRect. The colour is also kept locally,
 * because fillArea's translucent path builds its pixels from it.
 */
package unnamed;

/**
 * Os gráficos do toolkit: desenha num contexto do aparelho através da implementação de Painter,
 * com uma translação própria.
 */
public final class Event {

    private final Object context;
    private final Painter painter;
    private int tx;
    private int ty;
    private int color;

    Event(Object context) {
        this.context = context;
        // The painter is read from Bootstrap at construction, so it must already exist;
        // Bootstrap.init creates the painter before it builds the Event.
        this.painter = Bootstrap.getInstance().getPainter();
    }

    public final void setColor(int c) {
        // The colour is stored because fillArea turns it into ARGB pixels rather than relying on
        // the context.
        color = c;
        painter.setColor(context, c);
    }

    public final void setFont(TextFont f) {
        painter.setFont(context, f.font);
    }

    /**
     * The translation accumulates; callers undo it by translating by the negative amounts, as
     * Component.paint and Container.render do.
     */
    public final void translate(int x, int y) {
        tx += x;
        ty += y;
    }

    public final int getTranslateX() { return tx; }

    public final int getTranslateY() { return ty; }

    public final void setClip(int x, int y, int w, int h) {
        painter.setClip(context, x + tx, y + ty, w, h);
    }

    public final void clipRect(int x, int y, int w, int h) {
        painter.clipRect(context, x + tx, y + ty, w, h);
    }

    /**
     * The device clip is converted back into translated coordinates; the width and height need no
     * conversion.
     */
    public final int getClipX() { return painter.getContextClipX(context) - tx; }

    public final int getClipY() { return painter.getContextClipY(context) - ty; }

    public final int getClipWidth() { return painter.getContextClipWidth(context); }

    public final int getClipHeight() { return painter.getContextClipHeight(context); }

    public final void fillRect(int x, int y, int w, int h) {
        painter.fillRect(context, x + tx, y + ty, w, h);
    }

    public final void drawRect(int x, int y, int w, int h) {
        painter.drawRect(context, x + tx, y + ty, w, h);
    }

    public final void fillRoundRect(int x, int y, int w, int h, int aw, int ah) {
        painter.fillRoundRect(context, x + tx, y + ty, w, h, aw, ah);
    }

    public final void drawRoundRect(int x, int y, int w, int h, int aw, int ah) {
        painter.drawRoundRect(context, x + tx, y + ty, w, h, aw, ah);
    }

    public final void drawArc(int x, int y, int w, int h, int start, int angle) {
        painter.drawArc(context, x + tx, y + ty, w, h, start, angle);
    }

    public final void drawLine(int x1, int y1, int x2, int y2) {
        // Both endpoints are shifted by the same translation.
        painter.drawLine(context, x1 + tx, y1 + ty, x2 + tx, y2 + ty);
    }

    public final void drawString(String text, int x, int y) {
        painter.drawString(context, text, x + tx, y + ty);
    }

    public final void drawChars(char[] chars, int offset, int length, int x, int y) {
        // Copies the given range of the array into a new String and draws it like any other
        // string.
        drawString(new String(chars, offset, length), x, y);
    }

    public final void drawImage(ImageLoader img, int x, int y) {
        painter.drawImage(context, img.image, x + tx, y + ty);
    }

    public final void fillLinearGradient(int start, int end, int x, int y, int w, int h, boolean vertical) {
        painter.fillLinearGradient(context, start, end, x + tx, y + ty, w, h, vertical);
    }

    public final void fillRadialGradient(int start, int end, int x, int y, int w, int h) {
        painter.fillRadialGradient(context, start, end, x + tx, y + ty, w, h);
    }

    /** Preenche com a cor atual e a opacidade dada (0 transparente, 255 opaco). */
    public final void fillArea(int x, int y, int w, int h, int alpha) {
        // An alpha of 255 or more is a plain fillRect, 0 or less draws nothing, and anything
        // between builds ARGB pixels. For example, alpha 128 with colour 0x336699 gives
        // 0x80336699.
        if (alpha >= 255) {
            fillRect(x, y, w, h);
        } else if (alpha > 0) {
            int[] row = new int[w];
            for (int i = 0; i < w; i++) {
                row[i] = (alpha << 24) | (color & 0xFFFFFF);
            }
            // Only one row of w pixels is built, and it is passed with a scan length of 0 and
            // alpha processing on, for a height of h.
            painter.drawRGB(context, row, x + tx, y + ty, w, h, 0, true);
        }
    }
}
