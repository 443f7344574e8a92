/*
 * Script expression that calls a named function on a callee, trying several kinds of target in
 * turn. evaluate() first evaluates the arguments. A StepFunction callee with one particular name
 * is looked up among the context's signed responses. A CommandHandler callee receives the call
 * directly. An AdManager callee resolves a script callback from its own cache. Any other value is
 * called by Java reflection, falling back to the context's command set when no method matches.
 * Optional argExprs supply explicit parameter types for reflection, and equals, hashCode and
 * toString also cover callee and argExprs.
 */
package ads.bridge;

import ads.script.SignedResponse;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;

public final class MethodCallExpression extends FunctionCall {
    public final Expression callee;
    /**
     * Null when no type list was given; reflection then picks a method from the argument values.
     */
    public Expression[] argExprs;

    public MethodCallExpression(Expression callee, String functionName, ArrayList exprList, ArrayList argList) {
        super(functionName, argList);
        this.callee = callee;
        if (exprList != null) {
            this.argExprs = new Expression[exprList.size()];
            exprList.toArray(this.argExprs);
        }
    }

    /**
     * Evaluates each type expression in order and casts its value to Class; a value that is not a
     * Class throws ClassCastException.
     */
    public static ArrayList evaluateArgs(Expression[] exprs, ScriptScope scope, AdManager context) {
        ArrayList<Class> list = new ArrayList<>();
        for (Expression expr : exprs) {
            EvalResult r = expr.evaluate(scope, context);
            list.add((Class) r.value);
        }
        return list;
    }

    @Override
    public final EvalResult evaluate(ScriptScope scope, AdManager context) {
        // Arguments are evaluated left to right before the callee, so their side effects happen
        // first.
        ArrayList list = new ArrayList();
        Expression[] argsArr = this.arguments;
        for (Expression expr : argsArr) {
            EvalResult r = expr.evaluate(scope, context);
            list.add(r.value);
        }
        Expression calleeExpr = this.callee;
        // In this branch the callee is never evaluated. The function is resolved from the
        // context's signed responses, and a null result makes getClass() throw.
        if (calleeExpr instanceof StepFunction) {
            StepFunction stepFunction = (StepFunction) calleeExpr;
            String d = StringFog.decrypt("", "");
            if (stepFunction.name.equals(d)) {
                CallbackTarget target = ((SignedResponse) context.cache.responses).findTarget(this.functionName);
                target.getClass();
                EvalResult b = target.invoke(scope, scope.root, context, list);
                b.isReturn = false;
                return b;
            }
        }
        EvalResult r2 = this.callee.evaluate(scope, context);
        Object calleeValue = r2.value;
        if (calleeValue instanceof CommandHandler) {
            CommandHandler object = (CommandHandler) calleeValue;
            Object res = object.invoke(context, this.functionName, list, context.callContext, scope);
            return new EvalResult(res);
        }
        if (calleeValue instanceof AdManager) {
            EvalResult r3;
            // The target AdManager is locked for both the lookup and the call, so concurrent calls
            // into the same manager run one at a time. The callback runs in the target's root
            // scope, not the caller's.
            synchronized (calleeValue) {
                AdManager target = (AdManager) calleeValue;
                CallbackTarget call;
                if (this.functionName != null) {
                    call = target.cache.findTarget(this.functionName);
                } else {
                    target.getClass();
                    call = null;
                }
                // A missing target or a null function name raises ScriptError, with the name
                // appended to a StringFog prefix.
                if (call == null) {
                    String d3 = StringFog.decrypt("", "");
                    StringBuilder b3 = new StringBuilder(d3);
                    b3.append(this.functionName);
                    String message = b3.toString();
                    throw new ScriptError(context, scope, this.functionName, message, 1);
                }
                r3 = call.invoke(scope, target.rootScope.root, target, list);
                r3.isReturn = false;
            }
            return r3;
        }
        ReflectiveOperationException error;
        try {
            Method method2;
            Expression[] argExprsLocal = this.argExprs;
            if (argExprsLocal != null) {
                // With argExprs, the method is looked up by the evaluated types; otherwise
                // findCachedMethod matches against the argument values.
                ArrayList argTypes = evaluateArgs(argExprsLocal, scope, context);
                method2 = ReflectionUtils.getMethod2(calleeValue, this.functionName, argTypes);
            } else {
                method2 = ReflectionUtils.findCachedMethod(calleeValue, this.functionName, list);
            }
            if (method2 == null) {
                // No matching Java method: hand the call with the receiver prepended to the command set
                list.add(0, calleeValue);
                Object res2 = context.commands.invoke(context, this.functionName, list, context.callContext, scope);
                return new EvalResult(res2);
            }
            Class declaringClass = method2.getDeclaringClass();
            int modifiers = declaringClass.getModifiers();
            // This checks the declaring class's modifiers, not the method's, so a public method of
            // a non-public class is made accessible. If setAccessible throws, invoke is still
            // attempted and may fail with IllegalAccessException.
            if (!Modifier.isPublic(modifiers)) {
                try {
                    method2.setAccessible(true);
                } catch (RuntimeException ignored) {
                }
            }
            return new EvalResult(method2.invoke(calleeValue, list.toArray()));
        } catch (IllegalAccessException e) {
            error = e;
        } catch (InvocationTargetException e2) {
            error = e2;
        }
        // Both caught reflection failures end here and are rethrown as LogMessageSuffix with this
        // expression's text. Other exceptions propagate unchanged.
        String d2 = StringFog.decrypt("", "");
        StringBuilder b2 = new StringBuilder(d2);
        b2.append(this);
        String str = b2.toString();
        throw new LogMessageSuffix(context, scope, str, error);
    }

