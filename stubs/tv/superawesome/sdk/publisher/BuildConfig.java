// Stand-in of the SuperAwesome (tv.superawesome) ad SDK: only what ads/bridge uses.
package tv.superawesome.sdk.publisher;

public class BuildConfig {
    public static String VERSION_NAME = "1.0.0";
}
