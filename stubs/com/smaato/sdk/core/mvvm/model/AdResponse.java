// Stand-in of the Smaato (com.smaato.sdk) ad SDK: only what ads/bridge uses.
package com.smaato.sdk.core.mvvm.model;

import java.util.List;

public class AdResponse {
    public List<String> impressionTrackingUrls;
    public List<String> clickTrackingUrls;
    public String clickUrl;
    public Object vastObject;
    public List<String> getImpressionTrackingUrls() { return impressionTrackingUrls; }
    public List<String> getClickTrackingUrls() { return clickTrackingUrls; }
    public String getClickUrl() { return clickUrl; }
    public Object getVastObject() { return vastObject; }
}
