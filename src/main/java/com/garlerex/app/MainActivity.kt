package com.garlerex.app

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import app.ads.unity.UnityAdsManager
import app.player.ContentLambda
import ads.bridge.AdStateHolder
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

/**
 * The app's start: owns the ads manager, the preferences with the per-install device id and the coroutine scope,
 * starts the ad-quality layer (ads/bridge) with the app key from resources (logging its init result and the ads it sees
 * shown and closed), and shows the root screen
 * (ContentLambda kind 0).
 */
class MainActivity : ComponentActivity() {
    lateinit var adManager: UnityAdsManager
    lateinit var preferences: SharedPreferences
    lateinit var deviceId: String
    val scope: CoroutineScope get() = lifecycleScope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences = getSharedPreferences("garlerex_prefs", Context.MODE_PRIVATE)
        deviceId = preferences.getString("device_id", null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString("device_id", it).apply() }
        adManager = UnityAdsManager(this)
        IronSourceAdQuality.getInstance().initialize(this, getString(R.string.ad_quality_app_key),
            ISAdQualityConfig.Builder().setInitListener(object : ISAdQualityInitListener {
                override fun adQualitySdkInitSuccess() {
                    Log.i("GarleRex", "ad quality layer started")
                    // the ad networks the layer found in the app, each with the hook table built for it
                    val state = AdStateHolder.getInstance().listenerState
                    Log.i("GarleRex", "ad networks: " + synchronized(state) {
                        state.adapters.entries.joinToString { "${it.key} -> ${it.value.javaClass.simpleName}" }
                    })
                }
                override fun adQualitySdkInitFailed(error: ISAdQualityInitError, message: String?) {
                    Log.w("GarleRex", "ad quality layer failed: $error $message")
                }
            }).setAdListener(object : ISAdQualityAdListener {
                override fun adDisplayed(ad: String?, type: ISAdQualityAdType?) { Log.i("GarleRex", "ad displayed: $type $ad") }
                override fun adClosed(ad: String?, type: ISAdQualityAdType?) { Log.i("GarleRex", "ad closed: $type $ad") }
            }).setLogLevel(ISAdQualityLogLevel.DEBUG).build())
        setContent { ContentLambda(this, 0)() }
    }
}
