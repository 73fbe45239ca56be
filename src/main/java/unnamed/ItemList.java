/*
 * Keeps an ordered Vector of items and a selected index, and notifies two listener lists. Item
 * listeners hear of each addItem with the new size and 1; change listeners hear of each
 * setSelected with the old and new index. The second constructor keeps the given Vector itself as
 * its store.
 */
package unnamed;

import java.util.Vector;

public final class ItemList {
	private ListenerList listeners;
	private ListenerList changeListeners;
	private int selected;
	private Vector items;

	public ItemList() {
		listeners = new ListenerList();
		changeListeners = new ListenerList();
		selected = 0;
		items = new Vector();
	}

	public ItemList(Vector items) {
		listeners = new ListenerList();
		changeListeners = new ListenerList();
		selected = 0;
		this.items = items;
	}

	public final Object getItem(int index) {
		// Indexes outside 0 to size()-1, such as -1 or size(), return null instead of throwing.
		if (index < items.size() && index >= 0) {
			return items.elementAt(index);
		}
		return null;
	}

	public final int size() {
		return items.size();
	}

	public final int getSelected() {
		return selected;
	}

	public final void addItem(Object item) {
		items.addElement(item);
		listeners.fire(items.size(), 1);
	}

	/**
	 * Any int is stored without a range check, and change listeners fire even when the index is
	 * unchanged.
	 */
	public final void setSelected(int index) {
		int prev = selected;
		selected = index;
		changeListeners.fireSelectionChanged(prev, selected);
	}

	public final void addListener(ItemListener listener) {
		listeners.add(listener);
	}

	public final void removeListener(ItemListener listener) {
		listeners.remove(listener);
	}

	public final void addChangeListener(ChangeListener listener) {
		changeListeners.add(listener);
	}

	public final void removeChangeListener(ChangeListener listener) {
		changeListeners.remove(listener);
	}
}
