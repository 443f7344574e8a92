/*
 * When executed, this task passes the AdHolder's state to the static ListenerState.release.
 */
package ads.bridge;

public final class ReleaseTask extends Task2 {
    public final AdHolder adHolder;

    public ReleaseTask(final AdHolder adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final void execute() {
        ListenerState.release(adHolder.state);
    }
}
