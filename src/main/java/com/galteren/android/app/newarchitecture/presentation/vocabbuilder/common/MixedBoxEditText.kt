package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.common

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.support.v4.widget.TextViewCompat
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import com.galteren.android.app.R
import com.galteren.android.core.newarchitecture.extensions.toLowerCase
import com.nex3z.flowlayout.FlowLayout
import java.util.regex.Pattern

/**
 * Displays regular sentence text and box for writing
 *
 * @property boxTextSize Total number of chars for which box should be rendered
 * @property currentBoxText returns string with all char that are in boxed area
 * @property lastFilledOutBoxIndex Index of the first empty box, or the number of boxes when all are filled
 * @property currentBoxIndex Cursor index - Keeps track of character being typed (begins at 0)
 *
 */

class MixedBoxEditText @JvmOverloads constructor(context: Context,
    attrs: AttributeSet? =
        null,
    defStyleAttr: Int = 0) : FlowLayout(context, attrs) {

  private val listOfBoxedText = mutableListOf<BoxedText>()
  private val specialCharactersIndices = hashMapOf<Int, Char>()

  private var sentence: String? = ""
  private var boxedText: String? = ""
  private var textStyle = TextStyle.NORMAL

  var boxTextSize = 0
    get() {
      // Reads always come from the number of boxes currently drawn.
      return listOfBoxedText.size
    }
    set(value) {
      field = value
    }

  var lastFilledOutBoxIndex = 0
    get() {
      // Gives the index of the first blank box, or the box count when every box is filled.
      val nonEmptyCharacters = listOfBoxedText.indexOfFirst {
        it.text.isNullOrBlank()
      }
      if (nonEmptyCharacters != -1) return nonEmptyCharacters else return listOfBoxedText.size
    }
    set(value) {
      field = value
    }


  var currentBoxText = ""
    get() {
      var textInMixedBox = ""
      listOfBoxedText.forEach {
        if (it.text?.isNotEmpty()!!) textInMixedBox += it.text.toString()
      }
      // Need to preserve special character  and replace it at right place
      val wordWithoutSpecialCharacters = textInMixedBox.replace(REGEX_SPECIAL_CHARACTERS, "")
      var textWithSpecialCharacters = wordWithoutSpecialCharacters

      // Special characters go back in at the positions recorded when the boxes were built. For
      // boxed text "don't", the apostrophe is stored at 3. Typing "dont" gives "don" + "'" + "t".
      // Typing "don" appends it as "don'". Typing "do" skips it because 3 is greater than the
      // length.
      specialCharactersIndices.toSortedMap(compareBy { it }).forEach { (index, character) ->
        if (index == textWithSpecialCharacters.length) run {
          textWithSpecialCharacters = textWithSpecialCharacters.substring(0, index) + character
        } else if (index < textWithSpecialCharacters.length) run {
          textWithSpecialCharacters =
              textWithSpecialCharacters.substring(0, index) + character + textWithSpecialCharacters
                  .substring(index, textWithSpecialCharacters.length)
        }
      }

      return textWithSpecialCharacters
    }
    set(value) {
      field = value
    }

  /**
   * Returns box text without space and special characters
   *
   */
  var trimmedCurrentBoxText = ""
    get() = currentBoxText.replace(REGEX_SPECIAL_CHARACTERS, "")
    set(value) {
      field = value
    }

  var currentBoxIndex: Int = 0

  enum class TextStyle(private val textStyle: Int) {
    BOLD(1), ITALIC(2), NORMAL(3);

    /**
     * Yields the numeric style code rather than the constant name.
     */
    override fun toString(): String {
      return textStyle.toString()
    }

    companion object {
      fun getByValue(value: Int): MixedBoxEditText.TextStyle? {
        for (textStyle in values()) {
          if (textStyle.textStyle == value) {
            return textStyle
          }
        }
        return null
      }

      fun getTypeface(textStyle: TextStyle): Int {
        return when (textStyle) {
          TextStyle.NORMAL -> Typeface.NORMAL
          TextStyle.BOLD -> Typeface.BOLD
          TextStyle.ITALIC -> Typeface.ITALIC
        }
      }
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : this(
      context, attrs, defStyleAttr)


  init {
    init(attrs)
  }

  private fun init(attrs: AttributeSet?) {
    if (attrs != null) {
      val typedArray = context.theme.obtainStyledAttributes(
          attrs, R.styleable.MixedBoxEditText, 0, 0)
      // Positional indices into R.styleable.MixedBoxEditText: 0 is the boxed text, 1 the sentence,
      // 2 the style.
      sentence = typedArray.getString(1)
      boxedText = typedArray.getString(0)
      // With no style attribute set, the default 1 maps to BOLD. Any value other than 1, 2 or 3
      // makes getByValue return null, and the !! throws.
      textStyle = TextStyle.getByValue(typedArray.getInt(2, 1))!!
      typedArray.recycle()
    }

    drawViews()
  }

  private fun reset() {
    currentBoxIndex = 0
    currentBoxText = ""
    this.removeAllViews()
    listOfBoxedText.clear()
    specialCharactersIndices.clear()
  }

  private fun drawViews() {
    // Clears the previous views and boxes first, so a redraw from setText never duplicates them.
    reset()
    if (boxedText.isNullOrBlank()) return // when empty can only draw regular text
    if (sentence!!.toLowerCase().contains(boxedText!!.toLowerCase())) {
      val segments = getSegments()
      segments.forEachIndexed { index, text ->
        if (text.isNotEmpty()) {
          // One view per word lets FlowLayout wrap the sentence between words.
          text.split(" ").forEach { word ->
            createTextView(word).also {
              autoScaleTextView(it)
              this.addView(it)
            }
          }
        }
        // Segment 0 is the text before the word, so the order is left words, then boxes, then
        // right words. The first box starts with the cursor.
        if (index == 0) {
          // when there are 2 toeknizer, words are selected out of order
          val normalizedBoxedText = boxedText!!.toLowerCase()
          this.addView(createBoxedTextCollection(normalizedBoxedText))
          listOfBoxedText[currentBoxIndex].markedAsUnderlined(true)
        }
      }
    } else {
      val normalizedBoxedText = boxedText!!.toLowerCase()
      this.addView(createBoxedTextCollection(normalizedBoxedText))
      listOfBoxedText[currentBoxIndex].markedAsUnderlined(true)
    }
  }



  private fun createTextView(word: String): AppCompatTextView {
    val padding = resources.getDimension(R.dimen.text_box_padding)
    return AppCompatTextView(context).also {
      it.text = word
      it.setTextColor(Color.BLACK)
      it.setTypeface(it.typeface, TextStyle.getTypeface(textStyle))
      it.setPadding(padding.toInt(), padding.toInt(), padding.toInt(), padding.toInt())
      it.gravity = Gravity.CENTER
    }
  }


  private fun createBoxedTextCollection(normalizedBoxedText: String): FlowLayout {
    val spacing = resources.getDimension(R.dimen.single_box_edittext_padding)
    val margin = resources.getDimension(R.dimen.single_box_edittext_margin)
    val boxedTextCollectionWrapper = FlowLayout(context)
    boxedTextCollectionWrapper.rowSpacing = spacing

    // Counts every character of the boxed text, letters or not, so each position stored in
    // specialCharactersIndices matches its place in the full word.
    var index = 0
    normalizedBoxedText.forEach { character ->
      if (character.isLetter()) {
        val boxCharacter = BoxedText(
            context).also {
          it.setTypeface(it.typeface, TextStyle.getTypeface(textStyle))
          it.setPadding(0, spacing.toInt(), 0, spacing.toInt())
          it.gravity = Gravity.CENTER
        }
        val layoutParams = LinearLayout.LayoutParams(
            (boxCharacter.textSize * 1.5).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.apply {
          leftMargin = margin.toInt()
          rightMargin = leftMargin
        }
        listOfBoxedText.add(boxCharacter)
        boxedTextCollectionWrapper.addView(boxCharacter, layoutParams)
      } else {
        // save position of special character for display of result
        specialCharactersIndices[index] = character
        val wordView = createTextView(character.toString())
        autoScaleTextView(wordView)
        boxedTextCollectionWrapper.addView(wordView)
      }
      ++index
    }
    return boxedTextCollectionWrapper
  }


  /**
   * Highlight a specific text box
   *
   * @param index index of the box character to manipulate
   * @param color color value to modify box background color
   *
   */
  fun setBoxCharacterBackground(index: Int, color: Int) {
    if (isBoxIndexAllowed(index)) {
      listOfBoxedText[index].setBackgroundColor(color)
    }
  }

  /**
   * Change text color for a specific box character
   *
   * @param index index of the letter box cursor to change color
   * @param color color value to modify text color
   *
   */
  fun setBoxCharacterTextColor(index: Int, color: Int) {
    if (isBoxIndexAllowed(index)) {
      listOfBoxedText[index].setTextColor(color)
    }
  }

  /**
   * Change text color for all box characters
   *
   * @param color color value to modify text color
   *
   */
  fun setBoxCharacterTextColor(color: Int) {
    listOfBoxedText.indices.forEach {
      setBoxCharacterTextColor(it, color)
    }
  }

  /**
   * Change displayed sentence and boxed text. This clears out your current text view and entered
   * letter box text.
   *
   * @param fullText the full text sentence to display
   * @param boxedText the word or set of word that should replace the letter boxes
   *
   */
  fun setText(fullText: String, boxedText: String) {
    sentence = fullText
    this.boxedText = boxedText
    drawViews()
  }

  fun getBoxedText(index: Int): String {
    return if (index < listOfBoxedText.size) listOfBoxedText[index].text.toString() else ""
  }

  /**
   * Set a specific box to a letter; the cursor moves to the next box only when moveCursor is true
   *
   * @param index The exact box index in which the letter appears (starts at 0)
   * @param letter The text to display on box character
   * @param moveCursor Whether the cursor moves to the box after index
   *
   */
  fun setBoxedText(index: Int, letter: String, moveCursor: Boolean = false) {
    if (isBoxIndexAllowed(index)) {
      listOfBoxedText[index].text = letter
      // The cursor becomes index + 1.
      if (moveCursor) {
        listOfBoxedText[normalizedIndex(currentBoxIndex)].markedAsUnderlined(false)
        if (isBoxIndexAllowed(index + 1)) listOfBoxedText[index + 1].markedAsUnderlined(true)
        currentBoxIndex = index + 1
      }
    }
  }

  /**
   * Set focused box index to a specific letter in the text and increment cursor index
   *
   * @param letter The text to display on box character
   *
   */
  fun setNextLetter(letter: String) {
    var hasCursorMoved = false

    // There is no way to skip a box character.
    val targetCharacter = listOfBoxedText.find { it.text.isEmpty() }
    if (targetCharacter != null) {
      hasCursorMoved = true
      targetCharacter.text = letter
    }
    if (hasCursorMoved) {
      currentBoxIndex++
      if (isBoxIndexAllowed(currentBoxIndex)) {
        listOfBoxedText[currentBoxIndex - 1].markedAsUnderlined(false)
        listOfBoxedText[currentBoxIndex].markedAsUnderlined(true)
      }
    }
  }

  /**
   * Allows user to delete a character with keyboard delete key.
   *
   */
  fun deleteLastCharacter() {
    var hasCursorMoved = false

    // There is no way to skip a box character.
    val targetCharacter = listOfBoxedText.asReversed().find { it.text.isNotEmpty() }
    if (targetCharacter != null) {
      hasCursorMoved = true
      targetCharacter.text = ""
    }
    if (hasCursorMoved) {
      currentBoxIndex--
      if (isBoxIndexAllowed(currentBoxIndex)) {
        if (isBoxIndexAllowed(currentBoxIndex + 1)) {
          listOfBoxedText[currentBoxIndex + 1].markedAsUnderlined(false)
        }
        listOfBoxedText[currentBoxIndex].markedAsUnderlined(true)
      }
    }
  }

  /**
   * Show underlined cursor on existing box character.
   */
  fun showCursor(show: Boolean) {
    // Clamped so a cursor past the end still shows on the last box.
    val index = normalizedIndex(currentBoxIndex)
    if (isBoxIndexAllowed(index)) {
      listOfBoxedText[index].markedAsUnderlined(show)
    }
  }


  /**
   * Returns word representing boxed word in sentence as string.
   *
   */
  fun getActualExpectedText(): String {
    val wholeText = sentence!!.toLowerCase()
    val word = boxedText!!.toLowerCase()
    // Plain indexOf is used here, unlike getSegments, which prefers a whole-word match. The
    // case-insensitive match picks the span, and the original sentence supplies the casing: "I
    // Like it" with "like" returns "Like".
    val wordStartIndex: Int = wholeText.indexOf(word)
    if (wordStartIndex == -1) return boxedText!!
    val wordEndIndex: Int = wordStartIndex + word.length - 1

    return sentence!!.substring(wordStartIndex, wordEndIndex + 1)
  }

  private fun isBoxIndexAllowed(boxIndex: Int): Boolean {
    // True only for 0..lastIndex of a non-empty box list.
    return if (listOfBoxedText.isEmpty() || listOfBoxedText.lastIndex < boxIndex || boxIndex <
        0) false else true
  }

  private fun normalizedIndex(index: Int): Int {
    // Clamps into 0..lastIndex.
    return if (index < 0) 0 else if (index > listOfBoxedText.lastIndex) listOfBoxedText.lastIndex else index
  }


  class BoxedText @JvmOverloads constructor(context: Context,
      attrs: AttributeSet? = null,
      defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    var underlined = false

    init {
      setBackgroundColor(Color.LTGRAY)
      MixedBoxEditText.autoScaleTextView(this)
    }

    /**
     * A new Paint is built on every access.
     */
    private val underlinePaint: Paint
      get() {
        return Paint(Paint.ANTI_ALIAS_FLAG).also {
          it.style = Paint.Style.FILL
          it.strokeWidth = 8f
          it.color = Color.BLACK
        }
      }

    fun markedAsUnderlined(underlined: Boolean) {
      this.underlined = underlined
      invalidate()
    }

    /**
     * Returning false means the box is not reported as a text editor to the input method.
     */
    override fun onCheckIsTextEditor() = false

    override fun onDraw(canvas: Canvas?) {
      super.onDraw(canvas)
      canvas?.let {
        if (underlined) {
          // An 8px stroke is centred on the bottom edge of the box.
          it.drawLine(0f, height.toFloat(), width.toFloat(), height.toFloat(), underlinePaint)
        }
      }
    }

    /**
     * The event is reported as unhandled, so the box never reacts to touches.
     */
    override fun dispatchTouchEvent(event: MotionEvent?) =
        false  // return false to disable touch event

  }


  private fun getSegments(): List<String> {
    val wholeText = sentence!!.toLowerCase()
    val word = boxedText!!.toLowerCase()
    val segments = mutableListOf<String>()
    val wordStartIndex: Int = getActualWordStartIndex(wholeText, word)
    val wordEndIndex: Int = wordStartIndex + word.length - 1

    // Segment to the left
    val subStringForTextAfterWord = sentence!!.substring(0, wordStartIndex)
    segments.add(subStringForTextAfterWord)

    // Segment the right
    if (sentence!!.lastIndex - wordEndIndex > 0) {
      val subStringForTextAfterWord =
        sentence!!.substring(wordEndIndex + 1, sentence!!.length)
      segments.add(subStringForTextAfterWord)
    }
    return segments
  }

  /**
   * Workaround because split on word with multiple tokens must start and end with actual word
   */
  private fun getActualWordStartIndex(wholeText: String, word: String): Int {
    // Use regEx to find actual word first
    val pattern = Pattern.compile("\\b" + Pattern.quote(word) + "\\b")
    val patternMatcher = pattern.matcher(wholeText)
    while (patternMatcher.find()) {
      return patternMatcher.start()
    }

    // If not found then use simple lookup - This approach can cause issue when a word happens to be
    // part of a bigger word.
    return wholeText.indexOf(word)
  }

  companion object {
    private val REGEX_SPECIAL_CHARACTERS = "\\W".toRegex()

    fun autoScaleTextView(textView: AppCompatTextView) {
      // Text shrinks from 17dip down to 7dip in 1dip steps to fit the view.
      TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
          textView, 7, 17, 1, TypedValue.COMPLEX_UNIT_DIP
      )
    }
  }
}
