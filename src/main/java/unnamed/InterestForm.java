/*
 * Builds a registration screen with labelled PhoneFields for name, e-mail and two phone numbers,
 * then two choice items for the course type and a two-column list of course names for that type.
 * Choices are shown by a "(x) " or "( ) " prefix that mark rewrites. The chosen course is kept as
 * a ConfigEntry holding its index and name. The static getters expose the fields, the type and the
 * course, and the "Enviar" command hands this form to a new FormSubmitThread.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.TextField;

/**
 * Cadastro de interesse: nome, e-mail, telefones, tipo de curso e curso. "Enviar" inicia o
 * FormSubmitThread. A opção escolhida de tipo e de curso é marcada com "(x)".
 */
public final class InterestForm extends BaseScreen {

    private ListItem nameLabel = new ListItem("Nome:");
    private ListItem emailLabel = new ListItem("E-mail:");
    private ListItem mobileLabel = new ListItem("Celular (DDD + número):");
    private ListItem landlineLabel = new ListItem("Telefone (DDD + número):");
    private ListItem courseLabel = new ListItem("Curso:");
    private PhoneField nameField = new PhoneField();
    private PhoneField emailField = new PhoneField();
    private PhoneField mobileField = new PhoneField();
    private PhoneField landlineField = new PhoneField();
    private TextItem graduationItem = new TextItem();
    private TextItem postGraduationItem = new TextItem();
    private ComponentList courseList = new ComponentList(new ColumnLayout(2));
    private MenuItem sendCommand = new MenuItem("Enviar");

    // 0 graduação, 1 pós-graduação
    private int courseType;

    // Curso escolhido: código = índice em GameClient.getCourseNames(courseType)
    private ConfigEntry course;

    public InterestForm() {
        // The constraints reach the native TextBox when GameScreen.editString edits the field.
        emailField.setConstraints(TextField.EMAILADDR);
        mobileField.setConstraints(TextField.PHONENUMBER);
        landlineField.setConstraints(TextField.PHONENUMBER);
        graduationItem.setListener(this);
        postGraduationItem.setListener(this);
        addMenuItem(sendCommand);
        // Builds the list and picks the first course, so course is set after construction as long
        // as type 0 has at least one name.
        setCourseType(0);
    }

    public final void initLayout() {
        add(nameLabel);
        add(nameField);
        add(emailLabel);
        add(emailField);
        add(mobileLabel);
        add(mobileField);
        add(landlineLabel);
        add(landlineField);
        add(courseLabel);
        add(graduationItem);
        add(postGraduationItem);
        add(courseList);
    }

    /** Troca o tipo de curso: a lista passa a ter os cursos do tipo, com o primeiro escolhido. */
    private void setCourseType(int mode) {
        courseType = mode;
        mark(graduationItem, "Graduação", mode == 0);
        mark(postGraduationItem, "Pós-Graduação", mode != 0);
        // The list is rebuilt with one blank item per name; setCourse gives each item its text.
        courseList.clear();
        for (int i = 0; i < GameClient.getCourseNames(mode).size(); i++) {
            TextItem item = new TextItem();
            item.setListener(this);
            courseList.add(item);
        }
        setCourse(0);
    }

    private void setCourse(int index) {
        Vector names = GameClient.getCourseNames(courseType);
        for (int i = 0; i < names.size(); i++) {
            // Every item is marked again, so exactly one of them carries "(x)".
            mark((TextItem) courseList.get(i), names.elementAt(i).toString(), i == index);
        }
        // A new ConfigEntry is made on each change: id 0 holds the index and id 1 holds the name.
        course = new ConfigEntry();
        course.setField(0, new Integer(index));
        course.setField(1, names.elementAt(index));
    }

    private static void mark(TextItem item, String text, boolean chosen) {
        item.setText((chosen ? "(x) " : "( ) ") + text);
    }

    public final void onSelect(CommandEvent e) {
        if (e.getSource() == graduationItem || e.getSource() == postGraduationItem) {
            int mode = e.getSource() == graduationItem ? 0 : 1;
            // Choosing the current type again does nothing and keeps the chosen course.
            if (mode != courseType) {
                setCourseType(mode);
            }
        }
        // The type items are not in courseList, so this loop matches only course items; after a
        // type switch the items are new and none of them match.
        for (int i = 0; i < courseList.size(); i++) {
            if (courseList.get(i) == e.getSource()) {
                setCourse(i);
            }
        }
        // Refreshes after every selection, even when nothing changed.
        refresh();
    }

    protected final void onCommand(MenuItem command) {
        if (command == sendCommand) {
            new FormSubmitThread(this).start();
        } else {
            super.onCommand(command);
        }
    }

    static PhoneField getNameFieldOf(InterestForm form) {
        return form.nameField;
    }

    static PhoneField getEmailFieldOf(InterestForm form) {
        return form.emailField;
    }

    static PhoneField getMobileFieldOf(InterestForm form) {
        return form.mobileField;
    }

    static PhoneField getLandlineFieldOf(InterestForm form) {
        return form.landlineField;
    }

    static int getCourseType(InterestForm form) {
        return form.courseType;
    }

    static ConfigEntry getCourseOf(InterestForm form) {
        return form.course;
    }
}
