package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

final class CommandDispatcher implements CommandListener {


    private final GameScreen owner;


    CommandDispatcher(GameScreen owner) {
        this.owner = owner;
    }



    public final void commandAction(Command command, Displayable dsp) {
        // Only commands from the owner's text box are handled, and all others are ignored.
        if(dsp == GameScreen.getTextBox(owner)){
            if(command == GameScreen.getOkCommand()){
                final String typedText = GameScreen.getTextBox(owner).getString();
                // Only the OK command stores the typed text in the edited field. Any command
                // closes the box, disables the menu item and refreshes.
                GameScreen.getEditedField(owner).setText(typedText);
            }
            GameScreen.setTextBox(owner, null);
            GameScreen.getMenuItem(owner).disable(true);// desativa o item do menu

            Bootstrap.getInstance().callSerially( new RefreshCallback( this ));
        }
    }


    static GameScreen getOwner(CommandDispatcher dispatcher)
    {
        return dispatcher.owner;	
    }

}
