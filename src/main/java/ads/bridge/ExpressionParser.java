/*
 * Turns a list of tokens, each a StatusMessage holding a TokenKind status and a message text, into
 * expression and statement trees by recursive descent. Every method shares one cursor, position:
 * consume reads a token and advances it, and a method that reads a token it does not handle steps
 * position back by one so the caller sees it again. Expressions go down a precedence chain,
 * parseConditional to parseEquality, parseRelational, parseAdditive, parseMultiplicative,
 * parsePostfix and parsePrimary, while parseStatement and parseBlock build statements on top of
 * it. Each finished node goes through a static intern cache shared by all instances, and every
 * error is thrown as a ParseException carrying statementCount.
 */
package ads.bridge;

import android.util.Pair;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each instance keeps its own cursor, statement count and nesting depth, so one instance parses
 * one token stream at a time while the two node caches are shared by all instances.
 */
public final class ExpressionParser {
    /**
     * The keyword fields are set once in the static initializer and are matched by equals on token
     * text in parseStatement and parsePrimary. blockStart is also passed to skipExpected, which
     * means it doubles as the opening token of blocks.
     */
    public static final String conditionalKeyword;
    public static final String alternativeKeyword;
    public static final String forLoopKeyword;
    public static final String whileLoopKeyword;
    public static final String returnKeyword;
    public static final String breakKeyword;
    public static final String continueKeyword;
    public static final String blockStart;
    public static final String tryKeyword;
    public static final String catchKeyword;
    public static final String constantKeyword;
    public static final String receiverKeyword;
    public static final String declarationKeyword;
    /**
     * Maps each interned Expression to itself, so a lookup with an equal node returns the first
     * instance stored. Equality is whatever the node classes define in equals and hashCode.
     * Nothing in this class removes entries, so the cache grows with every distinct node parsed.
     */
    public static final HashMap expressionCache;
    /**
     * Same role as expressionCache, but for statement nodes (Node), and used by internStatement.
     */
    public static final HashMap statementCache;

    static {
        StringFog.decrypt("", "");
        conditionalKeyword = StringFog.decrypt("", "");
        alternativeKeyword = StringFog.decrypt("", "");
        forLoopKeyword = StringFog.decrypt("", "");
        whileLoopKeyword = StringFog.decrypt("", "");
        returnKeyword = StringFog.decrypt("", "");
        breakKeyword = StringFog.decrypt("", "");
        continueKeyword = StringFog.decrypt("", "");
        blockStart = StringFog.decrypt("", "");
        tryKeyword = StringFog.decrypt("", "");
        catchKeyword = StringFog.decrypt("", "");
        constantKeyword = StringFog.decrypt("", "");
        receiverKeyword = StringFog.decrypt("", "");
        declarationKeyword = StringFog.decrypt("", "");
        // Both caches are created once per class load, so nodes interned by one parser instance
        // are returned by later instances too.
        expressionCache = new HashMap<>();
        statementCache = new HashMap<>();
    }
    /**
     * Index of the next token to read. consume advances it, peek does not, and methods that read
     * one token too many decrement it.
     */
    public int position;
    /**
     * Counts the statements and closing block tokens handled by parseBlock. It goes into every
     * ParseException so an error tells how far parsing got.
     */
    public int statementCount;
    /**
     * Current block nesting level, raised on entering parseBlock and lowered on leaving it. It is
     * a byte, so it wraps past 127 nested blocks.
     */
    public byte depth;

    /**
     * Returns the already cached statement equal to node if there is one; otherwise stores node as
     * both key and value and returns it. Parsing the same statement twice therefore yields the
     * first instance the second time.
     */
    public static Node internStatement(final Node node) {
        final HashMap statementCache = ExpressionParser.statementCache;
        final Node node2 = (Node) statementCache.get(node);
        if (node2 == null) {
            statementCache.put(node, node);
            return node;
        }
        return node2;
    }

    /**
     * Same lookup-or-store as internStatement, applied to expressions. Callers that cast the
     * result, such as the StepFunction casts, rely on an equal cached node having the same class.
     */
    public static Expression internExpression(final Expression expression) {
        final HashMap expressionCache = ExpressionParser.expressionCache;
        final Expression expression2 = (Expression) expressionCache.get(expression);
        if (expression2 == null) {
            expressionCache.put(expression, expression);
            return expression;
        }
        return expression2;
    }

