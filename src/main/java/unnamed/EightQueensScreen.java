package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;

import midlet.UniMidlet;

public final class EightQueensScreen extends BaseScreen {

    // Título da tela
    private Caption titleLabel = new Caption("Jogo de Lógica:\n 8 Damas no Tabuleiro");

    // Exibe as instruções
    private ComponentList solutionList = new ComponentList(new ColumnLayout(2));

    // Comando Jogar
    private MenuItem playCommand = new MenuItem("Jogar");

    public EightQueensScreen() {
        // Adiciona os comandos
        addMenuItem(playCommand);

        titleLabel.setFocusable(false);
        titleLabel.setEnabled(false);
        titleLabel.getFocusedStyle().setBackgroundColor(0xFEDBBF);
        titleLabel.getFocusedStyle().setBorder(ColorFactory.create(1,0xFEDBBF));
        // Rebuilds the font in bold with the same face and size. This is done for both the normal
        // and the focused style.
        titleLabel.getStyle().setFont(BorderFactory.create(titleLabel.getStyle().getFont().getFace(),Font.STYLE_BOLD,titleLabel.getStyle().getFont().getSize()));
        titleLabel.getFocusedStyle().setFont(BorderFactory.create(titleLabel.getFocusedStyle().getFont().getFace(),Font.STYLE_BOLD,titleLabel.getFocusedStyle().getFont().getSize()));


        //Cria a List de Informações
        // The wrap length comes from the screen width. Each wrapped line becomes its own list
        // item.
        Vector infoResult = TextWrapper.wrap("Coloque 8 Damas no tabuleiro de modo que nenhuma fique sob "+
        "\"ataque\" de outra. \n\nHá 12 soluções distintas e 92 soluções possíveis "+
        "(considerando as soluções simétricas). \n\nUtilize a tecla central do seu "+
        "celular para posicionar a dama no tabuleiro.", GameClient.findLengthFor(getWidth()));

        int rows = infoResult.size();
        for (int i=0;i < rows; i++) {
            Component tmp = new ListItem(infoResult.elementAt(i).toString());
            // Focusable, so each line can take focus as the list is moved through.
            tmp.setFocusable(true);
            tmp.getStyle().setPadding(1, 3);
            tmp.getFocusedStyle().setPadding(1, 3);
            solutionList.add(tmp);
        }
        solutionList.getStyle().setBorder(ColorFactory.create(1,0xFEDBBF));
        solutionList.getStyle().setMargin(2, 2, 4, 4);

    }


    public final void initLayout() {
        add(titleLabel);
        add(solutionList);
        // Attaches the last line to itself. This needs at least one line, because with an empty
        // list the index is -1.
        solutionList.getComponent(solutionList.size()-1).setNextFocus(solutionList.getComponent(solutionList.size()-1));
    }


    protected final void onCommand(MenuItem command) {
        if (command == playCommand) {
            // Play returns to the parent screen. Back and other commands fall through to
            // BaseScreen.
            UniMidlet.getInstance().showBoard(getParentScreen());
            return;
        }

        super.onCommand(command);
    }

}
