package com.galteren.android.player.module.video

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.widget.ImageButton
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.player.module.R
import com.galteren.android.root.injection.base.EcBaseApplication
import io.reactivex.schedulers.Schedulers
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
import stubs.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class VideoActivityTest {

    @Test
    fun aVideoLinkOpensTheDetailWhoseFavouriteTurnsOnAndOff() {
        val app = AppHost.prepareDevice()
        logIn(app)
        val video = openVideo(app, 1001)
        val texts = AppHost.texts(video.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("At the Coffee Shop", "Everyday English", "Daily life")))

        val like = video.findViewById<ImageButton>(R.id.ib_like)
        assertEquals(R.drawable.ic_favorite_default_dark, shadowOf(like.drawable).createdFromResId)
        like.performClick()
        assertEquals(R.drawable.ic_favorite_activated_dark, shadowOf(like.drawable).createdFromResId)
        like.performClick()
        assertEquals(R.drawable.ic_favorite_default_dark, shadowOf(like.drawable).createdFromResId)
    }

    companion object {
        private var server: StandInServer? = null

        /** Opens the video as a link to it does: through DeepLinkActivity, which starts VideoActivity. */
        fun openVideo(app: Application, dialogId: Long): Activity {
            AppHost.launch(app, Intent(Intent.ACTION_VIEW, Uri.parse("ecapp://galteren/video/$dialogId")))
            val video = AppHost.launch(app, AppHost.settle(app, 3_000)!!)
            AppHost.settle(app, 4_000)
            return video
        }

        /** Registers and logs in through the app's own repositories, as the login screens do. */
        fun logIn(app: Application) {
            val graph = EcBaseApplication.coreComponent(app).mainSubComponentBuilder().build()
            graph.provideRegistrationRepository().register("Ann Lee", "ann@example.org", "s3cret pass", "es", "en")
                .subscribeOn(Schedulers.io()).blockingAwait()
            graph.provideLoginRepository().login("ann@example.org", "s3cret pass").subscribeOn(Schedulers.io()).blockingFirst()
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
}
