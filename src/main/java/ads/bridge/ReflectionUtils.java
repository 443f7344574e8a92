package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Dynamic method lookup helper. Resolves {@link java.lang.reflect.Method}
 * handles by name and arguments, caching resolved handles keyed by target,
 * method name, and argument-type list.
 */
public abstract class ReflectionUtils {

    public static final String tag = StringFog.decrypt("", "");
    /** The tag under the name ReflectiveInstantiator reads it by. */
    public static final String label = tag;
    public static final ConcurrentHashMap methodCache = new ConcurrentHashMap<>();
    public static final String TAG = tag;

    /** A static method of clazz that takes these arguments, as {@link #findCachedMethod} finds it. */
    public static Method findMethod(Class clazz, String methodName, List args) {
        return findCachedMethod(clazz, methodName, args);
    }

    public static Method findMethod(Class clazz, String methodName, List args, boolean isStatic) {
        Method method1;
        for (final Method method : clazz.getMethods()) {
            method1 = method;
            if (method1.getName().equals(methodName) &&
                method1.getParameterTypes().length == args.size() &&
                ((Modifier.isStatic(method1.getModifiers())) == isStatic) &&
                argumentsAssignable(method1.getParameterTypes(), args)) return method;
        }
        return null;
    }

    public static Method getMethod2(Object target, String methodName, ArrayList argTypes) {
        try {
            Class[] params = new Class[argTypes.size()];
            for (int i = 0; i < argTypes.size(); i++) {
                params[i] = (Class) argTypes.get(i);
            }
            if (target instanceof Class) {
                // target is a class: try its methods first, then those of Class itself
                try {
                    return ((Class) target).getMethod(methodName, params);
                } catch (NoSuchMethodException e) {
                    return Class.class.getMethod(methodName, params);
                }
            } else {
                return target.getClass().getMethod(methodName, params);
            }
        } catch (NoSuchMethodException e) {
            StringBuilder builder = new StringBuilder();
            AdEventListener.appendMessage("", "", methodName, builder);
            String message = builder.append(StringFog.decrypt("", "")).append(target).toString();
            AdEventListener.report(tag, message, e, null);
            return null;
        }
    }

    /**
     * Resolves a {@link Method} for the given runtime arguments, checking
     * parameter count, static flag, and per-parameter assignability
     * ({@link #argumentsAssignable}). Cached hits are re-checked against the
     * current arguments.
     */
    public static Method findCachedMethod(Object target, String methodName, List args) {
        ArrayList argTypes = new ArrayList<>();
        for (Object obj : args) {
            if(obj != null) {
                argTypes.add(obj.getClass());
            } else {
                argTypes.add(Object.class);
            }
        }
        TypedKey cacheKey = new TypedKey(target, methodName, argTypes);
        Method result = (Method) methodCache.get(cacheKey);
        if (result != null && !argumentsAssignable(result.getParameterTypes(), args)) {
            AdEventListener.report(tag, StringFog.decrypt("", "") + cacheKey, null, null);
            result = null;
        }
        if (result == null) {
            if (target instanceof Class) {
                result = findMethod((Class) target, methodName, args, true);
                if (result == null) {
                    result = findMethod(Class.class.getClass(), methodName, args, false);
                }
            } else {
                result = findMethod(target.getClass(), methodName, args, false);
            }
            if (result != null) {
                methodCache.put(cacheKey, result);
            }
        }
        return result;
    }

    /**
     * Returns {@code true} when {@code param} matches one of the package prefixes
     * in {@code pkgFilters}, or when there are no filters. An empty prefix matches
     * the default package. Otherwise the class must share this class's package.
     */
    public static boolean matchesPackageFilter(Class param, List pkgFilters){
        if (pkgFilters == null || pkgFilters.isEmpty())
            return true;
        for (String str : (List<String>) pkgFilters)
            if ((str.equals("") && (
                param.getPackage() == null ||
                param.getPackage().getName().equals(""))) ||
                (!str.equals("") && param.getName().startsWith(str)))
                return true;
        return !ReflectionUtils.class.getName().startsWith(StringFog.decrypt("",""))
                && ((
                    ReflectionUtils.class.getPackage() == null &&
                    param.getPackage() == null)
                || (
                    ReflectionUtils.class.getPackage() != null &&
                    ReflectionUtils.class.getPackage().equals(param.getPackage())));

    }

    /**
     * Returns {@code true} when each declared parameter type is assignable
     * from the corresponding runtime argument class, also accepting boxed
     * arguments for primitive parameters that can hold them (with widening).
     * A {@code null} argument only fits a reference parameter.
     */
    public static boolean argumentsAssignable(Class[] parameterTypes, List args) {
        for (int i = 0; i < parameterTypes.length; i++) {
            Object arg = args.get(i);
            if (arg == null && !Object.class.isAssignableFrom(parameterTypes[i])) {
                return false;
            } else if (arg != null) {
                Class param = parameterTypes[i];
                Class a = arg.getClass();
                if (!(
                    param.isAssignableFrom(byte.class) && a.isAssignableFrom(Byte.class) ||
                    (param.isAssignableFrom(short.class) && a.isAssignableFrom(Short.class)) ||
                    (param.isAssignableFrom(short.class) && a.isAssignableFrom(Byte.class)) ||
                    (param.isAssignableFrom(int.class) && a.isAssignableFrom(Integer.class)) ||
                    (param.isAssignableFrom(int.class) && a.isAssignableFrom(Short.class)) ||
                    (param.isAssignableFrom(int.class) && a.isAssignableFrom(Byte.class)) ||
                    (param.isAssignableFrom(long.class) && a.isAssignableFrom(Long.class)) ||
                    (param.isAssignableFrom(long.class) && a.isAssignableFrom(Integer.class)) ||
                    (param.isAssignableFrom(long.class) && a.isAssignableFrom(Short.class)) ||
                    (param.isAssignableFrom(long.class) && a.isAssignableFrom(Byte.class)) ||
                    (param.isAssignableFrom(float.class) && a.isAssignableFrom(Float.class)) ||
                    (param.isAssignableFrom(float.class) && a.isAssignableFrom(Long.class)) ||
                    (param.isAssignableFrom(float.class) && a.isAssignableFrom(Integer.class)) ||
                    (param.isAssignableFrom(float.class) && a.isAssignableFrom(Short.class)) ||
                    (param.isAssignableFrom(float.class) && a.isAssignableFrom(Byte.class)) ||
                    (param.isAssignableFrom(double.class) && a.isAssignableFrom(Double.class)) ||
                    (param.isAssignableFrom(double.class) && a.isAssignableFrom(Float.class)) ||
                    (param.isAssignableFrom(double.class) && a.isAssignableFrom(Long.class)) ||
                    (param.isAssignableFrom(double.class) && a.isAssignableFrom(Integer.class)) ||
                    (param.isAssignableFrom(double.class) && a.isAssignableFrom(Short.class)) ||
                    (param.isAssignableFrom(double.class) && a.isAssignableFrom(Byte.class)) ||
                    (param.isAssignableFrom(boolean.class) && a.isAssignableFrom(Boolean.class)) ||
                        param.isAssignableFrom(a))) return false;
            }
        }
        return true;
    }
}
