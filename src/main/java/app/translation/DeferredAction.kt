/*
 * Runs one deferred action chosen by kind, casting target and argument to the types that kind
 * needs. Kinds cover applying translation responses, starting ad initialization, polling a private
 * download, delivering a download list, hooking back-press handling and forwarding listener calls.
 * The last kind resumes a suspended continuation. Kind 2 posts kind 3 on the main handler, so
 * polling results reach their callback on that handler's thread.
 */
package app.translation

import android.app.Activity
import android.content.Context
import android.util.LongSparseArray
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.ads.unity.UnityAdsManager
import app.privatedownload.PrivateDownload
import app.privatedownload.PrivateDownloadStore
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.InitializationListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.core.properties.SdkProperties
import java.util.ArrayList
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi

// Shared Runnable; kind selects which deferred action runs.
@OptIn(ExperimentalCoroutinesApi::class)
class DeferredAction(
    val kind: Int,
    val target: Any,
    val argument: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 is what dispatchTranslationResponses posts when it is called off the main
            // thread, so the responses are applied on the view's thread.
            0 -> ViewTranslationHelper.applyTranslationResponses(
                this@DeferredAction.target as TranslationHost,
                this@DeferredAction.argument as LongSparseArray<*>
            )
            1 -> {
                val manager = this@DeferredAction.target as UnityAdsManager
                // Initialization is skipped once the SDK reports ready, so running this again
                // after success does nothing.
                if (!manager.sdkReady) {
                    manager.initialize(this@DeferredAction.argument as Activity)
                }
            }
            2 -> {
                val downloads = PrivateDownloadStore.getDownloads(this@DeferredAction.target as Context)
                // The callback for this download id is looked up on each poll. With no callback
                // registered, nothing is delivered, but the finish check below still runs.
                val callback = PrivateDownloadStore.downloadStates[this@DeferredAction.argument as String]
                if (callback != null) {
                    // The full list is delivered before the finished check. This way a download
                    // that has just completed or failed still reaches the callback one last time
                    // before its callback is removed.
                    PrivateDownloadStore.mainHandler.post(
                        DeferredAction(3, callback, downloads)
                    )
                }
                // The argument id is compared directly with each entry's id to find this download.
                val entry = downloads.firstOrNull { it.id == this@DeferredAction.argument }
                // Stop polling once the download is gone or has finished
                if (entry == null || entry.status in listOf("complete", "failed")) {
                    // Passing false to cancel stops future polls without interrupting a poll that
                    // is already running. Removing the future and the callback together leaves no
                    // stale entries for this id.
                    PrivateDownloadStore.scheduledFutures
                        .remove(this@DeferredAction.argument as String)?.cancel(false)
                    PrivateDownloadStore.downloadStates.remove(this@DeferredAction.argument)
                }
            }
            // Kind 3 hands the list from kind 2 to its callback. Any remaining kind (8 and above)
            // resumes the continuation with Unit on the current thread, without dispatching, when
            // the given dispatcher matches its own.
            3 -> (this@DeferredAction.target as (ArrayList<PrivateDownload>) -> Unit).invoke(
                this@DeferredAction.argument as ArrayList<PrivateDownload>
            )
            4 -> addObserverForBackInvoker(
                this@DeferredAction.target as ComponentActivity,
                this@DeferredAction.argument as OnBackPressedDispatcher
            )
            5 -> UnityAdsImplementation.b(
                this@DeferredAction.target as IUnityAdsLoadListener,
                this@DeferredAction.argument as String
            )
            6 -> SdkProperties.c(
                this@DeferredAction.target as InitializationListener,
                this@DeferredAction.argument as String
            )
            7 -> SdkProperties.b(
                this@DeferredAction.target as IUnityAdsInitializationListener,
                this@DeferredAction.argument as String
            )
            else -> with(this@DeferredAction.target as CancellableContinuation<Unit>) {
                (this@DeferredAction.argument as CoroutineDispatcher).resumeUndispatched(Unit)
            }
        }
    }

    // ComponentActivity keeps this hookup private: once the activity is created, back events
    // reach the dispatcher through the window's OnBackInvokedDispatcher.
    private fun addObserverForBackInvoker(activity: ComponentActivity, dispatcher: OnBackPressedDispatcher) {
        // The observer is never removed, so it stays attached. Its only effect is on ON_CREATE,
        // which happens once per lifecycle.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                dispatcher.setOnBackInvokedDispatcher(activity.onBackInvokedDispatcher)
            }
        })
    }
}
