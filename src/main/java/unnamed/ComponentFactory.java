/*
 * Static factory whose createDefault builds a new GameScreen on each call and returns it as a
 * Painter.
 */
package unnamed;

public final class ComponentFactory {

    private static ComponentFactory instance = new ComponentFactory();

    protected ComponentFactory() {
    }

    public static Painter createDefault() {
        return new GameScreen();
    }

}
