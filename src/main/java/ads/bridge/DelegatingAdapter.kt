/*
 * Wraps one untyped delegate object and casts it, on each call, to the type the called method
 * needs, so a method works only when the adapter was built around a matching object. The
 * constructors choose the delegate: a passed object, a SignedResponse, a view controller, or, by
 * an integer kind, a connection pool, a list, an OpenHashMap, an accessibility provider, an
 * access-ordered LinkedHashMap, a GrowableArray of HitNode or a main-looper handler. Groups of
 * methods then share that delegate: heap operations on a list, multi-value map operations on an
 * OpenHashMap, pointer dispatch over a GrowableArray, and encrypted key-value storage on a
 * SignedResponse. Callbacks forward to a continuation, a ProfileInstallReceiver or a
 * WebViewScanner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_CHECK_FOR_ERASED", "EXPOSED_PARAMETER_TYPE")
package ads.bridge

import accessibility.NodeInfo
import accessibility.ProviderApi26
import accessibility.ProviderLegacy
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.profileinstaller.ProfileInstallReceiver
import checks.Preconditions
import collection.HashTables
import collection.LongArrayMap
import collection.OpenHashMap
import collection.OpenHashSet
import com.ironsource.adqualitysdk.sdk.StringFog
import com.garlerex.app.data.ApiService
import construction.InstanceAllocator
import construction.ObjectFactory
import coroutines.ResumableContinuation
import emoji.MetadataLoader
import emoji.NamedThreadFactory
import errors.ResourceException
import graphics.BoxedColor
import graphics.ColorSource
import http.BodyConverter
import http.CallInvocation
import http.HttpCall
import http.HttpResponse
import http.ResponseCallback
import http.TaskRunnable
import input.PointerEventData
import insets.ViewControllerApi30
import layout.Coordinates
import lists.ListUtils
import loading.ModifierChain
import lookup.Item
import lookup.ItemSource
import material.ColorLocals
import material.ColorOverride
import material.ColorSpec
import material.ColoredNode
import material.ContentLocals
import node.NodeLocals
import org.chromium.net.FileChannelProvider
import pointer.HitNode
import pool.ConnectionPoolImpl
import profiling.ResultCallback
import result.NullBodyException
import sql.SqlQuery
import sqlite.SqlProgram
import storage.SignedResponse
import tasks.TaskScheduler
import transport.ResponsePayload
import units.PackedUnit
import units.UnitType
import util.ErrorLog
import vector.GrowableArray
import java.io.IOException
import java.io.Serializable
import java.nio.channels.FileChannel
import java.util.LinkedHashMap
import java.util.Optional
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

class DelegatingAdapter : ObjectFactory, ColorSource, WebCommandHandler, FunctionResolver, ListMapper, ResponseCallback, BodyConverter, MetadataLoader, ItemSource, FileChannelProvider, ResultCallback, SqlQuery {

    /**
     * Public and mutable, so the wrapped object can be replaced after construction; no method
     * caches a typed copy, and each cast reads the current value.
     */
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    constructor(context: Context, first: String, second: String) {
        delegate = SignedResponse(context, first, second)
    }

    /**
     * Any kind not listed, including 0 and negative values, takes the else branch and wraps a
     * handler for the main looper.
     */
    constructor(kind: Int) {
        when (kind) {
            5 -> {
                val unit = TimeUnit.MINUTES
                val pool = ConnectionPoolImpl(TaskScheduler.INSTANCE, unit)
                delegate = pool
            }
            6 -> {
                val list = ArrayList<Any?>()
                delegate = list
            }
            8 -> {
                val emptyGroup = HashTables.EMPTY_GROUP
                delegate = OpenHashMap()
            }
            19 -> {
                if (Build.VERSION.SDK_INT >= 26) {
                    // The provider receives this adapter while delegate is still unset, because
                    // the assignment happens only after the provider's constructor returns.
                    delegate = ProviderApi26(this)
                } else {
                    delegate = ProviderLegacy(this)
                }
            }
            // Initial capacity 0, load factor 0.75 and access order true, so reading an entry
            // moves it to the end of the iteration order.
            22 -> delegate = LinkedHashMap<Any?, Any?>(0, 0.75f, true)
            // Starts with 16 null slots; only the first size entries are read by the pointer
            // methods below.
            23 -> delegate = GrowableArray(arrayOfNulls<HitNode>(16))
            else -> delegate = ErrorLog.asyncHandler(Looper.getMainLooper())
        }
    }

    /**
     * Both branches pass the same view and 22; on API 30 and above the view is also assigned to
     * the controller's view field after construction.
     */
    constructor(view: View) {
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = ViewControllerApi30(view, 22)
            controller.view = view
            delegate = controller
        } else {
            delegate = ViewController(view, 22)
        }
    }

    /**
     * Leaves delegate null, so any method that casts it to a non-null type throws until delegate
     * is assigned.
     */
    constructor()

    companion object {
        @JvmField
        var mainHandler: Handler? = null

        // Lazily creates one HandlerThread and caches a Handler on its looper in mainHandler;
        // locking on the class object means concurrent first calls still create only one thread.
        @JvmStatic
        fun getBackgroundHandler(): Handler {
            synchronized(DelegatingAdapter::class.java) {
                if (mainHandler == null) {
                    val thread = HandlerThread(StringFog.decrypt("", ""))
                    // The thread must be started before its looper is read, because
                    // HandlerThread.getLooper returns null for a thread that is not alive.
                    thread.start()
                    mainHandler = Handler(thread.looper)
                }
                return mainHandler!!
            }
        }
    }

    fun writeByte2(value: Byte) {
        (delegate as Parcel).writeByte(value)
    }

    fun writeFloat2(value: Float) {
        (delegate as Parcel).writeFloat(value)
    }

    // Writes the unit type as 0, 1 or 2, followed by the value when a unit is set.
    fun writeTypedLong(packed: Long) {
        var code: Byte = 0
        // The type bits from PackedUnit.typeOf are compared with 0, 1 shl 32 and 2 shl 32. For
        // example, a type equal to 4294967296L writes byte 1 followed by the float value. A type
        // matching none of the three still writes code 0 and then the float, because the later
        // check only tests against 0L.
        if (UnitType.same(PackedUnit.typeOf(packed), 0L)) {
            code = 0
        } else if (UnitType.same(PackedUnit.typeOf(packed), 4294967296L)) {
            code = 1
        } else if (UnitType.same(PackedUnit.typeOf(packed), 8589934592L)) {
            code = 2
        }
        writeByte2(code)
        if (!UnitType.same(PackedUnit.typeOf(packed), 0L)) {
            writeFloat2(PackedUnit.valueOf(packed))
        }
    }

    fun getEmptyResult(): NodeInfo? = null

    /**
     * A key maps either to a single object or to an OpenHashSet of objects. A set loses the value
     * and the key is dropped once the set is empty. A single object is compared with ==, which
     * calls equals, unlike the identity check used by putIntoMap. Returns false when the key is
     * absent.
     */
    fun removeFromMap(key: Any?, value: Any?): Boolean {
        val map = delegate as OpenHashMap
        val current = map.get(key)
        var removed = false
        val result: Boolean
        if (current == null) {
            result = false
        } else if (current is OpenHashSet) {
            removed = current.remove(value)
            if (removed && current.isEmpty()) {
                map.remove(key)
            }
            result = removed
        } else {
            removed = current == value
            if (current == value) {
                map.remove(key)
            }
            result = removed
        }
        return result
    }

    /**
     * The index advances only when a child is kept, because removeAt shifts the next child into
     * the current position. Size is re-read on every pass.
     */
    fun pruneInvalidEntries() {
        var index = 0
        while (true) {
            val children = delegate as GrowableArray
            if (index >= children.size) {
                return
            }

            val child = children.content[index] as HitNode

            // A detached child is sent a cancel before it is removed; attached children prune
            // their own detached descendants.
            if (!child.modifierNode.isAttached) {
                child.dispatchCancel()
                children.removeAt(index)
            } else {
                index = index + 1
                child.removeDetachedNodes()
            }
        }
    }

    fun removeScopeEntries(scope: Any?) {
        val map = delegate as OpenHashMap
        val metadata = map.metadata

        // Groups 0 through metadata.size - 2 are scanned, so an array with fewer than two words is
        // skipped entirely.
        val lastGroup: Int = metadata.size - 2

        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var word = metadata[group]
                // Skips groups whose eight slots are all empty or deleted.
                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // The last group may hold fewer than eight slots.
                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                    // With lastGroup 3, group 2 gives (2 - 3).inv() = 0 and eight slots, while
                    // group 3 gives 0.inv() = -1, which shifted right by 31 is 1, giving seven
                    // slots. After the shorter last group the method returns.
                    var slot = 0

                    while (true) {
                        if (slot >= slotCount) {
                            if (slotCount != 8) {
                                return
                            }
                            break
                        }

                        // A metadata byte below 0x80 marks a full slot.
                        if ((word and 0xffL) < 128L) {
                            // Each group covers eight consecutive slots, so group 2, slot 5 reads
                            // index 21 in keys and values.
                            val index = (group shl 3) + slot
                            val key = map.keys[index]
                            val value = map.values[index]
                            // For a set, scope is removed and the entry is dropped only once the
                            // set is empty; a single value is dropped only when it is the same
                            // object as scope.
                            val emptied = if (value is OpenHashSet) {
                                value.remove(scope)
                                value.isEmpty()
                            } else {
                                value === scope
                            }
                            if (emptied) {
                                map.removeValueAt(index)
                            }
                        }

                        // The shift brings the next slot's metadata byte into the low eight bits
                        // for the test above.
                        word = word shr 8

                        ++slot
                    }
                }

                if (group == lastGroup) {
                    break
                }

                ++group
            }
        }
    }

    /**
     * Sifts down toward the larger child, so the root is the largest value; every copy of that
     * value at the root is removed before it is returned. Tracing [5, 5, 3]: the last element 3
     * replaces the root, giving [3, 5], which sifts down to [5, 3]. The root still equals 5, so 3
     * replaces it again, leaving [3], and 5 is returned.
     */
    fun popMinHeap(): Int {
        val heap = delegate as MutableList<Any?>

        if (heap.size <= 0) {
            // Preconditions.noSuchElement is called for an empty list, and the throw after it
            // keeps the method from reading index 0.
            Preconditions.noSuchElement("Set is empty")
            throw NullPointerException()
        }

        val top: Int = (heap[0] as Number).toInt()
        while (heap.isNotEmpty() && (heap[0] as Number).toInt() == top) {
            // With one element left, the root is overwritten with itself and then removed, so the
            // outer loop stops on the isNotEmpty check.
            heap[0] = ListUtils.last(heap)
            heap.removeAt(heap.size - 1)

            val size = heap.size
            val nonLeaf = heap.size ushr 1
            var node = 0
            while (node < nonLeaf) {
                val parent = (heap[node] as Number).toInt()
                // Children of node i sit at 2i + 1 and 2i + 2; node 0 has children 1 and 2.
                val rightChildIndex = (node + 1) * 2
                val leftChildIndex = rightChildIndex - 1
                val leftChild = (heap[leftChildIndex] as Number).toInt()
                if (rightChildIndex < size) {
                    val rightChild = (heap[rightChildIndex] as Number).toInt()
                    if (rightChild > leftChild) {
                        if (rightChild > parent) {
                            heap[node] = rightChild
                            heap[rightChildIndex] = parent
                            node = rightChildIndex
                            continue
                        }
                        break
                    }
                }
                if (leftChild <= parent) {
                    break
                }
                heap[node] = leftChild
                heap[leftChildIndex] = parent
                node = leftChildIndex
            }
        }

        return top
    }

    /**
     * Locking on the store keeps this delete from interleaving with other code that synchronizes
     * on the same store. Any Throwable is swallowed, so a failed delete gives no signal.
     */
    fun deleteByKey(key: String) {
        val response = delegate as SignedResponse
        try {
            val store = response.store as KeyValueStore
            synchronized(store) {
                store.database.delete(KeyValueStore.TABLE_NAME, StringFog.decrypt("", ""), arrayOf(key))
            }
        } catch (_: Throwable) {
        }
    }

    /**
     * Three outcomes: null if reading or casting throws, an empty string if decryption throws
     * BridgeException, otherwise the decrypted text. A null or empty stored value is returned as
     * read, without decryption.
     */
    fun getStoredValue(key: String): String? {
        val shared = delegate as SignedResponse
        return try {
            val fetched = (shared.store as KeyValueStore).read(key)
            if (fetched != null && !TextUtils.isEmpty(fetched)) {
                try {
                    (shared.cipher as ValueCipher).decrypt(fetched)
                } catch (_: BridgeException) {
                    ""
                }
            } else {
                fetched
            }
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * The value is encrypted before it is written. A failure in either step is swallowed, so
     * nothing is stored and the caller is not told.
     */
    fun putStoredValue(key: String?, value: String?) {
        val shared = delegate as SignedResponse
        try {
            val prepared = (shared.cipher as ValueCipher).encrypt(value)

            val store = shared.store as KeyValueStore

            store.write(key, prepared)
        } catch (_: Throwable) {
        }
    }

    override fun load(callback: ModifierChain) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer")
        // Zero core threads and at most one worker, with a 15-second idle timeout, so tasks run
        // one at a time on a thread that ends when idle.
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque<Runnable>(), threadFactory)

        executor.allowCoreThreadTimeOut(true)

        // The task receives the executor along with the callback, so it can keep using the same
        // single-thread pool.
        val task = TaskRunnable(this, callback, executor, 5)
        executor.execute(task)
    }

    /**
     * Codes 9 and any value not listed map to an empty message. Whatever the code, it is logged
     * and then passed to the receiver.
     */
    override fun onResult(resultCode: Int, data: Serializable?) {
        val message = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            // Only codes 6, 7 and 8 are logged as errors, with data cast to Throwable; a
            // non-Throwable data value makes this cast throw before the receiver is updated.
            Log.e("ProfileInstaller", message, data as Throwable?)
        }

        (delegate as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun onViewCommand(json: JSONObject?, view: View?, host: Any?) {
        // Each web command method casts its view and host arguments and forwards them unchanged to
        // the WebViewScanner delegate.
        val webView = view as WebView?
        val activity = host as Activity?
        (delegate as WebViewScanner).onViewCommand(json, webView, activity)
    }

    /**
     * Wraps the inner converter's result, so a null body becomes Optional.empty rather than null.
     */
    override fun convert(value: Any?): Any? {
        val payload = value as ResponsePayload?
        return Optional.ofNullable((delegate as BodyConverter).convert(payload))
    }

    override fun onWebCommand(json: JSONObject?, webView: WebView?, host: Any?) {
        val activity = host as Activity?
        (delegate as WebViewScanner).onWebCommand(json, webView, activity)
    }

    // 16L marks an unspecified color, which falls back to the next source.
    override fun color(): Long {
        // Falls back in a fixed order: the node's own color spec, then a non-16L override local,
        // then the content color local. For example, a spec of 16L with an override of 16L returns
        // the content color.
        val node = delegate as ColoredNode
        var value = (node.colorState.current as ColorSpec).color

        if (value == 16L) {
            val overrideColor = NodeLocals.currentValueOf(node, ColorLocals.overrideColor) as ColorOverride?
            if (overrideColor != null) {
                value = overrideColor.color
                if (value != 16L) {
                    return value
                }
            }
            value = (NodeLocals.currentValueOf(node, ContentLocals.contentColor) as BoxedColor).value
        }

        return value
    }

    /**
     * Only StepFunction and ContextBoundFunction results are accepted; anything else goes to
     * parser.fail with the expression appended, and the throw ensures nothing is returned.
     */
    override fun resolve(tokens: ArrayList<Any?>): Any {
        val parser = delegate as ExpressionParser
        val expression = parser.parseConditional(tokens)

        if (expression !is StepFunction && expression !is ContextBoundFunction) {
            parser.fail(StringFog.decrypt("", "") + expression)
            throw NullPointerException()
        }

        return expression
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(list: ArrayList<*>): Any = resolve(list as ArrayList<Any?>)

    /**
     * A null or empty payload leaves config unchanged, because TextUtils.isEmpty treats null as
     * empty and the non-null assertion is reached only with text. Malformed JSON is ignored and
     * the previous config is kept.
     */
    override fun accept(payload: String?) {
        val source = delegate as ArrayConfigSource
        if (!TextUtils.isEmpty(payload)) {
            try {
                source.config = JSONObject(payload!!)
            } catch (_: JSONException) {
            }
        }
    }

    /**
     * The index is ignored; the delegate itself is returned as the item.
     */
    override fun get(index: Int): Item? {
        return delegate as Item?
    }

    override fun onViewCallbackCommand(json: JSONObject?, view: View?, callback: BridgeCallback?, host: Any?) {
        val webView = view as WebView?
        val activity = host as Activity?
        (delegate as WebViewScanner).onViewCallbackCommand(json, webView, callback, activity)
    }

    override fun getSql(): String? {
        return delegate as String?
    }

    /**
     * The error is wrapped as a failure result, so the awaiting continuation resumes with that
     * failure instead of a value.
     */
    override fun onFailure(call: HttpCall, error: Throwable?) {
        val failure = ErrorLog.failureOf(error)
        (delegate as ResumableContinuation).resumeWith(failure)
    }

    override fun onWebBridgeCommand(json: JSONObject?, webView: WebView?, bridge: WebViewMessageBridge?, host: Any?) {
        (delegate as WebViewScanner).onWebBridgeCommand(json, webView, bridge, host as Activity?)
    }

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * ParcelFileDescriptor reports a statSize of -1 when the descriptor is not a regular file; in
     * that case the descriptor is closed here before throwing. Otherwise, closing the returned
     * channel's stream also closes the descriptor.
     */
    @Throws(IOException::class)
    override fun getChannel(): FileChannel {
        val fd = delegate as ParcelFileDescriptor
        if (fd.statSize == -1L) {
            fd.close()
            throw IllegalArgumentException("Not a file: $fd")
        } else {
            return ParcelFileDescriptor.AutoCloseInputStream(fd).getChannel()
        }
    }

    override fun onWebAction(json: JSONObject?, webView: WebView?, host: Any?) {
        (delegate as WebViewScanner).onWebAction(json, webView, host as Activity?)
    }

    /**
     * Binds no arguments, so the query string from getSql runs as is.
     */
    override fun bindTo(program: SqlProgram?) {}

    override fun onViewAction(json: JSONObject?, view: View?, host: Any?) {
        val webView = view as WebView?
        (delegate as WebViewScanner).onViewAction(json, webView, host as Activity?)
    }

    override fun construct(): Any? {
        val runtimeClass = delegate as Class<*>?

        try {
            // Any exception from allocation is rethrown as a RuntimeException that names the class
            // and keeps the original as its cause.
            return InstanceAllocator.INSTANCE.newInstance(runtimeClass)
        } catch (exception: Exception) {
            throw RuntimeException(
                "Unable to create instance of $runtimeClass. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                exception
            )
        }
    }

    override fun onWebRequest(json: JSONObject?, webView: WebView?, host: Any?) {
        val activity = host as Activity?
        (delegate as WebViewScanner).onWebRequest(json, webView, activity)
    }

    override fun onWebCallbackCommand(json: JSONObject?, webView: WebView?, callback: BridgeCallback?, host: Any?) {
        (delegate as WebViewScanner).onWebCallbackCommand(json, webView, callback, host as Activity?)
    }

    /**
     * Resolves the continuation three ways: with the body on a successful non-null response, with
     * a NullBodyException on a successful null body, or with a ResourceException on an
     * unsuccessful response.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val successful = response.raw.isSuccessful()

        val continuation = delegate as ResumableContinuation

        if (successful) {
            val body = response.body

            if (body == null) {
                val request = call.request()
                // The request's CallInvocation tag supplies the method name for the message; the
                // non-null assertion throws if the tag is absent.
                val invocation = CallInvocation::class.java.cast(request.tags[CallInvocation::class.java])!!
                continuation.resumeWith(
                    ErrorLog.failureOf(
                        NullBodyException(
                            "Response from " + ApiService::class.java.name + "." + invocation.method.name +
                                " was null but response body type was declared as non-null"
                        )
                    )
                )
            } else {
                continuation.resumeWith(body)
            }
        } else {
            continuation.resumeWith(ErrorLog.failureOf(ResourceException(response)))
        }
    }

    // Max-heap insert that skips a value equal to the first or last element.
    fun insertSorted(value: Int) {
        val heap = delegate as MutableList<Any?>

        if (heap.isNotEmpty()) {
            // Only the root and the last element are checked, so a duplicate stored deeper in the
            // heap can still be inserted.
            if ((heap[0] as Number).toInt() == value || (heap[heap.size - 1] as Number).toInt() == value) {
                return
            }
        }

        var index: Int = heap.size
        heap.add(value)

        while (index > 0) {
            // This equals (index - 1) / 2 for a positive index; index 4 gives 5 ushr 1 = 2, and 2
            // - 1 = 1. Inserting 7 into [5, 3] moves 5 down to index 2 and places 7 at the root,
            // giving [7, 3, 5].
            val parentIndex = ((index + 1) ushr 1) - 1
            val parentValue = (heap[parentIndex] as Number).toInt()

            if (value <= parentValue) {
                break
            }

            heap[index] = parentValue
            index = parentIndex
        }

        heap[index] = value
    }

    // Stores a single value directly and turns repeated values for a key into a set.
    fun putIntoMap(key: Any?, value: Any?) {
        val map = delegate as OpenHashMap
        // A negative index means the key is absent, and its bitwise inverse is the free slot; for
        // example, -6 selects slot 5.
        val index = map.findInsertIndex(key)
        val absent: Boolean
        val current: Any?
        var stored: Any? = value
        if (index < 0) {
            absent = true
            current = null
        } else {
            absent = false
            current = map.values[index]
        }

        if (current != null) {
            if (current is OpenHashSet) {
                current.add(value)
                stored = current
            } else if (current !== value) {
                val set = OpenHashSet()
                set.add(current)
                set.add(value)
                stored = set
            } else {
                stored = current
            }
        }

        if (absent) {
            // Writes key and value straight into the free slot returned by findInsertIndex.
            val slot = index.inv()
            map.keys[slot] = key
            map.values[slot] = stored
        } else {
            map.values[index] = stored
        }
    }

    fun onSessionReady(id: Int, info: NodeInfo?, key: String?, extras: Bundle?) {}

    fun getEmptyCallback(id: Int): NodeInfo? = null

    /**
     * Always reports the action as not handled.
     */
    fun handleCommand(id: Int, action: Int, extras: Bundle?): Boolean {
        return false
    }

    /**
     * Every child gets buildCache even after one reports handling, because the call runs before
     * the OR; the result is true when any child returned true. Count is read once before the loop.
     */
    fun dispatchEvent(changes: LongArrayMap?, coordinates: Coordinates?, event: PointerEventData?, inBounds: Boolean): Boolean {
        val children = delegate as GrowableArray

        var isHandled = false
        val count = children.size

        if (count > 0) {
            var index = 0
            val items = children.content

            do {
                val item = items[index] as HitNode
                val eventDispatched = item.buildCache(changes, coordinates, event, inBounds)

                isHandled = eventDispatched || isHandled
            } while (++index < count)
        }

        return isHandled
    }

    fun removeStopped(event: PointerEventData?) {
        val children = delegate as GrowableArray
        // Walking from the end means removeAt shifts only children already visited, so none is
        // skipped.
        var index: Int = children.size - 1

        while (index >= 0) {
            val child = children.content[index] as HitNode

            // A child is removed once it tracks no pointer ids.
            if (child.pointerIds.size == 0) {
                children.removeAt(index)
            }

            --index
        }
    }
}
