package ads.bridge;

public abstract class AdapterDescriptor {
    public abstract BaseAdapterRegistry createAdapter();

    public abstract String getClassName();

    public abstract String getKey();

    public abstract Class loadAdapterClass() throws ClassNotFoundException;

    /** Loads the network's SDK class: throws when the SDK is not in the app. */
    public void probe() throws ClassNotFoundException {
        loadAdapterClass();
    }

    public String getDisplayName() {
        return getClassName();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
