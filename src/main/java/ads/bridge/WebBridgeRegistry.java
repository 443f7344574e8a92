/*
 * Carries out calls that arrive as positional argument lists: each method reads typed values from
 * an ArrayList with StringUtils.getArg and then wraps or reads an Android listener, queues a task,
 * or builds a callback object. concatArgs builds those lists, with the fixed call arguments first
 * and any extra list after them. The listener binders all read the target at index 0 and the
 * handler at index 1. An optional boolean at index 2 chooses whether the handler is installed as
 * given or wrapped in an adapter first. The factory methods read a CallbackTarget at index 0 and
 * hand this registry, the AdManager and the ScriptScope to the object they build, and createProxy
 * makes proxies that isBridgeProxy and unwrapResult can later recognise and unwrap.
 */
package ads.bridge;

import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ads.bridge.ProxyConfig;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Instances are created only through the int constructor, which passes the value to StringUtils.
 * The instance factory methods pass this registry into every object they build.
 */
public final class WebBridgeRegistry extends StringUtils {

    // Decrypts string constants when the class loads; the results are discarded.
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    /**
     * Returns a new list that holds the array elements in order, followed by the list elements.
     * For example, objArr {a, b} and implArr [c] give [a, b, c], and a null implArr gives just [a,
     * b]. objArr must not be null, because Arrays.asList throws on a null array.
     */
    public static ArrayList concatArgs(WebBridgeRegistry cl, List implArr, Object[] objArr) {
        // The copy is needed because Arrays.asList returns a fixed-size view, and calling addAll
        // on it would throw.
        ArrayList argsList = new ArrayList(Arrays.asList(objArr));
        if (implArr != null) {
            argsList.addAll(implArr);
        }
        return argsList;
    }

    /** concatArgs under the name MediaEventDispatcher calls it by. */
    public static ArrayList mergeArguments(WebBridgeRegistry cl, List implArr, Object[] objArr) {
        return concatArgs(cl, implArr, objArr);
    }

    /**
     * The size check comes first and short-circuits, so a flag that was never supplied reads as
     * false instead of indexing past the end. For example, a two-element list asked for index 2
     * returns false.
     */
    public static boolean hasFlag(int index, ArrayList arrayList) {
        return arrayList.size() > index && (boolean) StringUtils.getArg(arrayList, index, Boolean.class);
    }

    /**
     * With the flag set, the PlayerCallback goes straight to wrapPreparedListener. Otherwise it is
     * wrapped in a PlayerCallbackAdapter first, which gives a different handler type for the same
     * player.
     */
    public static void bindPlayerCallback(ArrayList arrayList) {
        MediaPlayer mediaPlayer = (MediaPlayer) StringUtils.getArg(arrayList, 0, MediaPlayer.class);
        PlayerCallback playerCallback = (PlayerCallback) StringUtils.getArg(arrayList, 1, PlayerCallback.class);

        if (hasFlag(2, arrayList)) {
            ListenerReflector.wrapPreparedListener(mediaPlayer, playerCallback);
        } else {
            ListenerReflector.wrapPreparedListener(mediaPlayer, new PlayerCallbackAdapter(playerCallback));
        }
    }

    /**
     * Follows the same flag rule as bindPlayerCallback, but installs through wrapInfoListener and
     * uses MediaPlayerErrorHandler as the adapter.
     */
    public static void bindPlayerErrorCallback(ArrayList arrayList) {
        MediaPlayer mediaPlayer = (MediaPlayer) StringUtils.getArg(arrayList, 0, MediaPlayer.class);
        MediaEventFilter playerError = (MediaEventFilter) StringUtils.getArg(arrayList, 1, MediaEventFilter.class);

        if (hasFlag(2, arrayList)) {
            ListenerReflector.wrapInfoListener(mediaPlayer, playerError);
        } else {
            ListenerReflector.wrapInfoListener(mediaPlayer, new MediaPlayerErrorHandler(playerError));
        }
    }

