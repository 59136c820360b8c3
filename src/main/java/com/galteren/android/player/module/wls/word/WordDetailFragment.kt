/*
 * Shows one word's details (label, part of speech, definition, example, difficulty level and
 * phoneme pronunciation) and lets the user play it, compare it with a native recording, mark it as
 * a favourite or report its translation. newInstance packs the options into the arguments Bundle.
 * setup reads that Bundle, wires the click handlers, applies the button state and calls setWord,
 * which fills the views and, when the activity ids are valid, hands the word to the presenter. The
 * presenter answers through the View contract methods, such as showFavoriteIcon, setAsFavorite and
 * playSpokenWord. After each setWord, a one-time layout listener shrinks the text, and shrinks it
 * further if the details would overlap the continue button.
 */
package com.galteren.android.player.module.wls.word

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galteren.android.core.lib.enums.TranslationSource
import com.galteren.android.core.lib.presentation.view.phoneme.TalkingPhonemeTextView
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.audio.AudioPlayer
import com.galteren.android.player.module.common.player.audio.ExoAudioPlayer
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.WordDetailFragmentBinding
import com.galteren.android.player.module.wls.word.adapter.WordDetailPhonemeAdapter
import com.galteren.android.player.module.wls.word.data.ReportContent
import com.galteren.android.player.module.wls.word.data.ReportTranslationData
import com.galteren.android.root.injection.base.BaseFragment
import javax.inject.Inject

/**
 * Serves four roles: the view the presenter drives, the click listener for the pronunciation
 * view's phonemes, the success callback of the report child dialog, and the layout-change listener
 * that resizes the text.
 */
