/*
 * Each declaration is a one-line extension that maps a name the lambdas call onto a Retrofit,
 * OkHttp, coroutine, pointer-input or WebViewScanner member, passing its arguments through
 * unchanged. None of them holds state, and each call goes straight to the wrapped member. The
 * file-level suppression lets these extensions reach members that Kotlin would otherwise hide from
 * this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Library members under the names the merged lambdas in DelegatingAdapter.kt use, and the WebViewScanner events it forwards.
package ads.bridge

import android.app.Activity
import android.webkit.WebView
import kotlin.coroutines.Continuation
import org.json.JSONObject

/**
 * Exposes the raw OkHttp response as a property, so callers read it without a call.
 */
internal val retrofit2.Response<*>.raw: okhttp3.Response get() = raw()

internal val retrofit2.Response<*>.body: Any? get() = body()

internal fun okhttp3.Response.isSuccessful(): Boolean = isSuccessful

// the request's tags are internal to OkHttp; the one the callback reads is Retrofit's invocation
internal val okhttp3.Request.tags: Map<Class<*>, Any?>
    get() = mapOf(retrofit2.Invocation::class.java to tag(retrofit2.Invocation::class.java))

internal val retrofit2.Invocation.method: java.lang.reflect.Method get() = method()

/**
 * Wraps the value in Result.success, so this path only resumes the continuation normally and never
 * with an exception.
 */
internal fun Continuation<Any?>.resumeWith(value: Any?) = resumeWith(Result.success(value))

internal fun pointer.HitNode.removeDetachedNodes() = removeDetachedPointerInputModifierNodes()

internal fun WebViewScanner.onViewCommand(json: JSONObject?, view: WebView?, host: Activity?) = onBridgeCall(json, view, host)

/**
 * The names do not match their targets: onViewAction forwards to onError, onWebAction to
 * onLoadFinished and onWebRequest to onSuccess. A change here must follow the target member, not
 * the name.
 */
internal fun WebViewScanner.onViewAction(json: JSONObject?, view: WebView?, host: Activity?) = onError(json, view, host)

internal fun WebViewScanner.onViewCallbackCommand(json: JSONObject?, view: WebView?, callback: BridgeCallback?, host: Activity?) =
    onRequest(json, view, callback, host)

internal fun WebViewScanner.onWebCommand(json: JSONObject?, webView: WebView?, host: Activity?) = onResponse(json, webView, host)

internal fun WebViewScanner.onWebAction(json: JSONObject?, webView: WebView?, host: Activity?) = onLoadFinished(json, webView, host)

internal fun WebViewScanner.onWebRequest(json: JSONObject?, webView: WebView?, host: Activity?) = onSuccess(json, webView, host)

internal fun WebViewScanner.onWebBridgeCommand(json: JSONObject?, webView: WebView?, bridge: WebViewMessageBridge?, host: Activity?) =
    onEvent(json, webView, bridge, host)

internal fun WebViewScanner.onWebCallbackCommand(json: JSONObject?, webView: WebView?, callback: BridgeCallback?, host: Activity?) =
    onDismiss(json, webView, callback, host)
