package ads.bridge;

/** Checks the content of an answer for the key provider it came back to (ContentNotEmptyTask). */
public final class ContentReporter {
    public final keys.KeyProvider keyProvider;

    public ContentReporter(keys.KeyProvider keyProvider) {
        this.keyProvider = keyProvider;
    }
}
