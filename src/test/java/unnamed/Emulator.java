package unnamed;

import static org.junit.Assert.*;

import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.microedition.lcdui.Display;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

import midlet.UniMidlet;

/** Starts the app in MicroEmulator in-process once per JVM (record stores in memory, no window); drives its forms. */
final class Emulator
{
    private static boolean started, splashOver;

    /** The first form the app showed. */
    static Form firstForm;

    static void start()
    {
        start("UniMidlet.jad");
    }

    /** jad: the app properties (Servico-URL); the SMS centre stand-in is loaded with --impl. */
    static synchronized void start(String jad)
    {
        if (started)
            return;
        System.setProperty("java.awt.headless", "true");
        org.microemu.app.Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system",
                "--impl", "stubs.SmsCentre", "--propertiesjad", jad, "midlet.UniMidlet" });
        started = true;
        waitUntil("a form", () -> current() != null);
        firstForm = current();
    }

    static Form current()
    {
        return Bootstrap.getInstance().getCurrent();
    }

    /** Polls every 50 ms, up to 10 s. */
    static void waitUntil(String what, BooleanSupplier condition)
    {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean();)
        {
            if (System.currentTimeMillis() > end)
                fail("timed out waiting for " + what + "; on screen: " + current());
            try
            {
                Thread.sleep(50);
            }
            catch (InterruptedException e)
            {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits until a form of this type is on screen and built. */
    static Form waitFor(Class<?> type)
    {
        waitUntil(type.getSimpleName(), () -> type.isInstance(current()));
        press();
        return current();
    }

    static <F extends Form> F show(F form)
    {
        form.show();
        waitUntil(form.getClass().getSimpleName(), () -> current() == form);
        press();
        return form;
    }

    /** After the splash, a fresh main menu (its first item focused). */
    static MenuScreen menu()
    {
        if (!splashOver)
            waitFor(MenuScreen.class);
        splashOver = true;
        return show(new MenuScreen());
    }

    /** Each key goes down and up through the emulator's display, as the phone sends it; waits until the app has handled it. */
    static void press(int... keys)
    {
        DisplayAccess display = MIDletBridge.getMIDletAccess(UniMidlet.getInstance()).getDisplayAccess();
        for (int k : keys)
        {
            display.keyPressed(k);
            idle();
            display.keyReleased(k);
            idle();
        }
        idle();
    }

    /** Waits until the emulator's event queue, the toolkit's event thread and then the emulator's queue again are through. */
    private static void idle()
    {
        await(r -> Display.getDisplay(UniMidlet.getInstance()).callSerially(r));
        await(r -> Bootstrap.getInstance().callSerially(r));
        await(r -> Display.getDisplay(UniMidlet.getInstance()).callSerially(r));
    }

    private static void await(Consumer<Runnable> queue)
    {
        CountDownLatch done = new CountDownLatch(1);
        queue.accept(done::countDown);
        try
        {
            assertTrue("event threads idle", done.await(10, TimeUnit.SECONDS));
        }
        catch (InterruptedException e)
        {
            throw new RuntimeException(e);
        }
    }

    /** Moves the focus down to the item whose text starts with prefix, and fires it. */
    static void select(String prefix)
    {
        for (int i = 0; !String.valueOf(text(current().getFocused())).startsWith(prefix); i++)
        {
            if (i == 40)
                fail("no item " + prefix + " on " + current());
            press(-2);
        }
        press(-5);
    }

    static String text(Component c)
    {
        return c instanceof ListItem ? ((ListItem) c).getText() : c instanceof Caption ? ((Caption) c).getText() : null;
    }

    /** The texts under the container, in order. */
    static Vector<String> texts(Container c)
    {
        Vector<String> v = new Vector<String>();
        for (int i = 0; i < c.getComponentCount(); i++)
        {
            if (text(c.getComponent(i)) != null)
                v.add(text(c.getComponent(i)));
            if (c.getComponent(i) instanceof Container)
                v.addAll(texts((Container) c.getComponent(i)));
        }
        return v;
    }
}
