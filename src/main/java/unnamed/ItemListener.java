package unnamed;

/**
 * Avisado quando itens entram num ItemList.
 */
public interface ItemListener {

    void itemsAdded(int size, int count);
}
