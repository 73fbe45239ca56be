/*
 * Listener that copies a changed style property between two Style objects. A change on target is
 * copied to fallback, and a change on any other style is copied to target. Foreground and
 * background color changes are ignored.
 */
package unnamed;

final class StyleApplier implements Listener {

    private final Style target;
    private final Style fallback;

    /** Sinaliza se uma estilo está sendo aplicado */
    private boolean applying;

    StyleApplier(Style target, Style fallback) {
        this.target = target;
        this.fallback = fallback;
    }

    public final void handle(String s, Style style) {
        if (s.equals("fgColor") || s.equals("bgColor")) {
            return;
        }

        // A nested call made while a copy is in progress returns at once, so each change is copied
        // only once.
        if (applying) {
            return;
        }

        applying = true;

        Style dest = target;

        if (style == target) {
            dest = fallback;
        }

        if (s.equals("bgImage")) {
            // Each setter's second argument is true when the source style's matching flag bit is
            // clear.
            dest.setBackgroundImage(style.getBackgroundImage(), (Style.flags(style) & 0x20) == 0);
        } else if (s.equals("border")) {
            dest.setBorder(style.getBorder(), (Style.flags(style) & 0x400) == 0);
        } else if (s.equals("font")) {
            dest.setFont(style.getFont(), (Style.flags(style) & 0x10) == 0);
        } else if (s.equals("margin")) {
            boolean overwrite = (Style.flags(style) & 0x200) == 0;
            // The four sides are copied one by one, in index order 0, 2, 1, 3.
            dest.setMargin(0, style.getMargin(0), overwrite);
            dest.setMargin(2, style.getMargin(2), overwrite);
            dest.setMargin(1, style.getMargin(1), overwrite);
            dest.setMargin(3, style.getMargin(3), overwrite);
        } else if (s.equals("padding")) {
            boolean overwrite = (Style.flags(style) & 0x100) == 0;
            dest.setPadding(0, style.getPadding(0), overwrite);
            dest.setPadding(2, style.getPadding(2), overwrite);
            dest.setPadding(1, style.getPadding(1), overwrite);
            dest.setPadding(3, style.getPadding(3), overwrite);
        } else if (s.equals("transparency")) {
            dest.setTransparency(style.getTransparency() & 0xFF, (Style.flags(style) & 0x80) == 0);
        }

        applying = false;
    }

}
