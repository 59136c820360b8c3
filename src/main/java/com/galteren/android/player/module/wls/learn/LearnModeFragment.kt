/*
 * Runs the learn-mode screen. A video player child fragment sits above a ViewPager2 of transcript
 * lines, with a bead progress bar and an input view that switches between keyboard and multiple
 * choice. The fragment is the passive view of LearnModeContract: keyboard keys, bead taps, page
 * swipes, player controls and overlay callbacks are forwarded to the injected presenter, which
 * drives playback, paging, progress and input back through the View methods. Word-detail and
 * subtitle overlays are added once as child fragments and afterwards only shown or hidden. While
 * either overlay is up, two flags block navigation, play and bead taps. Timers and the slow-speak
 * player are released when the view lifecycle is destroyed.
 */
package com.galteren.android.player.module.wls.learn

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.dialog.LoadingDialog
import com.galteren.android.core.lib.presentation.view.keyboard.TypingKeyboardView
import com.galteren.android.core.lib.presentation.view.progress.BeadProgressView
import com.galteren.android.core.lib.presentation.view.progress.BeadState
import com.galteren.android.core.lib.presentation.view.text.FillableSentenceTextView
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil
import com.galteren.android.core.lib.utils.ScreenUtils
import com.galteren.android.core.lib.utils.VideoSize
import com.galteren.android.core.lib.utils.activity.addFragment
import com.galteren.android.core.lib.utils.activity.hideFragment
import com.galteren.android.core.lib.utils.activity.isInFragmentStack
import com.galteren.android.core.lib.utils.activity.showFragment
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.core.lib.utils.view.setWeight
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.audio.AudioPlayer
import com.galteren.android.player.module.common.player.audio.ExoAudioPlayer
import com.galteren.android.player.module.common.player.video.ControlsListener
import com.galteren.android.player.module.common.player.video.PlayerListener
import com.galteren.android.player.module.common.viewpager.TranscriptOnPageListener
import com.galteren.android.player.module.common.viewpager.TranscriptPagerListener
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.LearnModeFragmentBinding
import com.galteren.android.player.module.wls.BaseWlsFragment
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.player.module.wls.learn.input.LearnModeInputView
import com.galteren.android.player.module.wls.learn.input.LearnModeInputView.InputMode
import com.galteren.android.player.module.wls.learn.line.LearnLineStateAdapter
import com.galteren.android.player.module.wls.learn.line.LearnModeLineFragment
import com.galteren.android.player.module.wls.learn.player.LearnModePlayerFragment
import com.galteren.android.player.module.wls.learnend.LearnEndActivity
import com.galteren.android.player.module.wls.learnend.LearnEndParam
import com.galteren.android.player.module.wls.subtitle.SubtitleFragment
import com.galteren.android.player.module.wls.word.WordDetail
import com.galteren.android.player.module.wls.word.WordDetailFragment
import com.galteren.android.player.module.wls.word.WordDetailState
import javax.inject.Inject

/**
 * Implements every child view and fragment listener itself, so all callbacks arrive in one place;
 * most only pass the event on to the presenter.
 */
