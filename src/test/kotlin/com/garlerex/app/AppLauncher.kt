package com.garlerex.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.File
import kotlin.system.exitProcess

/**
 * "Start the app" from the command line: starts the catalogue stand-in from -Dcatalogue (default
 * stubs/catalogue/catalogue.json; config values overridden by -Dapp.config, e.g. "ads_enabled=1,banner_enabled=1") on
 * this machine, launches MainActivity under Robolectric, lets it run for -Dapp.runMs (default 3000) ms, taps the labels
 * in -Dapp.tap (comma-separated, in order, each once it shows, running as long again after each), prints the log and
 * the Compose semantics tree and writes a PNG of the window to -Dapp.screenshot (default target/screenshots/app.png).
 *   mvn -q test-compile exec:exec@run-app [-Dcatalogue=FILE] [-Dapp.config=KEY=VALUE,...] [-Dapp.tap="LABEL,..."]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h880dp")
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
class AppLauncher {
    @Test
    fun launch() {
        ShadowLog.stream = System.out
        System.getProperty("app.config").orEmpty().split(',').filter { '=' in it }
            .forEach { System.setProperty("catalogue.config." + it.substringBefore('=').trim(), it.substringAfter('=').trim()) }
        val app = AppDriver()
        val runMs = System.getProperty("app.runMs", "3000").toLong()
        app.run(runMs)
        System.getProperty("app.tap").orEmpty().split(',').map(String::trim).filter(String::isNotEmpty).forEach {
            app.waitFor(it).tap(it)
            // the screen it opens is laid out as it is read
            repeat((runMs / 100).toInt()) { app.texts(); app.run(100) }
        }
        val decor = app.activity.window.decorView
        dump(decor, 0)
        val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bmp))
        val out = File(System.getProperty("app.screenshot", "target/screenshots/app.png")).absoluteFile
        out.parentFile.mkdirs()
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot ${decor.width}x${decor.height} -> $out")
    }

    private fun dump(v: View, depth: Int) {
        println("  ".repeat(depth) + v.javaClass.name + " " + v.width + "x" + v.height)
        if (v is ViewRootForTest) {
            v.measureAndLayoutForTest()
            semantics(v.semanticsOwner.rootSemanticsNode, depth + 1)
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    private fun semantics(n: SemanticsNode, depth: Int) {
        val text = n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
        val desc = n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()
        println("  ".repeat(depth) + "[semantics] bounds=${n.boundsInWindow}" +
            (text?.let { " text=\"$it\"" } ?: "") + (desc?.let { " desc=\"$it\"" } ?: ""))
        n.children.forEach { semantics(it, depth + 1) }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
