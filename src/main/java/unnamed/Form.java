/*
 * A full-screen Container laid out by BorderLayout, with the title to the north, the scrolling
 * content panel in the centre and the soft-key bar to the south. add, clear and setLayout are
 * redirected to the content panel. The first command goes on the left key and the second on the
 * right key; with three or more, the right key opens a pop-up list of the commands from index 1
 * on. keyPressed sends keys to the open list, the soft keys, the focused component or focus
 * movement, and moving focus scrolls the content panel.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

/**
 * Tela cheia do toolkit: uma parte de título, um painel de conteúdo rolável (onde add, clear e
 * setLayout atuam) e a barra dos botões de comando, acionados pelas teclas -6 (esquerda) e -7
 * (direita). Com mais comandos que botões, o botão direito abre a lista dos comandos.
 */
public class Form extends Container {

    private ListItem title = new ListItem();
    private Container content = new Container(new ColumnLayout(2));
    private Container softBar = new Container(new BorderLayout());
    private TextItem[] buttons = {new TextItem(), new TextItem()};
    private Vector commands = new Vector();
    private Component focused;
    private boolean toggled;
    private ItemList menuModel;
    private FilteredItem menuList;

    public Form() {
        super(new BorderLayout());
        Painter p = Bootstrap.getInstance().getPainter();
        // The form takes the full screen size at construction.
        setWidth(p.getWidth());
        setHeight(p.getHeight());
        getStyle().setOpacity(255);
        title.setAlignment(4);
        content.setScrollable(true);
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setFocusable(false);
            buttons[i].getStyle().setBackgroundColor(0x404040);
            buttons[i].getStyle().setForegroundColor(0xFFFFFF);
        }
        // The right button's listener is what its fireAction reaches, both for the right key with
        // more than two commands and for the right key while the list is open.
        buttons[1].setListener(new ToggleListener(this));
        softBar.getStyle().setBackgroundColor(0x404040);
        softBar.getStyle().setOpacity(255);
        // addChild is used directly, because the overridden add methods would put these parts into
        // the content panel.
        softBar.addChild("West", buttons[0]);
        softBar.addChild("East", buttons[1]);
        addChild("North", title);
        addChild("Center", content);
        addChild("South", softBar);
        // With no commands yet, this first refresh hides the soft bar and gives it a preferred
        // size of zero.
        refresh();
    }

    public void add(Component c) { content.add(c); }

    public void add(Object constraint, Component c) { content.add(constraint, c); }

    public void add(String constraint, Component c) { content.add(constraint, c); }

    public void clear() { content.clear(); }

    public void setLayout(LayoutBase layout) { content.setLayout(layout); }

    public final Container getContent() { return content; }

    /** A parte de título. */
    public final ListItem getOverlay() { return title; }

    public final ListItem getTopBar() { return title; }

    public final ListItem getLogo() { return title; }

    public final Component getNorthComponent() { return title; }

    /** O formulário de título; estes formulários não o têm. */
    public final Form getTitleBar() { return null; }

    public final Form getBottomBar() { return null; }

    public final Style getSoftBarStyle() { return softBar.getStyle(); }

    public final int buttonCount() { return buttons.length; }

    public final TextItem getButton(int i) { return buttons[i]; }

    public final int getScreenWidth() { return Bootstrap.getInstance().getPainter().getWidth(); }

    public final int getScreenHeight() { return Bootstrap.getInstance().getPainter().getHeight(); }

    public final void addMenuItem(MenuItem cmd) {
        // A command already present is ignored, so adding it twice causes neither a duplicate nor
        // a refresh.
        if (!commands.contains(cmd)) {
            commands.addElement(cmd);
            refresh();
        }
    }

    /** Remove os comandos do formulário. */
    public final void removeAllCommands() {
        commands.removeAllElements();
        refresh();
    }

    protected void onCommand(MenuItem cmd) {
    }

    protected void onEnter() {
    }

    public void show() {
        // The form is shown through callSerially, so the TaskRunner runs on the event thread and
        // not in the caller.
        Bootstrap.getInstance().callSerially(new TaskRunner(this, null));
    }

    /** Mostra de novo este formulário, voltando a ele. */
    public final void goBack() {
        show();
    }

    public final boolean isToggled() { return toggled; }

    /** Abre (true) ou fecha a lista de comandos. */
    public final void setToggled(boolean t) {
        toggled = t;
        if (t) {
            menuModel = new ItemList();
            // The list starts at index 1, because command 0 stays on the left key. The list model
            // is rebuilt each time the list opens.
            for (int i = 1; i < commands.size(); i++) {
                menuModel.addItem(commands.elementAt(i));
            }
            menuList = new FilteredItem(this, menuModel);
        }
    }

    /** Atualiza os botões, refaz a disposição e pinta de novo. */
    public final void refresh() {
        Settings s = Settings.getInstance();
        String left = commands.size() > 0 ? commands.elementAt(0).toString() : "";
        // With 3 or more commands, the right label is the "menu" text; with 2, it is the second
        // command; otherwise it is empty. For example, 3 commands give the first command on the
        // left and "menu" on the right.
        String right = commands.size() > 2 ? s.getText("menu") : commands.size() > 1 ? commands.elementAt(1).toString() : "";
        // While the list is open, the labels switch to the select and cancel texts whatever the
        // commands are.
        if (toggled) {
            left = s.getText("select");
            right = s.getText("cancel");
        }
        buttons[0].setText(left);
        buttons[1].setText(right);
        // With no commands, the bar is hidden and its preferred size set to zero.
        softBar.setPreferredSize(commands.size() > 0 ? null : new Dimension(0, 0));
        softBar.setVisible(commands.size() > 0);
        doLayout();
        repaint();
    }

    public final Component getFocused() {
        return focused;
    }

    final void setFocused(Component c) {
        // The previous component is cleared first, so through this method only the current
        // component carries the focused flag.
        if (focused != null) {
            focused.setFocused(false);
        }
        focused = c;
        if (c != null) {
            c.setFocused(true);
            scrollTo(c);
        }
        repaint();
    }

    /** Rola o conteúdo até o componente ficar visível. */
    private void scrollTo(Component c) {
        // Both offsets include the content scroll, so top is the component's position within the
        // visible content area.
        int top = c.getOffsetY() - content.getOffsetY();
        if (top < 0) {
            content.setScrollY(content.getScrollY() + top);
        } else if (top + c.getHeight() > content.getHeight()) {
            // Scrolls down just enough to show the component's bottom, but never past its top, so
            // a component taller than the panel keeps its top in view. For example, with a height
            // of 200, a top of 180 and a component height of 50, the scroll grows by 30.
            content.setScrollY(content.getScrollY() + Math.min(top, top + c.getHeight() - content.getHeight()));
        }
    }

    private Vector focusables() {
        Vector v = new Vector();
        content.collectFocusables(v);
        return v;
    }

    /** Coloca o foco no primeiro componente que o aceita, se nenhum o tem. */
    final void initFocus() {
        Vector v = focusables();
        // Focus is kept while the focused component is still focusable in the content; otherwise
        // the first focusable component takes it, or null if there is none.
        if (focused == null || !v.contains(focused)) {
            setFocused(v.size() > 0 ? (Component) v.elementAt(0) : null);
        }
    }

    private void runCommand(int index) {
        // An index past the command list is ignored, such as the right key when there is only one
        // command.
        if (index < commands.size()) {
            onCommand((MenuItem) commands.elementAt(index));
        }
    }

    public void keyPressed(int key) {
        int action = Keys.getInstance().getAction(key);
        if (toggled) {
            if (key == -6 || action == Canvas.FIRE) {
                // The selected index refers to menuModel, which holds commands from index 1.
                // toggle is called on the list before the command runs.
                MenuItem cmd = (MenuItem) menuModel.getItem(menuModel.getSelected());
                menuList.toggle();
                onCommand(cmd);
            } else if (key == -7) {
                buttons[1].fireAction();
            } else {
                menuList.keyPressed(key);
                repaint();
            }
        } else if (key == -6) {
            runCommand(0);
        } else if (key == -7) {
            // With more than two commands, the right key goes through the button's listener;
            // otherwise it runs the second command.
            if (commands.size() > 2) {
                buttons[1].fireAction();
            } else {
                runCommand(1);
            }
        } else if (action == Canvas.FIRE) {
            if (focused != null) {
                focused.fireAction();
            }
        } else if (action == Canvas.UP || action == Canvas.DOWN) {
            moveFocus(action == Canvas.DOWN);
        } else if ((action == Canvas.LEFT || action == Canvas.RIGHT) && focused != null && focused.getParent().getLayout() instanceof GridLayout) {
            moveFocus(action == Canvas.RIGHT);
        }
    }

    /** Move o foco para o próximo (ou anterior) componente, rolando quando não há outro à vista. */
    private void moveFocus(boolean down) {
        Vector v = focusables();
        // When no other component is found, the content scrolls by a quarter of its height.
        int step = content.getHeight() / 4;
        int i = v.indexOf(focused);
        Component next = null;
        // nextFocus overrides the order only when moving down. If the focused component is not in
        // the list, the index is -1, so down picks the first one and up finds nothing.
        if (down && focused != null && focused.getNextFocus() != null) {
            next = focused.getNextFocus();
        } else if (i + (down ? 1 : -1) >= 0 && i + (down ? 1 : -1) < v.size()) {
            next = (Component) v.elementAt(i + (down ? 1 : -1));
        }
        int before = content.getScrollY();
        // With no target, the content scrolls by one step. If the scroll cannot move, focus wraps
        // around: pressing down at the bottom while the last item is focused moves focus to the
        // first item.
        if (next == null || next == focused) {
            content.setScrollY(before + (down ? step : -step));
            if (content.getScrollY() == before && next == null && v.size() > 0) {
                next = (Component) v.elementAt(down ? 0 : v.size() - 1);
            }
        }
        if (next != null && next != focused) {
            setFocused(next);
        }
        repaint();
    }

    /** Toque na tela: aciona o botão ou o componente sob o ponto. */
    final void pointerReleased(int x, int y) {
        // A tap at or below the top of the visible soft bar acts as the left or right key,
        // depending on which half of the screen it falls in.
        if (y >= softBar.getOffsetY() && softBar.isVisible()) {
            keyPressed(x < getWidth() / 2 ? -6 : -7);
            return;
        }
        Vector v = focusables();
        for (int i = 0; i < v.size(); i++) {
            Component c = (Component) v.elementAt(i);
            // The hit test uses screen offsets, and the first match in focus order wins.
            if (x >= c.getOffsetX() && x < c.getOffsetX() + c.getWidth() && y >= c.getOffsetY() && y < c.getOffsetY() + c.getHeight()) {
                setFocused(c);
                c.fireAction();
                return;
            }
        }
    }

    public void render(Event e) {
        super.render(e);
        if (toggled) {
            // The list is placed here because it depends on the current layout: two thirds of the
            // form's width, aligned to the right, with its bottom at the top of the soft bar.
            int w = getWidth() * 2 / 3;
            int h = menuList.getPreferredHeight();
            menuList.setX(getWidth() - w);
            menuList.setY(softBar.getY() - h);
            menuList.setWidth(w);
            menuList.setHeight(h);
            menuList.render(e);
        }
    }
}
