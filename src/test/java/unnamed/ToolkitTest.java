/*
 * Runs the real app in the emulator and checks the splash and main menu, focus moves in the menu
 * grid, the command list behind the right soft key, and where the layouts place components. It
 * also covers a null command, a TaskRunner that waits on another, and two drawing cases. The
 * emulator is shared by the whole JVM, so firstForm is the first form of the run.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Emulator.*;

import org.junit.BeforeClass;
import org.junit.Test;

/** Issue 3: the toolkit under the real app (start, focus, command menu, layouts). */
public class ToolkitTest
{
    @BeforeClass
    public static void startEmulator()
    {
        Emulator.start();
    }

    @Test
    public void splashThenMenu()
    {
        assertTrue(firstForm instanceof SplashScreen);
        MenuScreen menu = (MenuScreen) waitFor(MenuScreen.class);
        // Button 0 is the left soft key and button 1 the right one.
        assertEquals("Sair", menu.getButton(0).getText());
        assertEquals("Jogos", menu.getButton(1).getText());
    }

    @Test
    public void keysMoveFocusInMenu()
    {
        MenuScreen menu = menu();
        Container grid = menu.getContentList();
        assertSame(grid.getComponent(0), menu.getFocused());
        // -2 moves focus from item 0 to item 1, -4 from item 1 to item 2, and -1 then -3 bring it
        // back to item 0.
        press(-2);
        assertSame(grid.getComponent(1), menu.getFocused());
        press(-4);
        assertSame(grid.getComponent(2), menu.getFocused());
        press(-1, -3);
        assertSame(grid.getComponent(0), menu.getFocused());
    }

    @Test
    public void rightSoftKeyOpensCommandListAndRunsChoice()
    {
        MenuScreen menu = menu();
        GameListScreen list = new GameListScreen();
        // "Não" calls goBack on the parent of the parent, so the chain victory, list, menu should
        // lead back to this menu.
        list.setParentScreen(menu);
        VictoryScreen victory = show((VictoryScreen) new VictoryScreen().setParentScreen(list));
        assertEquals("Voltar", victory.getButton(0).getText());
        // With two commands the right soft key shows "Opções" instead of a single command.
        assertEquals("Opções", victory.getButton(1).getText()); // "Sim", "Não" are in the list
        press(-7);
        // While the list is open, the left soft key reads "Selecionar".
        assertTrue(victory.isToggled());
        assertEquals("Selecionar", victory.getButton(0).getText());
        // -2 moves from "Sim" to "Não" and -5 runs it, which closes the list.
        press(-2, -5); // "Não"
        assertFalse(victory.isToggled());
        waitUntil("the menu again", () -> current() == menu);
    }

    /** Labels laid out in a w x h container (BorderLayout: North, Center). */
    private static Component[] lay(LayoutBase layout, int w, int h, String... texts)
    {
        Container p = new Container(layout);
        p.setWidth(w);
        p.setHeight(h);
        Component[] c = new Component[texts.length];
        for (int i = 0; i < c.length; i++)
        {
            c[i] = new ListItem(texts[i]);
            // Margins are zeroed so the bounds depend only on the layout.
            c[i].getStyle().setMargin(0, 0, 0, 0);
            // Under BorderLayout the first label goes North and the rest Center; other layouts get
            // a null constraint.
            p.add(layout instanceof BorderLayout ? (i == 0 ? "North" : "Center") : null, c[i]);
        }
        p.doLayout();
        return c;
    }

    private static void assertBounds(Component c, int x, int y, int w, int h)
    {
        // The four values are compared as one string, so a failure shows all of them together.
        assertEquals(x + "," + y + " " + w + "x" + h, c.getX() + "," + c.getY() + " " + c.getWidth() + "x" + c.getHeight());
    }

