// Stand-in of the Unity Ads SDK (an ad service, not rebuilt here): the full-screen ad activity, never started here.
package com.unity3d.services.ads.adunit;

import android.app.Activity;

public class AdUnitActivity extends Activity {
}
