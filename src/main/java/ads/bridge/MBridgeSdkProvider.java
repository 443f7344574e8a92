/*
 * Script function that ignores its arguments and call context and returns the SDK object from
 * MBridgeSDKFactory.getMBridgeSDK.
 */
package ads.bridge;

import com.mbridge.msdk.out.MBridgeSDKFactory;

import java.util.ArrayList;

public final class MBridgeSdkProvider implements Function {
    public final CampaignSource owner;

    public MBridgeSdkProvider(CampaignSource campaignSource) {
        this.owner = campaignSource;
    }

    @Override // ads.bridge.Function
    public final Object evaluate(ArrayList arrayList, CallContext callContext) {
        return MBridgeSDKFactory.getMBridgeSDK();
    }
}
