/*
 * Runs a vocabulary quiz screen: it reads configs and quiz data from its launch intent, hands them
 * to an injected presenter, then acts as that presenter's view. In onCreate every presenter setter
 * runs before start(), and setView comes first so the presenter can call back into the screen. For
 * each quiz word the presenter asks for a typing or speaking fragment. On-screen keyboard events,
 * the skip button and word progress are routed to whichever fragment is current, and the shared
 * video player reports its events back to the presenter. Results from the end screen are passed
 * back to the launching screen.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatDelegate
import android.view.View

import com.galteren.android.app.R
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.base.BaseQuizFragment
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.base.BaseVocabBuilderQuizActivity
import com.galteren.android.core.lib.presentation.view.keyboard.TypingKeyboardView
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.EndPointConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.QuizViewConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.RecommendedThumbEndPointConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.VocabBuilderQuizViewConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.VocabProgessTesQuizViewConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.data.QuizData
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.data.QuizStateData
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizEndScreenActivity
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizResult
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.player.BasicExoPlayer
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.player.ExoPlayerAdapter
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.speakrecall.SpeakRecallFragment
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.typingrecall.TypingRecallFragment
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.typingrecall.data.TypingWithHints
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.typingrecall.data.TypingWithNoHints
import com.galteren.android.core.newarchitecture.presentation.contract.QuizModel
import com.galteren.android.core.util.EcConstants

import javax.inject.Inject

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.vocab_builder_quiz_activity.*

class VocabBuilderQuizActivity : BaseVocabBuilderQuizActivity(), VocabBuilderQuizContract.View,
        TypingKeyboardView.EventListener, ExoPlayerAdapter.EventListener {

    // Keys for intent extras and saved-state entries, and newIntent overloads that all end in the
    // four-argument form.
    companion object {
        private val TAG = VocabBuilderQuizActivity::class.java.simpleName

        private const val EXTRA_QUIZ_DATA = "quizData"
        private const val EXTRA_CURRENT_QUIZ_PROGRESS = "currentQuizProgress"
        private const val EXTRA_QUIZ_STATE_DATA = "quizStateData"
        private const val EXTRA_END_POINT_CONFIG = "endPointConfig"
        private const val EXTRA_QUIZ_VIEW_CONFIG = "quizViewConfig"

        /**
         * Full form of newIntent. The other overloads fill in RecommendedThumbEndPointConfig and
         * VocabBuilderQuizViewConfig for any config they do not take. The private getters below
         * read all three values back with getSerializableExtra.
         */
        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Activity?,
                      endPointConfig: EndPointConfig,
                      quizViewConfig: QuizViewConfig,
                      quizData: QuizData): Intent {
            // Without a context the intent carries only the extras; the caller sets its class.
            return (if (context != null) Intent(context, VocabBuilderQuizActivity::class.java) else Intent()).apply {
                putExtra(EXTRA_END_POINT_CONFIG, endPointConfig)
                putExtra(EXTRA_QUIZ_VIEW_CONFIG, quizViewConfig)
                putExtra(EXTRA_QUIZ_DATA, quizData)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun newIntent(activity: Activity?,
                      config: EndPointConfig,
                      data: QuizData): Intent {
            return newIntent(activity, config, VocabBuilderQuizViewConfig(), data)
        }

        @JvmOverloads
        @JvmStatic
        fun newIntent(activity: Activity?,
                      data: QuizData): Intent {
            return newIntent(activity, RecommendedThumbEndPointConfig(), VocabBuilderQuizViewConfig(), data)
        }

        @JvmOverloads
        @JvmStatic
        fun newIntent(data: QuizData): Intent {
            // With a null activity, the returned intent must be given its target class before it
            // is started.
            return newIntent(null, RecommendedThumbEndPointConfig(), VocabBuilderQuizViewConfig(), data)
        }
    }

    // Used in onCreate right after super.onCreate, so injection must have happened by that point.
    @Inject
    lateinit var presenter: VocabBuilderQuizContract.ActionListener
    @Inject
    lateinit var basicPlayer: BasicExoPlayer

    // Set only in showFragment and null until the presenter first asks for a fragment. The key
    // handlers and the skip button check it and do nothing while it is null.
    private var currentFragment: BaseQuizFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViews assigns basicPlayer.listener, so it also depends on injection being complete.
        initViews()
        presenter.setView(this)
        presenter.setEndPointConfig(endPointConfig)
        presenter.setQuizViewConfig(quizViewConfig)
        presenter.setQuiz(quizSet)
        presenter.setWordListTypeId(wordListTypeId)
        presenter.setWordListTypeName(wordListTypeName)
        // These !! never fail for a missing key, because the getters fall back to 0. A key holding
        // a value that is not an Int fails the cast instead.
        presenter.setMaxProgress(maxQuizProgress!!)
        presenter.setMaxRank(maxRank!!)
        presenter.setPoints(points!!)
        // On a fresh launch the bundle is null, so the presenter gets a null state and progress 0.
        presenter.setQuizState(getQuizStateData(savedInstanceState))
        presenter.setCurrentQuizProgress(getCurrentQuizProgress(savedInstanceState))
        presenter.start()
    }

    // Returns the saved progress, or 0 when there is no bundle or no key. Only onSaveInstanceState
    // writes this key, and only while a speaking fragment is shown.
    private fun getCurrentQuizProgress(bundle: Bundle?): Int {
        return if (bundle != null &&
                bundle.containsKey(EXTRA_CURRENT_QUIZ_PROGRESS)) {
            bundle.getInt(EXTRA_CURRENT_QUIZ_PROGRESS)
        } else {
            0
        }
    }

    // Null unless a speaking fragment's state was saved before the activity was recreated.
    private fun getQuizStateData(bundle: Bundle?): QuizStateData? {
        return if (bundle != null &&
                bundle.containsKey(EXTRA_QUIZ_STATE_DATA)) {
            bundle.getSerializable(EXTRA_QUIZ_STATE_DATA) as QuizStateData
        } else null
    }

    // These getters re-read the intent extras on every access, nothing is cached. The two configs
    // fall back to defaults when their extra is absent.
    private val quizViewConfig: QuizViewConfig
        private get() = intent.getSerializableExtra(EXTRA_QUIZ_VIEW_CONFIG) as QuizViewConfig? ?: VocabBuilderQuizViewConfig()

    private val endPointConfig: EndPointConfig
        private get() = intent.getSerializableExtra(EXTRA_END_POINT_CONFIG) as EndPointConfig? ?: RecommendedThumbEndPointConfig()
    // The QuizData extra and its "quiz" entry have no fallback, so a missing value fails the cast.
    private val quizSet: QuizModel
        private get() = (intent.getSerializableExtra(EXTRA_QUIZ_DATA) as QuizData).variables["quiz"] as QuizModel
    private val wordListTypeName: String
        // A missing key gives an empty name. A missing id gives 0L, but a stored value of any type
        // other than Long fails the cast.
        private get() = ((intent.getSerializableExtra(EXTRA_QUIZ_DATA) as QuizData).variables["wordListTypeName"]
                ?: "") as String
    private val wordListTypeId: Long
        private get() = ((intent.getSerializableExtra(EXTRA_QUIZ_DATA) as QuizData).variables["wordListTypeId"]
                ?: 0.toLong()) as Long
    // Missing maxQuizProgress, points and maxRank entries all default to 0.
    private val maxQuizProgress: Int?
        private get() = ((intent.getSerializableExtra(EXTRA_QUIZ_DATA) as QuizData).variables["maxQuizProgress"]
                ?: 0) as Int?

    private val points: Int?
        private get() = ((intent.getSerializableExtra(EXTRA_QUIZ_DATA) as QuizData).variables["points"]
                ?: 0) as Int?

    private val maxRank: Int?
        private get() = ((intent.getSerializableExtra(EXTRA_QUIZ_DATA) as QuizData).variables["maxRank"]
                ?: 0) as Int?

    private val quizTitle: String
        // Shown only when the view config is a VocabProgessTesQuizViewConfig (see initialize).
        private get() = ((intent.getSerializableExtra(EXTRA_QUIZ_DATA) as QuizData).variables["title"]
                ?: "") as String

    private fun initViews() {
        // The play button toggles playback. Tapping anywhere on the player performs that same
        // button click, so both share one toggle.
        qev_video_player.setPlayBtnOnClickListener { if (!isVideoPlaying()) playVideo() else stopVideo() }
        qev_video_player.setOnClickListener(View.OnClickListener { qev_video_player.performPlayBtnClick() })
        ib_known_word.setOnClickListener(View.OnClickListener { presenter.onKnownWordClick() })
        // Skip is handed to the current fragment, and ignored before any fragment exists.
        qk_keyboard.btnSkip.setOnClickListener(View.OnClickListener { if (currentFragment != null) currentFragment!!.onSkip() })
        basicPlayer.listener = this
    }

    // The presenter is resumed before, and paused before, the base class handles each lifecycle
    // step.
    override fun onResume() {
        presenter.resume()
        super.onResume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    public override fun initialize() {
        // A progress-test config shows the quiz's own title, and every other config shows the
        // generic vocab builder label.
        val title = if (quizViewConfig is VocabProgessTesQuizViewConfig) quizTitle else getString(R.string.label_vocab_builder)
        setupActionBar(title)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun getScreenName(): String {
        return "VocabBuilder"
    }

    override fun getLayoutResource(): Int {
        return R.layout.vocab_builder_quiz_activity
    }

    @SuppressLint("SetTextI18n")
    override fun setFooter(wordListTypeName: String, rank: Int, isReview: Boolean) {
        val stringTitle = getString(if (isReview) R.string.review_word else R.string.new_word)
        // For example, name "Travel", rank 12 and not a review gives "Travel - <rank label> 12
        // (<new word label>)", with the labels taken from string resources.
        tv_vocab_footer.text = wordListTypeName + " - " + getString(R.string.label_rank) + " " + rank + " (" + stringTitle + ")"
    }

    override fun setFooterVisibility(visible: Boolean) {
        tv_vocab_footer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showFragment(data: QuizData) {
        // The fragment type comes from the word's data, checked against the presenter's allowed
        // types (see getQuizFragment).
        currentFragment = getQuizFragment(data, quizViewConfig)
        showFragment(R.id.main_container, currentFragment, false)
    }

    override fun onDetachedFromWindow() {
        // Releases the player view before the window goes away.
        qev_video_player.destroy()
        super.onDetachedFromWindow()
    }

    override fun close() {
        finish()
    }

    override fun onKnownWordChange(known: Boolean) {
        ib_known_word.setImageResource(if (known) R.drawable.ic_word_known else R.drawable.ic_word_unknown)
        tv_known_word_label.text = getString(if (known) R.string.removed_from_study else R.string.remove_from_study)
    }

    override fun knownWordVisibility(visible: Boolean) {
        ll_known_word_container.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun goToEndScreen(quizResult: QuizResult) {
        // Request code 1. The end screen's result comes back through onActivityResult.
        startActivityForResult(QuizEndScreenActivity.Companion.createIntent(this, presenter.getQuizViewConfig(), quizResult), 1)
    }

    @SuppressLint("SetTextI18n")
    override fun onStartQuizWord() {
        // For example, estimated progress 3 with max 10 shows "3 / 10", sets the bar's max to 10
        // and moves it to 3. The video stays covered until onFinishQuizWord uncovers it.
        val estimatedQuizProgress = presenter.getEstimatedQuizProgress()
        val maxProgress = presenter.getMaxProgress()
        qev_video_player.coverVideo = true
        tv_progress.text = estimatedQuizProgress.toString() + " / " + maxProgress
        sp_progress.maxProgress = maxProgress
        sp_progress.moveToProgress(estimatedQuizProgress)
        // The keyboard listener and character rules are re-applied at the start of every word.
        qk_keyboard?.apply {
            allowAll = this@VocabBuilderQuizActivity.allowAll
            listener = this@VocabBuilderQuizActivity
            allowedChars = this@VocabBuilderQuizActivity.allowedChars
        }
    }

    override fun onFinishQuizWord(correct: Boolean) {
        qev_video_player.coverVideo = false
        // The answer is recorded before endQuiz so the presenter has it when it ends the word.
        presenter.setCorrect(correct)
        presenter.endQuiz()
    }

    override fun nextQuiz() {
        presenter.nextQuiz()
    }

    override fun switchToTyping(mode: SwitchToTypingMode, remainingTime: Long) {
        // The mode switch is applied first, then the quiz is restarted with the remaining time.
        presenter.switchSpeakToTyping(mode, remainingTime)
        presenter.startQuiz()
    }

    // Keyboard presses are forwarded to the current fragment. They are dropped if no fragment is
    // shown yet.
    override fun onLetterPress(letter: String) {
        if (currentFragment != null) {
            currentFragment!!.onLetterPress(letter)
        }
    }

    override fun onDeletePress() {
        if (currentFragment != null) {
            currentFragment!!.onDeletePress()
        }
    }

    override fun onReturnPress() {
        if (currentFragment != null) {
            currentFragment!!.onReturnPress()
        }
    }

    override fun onSpacePress() {
        if (currentFragment != null) {
            currentFragment!!.onSpacePress()
        }
    }

    override fun showKeyboard(show: Boolean) {
        qk_keyboard.showKeyboardWithAnimation(show)
    }

    override fun showSkipButton(show: Boolean) {
        qk_keyboard.showSkipButton(show)
    }

    override fun prepareVideo() {
        // An empty URL sets no media source, but the adapter is still attached. playVideo then
        // stays a no-op until the player reports it has loaded.
        if (presenter.getVideoUrl().isNotEmpty()) {
            basicPlayer.setMediaSource(presenter.getVideoUrl())
        }
        qev_video_player.setPlayerAdapter(basicPlayer)
    }

    override fun isVideoPlaying(): Boolean {
        return basicPlayer.isPlaying
    }

    override fun playVideo() {
        // Both the player's loaded flag and allowToPlayVideo must hold. Otherwise nothing plays
        // and the presenter is not told.
        if (basicPlayer.hasBeenLoaded && allowToPlayVideo) {
            showPlayButton(false)
            qev_video_player.play()
            presenter.onPlayVideo()
        }
    }

    // Unlike playVideo there is no guard, so the presenter is told about a stop even if nothing
    // was playing.
    override fun stopVideo() {
        showPlayButton(true)
        qev_video_player.stop()
        presenter.onStopVideo()
    }

    // Playback that ends naturally restores the play button and notifies the presenter, without
    // calling stop on the view.
    override fun onMediaPlaybackEnded() {
        showPlayButton(true)
        presenter.onStopVideo()
    }

    override fun onFailedToPlay(error: Exception) {
        // Always reports code 0. The exception's text is used when its message is null.
        presenter.onFailedToPlayVideo(0, error.message ?: error.toString())
    }

    override fun showPlayButton(show: Boolean) {
        // Does nothing until the player has loaded, so the button never appears for a video that
        // cannot play.
        if (basicPlayer.hasBeenLoaded) {
            qev_video_player.showPlayBtn(show)
        }
    }

    override fun enableEnterButton(enable: Boolean) {
        qk_keyboard.enableEnterBtn = enable
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only these two result codes are forwarded; the request code is not checked.
        // END_SESSION_RESULT_CODE is also the code onBackPressed sets on this screen.
        if (resultCode == EcConstants.NEW_QUIZ_RESULT_CODE
                || resultCode == EcConstants.END_SESSION_RESULT_CODE) {
            passResultToPreviousActivity(resultCode)
        }
    }

    // Going back reports END_SESSION_RESULT_CODE, so the caller sees a back press the same way as
    // an end-session result from the end screen.
    override fun onBackPressed() {
        setResult(EcConstants.END_SESSION_RESULT_CODE)
        super.onBackPressed()
    }

    // The "type" entry picks the fragment. If the presenter disallows that type, a typing fragment
    // with hints is used; for example, a disallowed SPEAKING word becomes a hinted typing quiz.
    private fun getQuizFragment(data: QuizData, quizViewConfig: QuizViewConfig): BaseQuizFragment {
        val type = data.variables["type"] as QuizType
        return if (presenter.isAllowedQuizType(type.id)) {
            when (type) {
                QuizType.TYPING -> TypingRecallFragment.Companion.newInstance(data, TypingWithHints())
                QuizType.STRICT_TYPING -> TypingRecallFragment.Companion.newInstance(data, TypingWithNoHints())
                QuizType.SPEAKING -> SpeakRecallFragment.Companion.newInstance(data, quizViewConfig)
            }
        } else TypingRecallFragment.Companion.newInstance(data, TypingWithHints())
    }

    // Only a speaking fragment's state is kept. Under a typing fragment nothing is written, so a
    // recreated screen restarts at progress 0 with no saved state.
    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        if (currentFragment != null && currentFragment is SpeakRecallFragment) {
            // The saved progress is one less than the live value, so a live value of 5 is stored
            // as 4.
            outState?.putInt(EXTRA_CURRENT_QUIZ_PROGRESS, presenter.getCurrentQuizProgress() - 1)
            outState?.putSerializable(EXTRA_QUIZ_STATE_DATA, (currentFragment as SpeakRecallFragment).getQuizStateData())
        }
    }
}
