/*
 * Full-screen form that clears its commands and zeroes the margins and padding on itself and its
 * bars. It shows a centred splash image over a gradient background, or a text placeholder if the
 * image cannot be loaded.
 */
package unnamed;

import java.io.IOException;

public final class SplashScreen extends Form 
{
	boolean openMenu;

	public SplashScreen(boolean openMenu)
	{
		this.openMenu = openMenu;
		removeAllCommands();
		setLayout(new BorderLayout());

		getStyle().setBackgroundColor(0x0);

		getStyle().setMargin(0, 0, 0, 0);
		getStyle().setPadding(0, 0, 0, 0);

		getTopBar().getStyle().setBackgroundColor(0xffffff);

		getTopBar().getStyle().setMargin(0, 0, 0, 0);
		getTopBar().getStyle().setPadding(0, 0, 0, 0);

		// The bottom bar may be null, and its own top bar and the content pane are only adjusted
		// when it exists.
		if (getBottomBar() != null)
		{
			getBottomBar().getStyle().setBackgroundColor(0xffffff);

			getBottomBar().getStyle().setMargin(0, 0, 0, 0);
			getBottomBar().getStyle().setPadding(0, 0, 0, 0);


			getBottomBar().getTopBar().getStyle().setBackgroundColor(0xffffff);

			getBottomBar().getTopBar().getStyle().setMargin(0, 0, 0, 0);
			getBottomBar().getTopBar().getStyle().setPadding(0, 0, 0, 0);

			getContent().setScrollable(false);

			getContent().getStyle().setMargin(0, 0, 0, 0);
			getContent().getStyle().setPadding(0, 0, 0, 0);
		}

		ListItem splashScreen = null;

		try
		{
			//abrindo o png do splash screen.
			splashScreen = new ListItem(ImageLoader.load("/res/splash.png"));
		}
		catch (IOException ex)
		{
			ex.printStackTrace();
			// The fallback text item means the rest of the constructor always has an item to style
			// and add.
			splashScreen = new ListItem("[imagem]");
		}


		splashScreen.getStyle().setBackgroundColor(0xffffff); //define a cor do fundo.
		splashScreen.getStyle().setBackgroundType((byte) 6, true); //define o tipo do fundo.
		splashScreen.getStyle().setGradientStartColor(0x5d83);
		splashScreen.getStyle().setGradientEndColor(0x82b6); //define a cor final do gradiente.
		splashScreen.setSpacing(4);
		splashScreen.setAlignment(4);



		splashScreen.getStyle().setMargin(0, 0, 0, 0);
		splashScreen.getStyle().setPadding(0, 0, 0, 0);

		// Added with the Center constraint of the BorderLayout set at the start of the
		// constructor.
		add("Center", splashScreen);

		// Starts the SplashThread2 with this screen.
		new SplashThread2(this).start();
	}
}
