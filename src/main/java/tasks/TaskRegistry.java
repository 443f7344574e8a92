package tasks;

import ads.bridge.ClassProbe;
import ads.bridge.ErrorLogEntry;

import java.util.ArrayList;
import java.util.HashMap;

/** The ad loads of a session by ad unit, with the per-network state the session keeps beside them. */
public final class TaskRegistry {
    public Object cache = new HashMap();
    public Object current;
    public Object statsByNetwork = new HashMap();
    public Object monitor;
    public Object networks;
    public Object currentSession;
    public Object pendingQueue;
    public Object core;

    public synchronized ErrorLogEntry find(String key) {
        return (ErrorLogEntry) ((HashMap) cache).get(key);
    }

    /** The mediation adapters a session starts with: ironSource, Unity Ads and its web view, or LevelPlay alone. */
    public static ArrayList defaultNetworks(boolean loadAll) {
        ArrayList names = new ArrayList();
        if (loadAll) {
            names.addAll(ClassProbe.keyList);
        } else {
            names.add(ClassProbe.logTag);
        }
        return names;
    }

    public static void put(TaskRegistry registry, String key, ErrorLogEntry entry) {
        synchronized (registry) {
            ((HashMap) registry.cache).put(key, entry);
        }
    }
}
