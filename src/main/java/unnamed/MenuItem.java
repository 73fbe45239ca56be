package unnamed;

/**
 * Classe é responsável por representar uma Opção de menu.
 *
 */
public class MenuItem implements Focusable {

    // Indice de identificação
    private int index;

    // Título exibido
    private String label;

    // ImageLoader de fundo do Item
    private ImageLoader image;

    //desativa o componente
    private boolean enabled=true;

    /**
     * Construtor: cria uma nova Opção.
     *
     * @param label OS LABEL da Opção
     */
    public MenuItem(String label) {
        // The index stays 0 and the image stays null unless another constructor sets them.
        this.label = label;
    }


    /**
     * Construtor: cria uma nova Opção.
     *
     * @param label O LABEL da Opção
     * @param image A imagem de fundo da Opção
     */
    public MenuItem(String label, ImageLoader image) {
        this.label = label;
        this.image = image;
    }



    /**
     * Construtor: cria uma nova Opção
     *
     * @param label OS LABEL da Opção
     * @param i O Índice identificador da Opção
     */
    public MenuItem(String label, int i) {
        this.label = label;
        this.index = i;
    }



    /**
     * Always clears the flag, whatever the argument. No method here sets it back to true.
     */
    final void disable(boolean value){
    	enabled=false;
    }
    
    final boolean isEnabled(){
    	return enabled;
    }
    
    /**
     * Retorna o Índice identificador da Opção
     *
     * @return inteiro que identifica a Opção
     */
    public final int getIndex() {
        return index;
    }

    /**
     * Retorna o LABEL da Opção
     *
     * @return um texto
     */
    public final String getLabel() {
        return label;
    }

    /**
     * Retorna o ImageLoader de fundo da Opção
     *
     * @return uma imagem
     */
    public final ImageLoader getImage() {
        return image;
    }

    /**
     * Retorna uma representação em texto da Opção
     *
     * @return uma texto
     */
    public String toString() {
        return label;
    }

    /**
     * Compara label, imagem e índice das duas Opções
     */
    public boolean equals(Object obj) {


        // Labels are compared with equals, images by reference and indexes by value, and both
        // items must be of the same class.
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        if(((MenuItem) obj).label == null ){
            if (obj == null || obj.getClass() != getClass() ||
                    this.label != null || ((MenuItem) obj).image != this.image || ((MenuItem) obj).index != this.index) {
                return false;
            }
        } else if (obj == null || obj.getClass() != getClass() ||
                !((MenuItem) obj).label.equals(this.label) || ((MenuItem) obj).image != this.image || ((MenuItem) obj).index != this.index) {
            return false;
        }

        return true;
    }

    /**
     * Combina a classe com o índice da Opção
     */
    public int hashCode() {
        // Equal items share class and index, so they get equal hashes. Items that differ only by
        // label or image share a hash.
        return getClass().hashCode() + index;
    }

    /**
     * Evento disparado quando a Opção é 'clicada'
     *
     * @param e
     */
    public void onSelect(CommandEvent e) {
    }

}
