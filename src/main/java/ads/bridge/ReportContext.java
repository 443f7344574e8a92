package ads.bridge;

/** What the layer's report is made in: the reporter of the started layer's init (its config is the layer's host). */
public final class ReportContext {
    public final ErrorReporter session;

    public ReportContext(ErrorReporter session) {
        this.session = session;
    }
}
