package unnamed;

/**
 * A lista de comandos aberta num formulário.
 */
final class CommandMenu {

    private final Form form;

    CommandMenu(Form form) {
        this.form = form;
    }

    final void close() {
        if (form.isToggled()) {
            form.setToggled(false);
            form.refresh();
        }
    }
}
