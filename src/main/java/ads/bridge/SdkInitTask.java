/*
 * Reads the shared settings' enabled flag while holding the owner's session lock. If the flag is
 * set, it posts a TaskRunner2 wrapping this task to the main thread after the settings' delay.
 */
package ads.bridge;

public final class SdkInitTask extends Task2 {

    public final AdLoadTask2 owner;

    public SdkInitTask(AdLoadTask2 owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        boolean enabled;
        synchronized (owner.session) {
            enabled = SettingsHolder2.getInstance().isEnabled();
        }
        if (enabled) {
            // Only the flag read is synchronized; the delay is read afterwards, outside the lock.
            ThreadPoster.postToMainDelayed(new TaskRunner2(this), SettingsHolder2.getInstance().getDelay());
        }
    }
}
