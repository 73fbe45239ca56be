/*
 * Holds the splash for three seconds, then opens a new MenuScreen if the splash's openMenu flag is
 * set, and otherwise ends the MIDlet.
 */
package unnamed;

import midlet.UniMidlet;

final class SplashThread2 extends Thread {

    private SplashScreen splash;

    SplashThread2(SplashScreen screen) {
        splash = screen;
    }

    public final void run() {
        try {
            Thread.sleep(3000);
        } catch (InterruptedException error) {
            // Execution continues after this call, so the openMenu check below still runs.
            UniMidlet.getInstance().notifyDestroyed();
        }

        if (splash.openMenu) {
            MenuScreen menuScreen = new MenuScreen();
            menuScreen.show();
        } else {
            UniMidlet.getInstance().notifyDestroyed();
        }
    }

}
