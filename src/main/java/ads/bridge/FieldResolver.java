/*
 * Walks an object graph through reflection and tests each instance field against the spec's
 * matcher. A hit is returned as a MarkedValue holding the field and its owner; otherwise the
 * result is null. An identity set keeps each object visited at most once, so cycles end.
 */
package ads.bridge;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Finds a field in the objects reachable from a target, breadth first: the first field (or the index-th) whose value
 * the search's matcher takes, following only the allowed field names when there are any, down to the given depth.
 */
public final class FieldResolver {
    public static final FieldResolver INSTANCE = new FieldResolver();

    /**
     * options.index picks which match to return. A negative index takes the first; index 2 passes
     * over two matches and returns the third, since found counts 0, 1, 2.
     */
    public final SdkMarker dispatch(Object target, CallSpec spec) {
        CallOptions options = spec.options;
        List allowed = options.entries;
        // Identity, not equals, so distinct objects that compare equal are each still searched.
        Set seen = Collections.newSetFromMap(new IdentityHashMap());
        ArrayList level = new ArrayList();
        level.add(target);
        int found = 0;
        // A depth of 0 or less still searches the target's own fields once.
        for (int depth = 0; depth < Math.max(options.depth, 1) && !level.isEmpty(); depth++) {
            ArrayList next = new ArrayList();
            for (Object owner : level) {
                if (owner == null || !seen.add(owner)) {
                    continue;
                }
                for (Class type = owner.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                    for (Field field : type.getDeclaredFields()) {
                        // Static and primitive fields are never matched or followed. A null or
                        // empty allowed list means no name filter.
                        if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()
                                || (allowed != null && !allowed.isEmpty() && !allowed.contains(field.getName()))) {
                            continue;
                        }
                        MarkedValue candidate = new MarkedValue(field, owner);
                        if (spec.matcher.matches(candidate) && (options.index < 0 || found++ == options.index)) {
                            return candidate;
                        }
                        Object value = candidate.getValue();
                        // Arrays are not descended into, and a null value ends that path.
                        if (value != null && !field.getType().isArray()) {
                            next.add(value);
                        }
                    }
                }
            }
            level = next;
        }
        return null;
    }
}
