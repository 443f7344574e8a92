/*
 * State record for an ad request, built with code 13 passed to TrackingBase, which the constructor
 * puts into its defaults.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class AdRequestState extends TrackingBase {
    public final ArrayList items = new ArrayList<>();
    public Class targetClass;
    public int count;
    public boolean active;
    public List results;
    public int selectedIndex;
    public int mask;
    public int extraMask;
    public boolean pinned;
    public int priority;

    static {
        StringFog.decrypt("", "");
    }

    public AdRequestState() {
        super(13);
        // Defaults are no target class, zero counts, masks and priority, active, unpinned, an
        // empty item list and no results.
        mask = 0;
        extraMask = 0;
        pinned = false;
        priority = 0;
        targetClass = null;
        count = 0;
        active = true;
        items.clear();
        results = null;
        // Starts at -1, outside any valid list position.
        selectedIndex = -1;
    }
}
