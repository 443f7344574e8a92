package ads.bridge;

/** Called by the NetworkReceiver when the network comes back: the sender polls at once. */
public final class ConnectivityListener implements Disposable {
    public final EventSender sender;

    public ConnectivityListener(EventSender sender) {
        this.sender = sender;
    }

    @Override
    public final void dispose() {
        this.sender.scheduleFlush(true);
    }
}
