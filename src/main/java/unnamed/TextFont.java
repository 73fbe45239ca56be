package unnamed;

import javax.microedition.lcdui.Font;

/**
 * Fonte do toolkit sobre a fonte do aparelho: face, estilo e tamanho como em
 * BorderFactory.create(face, estilo, tamanho) e Font.getFont.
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

    public final int getFace() { return face; }

    public final int getStyle() { return style; }

    public final int getSize() { return size; }

    final int stringWidth(String text) {
        return font.stringWidth(text);
    }

    final int getLineHeight() {
        return font.getHeight();
    }
}
