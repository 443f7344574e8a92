package app.translation

import android.os.Build
import android.os.Looper
import android.util.LongSparseArray
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import java.util.function.Consumer
import t0.P0
import z0.h_2
import z0.p_2
import B0.g_2
import C0.n_2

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
            // Node ids arrive as Long but are looked up as Int. Ids with no current node are
            // skipped.
            val info = store.currentNodes().f(id.toInt()) as P0?
            info?.let {
                val tag = it.a
                if (tag != null) {
                    // Build a request for the node from the view's AutofillId
                    n_2.m()
                    val req = n_2.h(
                        store.view.autofillId,
                        tag.g
                    )
                    // Collect the text content from the node's semantics value
                    val textVal = tag.d.f.get(p_2.u)
                        ?.let { n3.a_2.p("\n", it as List<String>) }
                        ?.let { TranslationRequestValue.forText(g_2(it, null, 6)) }

                    // Nodes without text produce no request, so the consumer may receive fewer
                    // requests than there are ids.
                    if (textVal != null) {
                        n_2.v(req, textVal)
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
        // Below API 31 the responses are dropped, because the view translation classes exist only
        // from API 31.
        if (Build.VERSION.SDK_INT >= 31) {
            // Applying changes node state, so it runs on the main thread. Other threads post it to
            // the view instead.
            if (Looper.getMainLooper().thread === Thread.currentThread()) {
                applyTranslationResponses(store, responses)
            } else {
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
        var i = 0
        val size = responses.size()

        while (i < size) {
            val nodeId = responses.keyAt(i)
            // i advances before any continue below, so a skipped response cannot stall the loop.
            val resp = responses.get(nodeId) as ViewTranslationResponse?
            i++

            if (resp != null) {
                val value = n_2.g(resp)
                if (value != null) {
                    // Responses without text are skipped and do not change the node.
                    val text = value.text ?: continue
                    val tagEntry = store.currentNodes().f(nodeId.toInt()) as P0?
                    if (tagEntry != null) {
                        val tag = tagEntry.a
                        if (tag != null) {
                            val textPair = tag.d.f.get(h_2.j) as z0.a_2?

                            if (textPair != null) {
                                // Translated text reaches the node only through its semantics
                                // action. Nodes without one ignore the response.
                                val invoker = textPair.b as ((g_2) -> Any?)?
                                if (invoker != null) {
                                    invoker.invoke(
                                        g_2(text.toString(), null, 6)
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
