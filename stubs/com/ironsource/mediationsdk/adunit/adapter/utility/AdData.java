// Stand-in of the ironSource mediation (com.ironsource.mediationsdk) ad SDK: only what ads/bridge uses.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdData {
    public String serverData;
    public String getServerData() { return serverData; }
}
