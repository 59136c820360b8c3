/*
 * Walks the chain of activities the app starts by itself. Each loop launches the current intent,
 * lets the app run for up to 8 s, and takes the activity the app started next as the following
 * intent. The report comes after settling, so the printed texts and the picture show each screen
 * once it has loaded.
 */
package com.galteren.android.app.presentation

import android.content.Intent
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StandInServer

/**
 * The app's start under Robolectric, its host here (README, "Starting the app"): starts the
 * backend stand-in on loopback and points the app at it, prepares the device (AppHost), launches
 * the manifest's launcher through the manifest's Application and, doing the host's part, starts
 * each activity the app starts in turn. Each screen's visible texts are printed and a PNG of it is
 * written to target/start/. It stops where the app hands over to another app (the web app's
 * browser) or when no screen follows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AppStart {

    @Test
    fun start() {
        val app = AppHost.prepareDevice()
        // The manifest's launcher intent. If it is null (no launcher), the loop never runs.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 0
        // Stops after MAX_SCREENS screens even if the app keeps starting activities, which bounds
        // activities that restart each other.
        while (intent != null && screen < MAX_SCREENS) {
            // An intent that resolves to no activity of the app's own package ends the test, and
            // the test passes, since launch could not build that activity.
            if (AppHost.ownActivity(app, intent) == null) {
                println("The app hands over to another app: $intent")
                return
            }
            val activity = AppHost.launch(app, intent)
            intent = AppHost.settle(app, SETTLE_MILLIS)
            println("Screen ${++screen}: ${activity.javaClass.simpleName}")
            AppHost.texts(activity.window.decorView).forEach { println("  $it") }
            // Numbered names such as target/start/03-SplashActivity.png sort in the order of the
            // walk, and a later run overwrites files with the same name.
            val file = File("target/start/%02d-%s.png".format(screen, activity.javaClass.simpleName))
            AppHost.picture(activity, file)
            println("  (picture: $file)")
        }
    }

    companion object {
        private const val MAX_SCREENS = 10
        private const val SETTLE_MILLIS = 8_000L

        private var server: StandInServer? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = AppHost.startBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server?.stop()
        }
    }
}
