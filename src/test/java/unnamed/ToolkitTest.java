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
        assertEquals("Sair", menu.getButton(0).getText());
        assertEquals("Jogos", menu.getButton(1).getText());
    }

    @Test
    public void keysMoveFocusInMenu()
    {
        MenuScreen menu = menu();
        Container grid = menu.getContentList();
        assertEquals(4, grid.getComponentCount());
        assertSame(grid.getComponent(0), menu.getFocused());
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
        list.setParentScreen(menu);
        VictoryScreen victory = show((VictoryScreen) new VictoryScreen().setParentScreen(list));
        assertEquals("Voltar", victory.getButton(0).getText());
        assertEquals("Opções", victory.getButton(1).getText());
        press(-7);
        assertTrue(victory.isToggled());
        assertEquals("Selecionar", victory.getButton(0).getText());
        press(-2, -5); // "Sim", "Não": down to "Não"
        assertFalse(victory.isToggled());
        waitUntil("the menu again", () -> current() == menu);
    }

    private static Component item(String text)
    {
        ListItem c = new ListItem(text);
        c.getStyle().setMargin(0, 0, 0, 0);
        return c;
    }

    private static Container container(LayoutBase layout, int w, int h, Component... children)
    {
        Container p = new Container(layout);
        p.setWidth(w);
        p.setHeight(h);
        for (Component c : children)
            p.add(c);
        return p;
    }

    private static void assertBounds(Component c, int x, int y, int w, int h)
    {
        assertEquals(x + "," + y + " " + w + "x" + h, c.getX() + "," + c.getY() + " " + c.getWidth() + "x" + c.getHeight());
    }

    @Test
    public void layoutsPlaceComponents()
    {
        Component[] cells = { item("a"), item("b"), item("c"), item("d") };
        container(new GridLayout(2, 2), 100, 60, cells).doLayout();
        for (int i = 0; i < 4; i++)
            assertBounds(cells[i], i % 2 * 50, i / 2 * 30, 50, 30);

        Component north = item("Título"), center = item("corpo");
        Container border = new Container(new BorderLayout());
        border.setWidth(100);
        border.setHeight(80);
        border.add("Center", center);
        border.add("North", north);
        border.doLayout();
        int nh = north.getPreferredHeight();
        assertTrue(nh > 0);
        assertBounds(north, 0, 0, 100, nh);
        assertBounds(center, 0, nh, 100, 80 - nh);

        Component a = item("um"), b = item("dois três");
        container(new ColumnLayout(2), 100, 80, a, b).doLayout();
        assertBounds(a, 0, 0, 100, a.getPreferredHeight());
        assertBounds(b, 0, a.getPreferredHeight(), 100, b.getPreferredHeight());
        container(new ColumnLayout(1), 100, 40, a, b).doLayout();
        assertBounds(a, 0, 0, a.getPreferredWidth(), 40);
        assertBounds(b, a.getPreferredWidth(), 0, b.getPreferredWidth(), 40);
    }
}