class LearnModeFragment : BaseWlsFragment(R.layout.learn_mode_fragment), LearnModeContract.View, PlayerListener,
    TranscriptOnPageListener, TypingKeyboardView.EventListener, SubtitleFragment.EventListener,
    ControlsListener, BeadProgressView.BeadViewListener, LearnModeLineFragment.EventListener,
    FillableSentenceTextView.EventListener {

    companion object {
        /**
         * Bundle key under which newInstance stores the LearnModeParam and from which the param
         * getter reads it back.
         */
        private const val EXTRA_PARAM = "learnModeParam"

        /**
         * Puts the parameter into the arguments bundle, which Android restores when the fragment
         * is recreated. Without it, onViewCreated returns before setup and presenter.start run.
         */
        fun newInstance(param: LearnModeParam): LearnModeFragment {
            val bundle = Bundle()
            val fragment = LearnModeFragment()
            bundle.putParcelable(EXTRA_PARAM, param)
            fragment.arguments = bundle
            return fragment
        }

        private const val TAG = "LearnModeFragment"

        private const val LEARN_MODE_MIN_PAGE = 1
    }

    private val binding: LearnModeFragmentBinding by FragmentViewBindingDelegate(LearnModeFragmentBinding::class.java, this)
    /**
     * Main-thread handlers for delayed pause and next-line calls. All queued callbacks on them are
     * removed in cleanupResources, so none run after the view is destroyed.
     */
    private val pauseHandler by lazy { Handler(Looper.getMainLooper()) }
    private val nextLineHandler by lazy { Handler(Looper.getMainLooper()) }
    private val selectCorrectDefinitionTooltip by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Separate audio player for slowed-down playback of a line, independent of the video player.
     * It is created lazily on first use and destroyed in cleanupResources.
     */
    private val slowSpeakPlayer: AudioPlayer by lazy { ExoAudioPlayer(requireContext()) }
    private val loadingDialog by lazy { LoadingDialog(requireContext()) }

    @Inject
    lateinit var presenter: LearnModeContract.ActionListener

    private var playerFragment: LearnModePlayerFragment? = null
    private var wordDetailFragment: WordDetailFragment? = null
    private var subtitleFragment: SubtitleFragment? = null
    /**
     * While either flag is true, the line arrows, onPlay and bead touches are ignored, and a tap
     * on the dimmed view closes the open overlay.
     */
    private var isWordDetailShown = false
    private var isSubtitleShown = false
    /**
     * Switching to MULTIPLE_CHOICE hides both line arrows at once. Switching back to KEYBOARD does
     * not show them again; that is left to lockLinePager or onPageSelected.
     */
    private var inputMode = InputMode.KEYBOARD
        set(value) {
            field = value
            if (value == InputMode.MULTIPLE_CHOICE) {
                showNavigationBackward(false)
                showNavigationForward(false)
            }
        }
    /**
     * True when the keyboard would cover the current transcript; recomputed whenever the input
     * view is shown or first set up.
     */
    private var keyboardOverTranscript = false
    /**
     * Pager height and layout weight, captured the first time they are needed, with 0 meaning not
     * yet captured. Resizes are computed from these originals, so repeated shows do not shrink the
     * pager further each time.
     */
    private var origPagerHeight = 0
    private var origPagerWeight = 0
    /**
     * Measured transcript heights in pixels, keyed by pager position and filled by
     * setTranscriptHeight. A position with no entry counts as height 0 in the overlap checks.
     */
    private val transcriptHeights = HashMap<Int, Int>()
    override fun getScreenName() = "Learn mode screen"

    override fun getWlsFragmentTag(): String = TAG

    /**
     * Read from the arguments on every access; null when the bundle holds no param.
     */
    private val param: LearnModeParam?
        get() = arguments?.getParcelable(EXTRA_PARAM)

    /**
     * The presenter must be injected and given this view before setup, because setup calls
     * lockLinePager, which queries presenter.isFromEndScreen. The presenter's start comes last,
     * once the views and listeners exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Injector.inject(this)
        presenter.setView(this)
        val param = this.param ?: return
        presenter.setParam(param)
        setup()
        presenter.start()
    }

    private fun setup() {
        // Looks up the player fragment by tag first, so only one instance is ever added to the
        // container; otherwise a new one is created and added.
        if (!childFragmentManager.isInFragmentStack(LearnModePlayerFragment.TAG)) {
            playerFragment = LearnModePlayerFragment.newInstance()
            playerFragment?.let {
                it.addFragment(childFragmentManager, R.id.fl_learn_fragment_container, LearnModePlayerFragment.TAG)
            }

        } else {
            playerFragment = childFragmentManager.findFragmentByTag(LearnModePlayerFragment.TAG) as? LearnModePlayerFragment
        }
        binding.sbpvLearnMode.setBeadListener(this)
        binding.ivLmNavBackward.setOnClickListener {
            // Line navigation is ignored while an overlay is open.
            if (isSubtitleShown || isWordDetailShown) return@setOnClickListener
            presenter.onTranscriptBackward()
        }
        binding.ivLmNavForward.setOnClickListener {
            if (isSubtitleShown || isWordDetailShown) return@setOnClickListener
            presenter.onTranscriptForward()
        }
        // Closes whichever overlay is open. For word detail it also stops the explanation, hides
        // the divider, unlocks the pager and resumes the line from the player's current time.
        binding.vLearnModeDimmed.setOnClickListener {
            if (isSubtitleShown) {
                onSubtitleContinue()
            }
            if (isWordDetailShown) {
                wordDetailFragment?.stopExplainingWord()
                showDivider(false)
                lockLinePager(false)
                wordDetailFragment?.let {
                    it.hideFragment(childFragmentManager)
                }
                isWordDetailShown = false
                playerFragment?.getCurrentTime()?.let {
                    presenter.resumeLine(it)
                }
            }
        }

        // Multiple-choice taps pass the chosen index and whether it was correct to the presenter.
        binding.inputViewLearnMode.multipleChoiceListener = { index, correct ->
            presenter.onUserChooses(index, correct)
        }
        binding.inputViewLearnMode.keyboardListener = this
        binding.inputViewLearnMode.keyboardControls = this
        binding.inputViewLearnMode.keyboardBgColor = ContextCompat.getColor(requireContext(), R.color.bg_keyboard)
        // Only onDestroy does work: it releases the timers, the slow-speak player and the
        // presenter when the view lifecycle ends.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                this@LearnModeFragment.cleanupResources()
                super.onDestroy(owner)
            }
        })
        // Starting state: pager unlocked, enter and space disabled, and the input view hidden with
        // the pager at its original weight.
        lockLinePager(false)
        enableEnterBtn(false)
        enableSpaceBtn(false)
        inputViewInitialSetup()
    }

    override fun onResume() {
        presenter.resume()
        super.onResume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onActivityFinishing() {
        presenter.destroy()
    }

    override fun setTitle(title: String) {
        (activity as? WlsActivity)?.setCustomBarTitle(title)
    }

    override fun setMode(inputMode: InputMode) {
        this.inputMode = inputMode
    }

    /**
     * INVISIBLE rather than GONE keeps the bead bar's space in the layout, so hiding it does not
     * shift the views below.
     */
    override fun showBeadProgress(show: Boolean) {
        binding.sbpvLearnMode.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    override fun getVideoSize(): VideoSize {
        return ScreenUtils.getDetectedVideoSize(requireContext())
    }

    override fun showLoading(show: Boolean) {
        if (show) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    /**
     * Player and controls callbacks are attached here, when the presenter calls startListening,
     * not during setup.
     */
    override fun startListening() {
        playerFragment?.setPlayerListener(this)
        playerFragment?.setControlsListener(this)
    }

    override fun loadVideo(url: String, fromLocal: Boolean) {
        playerFragment?.setVideoUrl(url, fromLocal)
    }

    override fun isPlaying(): Boolean {
        return playerFragment?.isPlaying()!!
    }

    override fun play(timeInMillis: Long) {
        playerFragment?.play(timeInMillis)
    }

    /**
     * Each call restarts slow speak: any clip in progress is stopped and reset, the URL is loaded
     * and prepared, and only the span from startTime to endTime plays. The completion callback
     * stops the player.
     */
    override fun playSlowSpeak(url: String, startTime: Long, endTime: Long) {
        slowSpeakPlayer.stop()
        slowSpeakPlayer.reset()
        slowSpeakPlayer.loadAudioUrl(url)
        slowSpeakPlayer.prepare()
        slowSpeakPlayer.play(startTime, endTime) {
            slowSpeakPlayer.stop()
        }
    }

    override fun stopSlowSpeak() {
        slowSpeakPlayer.stop()
    }

    /**
     * Pauses the video after the delay on the main thread and then shows the player's navigation
     * arrows. A pending pause is dropped in cleanupResources.
     */
    override fun pausePlayer(delay: Long) {
        pauseHandler.postDelayed({
            playerFragment?.pause()
            showPlayerNavigationControl(true)
        }, delay)
    }

    override fun resumePlayer() {
        playerFragment?.resume()
    }

    override fun onClickCorrectTooltipCta() {
        presenter.onClickCorrectTooltip()
    }

    /**
     * The incorrect-answer tooltip action replays the line slowly instead of going on.
     */
    override fun onClickIncorrectTooltipCta() {
        presenter.onSlowSpeak()
    }

    override fun onTryAgain() {
        presenter.repeatLine()
    }

    override fun onSkip() {
        presenter.skipToNextUnansweredWord()
    }

    /**
     * Finds the subtitle fragment by tag or creates one, then attaches this listener again. It
     * adds the fragment on first show, shows it if it is already in the stack, or hides it. Asking
     * to hide a fragment that was never added only clears the flag.
     */
    override fun showSubtitleMenu(show: Boolean) {
        subtitleFragment =
            if (childFragmentManager.findFragmentByTag(SubtitleFragment.TAG) is SubtitleFragment) childFragmentManager.findFragmentByTag(
                SubtitleFragment.TAG
            ) as SubtitleFragment
            else SubtitleFragment.newInstance()
        subtitleFragment?.setListener(this)
        val inStack = childFragmentManager.isInFragmentStack(SubtitleFragment.TAG)
        if (show) {
            if (!inStack) {
                subtitleFragment?.let {
                    it.addFragment(
                        childFragmentManager, R.id.fl_learn_fragment_container, SubtitleFragment.TAG
                    )
                }

            } else {
                subtitleFragment?.let {
                    it.showFragment(childFragmentManager)
                }
            }
        } else {
            if (inStack) {
                subtitleFragment?.let {
                    it.hideFragment(childFragmentManager)
                }

            }
        }
        isSubtitleShown = show
    }

    /**
     * Follows the same add-once, show-or-hide pattern. The newInstance arguments are used only
     * when no fragment with the tag exists; an existing fragment gets the new word through
     * setWord. Showing also shows the divider and locks the pager.
     */
    override fun showWordDetail(show: Boolean, word: WordDetail?, state: WordDetailState, listener: (() -> Unit)?) {
        wordDetailFragment =
            if (childFragmentManager.findFragmentByTag(WordDetailFragment.TAG) is WordDetailFragment) childFragmentManager.findFragmentByTag(
                WordDetailFragment.TAG
            ) as WordDetailFragment
            else WordDetailFragment.newInstance(
                word, state, true, false, param?.dialogId ?: 0L, presenter.getTitle(), true
            )
        // The close callback undoes the show: it hides the divider and the fragment, unlocks the
        // pager, clears the flag, resumes the video and then runs the caller's listener.
        wordDetailFragment?.setListener {
            showDivider(false)
            lockLinePager(false)
            wordDetailFragment?.let {
                it.hideFragment(childFragmentManager)
            }
            isWordDetailShown = false
            resumePlayer()
            listener?.invoke()
        }
        val inStack = childFragmentManager.isInFragmentStack(WordDetailFragment.TAG)
        if (show) {
            if (!inStack) {
                wordDetailFragment?.let {
                    it.addFragment(childFragmentManager, R.id.fl_learn_fragment_container, WordDetailFragment.TAG)
                }
            } else {
                wordDetailFragment?.setWord(word)
                wordDetailFragment?.let {
                    it.showFragment(childFragmentManager)
                }
            }
            showDivider(true)
            lockLinePager(true)

        } else {
            showDivider(false)
            lockLinePager(false)

            if (inStack) {
                wordDetailFragment?.let {
                    it.hideFragment(childFragmentManager)
                }
            }
        }
        isWordDetailShown = show
    }

    override fun isWordDetailShown() = isWordDetailShown

    override fun isSubtitleShown() = isSubtitleShown

    override fun isSlowSpeakPlaying() = slowSpeakPlayer.isPlaying()

    /**
     * Builds a fresh adapter from the line ids and jumps to position. An offscreenPageLimit of 1
     * keeps one neighbouring page on each side created.
     */
    override fun setLines(position: Int, lines: List<LineData>) {
        val stateIds = lines.map { it.lineId }
        binding.vpLmLineFragment.offscreenPageLimit = 1
        val adapter = LearnLineStateAdapter(inputMode, stateIds, this)
        binding.vpLmLineFragment.adapter = adapter
        binding.vpLmLineFragment.currentItem = position
        binding.vpLmLineFragment.registerOnPageChangeCallback(
            TranscriptPagerListener(
                stateIds.size, this
            )
        )
    }

    override fun setLine(position: Int) {
        binding.vpLmLineFragment.currentItem = position
    }

    override fun getCurrentPosition(): Int {
        return binding.vpLmLineFragment.currentItem
    }

    override fun setCurrentPosition(position: Int) {
        binding.vpLmLineFragment.currentItem = position
    }

    /**
     * The label uses the bar's current maxProgress, so setMaxProgress must run first. For example,
     * a max of 12 and progress 3 shows "3/12" and scrolls the bar to bead 3.
     */
    override fun setProgress(progress: Int) {
        binding.tvLearnModeProgress.text = "${progress}/${binding.sbpvLearnMode.maxProgress}"
        binding.sbpvLearnMode.progress = progress
        binding.sbpvLearnMode.scrollToBead(progress)
    }

    override fun setMaxProgress(maxProgress: Int) {
        binding.sbpvLearnMode.maxProgress = maxProgress
    }

    override fun setAllowedCharacters(characters: String) {
        binding.inputViewLearnMode.keyboardAllowedChars = characters
        binding.inputViewLearnMode.keyboardAllowAll = false
    }

    /**
     * The input view receives only each word's multipleChoiceDescription, in list order, so
     * correctAnswerIndex must point into that same list.
     */
    override fun setChoices(correctAnswerIndex: Int, choices: List<WordData>) {
        binding.inputViewLearnMode.choices = choices.map { it.multipleChoiceDescription }
        binding.inputViewLearnMode.correctAnswerIndex = correctAnswerIndex
    }

    override fun resetInputView() {
        binding.inputViewLearnMode.reset()
    }

    /**
     * Pauses the video at once, then asks the presenter for the next line after the delay. The
     * pending call is cleared in cleanupResources.
     */
    override fun goToNextLine(delay: Long) {
        playerFragment?.pause()
        nextLineHandler.postDelayed({ presenter.nextLine() }, delay)
    }

    override fun onVideoReady() {
        presenter.onVideoReady()
    }

    override fun onPlayerChangeTime(timeInMillis: Long, durationInMillis: Long) {
        presenter.onPlayerChangeTime(timeInMillis, durationInMillis)
    }

    /**
     * At the end of the transcript, stops both audio sources, brings back the player arrows and
     * opens the end screen.
     */
    override fun onTranscriptEnd() {
        slowSpeakPlayer.stop()
        playerFragment?.pause()
        showPlayerNavigationControl(true)
        goToLearnEndScreen()
    }

    /**
     * Hides the arrow and its parent container together, so GONE leaves no empty container behind.
     */
    override fun showNavigationBackward(show: Boolean) {
        binding.ivLmNavBackward.visibility = if (show) View.VISIBLE else View.GONE
        (binding.ivLmNavBackward.parent as View).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showNavigationForward(show: Boolean) {
        binding.ivLmNavForward.visibility = if (show) View.VISIBLE else View.GONE
        (binding.ivLmNavForward.parent as View).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showNavigationPlayerBackward(show: Boolean) {
        playerFragment?.showNavigationPlayerBackward(show)
    }

    override fun showNavigationPlayerForward(show: Boolean) {
        playerFragment?.showNavigationPlayerForward(show)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * A swipe made by the user stops any slow-speak audio still playing.
     */
    override fun onUserPageScroll(userControl: Boolean) {
        if (userControl) {
            stopSlowSpeak()
        }
    }

    /**
     * In multiple-choice mode both arrows stay hidden. Otherwise the back arrow shows on any page
     * after the first, and the forward arrow is left as it was.
     */
    override fun onPageSelected(position: Int) {
        presenter.onPageSelected(position)
        if (inputMode == InputMode.MULTIPLE_CHOICE) {
            showNavigationBackward(false)
            showNavigationForward(false)
        } else {
            showNavigationBackward(position > 0)
        }
    }

    // Input View

    override fun onLetterPress(letter: String) {
        presenter.onLetterPress(letter)
    }
    override fun onDeletePress() {
        presenter.onDeletePress()
    }

    override fun onReturnPress() {
        presenter.onReturnPress()
    }

    override fun onSpacePress() {

    }

    override fun enableEnterBtn(enable: Boolean) {
        binding.inputViewLearnMode.keyboardEnableEnterBtn = enable
    }

    override fun enableSpaceBtn(enable: Boolean) {
        binding.inputViewLearnMode.keyboardEnableSpace = enable
    }

    /**
     * Shows or hides the input view and shrinks the pager by weight when the keyboard would cover
     * the transcript. For example, container 400 px, keyboard 300, transcript 200, origPagerHeight
     * 400 and margin 40 give a diff of 100, a target of 640, an extra of 240 and a ratio of 0.375.
     * A weight of 100 then becomes (100 - 18.75).toInt() = 81. Hiding restores the original
     * weight.
     */
    override fun showInputView(show: Boolean, animate: Boolean, listener: (() -> Unit)?) {
        val showBackward = (binding.vpLmLineFragment.currentItem > 0 && show)
        keyboardOverTranscript = isKeyboardOverlapsTranscript()
        lockLinePager(show)
        showNavigationPlayerBackward(showBackward)
        showNavigationPlayerForward(show)
        // The listener is replaced on each call; the caller's callback runs when the input view's
        // show or hide animation completes.
        binding.inputViewLearnMode.listener = object : LearnModeInputView.EventListener {
            override fun onInputViewAnimationComplete() {
                listener?.invoke()
            }
        }
        binding.inputViewLearnMode.show(inputMode, show, animate)
        if (keyboardOverTranscript) {
            // The pager height is captured once. If the pager has not been laid out yet, it stays
            // 0 and the resize below is skipped.
            if (origPagerHeight == 0) origPagerHeight = binding.vpLmLineFragment.height
            val heightDiff = calculatedDiffFromKeyboard()
            val spaceMargin = PixelUtil.dpToPx(requireContext(), resources.getDimension(R.dimen.huge_space)).toInt()
            val targetPagerHeight = heightDiff * 2 + origPagerHeight + spaceMargin
            val recalcWeight = targetPagerHeight - origPagerHeight
            val weightPercent = recalcWeight / targetPagerHeight.toFloat()
            if (origPagerHeight != 0) {
                resizePager(
                    (getPagerWeight() - (weightPercent * 50)).toInt(),
                    animate
                )
            }
        }
        if (!show) {
            resizePager(getPagerWeight(), animate)
        }
    }

    /**
     * Repeats the overlap resize without animation while the input view starts hidden. It then
     * ends by setting the pager to its original weight.
     */
    private fun inputViewInitialSetup() {
        keyboardOverTranscript = isKeyboardOverlapsTranscript()
        lockLinePager(false)
        binding.inputViewLearnMode.show(inputMode, false, false)
        if (keyboardOverTranscript) {
            if (origPagerHeight == 0) origPagerHeight = binding.vpLmLineFragment.height
            val heightDiff = calculatedDiffFromKeyboard()
            val spaceMargin = PixelUtil.dpToPx(requireContext(), resources.getDimension(R.dimen.huge_space)).toInt()
            val targetPagerHeight = heightDiff * 2 + origPagerHeight + spaceMargin
            val recalcWeight = targetPagerHeight - origPagerHeight
            val weightPercent = recalcWeight / targetPagerHeight.toFloat()
            if (origPagerHeight != 0) {
                resizePager(
                    (getPagerWeight() - (weightPercent * 50)).toInt(),
                    false
                )
            }
        }
        resizePager(getPagerWeight(), false)
    }

        override fun onSubtitleTurned(on: Boolean) {
        }

        override fun onNativeSubtitleTurned(on: Boolean) {
        }

        /**
         * Closing the subtitle menu hides the divider and unlocks the pager but does not resume
         * playback.
         */
        override fun onSubtitleContinue() {
            showDivider(false)
            lockLinePager(false)
            subtitleFragment?.let {
                it.hideFragment(childFragmentManager)
            }
            isSubtitleShown = false
        }

        override fun onPlaySlow() {
            presenter.onSlowSpeak()
        }

        override fun onHoldRewind() {}

        override fun onRewind() {
            presenter.onNavigationBackward()
        }

        override fun onHoldFastForward() {}

        /**
         * Ignored while an overlay is open.
         */
        override fun onPlay() {
            if (isWordDetailShown || isSubtitleShown) return
            presenter.onPlay()
        }

        override fun onPauseControl() {
            playerFragment?.pause()
            showPlayerNavigationControl(true)
        }

        override fun onFastForward() {
            presenter.onNavigationForward()
        }

        override fun onWordClick(wordDetails: WordData) {
            presenter.onWordClick(wordDetails)
        }

        override fun onMissingLetterClick(wordPosition: Int, letter: String, wordDetails: WordData) {
            presenter.onMissingLetterClick(wordPosition, letter, wordDetails)
        }

        override fun onClickCorrectTooltip() {
        }

        /**
         * Opening subtitles pauses the video, silences slow speak, then shows the menu and the
         * divider and locks the pager behind it.
         */
        override fun onShowSubtitles() {
            pausePlayer()
            stopSlowSpeak()
            showSubtitleMenu(true)
            showDivider(true)
            lockLinePager(true)
        }

    /**
     * Opens the end screen with request code 1; its result comes back through onActivityResult.
     */
    override fun goToLearnEndScreen() {
        val learnEndParam = buildLearnEndParam()
        val intent = LearnEndActivity.createIntent(context, learnEndParam)
        startActivityForResult(intent, 1)
    }

    override fun isInputViewVisibleToUser(): Boolean {
        return binding.inputViewLearnMode.isVisibleToUser
    }

    /**
     * Any field missing from the presenter's param falls back to 0 or false.
     */
    private fun buildLearnEndParam(): LearnEndParam {
        val presenterParam = presenter.getParam()
        val id = presenterParam?.dialogId ?: 0L
        val unitId = presenterParam?.unitId ?: 0L
        val courseId = presenterParam?.courseId ?: 0L
        val forceDynamicMode = presenterParam?.forceDynamicMode ?: false
        val title = presenter.getTitle()
        val lastActivity = presenterParam?.isLastActivity ?: false
        val lastToComplete = presenterParam?.isLastToComplete ?: false
        return LearnEndParam(id, unitId, courseId, 10, title, lastActivity, lastToComplete, forceDynamicMode)
    }

    /**
     * Bead taps are ignored while an overlay is open or before the video is ready.
     */
    override fun onBeadTouch(progress: Int, state: BeadState?) {
        if (isWordDetailShown || isSubtitleShown || !presenter.isVideoReady()) return
        presenter.onBeadTouch(progress)
    }

    /**
     * Only beads whose state actually differs are updated, so an unchanged bead is not animated
     * again.
     */
    override fun setBeadProgress(position: Int, state: BeadState, animate: Boolean) {
        if (binding.sbpvLearnMode.getBeadState(position) != state) {
            binding.sbpvLearnMode.setBeadState(position, state, animate)
        }
    }

    override fun showDivider(show: Boolean) {
        binding.vLearnModeDivider.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * User swiping is allowed only when the pager is not locked and the screen was not reached
     * from the end screen. The arrows follow the lock alone, with backward shown only after the
     * first page.
     */
    override fun lockLinePager(lock: Boolean) {
        val isFromEndScreen = presenter.isFromEndScreen()
        binding.vpLmLineFragment.isUserInputEnabled = !isFromEndScreen && !lock
        val showBackward = (binding.vpLmLineFragment.currentItem > 0 && !lock)
        val showForward = (!lock)
        showNavigationBackward(showBackward)
        showNavigationForward(showForward)
    }

    override fun dimLinePager(dim: Boolean) {
        binding.vLearnModeDimmed.visibility = if (dim) View.VISIBLE else View.GONE
    }

    /**
     * pagerEdge is where the pager's top lies below the player's top, given that the pager started
     * at origPagerHeight. It is compared with the bottom of the vertically centred play button.
     * For example, player 600, button 100, original 400 and current 700 give a button edge of 350
     * and a pager edge of 300, so the result is true.
     */
    override fun isPagerOverlapPlayer(): Boolean {
        val playerFragmentConsumer = playerFragment ?: return false
        val playerHeight = playerFragmentConsumer.getHeight()
        val playButtonHeight = playerFragmentConsumer.getPlayButtonHeight()
        val curRelativeHeight = binding.vpLmLineFragment.height
        val origRelativeHeight = playerHeight + origPagerHeight
        val playButtonEdge = (playerHeight / 2) - (playButtonHeight / 2) + playButtonHeight
        val pagerEdge = (origRelativeHeight - curRelativeHeight)
        Log.d(TAG, "playButtonEdge: ${playButtonEdge}, pagerEdge: ${pagerEdge}")
        return pagerEdge < playButtonEdge
    }

    override fun showControlButton(show: Boolean) {
        playerFragment?.showControlButton(show)
        showPlayerNavigationControl(show)
    }

    /**
     * A result code of 1000 asks to jump to the word whose keyId is in the extras, or 0 if absent.
     * Any other result is passed to the activity, which then finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1000) {
            val keyId = data?.getLongExtra("keyId", 0L) ?: 0L
            presenter.jumpToWord(keyId)
        } else {
            activity?.setResult(resultCode)
            activity?.finish()
        }
    }

    /**
     * Applies the weight to the line container through setWeight; animation and the completion
     * listener are optional.
     */
    private fun resizePager(weight: Int, withAnimation: Boolean = false, withListener: (() -> Unit)? = null) {
        binding.clLmLineFragment.setWeight(0, weight, 0L, withAnimation, withListener)
    }

    /**
     * Stores each line's measured transcript height and overwrites any earlier value for that
     * position.
     */
    fun setTranscriptHeight(position: Int, height: Int) {
        transcriptHeights[position] = height
    }

    /**
     * Overlap means the space left below the transcript is smaller than the keyboard. For example,
     * container 400, transcript 200 and keyboard 300 give 200 < 300, so the result is true.
     */
    private fun isKeyboardOverlapsTranscript(): Boolean {
        val currentItem = binding.vpLmLineFragment.currentItem
        val keyboardHeight = binding.inputViewLearnMode.calculatedHeight

        val transcriptHeight = transcriptHeights[currentItem] ?: 0

        return (binding.clLmLineFragment.height - transcriptHeight) < keyboardHeight
    }

    /**
     * The absolute gap between keyboard plus transcript and the container height; for example,
     * |300 + 200 - 400| = 100.
     */
    private fun calculatedDiffFromKeyboard(): Int {
        val currentItem = binding.vpLmLineFragment.currentItem
        val keyboardHeight = binding.inputViewLearnMode.calculatedHeight

        val transcriptHeight = transcriptHeights[currentItem] ?: 0

        return kotlin.math.abs(keyboardHeight + transcriptHeight - binding.clLmLineFragment.height)
    }

    /**
     * Reads the weight from the LinearLayout params once and caches it. If the params are another
     * type, or the weight truncates to 0, it stays 0 and is read again on later calls.
     */
    private fun getPagerWeight(): Int {
        if (binding.clLmLineFragment.layoutParams is LinearLayout.LayoutParams && origPagerWeight == 0) {
            val clLayoutParams = binding.clLmLineFragment.layoutParams as LinearLayout.LayoutParams
            origPagerWeight = clLayoutParams.weight.toInt()
        }
        return origPagerWeight
    }

    /**
     * The backward arrow shows only after the first line; the forward arrow follows show.
     */
    private fun showPlayerNavigationControl(show: Boolean) {
        val showBackward = (binding.vpLmLineFragment.currentItem > 0 && show)
        playerFragment?.showNavigationPlayerBackward(showBackward)
        playerFragment?.showNavigationPlayerForward(show)
    }

    /**
     * Runs when the view lifecycle is destroyed. It releases the slow-speak player, destroys the
     * presenter and drops every queued handler callback, so no delayed pause or next-line call
     * reaches a destroyed view.
     */
    private fun cleanupResources() {
        slowSpeakPlayer.stop()
        slowSpeakPlayer.destroy()
        presenter.destroy()
        pauseHandler.removeCallbacksAndMessages(null)
        nextLineHandler.removeCallbacksAndMessages(null)
        selectCorrectDefinitionTooltip.removeCallbacksAndMessages(null)
    }
}