    @Test
    public void layoutsPlaceComponents()
    {
        Component[] c = lay(new GridLayout(2, 2), 100, 60, "a", "b", "c", "d");
        for (int i = 0; i < 4; i++)
            assertBounds(c[i], i % 2 * 50, i / 2 * 30, 50, 30);

        c = lay(new BorderLayout(), 100, 80, "Título", "corpo");
        int nh = c[0].getPreferredHeight();
        assertBounds(c[0], 0, 0, 100, nh);
        // North keeps its preferred height and Center takes the remaining 80 - nh.
        assertBounds(c[1], 0, nh, 100, 80 - nh);

        c = lay(new ColumnLayout(2), 100, 80, "um", "dois três");
        assertBounds(c[0], 0, 0, 100, c[0].getPreferredHeight());
        // ColumnLayout(2) stacks the labels at full width and preferred height.
        assertBounds(c[1], 0, c[0].getPreferredHeight(), 100, c[1].getPreferredHeight());
        c = lay(new ColumnLayout(1), 100, 40, "um", "dois três");
        assertBounds(c[0], 0, 0, c[0].getPreferredWidth(), 40);
        // ColumnLayout(1) puts them side by side at preferred width and full height.
        assertBounds(c[1], c[0].getPreferredWidth(), 0, c[1].getPreferredWidth(), 40);

        // Margins are top, bottom, left, right; south and east keep their bottom and right ones.
        Container p = new Container(new BorderLayout());
        p.setWidth(100);
        p.setHeight(80);
        ListItem south = new ListItem("sul"), east = new ListItem("leste");
        south.getStyle().setMargin(1, 5, 0, 0);
        east.getStyle().setMargin(0, 0, 2, 7);
        p.add("South", south);
        p.add("East", east);
        p.doLayout();
        assertEquals(80 - 5, south.getY() + south.getHeight());
        // South ends 5 above the bottom (75) and East ends 7 before the right edge (93).
        assertEquals(100 - 7, east.getX() + east.getWidth());

        // The left padding and margin count once.
        p = new Container(new FlowLayout());
        p.setWidth(100);
        p.setHeight(40);
        p.getStyle().setPadding(0, 0, 4, 0);
        ListItem first = new ListItem("um");
        first.getStyle().setMargin(0, 0, 2, 0);
        p.add(first);
        p.doLayout();
        // A left padding of 4 plus a left margin of 2 puts the label at x = 6.
        assertEquals(6, first.getX());
    }

    @Test
    public void nullCommandStopsTheWait()
    {
        InterestForm form = new InterestForm();
        form.setAnimating(true);
        form.onCommand(null);
        // A null command must clear the animating flag rather than fail.
        assertFalse(BaseScreen.isAnimating(form));
        // MenuItem.equals returns false for null and for a String with the same text.
        assertFalse(new MenuItem("Sim").equals(null) || new MenuItem("Sim").equals("Sim"));
    }

    @Test
    public void waitingRunnerEndsWhenItsTaskEnds() throws Exception
    {
        TaskRunner task = new TaskRunner(() -> { }, 0);
        // The waiter is built with task and 2; it must finish soon after task.run completes.
        Thread waiter = new Thread(new TaskRunner(task, 2));
        // As a daemon, a waiter that never ends cannot keep the JVM running.
        waiter.setDaemon(true);
        waiter.start();
        task.run();
        waiter.join(2000);
        assertFalse(waiter.isAlive());
    }

    @Test
    public void flatTriangleAndResizedRadialBackgroundDraw() throws Exception
    {
        javax.microedition.lcdui.Graphics context = javax.microedition.lcdui.Image.createImage(30, 30).getGraphics();
        // All three points share y = 5, giving a flat triangle that must draw without an
        // exception.
        Bootstrap.getInstance().getPainter().fillTriangle(context, 0, 5, 10, 5, 20, 5);
        Event g = new Event(context);

        ListItem host = new ListItem("x");
        host.getStyle().setBackgroundType((byte) 8, true);
        TiledRenderer renderer = new TiledRenderer(host);
        renderer.draw(g, new ClipRegion(0, 0, 10, 10));
        // The second draw uses a larger region, so the cached image must be rebuilt at width 20.
        renderer.draw(g, new ClipRegion(0, 0, 20, 12));
        // The cache is private and held through a WeakReference, so it is read by reflection.
        java.lang.reflect.Field cache = TiledRenderer.class.getDeclaredField("cachedImage");
        cache.setAccessible(true);
        assertEquals(20, ((ImageLoader) ((java.lang.ref.WeakReference) cache.get(renderer)).get()).getWidth());
    }
}
