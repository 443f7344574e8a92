/*
 * Checked exception that carries only a message string.
 */
package ads.bridge;

public final class AdapterException extends Exception {
    public AdapterException(String str) {
        super(str);
    }
}
