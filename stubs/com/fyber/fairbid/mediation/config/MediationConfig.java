// Stand-in of the Fyber FairBid (com.fyber.fairbid) ad SDK: only what ads/bridge uses.
package com.fyber.fairbid.mediation.config;

import java.util.Map;
import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;

public class MediationConfig {
    public Map<String, AdapterConfiguration> adapterConfigurations;
    public Map<String, AdapterConfiguration> getAdapterConfigurations() { return adapterConfigurations; }
}
