package ads.upload;

import ads.bridge.EventSender;

import callbacks.KeyProvider;

import java.util.ArrayList;

import org.json.JSONArray;

/** One batch of stored events on its way to the server: the sender, the events and their JSON. */
public final class FlushBatch {
    public EventSender sender;
    public JSONArray batch;
    public ArrayList events;
    public KeyProvider callback;
}
