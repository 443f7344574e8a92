/*
 * Constructor invocation callable from scripts. The constructor comes from an explicit
 * parameter-type list or from a search by argument count and assignability. Every failure is
 * rethrown as a LogMessageSuffix tied to the request's location.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public final class ReflectiveInstantiator extends StringUtils {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ReflectiveInstantiator(int i) {
        super(i);
    }

    // Creates an instance of args[0] with the arguments in args[1]; args[2], if given, lists the parameter types,
    // otherwise the first public constructor whose parameters fit the arguments is used.
    public static Object newInstance2(AdManager request, ArrayList args) {
        Class clazz = (Class) argAt(args, 0, Class.class);
        // Defaults to an empty argument list, so a call with only a class selects a public
        // no-argument constructor.
        List parameters = new ArrayList();
        if (args.size() > 1) {
            parameters = (List) argAt(args, 1, List.class);
        }
        List signature = null;
        if (args.size() > 2) {
            signature = (List) argAt(args, 2, List.class);
        }
        Constructor constructor = null;
        try {
            if (signature != null) {
                Class[] types = new Class[signature.size()];
                signature.toArray(types);
                String label = ReflectionUtils.label;
                // getConstructor finds only public constructors whose parameter types match
                // exactly. A miss throws NoSuchMethodException, which the catch below handles.
                constructor = clazz.getConstructor(types);
            } else {
                String label = ReflectionUtils.label;
                Constructor[] constructors = clazz.getConstructors();
                int len = constructors.length;
                // Example: for arguments [1, "a"], this takes the first public two-parameter
                // constructor that ReflectionUtils.argumentsAssignable accepts. getConstructors
                // has no defined order, so equal-arity overloads may resolve differently.
                for (int i = 0; i < len; i++) {
                    Constructor c = constructors[i];
                    if (c.getParameterTypes().length == parameters.size() &&
                            ReflectionUtils.argumentsAssignable(c.getParameterTypes(), parameters)) {
                        constructor = c;
                        break;
                    }
                }
            }
            // If nothing matched, constructor is still null and this throws NullPointerException.
            // Exceptions thrown inside the constructor body also reach the catch.
            return constructor.newInstance(parameters.toArray());
        } catch (Exception ex) {
            // The message names the class and the arguments, and adds the signature when one was
            // given.
            String message = StringFog.decrypt("", "") + clazz.getName()
                    + StringFog.decrypt("", "") + parameters;
            if (signature != null) {
                message += StringFog.decrypt("", "") + signature;
            }
            throw new LogMessageSuffix(request, request.location, message, ex);
        }
    }
}
