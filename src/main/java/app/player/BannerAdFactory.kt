/*
 * Builds or tears down a Unity banner host, with kind choosing the direction. Kind 0 takes a
 * Context and returns a new FrameLayout that holds a loading 320x50 BannerView only when the ad
 * gates pass. Any other kind takes that FrameLayout, destroys its banners, empties it and returns
 * Unit.
 */
package app.player

import app.ads.unity.BannerAdListener2
import app.ads.unity.UnityAdsManager

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize

class BannerAdFactory(
    private val adConfig: UnityAdsManager,
    private val kind: Int,
) : (Any) -> Any {
    override operator fun invoke(p1: Any): Any {
        if (kind == 0) {
            val context = p1 as Context
            val frame = FrameLayout(context)
            val activity = context as? Activity
            // All five checks must hold. A non-Activity context or any failed gate still returns
            // the frame, just with no child.
            val banner: BannerView? = if (activity != null && adConfig.isInitialized && adConfig.adsEnabled && adConfig.bannerReady && !adConfig.bannerPlacementId.isBlank()) {
                BannerView(
                    activity,
                    adConfig.bannerPlacementId,
                    UnityBannerSize(320, 50),
                ).apply {
                    setListener(BannerAdListener2())
                    load()
                }
            } else null
            if (banner != null) {
                frame.addView(banner)
            }
            return frame
        }
        // A non-FrameLayout argument throws ClassCastException here.
        val frame = p1 as FrameLayout
        for (i in 0 until frame.childCount) {
            val view = frame.getChildAt(i)
            val bannerView = view as? BannerView
            bannerView?.destroy()
        }
        // Runs after the destroy loop, so any non-banner children are dropped as well.
        frame.removeAllViews()
        return Unit
    }
}
