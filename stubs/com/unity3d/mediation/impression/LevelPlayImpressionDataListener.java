// Stand-in of Unity LevelPlay mediation (an ad service, not rebuilt here): an interface, so it can be proxied.
package com.unity3d.mediation.impression;

public interface LevelPlayImpressionDataListener {
}