    /**
     * Follows the same flag rule, installing through wrapSeekCompleteListener with
     * PlayerListenerAdapter as the adapter.
     */
    public static void bindPlayerListener(ArrayList arrayList) {
        MediaPlayer mediaPlayer = (MediaPlayer) StringUtils.getArg(arrayList, 0, MediaPlayer.class);
        PlayerEventHandler playerEvent = (PlayerEventHandler) StringUtils.getArg(arrayList, 1, PlayerEventHandler.class);

        if (hasFlag(2, arrayList)) {
            ListenerReflector.wrapSeekCompleteListener(mediaPlayer, playerEvent);
        } else {
            ListenerReflector.wrapSeekCompleteListener(mediaPlayer, new PlayerListenerAdapter(playerEvent));
        }
    }

    /**
     * Follows the same flag rule, installing through wrapCompletionListener with PlayerEventRelay
     * as the adapter.
     */
    public static void bindPlayerCompletionCallback(ArrayList arrayList) {
        MediaPlayer mediaPlayer = (MediaPlayer) StringUtils.getArg(arrayList, 0, MediaPlayer.class);
        PlayerCompletionCallback playerCompletion = (PlayerCompletionCallback) StringUtils.getArg(arrayList, 1, PlayerCompletionCallback.class);

        if (hasFlag(2, arrayList)) {
            ListenerReflector.wrapCompletionListener(mediaPlayer, playerCompletion);
        } else {
            ListenerReflector.wrapCompletionListener(mediaPlayer, new PlayerEventRelay(playerCompletion));
        }
    }

    /**
     * Pairs the JsCallback at index 0 with the shared ConnectionState instance and hands a
     * RequestTask to TaskExecutor. The method returns without waiting for the task to run.
     */
    public static void scheduleRequest(ArrayList arrayList) {
        JsCallback jsCallback = (JsCallback) StringUtils.getArg(arrayList, 0, JsCallback.class);
        ConnectionState connectionState = ConnectionState.getInstance();
        TaskExecutor.execute(new RequestTask(connectionState, jsCallback));
    }

    /**
     * Works like scheduleRequest, but submits a RegisterTask2 instead of a RequestTask.
     */
    public static void scheduleCallback(ArrayList arrayList) {
        JsCallback jsCallback = (JsCallback) StringUtils.getArg(arrayList, 0, JsCallback.class);
        ConnectionState connectionState = ConnectionState.getInstance();
        TaskExecutor.execute(new RegisterTask2(connectionState, jsCallback));
    }

    /**
     * Installs a TouchListenerWrapper that chains the view's current touch listener with a new
     * handler. With the flag set, the handler is the raw TouchInterceptor; without it, the handler
     * is a TouchListener built from the interceptor and 0.
     */
    public static void setTouchListener(ArrayList arrayList) {
        View view = (View) StringUtils.getArg(arrayList, 0, View.class);
        TouchInterceptor touchDelegate = (TouchInterceptor) StringUtils.getArg(arrayList, 1, TouchInterceptor.class);
        TouchInterceptor touchInterceptor = touchDelegate;

        if (hasFlag(2, arrayList)) {
            View.OnTouchListener currentTouchListener = ListenerReflector.getTouchListener(view);
            // If the view already holds a TouchListenerWrapper, the view is left unchanged. This
            // keeps repeated calls from nesting one wrapper inside another.
            if (!(currentTouchListener instanceof TouchListenerWrapper)) {
                view.setOnTouchListener(new TouchListenerWrapper(currentTouchListener, touchInterceptor));
            }
        } else {
            TouchListener onTouchListener = new TouchListener(touchInterceptor, 0);
            View.OnTouchListener currentDefaultTouchListener = ListenerReflector.getTouchListener(view);
            if (!(currentDefaultTouchListener instanceof TouchListenerWrapper)) {
                view.setOnTouchListener(new TouchListenerWrapper(currentDefaultTouchListener, onTouchListener));
            }
        }
    }

    /**
     * Returns whatever touch listener ListenerReflector finds on the View at index 0.
     */
    public static View.OnTouchListener getOnTouchListener(ArrayList arrayList) {
        return ListenerReflector.getTouchListener((View) StringUtils.getArg(arrayList, 0, View.class));
    }

    /**
     * Reads the WebView at index 0 and asks WebViewClientProvider for its WebViewClient.
     */
    public static WebViewClient getWebViewClient(ArrayList arrayList) {
        WebView webView = (WebView) StringUtils.getArg(arrayList, 0, WebView.class);
        return WebViewClientProvider.getWebViewClient(webView);
    }

