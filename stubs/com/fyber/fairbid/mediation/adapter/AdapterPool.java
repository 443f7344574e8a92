// Stand-in of the Fyber FairBid (com.fyber.fairbid) ad SDK: only what ads/bridge uses.
package com.fyber.fairbid.mediation.adapter;

import java.util.HashMap;
import java.util.Map;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;

public class AdapterPool {
    public final Map<String, NetworkAdapter> adapters = new HashMap<>();
    public NetworkAdapter getNetworkAdapter(String network) { return adapters.get(network); }
}
