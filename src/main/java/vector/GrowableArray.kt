@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package vector

import androidx.compose.runtime.collection.MutableVector

typealias GrowableArray = MutableVector<Any?>

/** An empty vector over the given storage. */
fun GrowableArray(content: Array<out Any?>): GrowableArray = MutableVector(arrayOfNulls<Any?>(content.size), 0)
