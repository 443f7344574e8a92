// Stand-in of the Amazon Publisher Services (com.amazon) ad SDK: only what ads/bridge uses.
package com.amazon.device.ads;

import java.util.List;
import java.util.Map;
import android.os.Bundle;

/**
 * getPricePoints ignores the size and returns null; APS returns price points for it.
 */
public class DTBAdResponse {
    public String crid;
    public Map<String, List<String>> renderingMap;
    public List<DTBAdSize> dTBAds;
    public Map<String, String> defaultVideoAdsRequestCustomParams;
    public Bundle renderingBundle;
    public String getCrid() { return crid; }
    public Map<String, List<String>> getRenderingMap() { return renderingMap; }
    public List<DTBAdSize> getDTBAds() { return dTBAds; }
    public Map<String, String> getDefaultVideoAdsRequestCustomParams() { return defaultVideoAdsRequestCustomParams; }
    public Bundle getRenderingBundle() { return renderingBundle; }
    public String getPricePoints(DTBAdSize size) { return null; }
}