    /**
     * Builds an error text from a decrypted prefix, the expected text s, an optional context
     * object o, the text s2 handed to AdEventListener.appendDecrypted, and an optional trailer
     * built from s3.
     */
    public static String buildErrorMessage(final String s, final String s2, final Object o, final String s3) {
        String i;
        // A null context object adds nothing, rather than the text "null".
        if (o != null) {
            i = StringFog.decrypt("", "") + o;
        } else {
            i = "";
        }
        final StringBuilder builder = new StringBuilder();
        builder.append(StringFog.decrypt("", ""));
        builder.append(s);
        builder.append(i);
        AdEventListener.appendDecrypted("", "", s2, builder);
        // With s3 null the message ends after the s2 part.
        return builder.append((s3 != null) ? AdEventListener.concatDecrypted("", "", s3) : "").toString();
    }

    /**
     * Returns the token at position without advancing, or null once position has reached the end
     * of the list. Any exception from reading or casting the element is rethrown as a
     * ParseException tagged with statementCount.
     */
    public final StatusMessage peek(final ArrayList list) {
        StatusMessage statusMessage = null;
        try {
            if (this.position < list.size()) {
                statusMessage = (StatusMessage) list.get(this.position);
            }
            return statusMessage;
        }
        catch (Exception ex) {
            throw new ParseException(this.statementCount, StringFog.decrypt("", ""), ex);
        }
    }

    /**
     * Parses one multiplicative operand, then reads one token. Two recognised tokens build a
     * binary node whose right side is parsed by parseAdditive again, so a chain groups to the
     * right: a op b op c becomes a op (b op c). The other two wrap only the left operand and read
     * no right operand.
     */
    public final Expression parseAdditive(final ArrayList list) {
        final Expression parseMultiplicative = this.parseMultiplicative(list);
        // At the end of the token list there is no operator to read, so the operand is returned as
        // is.
        if (this.position < list.size()) {
            final String message = this.consume(list).message;
            int branch = -1;
            // The case labels are hash codes of the accepted token texts; the equals check
            // confirms the match before a branch number is set, so a different text with the same
            // hash still falls through to the default.
            switch (message.hashCode()) {
                case 43:
                    if (message.equals(StringFog.decrypt("", ""))) {
                        branch = 0;
                    }
                    break;
                case 45:
                    if (message.equals(StringFog.decrypt("", ""))) {
                        branch = 1;
                    }
                    break;
                case 1376:
                    if (message.equals(StringFog.decrypt("", ""))) {
                        branch = 2;
                    }
                    break;
                case 1440:
                    if (message.equals(StringFog.decrypt("", ""))) {
                        branch = 3;
                    }
                    break;
            }
            switch (branch) {
                case 0: {
                    // BinaryOperation2 with mode 1 here; parseEquality uses modes 0 and 2 of the
                    // same class.
                    return internExpression(new BinaryOperation2(parseMultiplicative, this.parseAdditive(list), 1));
                }
                case 1: {
                    return internExpression(new ArithmeticOperator(parseMultiplicative, this.parseAdditive(list), 2));
                }
                case 2: {
                    // The left operand must be a StepFunction, which parsePrimary produces for a
                    // bare identifier; any other operand makes this cast throw ClassCastException.
                    return internExpression(new IndexAdjustingOperator((StepFunction) parseMultiplicative));
                }
                case 3: {
                    return internExpression(new KeyedOperation((StepFunction) parseMultiplicative));
                }
                default: {
                    // Un-reads the token so an enclosing level, or a statement terminator check,
                    // can consume it.
                    --this.position;
                    break;
                }
            }
        }
        return parseMultiplicative;
    }

    /**
     * Parses a relational operand and, if one of two recognised tokens follows, builds a
     * BinaryOperation2 in mode 0 or 2 with the right side parsed recursively, grouping to the
     * right as in parseAdditive.
     */
    public final Expression parseEquality(final ArrayList list) {
        final Expression parseRelational = this.parseRelational(list);
        if (this.position < list.size()) {
            final String message = this.consume(list).message;
            int branch = -1;
            switch (message.hashCode()) {
                case 1216:
                    if (message.equals(StringFog.decrypt("", ""))) {
                        branch = 0;
                    }
                    break;
                case 3968:
                    if (message.equals(StringFog.decrypt("", ""))) {
                        branch = 1;
                    }
                    break;
            }
            switch (branch) {
                case 0: {
                    return internExpression(new BinaryOperation2(parseRelational, this.parseEquality(list), 0));
                }
                case 1: {
                    return internExpression(new BinaryOperation2(parseRelational, this.parseEquality(list), 2));
                }
                default: {
                    // The token was not an equality operator, so it is returned to the stream for
                    // the caller.
                    --this.position;
                    break;
                }
            }
        }
        return parseRelational;
    }

