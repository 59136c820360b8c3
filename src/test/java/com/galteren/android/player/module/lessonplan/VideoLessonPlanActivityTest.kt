/*
 * Opens the lesson plan from a video's detail screen and checks both what the plan page loads and
 * how a download from it is handled. It logs in and opens video 1001 through VideoActivityTest,
 * taps the plan icon, and launches the Intent this starts. The plan's WebView must have loaded the
 * server's details page for that video. Firing the WebView's download listener with a PDF and
 * confirming the dialog must then request write access to external storage. NATIVE graphics and
 * the fixed qualifiers give a real layout at a single screen size.
 */
package com.galteren.android.player.module.lessonplan

import android.Manifest
import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.player.module.R
import com.galteren.android.player.module.video.VideoActivityTest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class VideoLessonPlanActivityTest {

    @Test
    fun theLessonPlanPageLoadsAndItsDownloadAsksForStorage() {
        val app = AppHost.prepareDevice()
        VideoActivityTest.logIn(app)
        val video = VideoActivityTest.openVideo(app, 1001)
        // Waiting for the track name means the detail screen has loaded before its plan icon is
        // tapped.
        AppHost.waitForText(app, video, "Everyday English")
        video.findViewById<View>(R.id.iv_lesson_plan).performClick()
        // settle returns the Intent the tap started, or null, which the `!!` turns into a failure.
        // launch then turns that Intent into the plan activity.
        val plan = AppHost.launch(app, AppHost.settle(app, 2_000)!!)
        val page = shadowOf(plan.findViewById<WebView>(R.id.vlp_lesson_plan))
        // lastLoadedUrl is the shadow WebView's record of the most recent loadUrl call.
        assertEquals("${server!!.url()}/videodetails/1001", page.lastLoadedUrl)

        // The page offers its PDF: the app asks for storage before downloading.
        page.downloadListener.onDownloadStart("${server!!.url()}/media/plan.pdf", "", "", "application/pdf", 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A short settle is enough for the permission request to be recorded on the activity's
        // shadow.
        AppHost.settle(app, 200)
        // The requested permissions must be exactly this one, neither more nor fewer.
        assertArrayEquals(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), shadowOf(plan).lastRequestedPermission.requestedPermissions)
    }

    companion object {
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

    @After
    fun clearAppData() {
        AppHost.clearAppData()
    }
}
