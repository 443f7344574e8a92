/*
 * Script-callable accessor for Unity Ads objects, with one behaviour per kind code. Kinds 0 to 12
 * read or set fields on banner views, ad objects, load options and diagnostic events, or read
 * global values such as the game id and the ads listener. Every other kind maps an event-category
 * string to a WebViewEventCategory. Arguments come positionally from the ArrayList, and each
 * branch casts them to the type it expects.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.webview.WebViewEventCategory;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;

import java.util.ArrayList;

public final class BridgeHandler implements Function {
    public final UnityWebViewBridge owner;

    /**
     * Chooses the branch in invoke. It is fixed at construction, so each instance always performs
     * the same operation.
     */
    public final int kind;

    public BridgeHandler(UnityWebViewBridge owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    private Object getListener(ArrayList args, CallContext context) {
        return UnityAds.getListener();
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        // A wrong argument type for the chosen kind fails with a ClassCastException, and a missing
        // argument fails with an index error. Neither case is caught here.
        switch (this.kind) {
            case 0:
                return ((BannerView) args.get(0)).getPlacementId();
            case 1:
                return ((BannerView) args.get(0)).getListener();
            case 2:
                // Kind 2 is the only setter. It installs the second argument as the banner's
                // listener and returns null.
                BannerView view = (BannerView) args.get(0);
                view.setListener((BannerView.IListener) args.get(1));
                return null;
            case 3:
                return ((AdObject) args.get(0)).getOpportunityId();
            case 4:
                return ((AdObject) args.get(0)).getPlacementId();
            case 5:
                return ((AdObject) args.get(0)).getLoadOptions();
            case 6:
                return ((UnityAdsLoadOptions) args.get(0)).getData();
            case 7:
                // Kinds 7 and 11 both return the game id from ClientProperties and ignore the
                // arguments.
                return ClientProperties.getGameId();
            case 8:
                return ((DiagnosticEventRequestOuterClass.DiagnosticEvent) args.get(0)).getPlacementId();
            case 9:
                return ((DiagnosticEventRequestOuterClass.DiagnosticEvent) args.get(0)).getStringTagsMap();
            case 10:
                // The tracking token is converted to a plain byte array, so the caller gets raw
                // bytes rather than the token object.
                return ((AdObject) args.get(0)).getTrackingToken().toByteArray();
            case 11:
                return ClientProperties.getGameId();
            case 12:
                // Kind 12 delegates to getListener, which returns the global UnityAds listener and
                // ignores its parameters.
                return getListener(args, callContext);
            default:
                // Stays null unless both the hash and the full string match, so a string whose
                // hash collides with a known case still yields null.
                WebViewEventCategory category = null;
                String eventCategory = (String) args.get(0);
                // The hashCode switch only narrows the string to one candidate. The equals check
                // against the decoded constant then confirms the match before the enum value is
                // chosen.
                switch (eventCategory.hashCode()) {
                    case -1810696374:
                        if (eventCategory.equals(StringFog.decrypt("", ""))) {
                            category = WebViewEventCategory.LIFECYCLE;
                        }
                        break;

                    case -1166291365:
                        if (eventCategory.equals(StringFog.decrypt("", ""))) {
                            category = WebViewEventCategory.STORAGE;
                        }
                        break;

                    case -276710660:
                        if (eventCategory.equals(StringFog.decrypt("", ""))) {
                            category = WebViewEventCategory.VIDEOPLAYER;
                        }
                        break;

                    case -54373961:
                        if (eventCategory.equals(StringFog.decrypt("", ""))) {
                            category = WebViewEventCategory.CONNECTIVITY;
                        }
                        break;

                    case 63879010:
                        if (eventCategory.equals(StringFog.decrypt("", ""))) {
                            category = WebViewEventCategory.CACHE;
                        }
                        break;

                    case 1167718561:
                        if (eventCategory.equals(StringFog.decrypt("", ""))) {
                            category = WebViewEventCategory.BROADCAST;
                        }
                        break;

                    case 1813675631:
                        if (eventCategory.equals(StringFog.decrypt("", ""))) {
                            category = WebViewEventCategory.REQUEST;
                        }
                        break;

                    case 1815350732:
                        if (eventCategory.equals(StringFog.decrypt("", ""))) {
                            category = WebViewEventCategory.RESOLVE;
                        }
                        break;

                    case 1926303783:
                        if (eventCategory.equals(StringFog.decrypt("", ""))) {
                            category = WebViewEventCategory.ADUNIT;
                        }
                        break;
                    // A string whose hash matches none of the cases returns null directly, without
                    // any equals check.
                    default:
                        return null;
                }
                return category;
        }
    }
}
