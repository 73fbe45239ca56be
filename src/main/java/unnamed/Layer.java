package unnamed;

/**
 * Something drawn on an Event that reports when it is ready.
 */
public interface Layer {

    /**
     *  renderiza o layer
     *
     * @param e um evento
     */
    public void render(Event e);

    /**
     *  indica se o layer já foi renderizado
     */
    public boolean isReady();

}
