package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** An executor put in place of an SDK's own: it runs the same way and tells the scripts of each task it is given. */
public final class ExecutorTask extends ThreadPoolExecutor implements ValueSupplier {
    public final AmazonAdapter owner;
    public final CallContext context;

    public ExecutorTask(AmazonAdapter owner, ThreadPoolExecutor executor, CallContext context) {
        super(executor.getCorePoolSize(), executor.getMaximumPoolSize(), executor.getKeepAliveTime(TimeUnit.MILLISECONDS),
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), executor.getThreadFactory(),
                executor.getRejectedExecutionHandler());
        this.owner = owner;
        this.context = context;
    }

    @Override
    public Object supply() {
        return this;
    }

    @Override
    public void execute(Runnable command) {
        owner.dispatchCall(this, context, StringFog.decrypt("", ""), command);
        super.execute(command);
    }
}
