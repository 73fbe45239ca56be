package unnamed;

/**
 * Botão: um rótulo que recebe o foco e avisa o seu ouvinte quando acionado. Com o foco mostra a
 * imagem selecionada, se houver.
 */
public class TextItem extends ListItem {

    private ImageLoader selectedImage;

    public TextItem() {
        this("");
    }

    public TextItem(String text) {
        super(text);
        setFocusable(true);
    }

    public final void set(String text) { setText(text); }

    /** Largura do texto, em pixels. */
    public final int length() { return getWidth(); }

    public final Style getOverlay() { return getContentStyle(); }

    public final void setSelectedImage(ImageLoader img) { selectedImage = img; }

    public final void setFocusedImage(ImageLoader img) { setSelectedImage(img); }

    public final void setPressedImage(ImageLoader img) { setSelectedImage(img); }

    protected ImageLoader getImage() {
        if (isFocused() && selectedImage != null) {
            return selectedImage;
        }
        return super.getImage();
    }
}
