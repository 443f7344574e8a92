/*
 * Adapts an ExpressionParser to the ListMapper interface, and kind picks one of two parse steps
 * that each consume tokens from the same list. Kind 0 parses a conditional expression. Any other
 * kind parses a key/value entry.
 */
package ads.bridge;

import android.util.Pair;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ActionPairFunction implements ListMapper {
    public final int kind;
    public final ExpressionParser source;

    public ActionPairFunction(ExpressionParser expressionParser, int i) {
        this.kind = i;
        this.source = expressionParser;
    }

    @Override
    public final Object apply(ArrayList arrayList) {
        int i = this.kind;
        ExpressionParser expressionParser = this.source;
        switch (i) {
            case 0:
                return expressionParser.parseConditional(arrayList);
            default:
                // Parses a "key <separator> value" entry into a Pair.
                StatusMessage consume = expressionParser.consume(arrayList);
                // The entry must start with an IDENTIFIER token. Any other token stops parsing
                // with a ParseException that carries the parser's statementCount and the offending
                // token's text.
                if (consume.status == TokenKind.IDENTIFIER) {
                    String firstText = StringFog.decrypt("", "");
                    String secondText = StringFog.decrypt("", "");
                    StatusMessage consume2 = expressionParser.consume(arrayList);
                    expressionParser.expectToken(consume2, firstText, consume.message, secondText);
                    // The key is the identifier's text and the value is whatever parseConditional
                    // reads next, so a value can be a full expression rather than a single token.
                    return new Pair(consume.message, expressionParser.parseConditional(arrayList));
                }
                throw new ParseException(expressionParser.statementCount, StringFog.decrypt("", "") + consume, null);
        }
    }
}
