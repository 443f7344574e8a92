/*
 * Runs one of two steps chosen by kind, each taking two values and returning one. Kind 0 consumes
 * a pointer change and adds a float sample to the float reference in holder. Every other kind
 * takes a running count and one coroutine context element, and returns the new count. It checks
 * the element against the entry with the same key in holder, and throws if a Job does not lead
 * back to the expected one.
 */
package app.player

import androidx.compose.ui.input.pointer.PointerInputChange
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class FlowReducer(
    val kind: Int,
    val holder: Serializable
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val change = p1 as PointerInputChange
                val sample = p2 as Float
                // The change is consumed before the sample is added, so each call both claims the
                // event and adds its amount to the shared total.
                change.consume()
                (this@FlowReducer.holder as Ref.FloatRef).element += sample
                return Unit
            }
            else -> {
                // Counts context elements shared with the collector's context, rejecting emissions from another job
                val total = p1 as Int
                val element = p2 as CoroutineContext.Element
                val elementArg = element.key
                val scopeElement = (this@FlowReducer.holder as z3.y_2).g[elementArg]
                // A Job is not compared directly. It is walked upward first, so a job nested under
                // intermediate jobs still matches. For example, element job, then its parent, then
                // scopeJob ends the walk equal to scopeJob and adds one.
                val invoked = if (elementArg == Job) {
                    val scopeJob = scopeElement as Job?
                    var nextJob = element as Job?
                    // Walk up through scope coroutines until the collector's job or a non-scope job is reached
                    while (true) {
                        if (nextJob == null) break
                        if (nextJob == scopeJob) break
                        if (nextJob !is A3.s_2) break
                        // If no parent is found, nextJob becomes null and the next pass stops the
                        // walk.
                        nextJob = (v3.n0_2.g.get(nextJob) as v3.n_2?)?.parent
                    }
                    if (nextJob != scopeJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $nextJob, expected child of $scopeJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // When both the expected job and the walk result are null, the check passes
                    // but the count stays the same.
                    if (scopeJob != null) total + 1 else total
                } else {
                    // Other elements must be the very same instance. A mismatch returns
                    // Int.MIN_VALUE, and later increments leave that far below any real count.
                    if (element !== scopeElement) Int.MIN_VALUE else total + 1
                }
                return invoked
            }
        }
    }
}
