/*
 * Builds a fixed, read-only table from keys to lists of adapter descriptors, and tests whether a
 * descriptor's SDK code can be reached. The static block runs several chains of
 * AdEventListener.putSpecs calls, each call taking the key returned by the previous one. Each
 * chain ends with a direct put of a two-element list, and the finished map is frozen as
 * rulesByKey. isClassAvailable turns any failure while probing or loading into false.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class ClassProbe {
    public static final String logTag = StringFog.decrypt("", "");

    public static final List keyList = Arrays.asList(
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    );

    public static final Map rulesByKey;

    static {
        // a network's name is a hidden string: where it reads empty, the network is listed under its first descriptor
        LinkedHashMap rules = new LinkedHashMap() {
            // Rewrites the key before storing. For example, put("", [a, b]) lands under
            // String.valueOf(a), while put("", []) keeps the empty key, so such entries replace
            // one another.
            @Override
            public Object put(Object key, Object specs) {
                List list = (List) specs;
                return super.put("".equals(key) && !list.isEmpty() ? String.valueOf(list.get(0)) : key, specs);
            }
        };

        // Each chain starts from its own key and passes every call's return value into the next
        // call, so reordering or removing a call changes the key that later calls receive.
        String firstKey = StringFog.decrypt("", "");
        String emptyKey1 = AdEventListener.putSpecs(new AdapterDescriptor[]{new AppLovinNetwork()}, rules, firstKey, "", "");
        String emptyKey2 = AdEventListener.putSpecs(new AdapterDescriptor[]{new AmazonBidRequestModule()}, rules, emptyKey1, "", "");
        String emptyKey3 = AdEventListener.putSpecs(new AdapterDescriptor[]{new AwesomeAdsNetwork()}, rules, emptyKey2, "", "");
        String emptyKey4 = AdEventListener.putSpecs(new AdapterDescriptor[]{new BidMachineAdapterInfo()}, rules, emptyKey3, "", "");
        String emptyKey5 = AdEventListener.putSpecs(new AdapterDescriptor[]{new FacebookNetworkInfo()}, rules, emptyKey4, "", "");
        String emptyKey6 = AdEventListener.putSpecs(new AdapterDescriptor[]{new GdtSdkAdapter()}, rules, emptyKey5, "", "");
        String emptyKey7 = AdEventListener.putSpecs(new AdapterDescriptor[]{new HyBidAdapterProvider()}, rules, emptyKey6, "", "");
        String emptyKey8 = AdEventListener.putSpecs(new AdapterDescriptor[]{new InMobiAdapter()}, rules, emptyKey7, "", "");
        // The key returned last by the chain is stored directly with a two-descriptor list and
        // still passes through the key-rewriting put.
        rules.put(AdEventListener.putSpecs(new AdapterDescriptor[]{new InneractiveAdapter()}, rules, emptyKey8, "", ""), Arrays.asList(
                new EmptyAdapterSpec1(0),
                new VungleClientSpec(0)
        ));

        String adClientKey = StringFog.decrypt("", "");
        String emptyKey9 = AdEventListener.putSpecs(new AdapterDescriptor[]{new MaioAdapterInfo()}, rules, adClientKey, "", "");
        String emptyKey10 = AdEventListener.putSpecs(new AdapterDescriptor[]{new MintegralAdapterInfo(), new EmptyAdapterSpec1(1)}, rules, emptyKey9, "", "");
        String emptyKey11 = AdEventListener.putSpecs(new AdapterDescriptor[]{new MobileAdsAdapterInfo(), new MobileAdsNetworkInfo(0)}, rules, emptyKey10, "", "");
        String emptyKey12 = AdEventListener.putSpecs(new AdapterDescriptor[]{new MolocoAdapterInfo()}, rules, emptyKey11, "", "");
        String emptyKey13 = AdEventListener.putSpecs(new AdapterDescriptor[]{new PlacementAdapter()}, rules, emptyKey12, "", "");
        String emptyKey14 = AdEventListener.putSpecs(new AdapterDescriptor[]{new SmaatoAdapter()}, rules, emptyKey13, "", "");
        String emptyKey15 = AdEventListener.putSpecs(new AdapterDescriptor[]{new TTAdapterInfo(0)}, rules, emptyKey14, "", "");
        String emptyKey16 = AdEventListener.putSpecs(new AdapterDescriptor[]{new EmptyAdapterSpec1(2)}, rules, emptyKey15, "", "");
        String emptyKey17 = AdEventListener.putSpecs(new AdapterDescriptor[]{new EmptyAdapterSpec1(3)}, rules, emptyKey16, "", "");
        String emptyKey18 = AdEventListener.putSpecs(new AdapterDescriptor[]{new EmptyAdapterSpec1(4)}, rules, emptyKey17, "", "");
        rules.put(AdEventListener.putSpecs(new AdapterDescriptor[]{}, rules, emptyKey18, "", ""), Arrays.asList(
                new EmptyAdapterSpec2(),
                new OguryRewardAdapter()
        ));

        String factoryKey = StringFog.decrypt("", "");
        // These calls pass empty descriptor arrays; only the key each one returns is carried
        // forward.
        String emptyKey19 = AdEventListener.putSpecs(new AdapterDescriptor[]{}, rules, factoryKey, "", "");
        String emptyKey20 = AdEventListener.putSpecs(new AdapterDescriptor[]{}, rules, emptyKey19, "", "");
        String emptyKey21 = AdEventListener.putSpecs(new AdapterDescriptor[]{}, rules, emptyKey20, "", "");
        rules.put(AdEventListener.putSpecs(new AdapterDescriptor[]{}, rules, emptyKey21, "", ""), Arrays.asList(
                new MobileAdsFactory(),
                new YandexAdapter2()
        ));

        // The unmodifiable view stops callers from changing the table, and the LinkedHashMap keeps
        // insertion order for iteration.
        rulesByKey = Collections.unmodifiableMap(rules);
    }

    /**
     * Returns true when the descriptor's code can be reached. If the listener class name is
     * non-empty, the descriptor probes itself; otherwise its key is loaded as a class name.
     * Catching Throwable means linkage errors such as NoClassDefFoundError also yield false
     * instead of propagating.
     */
    public static boolean isClassAvailable(AdapterDescriptor adapter) {
        try {
            String adapterName = AdEventListener.class.getName();
            if (!adapterName.equals("")) {
                adapter.probe();
            } else {
                String key = adapter.getKey();
                RemoteConfig2 config = SettingsHolder2.getInstance();
                JSONObject settings;
                // Only the settings reference is read under the config's lock; the JSON lookup
                // below runs outside it.
                synchronized (config) {
                    settings = (JSONObject) config.settings;
                }
                // With the flag set, the class is loaded through this class's loader without
                // running its static initializer. A null settings object or a missing flag takes
                // the initializing Class.forName path.
                if (settings != null && settings.optBoolean(config.flagKey, false)) {
                    Class.forName(key, false, ClassProbe.class.getClassLoader());
                } else {
                    Class.forName(key);
                }
            }
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
