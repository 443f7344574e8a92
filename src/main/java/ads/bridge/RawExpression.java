/*
 * Leaf node of the script tree: evaluating it reads neither the scope nor the manager.
 */
package ads.bridge;

/** A raw token of the script: evaluates to its own text, unchanged. */
public final class RawExpression extends Expression {
    public final String text;

    public RawExpression(String text) {
        this.text = text;
    }

    @Override
    public EvalResult evaluate(ScriptScope scope, AdManager manager) {
        return new EvalResult(text);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (super.equals(obj) && text.equals(((RawExpression) obj).text));
    }

    @Override
    public int hashCode() {
        // Hashes only the text, which agrees with equals, since equal nodes have equal text.
        return text.hashCode();
    }

    @Override
    public String toString() {
        // Printing gives back the token exactly as written.
        return text;
    }
}
