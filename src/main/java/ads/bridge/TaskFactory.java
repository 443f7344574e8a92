/*
 * Function that builds one of two task objects, depending on the `kind` fixed at construction,
 * from argument 0 and the call context.
 */
package ads.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;

public final class TaskFactory implements Function {
    public final int kind;
    public final AmazonAdapter owner;

    public TaskFactory(AmazonAdapter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // Kind 0 expects a `ThreadPoolExecutor` and builds an `ExecutorTask`; any other kind
        // expects a `HashMap` and builds a `FetchManagerMap`.
        switch (kind) {
            case 0: {
                ThreadPoolExecutor executor = (ThreadPoolExecutor) arrayList.get(0);
                return new ExecutorTask(owner, executor, callContext);
            }
            default: {
                HashMap map = (HashMap) arrayList.get(0);
                return new FetchManagerMap(owner, map, callContext);
            }
        }
    }
}
