/*
 * When executed, this task empties the EventSender's queuedEvents collection, discarding every
 * event still waiting in it.
 */
package ads.bridge;

public final class CacheClearTask2 extends Task2 {
    public final EventSender callback;

    public CacheClearTask2(final EventSender callback) {
        this.callback = callback;
    }

    @Override
    public final void execute() {
        callback.queuedEvents.clear();
    }
}
