/*
 * Task wrapper that calls an EventReporter's run method when executed.
 */
package ads.bridge;

public final class RunnableTask3 extends Task2 {
    public final EventReporter task;
    public RunnableTask3(EventReporter r) { task = r; }
    @Override public void execute() { task.run(); }
}
