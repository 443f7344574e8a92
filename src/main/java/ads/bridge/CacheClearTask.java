package ads.bridge;

public final class CacheClearTask extends Task2 {
    public final RemoteConfig2 state;

    public CacheClearTask(final RemoteConfig2 remoteConfig2) {
        this.state = remoteConfig2;
    }

    @Override
    public final void execute() {
        final RemoteConfig2 remoteConfig2 = state;
        remoteConfig2.cachedEntries.clear();
        remoteConfig2.cachedKeys.clear();
        remoteConfig2.cachedValue = null;
    }
}
