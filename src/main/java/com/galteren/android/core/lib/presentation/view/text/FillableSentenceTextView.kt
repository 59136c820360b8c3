/*
 * Lays out a sentence as a wrapping row of word views. Words picked for learning become either
 * rows of per-letter boxes that a quiz fills in, or plain bold words when isFillable is false.
 * setLine supplies the data, and every property setter calls invalidate(). That method is
 * overridden to drop all child views and build them again from the line's transcript, so typed
 * letters, marks and animations are lost on each rebuild. The position-based methods index the
 * lists that the latest rebuild filled, so positions only hold until the next one. Taps go to an
 * EventListener, Balloon tooltips are kept in a map keyed by position, and the nested
 * FloatingBoxedTextView moves one BoxedTextView up and down inside its own taller bounds.
 */
package com.galteren.android.core.lib.presentation.view.text

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil
import com.galteren.android.core.lib.presentation.view.utils.TranscriptUtil
import com.galteren.android.core.lib.utils.BalloonUtil
import com.galteren.android.core.lib.utils.string.toLowerCase
import com.galteren.android.core.lib.utils.string.toUpperCase
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignBottom
import kotlin.math.abs

class FillableSentenceTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    companion object {
        private val TAG: String = FillableSentenceTextView::class.java.simpleName
    }

    /**
     * Source for each rebuild: its transcript is split into per-word text, and its words supply
     * labels and click payloads. When it is null the view has no children.
     */
    private var lineData: LineData? = null
    /**
     * Holds the words flagged isLearnWord in the last setLine, and feeds the missingWordsText
     * getter.
     */
    private var learnWords: List<WordData> = mutableListOf()

    // The given value is in pixels and is stored in dp
    var size: Float = 0f
        set(value) {
            // Because the stored value is dp, the rebuild passes it to setTextSize with
            // COMPLEX_UNIT_DIP and also adds it into the letter box dimensions.
            field = PixelUtil.pxToDp(context, value)
            invalidate()
        }

    var wordSpace: Float = 0f
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Holds one inner list per fillable learn word in sentence order, with a box only for each A–Z
     * letter of its label. For "don't" the inner list has four boxes, so letterPos 3 is the t. A
     * learn word with no such letter adds no inner list, so the next word takes its position.
     */
    private val listOfMissingWords: ArrayList<ArrayList<FloatingBoxedTextView>> = ArrayList()
    /**
     * Holds one bold view per learn word when isFillable is false, in sentence order; in that mode
     * the position arguments index this list.
     */
    private var listOfMissingWordsInTextViews: ArrayList<AppFontTextView> = ArrayList()
    /**
     * Shared by all words: any highlight sets it, and removeAnimation or resetMissingWord clears
     * it, so removeAnimation only acts after some box was highlighted.
     */
    private var isCursorAnimationActive: Boolean = false

    var fontName: String? = ""
        set(value) {
            field = value
            invalidate()
        }
    var sentence: String? = ""
        set(value) {
            field = value
            invalidate()
        }

    var missingWordsText: List<String> = emptyList()
        set(value) {
            field = value
            invalidate()
        }
        get() {
            // The getter ignores the stored field and returns the labels of the current learn
            // words, so a value set here, even from android:entries, is not read back.
            return learnWords.map { it.label }
        }

    var borderColor: Int = Color.GRAY
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Used as the box background in fillable mode and as the text color otherwise; it is read when
     * a mark method is called, not applied at once.
     */
    var correctWordColor: Int = Color.LTGRAY

    var incorrectWordColor: Int = Color.RED

    private var listener: EventListener? = null
    /**
     * Chooses between letter boxes and bold words; a change rebuilds the view, and the other
     * mode's list stays empty.
     */
    var isFillable: Boolean = true
        set(value) {
            field = value
            this.invalidate()
        }
    /**
     * Tooltips keyed by word position; non-fillable mode reuses a cached balloon, while fillable
     * mode replaces the entry on every show.
     */
    private var balloons: HashMap<Int, Balloon> = hashMapOf()

    init {
        this.setup(attrs)
    }

    /**
     * Reads XML attributes only when attrs is given, and each assignment goes through a setter, so
     * the view rebuilds several times before the final invalidate. The size default of 15 is in
     * pixels, and the size setter converts it to dp.
     */
    private fun setup(attrs: AttributeSet?) {
        attrs?.let {
            val a = context.theme.obtainStyledAttributes(it, R.styleable.FillableSentenceTextView, 0, 0)

            fontName = a.getString(R.styleable.FillableSentenceTextView_fontName)
            sentence = a.getString(R.styleable.FillableSentenceTextView_sentence)
            missingWordsText = a.getTextArray(R.styleable.FillableSentenceTextView_android_entries)
                ?.map { it.toString() } ?: emptyList()
            size = a.getDimension(R.styleable.FillableSentenceTextView_size, 15f)
            wordSpace = a.getDimension(
                R.styleable.FillableSentenceTextView_wordSpace,
                PixelUtil.spToPx(context, 3f)
            )
        }

        // Words flow left to right and wrap onto new rows from the left edge.
        this.flexDirection = FlexDirection.ROW
        this.flexWrap = FlexWrap.WRAP
        this.justifyContent = JustifyContent.FLEX_START
        this.invalidate()
    }

    fun setEventListener(listener: EventListener) {
        this.listener = listener
    }

    /**
     * Stores the line and its learn words, then rebuilds; call this before using any
     * position-based method.
     */
    fun setLine(lineData: LineData) {
        this.lineData = lineData
        this.learnWords = lineData.words.filter { it.isLearnWord }
        this.invalidate()
    }

    fun showToolTip(toAttachView: View?, position: Int, bgColor: Int) {
        // Does nothing while any stored balloon is still showing.
        if (isTooltipShowing()) return
        if (!isFillable) {
            if (position >= 0 && position <= listOfMissingWordsInTextViews.lastIndex) {
                val missingWordTextView = listOfMissingWordsInTextViews[position]
                // Built once per position and then reused. When toAttachView is non-null,
                // createBalloon uses it as the layout, so the quiz_match message is only shown for
                // a null view.
                val balloon = balloons[position] ?: run {
                    createBalloon(toAttachView,
                        bgColor, context.getString(R.string.quiz_match)).also {
                        balloons[position] = it
                    }
                }
                missingWordTextView.showAlignBottom(balloon)
            }
        } else {
            // Integer halving picks the middle box: 5 boxes give index 2, and 4 boxes also give
            // index 2, the later of the two middle ones. Position is used here without a range
            // check.
            val wordRefIdX = listOfMissingWords[position].size / 2
            val missingWordTextView = listOfMissingWords[position][wordRefIdX]
            // A new balloon is made on every call here and replaces the map entry; the guard at
            // the top means the replaced one is not on screen.
            val balloon = createBalloon(toAttachView, bgColor).also {
                balloons[position] = it
            }
            missingWordTextView.showAlignBottom(balloon)
        }
    }

    /**
     * Dismisses every stored balloon, but only when at least one is showing.
     */
    fun hideTooltip() {
        if (isTooltipShowing()) {
            balloons.forEach { it.value.dismiss() }
        }
    }

    private fun isTooltipShowing(): Boolean {
        if (balloons.isEmpty()) {
            return false
        }
        var isShowing = false
        balloons.forEach { if (it.value.isShowing) isShowing = true }
        return isShowing
    }

    /**
     * Restores a word's untouched look. In fillable mode every box loses its letter, fill, text
     * color and float animation, and the shared cursor flag is cleared.
     */
    fun resetMissingWord(position: Int) {
        if (!isFillable) {
            if (position >= 0 && position <= listOfMissingWordsInTextViews.lastIndex) {
                listOfMissingWordsInTextViews[position].setTextColor(Color.BLACK)
            }
        } else {
            if (position <= listOfMissingWords.lastIndex) {
                isCursorAnimationActive = false
                listOfMissingWords[position].forEach {
                    it.apply {
                        borderColor = this@FillableSentenceTextView.borderColor
                        borderStrokeWidth = 1f
                        boxBgColor = Color.TRANSPARENT
                        text = ""
                        textColor = ContextCompat.getColor(context, R.color.battleship_gray)
                        stop()
                    }
                }
            }
        }
    }

    /**
     * Stops the float for all boxes of one word and restores their border, but only if a highlight
     * started an animation since the last reset.
     */
    fun removeAnimation(position: Int) {
        if (isCursorAnimationActive) {
            isCursorAnimationActive = false
            listOfMissingWords[position].forEach { it.apply { borderColor = this@FillableSentenceTextView.borderColor;borderStrokeWidth = 1f; stop() } }
        }
    }

    /**
     * Shows a word as correct: in non-fillable mode by text color, otherwise by a filled box with
     * a white letter. Any running float animation is left alone.
     */
    fun markAsCorrectWord(position: Int) {
        if (!isFillable) {
            if (position >= 0 && position <= listOfMissingWordsInTextViews.lastIndex) {
                listOfMissingWordsInTextViews[position].setTextColor(correctWordColor)
            }
        } else {
            if (position <= listOfMissingWords.lastIndex) {
                listOfMissingWords[position].forEach { it.apply {
                    borderColor = this@FillableSentenceTextView.borderColor
                    borderStrokeWidth = 1f
                    boxBgColor = correctWordColor
                    textColor = Color.WHITE
                } }
            }
        }
    }

    /**
     * Same steps as markAsCorrectWord, using incorrectWordColor.
     */
    fun markAsIncorrectWord(position: Int) {
        if (!isFillable) {
            if (position >= 0 && position <= listOfMissingWordsInTextViews.lastIndex) {
                listOfMissingWordsInTextViews[position].setTextColor(incorrectWordColor)
            }
        } else {
            if (position <= listOfMissingWords.lastIndex) {
                listOfMissingWords[position].forEach { it.apply {
                    borderColor = this@FillableSentenceTextView.borderColor
                    borderStrokeWidth = 1f
                    boxBgColor = incorrectWordColor
                    textColor = Color.WHITE
                } }
            }
        }
    }

    /**
     * Writes one letter into a box and ignores anything but a single A–Z or a–z letter, as well as
     * out-of-range positions. The box then applies its own case rule, so "e" written into a box
     * with isLargeText set shows as "E".
     */
    fun setLetterToMissingWordPosition(missingWordPos: Int, letterPos: Int, letter: String) {
        if (!isFillable) return
        val isValidLetter = isValidLetter(letter);
        val validMissingWordPos = (missingWordPos >= 0 && missingWordPos <= listOfMissingWords.lastIndex)
        val validPosInMissingWord = if (validMissingWordPos) {
            letterPos >= 0 && letterPos <= listOfMissingWords[missingWordPos].lastIndex
        } else {
            false
        }

        if (isValidLetter && validMissingWordPos && validPosInMissingWord) {
            listOfMissingWords[missingWordPos][letterPos].text = letter
        }
    }

    /**
     * Highlighting gives the box a black border and starts its float. Unhighlighting only restores
     * borderColor and leaves a running float for removeAnimation or resetMissingWord to stop.
     */
    fun highlightMissingLetterBox(missingWordPos: Int, letterPos: Int, highlight: Boolean) {
        if (!isFillable) return
        val validMissingWordPos = (missingWordPos >= 0 && missingWordPos <= listOfMissingWords.lastIndex)
        val validPosInMissingWord = if (validMissingWordPos) {
            letterPos >= 0 && letterPos <= listOfMissingWords[missingWordPos].lastIndex
        } else {
            false
        }
        if (validMissingWordPos && validPosInMissingWord) {
            val color = if (highlight) {
                Color.BLACK
            } else {
                this.borderColor
            }

            val missingLetterTextView = listOfMissingWords[missingWordPos][letterPos];
            with(missingLetterTextView) {
                this.borderStrokeWidth = 1f
                this.borderColor = color
                if (highlight) {
                    isCursorAnimationActive = true
                    this.startFloatAnimation()
                }

            }
        }
    }

    /**
     * Rebuilds all children from lineData on every call, whoever calls it. The position lists are
     * cleared first and refilled in sentence order, and earlier views, with their typed letters,
     * are dropped.
     */
    override fun invalidate() {
        super.invalidate()
        this.removeAllViews()
        listOfMissingWords.clear()
        listOfMissingWordsInTextViews.clear()
        // Stays empty when there is no line, which leaves the view with no children.
        var transcript: String = this.lineData?.transcript ?: ""
        val words = this.lineData?.words ?: emptyList()

        // Split the transcript into the text parts that belong to each word
        val wordToUse = if (transcript.isNotEmpty()) {
            words.mapNotNull { wordData ->
                if (wordData.label.isNotEmpty()) {
                    // The slice findStringBefore returns for this label is cut off the front of
                    // the remaining transcript, so each later label is searched only in what
                    // follows. Words with an empty label consume nothing and are skipped.
                    val textForWord = TranscriptUtil.findStringBefore(wordData.label, transcript)
                    transcript = transcript.substring(textForWord.length)
                    return@mapNotNull TranscriptWord(textForWord.trim(), wordData)
                }
                return@mapNotNull null
            }
        } else {
            emptyList()
        }

        wordToUse.forEach { transcriptWord ->
            val wordData = transcriptWord.wordData
            // Learn status comes from matching against learnWords with WordData.match, not from
            // the word's own isLearnWord flag.
            val isLearnWord = learnWords.any {it.match(wordData, true)}
            val label = transcriptWord.wordData.label
            // Periods and commas are removed from the shown text, so "Paris," displays as "Paris".
            val text = transcriptWord.text.replace("[.,]".toRegex(), "")
            val layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            // A 3 dp gap converted to pixels, used for margins and added into each box size.
            val wordsSpace = PixelUtil.dpToPx(context, 3).toInt()
            val spaceTextView = AppFontTextView(this.context).apply {
                this.text = " "
            }

            if (isLearnWord) {
                if (isFillable) {
                    val missingWordBoxesWrapper = FlexboxLayout(this.context).apply {
                        this.flexDirection = FlexDirection.ROW
                        this.flexWrap = FlexWrap.WRAP
                        this.justifyContent = JustifyContent.FLEX_START
                    }

                    // The index this word gets in listOfMissingWords, captured for the click
                    // callback.
                    val wordPosition = listOfMissingWords.size
                    label.forEachIndexed { index, character ->
                        val letter = character.toString()
                        val isValidLetter = this.isValidLetter(letter)
                        // Box width and height add the pixel gap to size in dp before spToPx. With
                        // a gap of 9 and size 16 both are 25, and the outer slot is spToPx(35),
                        // taller than the box so it has room to float.
                        val width = wordsSpace + size
                        val height = wordsSpace + size
                        val parentLayoutParams = LinearLayout.LayoutParams(
                            PixelUtil.spToPx(context, width).toInt(),
                            PixelUtil.spToPx(context, 10 + height).toInt()
                        )
                        val childLayoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                        )

                        // Left and bottom margins only, so the boxes of a word sit one gap apart.
                        parentLayoutParams.setMargins(wordsSpace, 0, 0, wordsSpace)
                        childLayoutParams.setMargins(wordsSpace, 0, 0, wordsSpace)
                        parentLayoutParams.gravity = Gravity.CENTER_VERTICAL
                        childLayoutParams.gravity = Gravity.CENTER_VERTICAL


                        if (isValidLetter) {
                            val missingLetterTextView = FloatingBoxedTextView(this.context)

                            with(missingLetterTextView) {
                                this.fontName = this@FillableSentenceTextView.fontName
                                this.text = " "
                                textSize = size
                                boxWidth = PixelUtil.spToPx(this.context, width).toInt()
                                boxHeight = PixelUtil.spToPx(this.context, height).toInt()
                                borderStrokeWidth = 1f
                                borderColor = this@FillableSentenceTextView.borderColor
                                // The local transcript text takes precedence over the box's own
                                // text property here, so each box's case follows the transcript
                                // character at the same index. For "Paris" the first box is
                                // uppercase, and a missing character falls back to a space, which
                                // is not uppercase.
                                this.isLargeText = text.elementAtOrElse(index) { ' ' }.isUpperCase()
                                setBoxParams(
                                    PixelUtil.spToPx(this@FillableSentenceTextView.context, width).toInt(),
                                    PixelUtil.spToPx(this@FillableSentenceTextView.context, height).toInt()
                                )
                                this.setOnClickListener {
                                    // Reports the word position, the expected letter from the
                                    // label and the word data, not what the box currently shows.
                                    this@FillableSentenceTextView.listener?.onMissingLetterClick(wordPosition, letter, wordData)
                                }
                            }

                            // The first valid letter creates the inner list, and later letters
                            // append to it.
                            if (listOfMissingWords.getOrNull(wordPosition) != null) {
                                listOfMissingWords[wordPosition].add(missingLetterTextView)
                            } else {
                                listOfMissingWords.add(arrayListOf(missingLetterTextView))
                            }
                            missingWordBoxesWrapper.addView(missingLetterTextView, parentLayoutParams)
                        } else {
                            // Non-letters such as an apostrophe or hyphen are shown as fixed gray
                            // text and get no box.
                            val textView = AppFontTextView(this.context).apply {
                                this.fontName = this@FillableSentenceTextView.fontName
                                setText(letter)
                                gravity = Gravity.CENTER_VERTICAL
                                setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
                                setTextColor(ContextCompat.getColor(this.context, R.color.battleship_gray))
                            }
                            missingWordBoxesWrapper.addView(textView, childLayoutParams)

                        }
                    }
                    this.addView(missingWordBoxesWrapper, layoutParams)
                } else {
                    layoutParams.setMargins(0, wordsSpace, 0, wordsSpace)
                    val missingWordTextView = AppFontTextView(this.context).apply {
                        this.fontName = this@FillableSentenceTextView.fontName
                        // Shows the transcript text uppercased and in bold, tappable like plain
                        // words.
                        this.text = text.capitalizeAll
                        gravity = Gravity.CENTER_VERTICAL
                        setTextColor(Color.BLACK)
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
                        this.setTypeface(this.typeface, Typeface.BOLD)
                        this.setOnClickListener {
                            this@FillableSentenceTextView.listener?.onWordClick(wordData)
                        }
                    }
                    listOfMissingWordsInTextViews.add(missingWordTextView)
                    this.addView(missingWordTextView, layoutParams)
                }
            } else {
                // Plain words are gray and report taps through onWordClick.
                layoutParams.setMargins(0, wordsSpace, 0, wordsSpace)
                val textView = AppFontTextView(this.context).apply {
                    this.fontName = this@FillableSentenceTextView.fontName
                    this.text = text
                    gravity = Gravity.CENTER_VERTICAL
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
                    setTextColor(ContextCompat.getColor(this.context, R.color.battleship_gray))
                    this.setOnClickListener {
                        this@FillableSentenceTextView.listener?.onWordClick(wordData)
                    }
                }
                this.addView(textView, layoutParams)
            }

            // A space view follows every word and shares its layout params, including the margins
            // set above.
            this.addView(spaceTextView, layoutParams)
        }
    }

    /**
     * Together with the length check, the string comparisons accept exactly one character from a
     * to z or A to Z: "m" passes, while "1", "é" and "ab" fail.
     */
    private fun isValidLetter(letter: String): Boolean {
        val isValidLength = letter.length == 1
        val isValidChar = (letter >= "a" && letter <= "z") || letter >= "A" && letter <= "Z"

        return isValidLength && isValidChar
    }

    /**
     * With a view, the view is first detached from its current parent, since a view can have only
     * one parent, and then becomes the balloon layout on the bgColor resource. Without one, a text
     * balloon shows message on light_red. bgColor is a color resource id, resolved through
     * ContextCompat.getColor.
     */
    private fun createBalloon(toAttachView: View?, bgColor: Int, message: String = ""): Balloon {
        val balloonBuilder = BalloonUtil.createDefaultBalloonBuilder(context)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
            .setPadding(5)
        if (toAttachView != null) {
            val parent = toAttachView.parent as ViewGroup?
            parent?.removeView(toAttachView)

            return balloonBuilder.setBackgroundColor(ContextCompat.getColor(context, bgColor))
                .setLayout(toAttachView)
                .build()
        }

        return balloonBuilder.setTextSize(14f)
            .setText(message)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.light_red))
            .build()
    }

    interface FillableSentenceViewAdapter {
        fun getSentence(): String
        fun getMissingWords(): List<WordData>
        fun getWords(): List<WordData>
        fun onMissingLetterClick(wordPosition: Int, letter: String, details: WordData)
        fun onWordClick(word: String, details: WordData)
    }

    /**
     * Receives taps from the views built in invalidate: letter boxes call onMissingLetterClick,
     * and plain and bold words call onWordClick.
     */
    interface EventListener {
        fun onMissingLetterClick(wordPosition: Int, letter: String, wordDetails: WordData)
        fun onWordClick(wordDetails: WordData)
    }

    /**
     * Holds one BoxedTextView and places it at an offset computed in onLayout, which the animator
     * changes to make the box float. The properties below forward their values to that child.
     */
    class FloatingBoxedTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : ViewGroup(
        context,
        attrs
    ) {

        companion object {
            private val TAG = FloatingBoxedTextView::class.java.simpleName
            private const val MAX_ANIMATION = 1f;
        }

        /**
         * The current animator fraction between 0 and 1; at 0 the box sits at its lowest offset.
         */
        private var animatingFraction: Float = 0f
        var boxWidth: Int = 0
        var boxHeight: Int = 0
        var isLargeText: Boolean = false

        var textSize: Float = 0f
            set(value) {
                field = value
                boxedTextView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, value)
            }
        private var duration = 500L
        private val animator: ValueAnimator = ValueAnimator()

        init {
            // The fraction runs from 0 to 1 and back, 500 ms each way. Each update stores it and
            // calls invalidate, which here also requests layout so onLayout moves the box.
            with(animator) {
                this.interpolator = AccelerateDecelerateInterpolator()
                this.duration = this@FloatingBoxedTextView.duration
                // The box floats up and down until stop() cancels it.
                this.repeatCount = ValueAnimator.INFINITE
                this.repeatMode = ValueAnimator.REVERSE

                this.setFloatValues(0f, MAX_ANIMATION)
                this.addUpdateListener {
                    animatingFraction = it.animatedFraction
                    invalidate()
                }
            }
        }

        var fontName: String? = ""
            set(value) {
                field = value
                boxedTextView?.fontName = value
                invalidate()
            }

        var text: String = ""
            set(value) {
                field = value
                // The case depends on isLargeText at the moment of assignment, so isLargeText must
                // be set before letters are written.
                boxedTextView?.text = if (isLargeText) {
                    value.toUpperCase()
                } else {
                    value.toLowerCase()
                }
            }

        var borderStrokeWidth: Float = 1f
            set(value) {
                field = value
                boxedTextView?.borderStrokeWidth = value
            }

        var borderColor: Int = Color.LTGRAY
            set(value) {
                field = value
                boxedTextView?.borderColor = value
            }
        var boxBgColor: Int = Color.WHITE
            set(value) {
                field = value
                boxedTextView?.setBackgroundColor(value)
            }
        var textColor: Int = ContextCompat.getColor(context, R.color.battleship_gray)
            set(value) {
                field = value
                boxedTextView?.setTextColor(value)
            }

        /**
         * Stays null until the init block below creates it, which is why the setters above use
         * safe calls.
         */
        private var boxedTextView: BoxedTextView? = null

        init {
            this.boxedTextView = BoxedTextView(context).apply {
                fontName = this@FloatingBoxedTextView.fontName
                setText(this@FloatingBoxedTextView.text)
                setTextSize(this@FloatingBoxedTextView.textSize)
                borderStrokeWidth = this@FloatingBoxedTextView.borderStrokeWidth
                borderColor = this@FloatingBoxedTextView.borderColor
                setTextColor(this@FloatingBoxedTextView.textColor)
                setBackgroundColor(this@FloatingBoxedTextView.boxBgColor)
            }
            // Width and height are still 0 during construction, so the child starts at 0 by 0
            // until setBoxParams replaces its layout params.
            this.addView(boxedTextView, ViewGroup.LayoutParams(this.width, this.height))
            // Clears the ViewGroup's will-not-draw flag so this view takes part in drawing.
            this.setWillNotDraw(false)
        }

        fun setBoxParams(width: Int, height: Int) {
            boxWidth = width
            boxHeight = height
            val param = ViewGroup.LayoutParams(width, height)
            boxedTextView?.layoutParams = param
            invalidate()
        }

        /**
         * The animator repeats without end until stop is called.
         */
        fun startFloatAnimation() = animator.start()
        /**
         * Cancels the float and resets the fraction, which puts the box back at its full downward
         * offset on the next layout.
         */
        fun stop() {
            animator.cancel()
            animatingFraction = 0f
            requestLayout()
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            // Half the gap between this view's height and the box. With a height of 60 and a
            // boxHeight of 45, integer halving gives 7, so top moves from 7 at fraction 0 to 0 at
            // fraction 1 and back.
            val diffRange = (abs(this.height - boxHeight) / 2).toFloat()
            val top = (diffRange - (animatingFraction * diffRange)).toInt()
            boxedTextView?.layout(0, top, this.width, boxHeight + top)
        }

        override fun invalidate() {
            // Also requests layout, because the float is applied in onLayout, not in drawing.
            super.invalidate()
            requestLayout()
        }
    }

    /**
     * Pairs the trimmed transcript slice with its word for the rebuild loop.
     */
    private data class TranscriptWord(val text: String, val wordData: WordData)
}

/**
 * Uppercases the whole string with the imported toUpperCase; used for the bold words in
 * non-fillable mode.
 */
val String.capitalizeAll: String
    get() = this.toUpperCase()
