package store;

/** An empty slot of a StatsHolder made without an answer. */
public final class ValueStore {
}
