/*
 * Implements Painter on top of lcdui. Drawing goes to the Graphics of a full-screen GameCanvasView
 * and reaches the display through flushGraphics. Images and fonts travel as Object and are cast
 * back to Image, Font or Graphics. The static helpers take the screen as an argument and expose
 * its private state and event handlers. Key presses and releases are filtered so that some keys
 * act only on release, and pointer events go to Painter's own handlers. onHide and onShow switch
 * the paused flag that gates resumeGame's repaint. editString moves the display to a native
 * TextBox whose commands go to a CommandDispatcher built on this screen.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;

/**
 * Implementação MIDP de Painter sobre Graphics, Image e Font do lcdui, com um GameCanvasView de
 * tela cheia. Encaminha teclas, toques e visibilidade ao Bootstrap e edita os campos de texto
 * numa TextBox nativa.
 */
final class GameScreen extends Painter {

    /**
     * Both commands are static and shared by every screen; getOkCommand exposes OK so that a
     * listener can compare a received command with it.
     */
    private static final Command okCommand = new Command("OK", Command.OK, 1);
    private static final Command cancelCommand = new Command("Cancelar", Command.CANCEL, 1);

    private final GameCanvasView canvas;
    private TextBox textBox;
    private PhoneField editedField;
    private MenuItem menuItem;
    private long startTime;
    /**
     * True between onHide and onShow; resumeGame repaints only while it is false.
     */
    private boolean paused;
    private boolean gameOver;
    /**
     * The key code waiting for its release, or 0 when no key is held.
     */
    private int heldKey;

    GameScreen() {
        canvas = new GameCanvasView(this);
        canvas.setFullScreenMode(true);
    }

    /** Abre a caixa de texto nativa para editar o campo. */
    final void editString(PhoneField field) {
        editedField = field;
        // The MenuItem is labelled with the field's text as it was when editing started.
        menuItem = new MenuItem(field.getText());
        // The capacity is the larger of the field's maximum size and its current text length, so
        // the TextBox constructor does not reject text longer than the maximum; for example, a
        // maximum of 10 with 14 characters of text gives 14.
        textBox = new TextBox("", field.getText(), Math.max(field.getMaxSize(), field.getText().length()), field.getConstraints());
        textBox.addCommand(okCommand);
        textBox.addCommand(cancelCommand);
        textBox.setCommandListener(new CommandDispatcher(this));
        // The canvas stays off the display until something sets it back, for example the instance
        // onShow below.
        Display.getDisplay(Bootstrap.getInstance().getMidlet()).setCurrent(textBox);
    }

    static TextBox getTextBox(GameScreen screen) { return screen.textBox; }

    static void setTextBox(GameScreen screen, TextBox t) { screen.textBox = t; }

    static Command getOkCommand() { return okCommand; }

    static PhoneField getEditedField(GameScreen screen) { return screen.editedField; }

    static MenuItem getMenuItem(GameScreen screen) { return screen.menuItem; }

    static void setStartTime(GameScreen screen, long t) { screen.startTime = t; }

    static void setPaused(GameScreen screen, boolean p) { screen.paused = p; }

    static void setGameOver(GameScreen screen, boolean o) { screen.gameOver = o; }

    /** Volta a pintar o formulário atual. */
    final void resumeGame() {
        Form f = getViewport();
        // Nothing is repainted while there is no form or while the screen is paused.
        if (f != null && !paused) {
            f.repaint();
        }
    }

    final void quit() {
        gameOver = true;
        // gameOver is set before the MIDlet is told it has been destroyed.
        Bootstrap.getInstance().getMidlet().notifyDestroyed();
    }

    /**
     * As teclas de menu e o centro agem ao soltar, como no tabuleiro: a tecla que abre outra tela
     * não age de novo nela. Só age a tecla que desceu neste canvas.
     */
    static void onKeyPressed(GameScreen screen, int key) {
        // Keys -6, -7 and any key mapped to FIRE are stored and held back until release. Every
        // other key clears heldKey and goes to Bootstrap at once. For example, pressing FIRE sends
        // nothing, and releasing it sends the key once.
        screen.heldKey = key == -6 || key == -7 || screen.getKeyAction(key) == Canvas.FIRE ? key : 0;
        if (screen.heldKey == 0) {
            Bootstrap.getInstance().keyPressed(key);
        }
    }

