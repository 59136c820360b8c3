package com.galteren.android.app.presentation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StandInServer

/**
 * The app's start under Robolectric, its host here (README, "Starting the app"):
 * starts the backend stand-in on loopback and points the app at it, installs a browser that serves
 * Trusted Web Activities (as a device has one), launches the manifest's launcher through the
 * manifest's Application and, doing the host's part, starts each activity the app starts in turn.
 * Each screen's visible texts are printed and a PNG of it is written to target/start/. It stops
 * where the app hands over to another app (the web app's browser) or when no screen follows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AppStart {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        installBrowser(app)
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 0
        while (intent != null && screen < MAX_SCREENS) {
            val className = ownActivity(app, intent)
            if (className == null) {
                println("The app hands over to another app: $intent")
                return
            }
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(className) as Class<out Activity>
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            intent = settle(app)
            show(++screen, activity)
        }
    }

    private fun ownActivity(app: Application, intent: Intent): String? {
        val component = intent.component
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.let {
                android.content.ComponentName(it.packageName, it.name)
            }
        return component?.takeIf { it.packageName == app.packageName }?.className
    }

    /** Lets the main looper and the app's background work run until the app starts another activity. */
    private fun settle(app: Application): Intent? {
        val deadline = System.currentTimeMillis() + SETTLE_MILLIS
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(STEP_MILLIS)
        }
        return null
    }

    private fun show(screen: Int, activity: Activity) {
        val root = activity.window.decorView
        println("Screen $screen: ${activity.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start/%02d-%s.png".format(screen, activity.javaClass.simpleName))
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  (picture: $file)")
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun installBrowser(app: Application) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = BROWSER
            longVersionCode = BROWSER_VERSION
            applicationInfo = ApplicationInfo().apply {
                packageName = BROWSER
                enabled = true
            }
        })
    }

    companion object {
        private const val BROWSER = "com.android.chrome"
        private const val BROWSER_VERSION = 362_600_000L
        private const val MAX_SCREENS = 10
        private const val SETTLE_MILLIS = 8_000L
        private const val STEP_MILLIS = 50L

        private var server: StandInServer? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = StandInServer.create(StandInServer.DEFAULT_CONSUMER_KEY, StandInServer.DEFAULT_CONSUMER_SECRET)
                .start(0).pointAppHere()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server?.stop()
        }
    }
}
