// Stand-in of Unity LevelPlay mediation (an ad service, not rebuilt here).
package com.unity3d.mediation;

import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

public final class LevelPlay {
    /** Nothing registers impression listeners with this stand-in, so there is nothing to remove. */
    public static void removeImpressionDataListener(LevelPlayImpressionDataListener listener) {
    }
}
