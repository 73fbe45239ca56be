package unnamed;

import java.util.Vector;

import midlet.UniMidlet;

/**
 * Janela que é mostrada quando o jogador vence o jogo (a gêmea de GameOverScreen).
 */
public final class VictoryScreen extends BaseScreen {

	private TextItem congratsLabel = new TextItem("Parab\u00e9ns!");

	private TextItem winLabel = new TextItem("Voc\u00ea venceu!");

	private ComponentList dialogPanel = new ComponentList(new ColumnLayout(2));

	private MenuItem yesButton = new MenuItem("Sim");

	private MenuItem noButton = new MenuItem("N\u00e3o");

	public VictoryScreen() {
		this.congratsLabel.setAlignment(4);
		this.winLabel.setAlignment(4);
		this.dialogPanel.getStyle().setBorder(ColorFactory.create(1, 0xFEDBBF));
		this.dialogPanel.add(this.congratsLabel);
		this.dialogPanel.add(this.winLabel);
		this.dialogPanel.add(wrapped("Voc\u00ea colocou as 8 damas no tabuleiro."));
		this.dialogPanel.add(wrapped("Deseja jogar novamente?"));
	}

	/** O texto quebrado na largura da tela, uma linha centralizada por item. */
	private ComponentList wrapped(String text) {
		ComponentList content = new ComponentList(new ColumnLayout(2));
		Vector lines = TextWrapper.wrap(text, GameClient.findLengthFor(this.getWidth()));
		for (int i = 0; i < lines.size(); i++) {
			TextItem item = new TextItem(lines.elementAt(i).toString());
			item.setAlignment(4);
			content.add(item);
		}
		return content;
	}

	public final void initLayout() {
		this.addComponent(this.dialogPanel);
		this.buildLayout();
		this.addMenuItem(this.yesButton);
		this.addMenuItem(this.noButton);
		this.dialogPanel.get(this.dialogPanel.size() - 1).setNextFocus(this.dialogPanel.get(this.dialogPanel.size() - 1));
	}

	protected final void onCommand(MenuItem command) {
		if (command == this.yesButton) {
			// Joga de novo: a tela pai (a lista de jogos) volta a ser a do tabuleiro
			UniMidlet.getInstance().showBoard(this.getParentScreen());
		} else if (command == this.noButton) {
			// Volta ao menu, pai da lista de jogos
			this.getParentScreen().getParentScreen().goBack();
		}
	}
}
