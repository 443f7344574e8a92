package common;

/** Small helpers of the layer's own value classes. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** One step of a field-by-field hash: adds the text's hash, then multiplies. */
    public static int hashStep(int hash, int multiplier, String text) {
        return (hash + (text != null ? text.hashCode() : 0)) * multiplier;
    }
}
