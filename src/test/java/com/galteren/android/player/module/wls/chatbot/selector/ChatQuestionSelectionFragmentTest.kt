/*
 * Tests picking a discussion question. WlsActivity in DQ_SELECTOR mode lists the dialog's
 * questions, and the test starts the second one. The chat must open with a greeting that joins
 * that question. A typed reply must then be answered with its word count and the dialog's other
 * question. Login, the dialog and the experience-points reference are all loaded by blocking calls
 * before the activity launches.
 */
package com.galteren.android.player.module.wls.chatbot.selector

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.player.module.R
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.player.module.wls.type.WlsMode
import com.galteren.android.player.module.wls.WlsParam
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
class ChatQuestionSelectionFragmentTest {

    /** Registers and logs in through the app's own repositories, against the stand-in. */
    private fun loggedIn(): Application {
        val app = AppHost.prepareDevice()
        val graph = RootInjection.playerMainSubComponent(app)
        graph.provideRegistrationRepository().register("Ana", EMAIL, PASSWORD, "en", "en")
            .subscribeOn(Schedulers.io()).blockingAwait()
        graph.provideLoginRepository().login(EMAIL, PASSWORD).subscribeOn(Schedulers.io()).blockingFirst()
        // The video lesson, before its mode picker, has loaded the dialog (its activity tests) and the
        // experience-points reference into the app's store.
        graph.provideDialogRepository().getDialog(DIALOG_ID, 0, 0, true, "en", false, true)
            .subscribeOn(Schedulers.io()).blockingFirst()
        graph.provideReferenceRepository().getExperiencePointsReference(false).subscribeOn(Schedulers.io()).blockingFirst()
        return app
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the string; partial
     * matches don't count, and the result is null if there is no match.
     */
    private fun viewWithText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the start button of the question's item. */
    private fun start(activity: Activity, question: String) {
        var view: View? = viewWithText(activity.window.decorView, question)
        // Climbs from the label to its DiscussionQuestionItemView, so the start button tapped
        // belongs to that question; the !! throws if the text is missing or is not inside an item.
        while (view != null && view !is DiscussionQuestionItemView) view = view.parent as? View
        view!!.findViewById<View>(R.id.btn_start).performClick()
    }

    @Test
    fun aPickedDiscussionQuestionOpensTheChatWhichAnswersATypedReplyWithTheNextQuestion() {
        val app = loggedIn()
        val param = WlsParam(DIALOG_ID, WlsMode.DQ_SELECTOR, ActivityType.DIALOG_DISCUSSION, unitId = 0, title = "At the Coffee Shop")
        val activity = AppHost.launch(app, WlsActivity.createIntent(app, param))

        val questions = AppHost.waitForText(app, activity, QUESTION)
        // The list must show the question as a whole text, not as part of a longer one.
        assertTrue(questions.toString(), questions.any { it == QUESTION })
        start(activity, QUESTION)

        val opening = AppHost.waitForText(app, activity, "Hi Ana!")
        // The opening line puts the greeting and then the picked question in one text.
        assertTrue(opening.toString(), opening.any { "Hi Ana! $QUESTION" in it })

        activity.findViewById<View>(R.id.switchToTyping).performClick()
        AppHost.settle(app, 500)
        activity.findViewById<EditText>(R.id.et_transcript).setText("I usually order a big cup of tea")
        activity.findViewById<View>(R.id.submit).performClick()

        val reply = AppHost.waitForText(app, activity, "you used 8 words")
        assertTrue(reply.toString(), reply.any { "Thanks, you used 8 words. Do you drink coffee in the morning?" in it })
    }

    @After
    fun clearAppData() {
        AppHost.clearAppData()
    }

    companion object {
        private const val DIALOG_ID = 1001L
        /** The dialog's second question: the chat asks the one picked. */
        private const val QUESTION = "What do you usually order at a cafe?"
        private const val EMAIL = "ana.discussion@example.com"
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
