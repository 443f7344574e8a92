/*
 * Uncaught-exception handler that reports the crash and restarts the EventSender session. It then
 * hands the exception to the handler installed before it, or ends the process itself when there is
 * none.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final EventSender tracker;

    public CrashHandler(EventSender tracker) {
        this.tracker = tracker;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread t, Throwable e) {
        String source = StringFog.decrypt("", "");
        String cl = StringFog.decrypt("", "");
        String method = StringFog.decrypt("", "");
        // Failures while reporting are swallowed, so the restart and the hand-off below still run.
        try {
            StringUtils.reportException(source, cl, method, e, null, null, false, false, false);
        } catch (Throwable th) {
        }
        EventSender session = this.tracker;
        session.restart();
        Thread.UncaughtExceptionHandler handler = session.previousHandler;
        if (handler != null) {
            handler.uncaughtException(t, e);
            return;
        }
        // Exits with status 10; a SecurityException from either call is ignored.
        try {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        } catch (SecurityException e2) {
        }
    }
}
