package app.translation

import android.view.View
import androidx.collection.IntObjectMap
import androidx.compose.ui.semantics.SemanticsNode

/** A view whose semantics nodes take part in view translation, looked up by node id. */
interface TranslationHost {
    val view: View

    fun currentNodes(): IntObjectMap<SemanticsNode>
}
