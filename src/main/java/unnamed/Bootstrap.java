package unnamed;

import java.util.Vector;

import javax.microedition.midlet.MIDlet;

/**
 * O display do toolkit: cria a implementação da plataforma e roda a thread de eventos, que espera
 * no lock, executa as tarefas da fila (TaskRunner), entrega as teclas ao formulário atual e pinta
 * o que foi pedido.
 */
public final class Bootstrap implements Runnable {

    public static final Object lock = new Object();

    private static Bootstrap instance = new Bootstrap();

    private MIDlet midlet;
    private Painter painter;
    private Vector tasks = new Vector();

    public static Bootstrap getInstance() {
        return instance;
    }

    public static void init(MIDlet m) {
        instance.midlet = m;
        Painter.setLock(lock);
        instance.painter = ComponentFactory.createDefault();
        instance.painter.setTarget(new Event(instance.painter.getGraphics()));
        new Thread(instance).start();
    }

    final MIDlet getMidlet() {
        return midlet;
    }

    final Painter getPainter() {
        return painter;
    }

    /** O formulário na tela. */
    public final Form getCurrent() {
        return painter.getViewport();
    }

    /** Torna o formulário atual e põe o canvas do toolkit na tela do aparelho. */
    public final void showScreen(Form f) {
        Form old = getCurrent();
        if (old != null && old != f && old.isToggled()) {
            old.setToggled(false);
        }
        painter.setViewport(f);
        f.onEnter();
        f.refresh();
        f.initFocus();
        painter.onShow();
        f.repaint();
    }

    /** Executa a tarefa na thread de eventos. */
    public final void callSerially(Runnable r) {
        post(r);
    }

    final void keyPressed(int key) {
        post(new int[] {key});
    }

    private void post(Object event) {
        synchronized (lock) {
            tasks.addElement(event);
            lock.notify();
        }
    }

    /** Ponteiro pressionado: o toque age ao soltar. */
    final void pointerPressed(int[] x, int[] y) {
    }

    /** Ponteiro arrastado: as telas não rolam pelo toque. */
    final void pointerDragged(int[] x, int[] y) {
    }

    /** Ponteiro solto: toque no formulário atual. */
    final void pointerReleased(int[] x, int[] y) {
        post(new int[] {0, x[0], y[0]});
    }

    public final void run() {
        while (true) {
            Object task = null;
            synchronized (lock) {
                if (tasks.size() == 0 && !painter.hasPending()) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                    }
                }
                if (tasks.size() > 0) {
                    task = tasks.elementAt(0);
                    tasks.removeElementAt(0);
                }
            }
            try {
                Form current = getCurrent();
                if (task instanceof Runnable) {
                    ((Runnable) task).run();
                } else if (task instanceof int[] && current != null) {
                    int[] ev = (int[]) task;
                    if (ev.length == 1) {
                        current.keyPressed(ev[0]);
                    } else {
                        current.pointerReleased(ev[1], ev[2]);
                    }
                }
                painter.flushQueue();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}
