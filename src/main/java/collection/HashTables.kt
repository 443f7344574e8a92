@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The androidx.collection hash tables the merged lambdas in ads.bridge.DelegatingAdapter work on.
package collection

import androidx.collection.LongSparseArray
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.ui.input.pointer.PointerInputChange

typealias OpenHashMap = MutableScatterMap<Any?, Any?>
typealias OpenHashSet = MutableScatterSet<Any?>
typealias LongArrayMap = LongSparseArray<PointerInputChange>

object HashTables {
    /** The metadata of a table with no slots. */
    @JvmField
    val EMPTY_GROUP: LongArray = androidx.collection.EmptyGroup
}
