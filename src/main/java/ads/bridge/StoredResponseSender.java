/*
 * Task that looks up a stored entry by key, applies a new session state to it and writes it back
 * under the same key.
 */
package ads.bridge;

import tasks.TaskRegistry;

public final class StoredResponseSender extends Task2 {
    public final String key;
    public final SessionState response;
    public final TaskRegistry store;

    public StoredResponseSender(TaskRegistry store, String key, SessionState response) {
        this.store = store;
        this.key = key;
        this.response = response;
    }

    @Override
    public final void execute() {
        TaskRegistry store = this.store;
        String key = this.key;
        ErrorLogEntry entry = store.find(key);
        // A missing key does nothing: no entry is created and nothing is written.
        if (entry != null) {
            entry.updateState(response);
            TaskRegistry.put(store, key, entry);
        }
    }
}
