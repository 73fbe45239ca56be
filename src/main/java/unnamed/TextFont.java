package unnamed;

import javax.microedition.lcdui.Font;

/**
 * Fonte do toolkit sobre a fonte do aparelho: face, estilo e tamanho como em
 * BorderFactory.create(face, estilo, tamanho).
 */
public final class TextFont {

    private final int face;
    private final int style;
    private final int size;
    final Font font;

    TextFont(int face, int style, int size) {
        this.face = face;
        this.style = style;
        this.size = size;
        font = Font.getFont(face, style, size);
    }

    /** A face da fonte. */
    public final int isEnabled() { return face; }

    /** O estilo da fonte (1 negrito). */
    public final int getX() { return style; }

    /** O tamanho da fonte (0 médio, 8 pequeno, 16 grande). */
    public final int getHeight() { return size; }

    final int stringWidth(String text) {
        return font.stringWidth(text);
    }

    final int getLineHeight() {
        return font.getHeight();
    }
}
