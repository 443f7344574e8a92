package ads.bridge;

/** The event queue an SdkConfig is made with. */
public final class EventQueue {
}
