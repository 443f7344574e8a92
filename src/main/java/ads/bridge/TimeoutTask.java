package ads.bridge;

/** The session's networks were given their time: the monitor reports those not heard from. */
public final class TimeoutTask extends Task2 {
    public final NetworkMonitor monitor;

    public TimeoutTask(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void execute() {
        this.monitor.onTimeout.run();
    }
}
