/*
 * Runs one spoken-recall quiz word: it shows a word's definition and letter boxes, records the
 * user saying the word, and shows whether the answer was right. It acts as the view of a
 * SpeakRecallContract presenter. initializeUi hands the presenter the quiz data stored by
 * newInstance and starts it, and from then on the presenter drives the screen through the override
 * callbacks. Taps and StickTimer ticks are forwarded to the presenter. The timer is paused while a
 * recording is processed or microphone permission is being asked for. When a word ends, the host
 * VocabBuilderQuizActivity is told the outcome, allowed to play its video, and later moved to the
 * next quiz.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.speakrecall

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.support.v4.content.ContextCompat
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.galteren.android.app.R
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.SwitchToTypingMode
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderQuizActivity
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.base.BaseQuizFragment
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.common.StickTimer
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.QuizViewConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.VocabBuilderQuizViewConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.data.QuizData
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.data.QuizStateData
import com.galteren.android.core.newarchitecture.extensions.toLowerCase
import com.galteren.android.core.newarchitecture.presentation.contract.QuizWordModel
import com.galteren.android.core.newdesign.fragment.state.MicrophoneState
import com.galteren.android.core.util.NetworkHelper
import com.github.florent37.viewtooltip.ViewTooltip

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.speak_recall_fragment.*

class SpeakRecallFragment: BaseQuizFragment(), SpeakRecallContract.View,
    View.OnClickListener, StickTimer.EventListener {

    // Host activity, set in onAttach; word start and end, video playback, keyboard and quiz
    // advance all go through it.
    private lateinit var parent: VocabBuilderQuizActivity

    // Tooltip shown when the microphone permission rationale applies; kept so later taps, a failed
    // result or onResume can close it.
    private var audioPermissionToolTip: ViewTooltip? = null
    // Guards against building a second tooltip while one is up; cleared only by the tooltip's hide
    // listener.
    private var isAudioTooltipShowing: Boolean = false

    @Inject
    lateinit var presenter: SpeakRecallContract.ActionListener

    // Gives the presenter this view and the config from the arguments, or a default config when
    // none was stored.
    override fun onCreateView(savedInstanceState: Bundle?) {
        presenter.setView(this)
        presenter.setQuizViewConfig(getQuizViewConfig())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeUi()
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The cast throws if the host is any other activity, so this fragment can only live inside
        // VocabBuilderQuizActivity.
        parent = context as VocabBuilderQuizActivity
    }

    override fun onDestroyView() {
        // The listener is detached before the timer is stopped, so no timer event reaches this
        // fragment once its views are gone.
        st_speak_timer.listener = null
        st_speak_timer.stopTimer()
        presenter.destroy()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The user may have granted the permission in system settings, reached by tapping the
        // tooltip. Closing the tooltip then removes the stale instruction.
        if(isAudioTooltipShowing && isMicrophonePermissionGranted()) {
            audioPermissionToolTip?.close()
        }
    }

    private fun initializeUi() {
        // Video and keyboard are off while the user is answering by voice; onRecordingEnded and
        // onQuizStopped allow video again.
        parent.allowToPlayVideo = false
        parent.showPlayButton(false)
        parent.showKeyboard(false)
        st_speak_timer.listener = this
        // Check stays disabled until a recording ends, the timer runs out or the quiz stops.
        btn_quiz_continue.isEnabled = false
        iv_speak_control.setOnClickListener(this)
        btn_quiz_continue.setOnClickListener(this)
        switch_to_typing.setOnClickListener(this)
        // The playback button is reached with a safe call, so the layout may leave it out.
        iv_play_recording?.setOnClickListener(this)
        enableCheckButton(false)

        if(!isMicrophonePermissionGranted()) {
            presenter.trackMicrophonePermission(MicrophoneState.NOT_YET_PROMPTED)
        }

        // All four inputs are set before start(), so the presenter has the whole quiz and any
        // saved state when it begins.
        presenter.setQuizStepId(getQuizStepId())
        presenter.setWordListTypeId(getWordListTypeId())
        presenter.setQuiz(getQuiz())
        presenter.setQuizState(getQuizPreviousState())
        presenter.start()
    }

    private fun getQuizStepId(): Long {
        // These four getters read the QuizData stored by newInstance. A missing arguments bundle,
        // a missing key or a value of another type makes the cast throw.
        return ((arguments?.get(EXTRA_QUIZ_DATA) as QuizData).variables["quizStepId"]) as Long
    }

    private fun getWordListTypeId(): Long {
        return ((arguments?.get(EXTRA_QUIZ_DATA) as QuizData).variables["wordListTypeId"]) as Long
    }

    private fun getQuiz(): QuizWordModel {
        return ((arguments?.get(EXTRA_QUIZ_DATA) as QuizData).variables["quiz"]) as QuizWordModel
    }
    
    private fun getQuizPreviousState(): QuizStateData {
        return ((arguments?.get(EXTRA_QUIZ_DATA) as QuizData).variables["quizState"]) as QuizStateData
    }

    override fun getQuizStateData(): QuizStateData {
        // The presenter builds the state to save, so a later fragment can restore it through the
        // quizState variable.
        return presenter.generateQuizStateData()
    }

    override fun getRemainingTime(): Long {
        return st_speak_timer.remainingTime
    }

    override fun onCancelled() { }

    override fun onStartTimer() { }

    override fun onVolumeChange(volume: Double) {
        // Volume is rounded to the nearest whole level for the meter, e.g. 2.4 becomes 2 and 2.6
        // becomes 3.
        vu_meter.update(volume.roundToInt())
    }

    override fun enableCheckButton(enable: Boolean) {
        btn_quiz_continue.isEnabled = enable
    }

    override fun onClick(v: View?) {
        if(v == iv_speak_control) {
            // With permission, the mic button toggles recording; each tap either stops the current
            // recording or starts a new one.
            if(isMicrophonePermissionGranted()){
                if(presenter.isRecording()) {
                    presenter.stopRecord()
                } else {
                    presenter.record()
                    presenter.trackMicrophonePermission(MicrophoneState.ENABLED)
                }
                presenter.trackMicrophonePermission(MicrophoneState.ENABLED)
            } else {
                // Without permission the countdown is paused first. It resumes in
                // onRequestPermissionsResult or when the rationale tooltip hides.
                st_speak_timer.pauseTimer()
                requestMicrophonePermission()
                presenter.trackMicrophonePermission(MicrophoneState.DISABLED)
                presenter.trackMicrophonePermission(MicrophoneState.PROMPT)
            }

        } else if(v == btn_quiz_continue) {
            // The same button checks or continues: after the quiz is done it advances the host,
            // otherwise it asks the presenter to skip the word.
            if(presenter.isQuizDone()) {
                parent.nextQuiz()
            } else {
                presenter.skipWord()
            }
        } else if(v == switch_to_typing) {
            audioPermissionToolTip?.close()
            presenter.onSwitchToTypingClick()
        } else if(v == iv_play_recording) {
            // The state is read before toggling. If playback was running, the ear icon is shown
            // and playback is stopped. If it was idle, the stop icon is shown and playback is
            // started.
            val isPlaying = presenter.isPlaybackRecording()
            showPlaybackRecordingState(isPlaying)
            presenter.playbackRecording(!isPlaying)
        }
    }

    override fun switchToTyping(mode: SwitchToTypingMode) {
        // The remaining countdown time is handed over with the mode, so the typing screen knows
        // how much time is left.
        parent.switchToTyping(mode, st_speak_timer.remainingTime)
    }

    override fun allowSwitchToTyping(allow: Boolean, animate: Boolean) {
        switch_to_typing.visibility = if(allow) View.VISIBLE else View.GONE
        // The slide-in runs only when the switch is being shown and animation was asked for;
        // hiding is always immediate.
        if(allow && animate) {
            switch_to_typing.slideIn()
        }
    }

    // While a recording is processed, the countdown is paused and the mic and typing switch are
    // disabled, so no new tap can start another action. The else branch must undo each step of the
    // first.
    override fun displayProcessing(show: Boolean) {
        if(show) {
            st_speak_timer.pauseTimer()
            pb_loading.visibility = View.VISIBLE
            iv_speak_control.visibility = View.INVISIBLE
            tv_speak_control_instruction.visibility = View.INVISIBLE
            vu_meter.visibility = View.INVISIBLE
            iv_speak_control.isEnabled = false
            switch_to_typing.isEnabled = false
        } else {
            st_speak_timer.resumeTimer()
            pb_loading.visibility = View.GONE
            iv_speak_control.visibility = View.VISIBLE
            tv_speak_control_instruction.visibility = View.VISIBLE
            vu_meter.visibility = View.VISIBLE
            iv_speak_control.isEnabled = true
            switch_to_typing.isEnabled = true
        }
    }

    override fun speakWord(quizWord: QuizWordModel?) {
        parent.allowToPlayVideo = false
        quizWord?.let {
            // Only the first example is used, so a quiz word with no examples would throw here.
            val wordData = it.examples[0].word
            val wordDefinition = "<i>${wordData.partOfSpeech}:</i> ${wordData.definition}"
            scramble_hint.setWord(presenter.getNormalizedWordToSpeak())
            mb_transcript.setText(it.examples[0].transcript, wordData.orthography)
            mb_transcript.setBoxCharacterTextColor(Color.WHITE)

            // From Android N the mode-taking fromHtml overload is used; older versions fall back
            // to the single-argument form. Either way the part of speech is shown in italics.
            tv_word_definition.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(wordDefinition, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(wordDefinition)
        }
        // The host is told the word started even when quizWord is null and nothing was filled in.
        parent.onStartQuizWord()
    }

    override fun startTimer() {
        st_speak_timer.startTimer()
    }

    override fun onSpeakResultSuccessUI() {
        // On a correct answer the answering widgets are hidden, the result text shows in green,
        // and the button becomes Continue.
        hv_scramble_container.visibility = View.GONE
        ll_speak_widget_container.visibility = View.GONE
        btn_quiz_continue.text = getString(R.string.label_continue)
        tv_quiz_result.visibility = View.VISIBLE
        tv_quiz_result.text = getString(R.string.label_correct)
        activity?.let {
            tv_quiz_result.setTextColor(ContextCompat.getColor(it, R.color.green))
        }
    }

    override fun setTimerStartTime(startTime: Long) {
        st_speak_timer.startTime = startTime
    }

    // The idle recording state shows the grey mic and the speak hint, hides the meter, and labels
    // the button Check; displayRecordingOnGoingUI switches to the stop icon and shows the meter.
    override fun displayRecordingInitialUI() {
        ll_speak_widget_container.visibility = View.VISIBLE
        tv_speak_control_instruction.text = getString(R.string.hint_speak_the_missing_words)
        iv_speak_control.setImageResource(R.drawable.mic_grey)
        vu_meter.visibility = View.INVISIBLE
        btn_quiz_continue.text = getString(R.string.label_check)
    }

    override fun displayRecordingOnGoingUI() {
        tv_speak_control_instruction.text = getString(R.string.hint_tap_to_stop)
        iv_speak_control.setImageResource(R.drawable.stop_recording)
        vu_meter.visibility = View.VISIBLE
        iv_play_recording.visibility = View.GONE
    }

    // Check is enabled after any recording. When endQuiz is set, the word is closed as a success
    // (true), which mirrors onQuizStopped except for that flag.
    override fun onRecordingEnded(endQuiz: Boolean) {
        enableCheckButton(true)
        if(endQuiz) {
            st_speak_timer.stopTimer()
            parent.allowToPlayVideo = true
            parent.onFinishQuizWord(true)
            parent.playVideo()
        }
    }

    override fun getResponseTime():Long {
        return st_speak_timer.currentProgressTime
    }

    override fun onQuizStopped() {
        enableCheckButton(true)
        st_speak_timer.stopTimer()
        parent.allowToPlayVideo = true
        // False tells the host the word ended without a correct spoken answer.
        parent.onFinishQuizWord(false)
        parent.playVideo()
    }

    override fun onRecordingRejectionError(rejectionCode: Int) {
        // Map the recognizer's rejection code to a message for the user
        val uiMessage = when(rejectionCode) {
            // Several codes share a message: 2 and 10 both ask the user to speak louder, and 4 and
            // 7 both ask for all words clearly.
            1 -> getString(R.string.default_recognizer_error)
            2 -> getString(R.string.too_quiet_try_again)
            3 -> getString(R.string.sorry_too_noisy)
            4 -> getString(R.string.speak_all_words_clearly)
            6 -> getString(R.string.sorry_we_cant_hear)
            7 -> getString(R.string.speak_all_words_clearly)
            10 -> getString(R.string.too_quiet_try_again)
            else -> {
                // An unlisted code, such as 5, shows the no-connection text when the device is
                // offline and the default recognizer error otherwise.
                if(!NetworkHelper.verifyConnection(activity!!)) {
                    getString(R.string.no_connection_videos)
                } else {
                    getString(R.string.default_recognizer_error)
                }
            }
        }
        tv_speak_control_instruction.text = uiMessage
        // The button goes back to Check so the user can try again.
        btn_quiz_continue.text = getString(R.string.label_check)
    }

    override fun onSpeakResultFailed(wordToSpeak: String, timesUp: Boolean) {
        // timesUp only picks the label. In both cases the label and the correct word are coloured
        // separately with HTML font tags.
        val displayWord = if (!timesUp) {
            "<font color='#212121'>${getString(R.string.label_correct_answer)}:</font> <font color='#009900'>${wordToSpeak}</font>"
        } else {
            "<font color='#212121'>${getString(R.string.label_times_up_correct)}:</font> <font color='#009900'>${wordToSpeak}</font>"
        }

        tv_quiz_result.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(displayWord, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(displayWord)
        // Any permission tooltip is closed because the answering widgets it points at are hidden
        // next.
        audioPermissionToolTip?.close()
        hv_scramble_container.visibility = View.GONE
        ll_speak_widget_container.visibility = View.GONE
        tv_quiz_result.visibility = View.VISIBLE
        btn_quiz_continue.text = getString(R.string.label_continue)
    }

    override fun onEndTimer() {
        enableCheckButton(true)
        // timesUp() runs before hasTimerExpired() is asked, so the icon colour reflects the
        // presenter's state after time ran out.
        presenter.timesUp()
        showExpiredTime(presenter.hasTimerExpired())
    }

    override fun onUpdateTimer(millis: Long) {
        presenter.onTimerTick(millis)
    }

    override fun showExpiredTime(show: Boolean) {
        // The timer icon is tinted red once time has expired, and light gray otherwise.
        val remainingTimeColor = if (show) R.color.red else R.color.light_gray
        iv_timer?.setColorFilter(resources.getColor(remainingTimeColor))
    }

    override fun showPlayRecordingButton(show: Boolean) {
        iv_play_recording?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showPlaybackRecordingState(play: Boolean) {
        if(play) {
            iv_play_recording?.setImageResource(R.drawable.ec_ear)
        } else {
            iv_play_recording?.setImageResource(R.drawable.stop_recording)
        }
    }

    // Hints fill box 0 (here) or box 1 (below) in lower case on green, with the cursor hidden so
    // the box shows only the hint.
    override fun showFirstLetterHint(letter: String) {
        activity?.let {
            mb_transcript.showCursor(false)
            mb_transcript.setBoxedText(0, letter.toLowerCase())
            mb_transcript.setBoxCharacterBackground(0, ContextCompat.getColor(it, R.color.green))
        }
    }

    override fun showSecondLetterHint(letter: String) {
        activity?.let {
            mb_transcript.showCursor(false)
            mb_transcript.setBoxedText(1, letter.toLowerCase())
            mb_transcript.setBoxCharacterBackground(1, ContextCompat.getColor(it, R.color.green))
        }
    }

    override fun revealSpokenWord(word: String) {
        activity?.let {
            // Every box up to the word's length is filled and coloured green, overwriting any hint
            // letters.
            for (i in 0 until word.length) {
                mb_transcript.setBoxedText(i, word[i].toString().toLowerCase())
                mb_transcript.setBoxCharacterBackground(i, ContextCompat.getColor(it, R.color.green))
            }
        }
    }

    override fun rejectSpokenWord(word: String) {
        activity?.let {
            for (i in 0 until word.length) {
                val boxedText = mb_transcript.getBoxedText(i)
                // Only empty boxes are marked, so hint letters stay green. For "cat" with the
                // first-letter hint, box 0 keeps "c" and boxes 1 and 2 become red "?".
                if (boxedText.isEmpty()) {
                    mb_transcript.setBoxedText(i, "?")
                    mb_transcript.setBoxCharacterBackground(i, ContextCompat.getColor(it, R.color.red))
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The timer paused in onClick is resumed whatever the user chose; the request code and
        // results are not checked here.
        st_speak_timer.resumeTimer()
    }

    private fun isMicrophonePermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(activity!!, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }

    private fun isMicrophonePermissionDenied(): Boolean {
        return ContextCompat.checkSelfPermission(activity!!, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED
    }

    private fun requestMicrophonePermission() {
        // When the rationale should be shown, a tooltip is used instead of the system dialog.
        // Tapping the tooltip opens the app's settings page.
        if(shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
            if(!isAudioTooltipShowing) {
                val microphoneTooltipMessage = getString(R.string.mic_permission_instruction)
                audioPermissionToolTip = buildToolTip(rl_speak_control_container, microphoneTooltipMessage, true)
                // The hide listener clears the flag and resumes the countdown, so each way the
                // tooltip goes away restarts the timer.
                audioPermissionToolTip?.onHide( object: ViewTooltip.ListenerHide {
                    override fun onHide(view: View) {
                        isAudioTooltipShowing = false
                        st_speak_timer.resumeTimer()
                    }
                })
                isAudioTooltipShowing = true
                audioPermissionToolTip?.show()
                // The timer may already be paused by onClick; pausing again keeps it stopped while
                // the tooltip is up.
                st_speak_timer.pauseTimer()
            }
        } else {
            // The system dialog's answer arrives in onRequestPermissionsResult with this request
            // code.
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), MIC_PERMISSION_REQUEST_CODE)
        }
    }

    private fun buildToolTip(view: View, msg: String, autoHide: Boolean): ViewTooltip {
        val layout = activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val tooltipView =layout.inflate(R.layout.permission_tooltip, null)
        val text = tooltipView.findViewById<TextView>(R.id.tv_msg)
        val str = SpannableString(msg)
        // The last two characters of the message are drawn in the accent colour, so the message
        // must be at least two characters long or setSpan throws.
        str.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(activity!!, R.color.colorAccent)),
                msg.length - 2,
                msg.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.text = str

        val tooltip = ViewTooltip.on(this, view)
                .autoHide(autoHide, 4000)
                .align(ViewTooltip.ALIGN.CENTER)
                .position(ViewTooltip.Position.TOP)
                .color(Color.WHITE)
                .border(ContextCompat.getColor(activity as Context, R.color.colorPrimary), 2f)
                .withShadow(false)
                .arrowWidth(15)
                .arrowHeight(15)
                .distanceWithView(0)

        // Tapping the tooltip closes it before leaving for settings, so its hide listener resumes
        // the timer.
        tooltipView.setOnClickListener( object: View.OnClickListener {
            override fun onClick(view: View) {
                tooltip.close()
                redirectToPermissionSettings()
            }
        })

        tooltip.customView(tooltipView)
        return tooltip
    }

    private fun redirectToPermissionSettings() {
        val intent = Intent()
        // The package URI makes the settings screen open on this app's own details page, where the
        // microphone permission can be changed.
        val uri = Uri.parse("package:${activity!!.packageName}")
        intent.data = uri
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun getQuizViewConfig(): QuizViewConfig {
        // A missing or null config falls back to a default VocabBuilderQuizViewConfig instead of
        // failing.
        return arguments?.getSerializable(EXTRA_QUIZ_VIEW_CONFIG) as QuizViewConfig? ?: VocabBuilderQuizViewConfig()
    }

    companion object {
        private const val EXTRA_QUIZ_DATA = "quizData"
        private const val EXTRA_QUIZ_VIEW_CONFIG = "quizViewConfig"
        private const val MIC_PERMISSION_REQUEST_CODE = 1

        /**
         * Both values are stored as Serializable under the keys the getters read back; data must
         * carry the quizStepId, wordListTypeId, quiz and quizState variables.
         */
        fun newInstance(data: QuizData, quizViewConfig: QuizViewConfig): SpeakRecallFragment {
            val fragment = SpeakRecallFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_QUIZ_DATA, data)
            bundle.putSerializable(EXTRA_QUIZ_VIEW_CONFIG, quizViewConfig)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.speak_recall_fragment
    }

    override fun getScreenName(): String {
        return "SpeakRecall"
    }
}
