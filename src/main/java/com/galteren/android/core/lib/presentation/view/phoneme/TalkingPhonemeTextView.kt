/*
 * Shows the adapter's phonemes as wrapping, boxed symbols and plays each phoneme's raw sound
 * resource while highlighting its box. invalidate, which every setter and playback step calls,
 * removes all children and rebuilds them from the adapter data, the highlight index and per-index
 * spoken status. Playback runs on a main-looper Handler. talk and pronounce post one shared
 * Runnable that loads a sound into one reused MediaPlayer, and talk reposts it from the completion
 * listener to step through the list. Detaching releases the player, and the getter recreates it on
 * next use.
 */
package com.galteren.android.core.lib.presentation.view.phoneme

import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.enums.SpokenPhonemeStatus
import com.galteren.android.core.lib.presentation.data.SpokenPhonemeData
import com.galteren.android.core.lib.presentation.view.text.BoxedTextView
import com.galteren.android.core.lib.utils.phoneme.Phoneme
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent

/**
 * Parent view for [BoxedTextView] dedicated to show up list of passed phonemes
 * and also supports [PhonemeAdapter] for callbacks and data override.
 *
 * This view has an flow layout by [FlexboxLayout], it means all the child views
 * inside the parent will be included in next line if the width is out of the parent view.
 * */
class TalkingPhonemeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(
    context, attrs, defStyleAttr
) {

    private var adapter: PhonemeAdapter? = null
    private var txtColor: Int = Color.BLACK
    private var txtBgColor: Int = Color.TRANSPARENT
    private var highlightTxtColor: Int = Color.WHITE
    private var highlightTxtBgColor: Int = Color.BLUE
    /**
     * Runs every playback step on the main thread, so child rebuilds and index changes happen on
     * the UI thread.
     */
    private val playbackHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Starts as an empty Runnable so removeCallbacks is valid before anything has been posted.
     * pronounce and the private talk replace it, and completion listeners repost whichever
     * instance the field holds.
     */
    private var playbackRunnable: Runnable = Runnable { }
    private var letterSpace: Float = 0f
    /**
     * Side length in pixels of each square child. It is truncated to Int when building, so 22.7
     * gives 22.
     */
    private var size = 0f
    private var currentPlayer: MediaPlayer? = null
    /**
     * Created on first use, and again after the view was detached.
     */
    private val soundPlayer: MediaPlayer
        get() = currentPlayer ?: MediaPlayer().apply {
            setAudioStreamType(AudioManager.STREAM_MUSIC)
        }.also { currentPlayer = it }
    private var borderColor: Int = Color.BLACK
    private var borderRadius: Float = 3f
    /**
     * Index of the phoneme the talk loop is on, or -1 when no loop is running.
     */
    private var currentPlaying: Int = -1
    /**
     * Index whose box gets highlight colors in drawViews. -1, or any index past the last phoneme,
     * highlights nothing.
     */
    private var currentHighlighted: Int = -1
    var listener: OnPhonemeClickListener? = null
    private var phonemeSize: Int = 0

    /**
     * This runs after all property initializers above, so the defaults exist before setup
     * overwrites them.
     */
    init {
        setup(attrs)
    }

    /**
     * Initialize view by passing attributes
     * */
    private fun setup(attrs: AttributeSet?) {
        // Without attributes the field defaults stay in place, but the flexbox setup below still
        // runs.
        if (null != attrs) {
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.TalkingPhonemeTextView, 0, 0
            ).apply {
                // Each setter calls invalidate, so the children are rebuilt once per attribute
                // read here.
                setTxtColor(getColor(R.styleable.TalkingPhonemeTextView_txtColor, Color.BLACK))
                setTxtBgColor(
                    getColor(R.styleable.TalkingPhonemeTextView_txtBgColor, Color.TRANSPARENT)
                )
                setHighlightTxtColor(
                    getColor(R.styleable.TalkingPhonemeTextView_highlightTxtColor, Color.WHITE)
                )
                setHighlightTxtBgColor(
                    getColor(R.styleable.TalkingPhonemeTextView_highlightTxtBgColor, Color.BLUE)
                )
                // getDimension returns pixels, and the 3f and 22f fallbacks are used as pixels as
                // they are, not converted from dp.
                setLetterSpace(
                    getDimension(R.styleable.TalkingPhonemeTextView_letterSpace, 3f)
                )
                setSize(getDimension(R.styleable.TalkingPhonemeTextView_size, 22f))
                setBorderColor(
                    getColor(R.styleable.TalkingPhonemeTextView_borderColor, Color.BLACK)
                )
                setBorderRadius(
                    getDimension(R.styleable.TalkingPhonemeTextView_borderRadius, 3f)
                )
                // TypedArray must be recycled after use, so it is done here once all values are
                // read.
                recycle()
            }
        }

        // flexboxlayout attributes
        flexDirection = FlexDirection.ROW
        // WRAP moves boxes that do not fit the width onto a new line. ROW with FLEX_START keeps
        // them in order from the start edge.
        flexWrap = FlexWrap.WRAP
        justifyContent = JustifyContent.FLEX_START

        invalidate()
    }

    /**
     * Assign adapter to communicate between calling class with this view.
     * */
    fun setAdapter(adapter: PhonemeAdapter) {
        // The adapter is only stored. drawViews and the playback Runnables query it afresh each
        // time, so later data changes show on the next invalidate or step.
        this.adapter = adapter
        invalidate()
    }

    fun getHighlightTxtColor(): Int {
        return highlightTxtColor
    }

    fun setHighlightTxtColor(@ColorInt highlightTxtColor: Int) {
        this.highlightTxtColor = highlightTxtColor
        invalidate()
    }

    fun getHighlightTxtBgColor(): Int {
        return highlightTxtBgColor
    }

    fun setHighlightTxtBgColor(@ColorInt highlightTxtBgColor: Int) {
        this.highlightTxtBgColor = highlightTxtBgColor
        invalidate()
    }

    fun getTxtColor(): Int {
        return txtColor
    }

    fun setTxtColor(@ColorInt txtColor: Int) {
        this.txtColor = txtColor
        invalidate()
    }

    fun getTxtBgColor(): Int {
        return txtBgColor
    }

    fun setTxtBgColor(@ColorInt txtBgColor: Int) {
        this.txtBgColor = txtBgColor
        invalidate()
    }

    fun getLetterSpace(): Float {
        return letterSpace
    }

    fun setLetterSpace(letterSpace: Float) {
        this.letterSpace = letterSpace
        invalidate()
    }

    fun getSize(): Float {
        return size
    }

    fun setSize(size: Float) {
        this.size = size
        invalidate()
    }

    fun getBorderRadius(): Float {
        return borderRadius
    }

    fun setBorderRadius(borderRadius: Float) {
        this.borderRadius = borderRadius
        invalidate()
    }

    fun getBorderColor(): Int {
        return borderColor
    }

    fun setBorderColor(@ColorInt borderColor: Int) {
        this.borderColor = borderColor
        invalidate()
    }

    /**
     * Stop recurring sound loop
     * */
    fun stop() {
        // Resetting both indexes means the rebuild below draws no highlight.
        currentPlaying = -1
        currentHighlighted = -1
        invalidate()
        // Detaching the listeners first means a completion still pending cannot advance the loop
        // or repost the Runnable.
        soundPlayer.setOnCompletionListener(null)
        soundPlayer.setOnPreparedListener(null)
        soundPlayer.stop()
        playbackHandler.removeCallbacks(playbackRunnable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops any pending step before the player is released, so no Runnable touches the
        // released player.
        playbackHandler.removeCallbacks(playbackRunnable)
        currentPlayer?.release()
        // Clearing the reference makes the soundPlayer getter build a fresh player on next use.
        currentPlayer = null
    }

    /**
     * Allow pronouncing/playing of phoneme sound of specific index
     * */
    fun pronounce(@IntRange(from = 0) phonemePosition: Int) {
        soundPlayer.stop()
        // Removes the previously posted Runnable while the field still points to it. Once the
        // field is overwritten, that instance could no longer be cancelled.
        playbackHandler.removeCallbacks(playbackRunnable)
        playbackRunnable = Runnable {
            // An out-of-range index, or no adapter (lastIndex treated as -1), posts a Runnable
            // that does nothing.
            if (phonemePosition <= (adapter?.getPhonemes()?.lastIndex ?: -1)) {
                adapter?.getPhonemeSoundReferenceId(phonemePosition)?.let { resId ->
                    context.resources.openRawResourceFd(resId)?.let { afd ->
                        // highlight the current playing item
                        currentHighlighted = phonemePosition
                        invalidate()

                        soundPlayer.let { player ->
                            player.reset()
                            player.setDataSource(
                                afd.fileDescriptor,
                                afd.startOffset,
                                afd.length
                            )
                            player.setOnCompletionListener {
                                // reset current highlighted item
                                currentHighlighted = -1
                                invalidate()
                            }
                            player.prepareAsync()
                            player.setOnPreparedListener {
                                player.start()
                            }
                        }
                    }
                }
            }
        }
        playbackHandler.removeCallbacks(playbackRunnable)
        // The 100 ms delay runs after the player is stopped and any earlier step is cancelled.
        playbackHandler.postDelayed(playbackRunnable, 100L)
    }

    /**
     * Start playing phoneme sound by index, call [onComplete] when recurring loop done
     * */
    fun talk(talkInMillis: Long = 200L, onComplete: (() -> Unit)? = null) {
        // Always restarts from the first phoneme, discarding any loop in progress.
        currentPlaying = 0
        soundPlayer.stop()
        playbackHandler.removeCallbacks(playbackRunnable)
        talk(currentPlaying, talkInMillis, onComplete)
    }

    private fun talk(
        @IntRange(from = 0) index: Int,
        delayInMillis: Long,
        onComplete: (() -> Unit)?
    ) {
        // The index lives in the field, not in the Runnable, so every repost reads the advanced
        // value. With 3 phonemes and a 200 ms delay, indexes 0, 1 and 2 each play 200 ms after the
        // previous sound ends. Then currentPlaying reaches 3, which is past lastIndex 2, and the
        // loop finishes.
        currentPlaying = index
        playbackRunnable = Runnable {
            Log.d(TAG, "talk -> currentPlaying: $currentPlaying")

            // play the phoneme sound one by one; with no adapter or phonemes the loop ends at once
            if (currentPlaying <= (adapter?.getPhonemes()?.lastIndex ?: -1)) {
                adapter?.getPhonemeSoundReferenceId(currentPlaying)?.let { resId ->
                    context.resources.openRawResourceFd(resId)?.let { afd ->
                        // highlight the current playing item
                        currentHighlighted = currentPlaying
                        invalidate()

                        soundPlayer.let { player ->
                            player.reset()
                            player.setDataSource(
                                afd.fileDescriptor,
                                afd.startOffset,
                                afd.length
                            )
                            player.setOnCompletionListener {
                                // move on to the next item and highlight it
                                currentHighlighted = ++currentPlaying
                                invalidate()
                                playbackHandler.postDelayed(playbackRunnable, delayInMillis)
                            }
                            player.prepareAsync()
                            player.setOnPreparedListener {
                                // Playback begins only when asynchronous preparation reports
                                // ready.
                                player.start()
                            }
                        }
                    }
                } ?: run {
                    // a phoneme without a sound is skipped, so the loop still reaches the end
                    currentHighlighted = ++currentPlaying
                    invalidate()
                    playbackHandler.postDelayed(playbackRunnable, delayInMillis)
                }
            } else {
                // looped all the phoneme sounds
                currentPlaying = -1
                // currentPlaying is back at -1 before the callback runs, so the callback may call
                // talk again.
                onComplete?.invoke()
            }
        }
        playbackHandler.removeCallbacks(playbackRunnable)
        playbackHandler.postDelayed(playbackRunnable, delayInMillis)
    }

    override fun invalidate() {
        super.invalidate()

        // Every redraw request also rebuilds all children, which is how color, size and highlight
        // changes reach the boxes.
        drawViews()
    }

    private fun drawViews() {
        removeAllViews()

        val phonemes =
            adapter?.getPhonemes() ?: arrayListOf("TH", "AE", "NG", "K", "S")
        phonemes.forEachIndexed { index, phoneme ->
            val phonemeSpeakData = adapter
                ?.getPhonemeSpeakData()
                ?.firstOrNull { index == it.sequence }

            // setup item layout params
            val params = LayoutParams(size.toInt(), size.toInt())
            var rightMargin = letterSpace.toInt()
            val bottomMargin = letterSpace.toInt()
            val color = if (currentHighlighted == index) highlightTxtColor else txtColor
            val bgColor = if (currentHighlighted == index) highlightTxtBgColor else txtBgColor
            // Only the last box drops its right margin. Every box keeps letterSpace below it for
            // wrapped lines.
            if (index == phonemes.lastIndex) rightMargin = 0
            params.setMargins(
                0, 0, rightMargin, bottomMargin
            )

            val phonemeView = BoxedTextView(context)
            phonemeView.text = Phoneme.parse(phoneme).phonemeSymbol
            phonemeView.setGravity(Gravity.CENTER)
            phonemeView.setTextColor(color)
            phonemeView.setBackgroundColor(bgColor)
            // listener is read at click time, so a listener assigned after the build still
            // receives clicks.
            phonemeView.setOnClickListener { listener?.onPhonemeClick(index, phoneme) }
            phonemeView.borderColor = borderColor
            phonemeView.borderRadius = borderRadius

            if (null != phonemeSpeakData) {
                val phonemeColor = getPhonemeColor(phonemeSpeakData)
                if (null != phonemeColor) {
                    // A known status overrides both normal and highlight colors, with white text.
                    // For example, a GOOD status shows green even while that box is playing.
                    phonemeView.setBackgroundColor(phonemeColor)
                    phonemeView.setTextColor(Color.WHITE)
                }
            }

            this.addView(phonemeView, params)
        }

        phonemeSize = phonemes.size
    }

    /**
     * Maps a spoken status to a color resource. Any other status returns null, which keeps the
     * normal or highlight colors.
     */
    private fun getPhonemeColor(phoneme: SpokenPhonemeData): Int? {
        return when (phoneme.status) {
            SpokenPhonemeStatus.BAD -> context.getColor(R.color.lipstick_red)
            SpokenPhonemeStatus.GOOD -> context.getColor(R.color.tealish_green)
            SpokenPhonemeStatus.OKAY -> context.getColor(R.color.macaroni_progress)
            else -> null
        }
    }

    /**
     * Supplies the phoneme list, per-position status data and sound resource ids. drawViews and
     * both playback paths call it rather than caching its results.
     */
    interface PhonemeAdapter {
        /**
         * Please aware for the list size, getting out of bound list may cause exception.
         * */
        fun getPhonemes(): List<String>?

        /**
         * This new phoneme data will override to old phoneme data and will appear to phoneme items
         * eg. new color of item
         * */
        fun getPhonemeSpeakData(): List<SpokenPhonemeData>?

        /**
         * Raw resource id of the sound for the phoneme at [position], or null if there is none
         * */
        fun getPhonemeSoundReferenceId(@IntRange(from = 0) position: Int): Int?
    }

    /**
     * callback listener for any of phoneme child clicked from parent view
     * */
    interface OnPhonemeClickListener {
        /**
         * [phoneme] data string that passed from [PhonemeAdapter.getPhonemes]
         * [position] is index of clicked child
         * */
        fun onPhonemeClick(position: Int, phoneme: String)
    }

    companion object {
        /**
         * Tag for the debug log written on each talk step.
         */
        private const val TAG = "TalkingPhonemeTextView"
    }
}
