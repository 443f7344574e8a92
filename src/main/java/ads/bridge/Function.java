package ads.bridge;

import java.util.ArrayList;

/** A native function a script calls by name through a command set. */
public interface Function {
    Object invoke(ArrayList<Object> args, CallContext context);
}
