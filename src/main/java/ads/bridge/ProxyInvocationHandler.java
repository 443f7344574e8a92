/*
 * Invocation handler for dynamic proxies that runs a ProxyConfig hook and then forwards the call
 * to a wrapped target. A call to the method named by unwrapMethodName returns the target itself,
 * so callers can get the wrapped object back. Without a target, only methods declared by Object
 * are served, and they run on the handler itself. Any other call without a target returns null.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

public final class ProxyInvocationHandler implements InvocationHandler {
    public static final String unwrapMethodName = StringFog.decrypt("", "");
    
    public final ProxyConfig hook;
    public final Object target;

    public ProxyInvocationHandler(Object obj, ProxyConfig proxyConfig) {
        this.target = obj;
        this.hook = proxyConfig;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object obj, Method method, Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        if (unwrapMethodName.equals(method.getName())) {
            try {
                return unwrapMethodName.equals(method.getName()) ? this.target : null;
            } catch (Throwable th) {
                AdEventListener.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + method.getName(), th, true);
                return null;
            }
        }
        try {
            // Hook failures are reported and swallowed, so the forwarded call still happens.
            this.hook.beforeInvoke(obj, method, objArr);
        } catch (Throwable th2) {
            AdEventListener.reportError(StringFog.decrypt("", ""), new StringBuilder().append(StringFog.decrypt("", "")).append(this.target != null ? this.target.toString() : StringFog.decrypt("", "")).append(StringFog.decrypt("", "")).append(method.getName()).toString(), th2, true);
        }
        if (this.target != null) {
            // Exceptions thrown by the target come out wrapped in InvocationTargetException.
            return method.invoke(this.target, objArr);
        }
        if (Object.class.equals(method.getDeclaringClass())) {
            if (objArr != null) {
                try {
                    ArrayList arrayList = new ArrayList();
                    // Proxy arguments are replaced by their handlers, so equals on two proxies
                    // compares handlers. A null argument throws here and is reported, and the
                    // original arguments are then used unchanged.
                    for (Object obj2 : objArr) {
                        if (Proxy.isProxyClass(obj2.getClass())) {
                            arrayList.add(Proxy.getInvocationHandler(obj2));
                        } else {
                            arrayList.add(obj2);
                        }
                    }
                    objArr = arrayList.toArray();
                } catch (Throwable th3) {
                    AdEventListener.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), th3, true);
                }
            }
            // With no target, Object methods such as hashCode, equals and toString run on this
            // handler instance.
            return method.invoke(this, objArr);
        }
        return null;
    }
}
