package app.coroutines

import kotlinx.coroutines.CoroutineScope

// Builds a scope lambda that calls block with the captured arg and returns its result.
fun <T, R> SuspendInvocation(block: suspend (T) -> R, arg: T): suspend CoroutineScope.() -> R = {
    block(arg)
}
