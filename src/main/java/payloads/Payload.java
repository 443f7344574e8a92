package payloads;

/** What a queued entry carries (QueuedEntry.payload); no member of it is read. */
public final class Payload {
}
