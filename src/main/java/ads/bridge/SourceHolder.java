/*
 * Immutable holder of one AdSessionHost reference.
 */
package ads.bridge;

public final class SourceHolder {
    public final AdSessionHost source;

    public SourceHolder(AdSessionHost obj) {
        this.source = obj;
    }
}
