/*
 * Keeps its children in an ordered Vector, gives their placement to a LayoutBase, and lays out and
 * paints them recursively. Adding a component reparents it, taking it out of its former parent
 * first. When scrollable, the layout height grows to the preferred height, and scrollY, clamped to
 * the overflow, shifts the children up while painting. collectFocusables walks the same tree in
 * order to build the focus order.
 */
package unnamed;

import java.util.Vector;

/**
 * Componente que contém outros, posicionados por um LayoutBase. Quando rolável, o conteúdo mais
 * alto que o container é deslocado por scrollY.
 */
public class Container extends Component {

    private Vector components = new Vector();
    private LayoutBase layout;
    private int scrollY;

    public Container() {
        this(new ColumnLayout(2));
    }

    public Container(LayoutBase layout) {
        this.layout = layout;
        // New containers start with no padding or margin and zero opacity in both the normal and
        // focused styles; Form sets its own to 255.
        getStyle().setPadding(0, 0, 0, 0);
        getStyle().setMargin(0, 0, 0, 0);
        getStyle().setOpacity(0);
        getFocusedStyle().setOpacity(0);
    }

    public void setLayout(LayoutBase layout) {
        this.layout = layout;
    }

    public final LayoutBase getLayout() {
        return layout;
    }

    public void add(Component c) {
        addChild(null, c);
    }

    public void add(Object constraint, Component c) {
        addChild(constraint, c);
    }

    final void addChild(Object constraint, Component c) {
        // Removing the component from its old parent first keeps it out of two child lists at
        // once.
        if (c.getParent() != null) {
            c.getParent().removeComponent(c);
        }
        components.addElement(c);
        c.setParent(this);
        layout.addComponent(constraint, c, this);
    }

    public void add(String constraint, Component c) {
        addChild(constraint, c);
    }

    public final void removeComponent(Component c) {
        // removeElement returns false for a component that is not a child, so that component keeps
        // its parent.
        if (components.removeElement(c)) {
            c.setParent(null);
            layout.removeComponent(c);
        }
    }

    public void clear() {
        while (components.size() > 0) {
            // Index 0 is removed each time because every removal shrinks the vector; the scroll
            // then resets to the top.
            removeComponent((Component) components.elementAt(0));
        }
        scrollY = 0;
    }

    public final int getComponentCount() {
        return components.size();
    }

    public final Component getComponent(int i) {
        return (Component) components.elementAt(i);
    }

    public final boolean contains(Component c) {
        return components.contains(c);
    }

    final int getScrollY() {
        return scrollY;
    }

    final void setScrollY(int y) {
        // Clamped to 0 up to layoutHeight minus height, with the lower bound applied last, so
        // content that fits gets 0. For example, a layout height of 400 and a height of 250 allow
        // 0 to 150, so 200 becomes 150.
        scrollY = Math.max(0, Math.min(y, getLayoutHeight() - getHeight()));
    }

    /** Altura em que o conteúdo é disposto: a do container ou, se rolável, a preferida. */
    public final int getLayoutHeight() {
        return isScrollable() ? Math.max(getHeight(), getPreferredHeight()) : getHeight();
    }

    public final int getLayoutWidth() {
        return getWidth();
    }

    public final int getHorizontalInset() {
        return 0;
    }

    public final int getVerticalInset() {
        return 0;
    }

    protected Dimension calcPreferredSize() {
        return layout.preferredSize(this);
    }

    /** Dispõe os filhos e, recursivamente, os filhos deles. */
    public final void doLayout() {
        if (isScrollable()) {
            // The existing scroll is clamped again before arranging because the sizes may have
            // changed since it was set.
            setScrollY(scrollY);
        }
        layout.arrange(this);
        for (int i = 0; i < components.size(); i++) {
            if (components.elementAt(i) instanceof Container) {
                ((Container) components.elementAt(i)).doLayout();
            }
        }
    }

    /** Junta, em ordem, os componentes à vista que podem receber o foco. */
    final void collectFocusables(Vector v) {
        for (int i = 0; i < components.size(); i++) {
            Component c = (Component) components.elementAt(i);
            if (!c.isVisible()) {
                continue;
            }
            // Components with zero width or height are skipped, but the subtree of a visible
            // container is still searched, and an invisible one is skipped whole.
            if (c.isFocusable() && c.getWidth() > 0 && c.getHeight() > 0) {
                v.addElement(c);
            }
            if (c instanceof Container) {
                ((Container) c).collectFocusables(v);
            }
        }
    }

    public void render(Event e) {
        if (!isVisible()) {
            return;
        }
        super.render(e);
        // The current clip is saved in translated coordinates so it can be restored after the
        // children are painted.
        int cx = e.getClipX();
        int cy = e.getClipY();
        int cw = e.getClipWidth();
        int ch = e.getClipHeight();
        e.clipRect(getX(), getY(), getWidth(), getHeight());
        // Children paint in the container's coordinates, moved up by scrollY, inside a clip that
        // stops scrolled children from drawing outside the box.
        e.translate(getX(), getY() - scrollY);
        for (int i = 0; i < components.size(); i++) {
            ((Component) components.elementAt(i)).render(e);
        }
        // The translation must be undone before setClip, because setClip adds the current
        // translation back to the values that getClipX and getClipY had taken it from.
        e.translate(-getX(), scrollY - getY());
        e.setClip(cx, cy, cw, ch);
    }
}
