/*
 * An expression node for a named call. It evaluates every argument to a plain value, then resolves
 * the name in a fixed order: a special name that only reports its first argument, then a
 * CallbackTarget bound in the script scope, then a target in the event's cache, and finally the
 * event's command table.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

public class FunctionCall extends Expression {
    public static final String NO_FUNCTION = StringFog.decrypt("", "");
    public final Expression[] arguments;
    public final String functionName;

    public FunctionCall(String str, ArrayList<Expression> arrayList) {
        // Interning lets repeated function names share one String instance.
        this.functionName = StringInterner.intern(str);
        Expression[] expressionArr = new Expression[arrayList.size()];
        this.arguments = expressionArr;
        arrayList.toArray(expressionArr);
    }

    @Override // ads.bridge.Expression
    public EvalResult evaluate(ScriptScope scriptScope, AdManager creativeEvent) {
        ArrayList arrayList = new ArrayList();
        // Arguments are evaluated left to right before the name is resolved, so their side effects
        // happen on every path.
        for (Expression expression : this.arguments) {
            arrayList.add(expression.eval(scriptScope, creativeEvent).value);
        }
        if (this.functionName.equals(NO_FUNCTION)) {
            // This path needs at least one argument, because arrayList.get(0) throws on an empty
            // list.
            AdEventListener.report(StringFog.decrypt("", ""), creativeEvent.getName() + StringFog.decrypt("", "") + arrayList.get(0), null, null);
            return new EvalResult(null);
        }
        CallbackTarget callbackTarget = null;
        // Any failure here, including a ClassCastException when the name is bound to something
        // other than a CallbackTarget, is swallowed, and resolution moves on to the next step.
        try {
            callbackTarget = (CallbackTarget) scriptScope.lookup(this.functionName);
        } catch (Exception unused) {
        }
        if (callbackTarget != null) {
            EvalResult result = callbackTarget.invoke(scriptScope, scriptScope.root, creativeEvent, arrayList);
            // Only the value is copied into a new result, so no flag set on the callee's result
            // reaches the caller.
            return result != null ? new EvalResult(result.value) : new EvalResult(null);
        }
        CallbackTarget scriptFunction = creativeEvent.cache.findTarget(this.functionName);
        if (scriptFunction != null) {
            EvalResult functionResult = scriptFunction.invoke(scriptScope, scriptScope.root, creativeEvent, arrayList);
            // The return flag on the callee's result is cleared before it is handed back as the
            // call's value.
            functionResult.isReturn = false;
            return functionResult;
        }
        return new EvalResult(creativeEvent.commands.invoke(creativeEvent, this.functionName, arrayList, creativeEvent.callContext, scriptScope));
    }

    public String formatSignature(Object[] objArr) {
        return StringUtils.concat("", "", new StringBuilder().append(this.functionName).append(StringFog.decrypt("", "")).append(Expression.formatArguments(objArr)));
    }

    @Override // ads.bridge.Expression
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (super.equals(obj)) {
            // Two calls are equal only when they have the same name and element-wise equal
            // argument nodes.
            return this.functionName.equals(((FunctionCall) obj).functionName) && Arrays.equals(this.arguments, ((FunctionCall) obj).arguments);
        }
        return false;
    }

    @Override // ads.bridge.Expression
    public int hashCode() {
        String str = this.functionName;
        return Arrays.hashCode(this.arguments) + ((str != null ? str.hashCode() : 0) * 31);
    }

    @Override // ads.bridge.Expression
    public String toString() {
        return formatSignature(this.arguments);
    }
}
