/*
 * A RequestVariant whose key comes from applying its stored template. Its copies keep the
 * template, scope and both state fields and replace only the second constructor value.
 */
package ads.bridge;

public final class TemplatedValue extends RequestVariant {
    public final String template;

    public TemplatedValue(String str, String str2, String str3) {
        super(str, str2);
        this.template = str3;
    }

    @Override // ads.bridge.RequestVariant
    public final String resolveKey() {
        return applyTemplate(this.template);
    }

    @Override // ads.bridge.RequestVariant
    public final RequestVariant copyWith(String str) {
        TemplatedValue templatedValue = new TemplatedValue(this.scope, str, this.template);
        templatedValue.primaryState = this.primaryState;
        templatedValue.secondaryState = this.secondaryState;
        return templatedValue;
    }
}
