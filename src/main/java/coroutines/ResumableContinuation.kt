/*
 * Names kotlinx's cancellable continuation with an untyped result.
 */
package coroutines

typealias ResumableContinuation = kotlinx.coroutines.CancellableContinuation<Any?>
