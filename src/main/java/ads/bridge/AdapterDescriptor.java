package ads.bridge;

public abstract class AdapterDescriptor {
    public abstract BridgeHandler2 createAdapter();

    public abstract String getClassName();

    public abstract String getKey();

    public abstract Class loadAdapterClass() throws ClassNotFoundException;

    public String getDisplayName() {
        return getClassName();
    }
}
