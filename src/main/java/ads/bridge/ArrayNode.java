/*
 * Evaluates an array literal: each element expression is evaluated in order against the same scope
 * and manager, and only the value of each EvalResult goes into the new list.
 */
package ads.bridge;

import java.util.ArrayList;

/** An array literal: evaluates each element into a new list. */
public final class ArrayNode extends Expression {
    public final ArrayList elements;

    public ArrayNode(ArrayList elements) {
        this.elements = elements;
    }

    @Override
    public EvalResult evaluate(ScriptScope scope, AdManager manager) {
        ArrayList result = new ArrayList(elements.size());
        for (Object element : elements) {
            // Each element is cast to Expression, so an element of any other type fails here with
            // ClassCastException.
            result.add(((Expression) element).evaluate(scope, manager).value);
        }
        return new EvalResult(result);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (super.equals(obj) && elements.equals(((ArrayNode) obj).elements));
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }

    @Override
    public String toString() {
        return elements.toString();
    }
}