    /**
     * Unlike the binary levels, this loops: each recognised selector token takes the expression
     * built so far as its base, so selectors chain left to right, e.g. base, selector one,
     * selector two yields selector two applied to (selector one applied to base).
     */
    public final Expression parsePostfix(final ArrayList list) {
        Expression expression = this.parsePrimary(list);
        while (this.position < list.size()) {
            final String message = this.consume(list).message;
            int branch = -1;
            switch (message.hashCode()) {
                case 46:
                    if (message.equals(StringFog.decrypt("", ""))) {
                        branch = 0;
                    }
                    break;
                case 91:
                    if (message.equals(StringFog.decrypt("", ""))) {
                        branch = 1;
                    }
                    break;
            }
            switch (branch) {
                // Placed first but only taken when branch stays -1; Java matches switch cases by
                // value, not by their order in the source.
                default: {
                    --this.position;
                    return expression;
                }
                case 0: {
                    // parseInvocation reads the member name that follows and decides between
                    // property access and method call.
                    expression = this.parseInvocation(expression, list);
                    break;
                }
                case 1: {
                    // The index expression inside the brackets is a full conditional expression.
                    final Expression conditional = this.parseConditional(list);
                    this.expectToken(this.consume(list), StringFog.decrypt("", ""), conditional, StringFog.decrypt("", ""));
                    // This consume reads one token past the closing token; if it is not the
                    // assignment token it is un-read on the next step and a plain IndexAccess is
                    // built.
                    if (this.consume(list).message.equals(StringFog.decrypt("", ""))) {
                        // The assigned value is parsed by parseConditional, so it can be any full
                        // expression, and the resulting node still allows further selectors in the
                        // loop.
                        expression = internExpression(new IndexAssignment(expression, conditional, this.parseConditional(list)));
                        continue;
                    }
                    --this.position;
                    expression = internExpression(new IndexAccess(expression, conditional));
                    continue;
                }
            }
        }
        return expression;
    }

    /**
     * Parses a postfix operand and, for one of three recognised tokens, builds an
     * ArithmeticOperator with mode 0, 3 or 1 and a right side parsed recursively, so these
     * operators bind tighter than those of parseAdditive and also group to the right.
     */
    public final Expression parseMultiplicative(final ArrayList list) {
        final Expression parsePostfix = this.parsePostfix(list);
        if (this.position < list.size()) {
            final String message = this.consume(list).message;
            int branch = -1;
            switch (message.hashCode()) {
                case 37:
                    if (message.equals(StringFog.decrypt("", ""))) {
                        branch = 2;
                    }
                    break;
                case 42:
                    if (message.equals(StringFog.decrypt("", ""))) {
                        branch = 0;
                    }
                    break;
                case 47:
                    if (message.equals(StringFog.decrypt("", ""))) {
                        branch = 1;
                    }
                    break;
            }
            switch (branch) {
                case 0: {
                    return internExpression(new ArithmeticOperator(parsePostfix, this.parseMultiplicative(list), 0));
                }
                case 1: {
                    return internExpression(new ArithmeticOperator(parsePostfix, this.parseMultiplicative(list), 3));
                }
                case 2: {
                    return internExpression(new ArithmeticOperator(parsePostfix, this.parseMultiplicative(list), 1));
                }
                default: {
                    --this.position;
                    break;
                }
            }
        }
        return parsePostfix;
    }

    /**
     * Entry point for a full expression. If the next token starts the conditional form, it parses
     * a middle expression, requires a separator token, then parses the last part; both parts
     * recurse into parseConditional, so nested conditionals nest to the right.
     */
    public final Expression parseConditional(final ArrayList list) {
        final Expression parseEquality = this.parseEquality(list);
        // peek followed by ++position reads the token only when it matches, so no step back is
        // needed on the common path.
        if (this.position < list.size() && this.peek(list).message.equals(StringFog.decrypt("", ""))) {
            ++this.position;
            final Expression conditional = this.parseConditional(list);
            this.expectToken(this.consume(list), StringFog.decrypt("", ""), conditional, StringFog.decrypt("", ""));
            return internExpression(new ConditionalResolver(parseEquality, conditional, this.parseConditional(list)));
        }
        return parseEquality;
    }

