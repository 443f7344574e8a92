package ads.bridge;

/** The sender's poll: sends what is stored when the sender may send. */
public final class FlushTask extends Task2 {
    public final EventSender sender;

    public FlushTask(EventSender sender) {
        this.sender = sender;
    }

    @Override
    public final void execute() {
        EventSender.trySendPending(this.sender);
    }
}
