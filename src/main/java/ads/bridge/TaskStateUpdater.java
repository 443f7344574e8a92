/*
 * Marks a registered entry as failed. execute finds the entry by key, and only when it is LOADING,
 * LOADED or CREATED does it set the stored error type, move the entry to FAILED and put it back
 * under the same key. Missing entries and entries in any other state are left as they are.
 */
package ads.bridge;

import tasks.TaskRegistry;

public final class TaskStateUpdater extends Task2 {
    public final TaskRegistry registry;
    public final String taskKey;
    public final ErrorType loader;

    public TaskStateUpdater(TaskRegistry registry, String taskKey, ErrorType loader) {
        this.registry = registry;
        this.taskKey = taskKey;
        this.loader = loader;
    }

    @Override
    public final void execute() {
        TaskRegistry registry = this.registry;
        String taskKey = this.taskKey;
        ErrorLogEntry task = registry.find(taskKey);
        if (task != null) {
            SessionState state = task.state;
            if (state == SessionState.LOADING || state == SessionState.LOADED || state == SessionState.CREATED) {
                task.errorType = this.loader;
                task.updateState(SessionState.FAILED);
                TaskRegistry.put(registry, taskKey, task);
            }
        }
    }
}
