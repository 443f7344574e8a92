package ads.bridge;

/**
 * A key-value record grouping a string key with a
 * {@link DetectionResult} value.
 */
public final class TaggedValue {

    public final String key;
    public final DetectionResult value;

    public TaggedValue(String key, DetectionResult value) {
        this.key = key;
        this.value = value;
    }
}
