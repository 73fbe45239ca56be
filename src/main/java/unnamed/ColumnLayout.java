/*
 * Places children one after another. Axis 1 runs left to right, and any other value runs top to
 * bottom. arrange gives each child its preferred size along the axis and stretches it across the
 * parent's inner size less its margins. preferredSize sums the sizes along the axis and takes the
 * largest across it.
 */
package unnamed;

/**
 * Coloca os componentes em sequência: eixo 1 numa linha, eixo 2 numa coluna.
 */
public final class ColumnLayout extends LayoutBase {

    private final int axis;

    public ColumnLayout(int axis) {
        this.axis = axis;
    }

    public final void arrange(Container parent) {
        Style ps = parent.getStyle();
        int innerWidth = parent.getLayoutWidth() - parent.getHorizontalInset() - ps.getPadding(1) - ps.getPadding(3);
        // The inner height uses getLayoutHeight, which for a scrollable parent can exceed the
        // visible height.
        int innerHeight = parent.getLayoutHeight() - parent.getVerticalInset() - ps.getPadding(0) - ps.getPadding(2);
        int x = ps.getPadding(1);
        int y = ps.getPadding(0);
        for (int i = 0; i < parent.getComponentCount(); i++) {
            Component c = parent.getComponent(i);
            Style s = c.getStyle();
            // Only 1 selects the horizontal branch, so any other axis value behaves as vertical.
            if (axis == 1) {
                c.setWidth(c.getPreferredWidth());
                c.setHeight(innerHeight - s.getMargin(0) - s.getMargin(2));
                c.setX(x + s.getMargin(1));
                c.setY(y + s.getMargin(0));
                // The cursor advances by the width plus both side margins, so the margins of
                // neighbours add up rather than merge. For example, a width of 40 with margins of
                // 2 and 3 moves x by 45.
                x += c.getWidth() + s.getMargin(1) + s.getMargin(3);
            } else {
                c.setWidth(innerWidth - s.getMargin(1) - s.getMargin(3));
                c.setHeight(c.getPreferredHeight());
                c.setX(x + s.getMargin(1));
                c.setY(y + s.getMargin(0));
                y += c.getHeight() + s.getMargin(0) + s.getMargin(2);
            }
        }
    }

    public final Dimension preferredSize(Container parent) {
        int along = 0;
        int across = 0;
        for (int i = 0; i < parent.getComponentCount(); i++) {
            Component c = parent.getComponent(i);
            Style s = c.getStyle();
            int w = c.getPreferredWidth() + s.getMargin(1) + s.getMargin(3);
            int h = c.getPreferredHeight() + s.getMargin(0) + s.getMargin(2);
            along += axis == 1 ? w : h;
            across = Math.max(across, axis == 1 ? h : w);
        }
        Style ps = parent.getStyle();
        int padW = ps.getPadding(1) + ps.getPadding(3);
        int padH = ps.getPadding(0) + ps.getPadding(2);
        // The along and across totals swap roles by axis before padding is added.
        return axis == 1 ? new Dimension(along + padW, across + padH) : new Dimension(across + padW, along + padH);
    }
}
