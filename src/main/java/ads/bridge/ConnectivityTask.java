package ads.bridge;

/** The network is up: the receiver says so and tells its listeners. */
public final class ConnectivityTask extends Task2 {
    public final IntentActionHandler handler;

    public ConnectivityTask(IntentActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute() {
        NetworkReceiver receiver = this.handler.manager;
        synchronized (receiver) {
            receiver.registered = true;
        }
        receiver.notifyListeners();
    }
}
