package ads.bridge;

public abstract class AdapterDescriptor {
    public abstract BaseAdapterRegistry createAdapter();

    public abstract String getClassName();

    public abstract String getKey();

    public abstract Class loadAdapterClass() throws ClassNotFoundException;

    public String getDisplayName() {
        return getClassName();
    }
}
