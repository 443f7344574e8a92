/*
 * Reads a collection of views held in a non-public field of a class found by reflection and hands
 * a copy to a background task. The class, the instance returned by its static no-argument method
 * and the field are cached in ListenerReflector's static fields after the first successful lookup,
 * so later calls skip those lookups. Any failure yields an empty list, so the background task runs
 * on every call.
 */
package ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ViewListLoader implements JsCallback {
    public final LoadCallback2 listener;

    public ViewListLoader(LoadCallback2 listener) {
        this.listener = listener;
    }

    @Override
    public final void handle() {
        ArrayList arrayList;
        try {
            // The target class and its instance are looked up once and cached
            if (ListenerReflector.reflectedClass == null || ListenerReflector.reflectedInstance == null) {
                ListenerReflector.reflectedClass = Class.forName(StringFog.decrypt("", ""));
                // invoke with a null target only works for a static method; its return value is
                // the object whose field is read below.
                Method method = ListenerReflector.reflectedClass.getMethod(ListenerReflector.extraFieldName, new Class[0]);
                ListenerReflector.reflectedInstance = method.invoke(null, new Object[0]);
            }
            Class<?> activity = ListenerReflector.reflectedClass;
            Object value = ListenerReflector.reflectedInstance;
            if (ListenerReflector.mediaInfoListenerField == null) {
                // getDeclaredField sees only fields declared on that class itself, not inherited
                // ones, and setAccessible lets a private field be read.
                ListenerReflector.mediaInfoListenerField = activity.getDeclaredField(ListenerReflector.viewFieldName);
                ListenerReflector.mediaInfoListenerField.setAccessible(true);
            }
            Object obj = ListenerReflector.mediaInfoListenerField.get(value);
            // The field may hold a List or a View array; each is copied so later changes to the
            // source do not reach the task, and any other value, null included, gives an empty
            // list.
            if (obj instanceof List) {
                arrayList = new ArrayList((List) obj);
            } else if (obj instanceof View[]) {
                arrayList = new ArrayList(Arrays.asList((View[]) obj));
            } else {
                arrayList = new ArrayList();
            }
        } catch (Throwable th) {
            // Errors are logged at debug level and replaced by an empty list instead of being
            // thrown to the caller.
            AdQualityLog.logDebug(ListenerReflector.logTag, StringFog.decrypt("", "") + th.getLocalizedMessage());
            arrayList = new ArrayList();
        }
        // The list is always posted to the background, even when empty.
        ThreadPoster.runInBackground(new ViewListTask(this, arrayList));
    }
}
