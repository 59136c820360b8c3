package com.galteren.android.player.module.video.activities

import android.view.View
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.player.module.R
import com.galteren.android.player.module.video.VideoActivityTest
import com.galteren.android.player.module.wls.type.WlsMode
import com.galteren.android.player.module.wls.WlsParam
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
class VideoActivitiesFragmentTest {

    @Test
    fun theModesOfTheAccountAreOfferedAndLearnOpensTheLearnLesson() {
        val app = AppHost.prepareDevice()
        VideoActivityTest.logIn(app)
        val video = VideoActivityTest.openVideo(app, 1001)
        val modes = listOf(R.id.btn_watch_mode, R.id.btn_learn_mode, R.id.btn_speak_mode, R.id.btn_go_live_mode, R.id.btn_chat_mode)
            .map { video.findViewById<View>(it) }.filter { it.visibility == View.VISIBLE }.map { AppHost.texts(it).first() }
        assertEquals(listOf("Watch mode", "Learn mode", "Speak mode", "Go Live lesson with a tutor"), modes)

        video.findViewById<View>(R.id.btn_learn_mode).performClick()
        val param = AppHost.settle(app, 2_000)!!.getParcelableExtra<WlsParam>("wlsParams")!!
        assertEquals(1001L, param.dialogId)
        assertEquals(WlsMode.LEARN, param.mode)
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
