/*
 * A local alias of Compose's internal pointer-input Node class, reachable because visibility
 * checks are suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package pointer

typealias HitNode = androidx.compose.ui.input.pointer.Node
