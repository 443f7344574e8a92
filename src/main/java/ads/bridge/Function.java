package ads.bridge;

import java.util.ArrayList;

/**
 * A native function a script calls by name through a command set. The functions are written under several
 * names (apply, resolve, evaluate, read, run, extract, call); invoke reaches the one a function declares.
 */
public interface Function {
    default Object invoke(ArrayList<Object> args, CallContext context) {
        return apply(args, context);
    }

    default Object apply(ArrayList<Object> args, CallContext context) {
        return resolve(args, context);
    }

    default Object resolve(ArrayList<Object> args, CallContext context) {
        return evaluate(args, context);
    }

    default Object evaluate(ArrayList<Object> args, CallContext context) {
        return read(args, context);
    }

    default Object read(ArrayList<Object> args, CallContext context) {
        return run(args, context);
    }

    default Object run(ArrayList<Object> args, CallContext context) {
        return extract(args, context);
    }

    default Object extract(ArrayList<Object> args, CallContext context) {
        return call(args, context);
    }

    default Object call(ArrayList<Object> args, CallContext context) {
        throw new UnsupportedOperationException(getClass().getName());
    }
}