    /**
     * Builds the smallest expression from the next token, choosing by its TokenKind: identifiers,
     * literals, raw text, two keywords and several punctuator forms. Any other kind fails with a
     * ParseException.
     */
    public final Expression parsePrimary(final ArrayList list) {
        final StatusMessage consume = this.consume(list);
        int branch = -1;
        if (consume.status == TokenKind.IDENTIFIER) {
            final String message = consume.message;
            // An identifier always needs one more token here; if it is the last token, consume
            // throws a ParseException.
            final String message2 = this.consume(list).message;
            final int hashCode = message2.hashCode();
            if (hashCode != 40) {
                if (hashCode == 61 && message2.equals(StringFog.decrypt("", ""))) {
                    branch = 0;
                }
            } else if (message2.equals(StringFog.decrypt("", ""))) {
                branch = 1;
            }
            switch (branch) {
                case 0: {
                    // The identifier is wrapped and interned as a StepFunction first, then bound
                    // to a value parsed as a full conditional expression.
                    return internExpression(new ContextBoundFunction((StepFunction) internExpression(new StepFunction(message)), this.parseConditional(list)));
                }
                case 1: {
                    // The argument list is parsed up to its closing token with ActionPairFunction
                    // selector 0, the same element parser used for array literals and method
                    // arguments.
                    return internExpression(new FunctionCall(message, this.parseList(list, StringFog.decrypt("", ""), new ActionPairFunction(this, 0))));
                }
                default: {
                    // Neither follow token matched, so it is un-read and the identifier stands
                    // alone as a StepFunction.
                    --this.position;
                    return internExpression(new StepFunction(message));
                }
            }
        }
        else {
            final TokenKind status = consume.status;
            // Literal kind codes used here: 0 boolean, 1 int, 2 long, 3 double, 4 string.
            if (status == TokenKind.STRING || status == TokenKind.INTEGER || status == TokenKind.DOUBLE || status == TokenKind.BOOLEAN) {
                if (consume.status != TokenKind.INTEGER) {
                    if (consume.status != TokenKind.DOUBLE) {
                        if (consume.status != TokenKind.BOOLEAN) {
                            // Only STRING tokens reach this line; their text is passed through
                            // StringInterner.intern first.
                            return internExpression(new Literal(StringInterner.intern(consume.message), 4));
                        }
                        // Boolean.parseBoolean yields true only for the text "true" in any letter
                        // case and false for anything else, so it never throws.
                        return internExpression(new Literal(Boolean.parseBoolean(consume.message), 0));
                    }
                    else {
                        // Double.parseDouble throws NumberFormatException on unparsable text,
                        // which is not caught here and so propagates as is, not as a
                        // ParseException.
                        return internExpression(new Literal(Double.parseDouble(consume.message), 3));
                    }
                }
                else {
                    // Falls back by range: text that fits an int becomes kind 1; text too large
                    // for an int, e.g. 3000000000 above 2147483647, becomes a long of kind 2; text
                    // beyond the long range is kept as a string literal of kind 4.
                    try {
                        return internExpression(new Literal(Integer.parseInt(consume.message), 1));
                    }
                    catch (Exception ex) {
                        try {
                            return internExpression(new Literal(Long.parseLong(consume.message), 2));
                        }
                        catch (Exception ex2) {
                            return internExpression(new Literal(StringInterner.intern(consume.message), 4));
                        }
                    }
                }
            }
            else {
                if (consume.status == TokenKind.RAW) {
                    // The token text is kept unparsed in a RawExpression.
                    return internExpression(new RawExpression(consume.message));
                }
                // Only constantKeyword and receiverKeyword are recognised; for any other keyword
                // expression stays null and null is returned to the caller.
                if (consume.status == TokenKind.KEYWORD) {
                    Expression expression = null;
                    final String message3 = consume.message;
                    final int hashCode = message3.hashCode();
                    if (hashCode != 3392903) {
                        if (hashCode == 109801339 && message3.equals(ExpressionParser.receiverKeyword)) {
                            branch = 1;
                        }
                    } else if (message3.equals(ExpressionParser.constantKeyword)) {
                        branch = 0;
                    }
                    if (branch != 0) {
                        if (branch == 1) {
                            this.expectToken(this.consume(list), StringFog.decrypt("", ""), consume, StringFog.decrypt("", ""));
                            // receiverKeyword must be followed by a specific token, and the member
                            // name after it is then parsed as an invocation on a StepFunction
                            // named by the keyword itself.
                            expression = this.parseInvocation(internExpression(new StepFunction(ExpressionParser.receiverKeyword)), list);
                        }
                    } else {
                        // constantKeyword yields the shared NoOpFactory.INSTANCE, which is not
                        // passed through the intern cache.
                        expression = NoOpFactory.INSTANCE;
                    }
                    return expression;
                }
                else {
                    if (consume.status != TokenKind.PUNCTUATOR) {
                        // fail always throws, so the return null after it is never reached.
                        this.fail(StringFog.decrypt("", "") + consume);
                        return null;
                    }
                    final String message4 = consume.message;
                    switch (message4.hashCode()) {
                        case 33:
                            if (message4.equals(StringFog.decrypt("", ""))) {
                                branch = 3;
                            }
                            break;
                        case 40:
                            if (message4.equals(StringFog.decrypt("", ""))) {
                                branch = 0;
                            }
                            break;
                        case 45:
                            if (message4.equals(StringFog.decrypt("", ""))) {
                                branch = 4;
                            }
                            break;
                        case 91:
                            if (message4.equals(StringFog.decrypt("", ""))) {
                                branch = 1;
                            }
                            break;
                        case 123:
                            if (message4.equals(ExpressionParser.blockStart)) {
                                branch = 2;
                            }
                            break;
                    }
                    switch (branch) {
                        default: {
                            this.fail(StringFog.decrypt("", "") + consume.message);
                            return null;
                        }
                        case 4: {
                            // Unary form: the operand is encoded as a binary ArithmeticOperator in
                            // mode 2 with an int literal 0 on the left, e.g. the token followed by
                            // 5 becomes (0, 5, mode 2). The operand comes from parsePrimary, so
                            // postfix selectors after it apply to the whole unary node.
                            final Integer zero = 0;
                            return internExpression(new ArithmeticOperator(internExpression(new Literal(zero, 1)), this.parsePrimary(list), 2));
                        }
                        case 3: {
                            // By contrast, this form takes its operand from parsePostfix, so
                            // selectors bind to the operand before NegatedFilter wraps it.
                            return internExpression(new NegatedFilter(this.parsePostfix(list)));
                        }
                        case 2: {
                            // Object literal: ActionPairFunction selector 1 yields key/value
                            // Pairs; putting them into a HashMap means a repeated key keeps its
                            // last value.
                            final HashMap hashMap = new HashMap<>();
                            for (final Pair pair : (ArrayList<Pair>) this.parseList(list, StringFog.decrypt("", ""), new ActionPairFunction(this, 1))) {
                                hashMap.put((String) pair.first, (Expression) pair.second);
                            }
                            return internExpression(new ObjectLiteral(hashMap));
                        }
                        case 0: {
                            // Parenthesised form: the inner expression is parsed in full, wrapped
                            // in a NotNode, and the closing token is required, with the wrapped
                            // node given as error context.
                            final Expression conditional = this.parseConditional(list);
                            final Expression internExpression = internExpression(new NotNode(conditional));
                            this.expectToken(this.consume(list), StringFog.decrypt("", ""), internExpression, StringFog.decrypt("", ""));
                            return internExpression;
                        }
                        case 1: {
                            // Array literal: the elements are parsed as a list up to its closing
                            // token.
                            return internExpression(new ArrayNode(this.parseList(list, StringFog.decrypt("", ""), new ActionPairFunction(this, 0))));
                        }
                    }
                }
            }
        }
    }

