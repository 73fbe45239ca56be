package unnamed;

/**
 * Container com os acessos de lista que as telas usam.
 */
public final class ComponentList extends Container {

    public ComponentList(LayoutBase layout) {
        super(layout);
    }

    public final Component get(int i) {
        return getComponent(i);
    }

    public final int size() {
        return getComponentCount();
    }

    /** Refaz a disposição dos componentes e pinta de novo. */
    public final void refresh() {
        doLayout();
        repaint();
    }
}
