package ads.bridge;

/** A callback an EventSender keeps (EventSender.addCallback); the sender calls nothing on it. */
public interface EventCallback {
}
