package ads.bridge;

import java.util.List;

/** The bounds of a reflective search: the field names it may follow, how deep it goes, and which match it wants. */
public final class CallOptions {
    /** Which match to take, counting from 0; -1 takes the first. */
    public int index = -1;
    /** The names of the fields the search follows; empty follows every field. */
    public List entries;
    public int depth;
    public Class matcherType;
    public Class contextType;
}
