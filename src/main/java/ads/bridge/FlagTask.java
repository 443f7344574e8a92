/*
 * Installs a flag-update listener on a RemoteConfig2 and runs it at once if the config already
 * reports ready.
 */
package ads.bridge;

public final class FlagTask extends Task2 {
    public final AdFlagUpdater listener;
    public final RemoteConfig2 owner;

    public FlagTask(RemoteConfig2 cacheOwner, AdFlagUpdater adFlagUpdater) {
        this.owner = cacheOwner;
        this.listener = adFlagUpdater;
    }

    @Override
    public final void execute() {
        RemoteConfig2 cacheOwner = this.owner;
        cacheOwner.flagUpdater = this.listener;
        boolean ready;
        // ready is read while holding the owner's monitor. flagUpdater has already been assigned
        // above, without the lock.
        synchronized (cacheOwner) {
            ready = cacheOwner.ready;
        }
        if (ready) {
            this.listener.execute();
        }
    }
}
