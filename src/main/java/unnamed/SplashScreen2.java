/*
 * Full-screen splash form that clears the command list, zeroes padding and margins on the form,
 * its overlay and the title bar, and centers one image item in a BorderLayout. When the image
 * can't be loaded, the item shows the text "[imagem]" instead. The constructor ends by starting a
 * SplashThread with this form.
 */
package unnamed;

import java.io.IOException;

public final class SplashScreen2 extends Form {

    public SplashScreen2() {
        ListItem imageItem;
        this.removeAllCommands();
        this.setLayout(new BorderLayout());
        this.getStyle().setBackground(0);

        this.getStyle().setPadding(0, 0, 0, 0);
        this.getStyle().setMargin(0, 0, 0, 0);

        this.getOverlay().getStyle().setBackground(0xffffff);
        this.getOverlay().getStyle().setPadding(0, 0, 0, 0);
        this.getOverlay().getStyle().setMargin(0, 0, 0, 0);

        // The title bar styling and the hiding of the north component run only when a title bar
        // exists.
        if (this.getTitleBar() != null) {
            this.getTitleBar().getStyle().setBackground(0xffffff);
            this.getTitleBar().getStyle().setPadding(0, 0, 0, 0);
            this.getTitleBar().getStyle().setMargin(0, 0, 0, 0);
            this.getTitleBar().getOverlay().getStyle().setBackground(0xffffff);
            this.getTitleBar().getOverlay().getStyle().setPadding(0, 0, 0, 0);
            this.getTitleBar().getOverlay().getStyle().setMargin(0, 0, 0, 0);

            this.getNorthComponent().setVisible(false);

            this.getNorthComponent().getStyle().setPadding(0, 0, 0, 0);
            this.getNorthComponent().getStyle().setMargin(0, 0, 0, 0);
        }

        try {
            imageItem = new ListItem(ImageLoader.load("/res/Splash5.png"));
        } catch (IOException e) {
            e.printStackTrace();
            imageItem = new ListItem("[imagem]");
        }

        imageItem.getStyle().setBackground(0xffffff);
        imageItem.getStyle().setBackgroundType((byte) 6, true);
        imageItem.getStyle().setGradientStartColor(0x5d83);
        imageItem.getStyle().setGradientEndColor(0x82b6);
        imageItem.setSpacing(4);
        // Alignment 4 matches the menu buttons.
        imageItem.setAlignment(4);
        imageItem.getStyle().setPadding(0, 0, 0, 0);
        imageItem.getStyle().setMargin(0, 0, 0, 0);
        this.add("Center", imageItem);
        (new SplashThread(this)).start();
    }
}
