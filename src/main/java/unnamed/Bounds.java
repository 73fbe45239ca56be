/*
 * Mutable rectangle (x, y, width, height) with focused, selected and enabled flags and a color;
 * position and size are fixed by the constructor, while the flags and color change through
 * setters.
 */
package unnamed;

/**
 * Rectangle plus state flags. All flags start false and the color is 0 until set.
 */
public final class Bounds {

    private int x;
    private int y;
    private int width;
    private int height;
    private boolean focused = false;
    private boolean selected = false;
    private boolean enabled = false;
    /**
     * Color has no initializer, so it reads 0 until setColor runs.
     */
    private int color;

    /**
     * Height comes before width in the parameter list, so new Bounds(0, 0, 20, 100) is 100 wide
     * and 20 high.
     */
    public Bounds(int x, int y, int height, int width) {
        this.x = x;
        this.y = y;
        this.height = height;
        this.width = width;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final int getX() {
        return this.x;
    }

    public final int getY() {
        return this.y;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getColor() {
        return this.color;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setFocused(boolean focused) {
        this.focused = focused;
    }

    public final boolean isFocused() {
        return this.focused;
    }
}
