package unnamed;

import java.util.Vector;

/**
 * Janela de mensagem.
 * 
 */
public final class MessageScreen extends BaseScreen {
	
	/** O botão OK.*/
	private MenuItem okButton;
	
	/** O título da janela. */
	private String title;
	
	/** A mensagem da janela. */
	private String message;
	
	/** O texto do botão "OK". */
	private String buttonLabel;
	
	/** O painel de conteúdo. */
	private ComponentList contentPanel = new ComponentList(new ColumnLayout(2));		

	
	/** Cria uma nova instância de <code>MessageScreen</code>. */
	public MessageScreen(String title, String message, String okButtonLabel) {
		super();
		this.title = title;
		this.message = message;
		this.buttonLabel = okButtonLabel;
	}
	
	public final void initLayout() {

		// configura o topo da janela e seu conteúdo
		this.getCenterPanel().setText(this.title);
		// The wrap length is derived from the current screen width, so the line breaks follow the
		// display size.
		Vector wrappedText = TextWrapper.wrap(this.message, GameClient.findLengthFor(this.getWidth())); 

		// Clearing first keeps repeated calls from stacking old lines under new ones.
		this.contentPanel.clear();

		for (int i=0; i < wrappedText.size(); i++) {			
			TextItem item;
			
			// se for o fim de parágrafo, remove a marca "/n"
			if (wrappedText.elementAt(i).toString().endsWith("/n"))
			{
				// Cuts the two-character "/n" end-of-paragraph marker, so "Fim./n" becomes "Fim.".
				item = new TextItem(wrappedText.elementAt(i).toString().substring(0, wrappedText.elementAt(i).toString().length() - 2));
				item.setAlignment(4);
				this.contentPanel.add(item);
			}
			else {
				item = new TextItem(wrappedText.elementAt(i).toString());
				item.setAlignment(4);
				this.contentPanel.add(item);
			}
		}

		// configura o layout
		this.setLayout(new BorderLayout());
		this.buildLayout();

		// monta o menu
		this.removeAllCommands();			

		this.okButton = new MenuItem(this.buttonLabel);
		this.addMenuItem(this.okButton);
		// The self-link set after this needs at least one wrapped line in contentPanel.
		this.addComponent("Center", this.contentPanel);

		// o último item aponta para si mesmo
		this.contentPanel.get(this.contentPanel.size() - 1).setNextFocus(this.contentPanel.get(contentPanel.size() - 1));
	}

	/** Método chamado quando houver seleção de um botão ou item de menu. */
	protected final void onCommand(MenuItem command) {

		// OK closes the screen through the back command; other commands are ignored.
		if(command == this.okButton) 
			super.onCommand(this.getBackCommand()); // a janela mostrada é fechada
	}
}
