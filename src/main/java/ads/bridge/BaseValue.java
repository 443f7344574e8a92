package ads.bridge;

/**
 * A request variant under the names ValueWrapper was written with: {@link #getValue()} is its URL and
 * {@link #resolve(String)} the URL ending in the given part.
 */
public class BaseValue extends RequestVariant {
    public BaseValue(String scope, String variantKey) {
        super(scope, variantKey);
    }

    public String getValue() {
        return applyTemplate(this.suffix);
    }

    @Override
    public final String resolveKey() {
        return getValue();
    }

    public final String resolve(String last) {
        return applyTemplate(last);
    }
}
