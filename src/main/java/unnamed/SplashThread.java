package unnamed;

import midlet.UniMidlet;

/**
 * Waits three seconds, then shows a SplashScreen built with false.
 */
final class SplashThread extends Thread 
{

	SplashThread(SplashScreen2 launcher)
	{
	}

	final public void run() 
	{
		try 
		{
			//o sistema vai esperar 3 segundos antes de exibir a próxima tela
			Thread.sleep(3000);
	
		} 
		catch (InterruptedException ex) 
		{
			//Encerra o midlet.
		    UniMidlet.getInstance().notifyDestroyed();
		}

		// Also runs after the interrupt path above.
		new SplashScreen(false).show();
	}
}
