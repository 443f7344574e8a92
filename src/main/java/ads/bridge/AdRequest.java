package ads.bridge;

/**
 * A resource the layer downloads and keeps in its store (AdRequestLoader): where it is (variant, endpoint path)
 * and which one (ad unit id); its URL is their concatenation.
 */
public class AdRequest {
    public final String scope;
    public final String adUnitId;
    public String endpointPath;
    public final String variantKey;
    public final String suffix;
    public boolean resolveEndpoint;
    public Object primaryState;
    public Object secondaryState;

    public AdRequest(String scope, String endpointPath, String variantKey, String suffix) {
        this.scope = scope;
        this.adUnitId = scope;
        this.endpointPath = endpointPath;
        this.variantKey = variantKey;
        this.suffix = suffix;
    }

    public String buildUrl() {
        return this.variantKey + this.endpointPath + this.adUnitId + this.suffix;
    }
}
