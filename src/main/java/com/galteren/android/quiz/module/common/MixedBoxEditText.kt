/*
 * Shows a sentence as wrapping word views in which one target word is replaced by a row of gray
 * letter cells that the user fills one letter at a time. drawViews rebuilds every view from
 * sentence and boxedText. It splits the sentence around the word and inserts a nested FlowLayout
 * holding one BoxedText per letter and a plain TextView for each non-letter. The typing methods
 * fill and clear cells, while currentBoxIndex decides which cell carries the underline cursor. The
 * typed answer is read back by re-inserting the recorded non-letters at their positions.
 */
package com.galteren.android.quiz.module.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.quiz.module.R
import com.google.android.material.internal.FlowLayout
import java.util.Locale

class MixedBoxEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FlowLayout(context, attrs) {
  private val listOfBoxedText = arrayListOf<BoxedText>()
  /**
   * Keyed by character position within the lowercased boxed word, counting letters too, so the key
   * matches a position in the rebuilt answer string.
   */
  private val specialCharactersIndices = hashMapOf<Int, Char>()
  private var sentence: String? = ""
  private var boxedText: String? = ""
  private var textStyle = TextStyle.NORMAL
  /**
   * Cursor position; it may reach listOfBoxedText.size after the last cell is filled, so readers
   * clamp it with normalizedIndex.
   */
  private var currentBoxIndex: Int = 0
  private var currentBoxText: String = ""
  val boxTextSize: Int
    get() = listOfBoxedText.size
  val lastFilledOutBoxIndex: Int
    get() {
      // Index of the first blank cell, or the cell count when all are filled; with cells "a", "b",
      // "" this gives 2, and with no cells it gives 0.
      val foundIndex =
        listOfBoxedText.indices.firstOrNull { listOfBoxedText[it].text.isNullOrBlank() }
      return foundIndex ?: listOfBoxedText.size
    }

  init {
    init(attrs)
  }

  private fun init(attrs: AttributeSet?) {
    attrs?.let {
      val typedArray = context.theme.obtainStyledAttributes(
        attrs,
        R.styleable.MixedBoxEditText,
        0,
        0
      )

      sentence = typedArray.getString(R.styleable.MixedBoxEditText_text)
      boxedText = typedArray.getString(R.styleable.MixedBoxEditText_boxedText)
      // The default 1 maps to BOLD; an attribute value outside 1..3 makes getByValue return null
      // and the !! throw.
      textStyle = TextStyle.getByValue(typedArray.getInt(R.styleable.MixedBoxEditText_textStyle, 1))!!
      typedArray.recycle()
    }

    // Runs even without attributes; with no boxedText it only clears the layout.
    drawViews()
  }

  private fun reset() {
    currentBoxIndex = 0
    currentBoxText = ""
    removeAllViews()
    listOfBoxedText.clear()
  }

  private fun drawViews() {
    reset()
    if (boxedText.isNullOrBlank()) {
      return
    }
    // sentence must be non-null whenever boxedText is non-blank, or the !! throws.
    val sentenceToLower = sentence!!.lowercase(Locale.ROOT)
    val boxedTextToLower = boxedText!!.lowercase(Locale.ROOT)

    // If the sentence lacks the word, ignoring case, only the cells are shown.
    if (sentenceToLower.contains(boxedTextToLower)) {
      segments.forEachIndexed { index, segment ->
        if (segment.isNotEmpty()) {
          // Each space-separated token gets its own view so FlowLayout can wrap between words.
          val textTokens = segment.split(" ")
          textTokens.forEach { textToken ->
            createTextView(textToken)
              .also {
                autoScaleTextView(it)
              }
              .let { textView ->
                addView(textView)
              }
          }
        }
        // This check sits outside the isNotEmpty test, so the cells follow the first segment even
        // when the word starts the sentence and that segment is empty.
        if (index == 0) {
          addView(createBoxedTextCollection(boxedTextToLower))
          listOfBoxedText[currentBoxIndex].markedAsUnderlined(true)
        }
      }
    } else {
      addView(createBoxedTextCollection(boxedTextToLower))
      listOfBoxedText[currentBoxIndex].markedAsUnderlined(true)
    }
  }

