/*
 * Renders one spoken line as a wrapping row of clickable word views, each colored by its spoken
 * state. setLine stores the LineData, works out whether any word has progress, then calls
 * invalidate. invalidate rebuilds every child from scratch: it slices the transcript into one
 * piece per labelled word, then adds any pause or insertion icons, the word view and a one-space
 * gap view. Every public property setter also calls invalidate, so each change rebuilds the whole
 * row. Word clicks go to the listener given to setListener.
 */
package com.galteren.android.player.module.common.player.text

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.enums.SpokenWordEvaluation
import com.galteren.android.core.lib.enums.SpokenWordState
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil
import com.galteren.android.core.lib.presentation.view.utils.TranscriptUtil
import com.galteren.android.player.module.R
import com.google.android.flexbox.FlexboxLayout

class SpokenLineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FlexboxLayout(context, attrs, defStyle) {

    interface WordListener {
        fun onWordClick(wordData: WordData)
    }


    private data class TranscriptWord(
        val text: String,
        val wordData: WordData
    )

    interface WordAdapter {
        val transcript: String
        val words : List<WordData>
        fun onWordClick(position: Int)
    }


    companion object{
        private const val TAG = "SpokenLineTextView"
    }


    private var lineData : LineData? = null

    /**
     * Font name to use on all the time line text views.
     */
    var fontName: String? = ""
        set(value) {
            field = value
            invalidate()
        }


    /**
     * The size of the words in the line in dp.
     */
    var size = 0f
        set(value) {
            // The assigned value goes through pxToDp before it is stored, and invalidate passes it
            // to setTextSize as COMPLEX_UNIT_DIP, so callers assign a pixel value, as init does
            // with getDimension.
            field = PixelUtil.pxToDp(context, value)
            invalidate()
        }


    /**
     * Spacing in between the words in pixels.
     */
    var wordSpace = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * True when no word has a state other than NONE, and also before any line is set; it controls
     * hiding of underlined words.
     */
    private var noProgress = true

    var showUnderlinedWords : Boolean = true
        set(value) {
            field = value
            invalidate()
        }


    var underLineFeatureWords : Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    private var wordListener: WordListener? = null

    /**
     * Holds the word views from the latest rebuild; the gap and icon views are not added, and
     * invalidate clears the list.
     */
    private val listOfWordsView = ArrayList<AppFontTextView>()

