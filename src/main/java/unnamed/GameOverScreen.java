package unnamed;

import java.util.Vector;

import midlet.UniMidlet;

/**
 * Janela que é mostrada quando o jogador perde o jogo.
 */
public final class GameOverScreen extends BaseScreen {
		
	/** Uma label que exibe o texto "Que pena!". */
	private TextItem sorryLabel;
	
	/** Uma label que exibe o texto "Você perdeu!". */
	private TextItem loseLabel;
	
	/** O painel do dialog. */
	private ComponentList dialogPanel;
	
	/** O botão «Sim». */
	private MenuItem yesButton;
	
	/** O botão «Não». */
	private MenuItem noButton;   
	
	/** Cria uma nova instância de <code>GameOverScreen</code>.  */
	public GameOverScreen() {
		super();
				
		this.sorryLabel = new TextItem("Que pena!");
		this.loseLabel = new TextItem("Voc\u00ea perdeu!");
		
		this.dialogPanel = new ComponentList(new ColumnLayout(2));
		this.yesButton = new MenuItem("Sim");
		this.noButton = new MenuItem("N\u00e3o");
		
		this.sorryLabel.setAlignment(4);
		this.loseLabel.setAlignment(4);
		
		// The background is set once here, so rebuilding the screen keeps it.
		this.dialogPanel.getStyle().setBorder(ColorFactory.create(1, 0xFEDBBF));
	}
	
	/** Constrói esta janela. */
	public final void initLayout() {
		
		Vector wrappedText;		
		
		// adiciona as labels com os textos «Que pena!» e «Você perdeu!»
		this.dialogPanel.add(this.sorryLabel);
		this.dialogPanel.add(this.loseLabel);		
		
		// adiciona a primeira parte do texto final de jogo
		ComponentList textContent = new ComponentList(new ColumnLayout(2));
		wrappedText = TextWrapper.wrap("Tome cuidado para n\u00e3o deixar nenhuma dama sobrando.", GameClient.findLengthFor(this.getWidth()));
		// The line count is read once, and the loop reuses it as its bound.
		int endValue = wrappedText.size();
		
		for(int i=0; i < endValue; i++) {
			TextItem item = new TextItem(wrappedText.elementAt(i).toString());
			item.setAlignment(4);
			textContent.add(item);
		}
		
		// Each wrapped block is nested as one component, so the end of dialogPanel is the whole
		// second block, not its last line.
		this.dialogPanel.add(textContent);
		
		// adiciona a segunda parte do texto final de jogo
		ComponentList textContentPart2 = new ComponentList(new ColumnLayout(2));
		wrappedText = TextWrapper.wrap("Deseja jogar novamente?", GameClient.findLengthFor(this.getWidth()));
		endValue = wrappedText.size();
		
		for(int i=0; i < endValue; i++) {
			TextItem item = new TextItem(wrappedText.elementAt(i).toString());
			item.setAlignment(4);
			textContentPart2.add(item);
		}
		
		this.dialogPanel.add(textContentPart2);
				
		// The panel is added before buildLayout, the menu items and the self-link on its last
		// element.
		this.addComponent(this.dialogPanel);
		
		this.buildLayout();
		this.addMenuItem(this.yesButton);
		this.addMenuItem(this.noButton);
		
		// o último item aponta para si mesmo
		this.dialogPanel.get(this.dialogPanel.size() - 1).setNextFocus(this.dialogPanel.get(this.dialogPanel.size() - 1));
	}
	
	/** Método chamado quando houver seleção de um botão ou item de menu. */
	protected final void onCommand(MenuItem command) {
		
		if(command == this.yesButton) {		
			// Yes makes the parent screen current again.
			UniMidlet.getInstance().showBoard(this.getParentScreen());
		}
		else if(command == this.noButton) {
			// No goes back from the grandparent, so both the parent and its parent must be set.
			this.getParentScreen().getParentScreen().goBack();
		}
	}
}
