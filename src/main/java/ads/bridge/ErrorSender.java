/*
 * Marks a registry entry as failed with the given error type and stores it back under the same
 * key.
 */
package ads.bridge;

import tasks.TaskRegistry;

/** Records why a network's load went wrong in the session's registry, which logs it. */
public final class ErrorSender extends Task2 {
    public final TaskRegistry registry;
    public final String key;
    public final ErrorType errorType;

    public ErrorSender(TaskRegistry registry, String key, ErrorType errorType) {
        this.registry = registry;
        this.key = key;
        this.errorType = errorType;
    }

    @Override
    public final void execute() {
        ErrorLogEntry entry = this.registry.find(this.key);
        // An unknown key is ignored, and no entry is created for it.
        if (entry != null) {
            entry.errorType = this.errorType;
            entry.updateState(SessionState.FAILED);
            // The changed entry is put back under its key after its state is updated.
            TaskRegistry.put(this.registry, this.key, entry);
        }
    }
}
