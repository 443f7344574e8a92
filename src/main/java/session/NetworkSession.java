package session;

import java.util.ArrayList;

import tasks.TaskRegistry;

/** The networks' ad events of one session, kept against the registry they belong to. */
public final class NetworkSession {
    public final int kind;
    public ArrayList entries;
    public TaskRegistry registry;

    public NetworkSession(int kind) {
        this.kind = kind;
    }
}