    /**
     * The list at index 1 is optional and is copied into a fresh list. [target] gives a runner
     * with an empty list, while a null target at index 0 makes the method return null and build no
     * runner.
     */
    public static ListedCallbackRunner createInvocationTask(AdManager resultContext, ScriptScope resultInput, ArrayList arrayList) {
        CallbackTarget hookType = (CallbackTarget) StringUtils.getArg(arrayList, 0, CallbackTarget.class);

        ArrayList dataList = new ArrayList();
        if (arrayList.size() > 1) {
            List aliases = (List) StringUtils.getArg(arrayList, 1, List.class);
            dataList.addAll(aliases);
        }
        if (hookType != null) {
            return new ListedCallbackRunner(dataList, hookType, resultInput, resultContext);
        }

        return null;
    }

    /**
     * Arguments are the interface at index 0, the delegate at index 1, an optional fallback
     * boolean at index 2 (false when absent) and an optional hook name at index 3. When no name is
     * given, the interface's simple name is used, so Runnable becomes "Runnable".
     */
    public final Object createProxy(AdManager resultContext, ArrayList arrayList) {
        Class interface2 = (Class) StringUtils.getArg(arrayList, 0, Class.class);
        Object delegate = StringUtils.getArg(arrayList, 1, Object.class);
        boolean fallback = false;
        if (arrayList.size() > 2) {
            fallback = (boolean) StringUtils.getArg(arrayList, 2, Boolean.class);
        }
        String hookType;
        if (arrayList.size() > 3) {
            hookType = (String) StringUtils.getArg(arrayList, 3, String.class);
        } else {
            hookType = interface2.getSimpleName();
        }

        ProxyConfig proxyFactorySpec = new ProxyConfig(this, hookType, fallback, resultContext);
        String proxy = AdConstants.tag;

        Object proxyInstance;

        // Every proxy also implements ValueSupplier. That extra interface is what isBridgeProxy
        // and unwrapResult rely on to recognise and unwrap these proxies.
        Class[] classes = new Class[]{interface2, ValueSupplier.class};
        try {
            // The thread's context class loader is tried first. If creating the proxy there
            // throws, the error is logged and the interface's own class loader is tried next.
            proxyInstance = Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), classes, new ProxyInvocationHandler(delegate, proxyFactorySpec));
        } catch (Throwable th) {
            StringUtils.logError(AdConstants.tag, StringFog.decrypt("", ""), th, true);
            try {
                proxyInstance = Proxy.newProxyInstance(interface2.getClassLoader(), classes, new ProxyInvocationHandler(delegate, proxyFactorySpec));
            } catch (Throwable th2) {
                StringUtils.logError(AdConstants.tag, StringFog.decrypt("", ""), th2, true);
                // Both class loaders failed: hand back the unwrapped delegate.
                proxyInstance = delegate;
            }
        }
        return proxyInstance;
    }

    /**
     * Returns true only for a non-null object whose class is a java.lang.reflect.Proxy class and
     * which implements ValueSupplier. Proxies from createProxy pass this test.
     */
    public static boolean isBridgeProxy(ArrayList arrayList) {
        Object delegate = StringUtils.getArg(arrayList, 0, Object.class);
        String proxy = AdConstants.tag;
        if (delegate != null && Proxy.isProxyClass(delegate.getClass()) && (delegate instanceof ValueSupplier)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the value from supply() on the ValueSupplier at index 0, or null when that slot
     * holds null.
     */
    public static Object unwrapResult( ArrayList tList) {
        ValueSupplier trackable = (ValueSupplier) StringUtils.getArg(tList, 0, ValueSupplier.class);
        if (trackable != null) {
            return trackable.supply();
        } else {
            return null;
        }
    }

    /**
     * Returns the click listener that ListenerReflector finds on the View at index 0.
     */
    public static View.OnClickListener getOnClickListener(ArrayList objects) {
        return ListenerReflector.getClickListener((View) StringUtils.getArg(objects, 0, View.class));
    }

    /**
     * Keeps one WebViewAgent per WebView in the shared WebViewAgent.agents WeakHashMap. Repeated
     * calls for the same WebView return the same agent, and an entry can be dropped once its
     * WebView is no longer strongly reachable.
     */
    public static WebViewAgent obtainWebViewAgent(ArrayList aLg) {
        WebView webView = (WebView) StringUtils.getArg(aLg, 0, WebView.class);
        // The token is decrypted on every call, but it is used only when a new agent has to be
        // created.
        String targetToken = StringFog.decrypt("", "");
        WeakHashMap cache = WebViewAgent.agents;
        WebViewAgent cacheValue = (WebViewAgent) cache.get(webView);
        if (cacheValue == null) {
            cacheValue = new WebViewAgent(webView, targetToken);
            cache.put(webView, cacheValue);
        }
        return cacheValue;
    }

    /**
     * Calls dispose on the WebViewAgent at index 0.
     */
    public static void disposeAgent(ArrayList aLg) {
        ((WebViewAgent) StringUtils.getArg(aLg, 0, WebViewAgent.class)).dispose();
    }

    /**
     * Reads the WebView at index 0 and asks WebViewClientProvider for its WebChromeClient.
     */
    public static WebChromeClient getWebChromeClient(ArrayList aLg) {
        WebView webView = (WebView) StringUtils.getArg(aLg, 0, WebView.class);
        return WebViewClientProvider.getWebChromeClient(webView);
    }

    public static void resetWebView(ArrayList aLg) {
        final WebViewAgent agent = (WebViewAgent) StringUtils.getArg(aLg, 0, WebViewAgent.class);
        AgentRef activityRef = agent.agentRef;
        // Posts a DrawLambda for the agent through ThreadPoster.runOnMainThread. The rest of this
        // method continues on the calling thread.
        ThreadPoster.runOnMainThread(new DrawLambda(agent));

        // The WebView is read through the agent's AgentRef and may be null. In that case the
        // lookup below is skipped.
        WebView webView = (WebView) activityRef.view.get();

        if (webView != null) {
            try {
                // The returned client is discarded. Any exception from the lookup is logged with a
                // false flag and is not rethrown.
                WebViewClientProvider.getWebChromeClient(webView);
            } catch (Exception th) {
                StringUtils.logError(AgentRef.logTag, StringFog.decrypt("", ""), th, false);
            }
        }
    }

    /**
     * Mirrors setTouchListener for clicks. It wraps the current click listener in a
     * ChainedClickListener and leaves the view unchanged if one is already installed. The flag
     * chooses between the raw ViewBinder and a ClickAdapter around it.
     */
    public static void setClickListener(ArrayList aLg) {
        View view = (View) StringUtils.getArg(aLg, 0, View.class);
        ViewBinder clickHandler = (ViewBinder) StringUtils.getArg(aLg, 1, ViewBinder.class);

        ViewBinder binder = clickHandler;
        if (hasFlag(2, aLg)) {
            View.OnClickListener currentListener = ListenerReflector.getClickListener(view);
            if (!(currentListener instanceof ChainedClickListener)) {
                view.setOnClickListener(new ChainedClickListener(currentListener, binder));
            }
        } else {
            ClickAdapter wrappedListener = new ClickAdapter(binder);

            View.OnClickListener currentDefaultListener = ListenerReflector.getClickListener(view);
            if (!(currentDefaultListener instanceof ChainedClickListener)) {
                view.setOnClickListener(new ChainedClickListener(currentDefaultListener, wrappedListener));
            }
        }
    }

    /**
     * Reads the CallbackTarget at index 0 and the list at index 1 through getListArg, then builds
     * a MediaCompletionListener bound to this registry.
     */
    public final MediaCompletionListener createRequest(AdManager resultContext, ScriptScope resultInput, ArrayList aLg) {
        CallbackTarget hookType = (CallbackTarget) StringUtils.getArg(aLg, 0, CallbackTarget.class);

        List factoryArgs = StringUtils.getListArg(1, aLg);
        return new MediaCompletionListener(this, hookType, resultInput, resultContext, factoryArgs);
    }

    /**
     * The quiet flag at index 2 defaults to false when absent. Note that this constructor takes
     * resultContext before resultInput, which is the reverse of the order used by createRequest.
     */
    public final CallbackInvoker createCallbackRequest(AdManager resultContext, ScriptScope resultInput, ArrayList aLg) {
        CallbackTarget hookType = (CallbackTarget) StringUtils.getArg(aLg, 0, CallbackTarget.class);

        List factoryArgs = StringUtils.getListArg(1, aLg);
        boolean quiet = hasFlag(2, aLg);
        return new CallbackInvoker(this, hookType, resultContext, resultInput, factoryArgs, quiet);
    }

    /**
     * Builds a ListedTask from the list at index 1, the target at index 0 and both scopes. Unlike
     * the other factory methods, it does not pass this registry.
     */
    public final ListedTask createTaskRunner(AdManager resultContext, ScriptScope resultInput, ArrayList aLg) {
        CallbackTarget hookType = (CallbackTarget) StringUtils.getArg(aLg, 0, CallbackTarget.class);
        List factoryArgs = StringUtils.getListArg(1, aLg);
        return new ListedTask(factoryArgs, hookType, resultInput, resultContext);
    }

    /**
     * Builds a MediaEventDispatcher from the target at index 0 and the list at index 1. It reaches
     * concatArgs through mergeArguments.
     */
    public final MediaEventDispatcher createPromise(AdManager resultContext, ScriptScope resultInput, ArrayList aLg) {
        CallbackTarget hookType = (CallbackTarget) StringUtils.getArg(aLg, 0, CallbackTarget.class);
        List factoryArgs = StringUtils.getListArg(1, aLg);
        return new MediaEventDispatcher(this, hookType, resultInput, resultContext, factoryArgs);
    }

    /**
     * Takes two targets at indexes 0 and 1, so the list moves to index 2 and the quiet flag to
     * index 3. That flag is false when the list has only three elements.
     */
    public final ViewAttachListener2 createPairRequest(AdManager resultContext, ScriptScope resultInput, ArrayList aLg) {
        CallbackTarget hookType = (CallbackTarget) StringUtils.getArg(aLg, 0, CallbackTarget.class);
        CallbackTarget hookType2 = (CallbackTarget) StringUtils.getArg(aLg, 1, CallbackTarget.class);

        List factoryArgs = StringUtils.getListArg(2, aLg);
        boolean quiet = hasFlag(3, aLg);
        return new ViewAttachListener2(this, hookType, hookType2, factoryArgs, quiet, resultInput, resultContext);
    }

    /**
     * Builds an EventBinder from the target at index 0, the list at index 1 and both scopes.
     */
    public final EventBinder createSession(AdManager resultContext, ScriptScope resultInput, ArrayList aLg) {
        CallbackTarget hookType = (CallbackTarget) StringUtils.getArg(aLg, 0, CallbackTarget.class);

        List factoryArgs = StringUtils.getListArg(1, aLg);
        return new EventBinder(this, hookType, resultInput, resultContext, factoryArgs);
    }

    /**
     * Builds a MediaEventForwarder with the same argument layout as createSession.
     */
    public final MediaEventForwarder createResponder(AdManager resultContext, ScriptScope resultInput, ArrayList aLg) {
        CallbackTarget hookType = (CallbackTarget) StringUtils.getArg(aLg, 0, CallbackTarget.class);
        List factoryArgs = StringUtils.getListArg(1, aLg);
        return new MediaEventForwarder(this, hookType, resultInput, resultContext, factoryArgs);
    }

    /**
     * Builds a MediaEventHandler with the same argument layout as createSession.
     */
    public final MediaEventHandler createWatcher(AdManager resultContext, ScriptScope resultInput, ArrayList aLg) {
        CallbackTarget hookType = (CallbackTarget) StringUtils.getArg(aLg, 0, CallbackTarget.class);
        List factoryArgs = StringUtils.getListArg(1, aLg);
        return new MediaEventHandler(this, hookType, resultInput, resultContext, factoryArgs);
    }

    /**
     * Uses the same layout and argument order as createCallbackRequest, with the quiet flag at
     * index 2, and builds an EventHandler.
     */
    public final EventHandler createEventRequest(AdManager resultContext, ScriptScope resultInput, ArrayList aLg) {
        CallbackTarget hookType = (CallbackTarget) StringUtils.getArg(aLg, 0, CallbackTarget.class);

        List factoryArgs = StringUtils.getListArg(1, aLg);
        boolean quiet = hasFlag(2, aLg);
        return new EventHandler(this, hookType, resultContext, resultInput, factoryArgs, quiet);
    }

    /**
     * The int is passed unchanged to the StringUtils constructor.
     */
    public WebBridgeRegistry(int i) {
        super(i);
    }
}
