/*
 * Drives a role play from start to finish. An account is registered and logged in, and
 * ConversationsActivity opens role play 501. The test waits for the character's opening line, then
 * types and sends a reply and requires the character's next line to appear. Each test registers
 * its account again because clearAppData wipes the app's data after every test, while the backend
 * lives for the whole class.
 */
package com.galteren.android.player.module.wls.chatbot

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.EditText
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.player.module.R
import com.galteren.android.root.injection.base.RootInjection
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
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
class ConversationsActivityTest {

    /** Registers and logs in through the app's own repositories, against the stand-in. */
    private fun loggedIn(): Application {
        val app = AppHost.prepareDevice()
        val graph = RootInjection.playerMainSubComponent(app)
        // blockingAwait and blockingFirst hold the test until registration and login have finished
        // on the io scheduler, so the activity is launched for an account that is already logged
        // in.
        graph.provideRegistrationRepository().register("Ana", EMAIL, PASSWORD, "en", "en")
            .subscribeOn(Schedulers.io()).blockingAwait()
        graph.provideLoginRepository().login(EMAIL, PASSWORD).subscribeOn(Schedulers.io()).blockingFirst()
        return app
    }

    @Test
    fun aRolePlayOpensWithTheCharactersLineAndAnswersATypedReply() {
        val app = loggedIn()
        val activity = AppHost.launch(app, ConversationsActivity.createIntent(app, ROLE_PLAY_ID))

        // The result of waitForText is searched for the full line with any, and its toString is
        // the failure message, so a failing run shows what text was found.
        val opening = AppHost.waitForText(app, activity, "What can I get for you?")
        assertTrue(opening.toString(), opening.any { "Good morning! What can I get for you?" in it })

        // The input is switched to typing before et_transcript is filled and submit is tapped; the
        // same order is used wherever a reply is typed.
        activity.findViewById<View>(R.id.switchToTyping).performClick()
        AppHost.settle(app, 500)
        activity.findViewById<EditText>(R.id.et_transcript).setText("A large coffee, please")
        activity.findViewById<View>(R.id.submit).performClick()

        val reply = AppHost.waitForText(app, activity, "Would you like milk with it?")
        assertTrue(reply.toString(), reply.any { "Sure. Would you like milk with it?" in it })
    }

    @After
    fun clearAppData() {
        AppHost.clearAppData()
    }

    companion object {
        private const val ROLE_PLAY_ID = 501L
        private const val EMAIL = "ana.roleplay@example.com"
        private const val PASSWORD = "secret1"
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
