package ads.bridge;

/** A failure while a script runs; its text names the script, and it is added to the log line. */
public final class LogMessageSuffix extends RuntimeException {
    public final AdManager manager;
    public final ScriptScope scope;

    public LogMessageSuffix(AdManager manager, ScriptScope scope, String message, Throwable cause) {
        super(message, cause);
        this.manager = manager;
        this.scope = scope;
    }

    @Override
    public String toString() {
        return (manager != null ? manager.getName() + ": " : "") + getMessage();
    }
}
