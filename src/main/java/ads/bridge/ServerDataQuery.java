/*
 * Script-callable function that returns the server data of the AdData in the first argument; the
 * owner only gets a null check.
 */
package ads.bridge;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;

import java.util.ArrayList;

public final class ServerDataQuery implements Function {

    public final ImpressionHolder owner;

    public ServerDataQuery(ImpressionHolder rewardedVideoUniversalKeeper) {
        this.owner = rewardedVideoUniversalKeeper;
    }

    @Override
    public final Object run(ArrayList list, CallContext callContext) {
        AdData adData = (AdData) list.get(0);
        this.owner.getClass();
        return adData.getServerData();
    }
}
