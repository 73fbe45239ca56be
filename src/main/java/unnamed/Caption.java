/*
 * Holds multi-line text and turns it into lines by estimating how many characters fit per line
 * from the width of the glyph "2", splitting long lines when wrapping is on. The preferred size
 * and the painting both use that same line list and the font's line height, so the height grows by
 * one line height for each line. The width available for text comes from the caption itself once
 * laid out, otherwise from its form or the screen.
 */
package unnamed;

import java.util.Vector;

/**
 * Texto de várias linhas, quebrado na largura do componente e nos '\n'.
 */
public class Caption extends Component {

    private String text;
    private boolean centered;
    private boolean shadow;
    /**
     * Wrapping is on by default, so lines longer than the estimate are split unless
     * setWrapped(false) is called.
     */
    private boolean wrapped = true;
    private boolean editable;

    public Caption(String text) {
        this.text = text;
        setFocusable(true);
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        this.text = text;
        repaint();
    }

    public final void setCentered(boolean c) { centered = c; }

    /** Desenha uma sombra cinza sob o texto. */
    public final void setShadow(boolean s) { shadow = s; }

    /** Com quebra, palavras mais longas que a linha também são partidas. */
    public final void setWrapped(boolean w) { wrapped = w; }

    public final void setEditable(boolean e) { editable = e; }

    final boolean isEditable() { return editable; }

    /** As linhas do texto para a largura dada, em pixels. */
    private Vector lines(int width) {
        TextFont f = getStyle().getFont();
        // The line length is in characters: the width divided by the width of "2", with both
        // floored at 1. For example, a width of 120 and a glyph of 6 gives 20 characters per line.
        int max = Math.max(1, width / Math.max(1, f.stringWidth("2")));
        Vector v = TextWrapper.wrap(text, max);
        // The wrapped flag is part of the loop test, so the loop stops at once when it is off.
        // Each remainder is inserted at i + 1 and visited next, so a 45-character line with max 20
        // becomes lines of 20, 20 and 5.
        for (int i = 0; wrapped && i < v.size(); i++) {
            String line = v.elementAt(i).toString();
            if (line.length() > max) {
                v.setElementAt(line.substring(0, max), i);
                v.insertElementAt(line.substring(max), i + 1);
            }
        }
        return v;
    }

    private int textWidth() {
        Form f = getForm();
        // Before layout the width is 0, so the form's width, or else the screen's, serves as a
        // fallback.
        int w = getWidth() > 0 ? getWidth() : (f != null ? f.getWidth() : Bootstrap.getInstance().getPainter().getWidth());
        return w - getStyle().getPadding(1) - getStyle().getPadding(3);
    }

    protected Dimension calcPreferredSize() {
        Style s = getStyle();
        int h = lines(textWidth()).size() * s.getFont().getLineHeight();
        // Padding is added back to the width, so the preferred width equals the outer width used
        // above. For example, 3 lines of height 14 with 2 pixels of top and bottom padding give
        // 46.
        return new Dimension(textWidth() + s.getPadding(1) + s.getPadding(3), h + s.getPadding(0) + s.getPadding(2));
    }

    protected void paintContent(Event e, Style s) {
        Vector v = lines(textWidth());
        int lh = s.getFont().getLineHeight();
        e.setFont(s.getFont());
        for (int i = 0; i < v.size(); i++) {
            String line = v.elementAt(i).toString();
            int lx = getX() + s.getPadding(1);
            if (centered) {
                // The offset is half of the unused width, so it is negative for a line wider than
                // the text area.
                lx += (textWidth() - s.getFont().stringWidth(line)) / 2;
            }
            int ly = getY() + s.getPadding(0) + i * lh;
            // The shadow is drawn first, one pixel down and right, so the foreground text drawn
            // next lies over it.
            if (shadow) {
                e.setColor(0x888888);
                e.drawString(line, lx + 1, ly + 1);
            }
            e.setColor(s.getForegroundColor());
            e.drawString(line, lx, ly);
        }
    }
}
