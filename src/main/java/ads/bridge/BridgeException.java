package ads.bridge;

/**
 * Checked exception that carries only a message string.
 */
public final class BridgeException extends Exception {
    public BridgeException(String str) {
        super(str);
    }
}
