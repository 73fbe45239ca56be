/*
 * Carries the activated component; fireAction builds one for its listener.
 */
package unnamed;

/**
 * Ação sobre um componente.
 */
public final class CommandEvent {

    private final Component source;

    public CommandEvent(Component source) {
        this.source = source;
    }

    public final Component getSource() {
        return source;
    }
}
