package runnables;

/** A task kept to be run later (kind 6: a network load waiting in the pending queue). */
public final class RunnableWrapper implements Runnable {
    public final Runnable target;
    public final int kind;

    public RunnableWrapper(Runnable target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.target.run();
    }
}
