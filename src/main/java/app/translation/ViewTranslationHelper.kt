/*
 * Links Android view translation to Compose semantics nodes. createTranslationRequests builds one
 * request for each node that has text, keyed by the node id. dispatchTranslationResponses makes
 * sure applyTranslationResponses runs on the main thread, posting a DeferredAction when it is
 * called from elsewhere. Responses are matched back to nodes by the same id.
 */
package app.translation

import android.os.Build
import android.os.Looper
import android.util.LongSparseArray
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.util.function.Consumer

// Builds view translation requests for semantics nodes and applies the translated text back to them.
object ViewTranslationHelper {

    fun createTranslationRequests(
        store: TranslationHost,
        viewIds: LongArray,
        formats: IntArray,
        requests: Consumer<ViewTranslationRequest>
    ) {
        // For each pending view ID
        for (id in viewIds) {
            // The long view id is narrowed to Int to look up the node. An id that is not among the
            // current nodes is skipped.
            val info = store.currentNodes()[id.toInt()]
            info?.let {
                val tag: SemanticsNode? = it
                if (tag != null) {
                    // Build a request for the node from the view's AutofillId
                    val req = ViewTranslationRequest.Builder(
                        store.view.autofillId,
                        tag.id.toLong()
                    )
                    // Collect the text content from the node's semantics value
                    val textVal = tag.config.getOrNull(SemanticsProperties.Text)
                        ?.let { it.joinToString("\n") }
                        ?.let { TranslationRequestValue.forText(AnnotatedString(it)) }

                    // Nodes without a Text property produce no request, so requests can receive
                    // fewer entries than there are view ids.
                    if (textVal != null) {
                        req.setValue(ViewTranslationRequest.ID_TEXT, textVal)
                        requests.accept(req.build())
                    }
                }
            }
        }
    }

    fun dispatchTranslationResponses(
        store: TranslationHost,
        responses: LongSparseArray<ViewTranslationResponse>
    ) {
        // Below API 31 the responses are dropped, because the translation response types used here
        // do not exist there.
        if (Build.VERSION.SDK_INT >= 31) {
            if (Looper.getMainLooper().thread === Thread.currentThread()) {
                applyTranslationResponses(store, responses)
            } else {
                // Posting to the view runs kind 0 of DeferredAction later on the UI thread, which
                // calls applyTranslationResponses with the same arguments.
                store.view.post(DeferredAction(0, store, responses))
            }
        }
    }

    // Hands each translated text to the node's semantics action.
    @JvmStatic
    fun applyTranslationResponses(
        store: TranslationHost,
        responses: LongSparseArray<*>
    ) {
        // The loop walks by index and reads each key with keyAt. For keys 5 and 9, i takes the
        // values 0 and 1.
        var i = 0
        val size = responses.size()

        while (i < size) {
            val nodeId = responses.keyAt(i)
            val resp = responses.get(nodeId) as ViewTranslationResponse?
            i++

            if (resp != null) {
                val value = resp.getValue(ViewTranslationRequest.ID_TEXT)
                if (value != null) {
                    // i has already been incremented above, so this continue moves on to the next
                    // response instead of spinning on the same index.
                    val text = value.text ?: continue
                    val tagEntry = store.currentNodes()[nodeId.toInt()]
                    if (tagEntry != null) {
                        val tag: SemanticsNode? = tagEntry
                        if (tag != null) {
                            // Only nodes that offer SetTextSubstitution receive the translation.
                            // The others are skipped without error.
                            val textPair = tag.config.getOrNull(SemanticsActions.SetTextSubstitution)

                            if (textPair != null) {
                                val invoker = textPair.action
                                if (invoker != null) {
                                    // The translated text is turned into a plain AnnotatedString,
                                    // so any styling in the response is not passed on.
                                    invoker.invoke(
                                        AnnotatedString(text.toString())
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
