package unnamed;

/**
 * Pinta o fundo de um componente na área dada.
 */
public interface Callback {

    void draw(Event g, ClipRegion area);
}
