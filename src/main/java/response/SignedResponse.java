package response;

import java.lang.reflect.Field;

/** The layer's reflection helper: reads a field of an SDK class, a private one too. */
public final class SignedResponse {

    /** The value of the field of this name declared by cls, on target (null for a static field). */
    @SuppressWarnings("unchecked")
    public static <T> T getFieldValue(Object target, Class cls, String name) throws ReflectiveOperationException {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(target);
    }
}
