package unnamed;

/**
 * Base dos componentes: posição e tamanho dentro do pai, tamanho preferido, estilos (normal, foco
 * e pressionado), foco, visibilidade, próximo foco e ouvinte de ação. O fundo é pintado pelo
 * Callback do estilo ou, sem ele, por um TiledRenderer.
 */
public class Component implements Layer {

    private int x;
    private int y;
    private int width;
    private int height;
    private Dimension preferredSize;
    private Style style = new Style();
    private Style focusedStyle = Style.createFocused();
    private Style pressedStyle = Style.createFocused();
    private boolean focusable;
    private boolean visible = true;
    private boolean enabled = true;
    private boolean focused;
    private boolean scrollable;
    private Component nextFocus;
    private Focusable listener;
    private Container parent;
    private ClipRegion clip;
    private Callback renderer = new TiledRenderer(this);

    public final int getX() { return x; }

    public final int getY() { return y; }

    public final void setX(int x) { this.x = x; }

    public final void setY(int y) { this.y = y; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public final void setWidth(int w) { width = w; }

    public final void setHeight(int h) { height = h; }

    public final Dimension getPreferredSize() {
        return new Dimension(getPreferredWidth(), getPreferredHeight());
    }

    public final void setPreferredSize(Dimension d) { preferredSize = d; }

    public final int getPreferredWidth() {
        return preferredSize != null ? preferredSize.getWidth() : calcPreferredSize().getWidth();
    }

    public final int getPreferredHeight() {
        return preferredSize != null ? preferredSize.getHeight() : calcPreferredSize().getHeight();
    }

    /** Tamanho do conteúdo mais os espaçamentos do estilo. */
    protected Dimension calcPreferredSize() {
        return new Dimension(style.getPadding(1) + style.getPadding(3), style.getPadding(0) + style.getPadding(2));
    }

    public final Style getStyle() { return style; }

    public final Style getNormalStyle() { return style; }

    public final Style getFocusedStyle() { return focusedStyle; }

    public final Style getSelectedStyle() { return focusedStyle; }

    public final Style getPressedStyle() { return pressedStyle; }

    public final void setFocusedStyle(Style s) { focusedStyle = s; }

    /** O estilo com que o componente é pintado agora. */
    protected final Style getCurrentStyle() {
        return focused ? focusedStyle : style;
    }

    public final boolean isFocusable() { return focusable && visible && enabled; }

    public final void setFocusable(boolean f) { focusable = f; }

    public final boolean isVisible() { return visible; }

    public void setVisible(boolean v) { visible = v; }

    public final boolean isEnabled() { return enabled; }

    public final void setEnabled(boolean e) { enabled = e; }

    public final boolean isFocused() { return focused; }

    /** Rolável: o conteúdo mais alto que o componente é deslocado em vez de cortado. */
    public final void setScrollable(boolean s) { scrollable = s; }

    public final boolean isScrollable() { return scrollable; }

    final void setFocused(boolean f) { focused = f; }

    public final Component getNextFocus() { return nextFocus; }

    public final void setNextFocus(Component next) { nextFocus = next; }

    public final void setListener(Focusable l) { listener = l; }

    /** Acionado com a tecla central: avisa o ouvinte. */
    protected void fireAction() {
        if (listener != null) {
            listener.onSelect(new CommandEvent(this));
        }
    }

    public final Container getParent() { return parent; }

    final void setParent(Container p) { parent = p; }

    /** O formulário que contém o componente, ou null. */
    public final Form getForm() {
        Component c = this;
        while (c.parent != null) {
            c = c.parent;
        }
        return c instanceof Form ? (Form) c : null;
    }

    public final void requestFocus() {
        Form f = getForm();
        if (f != null) {
            f.setFocused(this);
        }
    }

    public void keyPressed(int keyCode) {
    }

    public void keyReleased(int keyCode) {
    }

    /** Pede a pintura do formulário que está na tela. */
    public final void repaint() {
        Form f = getForm();
        if (f != null && f == Bootstrap.getInstance().getCurrent()) {
            Bootstrap.getInstance().getPainter().enqueue(f);
        }
    }

    public final ClipRegion getClip() { return clip; }

    public final void setClip(ClipRegion c) { clip = c; }

    /** Posição na tela. */
    public final int getOffsetX() {
        return parent == null ? x : parent.getOffsetX() + x;
    }

    public final int getOffsetY() {
        return parent == null ? y : parent.getOffsetY() - parent.getScrollY() + y;
    }

    public final int getMarginLeft() { return style.getMargin(1); }

    public final int getMarginTop() { return style.getMargin(0); }

    /** Pinta o componente na tela, onde quer que esteja. */
    public final void paint(Event e, boolean background) {
        e.translate(getOffsetX() - x, getOffsetY() - y);
        render(e);
        e.translate(x - getOffsetX(), y - getOffsetY());
    }

    /** Pinta o componente na posição dele, com a translação do pai. */
    public void render(Event e) {
        if (!visible) {
            return;
        }
        Style s = getCurrentStyle();
        if (focused && s.getCallback() == null) {
            // O TiledRenderer pinta o estilo normal; o foco pinta a cor do estilo de foco.
            e.setColor(s.getBackgroundColor());
            e.fillArea(x, y, width, height, s.getTransparency());
        } else {
            (s.getCallback() != null ? s.getCallback() : renderer).draw(e, new ClipRegion(x, y, width, height));
        }
        paintContent(e, s);
        if (s.getBorder() != null) {
            s.getBorder().paint(e, x, y, width, height);
        }
    }

    /** Pinta o conteúdo, sem fundo nem borda. */
    protected void paintContent(Event e, Style s) {
    }

    public boolean isReady() {
        return true;
    }
}
