/*
 * Evaluates a subscript expression in the script interpreter. evaluate runs the target first and
 * the index second, then hands both values to the static get, which dispatches on the container's
 * runtime type. Map and JSONObject take the key as is or in its string form; every other container
 * needs a Number index, truncated with intValue.
 */
package ads.bridge;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads an element: target[index] of a list, array, map, JSON array/object or string. */
public final class IndexAccess extends Expression {
    public final Expression target;
    public final Expression index;

    public IndexAccess(Expression target, Expression index) {
        this.target = target;
        this.index = index;
    }

    public static Object get(Object container, Object key) {
        if (container instanceof Map) {
            return ((Map) container).get(key);
        }
        if (container instanceof JSONObject) {
            return ((JSONObject) container).opt(String.valueOf(key));
        }
        // Reached only for non-map containers. A non-Number key throws ClassCastException here and
        // a null key throws NullPointerException, before the container is checked at all; a Double
        // 1.9 reads element 1.
        int i = ((Number) key).intValue();
        if (container instanceof List) {
            // An out-of-range index throws IndexOutOfBoundsException here, whereas the JSONArray
            // case below returns null from opt.
            return ((List) container).get(i);
        }
        if (container instanceof JSONArray) {
            return ((JSONArray) container).opt(i);
        }
        if (container instanceof CharSequence) {
            // A character comes back as a one-letter String, so "abc"[1] gives "b".
            return String.valueOf(((CharSequence) container).charAt(i));
        }
        // Fallback for Java arrays, including primitive ones, whose elements come back boxed. A
        // non-array container makes Array.get throw IllegalArgumentException, and a null one
        // throws NullPointerException.
        return Array.get(container, i);
    }

    @Override
    public EvalResult evaluate(ScriptScope scope, AdManager manager) {
        Object container = target.evaluate(scope, manager).value;
        return new EvalResult(get(container, index.evaluate(scope, manager).value));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return super.equals(obj) && target.equals(((IndexAccess) obj).target) && index.equals(((IndexAccess) obj).index);
    }

    @Override
    public int hashCode() {
        return Objects.hash(target, index);
    }

    @Override
    public String toString() {
        return target + "[" + index + "]";
    }
}
