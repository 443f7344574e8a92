/*
 * Task that, when executed, stores its captured key and value pair on the DelegatingAdapter
 * through putStoredValue.
 */
package ads.bridge;

public final class StringPairTask extends Task2 {
    public final DelegatingAdapter owner;
    public final String key;
    public final String value;

    public StringPairTask(DelegatingAdapter delegatingAdapter, String key, String value) {
        this.owner = delegatingAdapter;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void execute() {
        this.owner.putStoredValue(this.key, this.value);
    }
}
