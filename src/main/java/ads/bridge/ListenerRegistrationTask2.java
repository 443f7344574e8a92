/*
 * Task that adds a listener task to the remote config's listeners. It then runs that task at once
 * if the config already reports loaded, reading the flag under the config's monitor.
 */
package ads.bridge;

public final class ListenerRegistrationTask2 extends Task2 {

    public final RemoteConfig2 config;
    public final Task task;

    public ListenerRegistrationTask2(RemoteConfig2 config, Task task) {
        this.config = config;
        this.task = task;
    }

    @Override
    public final void execute() {
        this.config.listeners.add(this.task);
        RemoteConfig2 remoteConfig = this.config;
        boolean loaded;
        synchronized (remoteConfig) {
            loaded = remoteConfig.loaded;
        }
        if (loaded) {
            this.task.execute();
        }
    }
}