    static void onKeyReleased(GameScreen screen, int key) {
        // A release acts only if it matches the held key, so a release whose press happened on
        // another displayable is ignored.
        if (key == screen.heldKey) {
            screen.heldKey = 0;
            Bootstrap.getInstance().keyPressed(key);
        }
    }

    static void onPointerPressed(GameScreen screen, int x, int y) { screen.pointerPressed(x, y); }

    static void onPointerDragged(GameScreen screen, int x, int y) { screen.pointerDragged(x, y); }

    static void onPointerReleased(GameScreen screen, int x, int y) { screen.pointerReleased(x, y); }

    /**
     * The new size is applied to the form, which is then refreshed; nothing happens when there is
     * no form.
     */
    static void onSizeChanged(GameScreen screen, int w, int h) {
        Form f = screen.getViewport();
        if (f != null) {
            f.setWidth(w);
            f.setHeight(h);
            f.refresh();
        }
    }

    /**
     * Only sets the flag; the static onShow clears it and repaints through resumeGame.
     */
    static void onHide(GameScreen screen) { screen.paused = true; }

    static void onShow(GameScreen screen) {
        screen.paused = false;
        screen.resumeGame();
    }

    /** Põe o canvas do toolkit na tela do aparelho. */
    public final void onShow() {
        Display d = Display.getDisplay(Bootstrap.getInstance().getMidlet());
        // The check avoids setting the canvas as current again when it is already shown.
        if (d.getCurrent() != canvas) {
            d.setCurrent(canvas);
        }
    }

    public final void drawItem(Object context) { }

    public final void drawLabel(Component component, int x, int y, String text) {
        // The component is ignored; the text goes onto the canvas Graphics, anchored top-left.
        drawString(canvas.getGraphics(), text, x, y);
    }

    public final void drawRegionDirty(int x, int y, int width, int height) {
        // Only this rectangle of the off-screen buffer is pushed to the display.
        canvas.flushGraphics(x, y, width, height);
    }

    public final int getWidth() { return canvas.getWidth(); }

    public final int getHeight() { return canvas.getHeight(); }

    public final void onPaint() {
        canvas.flushGraphics();
    }

    /**
     * Reads rather than draws: it copies the image's region at (x, y) into pixels from offset
     * onward, with the scan length equal to width.
     */
    public final void drawPixels(Object image, int[] pixels, int offset, int x, int y, int width, int height) {
        ((Image) image).getRGB(pixels, offset, width, x, y, width, height);
    }

    public final Object createImage(int[] pixels, int width, int height) {
        // processAlpha true keeps each pixel's alpha channel.
        return Image.createRGBImage(pixels, width, height, true);
    }

    public final Object loadImage(String path) {
        try {
            return Image.createImage(path);
        } catch (IOException e) {
            // Returns null on failure; ImageLoader.load turns null into an IOException.
            return null;
        }
    }

    public final Object decodeImage(InputStream stream) {
        try {
            return Image.createImage(stream);
        } catch (IOException e) {
            return null;
        }
    }

    public final Object createImageRgb(int rgb, int width, int height) {
        // Image.createImage(width, height) gives a mutable image, which is then filled with rgb.
        Image img = Image.createImage(width, height);
        Graphics g = img.getGraphics();
        g.setColor(rgb);
        g.fillRect(0, 0, width, height);
        return img;
    }

    public final Object decodeImageBytes(byte[] data, int offset, int length) {
        // Unlike loadImage and decodeImage, this method does not catch decoding errors.
        return Image.createImage(data, offset, length);
    }

    public final Object copyImage(Object image) {
        return Image.createImage((Image) image);
    }

    public final int getImageWidth(Object image) { return ((Image) image).getWidth(); }

    public final int getImageHeight(Object image) { return ((Image) image).getHeight(); }

    public final Object cropImage(Object image, int x, int y) {
        Image src = (Image) image;
        // Crops from (x, y) to the bottom-right corner with no transform; for example, a 100x80
        // image with x=10 and y=20 gives a 90x60 image.
        return Image.createImage(src, x, y, src.getWidth() - x, src.getHeight() - y, 0);
    }