    init {

        // Styled attributes are read only when the view is inflated with attributes; wordSpace
        // then defaults to 3sp converted to pixels.
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.SpokenLineTextView, 0, 0)
            fontName = a.getString(R.styleable.SpokenLineTextView_fontName)
            wordSpace = a.getDimension(R.styleable.SpokenLineTextView_wordSpace, PixelUtil.spToPx(context, 3f))
            size = a.getDimension(R.styleable.SpokenLineTextView_size,0f)
        }

        flexDirection = 0
        flexWrap = 1
        justifyContent = 0
        invalidate()
    }

    fun setLine(lineData: LineData) {
        this.lineData = lineData
        // all() on an empty word list returns true, so a line with no words counts as having no
        // progress.
        noProgress = lineData.words.all { it.spokenWordData.spokenWordState == SpokenWordState.NONE }
        invalidate()
    }

    /**
     * Each call drops all children and rebuilds them from lineData, after the base invalidate.
     */
    override fun invalidate() {
        super.invalidate()
        removeAllViews()
        listOfWordsView.clear()
        val transcript = lineData?.transcript ?: ""
        val words = lineData?.words ?: emptyList()
        val transcriptWordsInLine = ArrayList<TranscriptWord>()
        var leftTranscript = transcript
        // With no line or an empty transcript, no words are built and the row stays empty.
        if (leftTranscript.isNotEmpty()) {
            for (word in words) {
                // Words with an empty label get no view.
                if (word.label.isNotEmpty()) {
                    val wordInTranscript = getWordFromTranscript(word.label, leftTranscript)
                    val trimmedWord = wordInTranscript.trim()
                    transcriptWordsInLine.add(TranscriptWord(trimmedWord, word))
                    // The displayed text is trimmed, but the untrimmed length is cut from the
                    // remaining transcript, so the next search starts after this piece; if the
                    // call returns " Hello," the view shows "Hello," and seven characters are
                    // removed.
                    leftTranscript = leftTranscript.substring(wordInTranscript.length)
                }
            }
        }
        transcriptWordsInLine.forEach { transcriptWord ->
            val underline = transcriptWord.wordData.isLearnWord || underLineFeatureWords && transcriptWord.wordData.isFeaturedWord
            val layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )

            val textView = AppFontTextView(context)

            // Underlined words use the bold font resource in place of fontName.
            textView.fontName = if (underline) {
                textView.context.getString(R.string.font_open_sans_bold)
            } else {
                fontName
            }

            textView.text = transcriptWord.text
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.battleship_gray))
            textView.underlined = underline
            if (textView.underlined && noProgress && !showUnderlinedWords) {
                // The inclusive range 0..length yields length + 1 spaces, so "cat" becomes four
                // spaces, hiding the word while keeping its slot.
                textView.text = (0..textView.text.length).joinToString("") { " " }
            }
            // Words in state NONE keep the gray set above; every other state replaces it.
            if (transcriptWord.wordData.spokenWordData.spokenWordState != SpokenWordState.NONE) {
                textView.setTextColor(ContextCompat.getColor(textView.context, getTextColorByState(transcriptWord.wordData.spokenWordData.spokenWordState)))
            }

            // A text view holding one space at the word size, added after each word as the gap
            // between words.
            val imageView = AppFontTextView(context)
            imageView.text = " "
            imageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
            imageView.setTextColor(ContextCompat.getColor(imageView.context, R.color.battleship_gray))

            textView.setOnClickListener {
                wordListener?.onWordClick(transcriptWord.wordData)
            }

            // Icons are added before the word view, so they sit in front of it, sized at twice the
            // word's text size in pixels.
            if ( transcriptWord.wordData.spokenWordData.trailingWordEvaluations.isNotEmpty()) {
                transcriptWord.wordData.spokenWordData.trailingWordEvaluations.forEach {
                    if (it == SpokenWordEvaluation.PAUSE) {
                        addView(addImageIndicator(R.drawable.ic_transcript_pause, (textView.textSize * 2).toInt()))
                    } else if (it == SpokenWordEvaluation.INSERTION) {
                        addView(addImageIndicator(R.drawable.ic_transcript_insertion, (textView.textSize * 2).toInt()))
                    }
                }
            }
            textView.layoutParams = layoutParams
            textView.gravity = Gravity.CENTER_VERTICAL
            addView(textView)
            addView(imageView, layoutParams)

            listOfWordsView.add(textView)
        }
    }

    private fun addImageIndicator(resourceId: Int, size: Int): ImageView {

        return ImageView(context).apply {
            layoutParams = LayoutParams(size, size).apply {
                // Margins are in raw pixels, not scaled by density.
                setMargins(-15,0,-15,20)
            }

            setImageResource(resourceId)
        }
    }

    /**
     * Returns a color resource id, which the caller resolves; any state not listed falls through
     * to the red color.
     */
    private fun getTextColorByState(state: SpokenWordState): Int {
        return when (state) {
            SpokenWordState.GOOD -> R.color.tealish_green
            SpokenWordState.OKAY -> R.color.macaroni_progress
            SpokenWordState.BAD -> R.color.lipstick_red
            SpokenWordState.IGNORED -> R.color.battleship_gray
            else -> R.color.lipstick_red
        }
    }

    private fun getWordFromTranscript(wordInTranscript: String, transcript: String): String {
        return TranscriptUtil.findStringBefore(
            wordInTranscript,
            transcript)
    }

    fun setListener(wordListener: WordListener) {
        // Only one listener is held; a later call replaces it, and clicks do nothing until one is
        // set.
        this.wordListener = wordListener
    }

}