  private fun createTextView(value: String): AppFontTextView {
    return resources.getDimension(R.dimen.text_box_padding)
      .let { padding ->
        AppFontTextView(context).apply {
          text = value
          setTextColor(Color.BLACK)
          // Keeps the view's current typeface and only applies the bold, italic or normal style.
          setTypeface(typeface, TextStyle.getTypeface(this@MixedBoxEditText.textStyle))
          setPadding(padding.toInt(), padding.toInt(), padding.toInt(), padding.toInt())
          gravity = Gravity.CENTER
        }
      }
  }

  private fun createBoxedTextCollection(normalizedBoxedText: String): FlowLayout {
    val customVerticalPadding = resources.getDimension(R.dimen.single_box_edittext_padding)
    val customMargin = resources.getDimension(R.dimen.single_box_edittext_margin)
    val customSpecialCharacterPadding = resources.getDimension(R.dimen.text_box_padding)
    return FlowLayout(context).apply {
      // For "it's", the letters i, t and s get cells, and the apostrophe is shown as text and
      // recorded at index 2.
      normalizedBoxedText.forEachIndexed { index, c ->
        if (c.isLetter()) {
          BoxedText(context).createBoxCharacterText(customVerticalPadding, customMargin)
            .also {
              listOfBoxedText.add(it)
            }
            .also {
              addView(it)
            }
        } else {
          specialCharactersIndices[index] = c
          createTextView(c.toString())
            .also {
              it.setPadding(
                customSpecialCharacterPadding.toInt(),
                customSpecialCharacterPadding.toInt(),
                customSpecialCharacterPadding.toInt(),
                customSpecialCharacterPadding.toInt()
              )
              autoScaleTextView(it)
            }
            .also {
              addView(it)
            }
        }
      }
    }
  }


  private fun BoxedText.createBoxCharacterText(verticalPadding: Float, margin: Float): BoxedText {
    return this
      .apply {
        setTypeface(typeface, TextStyle.getTypeface(this@MixedBoxEditText.textStyle))
        setPadding(0, verticalPadding.toInt(), 0, verticalPadding.toInt())
        gravity = Gravity.CENTER
      }
      .also {
        // Each box is one and a half times as wide as the text size
        it.layoutParams = LinearLayout.LayoutParams((it.textSize * 1.5).toInt(), WRAP_CONTENT).apply {
          rightMargin = margin.toInt()
          leftMargin = margin.toInt()
        }
      }
  }

  /**
   * An index out of range is silently ignored.
   */
  fun setBoxCharacterBackground(index: Int, color: Int) {
    if (isBoxIndexAllowed(index)) {
      listOfBoxedText[index].setBackgroundColor(color)
    }
  }

  private fun setBoxCharacterTextColor(index: Int, color: Int) {
    if (isBoxIndexAllowed(index)) {
      listOfBoxedText[index].setTextColor(color)
    }
  }

  fun setBoxCharacterTextColor(color: Int) {
    (0..listOfBoxedText.lastIndex).forEach {
      setBoxCharacterTextColor(it, color)
    }
  }

  /**
   * Rebuilds every view, so any typed letters are discarded.
   */
  fun setText(fullText: String, boxedText: String) {
    this.sentence = fullText
    this.boxedText = boxedText
    drawViews()
  }

  fun getBoxedText(index: Int): String {
    // Returns "" for an index at or past the cell count.
    return if (index < listOfBoxedText.size) listOfBoxedText[index].text.toString() else ""
  }

