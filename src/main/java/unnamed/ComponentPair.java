/*
 * Abstract Layer holding two components. Subclasses supply render, copy and isReady, while setPair
 * stores the pair and refreshes whichever side is a ComponentList.
 */
package unnamed;

public abstract class ComponentPair implements Layer {

    /** Primeiro componente do par */
    private Component first;

    /** Segundo componente do par */
    private Component second;

    public final void setPair(Component left, Component right) {
        first = left;
        second = right;

        // Only ComponentList sides are refreshed; plain components and null are stored with no
        // further work.
        if (left != null && left instanceof ComponentList) {
            ((ComponentList) left).refresh();
        }

        if (right != null && right instanceof ComponentList) {
            ((ComponentList) right).refresh();
        }
    }

    public abstract void render(Event e);

    public abstract ComponentPair copy();

    public abstract boolean isReady();

    public void onReset() {
    }

    public final Component getSecond() {
        return second;
    }

    public final Component getFirst() {
        return first;
    }

    public void clear() {
        // Clearing only drops the references; no refresh is done.
        first = null;
        second = null;
    }

}
