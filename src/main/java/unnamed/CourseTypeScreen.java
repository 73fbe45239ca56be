/*
 * Screen that lets the user pick a course type from two image buttons placed in a two-column list
 * under a bold title. The constructor styles the widgets and registers the screen as their
 * listener, initLayout places them, and onSelect opens a CourseForm with type 0 for the first
 * button or 1 for the second, with this screen as its parent.
 */
package unnamed;

import javax.microedition.lcdui.Font;

public final class CourseTypeScreen extends BaseScreen {

    private Caption titleLabel = new Caption("Escolha o tipo de Curso:");
    private TextItem undergradButton = new TextItem("Graduação");
    private TextItem postgradButton = new TextItem("Pós-Graduação");
    private Caption footerLabel = new Caption("Envie seu cadastro e entraremos em contato");
    private ComponentList courseList = new ComponentList(new ColumnLayout(2));

    public CourseTypeScreen() {
        this.titleLabel.setVisible(false);
        this.titleLabel.setFocusable(false);
        this.titleLabel.getSelectedStyle().setBackground(16702399);
        this.titleLabel.getSelectedStyle().setBorder(ColorFactory.create(1, 16702399));
        this.titleLabel.setEditable(true);
        // Rebuilds the font with the same face and size but bold, for both the normal and the
        // selected style.
        this.titleLabel.getStyle().setFont(BorderFactory.create(this.titleLabel.getStyle().getFont().getFace(), Font.STYLE_BOLD, this.titleLabel.getStyle().getFont().getSize()));
        this.titleLabel.getSelectedStyle().setFont(BorderFactory.create(this.titleLabel.getSelectedStyle().getFont().getFace(), Font.STYLE_BOLD, this.titleLabel.getSelectedStyle().getFont().getSize()));
        this.footerLabel.setVisible(false);
        this.footerLabel.setFocusable(false);

        try {
            // A failed image load is printed, and the buttons then stay without the image.
            this.undergradButton.setImage(ImageLoader.load("/res/selec.png"));
            this.postgradButton.setImage(ImageLoader.load("/res/selec.png"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.courseList.getStyle().setPadding(2, 2, 4, 4);
        this.courseList.getStyle().setBorder(ColorFactory.create(1, 16702399));
        this.undergradButton.setListener(this);
        this.postgradButton.setListener(this);
    }

    public final void initLayout() {
        this.add(this.titleLabel);
        this.add(this.courseList);
        // The contains checks keep the buttons from being added twice if initLayout runs again.
        if (!this.courseList.contains(this.undergradButton)) {
            this.courseList.add(this.undergradButton);
        }

        if (!this.courseList.contains(this.postgradButton)) {
            this.courseList.add(this.postgradButton);
            // Pointing the last button's next focus at itself keeps focus from moving past it.
            this.postgradButton.setNextFocus(this.postgradButton);
        }

    }

    public final void onSelect(CommandEvent event) {
        if (this.undergradButton == event.getSource()) {
            (new CourseForm(0)).setParentScreen(this).show();
        } else if (this.postgradButton == event.getSource()) {
            (new CourseForm(1)).setParentScreen(this).show();
        }

    }
}
