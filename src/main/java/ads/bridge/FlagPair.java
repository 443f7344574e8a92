package ads.bridge;

/** Where a probe found the installed client: right along the field path (one), or one level further in (two). */
public final class FlagPair {
    public boolean flagOne;
    public boolean flagTwo;
}