    /**
     * Returns a fresh zero-filled array whose length is the argument.
     */
    public final int[] getRowBuffer(int row) { return new int[row]; }

    public final int getClipX() { return canvas.getGraphics().getClipX(); }

    public final int getClipY() { return canvas.getGraphics().getClipY(); }

    public final int getClipWidth() { return canvas.getGraphics().getClipWidth(); }

    public final int getKeyAction(int key) {
        try {
            // getGameAction throws for an invalid key code; that case becomes 0, which
            // onKeyPressed treats as not FIRE.
            return canvas.getGameAction(key);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    public final boolean isTouchEnabled() { return canvas.hasPointerEvents(); }

    public final void drawRGB(Object context, int[] rgb, int x, int y, int width, int height, int scanLength, boolean processAlpha) {
        ((Graphics) context).drawRGB(rgb, 0, scanLength, x, y, width, height, processAlpha);
    }

    public final Object getGraphics() { return canvas.getGraphics(); }

    public final int charsWidth(Object font, char[] chars, int offset, int length) {
        return ((Font) font).charsWidth(chars, offset, length);
    }

    public final int stringWidth(Object font, String text) { return ((Font) font).stringWidth(text); }

    public final int charWidth(Object font, char ch) { return ((Font) font).charWidth(ch); }

    /**
     * Gives 1 for a mutable image and 0 for an immutable one.
     */
    public final int getImageFormat(Object image) { return ((Image) image).isMutable() ? 1 : 0; }

    public final Object createRegionBuffer(int x, int y, int width) { return Image.createImage(width, y - x); }

    public final void setFont(Object context, Object font) { ((Graphics) context).setFont((Font) font); }

    public final int getContextClipX(Object context) { return ((Graphics) context).getClipX(); }

    public final int getContextClipY(Object context) { return ((Graphics) context).getClipY(); }

    public final int getContextClipWidth(Object context) { return ((Graphics) context).getClipWidth(); }

    public final int getContextClipHeight(Object context) { return ((Graphics) context).getClipHeight(); }

    public final void fillRect(Object context, int x, int y, int w, int h) { ((Graphics) context).fillRect(x, y, w, h); }

    public final void drawRect(Object context, int x, int y, int w, int h) { ((Graphics) context).drawRect(x, y, w, h); }

    public final void drawLine(Object context, int x1, int y1, int x2, int y2) { ((Graphics) context).drawLine(x1, y1, x2, y2); }

    public final void setClip(Object context, int x, int y, int w, int h) { ((Graphics) context).setClip(x, y, w, h); }

    public final void clipRect(Object context, int x, int y, int w, int h) { ((Graphics) context).clipRect(x, y, w, h); }

    public final void drawRoundRect(Object context, int x, int y, int w, int h, int aw, int ah) {
        ((Graphics) context).drawRoundRect(x, y, w, h, aw, ah);
    }

    public final void fillRoundRect(Object context, int x, int y, int w, int h, int aw, int ah) {
        ((Graphics) context).fillRoundRect(x, y, w, h, aw, ah);
    }

    public final void drawArc(Object context, int x, int y, int w, int h, int start, int angle) {
        ((Graphics) context).drawArc(x, y, w, h, start, angle);
    }

    public final void drawString(Object context, String text, int x, int y) {
        ((Graphics) context).drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
    }

    public final void drawImage(Object context, Object image, int x, int y) {
        ((Graphics) context).drawImage((Image) image, x, y, Graphics.TOP | Graphics.LEFT);
    }

    public final void setColor(Object context, int color) { ((Graphics) context).setColor(color); }

    public final int getColor(Object context) { return ((Graphics) context).getColor(); }

    public final void setClipHeight(int height) {
        Graphics g = canvas.getGraphics();
        // Keeps the clip's origin and width and replaces only its height.
        g.setClip(g.getClipX(), g.getClipY(), g.getClipWidth(), height);
    }

    public final int getColorDepth() {
        // numColors gives a count of colours or grey levels, not a bit depth.
        return Display.getDisplay(Bootstrap.getInstance().getMidlet()).numColors();
    }
}
