/*
 * Gives Compose's internal pointer event type a local name, reachable because visibility checks
 * are suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package input

typealias PointerEventData = androidx.compose.ui.input.pointer.InternalPointerEvent
