package ads.bridge;

/** Work handed to the layer's thread to run once (by RunnableTask). */
public interface PendingAction extends Runnable {
}
