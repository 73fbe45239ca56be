package unnamed;

/**
 * Ouvinte das ações dos componentes: recebe o evento quando o componente é acionado.
 */
public interface Focusable {

    void onSelect(CommandEvent e);
}
