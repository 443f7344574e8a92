package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConfig4 {
  /** Class name of the ad views to look for. */
  public String adUnitId;
  /** Class-name prefix of the WebViews a bridge is attached to. */
  public String webViewClassPrefix;
  public String bridgeName;
  public String injectionScript;
  public String injectionScriptParams;
  /** Message types the bridge takes, comma-separated; empty takes all. */
  public String bridgeKeys;
  /** Report the ad views themselves instead of attaching a bridge to their WebViews. */
  public boolean trackViewsDirectly;
  /** Inject with evaluateJavascript instead of a javascript: URL. */
  public boolean bridgeMode;
  public boolean reportRepeatedly;
  public boolean scanHiddenViews;
  /** Look at hidden ad views too. */
  public boolean skippable;
  /** Handle the views found on the main thread. */
  public boolean closeable;
  public boolean sixthFlag;
  public boolean seventhFlag;
  /** Package prefixes the ad views must be in (up to three parts count). */
  public ArrayList packagePrefixes = new ArrayList<>();
  /** Class names the search for WebViews does not look into. */
  public ArrayList ignoredViewClasses = new ArrayList<>();
  /** Activities whose views are not scanned. */
  public ArrayList clickUrls = new ArrayList<>();
  /** Class-name prefixes an ad view must have, one of them. */
  public ArrayList impressionUrls = new ArrayList<>();
  /** Class-name prefixes of views the scan skips. */
  public ArrayList viewUrls = new ArrayList<>();
  /** Class-name prefixes a WebView must have, one of them. */
  public ArrayList scanDepth = new ArrayList<>();

  public AdConfig4() {}

  public AdConfig4(JSONObject data) {
    adUnitId = data.optString(StringFog.decrypt("", ""));
    webViewClassPrefix = data.optString(StringFog.decrypt("", ""));
    injectionScript = data.optString(StringFog.decrypt("", ""));
    trackViewsDirectly = data.optBoolean(StringFog.decrypt("", ""));
    bridgeMode = data.optBoolean(StringFog.decrypt("", ""));
    bridgeName = data.optString(StringFog.decrypt("", ""));
    reportRepeatedly = data.optBoolean(StringFog.decrypt("", ""));
    scanHiddenViews = data.optBoolean(StringFog.decrypt("", ""));
    skippable = data.optBoolean(StringFog.decrypt("", ""));
    closeable = data.optBoolean(StringFog.decrypt("", ""), true);
    sixthFlag = data.optBoolean(StringFog.decrypt("", ""));
    seventhFlag = data.optBoolean(StringFog.decrypt("", ""), true);
    JSONArray firstArray = data.optJSONArray(StringFog.decrypt("", ""));
    ArrayList firstItems = null;
    if (firstArray != null) {
      firstItems = new ArrayList<>();
      for (int i = 0; i < firstArray.length(); i++) {
        Object item = firstArray.opt(i);
        if (item != null) {
          firstItems.add(item);
        }
      }
    }
    if (firstItems != null) {
      packagePrefixes = firstItems;
    }
    JSONArray secondArray = data.optJSONArray(StringFog.decrypt("", ""));
    ArrayList secondItems = null;
    if (secondArray != null) {
      secondItems = new ArrayList<>();
      for (int i = 0; i < secondArray.length(); i++) {
        Object item = secondArray.opt(i);
        if (item != null) {
          secondItems.add(item);
        }
      }
    }
    if (secondItems != null) {
      ignoredViewClasses = secondItems;
    }
    JSONArray thirdArray = data.optJSONArray(StringFog.decrypt("", ""));
    ArrayList thirdItems = null;
    if (thirdArray != null) {
      thirdItems = new ArrayList<>();
      for (int i = 0; i < thirdArray.length(); i++) {
        Object item = thirdArray.opt(i);
        if (item != null) {
          thirdItems.add(item);
        }
      }
    }
    if (thirdItems != null) {
      clickUrls = thirdItems;
    }
    JSONArray fourthArray = data.optJSONArray(StringFog.decrypt("", ""));
    ArrayList fourthItems = null;
    if (fourthArray != null) {
      fourthItems = new ArrayList<>();
      for (int i = 0; i < fourthArray.length(); i++) {
        Object item = fourthArray.opt(i);
        if (item != null) {
          fourthItems.add(item);
        }
      }
    }
    if (fourthItems != null) {
      impressionUrls = fourthItems;
    }
    injectionScriptParams = data.optString(StringFog.decrypt("", ""));
    bridgeKeys = data.optString(StringFog.decrypt("", ""));
    JSONArray viewArray = data.optJSONArray(StringFog.decrypt("", ""));
    if (viewArray != null) {
      viewUrls = JsonUtils.toList(viewArray);
    }
    JSONArray webViewArray = data.optJSONArray(StringFog.decrypt("", ""));
    if (webViewArray != null) {
      scanDepth = JsonUtils.toList(webViewArray);
    }
  }
}
