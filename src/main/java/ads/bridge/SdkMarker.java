/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package ads.bridge;

public interface SdkMarker {
}
