package ads.bridge;

/** ThreadPoster under the name some of the layer's tasks call it by. */
public abstract class TaskExecutor extends ThreadPoster {
    /** Runs the task off the main thread: at once when already off it. */
    public static void execute(Task2 task) {
        runInBackground(task);
    }
}
