package unnamed;

/**
 * Single-method callback. Implementers receive each text together with the Style that applies to
 * it.
 */
public interface Listener
{
	/**
	 * Recebe um texto e o estilo associado a ele.
	 *
	 * @param text  o texto
	 * @param style o estilo
	 */
	void handle( String text, Style style );


}
