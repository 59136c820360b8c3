/*
 * Lays out a sentence as a wrapping row of tappable word views, or as one plain text view when
 * isRawSentence is set, and can show a tooltip balloon below itself. Every content or styling
 * setter calls the overridden invalidate(), which removes all children and rebuilds them from the
 * current fields, so only the latest values matter. In word mode the words come from the LineData
 * passed to setLine, and each is paired with its display text cut in order from the line's
 * transcript. Word taps and balloon taps go to the OnSentenceClickListener.
 */
package com.galteren.android.core.lib.presentation.view.text

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.core.content.ContextCompat

import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.enums.LearnedWordState
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil
import com.galteren.android.core.lib.presentation.view.utils.TranscriptUtil
import com.galteren.android.core.lib.utils.BalloonUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignBottom

class SentenceTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FlexboxLayout(context, attrs, defStyle) {

    companion object {
        private const val TAG = "SentenceTextView"
    }

    /**
     * Receives taps: onWordClick from a word view with that word's WordData, and onTooltipClick
     * from the balloon unless hideTooltip was the latest tooltip call.
     */
    interface OnSentenceClickListener {
        fun onWordClick(word: WordData)
        fun onTooltipClick()
    }

    interface SentenceViewAdapter {
        val sentence: String
        val featureWords: List<String>
        val line: LineData?
        fun onTooltipClick()
        fun onWordClick(lineId: Long, word: String, details: WordData?)
    }

    /**
     * Mapped to Flexbox justify content by setContentGravity: CENTER to JustifyContent.CENTER,
     * START to FLEX_START.
     */
    enum class Gravity {
        CENTER,
        START
    }

    /**
     * A word's display text as cut from the transcript, kept alongside the WordData it belongs to.
     */
    private data class TranscriptWord(val text: String, val wordData: WordData)

    private var listener: OnSentenceClickListener? = null
    private var line: LineData? = null

    /**
     * Drawn only when isRawSentence is true; word mode renders from line instead.
     */
    var sentence: String? = ""
        set(value) {
            field = value
            invalidate()
        }

    var isRawSentence: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    var selectionMode: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    var fontName: String? = ""
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The incoming value is treated as pixels and stored in dp after PixelUtil.pxToDp, because
     * every child gets it through setTextSize with COMPLEX_UNIT_DIP.
     */
    var size: Float = 0f
        set(value) {
            field = PixelUtil.pxToDp(context, value)
            invalidate()
        }

    var underlinedWord: String? = ""
        set(value) {
            field = value
            invalidate()
        }

    var wordSpace: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Set by hideTooltip and cleared by showTooltip; while set, balloon taps are not passed to the
     * listener.
     */
    private var userManuallyHideTooltip = false
    var tooltipText: String? = ""

    private var balloon: Balloon? = null

    /**
     * Word views from the latest rebuild, in sentence order, without the spacer views; cleared at
     * the start of every invalidate().
     */
    private val listOfWordsView = ArrayList<AppFontTextView>()

    var contentGravity: Gravity = Gravity.CENTER
        set(value) {
            field = value
            setContentGravity()
            invalidate()
        }


    init {
        setup(attrs)
    }

    fun setSentenceClickListener(listener: OnSentenceClickListener?) {
        this.listener = listener
    }

    fun setLine(line: LineData) {
        this.line = line
        invalidate()
    }

    /**
     * Returns early while a balloon is showing. The balloon is built only once, so message takes
     * effect on the first call and later calls show the original text again.
     */
    fun showTooltip(message: String) {
        if (balloon != null && balloon!!.isShowing) {
            return
        }

        if (balloon == null) {
            balloon = createBalloon(context, message)
        }

        userManuallyHideTooltip = false
        balloon?.let { showAlignBottom(it) }
    }

    fun hideTooltip() {
        userManuallyHideTooltip = true
        balloon?.dismiss()
    }

    private fun setup(attrs: AttributeSet?) {
        // With no attributes, as when built from code, the property defaults stay. Each assignment
        // below goes through its setter, so every one of them rebuilds the children.
        attrs?.let {
            val a = context.theme.obtainStyledAttributes(
                it,
                R.styleable.SentenceTextView,
                0,
                0
            )

            this.fontName = a.getString(R.styleable.SentenceTextView_fontName)
            this.wordSpace = a.getDimension(
                R.styleable.SentenceTextView_wordSpace,
                PixelUtil.spToPx(context, 3f)
            )
            this.sentence = a.getString(R.styleable.SentenceTextView_sentence)
            this.underlinedWord =
                a.getString(R.styleable.SentenceTextView_underlinedWord)
            // The 15f fallback is read as pixels and then converted by the size setter, like any
            // dimension from XML.
            this.size = a.getDimension(R.styleable.SentenceTextView_size, 15f)
            this.tooltipText =
                a.getString(R.styleable.SentenceTextView_tooltipText)

        }

        // Row direction with wrapping lets word views flow onto new lines when the width runs out.
        flexDirection = FlexDirection.ROW

        flexWrap = FlexWrap.WRAP

        setContentGravity()

        invalidate()
    }