    /**
     * Consumes the first token and picks one of ten statement forms from its text; any other token
     * is un-read and the statement is parsed as an expression followed by a required terminator.
     */
    public final Node parseStatement(final ArrayList list) {
        final String message = this.consume(list).message;
        int branch;
        switch (message.hashCode()) {
            case -934396624:
                branch = message.equals(ExpressionParser.returnKeyword) ? 4 : -1;
                break;
            case -567202649:
                branch = message.equals(ExpressionParser.continueKeyword) ? 6 : -1;
                break;
            case 59:
                branch = message.equals(StringFog.decrypt("", "")) ? 0 : -1;
                break;
            case 123:
                branch = message.equals(ExpressionParser.blockStart) ? 7 : -1;
                break;
            case 3357:
                branch = message.equals(ExpressionParser.conditionalKeyword) ? 1 : -1;
                break;
            case 101577:
                branch = message.equals(ExpressionParser.forLoopKeyword) ? 2 : -1;
                break;
            case 115131:
                branch = message.equals(ExpressionParser.tryKeyword) ? 8 : -1;
                break;
            case 116519:
                branch = message.equals(ExpressionParser.declarationKeyword) ? 9 : -1;
                break;
            case 94001407:
                branch = message.equals(ExpressionParser.breakKeyword) ? 5 : -1;
                break;
            case 113101617:
                branch = message.equals(ExpressionParser.whileLoopKeyword) ? 3 : -1;
                break;
            default:
                branch = -1;
                break;
        }
        Expression update = null;
        Node statement3 = null;
        switch (branch) {
            case 0: {
                // An empty statement reuses NullableWrapper with a null expression, the same class
                // the expression statement uses.
                return internStatement(new NullableWrapper(null));
            }
            case 1: {
                // Condition in parentheses-style delimiters: an opening token is required by
                // skipExpected, and the closing token by expectToken so the error can show the
                // parsed condition.
                this.skipExpected(list, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                final Expression conditional = this.parseConditional(list);
                this.expectToken(this.consume(list), StringFog.decrypt("", ""), conditional, StringFog.decrypt("", ""));
                final Node statement = this.parseStatement(list);
                // The alternative branch is optional; because the inner parseStatement checks for
                // it first, an alternative after nested conditionals attaches to the innermost
                // one.
                if (this.position < list.size() && this.peek(list).message.equals(ExpressionParser.alternativeKeyword)) {
                    ++this.position;
                    statement3 = this.parseStatement(list);
                }
                // Records the depth of the enclosing block, since parseBlock has already restored
                // depth after any block in the branches.
                return internStatement(new ConditionalNode(conditional, statement, statement3, this.depth));
            }
            case 2: {
                // Loop header with three clauses. The initializer and update may be empty, in
                // which case their separator token is skipped and the clause stays null; the
                // middle condition is always parsed.
                this.skipExpected(list, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                final String decrypt = StringFog.decrypt("", "");
                Expression initializer;
                if (!this.peek(list).message.equals(decrypt)) {
                    initializer = this.parseConditional(list);
                    final String expectedMessage = AdEventListener.concatDecrypted("", "", decrypt);
                    this.expectToken(this.consume(list), decrypt, initializer, expectedMessage);
                } else {
                    initializer = null;
                    // Empty initializer: the separator seen by peek is skipped instead of
                    // consumed.
                    ++this.position;
                }
                final Expression conditional3 = this.parseConditional(list);
                this.expectToken(this.consume(list), StringFog.decrypt("", ""), conditional3, StringFog.decrypt("", ""));
                final String decrypt2 = StringFog.decrypt("", "");
                if (!this.peek(list).message.equals(decrypt2)) {
                    update = this.parseConditional(list);
                    final String expectedMessage = AdEventListener.concatDecrypted("", "", decrypt2);
                    this.expectToken(this.consume(list), decrypt2, update, expectedMessage);
                } else {
                    ++this.position;
                }
                // The body is parsed last, after all three header clauses and their separators.
                return internStatement(new ForLoopNode(initializer, conditional3, update, this.parseStatement(list)));
            }
            case 3: {
                // Both delimiters around the condition are checked with skipExpected, so errors
                // here carry no context object.
                this.skipExpected(list, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                final Expression conditional = this.parseConditional(list);
                this.skipExpected(list, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                return internStatement(new RepeatWhileNode(conditional, this.parseStatement(list)));
            }
            case 4: {
                final Node statement2;
                // When the terminator follows directly, the statement carries no value; peek
                // leaves the terminator in place for the consume below.
                if (this.peek(list).message.equals(StringFog.decrypt("", ""))) {
                    statement2 = internStatement(new FlaggedEntry(null));
                }
                else {
                    statement2 = internStatement(new FlaggedEntry(this.parseConditional(list)));
                }
                this.expectToken(this.consume(list), StringFog.decrypt("", ""), statement2, StringFog.decrypt("", ""));
                return statement2;
            }
            case 5: {
                this.skipExpected(list, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                // Both single-token statements need only a terminator and differ only in the
                // BoolResultFactory code, 0 here and 1 below.
                return internStatement(new BoolResultFactory(0));
            }
            case 6: {
                this.skipExpected(list, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                return internStatement(new BoolResultFactory(1));
            }
            case 7: {
                // The block start token is already consumed, which is what parseBlock expects.
                return this.parseBlock(list);
            }
            case 8: {
                // Sequence: protected block, catch keyword, opening token, an identifier for the
                // caught value, closing token, then the handler block.
                this.skipExpected(list, ExpressionParser.blockStart, StringFog.decrypt("", ""));
                final LeafNode block = this.parseBlock(list);
                this.skipExpected(list, ExpressionParser.catchKeyword, StringFog.decrypt("", ""));
                this.skipExpected(list, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                final StatusMessage consume = this.consume(list);
                final TokenKind identifier = TokenKind.IDENTIFIER;
                final String decrypt = StringFog.decrypt("", "");
                // The caught value is checked by token kind rather than text; on mismatch the
                // error message shows the expected and actual kinds with the parsed block as
                // context.
                if (!consume.status.equals(identifier)) {
                    this.fail(buildErrorMessage(identifier.toString(), consume.status.toString(), block, decrypt));
                    return null;
                }
                final StepFunction stepFunction = (StepFunction) internExpression(new StepFunction(consume.message));
                this.skipExpected(list, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                this.skipExpected(list, ExpressionParser.blockStart, StringFog.decrypt("", ""));
                // The handler block is parsed after its own blockStart has been consumed by
                // skipExpected.
                return internStatement(new TryCatchNode(block, this.parseBlock(list), stepFunction));
            }
            case 9: {
                // Declarations are a list ended by a terminator token, each element parsed by
                // DeclaratorParser and gathered into one CommandBatch.
                final ArrayList declarations = this.parseList(list, StringFog.decrypt("", ""), new DeclaratorParser(this));
                return internStatement(new CommandBatch(declarations));
            }
            default: {
                // The first token belongs to the expression, so it is un-read before parsing.
                --this.position;
                final Expression conditional4 = this.parseConditional(list);
                this.expectToken(this.consume(list), StringFog.decrypt("", ""), conditional4, StringFog.decrypt("", ""));
                return internStatement(new NullableWrapper(conditional4));
            }
        }
    }

    /**
     * Parses an additive operand and, for one of six recognised tokens, builds a
     * NegatingComparator in mode 1 or 0 or a Comparison in mode 3, 2, 0 or 1, with the right side
     * parsed recursively.
     */
    public final Expression parseRelational(final ArrayList list) {
        final Expression parseAdditive = this.parseAdditive(list);
        if (this.position < list.size()) {
            final String message = this.consume(list).message;
            int branch = -1;
            switch (message.hashCode()) {
                case 60:
                    if (message.equals(StringFog.decrypt("", ""))) {
                        branch = 2;
                    }
                    break;
                case 62:
                    if (message.equals(StringFog.decrypt("", ""))) {
                        branch = 3;
                    }
                    break;
                case 1084:
                    if (message.equals(StringFog.decrypt("", ""))) {
                        branch = 1;
                    }
                    break;
                case 1921:
                    if (message.equals(StringFog.decrypt("", ""))) {
                        branch = 4;
                    }
                    break;
                case 1952:
                    if (message.equals(StringFog.decrypt("", ""))) {
                        branch = 0;
                    }
                    break;
                case 1983:
                    if (message.equals(StringFog.decrypt("", ""))) {
                        branch = 5;
                    }
                    break;
            }
            switch (branch) {
                case 0: {
                    return internExpression(new NegatingComparator(parseAdditive, this.parseRelational(list), 1));
                }
                case 1: {
                    return internExpression(new NegatingComparator(parseAdditive, this.parseRelational(list), 0));
                }
                case 2: {
                    return internExpression(new Comparison(parseAdditive, this.parseRelational(list), 3));
                }
                case 3: {
                    return internExpression(new Comparison(parseAdditive, this.parseRelational(list), 2));
                }
                case 4: {
                    return internExpression(new Comparison(parseAdditive, this.parseRelational(list), 0));
                }
                case 5: {
                    return internExpression(new Comparison(parseAdditive, this.parseRelational(list), 1));
                }
                default: {
                    // Not a relational operator, so the token goes back for parseEquality or an
                    // outer level.
                    --this.position;
                    break;
                }
            }
        }
        return parseAdditive;
    }

    /**
     * Returns the token at position and advances by one. Past the end it throws a ParseException;
     * that exception, like any other from reading or casting, is caught below and rethrown wrapped
     * in a new ParseException.
     */
    public final StatusMessage consume(final List list) {
        try {
            if (this.position >= list.size()) {
                throw new ParseException(this.statementCount, StringFog.decrypt("", ""), null);
            }
            return (StatusMessage) list.get(this.position++);
        }
        catch (Exception ex) {
            throw new ParseException(this.statementCount, StringFog.decrypt("", ""), ex);
        }
    }

    /**
     * Called with the block start already consumed; parses statements until peek shows the closing
     * token, then skips it. The LeafNode gets the raised depth, so with a fresh parser an outer
     * block records 1 and a block inside it 2.
     */
    public final LeafNode parseBlock(final ArrayList list) {
        final ArrayList list2 = new ArrayList<>();
        final byte depth = ++this.depth;
        StatusMessage statusMessage = this.peek(list);
        while (!statusMessage.message.equals(StringFog.decrypt("", ""))) {
            // Counted before each statement so an error inside it reports the number of that
            // statement.
            ++this.statementCount;
            list2.add(this.parseStatement(list));
            statusMessage = this.peek(list);
        }
        ++this.position;
        // The closing token also counts, so statementCount ends one higher per block than its
        // number of statements.
        ++this.statementCount;
        --this.depth;
        return (LeafNode) internStatement(new LeafNode(list2, depth));
    }

    /**
     * Reads a member name after a selector token and builds either a PropertyAccess or a
     * MethodCallExpression, depending on the token that follows the name.
     */
    public final Expression parseInvocation(final Expression expression, final ArrayList list) {
        final StatusMessage consume = this.consume(list);
        ArrayList argExprs = null;
        if (consume.status != TokenKind.IDENTIFIER) {
            final String s = StringFog.decrypt("", "") + consume;
            // A non-identifier name throws here directly instead of going through fail, with the
            // offending token in the message.
            throw new ParseException(this.statementCount, s, null);
        }
        final StatusMessage consume2 = this.consume(list);
        final boolean equals = consume2.message.equals(StringFog.decrypt("", ""));
        final String name = consume.message;
        if (equals) {
            // First form: one list, a required token, then a second list, both lists handed to
            // MethodCallExpression.
            argExprs = this.parseList(list, StringFog.decrypt("", ""), new ActionPairFunction(this, 0));
            this.expectToken(this.consume(list), StringFog.decrypt("", ""), argExprs, StringFog.decrypt("", ""));
        }
        else {
            if (!consume2.message.equals(StringFog.decrypt("", ""))) {
                // Neither list opener follows, so the token is un-read and the member is read as a
                // property.
                --this.position;
                return internExpression(new PropertyAccess(expression, name));
            }
        }
        // In the second form argExprs is still null, so only this list is passed.
        final ArrayList parseList = this.parseList(list, StringFog.decrypt("", ""), new ActionPairFunction(this, 0));
        return internExpression(new MethodCallExpression(expression, name, argExprs, parseList));
    }

    /**
     * Parses zero or more items ending with the closing text s, which is consumed. If the first
     * token is s the list is empty; otherwise items are read by listMapper while each following
     * token is the separator, e.g. x, separator, y, s gives two items and leaves position after s.
     */
    public final ArrayList parseList(final ArrayList list, final String s, final ListMapper listMapper) {
        final ArrayList list2 = new ArrayList<>();
        if (!this.consume(list).message.equals(s)) {
            --this.position;
            list2.add(listMapper.apply(list));
            StatusMessage statusMessage = this.consume(list);
            while (statusMessage.message.equals(StringFog.decrypt("", ""))) {
                list2.add(listMapper.apply(list));
                statusMessage = this.consume(list);
            }
            final StringBuilder builder = new StringBuilder();
            AdEventListener.appendDecrypted("", "", s, builder);
            // The first token that is not a separator must be the closing text; otherwise fail
            // throws with the items so far as context.
            this.expectToken(statusMessage, s, list2, AdEventListener.appendDecryptedAndBuild("", "", builder));
            return list2;
        }
        return list2;
    }

    /**
     * Checks only the token text, not its kind, against s; the token has already been consumed by
     * the caller. On mismatch it builds a message from s, the actual text and the context object
     * o, then throws through fail.
     */
    public final void expectToken(final StatusMessage token, final String s, final Object o, final String s2) {
        if (!token.message.equals(s)) {
            final StringBuilder builder = new StringBuilder();
            AdEventListener.appendDecrypted("", "", s, builder);
            this.fail(buildErrorMessage(AdEventListener.appendDecryptedAndBuild("", "", builder),
                    AdEventListener.appendDecryptedAndBuild("", "",
                    new StringBuilder().append(StringFog.decrypt("", "")).append(token.message)), o, s2));
        }
    }

    /**
     * Always throws, so this method never returns normally.
     */
    public final void fail(final String s) {
        throw new ParseException(this.statementCount, s, null);
    }

    public final void skipExpected(final ArrayList list, final String s, final String s2) {
        // Consumes one token and requires its text to be s, with no context object for the error
        // message.
        this.expectToken(this.consume(list), s, null, s2);
    }

    /**
     * Starts at the first token with depth and count at zero. No method in this class resets these
     * fields, so parsing another token list with the same instance starts from the current
     * position unless a caller resets them.
     */
    public ExpressionParser() {
        this.depth = 0;
        this.position = 0;
        this.statementCount = 0;
    }
}
