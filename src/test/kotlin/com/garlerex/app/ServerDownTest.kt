package com.garlerex.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.ServerSocket

/** With no server listening the start shows the connection message (own sandbox: the API client is made once). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w400dp-h880dp")
class ServerDownTest {
    @Test
    fun serverDownShowsNoInternetConnection() {
        val port = ServerSocket(0).use { it.localPort }
        val saved = System.getProperty("garlerex.api.url")
        try {
            AppDriver(url = "http://127.0.0.1:$port/").waitFor("No internet connection. Please check your internet and try again.")
        } finally {
            if (saved != null) System.setProperty("garlerex.api.url", saved) else System.clearProperty("garlerex.api.url")
        }
    }
}
