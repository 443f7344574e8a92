/*
 * Evaluates the wrapped StepFunction and returns its result unchanged, but first assigns that
 * numeric result minus one to the function's name in the scope. Equality and hashing depend on the
 * class and the wrapped mapper.
 */
package ads.bridge;

public final class IndexAdjustingOperator extends Expression {
    public final StepFunction mapper;

    public IndexAdjustingOperator(StepFunction mapper) {
        this.mapper = mapper;
    }

    @Override
    public EvalResult operate(ScriptScope scope, AdManager manager) {
        EvalResult result = mapper.evaluate(scope, manager);
        String name = mapper.name;
        Number value = result.getValue();
        // Example: a result of 5 stores 4 under the name while the caller still receives 5, and
        // for a Double, intValue truncates before the subtraction.
        scope.assign(value.intValue() - 1, name);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!super.equals(obj)) return false;
        IndexAdjustingOperator other = (IndexAdjustingOperator) obj;
        return mapper != null ? mapper.equals(other.mapper) : other.mapper == null;
    }

    @Override
    public int hashCode() {
        int h = getClass().hashCode();
        return 31 * h + (mapper != null ? mapper.hashCode() : 0);
    }
}
