/*
 * A `BaseValue` whose `getValue` returns the third constructor argument passed through the
 * inherited `resolve`.
 */
package ads.bridge;

public final class ValueWrapper extends BaseValue {
    public final String value;

    @Override
    public final String getValue() {
        return resolve(this.value);
    }

    public ValueWrapper(String paramString1, String paramString2, String paramString3) {
        super(paramString1, paramString2);
        this.value = paramString3;
    }
}
