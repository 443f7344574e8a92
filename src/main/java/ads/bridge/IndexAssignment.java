/*
 * Evaluates a subscript store in the script interpreter. The target, the index and the value are
 * each evaluated once, in that order. The value is then written into the container according to
 * the container's runtime type, and it is also returned as the expression's result. Map and
 * JSONObject take a key; List, JSONArray and Java arrays need a Number index.
 */
package ads.bridge;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Stores an element: target[index] = value in a list, array, map or JSON array/object; yields the value. */
public final class IndexAssignment extends Expression {
    public final Expression target;
    public final Expression index;
    public final Expression value;

    public IndexAssignment(Expression target, Expression index, Expression value) {
        this.target = target;
        this.index = index;
        this.value = value;
    }

    @Override
    public EvalResult evaluate(ScriptScope scope, AdManager manager) {
        Object container = target.evaluate(scope, manager).value;
        Object key = index.evaluate(scope, manager).value;
        // All three operands are evaluated before any type check, so side effects of the value
        // expression happen even when the store then fails.
        Object v = value.evaluate(scope, manager).value;
        try {
            if (container instanceof Map) {
                ((Map) container).put(key, v);
            } else if (container instanceof JSONObject) {
                ((JSONObject) container).put(String.valueOf(key), v);
            } else if (container instanceof List) {
                List list = (List) container;
                int i = ((Number) key).intValue();
                // An index exactly equal to size() appends, so a list of 3 grows to 4 with x[3] =
                // v. Any larger or negative index throws IndexOutOfBoundsException from set.
                if (i == list.size()) {
                    list.add(v);
                } else {
                    list.set(i, v);
                }
            } else if (container instanceof JSONArray) {
                ((JSONArray) container).put(((Number) key).intValue(), v);
            } else {
                // Java arrays are the fallback. A value that does not fit the component type, or a
                // container that is not an array, makes Array.set throw IllegalArgumentException.
                Array.set(container, ((Number) key).intValue(), v);
            }
        } catch (JSONException e) {
            // The JSON puts declare the checked JSONException, so it is rethrown unchecked with
            // the original as its cause.
            throw new IllegalArgumentException(e);
        }
        // The result is the stored value, not the container or the element it replaced.
        return new EvalResult(v);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        IndexAssignment other = (IndexAssignment) obj;
        return target.equals(other.target) && index.equals(other.index) && value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(target, index, value);
    }

    @Override
    public String toString() {
        return target + "[" + index + "] = " + value;
    }
}
