package unnamed;

/**
 * Avisado quando a seleção de um ItemList muda.
 */
public interface ChangeListener {

    void selectionChanged(int oldIndex, int newIndex);
}
