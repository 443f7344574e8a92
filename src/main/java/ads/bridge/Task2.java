package ads.bridge;

/** A unit of work posted to the layer's threads; a failure is logged instead of reaching the thread. */
public abstract class Task2 implements Runnable, Task {
    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Throwable t) {
            onError(t);
        }
    }

    public void onError(Throwable t) {
        AdEventListener.logException(getClass().getSimpleName(), String.valueOf(t), t, false);
    }
}
