package ads.bridge;

/** Keeps the flag updater that runs once the cached config is ready, at once if it already is (FlagTask). */
public final class CacheOwner {
    public AdFlagUpdater flagUpdater;
    public boolean ready;
}
