// Stand-in of the Unity Ads SDK (an ad service, not rebuilt here): a banner frame that holds a plain placeholder once loaded.
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import com.unity3d.ads.UnityAds;

public class BannerView extends FrameLayout {
    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerShown(BannerView bannerAdView);

        void onBannerClick(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerAdView);
    }

    private final String placementId;
    private final UnityBannerSize size;
    private IListener listener;
    private boolean loaded;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public String getPlacementId() { return placementId; }

    public UnityBannerSize getSize() { return size; }

    public IListener getListener() { return listener; }

    public void setListener(IListener listener) { this.listener = listener; }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!UnityAds.isInitialized() || placementId == null || placementId.trim().isEmpty()) {
                if (listener != null) listener.onBannerFailedToLoad(this, new BannerErrorInfo("Banner could not load: " + placementId));
                return;
            }
            // Instead of a fetched creative, as in Unity Ads, this adds a gray view sized in dp
            // (320x50 at density 2 gives 640x100 pixels), and it never calls
            // onBannerLeftApplication.
            View placeholder = new View(getContext());
            placeholder.setBackgroundColor(Color.GRAY);
            placeholder.setOnClickListener(v -> { if (listener != null) listener.onBannerClick(this); });
            float density = getResources().getDisplayMetrics().density;
            addView(placeholder, new LayoutParams((int) (size.getWidth() * density), (int) (size.getHeight() * density)));
            loaded = true;
            if (listener != null) listener.onBannerLoaded(this);
            if (listener != null && isAttachedToWindow()) listener.onBannerShown(this);
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && listener != null) listener.onBannerShown(this);
    }

    public void destroy() {
        removeAllViews();
        listener = null;
        loaded = false;
    }
}
