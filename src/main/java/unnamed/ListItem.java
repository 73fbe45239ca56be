/*
 * Label that lays out an optional image and an optional text side by side, image first. It uses
 * the same content measurement both for its preferred size and for placing content when painting.
 * The image is always read through getImage, so a subclass can change which image is drawn without
 * touching the layout code.
 */
package unnamed;

/**
 * Rótulo: um texto e/ou uma imagem, alinhados à esquerda (1), ao centro (4) ou à direita (3).
 */
public class ListItem extends Component {

    private String text;
    private ImageLoader image;
    /**
     * Alignment codes as paintContent reads them: 4 centres, 3 pushes the content right, and any
     * other value, including the default 1, keeps the content at the left padding.
     */
    private int alignment = 1;
    private int spacing = 2;

    public ListItem() {
        this("");
    }

    public ListItem(String text) {
        this.text = text;
    }

    public ListItem(ImageLoader image) {
        this("");
        this.image = image;
    }

    public final String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        // The width is set from the preferred width before repainting, so the label resizes with
        // its text.
        setWidth(getPreferredWidth());
        repaint();
    }

    public void setImage(ImageLoader image) {
        this.image = image;
        repaint();
    }

    /** A imagem desenhada agora. */
    protected ImageLoader getImage() {
        return image;
    }

    public final void setAlignment(int a) { alignment = a; }

    /** Espaço entre a imagem e o texto. */
    public final void setSpacing(int s) { spacing = s; }

    /** Largura e altura da imagem e do texto, sem os espaçamentos. */
    private Dimension contentSize(Style s) {
        ImageLoader img = getImage();
        int w = text.length() > 0 ? s.getFont().stringWidth(text) : 0;
        int h = text.length() > 0 ? s.getFont().getLineHeight() : 0;
        if (img != null) {
            // Spacing is added only when there is text beside the image: a 16-pixel image next to
            // 40-pixel text with spacing 2 gives 58, and the image alone gives 16.
            w += img.getWidth() + (w > 0 ? spacing : 0);
            h = Math.max(h, img.getHeight());
        }
        return new Dimension(w, h);
    }

    protected Dimension calcPreferredSize() {
        Style s = getStyle();
        Dimension d = contentSize(s);
        return new Dimension(d.getWidth() + s.getPadding(1) + s.getPadding(3), d.getHeight() + s.getPadding(0) + s.getPadding(2));
    }

    protected void paintContent(Event e, Style s) {
        ImageLoader img = getImage();
        int contentW = contentSize(s).getWidth();
        int cx = getX() + s.getPadding(1);
        // space is the inner width the content leaves free; for example, width 100, padding 1 and
        // 1, and content 58 leave 40, and centring starts the content at x+21.
        int space = getWidth() - s.getPadding(1) - s.getPadding(3) - contentW;
        if (alignment == 4) {
            cx += space / 2;
        } else if (alignment == 3) {
            cx += space;
        }
        int innerH = getHeight() - s.getPadding(0) - s.getPadding(2);
        int top = getY() + s.getPadding(0);
        if (img != null) {
            // The image and the text are each centred vertically between the top and bottom
            // padding.
            e.drawImage(img, cx, top + (innerH - img.getHeight()) / 2);
            cx += img.getWidth() + spacing;
        }
        if (text.length() > 0) {
            e.setFont(s.getFont());
            e.setColor(s.getForegroundColor());
            e.drawString(text, cx, top + (innerH - s.getFont().getLineHeight()) / 2);
        }
    }
}