    @Override
    public final String formatSignature(Object[] os) {
        StringBuilder sb = new StringBuilder();
        sb.append(this.callee);
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.functionName);
        Expression[] exprs = this.argExprs;
        String argsStr = "";
        if (exprs != null) {
            String part1 = StringFog.decrypt("", "");
            StringBuilder sb2 = new StringBuilder();
            sb2.append(part1);
            String formatArgs = Expression.formatArgs(exprs);
            sb2.append(formatArgs);
            argsStr = StringUtils.appendSuffix("", "", sb2);
        }
        sb.append(argsStr);
        String part2 = StringFog.decrypt("", "");
        sb.append(part2);
        String formatArgs2 = Expression.formatArgs(os);
        sb.append(formatArgs2);
        return StringUtils.appendSuffix("", "", sb);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!super.equals(o)) {
            return false;
        }
        MethodCallExpression other = (MethodCallExpression) o;
        Expression calleeExpr = this.callee;
        // The callee is compared null-safely, and argExprs with Arrays.equals, so two null arrays
        // match.
        if (calleeExpr != null) {
            if (!calleeExpr.equals(other.callee)) {
                return false;
            }
        } else if (other.callee != null) {
            return false;
        }
        Expression[] exprs = this.argExprs;
        Expression[] exprs2 = other.argExprs;
        boolean arrays = Arrays.equals(exprs, exprs2);
        return arrays;
    }

    @Override
    public final int hashCode() {
        // For example, a super hash of 1, a callee hash of 2 and an array hash of 3 give
        // (31*1+2)*31+3 = 1026; a null callee and null argExprs each contribute 0.
        int result = super.hashCode();
        int result2 = 31 * result;
        Expression expression = this.callee;
        int i = expression != null ? expression.hashCode() : 0;
        int result3 = (result2 + i) * 31;
        int i2 = Arrays.hashCode(this.argExprs);
        return result3 + i2;
    }

    @Override
    public final String toString() {
        // Formats using the argument expressions as the value list.
        String formatSignature = formatSignature(this.arguments);
        return formatSignature;
    }
}