class WordDetailFragment : BaseFragment(R.layout.word_detail_fragment), WordDetailContract.View,
    TalkingPhonemeTextView.OnPhonemeClickListener, ReportSuccessListener, View.OnLayoutChangeListener {

    /**
     * Injected in onViewCreated, not at construction, so setWord checks isInitialized before
     * touching it.
     */
    @Inject
    lateinit var presenter: WordDetailContract.ActionListener

    private val binding by FragmentViewBindingDelegate(WordDetailFragmentBinding::class.java, this)
    private var wordDetail: WordDetail? = null
    /**
     * Every assignment also restyles the continue button; any value other than CONTINUE or
     * TRY_AGAIN hides it, while INVISIBLE still keeps its space in the layout.
     */
    private var state: WordDetailState = WordDetailState.CONTINUE
        set(value) {
            field = value
            when (field) {
                WordDetailState.CONTINUE -> setContinueState()
                WordDetailState.TRY_AGAIN -> setTryAgainState()
                else -> setDisabledState()
            }
        }
    /**
     * Assigning hides or shows the pronunciation view at once; GONE also frees its space.
     */
    private var enablePhonemes: Boolean = true
        set(value) {
            field = value
            showPhonemes(field)
        }
    private var showExample: Boolean = true
        set(value) {
            field = value
            showExample(field)
        }
    /**
     * Runs after the continue button stops the speech; while it is null, a tap only stops the
     * speech.
     */
    private var listener: (() -> Unit)? = null
    /**
     * The delegate is kept separately so onDestroy can ask isInitialized without creating the
     * player; requireContext means the first use must happen while the fragment is attached.
     */
    private val audioPlayerDelegate = lazy<AudioPlayer> { ExoAudioPlayer(requireContext()) }
    private val audioPlayer: AudioPlayer by audioPlayerDelegate

    private var adapter: WordDetailPhonemeAdapter? = null

    /**
     * Original sizes in sp, captured once; every resize divides these originals rather than the
     * current sizes, so repeated passes do not compound.
     */
    private var origNameSize = 0f
    private var origPosSize = 0f
    private var origDefinitionSize = 0f
    private var origExampleSize = 0f
    private var origDiffSize = 0f
    private var origPronunciationSize = 0f
    private var origCtaSize = 0f
    /**
     * dialogId and dialogTitle are only passed on to the report dialog's data.
     */
    private var dialogId: Long = 0
    private var dialogTitle = ""

    /**
     * Set after the first capture of the original sizes so later layout passes do not capture
     * already-shrunk sizes.
     */
    private var recalculated = false

    override fun getScreenName(): String {
        return "Word detail screen"
    }

    /**
     * The presenter gets the view before start so it can call back during start; setup comes last
     * and may then call presenter methods through setWord.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Injector.inject(this)
        presenter.setView(this)
        presenter.start()
        setup()
    }

    /**
     * Stops the speech animations of the name and pronunciation views when the screen leaves the
     * foreground.
     */
    override fun onStop() {
        super.onStop()
        stopTalking()
    }

    /**
     * Destroys the player only if it was ever created; checking the delegate avoids building a
     * player just to destroy it.
     */
    override fun onDestroy() {
        if (audioPlayerDelegate.isInitialized()) {
            audioPlayer.destroy()
        }
        super.onDestroy()
    }

    private fun setup() {
        var listen = false
        var autoPlay = false
        arguments?.apply {
            wordDetail = getParcelable(WORD)
            // Arguments must come from newInstance, which always stores a STATE; without that key,
            // the cast to a non-null type throws.
            state = getSerializable(STATE) as WordDetailState
            enablePhonemes = getBoolean(ENABLE_PHONEMES)
            showExample = getBoolean(SHOW_EXAMPLE)
            dialogId = getLong(DIALOG_ID)
            dialogTitle = getString(DIALOG_TITLE, "")
            // True when a native speaker's recording exists; it picks the compare icon and later
            // makes the listen button notify the presenter.
            listen = wordDetail?.spokenLineAudioUrl.orEmpty().isNotEmpty()
            autoPlay = getBoolean(AUTO_PLAY_WORD, false)
        }
        binding.apply {
            btnWordDetailContinue.setOnClickListener {
                stopTalking()
                listener?.invoke()
            }
            llReportButton.setOnClickListener {
                // Missing ids fall back to 0 and missing text to an empty string, so the report
                // dialog always receives complete data.
                val reportId = wordDetail?.word?.linedId ?: 0L
                val reportSourceType = wordDetail?.word?.translationSourceId?.id ?: 0
                ReportWordTranslationFragment.newInstance(
                    ReportTranslationData(
                        translationSourceId = reportSourceType,
                        wordId = wordDetail?.word?.wordId ?: 0L,
                        translation = wordDetail?.word?.description ?: "",
                        label = wordDetail?.word?.label ?: "",
                        lineId = reportId,
                        dialogId = dialogId,
                        dialogTitle = dialogTitle
                    )
                ).show(childFragmentManager, "")
            }
            if (listen) {
                ivListenWord.setImageResource(R.drawable.ic_word_detail_compare)
            }
            // Passing true lets playWordSound tell the presenter when the word finishes, but only
            // when a native recording exists.
            ivListenWord.setOnClickListener {
                stopTalking()
                playWordSound(true)
            }

            // CompoundButton also calls this on programmatic changes, so setAsFavorite from the
            // presenter also reaches presenter.favoriteWord.
            cbLikeWord.setOnCheckedChangeListener { _, isChecked ->
                wordDetail?.word?.apply {
                    presenter.favoriteWord(this, isChecked)
                }
            }
        }

        when (state) {
            WordDetailState.CONTINUE -> setContinueState()
            WordDetailState.TRY_AGAIN -> setTryAgainState()
            else -> setDisabledState()
        }
        showPhonemes(enablePhonemes)
        setWord(wordDetail, autoPlay)

        showExample(showExample)

        // Tied to the view lifecycle, so the audio player is stopped and the presenter released
        // each time the view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) = super.onCreate(owner)
            override fun onStart(owner: LifecycleOwner) = super.onStart(owner)
            override fun onResume(owner: LifecycleOwner) = super.onResume(owner)
            override fun onPause(owner: LifecycleOwner) = super.onPause(owner)
            override fun onStop(owner: LifecycleOwner) = super.onStop(owner)
            // This stops the audio player and destroys the presenter.
            override fun onDestroy(owner: LifecycleOwner) {
                cleanupResources()
                super.onDestroy(owner)
            }
        })
    }

    /**
     * Can be called again from outside to show another word; the autoPlay default here is true,
     * while setup passes the argument's value, which defaults to false. An activityId or
     * activityTypeId of -1 skips every presenter call.
     */
    fun setWord(wordDetail: WordDetail?, autoPlay: Boolean = true) {
        this.wordDetail = wordDetail
        wordDetail?.apply {
            word?.apply {
                val listenNativeSpeaker = wordDetail.spokenLineAudioUrl.orEmpty().isNotEmpty()
                val activityIdsValid = this@WordDetailFragment::presenter.isInitialized &&
                    activityId != -1L && activityTypeId != -1L
                binding.apply {
                    tvWordName.text = label
                    tvWordName.soundUrl = audioUrl
                    tvWordPos.text = partOfSpeech
                    tvWordDefinition.text = description
                    tvWordExample.text = example
                    tvWordDiffLevel.level = difficultyLevel
                    // The report button changes only for words with a known translation source and
                    // a translation; otherwise it keeps the visibility set in the layout. A word
                    // already in ReportContent shows the reported, non-clickable state.
                    if (translationSourceId?.id != TranslationSource.UNKNOWN.id && hasTranslation()) {
                        if (ReportContent.hasWordReported(word.wordId)) {
                            setReportedUI()
                        } else {
                            llReportButton.visibility = View.VISIBLE
                            ivReportIcon.setImageResource(R.drawable.icon_flag)
                            tvReport.text = (getString(R.string.report))
                            llReportButton.isClickable = true
                        }
                    }
                    // A new adapter is built on each call, pairing the word's expected phonemes
                    // with a mutable copy of the spoken ones.
                    val adapter = WordDetailPhonemeAdapter(
                        word.phonemes,
                        spokenWordData.spokenPhonemes.toMutableList()
                    )
                    this@WordDetailFragment.adapter = adapter
                    tvWordPronunciation.setAdapter(this@WordDetailFragment.adapter!!)
                    tvWordPronunciation.listener = this@WordDetailFragment

                    // Clears any highlight left from a previous word before the new one can be
                    // played.
                    tvWordName.reset()
                    ivListenWord.setImageResource(
                        if (listenNativeSpeaker) {
                            R.drawable.ic_word_detail_compare
                        }
                        else {
                            R.drawable.ic_listen_word
                        }
                    )
                }
                if (activityIdsValid) {
                    presenter.setWordDetail(wordDetail)
                    presenter.setWordAsFavorite(word)
                    presenter.flagAsStudiedWord(word)
                }
                if (autoPlay) {
                    playWordSound()
                }
                // Registered on every call; onLayoutChange removes it after one run, so each new
                // word is resized once.
                view?.addOnLayoutChangeListener(this@WordDetailFragment)
            }
        }
    }

    override fun showWordDifficulty(show: Boolean) {
        binding.tvWordDiffLevel.visibility = (if (show) View.VISIBLE else View.INVISIBLE)
    }

    /**
     * Clears the name's highlighting so only the tapped phoneme is marked, then speaks the phoneme
     * at that position.
     */
    override fun onPhonemeClick(position: Int, phoneme: String) {
        binding.apply {
            tvWordName.reset()
            tvWordPronunciation.setHighlightTxtBgColor(ContextCompat.getColor(context!!, R.color.btn_informative))
            tvWordPronunciation.pronounce(position)
        }
    }

    private fun stopTalking() {
        binding.apply {
            tvWordName.stop()
            tvWordPronunciation.stop()
        }
    }

    /**
     * listen is true only from the listen button, so autoplay never triggers
     * presenter.wordSoundEnded; the callback runs when the name view finishes talking.
     */
    private fun playWordSound(listen: Boolean = false) {
        binding.tvWordName.apply {
            reset()
            highlighterColor = ContextCompat.getColor(this@WordDetailFragment.context!!, R.color.btn_informative)
            talk {
                val nativeAudioUrlAvailable = wordDetail?.spokenLineAudioUrl?.isNotEmpty() == true
                if (listen && nativeAudioUrlAvailable) {
                    presenter.wordSoundEnded()
                }
            }
        }
    }

    /**
     * Stops any clip still playing before loading the new URL, so two clips never overlap; only
     * the span from startTime to endTime is played.
     */
    override fun playSpokenWord(url: String, startTime: Long, endTime: Long) {
        audioPlayer.apply {
            stop()
            loadAudioUrl(url)
            prepare()
            play(startTime, endTime)
        }
    }

    /**
     * Public twin of stopTalking, for callers outside the fragment.
     */
    fun stopExplainingWord() {
        binding.apply {
            tvWordName.stop()
            tvWordPronunciation.stop()
        }
    }

    fun setListener(listener: (() -> Unit)?) {
        this.listener = listener
    }

    override fun showFavoriteIcon(show: Boolean) {
        binding.cbLikeWord.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    override fun showLoading(show: Boolean) {
        binding.pbLikeWord.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    override fun setAsFavorite(favorite: Boolean) {
        binding.cbLikeWord.isChecked = favorite
    }

    private fun showPhonemes(show: Boolean) {
        binding.tvWordPronunciation.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showExample(show: Boolean) {
        binding.tvWordExample.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    private fun setContinueState() {
        binding.apply {
            btnWordDetailContinue.text = context?.getString(R.string.label_continue)
            btnWordDetailContinue.setBackgroundColor(
                ContextCompat.getColor(context!!, R.color.btn_informative)
            )
            btnWordDetailContinue.cornerRadius = PixelUtil.dpToPx(context!!, 3)
            btnWordDetailContinue.visibility = View.VISIBLE
        }
    }

    private fun setTryAgainState() {
        binding.apply {
            btnWordDetailContinue.text = context?.getString(R.string.try_again)
            btnWordDetailContinue.setBackgroundColor(
                ContextCompat.getColor(context!!, R.color.lipstick_red)
            )
            btnWordDetailContinue.cornerRadius = PixelUtil.dpToPx(context!!, 3)
            btnWordDetailContinue.visibility = View.VISIBLE
        }
    }

    private fun setDisabledState() {
        binding.btnWordDetailContinue.visibility = View.INVISIBLE
    }

    /**
     * Tries the milder scale first and the stronger one only on overlap, then removes itself so
     * the resize runs once per setWord.
     */
    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        recalculateViewSizes(true)
        if (isDetailsOverlapCta()) {
            recalculateViewSizes(false)
        }
        this.view?.removeOnLayoutChangeListener(this)
    }

    /**
     * Compares the container's height plus its top and bottom margins with the root height minus
     * the button. Example: 600 + 16 + 16 = 632 against 700 − 80 = 620 gives true. Needs the root
     * view, so it must run while the view exists.
     */
    private fun isDetailsOverlapCta(): Boolean {
        binding.apply {
            val containerBottomMargin =
                (llWordContainer.layoutParams as ConstraintLayout.LayoutParams).bottomMargin
            val containerTopMargin = (llWordContainer.layoutParams as ConstraintLayout.LayoutParams).topMargin
            val containerHeight = llWordContainer.height + containerBottomMargin + containerTopMargin
            val allowableHeight = view!!.height - btnWordDetailContinue.height
            return containerHeight > allowableHeight
        }
    }

    /**
     * Divides each stored original size by a factor. With a name of 30 sp, the mild pass (reset =
     * true) gives 30 / 1.5 = 20 sp and the strong pass 30 / 2.1 ≈ 14.3 sp. Pronunciation goes from
     * 24 to 24 / 1.2 = 20 on the mild pass, but back to its original 24 on the strong pass.
     */
    private fun recalculateViewSizes(reset: Boolean = false) {
        if (!recalculated) {
            binding.apply {
                // textSize is read in px but set in sp, so each size is converted to sp before it
                // is stored.
                origNameSize = PixelUtil.pxToSp(context!!, tvWordName.textSize)
                origPosSize = PixelUtil.pxToSp(context!!, tvWordPos.textSize)
                origDefinitionSize = PixelUtil.pxToSp(context!!, tvWordDefinition.textSize)
                origExampleSize = PixelUtil.pxToSp(context!!, tvWordExample.textSize)
                origDiffSize = PixelUtil.pxToSp(context!!, tvWordDiffLevel.textSize)
                origPronunciationSize = tvWordPronunciation.getSize()
                origCtaSize = PixelUtil.pxToSp(context!!, btnWordDetailContinue.textSize)
            }
            recalculated = true
        }
        val scaleFactor = if (reset) 1.5f else 2.1f
        val captionScaleFactor = if (reset) 1.35f else 2.1f
        val pronunciationScaleFactor = if (reset) 1.2f else 1f
        println("recalculateViewSizes $recalculated, scaleFactor: $scaleFactor, captionScaleFactor: $captionScaleFactor, pronunciationScaleFactor: $pronunciationScaleFactor, origDefinitionSize: $origDefinitionSize, origNameSize: $origNameSize, calculated: ${origNameSize / scaleFactor}, reset: $reset")
        binding.apply {
            tvWordName.textSize = (origNameSize / scaleFactor)
            tvWordPos.textSize = (origPosSize / captionScaleFactor)
            tvWordDefinition.textSize = (origDefinitionSize / captionScaleFactor)
            tvWordExample.textSize = (origExampleSize / captionScaleFactor)
            tvWordDiffLevel.textSize = (origDiffSize / scaleFactor)
            btnWordDetailContinue.textSize = (origCtaSize / scaleFactor)
            tvWordPronunciation.setSize(origPronunciationSize / pronunciationScaleFactor)
        }
    }

    /**
     * Runs when the view is destroyed; reading audioPlayer creates it through lazy if it was
     * unused, and onDestroy then destroys it.
     */
    private fun cleanupResources() {
        audioPlayer.stop()
        presenter.destroy()
    }

    /**
     * Shows a solid flag with an empty label and makes the button unclickable, so the word cannot
     * be reported twice.
     */
    private fun setReportedUI() {
        binding.llReportButton.visibility = View.VISIBLE
        binding.ivReportIcon.setImageResource(R.drawable.flag_solid)
        binding.tvReport.text = ("")
        binding.llReportButton.isClickable = false
    }

    override fun onActivityFinishing() {
    }

    /**
     * Called by the report dialog; recording the id in ReportContent lets later setWord calls show
     * the reported state at once.
     */
    override fun reportSuccessful(id: Long) {
        setReportedUI()
        ReportContent.addReportedWord(id)
    }
    /**
     * Argument keys shared by newInstance and setup; both must use the same constants.
     */
    companion object {
        val TAG = "WordDetailFragment"
        private const val WORD = "word"
        private const val STATE = "state"
        private const val ENABLE_PHONEMES = "enablePhonemes"
        private const val SHOW_EXAMPLE = "showExample"
        private const val DIALOG_ID = "dialogId"
        private const val DIALOG_TITLE = "dialogTitle"
        private const val AUTO_PLAY_WORD = "autoPlay"

        /**
         * The arguments must be built here, because setup expects every key, STATE above all, to
         * be present.
         */
        fun newInstance(
            wordDetail: WordDetail?,
            state: WordDetailState = WordDetailState.CONTINUE,
            enablePhonemes: Boolean = true,
            showExample: Boolean = true,
            dialogId: Long = 0,//report dialog
            dialogTitle: String = "",//report dialog
            autoPlay: Boolean = false
        ): WordDetailFragment {
            return WordDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(WORD, wordDetail)
                    putSerializable(STATE, state)
                    putBoolean(ENABLE_PHONEMES, enablePhonemes)
                    putBoolean(SHOW_EXAMPLE, showExample)
                    putLong(DIALOG_ID, dialogId)
                    putString(DIALOG_TITLE, dialogTitle)
                    putBoolean(AUTO_PLAY_WORD, autoPlay)
                }
            }
        }
    }
}
