/*
 * GameCanvas that forwards every key, pointer, resize and show/hide callback, together with its
 * owner, to the static GameScreen hooks, so GameScreen handles all input and visibility changes.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

final class GameCanvasView extends GameCanvas {

    private final GameScreen owner;
    private Graphics graphics;

    GameCanvasView(GameScreen owner) {
        // Passing false keeps key events flowing to keyPressed and keyReleased instead of
        // suppressing them.
        super(false);

        this.owner = owner;
    }

    /**
     * Retorna o Graphics da superclasse, obtido apenas na primeira chamada
     * e reaproveitado nas seguintes.
     */
    public final Graphics getGraphics() {
        // GameCanvas hands out a new Graphics on each call, so keeping the first one lets every
        // caller share a single Graphics and its state.
        if (graphics == null) {
            graphics = super.getGraphics();
        }

        return graphics;
    }

    protected final void keyPressed(int key) { GameScreen.onKeyPressed(owner, key); }

    protected final void keyReleased(int key) { GameScreen.onKeyReleased(owner, key); }

    protected final void pointerDragged(int x, int y) { GameScreen.onPointerDragged(owner, x, y); }

    protected final void pointerPressed(int x, int y) { GameScreen.onPointerPressed(owner, x, y); }

    protected final void pointerReleased(int x, int y) { GameScreen.onPointerReleased(owner, x, y); }

    protected final void sizeChanged(int width, int height) { GameScreen.onSizeChanged(owner, width, height); }

    protected final void hideNotify() { GameScreen.onHide(owner); }

    protected final void showNotify() { GameScreen.onShow(owner); }

}
