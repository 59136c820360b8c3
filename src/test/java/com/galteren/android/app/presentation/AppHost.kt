package com.galteren.android.app.presentation

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.session.access.AccessSession
import java.io.File
import java.time.Duration
import java.util.concurrent.Executors
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import stubs.backend.StandInServer

/**
 * The host's part of running the app under Robolectric, for the start (AppStart) and the tests of
 * the app's jobs: the backend stand-in, what a device has before the app starts (the manifest's
 * content providers, a browser that serves Trusted Web Activities), and starting the activities
 * that the app asks for.
 */
object AppHost {
    private const val BROWSER = "com.android.chrome"
    private const val BROWSER_VERSION = 362_600_000L
    private const val STEP_MILLIS = 50L
    /**
     * Firebase stays uninitialized: its Crashlytics and sessions need bound services of Google's
     * that the host can't run, and end the process when they fail. The app's Firebase calls take
     * their error paths.
     */
    private const val FIREBASE_INIT = "com.google.firebase.provider.FirebaseInitProvider"

    /** Starts the stand-in on a free loopback port and points the app's services at it. */
    fun startBackend(): StandInServer =
        StandInServer.create(StandInServer.DEFAULT_CONSUMER_KEY, StandInServer.DEFAULT_CONSUMER_SECRET)
            .start(0).pointAppHere()

    /** What a device has before the app's first screen: its content providers and a browser. */
    fun prepareDevice(): Application {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A device names the app's process after its package when the manifest names none;
        // WorkManager runs work in that process only.
        app.applicationInfo.processName = app.applicationInfo.processName ?: app.packageName
        // Each test is a new process for the app: the process-wide start-up and WorkManager
        // instances that an earlier test's application left behind go.
        ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
        listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, it, null)
        }
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            ?.filter { it.name != FIREBASE_INIT }?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = BROWSER
            longVersionCode = BROWSER_VERSION
            applicationInfo = ApplicationInfo().apply {
                packageName = BROWSER
                enabled = true
            }
        })
        return app
    }

    /**
     * Removes what a test's run of the app left behind in this process, as an uninstall would:
     * the database's rows and the session's sign-in. The sandbox keeps the app's classes, and so
     * its database and session objects, from one test to the next.
     */
    fun clearAppData() {
        val database = GalteRenDatabase.getInstance(ApplicationProvider.getApplicationContext())
        Executors.newSingleThreadExecutor().run { submit { database.clearAllTables() }.get(); shutdown() }
        AccessSession.isAuthenticated = false
        AccessSession.deepLink = null
    }

    /** The class of one of the app's own activities that the intent starts, or null for another app. */
    fun ownActivity(app: Application, intent: Intent): String? {
        val component = intent.component
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.let { ComponentName(it.packageName, it.name) }
        return component?.takeIf { it.packageName == app.packageName }?.className
    }

    /** Creates, starts and shows the activity the intent names. */
    fun launch(app: Application, intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(ownActivity(app, intent)!!) as Class<out Activity>
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    /**
     * Lets the main looper and the app's background work run until the app starts another
     * activity (returned) or [millis] pass (null).
     */
    fun settle(app: Application, millis: Long): Intent? {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(STEP_MILLIS)
        }
        return null
    }

    /**
     * Lets the app run until the activity shows [text] (up to 30 s); the texts on screen then,
     * which the caller's assertions check.
     */
    fun waitForText(app: Application, activity: Activity, text: String): List<String> {
        var texts = emptyList<String>()
        repeat(120) {
            settle(app, 250)
            texts = texts(activity.window.decorView)
            if (texts.any { text in it }) return texts
        }
        return texts
    }

    /** The texts a person sees on the screen, top to bottom. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Writes a PNG of the activity's window. */
    fun picture(activity: Activity, file: File) {
        val root = activity.window.decorView
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The root views of the windows on screen, oldest first: activities, dialogs and pop-ups. */
    fun windows(): List<View> = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").toList()
}
