/*
 * Starts the application and serves as its shared instance. The constructor registers with
 * Bootstrap, stores itself as the instance and tries to load a theme from a resource file. It then
 * fills the Settings table with labels for the menu, select and cancel keys, and shows the first
 * splash screen. getInstance returns that stored object, or creates one under a class-level lock.
 * showBoard remembers a screen and displays a new board canvas. showMainMenu shows the second
 * splash screen.
 */
package midlet;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.BaseScreen;
import unnamed.BoardCanvas;
import unnamed.Bootstrap;
import unnamed.ResourceFile;
import unnamed.Settings;
import unnamed.SplashScreen;
import unnamed.SplashScreen2;

public class UniMidlet extends MIDlet
{
	private static volatile UniMidlet instance;
	private BaseScreen returnScreen;

	public UniMidlet()
	{
		Bootstrap.init(this);
		// Set before any later step, so getInstance returns this platform-created object rather
		// than building a second one.
		instance = this;
		
		try
        {
			// An IOException here skips only the theme. The label table below is still filled.
			try
	        {
	        	ResourceFile r = ResourceFile.open("/res/FazServRes.res");
	            Settings.getInstance().setTheme(r.getTheme("FazServ3"));
	        }
	        catch (IOException e)
	        {
	        }

            Hashtable h = Settings.getInstance().getTable();

            // Creates and registers a table when Settings has none, so the three labels always
            // have somewhere to go.
            if (h == null)
            {
                h = new Hashtable();
                Settings.getInstance().setTable(h);
            }

            h.put("menu", "Opções");
            h.put("select", "Selecionar");
            h.put("cancel", "Cancelar");
        }
        catch (Exception e)
        {
        }

        SplashScreen splash = new SplashScreen(true);
        splash.show();
	}

    private static Class mainClass;

    public static UniMidlet getInstance()
    {
        // The class object is looked up once through Class.forName and cached in mainClass. It is
        // then used as the lock, so two callers cannot both create an instance.
        Class clazz = mainClass;

        if (clazz == null)
        {
            try
            {
                mainClass = clazz = Class.forName("midlet.UniMidlet");
            }
            catch (ClassNotFoundException ex)
            {
                throw new NoClassDefFoundError(ex.getMessage());
            }
        }

        synchronized (clazz)
        {
            if (instance == null)
            {
                instance = new UniMidlet();
            }

            return instance;
        }
    }

    public final void showBoard(BaseScreen screen)
	{
		returnScreen = screen;
		Display d = Display.getDisplay(this);
		// The display always gets a fresh BoardCanvas. The screen argument is only stored and is
		// reachable through getReturnScreen.
		d.setCurrent(new BoardCanvas());
	}

	public final BaseScreen getReturnScreen()
	{
		return returnScreen;
	}

	protected void destroyApp(boolean unconditional)
	{
    }

	protected void pauseApp()
	{
    }

	protected void startApp()
	{
    }
	
	public static void showMainMenu()
	{
		SplashScreen2 splash2 = new SplashScreen2();
        splash2.show();		
	}	
}
