/*
 * Keeps listeners in insertion order and calls each in turn. fire casts them to ItemListener and
 * fireSelectionChanged casts them to ChangeListener, so every registered listener must implement
 * the interface of the method that is fired.
 */
package unnamed;

import java.util.Vector;

/**
 * Os ouvintes de um ItemList.
 */
final class ListenerList {

    private Vector listeners = new Vector();

    final void add(Object listener) {
        listeners.addElement(listener);
    }

    /**
     * Removes only the first occurrence, so a listener that was added twice stays registered once.
     */
    final void remove(Object listener) {
        listeners.removeElement(listener);
    }

    final void fire(int size, int count) {
        for (int i = 0; i < listeners.size(); i++) {
            ((ItemListener) listeners.elementAt(i)).itemsAdded(size, count);
        }
    }

    final void fireSelectionChanged(int oldIndex, int newIndex) {
        for (int i = 0; i < listeners.size(); i++) {
            ((ChangeListener) listeners.elementAt(i)).selectionChanged(oldIndex, newIndex);
        }
    }
}
