/*
 * Drives the script layer's parser and node types by hand under Robolectric, with no script source
 * text. Tokens are built as StatusMessage objects and fed to ExpressionParser, and node trees are
 * assembled directly and evaluated against one AdManager whose root scope starts with x = 10 and
 * whose function set starts empty. Every value is read through eval, which keeps only the
 * EvalResult's value, or run, which keeps the whole result so its return flag can be checked.
 * Within a test, the function set and root scope gain entries as the test goes, so later steps see
 * what earlier steps put there.
 */
package ads.bridge

import ads.script.SignedResponse
import com.ironsource.adqualitysdk.sdk.StringFog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScriptEngineTest {
    // the parser's punctuation and keywords are hidden strings; a token carries the text the parser compares with
    private val mark = StringFog.decrypt("", "")

    /**
     * A StatusMessage of a kind and its text is what the parser reads as one token.
     */
    private fun tok(kind: TokenKind, text: String) = StatusMessage(kind, text)
    /**
     * Always tags an Int literal with 1, the tag every integer literal in this test carries.
     */
    private fun num(v: Int) = Literal(v, 1)
    /**
     * A variable reference, looked up by name in the scope at evaluation, so v("x") answers 10
     * from the root scope.
     */
    private fun v(name: String) = StepFunction(name)
    /**
     * The statements are kept in order in a list, and evaluating the block runs them in that
     * order.
     */
    private fun block(vararg s: Node) = LeafNode(arrayListOf<Any>(*s), 1)
    private fun stmt(e: Expression) = NullableWrapper(e)

    private val functions = SignedResponse(null)
    private val manager = AdManager("script", ScriptScope(linkedMapOf<Any?, Any?>("x" to 10), null, true), functions, null, null)
    private fun run(node: Node) = node.evaluate(manager.rootScope, manager)
    private fun eval(e: Expression) = e.evaluate(manager.rootScope, manager).value

    @Test
    fun parserBuildsSharedNodesAndReportsWhereItFails() {
        // with the hidden punctuation the parser reads one operand up to a token it does not use here
        // (the tokenizer's own ")"); the hidden mark after an operand reads as a conditional
        val tokens = arrayListOf<Any>(tok(TokenKind.IDENTIFIER, "x"), tok(TokenKind.PUNCTUATOR, ")"))
        // The token list ends in ")", so the parser reads just the one operand before it.
        val first = ExpressionParser().parseConditional(tokens)
        // Parsing an equal token list again yields the very same node object, not a fresh tree.
        assertSame(first, ExpressionParser().parseConditional(tokens))
        assertEquals(10, eval(first))
        // A DOUBLE token gives a Double, 2.5, not an Int.
        assertEquals(2.5, eval(ExpressionParser().parseConditional(arrayListOf<Any>(tok(TokenKind.DOUBLE, "2.5")))))

        val parser = ExpressionParser()
        try {
            // The mark after an operand reads as the start of a conditional, and with nothing
            // after it the parse fails.
            parser.parseConditional(arrayListOf<Any>(tok(TokenKind.INTEGER, "1"), tok(TokenKind.PUNCTUATOR, mark)))
            fail()
        } catch (e: ParseException) {
            // The parser has taken both tokens before failing, so its position is 2 while the
            // exception names statement 0.
            assertEquals(0, e.statement)
            assertEquals(2, parser.position)
        }
    }

    @Test
    fun nodesEvaluateArithmeticComparisonLoopsCallsAndErrors() {
        // 2 + 3 * 4 - 1, with the operators nested as the parser nests them
        val sum = BinaryOperation2(num(2), ArithmeticOperator(ArithmeticOperator(num(3), num(4), 0), num(1), 2), 1)
        // The tree evaluates as 2 + ((3 * 4) - 1): the inner node gives 12, the outer one 11, and
        // the sum 13.
        assertEquals(13, eval(sum))
        // Two nodes with the same operands but different operator codes are unequal, so equality
        // takes the code into account.
        assertTrue(ArithmeticOperator(num(3), num(4), 0) != ArithmeticOperator(num(3), num(4), 2))
        assertEquals(true, eval(Comparison(v("x"), num(10), 0)))
        // Code 3 is the loop's bound test below, and it is false for 10 against 10.
        assertEquals(false, eval(Comparison(v("x"), num(10), 3)))
        assertEquals(true, eval(NegatingComparator(Literal("a", 4), Literal("b", 4), 0)))

        // var total = 0; for (i = 0; i < 5; i++) { if (i == 3) break; total = total + i }; function result
        val loop = block(
            CommandBatch(arrayListOf<Any>(ContextBoundFunction(v("total"), num(0)))),
            ForLoopNode(ContextBoundFunction(v("i"), num(0)), Comparison(v("i"), num(5), 3), KeyedOperation(v("i")),
                block(ConditionalNode(NegatingComparator(v("i"), num(3), 1), BoolResultFactory(0), null, 2),
                    stmt(ContextBoundFunction(v("total"), BinaryOperation2(v("total"), v("i"), 1))))),
            FlaggedEntry(FunctionCall("twice", arrayListOf(v("total")))))
        // "twice" is added after the loop tree is built but before it runs, so a call finds its
        // function by name at evaluation time.
        functions.put(CallbackTarget("twice", listOf("n"), block(FlaggedEntry(BinaryOperation2(v("n"), v("n"), 1)))))
        // Trace: i = 0, 1 and 2 add to total, which ends at 3; at i = 3 the loop breaks, and
        // twice(3) returns 6.
        val result = run(loop)
        assertTrue(result.isReturn)
        assertEquals(6, result.value)
        // total was declared inside the block, so it is gone from the root scope once the block
        // finishes.
        assertTrue(!manager.rootScope.vars.containsKey("total"))

        // try { list[5] } catch (e) { e.getClass() } ; map.key ; object.field ; "text".length()
        val caught = TryCatchNode(block(stmt(IndexAccess(ArrayNode(arrayListOf<Any>(num(1))), num(5)))),
            block(FlaggedEntry(MethodCallExpression(v("e"), "getClass", null, arrayListOf<Expression>()))), v("e"))
        // Index 5 of a one-element list throws, the catch block binds the exception to e, and
        // e.getClass() is the block's returned value.
        assertEquals(IndexOutOfBoundsException::class.java, run(caught).value)
        val map = ObjectLiteral(hashMapOf<Any?, Any?>("key" to Literal("value", 4)))
        assertEquals("value", eval(PropertyAccess(map, "key")))
        // assign takes the value first and the name second.
        manager.rootScope.assign(StatusMessage(TokenKind.STRING, "msg"), "token")
        assertEquals("msg", eval(PropertyAccess(v("token"), "message")))
        // A Java method is called directly on a string literal's value.
        assertEquals(4, eval(MethodCallExpression(Literal("text", 4), "length", null, arrayListOf<Expression>())))

        // an adapter's function table, reached as a method of the registry
        val registry = ScriptedTaskModule("owner")
        // An adapter's functions are held as a map from name to Function, and each takes the
        // call's evaluated arguments.
        registry.handlers = hashMapOf<Any?, Any?>("twice" to object : Function {
            override fun apply(args: ArrayList<Any>, context: CallContext?): Any = (args[0] as Int) * 2
        })
        manager.rootScope.assign(registry, "net")
        // The registry has no Java method named "twice", so the call resolves through its handlers
        // map and answers 4 * 2 = 8.
        assertEquals(8, eval(MethodCallExpression(v("net"), "twice", null, arrayListOf<Expression>(num(4)))))
    }
}
