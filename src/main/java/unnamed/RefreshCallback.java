package unnamed;

/**
 * Executada depois da edição nativa: volta o formulário atual para a tela.
 */
final class RefreshCallback implements Runnable {

    private final CommandDispatcher dispatcher;

    RefreshCallback(CommandDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void run() {
        CommandDispatcher.getOwner(dispatcher).onShow();
        Bootstrap.getInstance().getCurrent().refresh();
    }
}
