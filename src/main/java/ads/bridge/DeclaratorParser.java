package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

/** Reads one declarator of a declaration: a name, or a name with its initial value. */
public final class DeclaratorParser implements ListMapper {
    public final ExpressionParser parser;

    public DeclaratorParser(ExpressionParser parser) {
        this.parser = parser;
    }

    @Override
    public Object apply(ArrayList list) {
        Expression expression = parser.parseConditional(list);
        if (!(expression instanceof StepFunction) && !(expression instanceof ContextBoundFunction)) {
            parser.fail(StringFog.decrypt("", "") + expression);
        }
        return expression;
    }
}
