/*
 * Task that runs a script callback with its task list while the task itself sits at the front of
 * that list.
 */
package ads.bridge;

import java.util.List;

public final class ListedTask extends Task2 {
    public final List tasks;
    public final CallbackTarget executor;
    public final ScriptScope request;
    public final AdManager context;

    public ListedTask(List tasks, CallbackTarget executor, ScriptScope request, AdManager context) {
        this.tasks = tasks;
        this.executor = executor;
        this.request = request;
        this.context = context;
    }

    @Override
    public final void execute() {
        List tasks = this.tasks;
        // The task is inserted at index 0 for the call and index 0 is removed afterwards. An
        // exception from invoke skips the removal and leaves this task in the list.
        tasks.add(0, this);
        CallbackTarget executor = this.executor;
        executor.getClass();
        ScriptScope request = this.request;
        executor.invoke(request, request.root, context, tasks);
        tasks.remove(0);
    }
}