  fun setBoxedText(index: Int, letter: String, moveCursor: Boolean = false) {
    if (isBoxIndexAllowed(index)) {
      listOfBoxedText[index].text = letter
      // The underline moves only when a following cell exists. The cell that loses it is the one
      // at currentBoxIndex - 1, clamped into range, rather than the cell at index.
      if (moveCursor && isBoxIndexAllowed(index + 1)) {
        listOfBoxedText[normalizedIndex(currentBoxIndex - 1)].markedAsUnderlined(false)
        listOfBoxedText[index + 1].markedAsUnderlined(true)
        currentBoxIndex = index + 1
      }
    }
  }

  fun setNextLetter(letter: String) {
    // Fills the first empty cell, whatever currentBoxIndex is. With 3 cells, the third letter sets
    // currentBoxIndex to 3, which is out of range, so the underline stays on cell 2.
    listOfBoxedText.firstOrNull { it.text.isEmpty() }
      ?.apply {
        text = letter
        currentBoxIndex += 1
        if (isBoxIndexAllowed(currentBoxIndex)) {
          listOfBoxedText[currentBoxIndex - 1].markedAsUnderlined(false)
          listOfBoxedText[currentBoxIndex].markedAsUnderlined(true)
        }
      }
  }

  fun deleteLastCharacter() {
    // Continuing the 3-cell case, clearing cell 2 drops currentBoxIndex to 2. Cell 3 does not
    // exist, so only cell 2 is underlined.
    listOfBoxedText.findLast { it.text.isNotEmpty() }
      ?.apply {
        text = ""
        currentBoxIndex -= 1
        if (isBoxIndexAllowed(currentBoxIndex)) {
          if (isBoxIndexAllowed(currentBoxIndex + 1)) {
            listOfBoxedText[currentBoxIndex + 1].markedAsUnderlined(false)
          }
          listOfBoxedText[currentBoxIndex].markedAsUnderlined(true)
        }
      }
  }

  fun showCursor(show: Boolean) {
    // Clamping lets a cursor that has moved past the end show on the last cell.
    normalizedIndex(currentBoxIndex).let {
      if (isBoxIndexAllowed(it)) {
        listOfBoxedText[it].markedAsUnderlined(show)
      }
    }
  }

  /**
   * Returns the word with the sentence's own casing; "Hello World" with "world" gives "World". It
   * takes the first plain occurrence, not the whole-word match that segments uses.
   */
  fun getActualExpectedText(): String {
    return sentence!!.lowercase(Locale.ROOT).let { sentenceToLower ->
      boxedText!!.lowercase(Locale.ROOT).let { boxedTextToLower ->
        val startIndex = sentenceToLower.indexOf(boxedTextToLower)
        val endIndex = startIndex + boxedTextToLower.length - 1
        sentence!!.substring(startIndex, endIndex + 1)
      }
    }
  }

  private fun isBoxIndexAllowed(index: Int): Boolean {
    return listOfBoxedText.isNotEmpty() && index >= 0 && index <= listOfBoxedText.lastIndex
  }

  private fun normalizedIndex(index: Int) = when {
    index < 0 -> 0
    index > listOfBoxedText.lastIndex -> listOfBoxedText.lastIndex
    else -> index
  }

  // The sentence parts before and after the boxed word
  private val segments
    get() = sentence!!.lowercase(Locale.ROOT).let { sentenceToLower ->
      boxedText!!.lowercase(Locale.ROOT).let { boxedTextToLower ->
        mutableListOf<String>().also { segments ->
          val startShiftWordIndex = getActualWordStartIndex(sentenceToLower, boxedTextToLower)
          // Inclusive index of the word's last character.
          val endShiftWordIndex = startShiftWordIndex + boxedTextToLower.length - 1

          sentence!!.substring(0, startShiftWordIndex).also {
            segments.add(it)
          }

          // The after-segment is added only when at least one character follows the word.
          if (sentence!!.lastIndex - endShiftWordIndex > 0) {
            sentence!!.substring(endShiftWordIndex + 1, sentence!!.length).also {
              segments.add(it)
            }
          }
        }
      }
    }

