package ads.bridge;

/** The started layer a job acts for (FlagEnableTask turns the layer active through it). */
public final class JobOwner {
    public final AdSessionHost source;

    public JobOwner(AdSessionHost source) {
        this.source = source;
    }
}
