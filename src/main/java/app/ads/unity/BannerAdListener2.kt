/*
 * Receives Unity Ads banner callbacks and only writes log lines for load, show and load failure.
 * Click and leave-application events are ignored, and no manager state is read or changed.
 */
package app.ads.unity

import android.util.Log
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView

class BannerAdListener2 : BannerView.IListener {
    override fun onBannerLoaded(bannerAdView: BannerView) {
        Log.i("GarleRexUnityAds", "Banner loaded")
    }

    override fun onBannerShown(bannerAdView: BannerView) {
        Log.d("GarleRexUnityAds", "Banner shown")
    }

    override fun onBannerClick(bannerAdView: BannerView) {}

    override fun onBannerFailedToLoad(
        bannerAdView: BannerView,
        errorInfo: BannerErrorInfo,
    ) {
        Log.e("GarleRexUnityAds", "Banner load failed: ${errorInfo.errorMessage}")
    }

    override fun onBannerLeftApplication(bannerAdView: BannerView) {}
}
