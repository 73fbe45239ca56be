/*
 * Main menu of four image buttons in a 2x2 grid over a gradient background, with Sair and Jogos as
 * menu commands. initLayout loads compact or large images depending on screen size, makes the
 * buttons' styles transparent and adds the buttons. onSelect opens the InterestForm,
 * CoursesScreen, InviteScreen or CourseTypeScreen, each with this menu as parent. Sair returns to
 * the MIDlet's main menu, and Jogos opens a GameListScreen.
 */
package unnamed;

import midlet.UniMidlet;

public final class MenuScreen extends BaseScreen {

    private TextItem firstItem = new TextItem();
    private MenuItem exitButton;
    private MenuItem gamesButton = new MenuItem("Jogos");
    private TextItem fourthItem;
    private TextItem secondItem;
    private TextItem thirdItem;

    public MenuScreen() {
        this.secondItem = new TextItem();
        this.thirdItem = new TextItem();
        this.fourthItem = new TextItem();
        this.exitButton = new MenuItem("Sair");

        // The content list is switched to a 2x2 grid for the four buttons.
        this.getContentList().setLayout(new GridLayout(2, 2));
        // Existing commands are cleared first, so the menu holds just Sair and Jogos.
        this.removeAllCommands();
        this.addMenuItem(this.exitButton);
        this.addMenuItem(this.gamesButton);
        // Uses the same background type and gradient colors as the splash screen's image item.
        this.getStyle().setBackgroundType((byte) 6, true);
        this.getStyle().setGradientStartColor(0x5d83);
        this.getStyle().setGradientEndColor(0x82b6);
    }

    public final void initLayout() {
        this.rebuildLayout();

        // Both dimensions must be small for the compact set: 140x180 uses menu1.png, while 140x200
        // or 160x180 use the menug set. A failed load is swallowed, so images set before it stay
        // in place and the rest stay unset.
        try {
            // Telas pequenas usam as imagens compactas do menu
            if (this.getScreenWidth() <= 150 && this.getScreenHeight() <= 190) {
                this.firstItem.setImage(ImageLoader.load("/res/menu1.png"));
                this.secondItem.setImage(ImageLoader.load("/res/menu2.png"));
                this.thirdItem.setImage(ImageLoader.load("/res/menu3.png"));
                this.fourthItem.setImage(ImageLoader.load("/res/menu4.png"));
                this.firstItem.setSelectedImage(ImageLoader.load("/res/menu11.png"));
                this.secondItem.setSelectedImage(ImageLoader.load("/res/menu22.png"));
                this.thirdItem.setSelectedImage(ImageLoader.load("/res/menu33.png"));
                this.fourthItem.setSelectedImage(ImageLoader.load("/res/menu44.png"));
            } else {
                this.firstItem.setImage(ImageLoader.load("/res/menug1.png"));
                this.secondItem.setImage(ImageLoader.load("/res/menug2.png"));
                this.thirdItem.setImage(ImageLoader.load("/res/menug3.png"));
                this.fourthItem.setImage(ImageLoader.load("/res/menug4.png"));
                this.firstItem.setSelectedImage(ImageLoader.load("/res/menug11.png"));
                this.secondItem.setSelectedImage(ImageLoader.load("/res/menug22.png"));
                this.thirdItem.setSelectedImage(ImageLoader.load("/res/menug33.png"));
                this.fourthItem.setSelectedImage(ImageLoader.load("/res/menug44.png"));
            }
        } catch (Exception e) {
        }

        // All four buttons share alignment 4, the same value the splash image uses.
        this.firstItem.setAlignment(4);
        this.secondItem.setAlignment(4);
        this.thirdItem.setAlignment(4);
        this.fourthItem.setAlignment(4);
        this.firstItem.setListener(this);
        this.secondItem.setListener(this);
        this.thirdItem.setListener(this);
        this.fourthItem.setListener(this);
        // Opacity is set to 0 on the normal, pressed and selected styles alike, and the selected
        // and pressed backgrounds below copy the normal one, so the buttons differ between states
        // only by their images.
        this.firstItem.getStyle().setOpacity(0);
        this.secondItem.getStyle().setOpacity(0);
        this.thirdItem.getStyle().setOpacity(0);
        this.fourthItem.getStyle().setOpacity(0);
        this.firstItem.getPressedStyle().setOpacity(0);
        this.secondItem.getPressedStyle().setOpacity(0);
        this.thirdItem.getPressedStyle().setOpacity(0);
        this.fourthItem.getPressedStyle().setOpacity(0);
        this.firstItem.getSelectedStyle().setOpacity(0);
        this.secondItem.getSelectedStyle().setOpacity(0);
        this.thirdItem.getSelectedStyle().setOpacity(0);
        this.fourthItem.getSelectedStyle().setOpacity(0);
        this.firstItem.getSelectedStyle().setBackground(this.firstItem.getStyle().getBackground());
        this.secondItem.getSelectedStyle().setBackground(this.secondItem.getStyle().getBackground());
        this.thirdItem.getSelectedStyle().setBackground(this.thirdItem.getStyle().getBackground());
        this.fourthItem.getSelectedStyle().setBackground(this.fourthItem.getStyle().getBackground());
        this.firstItem.getPressedStyle().setBackground(this.firstItem.getStyle().getBackground());
        this.secondItem.getPressedStyle().setBackground(this.secondItem.getStyle().getBackground());
        this.thirdItem.getPressedStyle().setBackground(this.thirdItem.getStyle().getBackground());
        this.fourthItem.getPressedStyle().setBackground(this.fourthItem.getStyle().getBackground());

        this.add(this.firstItem);
        this.add(this.secondItem);
        this.add(this.thirdItem);
        this.add(this.fourthItem);
        // Focus starts on the first button, and the fourth button's next focus is itself, so focus
        // stops there.
        this.firstItem.requestFocus();
        this.fourthItem.setNextFocus(this.fourthItem);
    }

    /**
     * Matches the event source by identity against each button.
     */
    public final void onSelect(CommandEvent event) {
        if (this.firstItem == event.getSource()) {
            new InterestForm().setParentScreen(this).show();
        } else if (this.secondItem == event.getSource()) {
            new CoursesScreen().setParentScreen(this).show();
        } else if (this.thirdItem == event.getSource()) {
            new InviteScreen().setParentScreen(this).show();
        } else if (this.fourthItem == event.getSource()) {
            new CourseTypeScreen().setParentScreen(this).show();
        }
    }

    /**
     * The exit and games items are handled here; other commands are ignored.
     */
    protected final void onCommand(MenuItem item) {
        if (item == this.exitButton) {
            // Returns control to the MIDlet's main menu through its static method.
            UniMidlet.showMainMenu();
        }
        if (item == this.gamesButton) {
            new GameListScreen().setParentScreen(this).show();
        }
    }
}
