/*
 * Holds the test-side helpers that the Robolectric tests share. prepareDevice has to run before
 * the app is touched, because it clears process-wide singletons left by earlier tests, sets up the
 * manifest's content providers and installs a browser package. launch, settle and waitForText then
 * drive the app screen by screen. The view helpers share one model: drawn lists the shown views in
 * drawing order and place gives each view's rectangle in its window. From these, unusable finds
 * controls a person couldn't reach, and tap sends a touch only after taker confirms the view is
 * the one that receives it.
 */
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
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.AbsListView
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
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
    /**
     * Sets both the main-looper time that each settle step advances and the real time that step
     * sleeps for background threads.
     */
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
        // The application Robolectric created for this test. The rest of prepareDevice changes it
        // in place and returns it.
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
        // Reads the providers from the manifest's package info, and creates and attaches each one
        // except Firebase's init provider under its authority, as a device would before the app
        // runs. A null provider list sets up none.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            ?.filter { it.name != FIREBASE_INIT }?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        // The installed package has only a name, a version code and an enabled application entry;
        // nothing else about it exists.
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
        // The rows are cleared on a separate single thread, and get() waits for that to finish
        // before the session fields are reset, rethrowing any failure as ExecutionException.
        // shutdown() then lets the thread end.
        Executors.newSingleThreadExecutor().run { submit { database.clearAllTables() }.get(); shutdown() }
        AccessSession.isAuthenticated = false
        AccessSession.deepLink = null
    }

    /** The class of one of the app's own activities that the intent starts, or null for another app. */
    fun ownActivity(app: Application, intent: Intent): String? {
        // An explicit component wins. Otherwise the package manager resolves the intent, so an
        // implicit link also maps to an activity. Only a component in the app's own package yields
        // a name, and an unresolved intent gives null.
        val component = intent.component
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.let { ComponentName(it.packageName, it.name) }
        return component?.takeIf { it.packageName == app.packageName }?.className
    }

    /** Creates, starts and shows the activity the intent names. */
    fun launch(app: Application, intent: Intent): Activity {
        // The !! fails with NullPointerException when the intent leads to another app or nowhere,
        // which is why AppStart checks ownActivity first and stops instead.
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(ownActivity(app, intent)!!) as Class<out Activity>
        // setup() runs create, start, postCreate and resume and makes the window visible, so the
        // activity's views are laid out when it returns.
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    /**
     * Lets the main looper and the app's background work run until the app starts another
     * activity (returned) or [millis] pass (null).
     */
    fun settle(app: Application, millis: Long): Intent? {
        // Each step advances the main looper's clock 50 ms, checks for a started activity, then
        // sleeps 50 ms of real time. The deadline uses the wall clock, so e.g. 3_000 allows about
        // 30 steps. The first started intent is taken off the shadow's queue and returned.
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
        // 120 rounds of settle(250) make up the 30 s. Any intent started while settling is taken
        // off the queue and dropped. The text must be a substring of some shown text.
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
        // A view that isn't shown, because it or an ancestor isn't visible, contributes nothing.
        // Texts are trimmed and blank ones dropped. The order is depth-first by child index, not
        // by position on screen.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Writes a PNG of the activity's window. */
    fun picture(activity: Activity, file: File) = picture(activity.window.decorView, file)

    /** Writes a PNG of the window that [root] heads (an activity's, a dialog's or a pop-up's). */
    fun picture(root: View, file: File) {
        // A view that isn't laid out (0 px wide or high) writes no file, since a bitmap can't have
        // a zero size.
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Creates the directories first. PNG is lossless, so the quality argument 100 is ignored.
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The root views of the windows on screen, oldest first: activities, dialogs and pop-ups. */
    fun windows(): List<View> = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").toList()

    /** Each shown view under [root], in drawing order: its class, id, place in its window in px, and its text. */
    fun views(root: View): List<String> = drawn(root).map { (view, depth) -> "  ".repeat(depth) + name(view) }

    /**
     * The shown controls under [root] (views that take a touch and texts) that a person can't use:
     * 0 px wide or high (but for one that goes with a hidden view), outside the window though no
     * scrolling view holds them, or covered by a view with a background or a picture that is drawn
     * later under [root].
     */
    fun unusable(root: View): List<String> {
        // Controls are views that are clickable, EditTexts, or TextViews with non-blank text. The
        // first rule that applies gives the fault: a zero size (unless goesWithHidden), then a
        // rectangle not wholly inside the root window when no ancestor scrolls, then the first
        // view drawn later, outside the control's own subtree, that has a background or an image
        // drawable covering the control's centre. E.g. a button at (100, 600 - 200, 700) in a
        // 360×640 window with no scrolling parent is reported as off the screen.
        val order = drawn(root).map { it.first }
        return order.mapIndexedNotNull { index, view ->
            if (!view.isClickable && view !is EditText && (view !is TextView || view.text.isNullOrBlank())) return@mapIndexedNotNull null
            val place = place(view)
            val name = name(view)
            when {
                view.width == 0 || view.height == 0 -> "0 px: $name".takeUnless { goesWithHidden(view) }
                !scrolled(view) && !Rect(0, 0, root.rootView.width, root.rootView.height).contains(place) -> "off the screen: $name"
                else -> order.drop(index + 1).firstOrNull { other ->
                    !isWithin(other, view) && (other.background != null || (other as? ImageView)?.drawable != null) &&
                        place(other).contains(place.centerX(), place.centerY())
                }?.let { "covered by ${name(it)}: $name" }
            }
        }
    }

    /** Touches [view] at its centre as a finger would, through its window, after checking that no other view takes that touch. */
    fun tap(view: View) {
        // The touch point is the centre of the view's rectangle in its window. If another view
        // would take the touch there, the check fails and names that view, so a covered or
        // misplaced control fails here instead of being missed. DOWN and UP share one timestamp
        // and go to the window's root, as a touch from the screen would. Idling afterwards runs
        // whatever the touch posted to the main looper, such as the click.
        val place = place(view)
        val taker = taker(view.rootView, place.centerX(), place.centerY())
        check(taker === view) { "a touch on ${name(view)} goes to ${taker?.let(::name)}" }
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            val event = MotionEvent.obtain(time, time, it, place.exactCenterX(), place.exactCenterY(), 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The view's class, id, place in its window in px, and its text. */
    private fun name(view: View): String {
        // The entry name is looked up only for positive ids, and runCatching turns an id with no
        // resource entry into no id. Example result: Button#btn_login Rect(20, 300 - 340, 348)
        // clickable "Log in".
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        return "${view.javaClass.simpleName}${id?.let { "#$it" } ?: ""} ${place(view)}${if (view.isClickable) " clickable" else ""}$text"
    }

    /** Where [view] lies in its window, in px. */
    private fun place(view: View) = Rect().also {
        // getDrawingRect gives the view's own bounds shifted by its scroll.
        // offsetDescendantRectToMyCoords then moves them into the root's coordinates, which
        // requires the view to be attached under that root. For the root itself, the result is its
        // own bounds.
        view.getDrawingRect(it)
        if (view !== view.rootView) (view.rootView as ViewGroup).offsetDescendantRectToMyCoords(view, it)
    }

    /** Whether [view] is placed against a view that is gone, and so is sized 0 px with it, as a label on its button. */
    private fun goesWithHidden(view: View): Boolean {
        // The anchors are the ids a ConstraintLayout child is pinned to on each side, or all of a
        // RelativeLayout child's rule values. Non-id values such as PARENT_ID (0), UNSET or TRUE
        // (-1) fail the it > 0 test. Each anchor is looked up from the parent, and a GONE anchor
        // excuses the zero size.
        val anchors = when (val params = view.layoutParams) {
            is ConstraintLayout.LayoutParams -> with(params) { listOf(topToTop, bottomToBottom, startToStart, endToEnd, leftToLeft, rightToRight) }
            is RelativeLayout.LayoutParams -> params.rules.toList()
            else -> emptyList()
        }
        return anchors.any { it > 0 && (view.parent as View).findViewById<View>(it)?.visibility == View.GONE }
    }

    /**
     * True when the view is the ancestor or lies under it, found by walking the parents up to the
     * root.
     */
    private fun isWithin(view: View, ancestor: View): Boolean =
        view === ancestor || (view.parent as? View)?.let { isWithin(it, ancestor) } == true

    /**
     * True when any ancestor is one of the listed scrolling containers, so a control beyond the
     * window's edge inside a list or pager is not reported as off the screen.
     */
    private fun scrolled(view: View): Boolean = (view.parent as? View)?.let {
        it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is RecyclerView ||
            it is AbsListView || it is ViewPager || scrolled(it)
    } == true

    /** Shown views under [root] with their depth, in the order they are drawn (children by their Z, then their order). */
    private fun drawn(root: View, depth: Int = 0): List<Pair<View, Int>> = if (!root.isShown) emptyList() else
        listOf(root to depth) + ((root as? ViewGroup)?.let { group ->
            (0 until group.childCount).map { group.getChildAt(it) }.sortedBy { it.z }.flatMap { drawn(it, depth + 1) }
        } ?: emptyList())

    /** The view that takes a touch at (x, y) of [root]'s window: the last drawn one there that takes touches. */
    private fun taker(root: View, x: Int, y: Int): View? =
        drawn(root).map { it.first }.lastOrNull { (it.isClickable || it is EditText) && place(it).contains(x, y) }
}
