package servicewrapper;

/** What a call context serves: the provider of the batch callback (ReportTask2 reads its activity tracker). */
public final class ServiceInner {
    public final Object provider;

    public ServiceInner(Object provider) {
        this.provider = provider;
    }
}
