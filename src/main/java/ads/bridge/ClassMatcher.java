/*
 * Matches a MarkedValue against a stored class in one of three ways, chosen by mode.
 */
package ads.bridge;

public final class ClassMatcher implements Matcher2 {
    public final int mode;
    public final Class type;

    public ClassMatcher(Class cls, int i) {
        this.mode = i;
        this.type = cls;
    }

    @Override
    public final boolean matches(SdkMarker arg) {
        // Example with type Number and a member declared Integer: mode 0 fails because it needs
        // exact equality, and the default branch, used for every mode other than 0 and 1, passes
        // as a subtype check. Mode 1 tests the current value instead, so a null value never
        // matches.
        switch (this.mode) {
            case 0:
                MarkedValue mv = (MarkedValue) arg;
                Class<?> propertyType = mv.member.getType();
                return this.type.equals(propertyType);
            case 1:
                MarkedValue mv2 = (MarkedValue) arg;
                Object value = mv2.getValue();
                return this.type.isInstance(value);
            default:
                MarkedValue mv3 = (MarkedValue) arg;
                Class<?> propertyType2 = mv3.member.getType();
                return this.type.isAssignableFrom(propertyType2);
        }
    }
}