    private fun setContentGravity() {
        val justifyContentTypeValue = when (contentGravity) {
            Gravity.CENTER -> JustifyContent.CENTER
            Gravity.START -> JustifyContent.FLEX_START
        }

        justifyContent = justifyContentTypeValue
    }

    /**
     * Rebuilds content instead of only redrawing: every child is removed and recreated, so any
     * property change or setLine replaces all word views and their click listeners.
     */
    override fun invalidate() {
        super.invalidate()

        removeAllViews()

        listOfWordsView.clear()

        if (isRawSentence) {
            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )

            // render the whole sentence in a single view
            val singleWordView = AppFontTextView(context).apply {
                fontName = this@SentenceTextView.fontName
                text = sentence
                setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    this@SentenceTextView.size
                )
                setTextColor(
                    ContextCompat.getColor(context, R.color.battleship_gray)
                )
            }
            addView(singleWordView, params)
        } else {
            // A null or empty transcript leaves this empty, and then no word views are made even
            // when line has words.
            var remainingTranscript: String = line?.transcript?.takeIf { it.isNotEmpty() } ?: ""

            val words: List<WordData> = line?.words ?: listOf()

            val mapWords = mutableListOf<TranscriptWord>()

            // pair each word with its text as it appears in the transcript
            if (remainingTranscript.isNotEmpty()) {
                // Words are matched in order: each label is looked up only in what remains after
                // the previous match, and the consumed prefix is cut off, so a repeated word
                // matches its next occurrence. Words with an empty label are skipped and get no
                // view.
                for (word in words) {
                    if (word.label.isNotEmpty()) {
                        val before =
                            TranscriptUtil.findStringBefore(word.label, remainingTranscript)
                        val text = before.trim()
                        mapWords.add(TranscriptWord(text, word))

                        // remove word from the transcript
                        remainingTranscript = remainingTranscript.substring(before.length)
                    }
                }
            }

            // generate word views
            for (word in mapWords) {
                word.wordData.label
                val wordText = word.text
                val wordDetails = word.wordData

                val isFeaturedWord = wordDetails.isFeaturedWord
                val params = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )

                val wordView = AppFontTextView(context).apply {
                    fontName = this@SentenceTextView.fontName
                    text = wordText
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        this@SentenceTextView.size
                    )
                    setTextColor(
                        ContextCompat.getColor(context, R.color.battleship_gray)
                    )
                }

                // A one-space view at the same text size separates words; it has no click listener
                // and is not kept in listOfWordsView.
                val spacerView = AppFontTextView(context).apply {
                    text = " "
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        this@SentenceTextView.size
                    )
                }

                // underline featured words
                wordView.underlined = isFeaturedWord

                wordView.setOnClickListener {
                    listener?.onWordClick(wordDetails)
                }

                // Outside selectionMode every word keeps the battleship_gray text set above.
                if (selectionMode) {
                    applyProgressColor(wordDetails, wordView)
                }

                addView(wordView, params)
                addView(spacerView, params)

                listOfWordsView.add(wordView)
            }
        }
    }

    /**
     * Selection wins over learned state: a selected word gets a mid_blue background with white
     * text whatever its learnedWordState. Unselected CORRECT words turn tealish_green, INCORRECT
     * ones lipstick_red, and any other state keeps the gray set at creation.
     */
    private fun applyProgressColor(wordData: WordData, wordView: AppFontTextView) {
        if (wordData.isSelected) {
            wordView.setBackgroundColor(
                ContextCompat.getColor(context, R.color.mid_blue)
            )
            wordView.setTextColor(
                ContextCompat.getColor(context, R.color.md_white_1000)
            )
        } else {
            when (wordData.learnedWordState) {
                LearnedWordState.CORRECT -> wordView.setTextColor(
                    ContextCompat.getColor(context, R.color.tealish_green)
                )
                LearnedWordState.INCORRECT -> wordView.setTextColor(
                    ContextCompat.getColor(context, R.color.lipstick_red)
                )
                else -> {
                }
            }
        }
    }

    /**
     * Starts from BalloonUtil's default builder and sets only the text, background and tap
     * handling.
     */
    private fun createBalloon(context: Context, message: String): Balloon {
        return BalloonUtil.createDefaultBalloonBuilder(context)
            .setText(message)
            .setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.light_red
                )
            )
            .setOnBalloonClickListener {
                if (!userManuallyHideTooltip) {
                    listener?.onTooltipClick()
                }
            }
            .build()
    }
}
