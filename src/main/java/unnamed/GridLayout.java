/*
 * Places a container's children in equal cells of a grid with a fixed column count, filling row by
 * row, and sizes each child to its cell less its margins. preferredSize multiplies the largest
 * child size, margins included, by the column and row counts.
 */
package unnamed;

public final class GridLayout extends LayoutBase {
	private int rows;
	private int columns;

	public GridLayout(int rows, int columns) {
		this.rows = rows;
		this.columns = columns;
		// Rejecting rows or columns below one also keeps the later divisions by columns and rows
		// from dividing by zero.
		if (rows < 1 || columns < 1) {
			throw new IllegalArgumentException("rows and columns must be greater then zero");
		}
	}

	// Índices de padding e margem: 0 = topo, 1 = esquerda, 2 = base, 3 = direita.
	public final void arrange(Container parent) {
		int innerWidth = 0, marginTop = 0, marginLeft = 0;
		innerWidth = parent.getWidth() - parent.getHorizontalInset() - parent.getStyle().getPadding(3)
				- parent.getStyle().getPadding(1);
		int fullHeight = parent.getHeight() - parent.getVerticalInset() - parent.getStyle().getPadding(2)
				- parent.getStyle().getPadding(0);
		int x = parent.getStyle().getPadding(1), xStart = x;
		int yStart = parent.getStyle().getPadding(0);
		int count = parent.getComponentCount();
		int cellWidth = innerWidth / columns;
		int cellHeight;
		// With more children than cells, extra rows are added: 7 children in 3 columns give 7 / 3
		// = 2 rows plus 1 for the remainder, so 3 rows share the height.
		if (count > rows * columns) {
			cellHeight = fullHeight / ((count / columns) + ((count % columns == 0) ? 0 : 1));
		} else {
			cellHeight = fullHeight / rows;
		}
		int line = 0;
		for (int i = 0; i < count; i++) {
			Component c = parent.getComponent(i);
			Style style = c.getStyle();
			marginLeft = style.getMargin(1);
			marginTop = style.getMargin(0);
			c.setWidth(cellWidth - marginLeft - style.getMargin(3));
			c.setHeight((cellHeight - marginTop) - style.getMargin(2));
			c.setX((xStart + ((i % columns) * cellWidth)) + marginLeft);
			c.setY((yStart + (line * cellHeight)) + marginTop);
			// The row counter advances after each child that fills the last column, so in 3
			// columns the child at index 5 ends its row.
			if ((i + 1) % columns == 0) {
				line++;
			}
		}
	}

	public final Dimension preferredSize(Container parent) {
		int width = 0, height = 0;
		int count = parent.getComponentCount();
		for (int i = 0; i < count; i++) {
			Component c = parent.getComponent(i);
			width = Math.max(width, (c.getPreferredWidth() + c.getStyle().getMargin(1)) + c.getStyle().getMargin(3));
			height = Math
					.max(height, (c.getPreferredHeight() + c.getStyle().getMargin(0)) + c.getStyle().getMargin(2));
		}
		if (columns > 1) {
			width *= columns;
		}
		if (rows > 1 || count > columns) {
			if (count > rows * columns) {
				height *= (count / columns) + ((count % columns == 0) ? 0 : 1);
			} else {
				height *= rows;
			}
		}
		return new Dimension(width + parent.getStyle().getPadding(1) + parent.getStyle().getPadding(3), height
				+ parent.getStyle().getPadding(0) + parent.getStyle().getPadding(2));
	}
}
