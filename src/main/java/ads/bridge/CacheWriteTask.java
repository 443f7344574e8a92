/*
 * Task that deletes one stored entry through the label's DelegatingAdapter. The key is the label
 * text with the entry's path appended, so label "a" and path "b" delete key "ab".
 */
package ads.bridge;

public final class CacheWriteTask extends Task2 {
    public final TaggedLabel label;
    public final TrackedEvent entry;

    public CacheWriteTask(TaggedLabel label, TrackedEvent entry) {
        this.label = label;
        this.entry = entry;
    }

    @Override
    public final void execute() {
        TaggedLabel label = this.label;
        DelegatingAdapter delegatingAdapter = label.source;
        String suffix = this.entry.path;
        delegatingAdapter.deleteByKey(label.label + suffix);
    }
}
