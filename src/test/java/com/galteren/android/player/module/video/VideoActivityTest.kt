/*
 * Opens a video's detail screen the way a link does and checks its texts, its favourite toggle and
 * its share button. Toggling the favourite is checked to reach the server: after each toggle the
 * activity is destroyed, local data is cleared, and the same account logs in again before the
 * video is reopened, so the icon can only reflect server state. The companion's logIn and
 * openVideo are also used by other player tests. Both run repository calls on Schedulers.io and
 * block until those calls finish, so a test continues only once the account is ready.
 */
package com.galteren.android.player.module.video

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageButton
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.player.module.R
import androidx.test.platform.app.InstrumentationRegistry
import com.galteren.android.root.injection.base.EcBaseApplication
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
class VideoActivityTest {

    @Test
    fun aVideoLinkOpensTheDetailWhoseFavouriteReachesTheServerAndWhichShares() {
        val app = AppHost.prepareDevice()
        logIn(app)
        var video = openVideo(app, 1001)
        // waitForText returns the texts it found, and their toString serves as the failure
        // message.
        val texts = AppHost.waitForText(app, video, "Everyday English")
        assertTrue(texts.toString(), texts.containsAll(listOf("At the Coffee Shop", "Everyday English", "Daily life")))
        // createdFromResId identifies the drawable by the resource it was inflated from.
        assertEquals(R.drawable.ic_favorite_default_dark, likeIcon(video))

        // Each change reaches the server: after a reinstall the video opens as it was left.
        video.findViewById<ImageButton>(R.id.ib_like).performClick()
        assertEquals(R.drawable.ic_favorite_activated_dark, likeIcon(video))
        // Local data is wiped before reopening, so this check passes only if the earlier toggle
        // was stored on the server.
        video = reopenAfterReinstall(app, video, 1001)
        assertEquals(R.drawable.ic_favorite_activated_dark, likeIcon(video))
        video.findViewById<ImageButton>(R.id.ib_like).performClick()
        assertEquals(R.drawable.ic_favorite_default_dark, likeIcon(video))
        video = reopenAfterReinstall(app, video, 1001)
        assertEquals(R.drawable.ic_favorite_default_dark, likeIcon(video))

        video.findViewById<View>(R.id.iv_share).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_share_on_facebook).performClick()
        // The share button is expected to start a VIEW Intent, and its u query parameter must
        // carry the video's web address.
        val share = AppHost.settle(app, 1_000)!!
        assertEquals(Intent.ACTION_VIEW, share.action)
        assertEquals("https://www.galteren.com/video/1001", share.data?.getQueryParameter("u"))
    }

    private fun likeIcon(video: Activity) =
        shadowOf(video.findViewById<ImageButton>(R.id.ib_like).drawable).createdFromResId

    /** Leaves the video, removes the app's data, logs in again and opens the video anew. */
    private fun reopenAfterReinstall(app: Application, video: Activity, dialogId: Long): Activity {
        AppHost.settle(app, 1_000)
        // Calling finish alone leaves Robolectric's lifecycle where it was, so pause, stop and
        // destroy are driven by hand before the data is cleared.
        video.finish()
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(video)
            callActivityOnStop(video)
            callActivityOnDestroy(video)
        }
        AppHost.settle(app, 1_000)
        AppHost.clearAppData()
        // Only login is needed here, because the account made by logIn still exists on the server.
        // The password must match the one logIn used.
        EcBaseApplication.coreComponent(app).mainSubComponentBuilder().build().provideLoginRepository()
            .login("ann@example.org", "s3cret pass").subscribeOn(Schedulers.io()).blockingFirst()
        return openVideo(app, dialogId).also { AppHost.waitForText(app, it, "Everyday English") }
    }

    companion object {
        private var server: StandInServer? = null

        /** Opens the video as a link to it does: through DeepLinkActivity, which starts VideoActivity. */
        fun openVideo(app: Application, dialogId: Long): Activity {
            AppHost.launch(app, Intent(Intent.ACTION_VIEW, Uri.parse("ecapp://galteren/video/$dialogId")))
            // DeepLinkActivity starts VideoActivity as an Intent that settle returns within 3 s.
            // Launching that Intent gives the video activity, and the further 4 s settle lets its
            // content load.
            val video = AppHost.launch(app, AppHost.settle(app, 3_000)!!)
            AppHost.settle(app, 4_000)
            return video
        }

        /** Registers and logs in through the app's own repositories, as the login screens do. */
        fun logIn(app: Application, email: String = "ann@example.org") {
            val graph = EcBaseApplication.coreComponent(app).mainSubComponentBuilder().build()
            // The account is created with native language "es" and site language "en", and every
            // account made this way shares the same password. blockingAwait makes sure the account
            // exists before the login that follows.
            graph.provideRegistrationRepository().register("Ann Lee", email, "s3cret pass", "es", "en")
                .subscribeOn(Schedulers.io()).blockingAwait()
            graph.provideLoginRepository().login(email, "s3cret pass").subscribeOn(Schedulers.io()).blockingFirst()
        }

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
