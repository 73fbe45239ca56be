/*
 * Holds one component's look, taking its colours from the Settings theme when it is created;
 * createFocused builds the focused variant. Each setter that goes through changed sets its
 * property bit in flags only when overwrite is true, and then notifies every Listener with the
 * property name. The one-argument setters pass true. Gradient colours and the callback are stored
 * without any notification.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;

/**
 * Aparência de um componente: cores, fundo (cor, imagem, gradiente), transparência, fonte, borda,
 * margens e espaçamentos. Lados: 0 topo, 1 esquerda, 2 base, 3 direita. Cada propriedade alterada
 * com overwrite liga o seu bit em flags e avisa os Listeners com o nome da propriedade.
 */
public final class Style {

    private int fgColor = 0x000000;
    private int bgColor = 0xFFFFFF;
    private ImageLoader bgImage;
    private byte bgType = 1;
    private int gradientStart;
    private int gradientEnd;
    /**
     * There are no setters for the gradient centre and radius here, so they keep these defaults.
     */
    private float centerX = 0.5f;
    private float centerY = 0.5f;
    private float gradientRadius = 1f;
    private int transparency = 255;
    private TextFont font;
    private Border border;
    /**
     * Each instance gets its own arrays, so changing one side never affects another style.
     */
    private int[] margin = {1, 1, 1, 1};
    private int[] padding = {1, 1, 1, 1};
    /**
     * Bits for properties set with overwrite: 1 fgColor, 2 bgColor, 0x10 font, 0x20 bgImage, 0x40
     * bgType, 0x80 transparency, 0x100 padding, 0x200 margin, 0x400 border.
     */
    private int flags;
    private Vector listeners;
    private Callback callback;

    public Style() {
        Settings s = Settings.getInstance();
        // A missing theme key keeps the field default of black text on white.
        fgColor = s.getColor("fgColor", fgColor);
        bgColor = s.getColor("bgColor", bgColor);
        font = BorderFactory.create(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
    }

    /** Estilo de foco: as cores do tema para itens selecionados. */
    static Style createFocused() {
        // Starts from a normal style so the font and other defaults carry over, then takes the
        // selection colours, falling back to the colours just read.
        Style st = new Style();
        st.fgColor = Settings.getInstance().getColor("selFgColor", st.fgColor);
        st.bgColor = Settings.getInstance().getColor("selBgColor", st.bgColor);
        return st;
    }

    static int flags(Style style) {
        return style.flags;
    }

    private void changed(String property, int bit, boolean overwrite) {
        if (overwrite) {
            // With overwrite false the value still changes and listeners are still told; only the
            // bit is left alone. For example, with flags at 0, setFont(f, false) leaves flags 0,
            // while setFont(f) makes it 0x10.
            flags |= bit;
        }
        // Checking for null in the loop condition lets changed run before any listener has been
        // added.
        for (int i = 0; listeners != null && i < listeners.size(); i++) {
            ((Listener) listeners.elementAt(i)).handle(property, this);
        }
    }

    public final void addListener(Listener l) {
        if (listeners == null) {
            listeners = new Vector();
        }
        listeners.addElement(l);
    }

    public final int getForegroundColor() { return fgColor; }

    public final void setForegroundColor(int color) {
        fgColor = color;
        changed("fgColor", 1, true);
    }

    public final int getBackgroundColor() { return bgColor; }

    /**
     * getBackground and setBackground are aliases for the background colour accessors.
     */
    public final int getBackground() { return bgColor; }

    public final void setBackgroundColor(int color) {
        bgColor = color;
        changed("bgColor", 2, true);
    }

    public final void setBackground(int color) { setBackgroundColor(color); }

    public final ImageLoader getBackgroundImage() { return bgImage; }

    public final void setBackgroundImage(ImageLoader image, boolean overwrite) {
        bgImage = image;
        changed("bgImage", 0x20, overwrite);
    }

    public final void setBackgroundImage(ImageLoader image) { setBackgroundImage(image, true); }

    public final byte getBackgroundType() { return bgType; }

    public final void setBackgroundType(byte type, boolean overwrite) {
        bgType = type;
        changed("bgType", 0x40, overwrite);
    }

    public final int getGradientStartColor() { return gradientStart; }

    public final void setGradientStartColor(int color) { gradientStart = color; }

    public final int getGradientEndColor() { return gradientEnd; }

    public final void setGradientEndColor(int color) { gradientEnd = color; }

    public final float getCenterX() { return centerX; }

    public final float getCenterY() { return centerY; }

    public final float getGradientRadius() { return gradientRadius; }

    public final int getTransparency() { return transparency; }

    public final void setTransparency(int value, boolean overwrite) {
        transparency = value;
        changed("transparency", 0x80, overwrite);
    }

    public final void setOpacity(int value) { setTransparency(value, true); }

    public final TextFont getFont() { return font; }

    public final void setFont(TextFont f, boolean overwrite) {
        font = f;
        changed("font", 0x10, overwrite);
    }

    public final void setFont(TextFont f) { setFont(f, true); }

    public final Border getBorder() { return border; }

    public final void setBorder(Border b, boolean overwrite) {
        border = b;
        changed("border", 0x400, overwrite);
    }

    public final void setBorder(Border b) { setBorder(b, true); }

    /**
     * side must be 0 to 3; any other value throws ArrayIndexOutOfBoundsException.
     */
    public final int getMargin(int side) { return margin[side]; }

    public final void setMargin(int side, int value, boolean overwrite) {
        margin[side] = value;
        changed("margin", 0x200, overwrite);
    }

    /**
     * Arguments come as top, bottom, left, right, but the array is top, left, bottom, right, so
     * setMargin(1, 2, 3, 4) stores {1, 3, 2, 4}, with one notification for all four sides.
     */
    public final void setMargin(int top, int bottom, int left, int right) {
        margin[0] = top;
        margin[2] = bottom;
        margin[1] = left;
        margin[3] = right;
        changed("margin", 0x200, true);
    }

    public final int getPadding(int side) { return padding[side]; }

    public final void setPadding(int side, int value, boolean overwrite) {
        padding[side] = value;
        changed("padding", 0x100, overwrite);
    }

    public final void setPadding(int side, int value) { setPadding(side, value, true); }

    /**
     * Same argument order as the four-sided setMargin: setPadding(0, 4, 2, 2) stores {0, 2, 4, 2}.
     */
    public final void setPadding(int top, int bottom, int left, int right) {
        padding[0] = top;
        padding[2] = bottom;
        padding[1] = left;
        padding[3] = right;
        changed("padding", 0x100, true);
    }

    public final Callback getCallback() { return callback; }

    public final void setCallback(Callback c) { callback = c; }
}
