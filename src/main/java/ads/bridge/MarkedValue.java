package ads.bridge;

import java.lang.reflect.Field;

/** A field found by a reflective search, and the object it was found in. */
public final class MarkedValue implements SdkMarker {
    public final Field member;
    public final Object owner;

    public MarkedValue(Field member, Object owner) {
        this.member = member;
        this.owner = owner;
    }

    /** The field's value in its object, or null when it cannot be read. */
    public final Object getValue() {
        try {
            this.member.setAccessible(true);
            return this.member.get(this.owner);
        } catch (Throwable th) {
            return null;
        }
    }
}
