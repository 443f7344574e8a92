package ads.bridge;

/** The command sets that reach the shared helpers under this name. */
public abstract class StringUtils extends AdEventListener {
    public StringUtils(int kind) {
        super(kind);
    }
}
