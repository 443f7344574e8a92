package ads.bridge;

/** Holds a runnable for RunnableTask2 to run on the layer's thread. */
public final class RunnableHolder {
    public final Runnable runnable;

    public RunnableHolder(Runnable runnable) {
        this.runnable = runnable;
    }
}
