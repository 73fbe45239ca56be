package unnamed;

/**
 * Posiciona os componentes de um Container e calcula o tamanho que ele prefere.
 */
public abstract class LayoutBase {

    public abstract void arrange(Container parent);

    public abstract Dimension preferredSize(Container parent);

    public void addComponent(Object constraint, Component c, Container parent) {
    }

    public void removeComponent(Component c) {
    }

    public Object getConstraints(Component c) {
        return null;
    }
}
