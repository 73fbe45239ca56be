package unnamed;

/**
 * Campo de texto, editado na caixa de texto nativa do aparelho.
 */
public final class PhoneField extends Caption {

    private int constraints;
    private int columns = 40;
    private int rows = 4;

    public PhoneField() {
        super("");
        setEditable(true);
        getStyle().setBorder(ColorFactory.create(1, 0x808080));
    }

    /** Restrições de TextField da caixa nativa. */
    public final void setConstraints(int constraints) { this.constraints = constraints; }

    final int getConstraints() { return constraints; }

    public final void setColumns(int c) { columns = c; }

    /** Tamanho máximo do texto na caixa nativa. */
    final int getMaxSize() { return columns * rows; }

    public final void setRows(int r) { rows = r; }

    /** A largura preferida cabe as colunas, sem passar da largura do texto. */
    protected final Dimension calcPreferredSize() {
        Dimension d = super.calcPreferredSize();
        int w = columns * getStyle().getFont().stringWidth("2") + getStyle().getPadding(1) + getStyle().getPadding(3);
        return new Dimension(Math.min(w, d.getWidth()), d.getHeight());
    }

    protected final void fireAction() {
        if (isEditable()) {
            ((GameScreen) Bootstrap.getInstance().getPainter()).editString(this);
        }
    }
}
