package unnamed;

/**
 * Classe responsável por executar tarefas assíncronas na Thead de Eventos do dispositivo.
 */
final class TaskRunner implements Runnable {

    /** Componente cujo efeito deve ser executador na Thread de Eventos */
    private Form component;

    /** Callback a ser invocado após a execução do efeito */
    private Callback callback;

    /** Tarefa a ser executada na Thread de Eventos */
    private Runnable action;

    /** Modo de execução da tarefa */
    private int mode;

    /** Exceção lançada na Thread de evento */
    private RuntimeException error;

    /** Flag que indica o término do efeito */
    private boolean finished = false;

    /**
     * Construtor: cria um novo TaskRunner representando um efeito de UI.
     *
     * @param component componente cujo efeito deve ser executador na Thread de Eventos
     */
    public TaskRunner(Form component, Callback callback) {
        this.component = component;
        this.callback = callback;
    }

    /**
     * Construtor: executa uma tarefa na Thread de Eventos de UI
     *
     * @param action tarefa a ser executada
     */
    public TaskRunner(Runnable action, int mode) {
        this.action = action;
        this.mode = mode;
    }

    /**
     * Retorna os possíveis erros ocorridos na Thread de Eventos
     *
     * @return a exceção lançada na Thread de Eventos ou null se ocorreu tudo bem
     */
    public final RuntimeException getError() {
        return error;
    }

    /**
     * Verifica se a tarefa já terminou de ser executada
     *
     * @return true caso a tarefa foi executada
     */
    public final boolean isFinished() {
        return finished;
    }

    /**
     * With a component, this either shows it or installs the callback on its style. Without one,
     * it runs the action in the way mode selects. Modes other than 0, 1 and 2 do nothing.
     */
    public final void run() {
        if (component != null) {
            if (callback == null) {
                // Exibe o componente
                Bootstrap.getInstance().showScreen(component);
            } else {
                // Executa o efeito
                //Garante que a página já está pronte
                while (component.isReady() == false) {
                    // Polls every 40 ms until the page reports ready. An interrupt just retries.
                    try {
                        synchronized (Bootstrap.lock) {
                            Bootstrap.lock.wait(40L);
                        }
                    } catch (InterruptedException e) {
                    }
                }

                component.getStyle().setCallback(callback);
            }

            // Sai do método
            return;
        }

        switch (mode) {
            // Executa a tarefa e avisa quem estiver esperando
            case 0:
                action.run();
                // This is set before notifying, so a waiter woken by notify sees finished as true.
                finished = true;

                synchronized (Bootstrap.lock) {
                    Bootstrap.lock.notify();
                }
                break;

            // Captura o erro de execução da tarefa
            case 1:
                try {
                    action.run();
                } catch (RuntimeException e) {
                    // Only a RuntimeException is kept for getError. Errors still propagate.
                    error = e;
                }
                break;

            // Espera o termino da execução da tarefa
            case 2:
                // The action is the mode 0 runner being waited for. Rechecks every 40 ms, so a missed
                // notify delays the exit by at most one wait.
                while (((TaskRunner) action).isFinished() == false) {
                    synchronized (Bootstrap.lock) {
                        try {
                            Bootstrap.lock.wait(40L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }

}
