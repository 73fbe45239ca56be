/*
 * Lays out a container's children left to right in rows and wraps to a new row when the next child
 * would reach the usable width. Each finished row is then shifted by the alignment, and its
 * children are centred vertically within the row height. preferredSize reports a single row wide
 * enough for all children, plus padding.
 */
package unnamed;

public final class FlowLayout extends LayoutBase {
	private int alignment;

	public FlowLayout() {
		// alignRow has no case for code 1, so rows stay left-aligned; code 3 aligns right and code
		// 4 centres.
		this.alignment = 1;
	}

	// Índices de padding e margem: 0 = topo, 1 = esquerda, 2 = base, 3 = direita.
	public final void arrange(Container parent) {
		// y holds the tallest child height of the current row, margins included; topY is that
		// row's top edge.
		int y = 0, left = 0, right = 0, bottom = 0;
		int rowStart = 0, x = parent.getStyle().getPadding(1);
		int width = parent.getWidth() - parent.getHorizontalInset() - parent.getStyle().getPadding(3);
		int topY = parent.getStyle().getPadding(0);
		int rightX = width - parent.getStyle().getPadding(1);
		int height = parent.getHeight() - topY - parent.getStyle().getPadding(2);
		// Height is capped at the parent's layout height, and each child gets at most that height
		// less its vertical margins.
		if (height > parent.getLayoutHeight()) {
			height = parent.getLayoutHeight();
		}
		final int count = parent.getComponentCount();
		for (int i = 0; i < count; i++) {
			Component c = parent.getComponent(i);
			Style style = c.getStyle();
			bottom = style.getMargin(0) + style.getMargin(2);
			right = Math.min(rightX - (style.getMargin(1) + style.getMargin(3)), c.getPreferredWidth());
			c.setWidth(right);
			c.setHeight(Math.min(c.getPreferredHeight(), height - bottom));
			// A child only wraps when the row already holds something, so a single child wider
			// than the row still stays on it.
			if ((x != parent.getStyle().getPadding(1)) && (x + c.getPreferredWidth() >= width)) {
				alignRow(parent, topY, width - x, y, rowStart, i);
				left = parent.getStyle().getPadding(1);
				topY += y;
				c.setX(left + c.getStyle().getMargin(1));
				c.setY(topY + c.getStyle().getMargin(0));
				y = c.getPreferredHeight() + c.getStyle().getMargin(0) + c.getStyle().getMargin(2);
				x = left + (c.getPreferredWidth() + c.getStyle().getMargin(3));
				rowStart = i;
			} else {
				c.setX(x + c.getStyle().getMargin(1));
				c.setY(topY + c.getStyle().getMargin(0));
				x += c.getPreferredWidth() + c.getStyle().getMargin(3);
				y = Math.max(y, c.getPreferredHeight() + c.getStyle().getMargin(0) + c.getStyle().getMargin(2));
			}
		}
		// The last row is aligned here, because the loop only aligns a row when a later child
		// starts a new one.
		alignRow(parent, topY, width - x, y, rowStart, count);
	}

	private void alignRow(Container p, int y, int fw, int h, int start, int end) {
		int x = 0;
		switch (alignment) {
		case 3:
			// Example: with fw = 40 free pixels, right alignment shifts each child 40 to the right
			// and centring shifts it 20.
			x = x + fw;
			break;
		case 4:
			x = x + (fw / 2);
		}
		for (int i = start; i < end; i++) {
			Component c = p.getComponent(i);
			// Adds the alignment offset to the X set in arrange, so arrange must set X before calling
			// this.
			c.setX(c.getX() + x);
			c.setY(y + c.getStyle().getMargin(0) + ((h - c.getPreferredHeight()) / 2));
		}
	}

	public final Dimension preferredSize(Container parent) {
		int width = 0, height = 0;
		final int count = parent.getComponentCount();
		for (int i = 0; i < count; i++) {
			Component c = parent.getComponent(i);
			height = Math.max(height, c.getPreferredHeight() + c.getStyle().getMargin(0) + c.getStyle().getMargin(2));
			width = (width + c.getPreferredWidth() + c.getStyle().getMargin(3)) + c.getStyle().getMargin(1);
		}
		return new Dimension((width + parent.getStyle().getPadding(1)) + parent.getStyle().getPadding(3),
				(height + parent.getStyle().getPadding(0)) + parent.getStyle().getPadding(2));
	}
}
