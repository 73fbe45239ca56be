/*
 * Mutable width and height pair, with equality and hashing based on both values.
 */
package unnamed;

public final class Dimension {

    private int width, height;

    public Dimension() { }

    /**
     * @param width
     * @param height
     */
    public Dimension(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     *
     * @param width
     */
    public final void setWidth(int width) {
        this.width = width;
    }


    /**
     *
     * @param height
     */
    public final void setHeight(int height) {
        this.height = height;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final String toString() {
        return "width = "+ width +" height = "+ height;
    }


    public final int hashCode() {
        // Mixes both sides, e.g. width 10 and height 20 give (213 + 10) * 71 + 20 = 15853.
        return (213 + this.width) * 71 + this.height;
    }


    public final boolean equals(Object obj) {

        // Casts the argument to Dimension; two sizes are equal only when width and height both
        // match, the same inputs hashCode uses.
        if ( ((Dimension) obj).width == width && ((Dimension) obj).height == height ) {
            return true;
        }

        return false;
    }

}
