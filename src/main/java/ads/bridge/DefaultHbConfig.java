/*
 * Configuration type that only passes 0 to ConfigBase2's constructor.
 */
package ads.bridge;

public final class DefaultHbConfig extends ConfigBase2 {
    public DefaultHbConfig() {
        super(0);
    }
}
