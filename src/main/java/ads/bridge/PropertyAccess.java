/*
 * Script expression node for target.name: it evaluates the target once, then looks the name up as
 * a map key, as a JSON key, or as a reflected field along the class chain.
 */
package ads.bridge;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/** Reads a named member: a map entry, a JSON field, or a Java field (static when the target is a Class). */
public final class PropertyAccess extends Expression {
    public final Expression target;
    public final String name;

    public PropertyAccess(Expression target, String name) {
        this.target = target;
        this.name = StringInterner.intern(name);
    }

    @Override
    public EvalResult evaluate(ScriptScope scope, AdManager manager) {
        Object owner = target.evaluate(scope, manager).value;
        // A missing map or JSON key yields a null value rather than an error.
        if (owner instanceof Map) {
            return new EvalResult(((Map) owner).get(name));
        }
        if (owner instanceof JSONObject) {
            return new EvalResult(((JSONObject) owner).opt(name));
        }
        boolean isStatic = owner instanceof Class;
        Class cls = isStatic ? (Class) owner : owner.getClass();
        // Walks up the superclasses so that inherited and private fields are found; the first
        // matching declaration wins, so a subclass field hides a superclass field of the same
        // name.
        for (Class c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                // A field whose static modifier does not match the access kind is skipped and the
                // search continues upward; for example, naming an instance field on a Class value
                // never matches.
                if (isStatic != Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                return new EvalResult(field.get(isStatic ? null : owner));
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException | RuntimeException e) {
                // Access failures are rethrown as LogMessageSuffix, carrying this expression's
                // text, e.g. a.b.
                throw new LogMessageSuffix(manager, scope, toString(), e);
            }
        }
        // Reached only when no class in the chain declares a matching field.
        throw new ScriptError(manager, scope, cls.getName(), name, 1);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return super.equals(obj) && target.equals(((PropertyAccess) obj).target) && name.equals(((PropertyAccess) obj).name);
    }

    @Override
    public int hashCode() {
        // Hashes the same two parts that equals compares.
        return Objects.hash(target, name);
    }

    @Override
    public String toString() {
        return target + "." + name;
    }
}
