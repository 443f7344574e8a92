package ads.bridge;

/** Tells the script's lifecycle listener that the tracked ad activity resumed (on the layer's thread). */
public final class ResumeNotifyTask extends Task2 {
    public final ActivityResumeTask task;

    public ResumeNotifyTask(ActivityResumeTask task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        this.task.owner.lifecycleCallbacks.onActivityResumed(this.task.activity);
    }
}
