/*
 * Builds a screen that lists the course names GameClient returns for the given kind, with each
 * name as a TextItem whose action comes back to this screen. Selecting one opens a SemesterPanel
 * for that kind and list position, with this screen as its parent.
 */
package unnamed;

import java.util.Vector;

/**
 * Lista dos cursos de um tipo (0 graduação, 1 pós-graduação); um curso abre o seu SemesterPanel.
 */
public final class CourseForm extends BaseScreen {

    private int kind;

    private ListItem titleLabel;

    private ComponentList courseList = new ComponentList(new ColumnLayout(2));

    public CourseForm(int kind) {
        this.kind = kind;
        // Kind 0 gives the graduation title, and any other value gives the post-graduation title.
        titleLabel = new ListItem(kind == 0 ? "Cursos de Graduação" : "Cursos de Pós-Graduação");
        Vector names = GameClient.getCourseNames(kind);
        for (int i = 0; i < names.size(); i++) {
            TextItem item = new TextItem(names.elementAt(i).toString());
            item.setListener(this);
            courseList.add(item);
        }
        courseList.getStyle().setBorder(ColorFactory.create(1, 0xFEDBBF));
    }

    public final void initLayout() {
        add(titleLabel);
        add(courseList);
    }

    public final void onSelect(CommandEvent e) {
        for (int i = 0; i < courseList.size(); i++) {
            // An identity match gives the index, which matches the position in names because the
            // items were added in that order.
            if (courseList.get(i) == e.getSource()) {
                new SemesterPanel(kind, i).setParentScreen(this).show();
            }
        }
    }
}
