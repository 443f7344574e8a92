package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * An Expression that negates the result of its inner expression.
 * <p>
 * The {@link #evaluate(ScriptScope, AdManager)} method returns a new {@link EvalResult}
 * whose boolean value is the logical NOT of the inner expression's result.
 * </p>
 */
public final class NegatedFilter extends Expression {

  /**
   * The inner expression whose result is negated.
   */
  public final Expression inner;

  public NegatedFilter(Expression inner) {
    this.inner = inner;
  }

  @Override
  public final EvalResult evaluate(ScriptScope state, AdManager context) {
    EvalResult result = inner.evaluate(state, context);
    return new EvalResult(!result.booleanValue());
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!super.equals(obj)) {
      return false;
    }
    NegatedFilter that = (NegatedFilter) obj;
    Expression thisInner = this.inner;
    Expression otherInner = that.inner;
    if (thisInner != null) {
      return thisInner.equals(otherInner);
    }
    return otherInner == null;
  }

  @Override
  public final int hashCode() {
    int result = NegatedFilter.class.hashCode();
    Expression localInner = this.inner;
    return result * 31 + (localInner != null ? localInner.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return StringFog.decrypt("", "") + inner;
  }
}
