/*
 * Draws an ItemList model with one line per entry and listens to the model, repainting whenever
 * the selection changes. The up and down keys move the selection within 0 to size-1.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

/**
 * Lista de itens sobre um ItemList: desenha os itens, destaca o selecionado e muda a seleção com
 * as teclas para cima e para baixo.
 */
class Item extends Component implements ChangeListener {

    private final ItemList model;

    Item(ItemList model) {
        this.model = model;
        // Registering as a listener means every setSelected leads to selectionChanged and then a
        // repaint.
        model.addChangeListener(this);
        getStyle().setBorder(ColorFactory.create(1, 0x404040));
    }

    /**
     * An empty hook for subclasses.
     */
    protected void toggle() {
    }

    public void keyPressed(int keyCode) {
        int action = Keys.getInstance().getAction(keyCode);
        if (action == Canvas.UP && model.getSelected() > 0) {
            model.setSelected(model.getSelected() - 1);
        } else if (action == Canvas.DOWN && model.getSelected() < model.size() - 1) {
            model.setSelected(model.getSelected() + 1);
        }
    }

    public final void selectionChanged(int oldIndex, int newIndex) {
        repaint();
    }

    protected Dimension calcPreferredSize() {
        Style s = getStyle();
        // The width is 0; the height is the lines plus paddings 0 and 2. For example, 5 items with
        // a line height of 12 and paddings of 2 and 2 give 64.
        return new Dimension(0, model.size() * s.getFont().getLineHeight() + s.getPadding(0) + s.getPadding(2));
    }

    protected void paintContent(Event e, Style s) {
        int lh = s.getFont().getLineHeight();
        e.setFont(s.getFont());
        for (int i = 0; i < model.size(); i++) {
            int y = getY() + s.getPadding(0) + i * lh;
            // The selected row is drawn with the focused style's colours.
            Style is = i == model.getSelected() ? getFocusedStyle() : s;
            e.setColor(is.getBackgroundColor());
            // The row is inset by 1 pixel on each side so it stays inside the 1-pixel border set
            // in the constructor.
            e.fillRect(getX() + 1, y, getWidth() - 2, lh);
            e.setColor(is.getForegroundColor());
            e.drawString(model.getItem(i).toString(), getX() + s.getPadding(1), y);
        }
    }
}
