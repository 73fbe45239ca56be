/*
 * Shows a two-column list with a fixed "8 Damas" entry, followed by one entry for each non-null
 * record loaded from the "URLGames" store. A table maps each of those list items to its
 * ConfigEntry. Selecting the fixed entry opens EightQueensScreen with this screen as its parent.
 * Selecting a stored entry passes that entry's value to the MIDlet's platformRequest. The
 * "Atualizar" command starts a GameListUpdater for this screen, and every other command goes to
 * BaseScreen.
 */
package unnamed;

import java.util.Hashtable;

import javax.microedition.io.ConnectionNotFoundException;

import midlet.UniMidlet;

/**
 * Lista de jogos: o 8 Damas e os jogos guardados em "URLGames" (abertos pelo endereço).
 * "Atualizar" busca a lista no servidor.
 */
public final class GameListScreen extends BaseScreen {

    private TextItem queensItem = new TextItem("8 Damas");
    private ComponentList gameList = new ComponentList(new ColumnLayout(2));
    // item da lista -> ConfigEntry do jogo
    private Hashtable games = new Hashtable();
    private MenuItem updateCommand = new MenuItem("Atualizar");

    public GameListScreen() {
        queensItem.setListener(this);
        gameList.add(queensItem);
        Game[] saved = SaveGameStore.loadGames("URLGames", 0);
        for (int i = 0; i < saved.length; i++) {
            // Registros que não puderam ser lidos ficam null
            if (saved[i] != null) {
                // Each stored record is cast to ConfigEntry: its label becomes the item's text and
                // its value is used when the item is selected.
                TextItem item = new TextItem(((ConfigEntry) saved[i]).getLabel());
                item.setListener(this);
                gameList.add(item);
                // The key is the item object itself, so onSelect finds the entry from
                // e.getSource().
                games.put(item, saved[i]);
            }
        }
        addMenuItem(updateCommand);
    }

    public final void initLayout() {
        add(gameList);
    }

    public final void onSelect(CommandEvent e) {
        if (e.getSource() == queensItem) {
            new EightQueensScreen().setParentScreen(this).show();
        } else if (games.containsKey(e.getSource())) {
            try {
                UniMidlet.getInstance().platformRequest(((ConfigEntry) games.get(e.getSource())).getValue());
            } catch (ConnectionNotFoundException ex) {
                // If the platform rejects the request, only the stack trace is printed and the
                // screen stays as it is.
                ex.printStackTrace();
            }
        }
    }

    protected final void onCommand(MenuItem command) {
        if (command == updateCommand) {
            new GameListUpdater(this).start();
        } else {
            super.onCommand(command);
        }
    }
}
