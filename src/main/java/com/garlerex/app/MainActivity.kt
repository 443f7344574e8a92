package com.garlerex.app

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import app.ads.unity.UnityAdsManager
import app.player.ContentLambda
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

/**
 * The app's start: owns the ads manager, the preferences with the per-install device id and the coroutine scope,
 * and shows the root screen (ContentLambda kind 0).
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
        setContent { ContentLambda(this, 0)() }
    }
}