  /**
   * Prefers a whole-word match, so "cat" in "concatenate the cat" picks the standalone word.
   * Without one, it falls back to the first substring occurrence.
   */
  private fun getActualWordStartIndex(sentence: String, word: String): Int {
    """\b${Regex.escape(word)}\b""".toRegex().find(sentence)
      .let { result ->
        return if (result != null) {
          result.range.first
        } else {
          return sentence.indexOf(word)
        }
      }
  }

  class BoxedText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppFontTextView(context, attrs) {
    init {
      setBackgroundColor(Color.LTGRAY)
      autoScaleTextView(this)
    }

    /**
     * Builds a new Paint on every access, that is on every draw.
     */
    private val underlinePaint
      get() = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        strokeWidth = 8f
        color = Color.BLACK
      }

    fun markedAsUnderlined(markedAsUnderlined: Boolean) {
      this.underlined = markedAsUnderlined
      // invalidate makes onDraw run again so the underline appears or disappears.
      invalidate()
    }

    override fun onDraw(canvas: Canvas) {
      super.onDraw(canvas)
      if (underlined) {
        // The 8px stroke is centred on the bottom edge y = height, so roughly its upper half lies
        // inside the view.
        canvas.drawLine(
          0f,
          height.toFloat(),
          width.toFloat(),
          height.toFloat(),
          underlinePaint
        )
      }
    }

    /**
     * Cells are display-only: they report no text editor and do not handle touch events
     * themselves.
     */
    override fun onCheckIsTextEditor() = false
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
      return false
    }
  }

  /**
   * The numbers are the integers stored in the textStyle attribute and read back by getByValue.
   */
  enum class TextStyle(private val value: Int) {
    BOLD(1),
    ITALIC(2),
    NORMAL(3);

    override fun toString(): String {
      return value.toString()
    }

    companion object {
      fun getByValue(value: Int) = values().firstOrNull { it.value == value }
      fun getTypeface(style: TextStyle) = when (style) {
        BOLD -> Typeface.BOLD
        ITALIC -> Typeface.ITALIC
        NORMAL -> Typeface.NORMAL
      }
    }
  }

  companion object {
    /**
     * \W matches any character that is not a letter, digit or underscore.
     */
    private val REGEX_SPECIAL_CHARACTERS = Regex("\\W")
    fun autoScaleTextView(textView: AppFontTextView) {
      // Text shrinks uniformly between 7 and 17 dip in 1 dip steps to fit each view.
      TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
        textView,
        7,
        17,
        1,
        TypedValue.COMPLEX_UNIT_DIP
      )
    }
  }
  
  // Joins the typed letters and puts the non-letter characters back at their positions
  private fun getCurrentBoxText(): String {
    var output = ""

    listOfBoxedText.forEach {
      if (it.text.isNotEmpty()) {
        output += it.text
      }
    }
    // Strips non-word characters typed into cells so the recorded indices line up with letters
    // only.
    output = output.replace(REGEX_SPECIAL_CHARACTERS, "")

    // Keys are applied in ascending order so earlier insertions shift later text correctly. For
    // cells i, t, s with {2: '}, "its" becomes "it's". A key equal to the length appends, and a
    // key past the end is dropped.
    specialCharactersIndices
      .toSortedMap(compareBy { it })
      .forEach { (key, value) ->
        when (key) {
          output.length -> output = output.substring(0, key) + value
          in 0..output.length -> output = output.substring(0, key) + value + output.substring(key, output.length)
        }
      }

    return output
  }

  fun getTrimmedCurrentBoxText(): String {
    // Removes the re-inserted characters again, leaving only letters, digits and underscores.
    return getCurrentBoxText().replace(REGEX_SPECIAL_CHARACTERS, "")
  }
}
