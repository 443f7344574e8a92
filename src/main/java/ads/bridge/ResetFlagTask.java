/*
 * Task that sets the target's connecting flag back to false when run.
 */
package ads.bridge;

public final class ResetFlagTask extends Task2 {
    public final ConnectionState target;

    public ResetFlagTask(ConnectionState connectionManager) {
        this.target = connectionManager;
    }

    @Override
    public final void execute() {
        this.target.connecting = false;
    }
}
