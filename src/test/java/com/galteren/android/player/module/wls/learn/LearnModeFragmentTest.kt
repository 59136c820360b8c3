package com.galteren.android.player.module.wls.learn

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.player.module.R
import com.galteren.android.player.module.video.VideoActivityTest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class LearnModeFragmentTest {

    @Test
    fun learnOpensTheLineWithItsFeaturedWordsToFillIn() {
        val app = AppHost.prepareDevice()
        VideoActivityTest.logIn(app)
        val video = VideoActivityTest.openVideo(app, 1001)
        video.findViewById<View>(R.id.btn_learn_mode).performClick()
        val wls = AppHost.launch(app, AppHost.settle(app, 3_000)!!) as FragmentActivity
        AppHost.settle(app, 1_500)
        assertTrue(wls.supportFragmentManager.fragments.any { it is LearnModeFragment })
        // The featured words of the line ("morning", "coffee") are the ones left to fill in.
        val texts = AppHost.texts(wls.window.decorView)
        assertEquals(listOf("Good", "can", "I", "have", "a", "please?"), texts.subList(texts.indexOf("Good"), texts.size))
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
}
