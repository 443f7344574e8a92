package ads.bridge;

public final class RunnableTask2 extends Task2 {
    public final RunnableHolder runnableHolder;

    @Override
    public final void execute() {
        RunnableHolder holder = this.runnableHolder;
        holder.runnable.run();
    }

    public RunnableTask2(RunnableHolder runnableHolder) {
        this.runnableHolder = runnableHolder;
    }
}
