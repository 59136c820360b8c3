/*
 * Tests the report shown after a chat ends. A discussion chat is reached through the question
 * picker in WlsActivity and answered twice by typing. Its report must show the word counts and a
 * corrected answer, and only the fluency report's translate button; try again must return to a
 * fresh opening. A role play in ConversationsActivity is answered three times, must report both
 * goals met, and its replay must hide the chat input. The helpers tap the last shown view with an
 * id and send typed answers.
 */
package com.galteren.android.player.module.wls.chatbot.report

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
import com.galteren.android.player.module.wls.WlsParam
import com.galteren.android.player.module.wls.chatbot.ConversationsActivity
import com.galteren.android.player.module.wls.chatbot.selector.DiscussionQuestionItemView
import com.galteren.android.player.module.wls.type.WlsMode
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
class ChatReportFragmentTest {

    /** Registers and logs in through the app's own repositories; the video lesson has loaded the dialog and the experience-points reference. */
    private fun loggedIn(email: String = EMAIL, nativeLanguage: String = "en"): Application {
        val app = AppHost.prepareDevice()
        val graph = RootInjection.playerMainSubComponent(app)
        graph.provideRegistrationRepository().register("Ana", email, PASSWORD, nativeLanguage, "en")
            .subscribeOn(Schedulers.io()).blockingAwait()
        graph.provideLoginRepository().login(email, PASSWORD).subscribeOn(Schedulers.io()).blockingFirst()
        graph.provideDialogRepository().getDialog(DIALOG_ID, 0, 0, true, "en", false, true)
            .subscribeOn(Schedulers.io()).blockingFirst()
        graph.provideReferenceRepository().getExperiencePointsReference(false).subscribeOn(Schedulers.io()).blockingFirst()
        return app
    }

    private fun views(view: View, match: (View) -> Boolean): List<View> =
        (if (match(view)) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), match) } } ?: emptyList())

    /**
     * last() takes the final shown match in pre-order and throws if no shown view has the id.
     */
    private fun tapShown(activity: Activity, id: Int) =
        views(activity.window.decorView) { it.id == id && it.isShown }.last().performClick()

    private fun answer(app: Application, activity: Activity, text: String) {
        // lastOrNull lets the helper go on when the typing toggle is not shown, so the same call
        // works whether or not the input is already in typing mode.
        views(activity.window.decorView) { it.id == R.id.switchToTyping && it.isShown }.lastOrNull()?.performClick()
        AppHost.settle(app, 300)
        activity.findViewById<EditText>(R.id.et_transcript).setText(text)
        tapShown(activity, R.id.submit)
    }

    @Test
    fun theReportOfAnEndedChatShowsFeedbackAndCorrectionsAndTryAgainStartsANewAttempt() {
        // A Spanish speaker: the report offers translation into a learner's language other than English.
        val app = loggedIn(nativeLanguage = "es")
        val param = WlsParam(DIALOG_ID, WlsMode.DQ_SELECTOR, ActivityType.DIALOG_DISCUSSION, unitId = 0, title = "At the Coffee Shop")
        val activity = AppHost.launch(app, WlsActivity.createIntent(app, param))
        AppHost.waitForText(app, activity, QUESTION)
        views(activity.window.decorView) { it is DiscussionQuestionItemView }
            .first { v -> views(v) { it is TextView && it.text.toString() == QUESTION }.isNotEmpty() }
            .findViewById<View>(R.id.btn_start).performClick()
        AppHost.waitForText(app, activity, "Hi Ana!")

        // This answer has six words and the next has five, giving the report's 11; with "i" and
        // "I" counted once there are 10 different words.
        answer(app, activity, "yes, i drink coffee every morning")
        AppHost.waitForText(app, activity, "What do you usually order at a cafe?")
        answer(app, activity, "I usually order a latte.")
        AppHost.waitForText(app, activity, "Well done!")
        tapShown(activity, R.id.btn_view_report)

        val report = AppHost.waitForText(app, activity, "You used 11 words")
        assertTrue(report.toString(), report.any { "You used 11 words, 10 different." in it })
        // The first answer comes back with a capital letter, a comma and a full stop.
        assertTrue(report.toString(), report.any { "Yes, I drink coffee every morning." in it })
        // A discussion has no goal card, and so no comment to translate; the fluency report's Translate stays.
        assertTrue(views(activity.window.decorView) { it.id == R.id.btn_comments_google_translate && it.isShown }.isEmpty())
        assertTrue(views(activity.window.decorView) { it.id == R.id.btn_fluency_report_google_translate && it.isShown }.isNotEmpty())

        // Try again must bring back the opening line with the report text gone, which none()
        // checks.
        tapShown(activity, R.id.tv_try_again)
        val again = AppHost.waitForText(app, activity, "Hi Ana!")
        assertTrue(again.toString(), again.any { "Hi Ana!" in it } && again.none { "You used 11 words" in it })
    }

    @Test
    fun theReportOfAnEndedRolePlayShowsItsGoalsMet() {
        // An address distinct from EMAIL, so that each test registers its own account.
        val app = loggedIn("ana.roleplay.report@example.com")
        val activity = AppHost.launch(app, ConversationsActivity.createIntent(app, ROLE_PLAY_ID))
        AppHost.waitForText(app, activity, "What can I get for you?")

        // Three answers walk the role play to its closing line, and each one is awaited before the
        // next is typed.
        answer(app, activity, "A large coffee, please")
        AppHost.waitForText(app, activity, "Would you like milk with it?")
        answer(app, activity, "Yes, with a little milk")
        AppHost.waitForText(app, activity, "Anything else?")
        answer(app, activity, "No, thank you")
        AppHost.waitForText(app, activity, "Have a nice day!")
        tapShown(activity, R.id.btn_view_report)

        // The report must count both goals as met and list the one about asking for a drink.
        val report = AppHost.waitForText(app, activity, "You met 2 of 2 goals.")
        assertTrue(report.toString(), report.any { "You met 2 of 2 goals." in it })
        assertTrue(report.toString(), report.any { "Ask for a drink" in it })

        // The replay of the chat shows the conversation, not the chat's input.
        tapShown(activity, R.id.tv_show_dialog)
        AppHost.waitForText(app, activity, "Have a nice day!")
        // In the replay the interaction view, where input is given, must not be shown.
        assertTrue(views(activity.window.decorView) { it.id == R.id.interaction_view && it.isShown }.isEmpty())
    }

    @After
    fun clearAppData() {
        AppHost.clearAppData()
    }

    companion object {
        private const val ROLE_PLAY_ID = 501L
        private const val DIALOG_ID = 1001L
        private const val QUESTION = "Do you drink coffee in the morning?"
        private const val EMAIL = "ana.report@example.com"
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
