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

    /** Largura do texto, em pixels. */
    public final void setSelectedImage(ImageLoader img) { selectedImage = img; }

    protected ImageLoader getImage() {
        if (isFocused() && selectedImage != null) {
            return selectedImage;
        }
        return super.getImage();
    }
}
