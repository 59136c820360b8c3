/*
 * Tests the chat screens as a learner uses them. One test feeds a generated voice into the shadow
 * recorder and records a spoken answer, expecting the backend to report three stretches of speech.
 * It then edits the transcript, sends it, and checks that every shown line sits inside its bubble.
 * The other test opens a role play for a Spanish-speaking teacher and taps translate on the
 * character's line. The helpers walk the view tree and compare window rectangles, and an instance
 * field counts the microphone samples that the wait loop polls.
 */
package com.galteren.android.player.module.wls.chatbot.discussion

import android.Manifest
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
import kotlin.math.PI
import kotlin.math.sin
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAudioRecord
import stubs.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class ChatFragmentTest {

    /**
     * Registers and logs in through the app's own repositories, against the stand-in; then, as the
     * video lesson does before its mode picker, loads the dialog and the experience-points reference.
     */
    private fun loggedIn(email: String, nativeLanguage: String = "en", isTeacher: Boolean = false): Application {
        val app = AppHost.prepareDevice()
        val graph = RootInjection.playerMainSubComponent(app)
        graph.provideRegistrationRepository().register("Ana", email, PASSWORD, nativeLanguage, "en", isTeacher = isTeacher)
            .subscribeOn(Schedulers.io()).blockingAwait()
        graph.provideLoginRepository().login(email, PASSWORD).subscribeOn(Schedulers.io()).blockingFirst()
        graph.provideDialogRepository().getDialog(DIALOG_ID, 0, 0, true, "en", false, true)
            .subscribeOn(Schedulers.io()).blockingFirst()
        graph.provideReferenceRepository().getExperiencePointsReference(false).subscribeOn(Schedulers.io()).blockingFirst()
        return app
    }

    /**
     * Pre-order walk: the view itself comes first if it matches, then the matches of each child in
     * child order, recursing through every ViewGroup; a non-matching leaf gives an empty list.
     */
    private fun views(view: View, match: (View) -> Boolean): List<View> =
        (if (match(view)) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), match) } } ?: emptyList())

    /** Whether the view is drawn within the bubble's bounds. */
    private fun inside(view: View, bubble: View): Boolean {
        // Both corners are in window coordinates, so the check works even across different
        // parents. Example: a bubble at (10, 100) sized 200 by 50 and a view at (20, 110) sized
        // 100 by 20 give 120 ≤ 210 and 130 ≤ 150, so the view is inside.
        val v = IntArray(2).also { view.getLocationInWindow(it) }
        val b = IntArray(2).also { bubble.getLocationInWindow(it) }
        return v[0] >= b[0] && v[1] >= b[1] && v[0] + view.width <= b[0] + bubble.width && v[1] + view.height <= b[1] + bubble.height
    }

    /** Samples the microphone has given the recorder so far. */
    @Volatile
    private var sample = 0L

    /**
     * The device's microphone: a learner saying three words (0.3 s of voice, 0.2 s of pause each),
     * then silence, delivered as fast as a microphone would.
     */
    private fun speakThreeWords() {
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                // Each read of n bytes fills n/2 sixteen-bit samples and sleeps n·1000/(2·RATE)
                // ms. For example, 8820 bytes make 4410 samples, a tenth of a second, and sleep
                // 100 ms, so audio arrives at real time.
                Thread.sleep(sizeInBytes * 1000L / (RATE * 2))
                for (i in 0 until sizeInBytes / 2) {
                    val t = sample++ / RATE.toDouble()
                    // t runs on the global sample count, so voice covers [0, 0.3), [0.5, 0.8) and
                    // [1.0, 1.3) seconds across reads: three stretches, then zeros from 1.5 s on.
                    val voiced = t < 1.5 && t % 0.5 < 0.3
                    // A 220 Hz sine at amplitude 8000 stays within the 16-bit range; the low byte
                    // is written first and v shr 8 second, giving little-endian samples.
                    val v = if (voiced) (8000 * sin(2 * PI * 220 * t)).toInt() else 0
                    audioData[offsetInBytes + 2 * i] = v.toByte()
                    audioData[offsetInBytes + 2 * i + 1] = (v shr 8).toByte()
                }
                return sizeInBytes
            }
        })
    }

    @After
    fun clearAppData() {
        ShadowAudioRecord.clearSource()
        // Clearing the source keeps this voice away from any later test's recorder.
        AppHost.clearAppData()
    }

    @Test
    fun aSpokenAnswerComesBackFromTheRecognizerForEditingAndIsSentAsTheReply() {
        val app = loggedIn("ana.speaking@example.com")
        // RECORD_AUDIO is granted on the shadow application before the chat starts recording.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        speakThreeWords()
        val param = WlsParam(DIALOG_ID, WlsMode.DQ_SELECTOR, ActivityType.DIALOG_DISCUSSION, unitId = 0, title = "At the Coffee Shop")
        val activity = AppHost.launch(app, WlsActivity.createIntent(app, param))
        AppHost.waitForText(app, activity, QUESTION)
        // Picks the question item whose subtree holds a TextView with exactly QUESTION and taps
        // its start button; first() throws if no item matches.
        views(activity.window.decorView) { it is DiscussionQuestionItemView }
            .first { v -> views(v) { it is TextView && it.text.toString() == QUESTION }.isNotEmpty() }
            .findViewById<View>(R.id.btn_start).performClick()
        AppHost.waitForText(app, activity, "Hi Ana!")

        activity.findViewById<View>(R.id.record).performClick()
        // The learner stops once the three words are said.
        val until = System.currentTimeMillis() + 30_000
        // Polls until 1.6 s of audio (70560 samples at 44100 Hz) has been read, which is past the
        // last voiced stretch, and gives up after 30 s; sample is @Volatile so that this loop sees
        // the count the audio reads advance.
        while (sample < 1.6 * RATE && System.currentTimeMillis() < until) AppHost.settle(app, 100)
        activity.findViewById<View>(R.id.record).performClick()
        val heard = AppHost.waitForText(app, activity, "3 stretches of speech")
        assertTrue(heard.toString(), heard.any { "3 stretches of speech" in it })

        // The stand-in can't tell the words: the learner corrects the transcript before sending it.
        activity.findViewById<EditText>(R.id.et_transcript).setText("Yes I do every day")
        activity.findViewById<View>(R.id.submit).performClick()
        // The edited transcript has five words, the count the reply must give back.
        val reply = AppHost.waitForText(app, activity, "you used 5 words")
        assertTrue(reply.toString(), reply.any { "Thanks, you used 5 words. What do you usually order at a cafe?" in it })
        // Each line, Mimi's and the learner's, stands in its own bubble.
        val bubbles = views(activity.window.decorView) { it.id == R.id.fl_bubble && it.isShown }
        // Each shown bubble is paired with every shown message or transcription text under the
        // bubble's parent, so any such text lying outside its bubble fails the check.
        val lines = bubbles.flatMap { b -> views(b.parent as View) { (it.id == R.id.tv_message || it.id == R.id.tv_transcription) && it.isShown }.map { b to it } }
        // At least three pairs are required, one each for the opening line, the answer and the
        // reply.
        assertTrue(lines.map { it.second.id }.toString(), lines.size >= 3 && lines.all { (b, t) -> inside(t, b) })
    }

    @Test
    fun aBubbleOfTheCharacterIsTranslatedIntoTheLearnersLanguage() {
        // A teacher: a student has chat translation only through a class that allows it.
        val app = loggedIn("ana.translation@example.com", nativeLanguage = "es", isTeacher = true)
        val activity: Activity = AppHost.launch(app, ConversationsActivity.createIntent(app, ROLE_PLAY_ID))
        AppHost.waitForText(app, activity, "What can I get for you?")

        // single() requires exactly one shown translate button on the screen.
        views(activity.window.decorView) { it.id == R.id.btn_google_translate && it.isShown }.single().performClick()
        val translated = AppHost.waitForText(app, activity, "¿Qué le pongo?")
        assertTrue(translated.toString(), translated.any { "¡Buenos días! ¿Qué le pongo?" in it })
    }

    companion object {
        private const val DIALOG_ID = 1001L
        private const val ROLE_PLAY_ID = 501L
        private const val QUESTION = "Do you drink coffee in the morning?"
        private const val PASSWORD = "secret1"
        /** The recorder's sampling rate (AudioRecorder). */
        private const val RATE = 44100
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
