/*
 * A predicate that decides whether a given SdkMarker matches.
 */
package ads.bridge;

public interface Matcher2 {
    boolean matches(SdkMarker marker);
}
