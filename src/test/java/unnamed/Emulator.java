package unnamed;

import static org.junit.Assert.fail;

import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Starts the app in MicroEmulator in-process once per JVM (record stores in memory, no window). */
final class Emulator
{
    private static boolean started;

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

    static void waitUntil(String what, BooleanSupplier condition)
    {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean())
        {
            if (System.currentTimeMillis() > end)
                fail("timed out waiting for " + what + "; on screen: " + current());
            sleep(50);
        }
    }

    static void sleep(long ms)
    {
        try
        {
            Thread.sleep(ms);
        }
        catch (InterruptedException e)
        {
            throw new RuntimeException(e);
        }
    }

    /** Waits until a form of this type is on screen. */
    static Form waitFor(Class<?> type)
    {
        waitUntil(type.getSimpleName(), () -> type.isInstance(current()));
        press();
        return current();
    }

    /** Shows the form and waits until it is on screen. */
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
        waitFor(MenuScreen.class);
        return show(new MenuScreen());
    }

    /** Queues the keys as the phone does and waits until the event thread has handled them (and what it was doing). */
    static void press(int... keys)
    {
        for (int k : keys)
            Bootstrap.getInstance().keyPressed(k);
        CountDownLatch done = new CountDownLatch(1);
        Bootstrap.getInstance().refresh(done::countDown);
        try
        {
            if (!done.await(10, TimeUnit.SECONDS))
                fail("event thread busy");
        }
        catch (InterruptedException e)
        {
            throw new RuntimeException(e);
        }
    }

    /** Moves the focus down to the item whose text starts with prefix and fires it. */
    static void select(String prefix)
    {
        for (int i = 0; i < 40 && !String.valueOf(text(current().getFocused())).startsWith(prefix); i++)
            press(-2);
        if (!String.valueOf(text(current().getFocused())).startsWith(prefix))
            fail("no item " + prefix + " on " + current());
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
            Component child = c.getComponent(i);
            if (text(child) != null)
                v.addElement(text(child));
            if (child instanceof Container)
                v.addAll(texts((Container) child));
        }
        return v;
    }
}
