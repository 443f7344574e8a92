/*
 * Holds one named payload with its timestamp; only the sent flag can change after construction.
 */
package ads.bridge;

import payloads.Payload;

public final class QueuedEntry {

    public final String name;
    public final Payload payload;
    public final long timestamp;
    public boolean sent;

    public QueuedEntry(String name,Payload payload,long timestamp) {
        this.name = name;
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
