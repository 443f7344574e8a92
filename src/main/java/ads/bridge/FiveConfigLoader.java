package ads.bridge;

/** A section of the remote config over the shared defaults. */
public final class FiveConfigLoader extends ConfigBase2 {
    public FiveConfigLoader(ArrayConfigSource source) {
        super(0);
        this.source = source;
    }
}
