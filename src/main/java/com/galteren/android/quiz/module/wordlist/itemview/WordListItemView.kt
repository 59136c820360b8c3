/*
 * A list row that inflates word_list_item_view into itself, caches its child views during
 * construction, and then offers setters that push the name, description, size and icon into those
 * views. setIsSelected switches between two looks: a red background with white text and icon, or a
 * transparent background with dark text. Clicks on the inner container are passed to whichever
 * listener was set last.
 */
package com.galteren.android.quiz.module.wordlist.itemview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.quiz.module.R

class WordListItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  LinearLayout(context, attrs, defStyleAttr) {

  private lateinit var llContainer: LinearLayout
  private lateinit var tvName: AppFontTextView
  private lateinit var tvDesc: AppFontTextView
  private lateinit var ivIcon: AppCompatImageView
  private lateinit var tvSize: AppFontTextView

  /**
   * Stays null until setOnSelectedListener is called. A click while it is null does nothing.
   */
  private var listener: (() -> Unit)? = null

  init {
    setup()
  }

  /**
   * The lateinit views are assigned only here, so every setter depends on init having run this
   * first.
   */
  private fun setup() {
    View.inflate(
      context,
      R.layout.word_list_item_view,
      this
    )

    llContainer = findViewById(R.id.ll_word_list_container)
    tvName = findViewById(R.id.tv_word_list_name)
    tvDesc = findViewById(R.id.tv_word_list_desc)
    ivIcon = findViewById(R.id.iv_word_list_icon)
    tvSize = findViewById(R.id.tv_word_list_size)

    // The listener is read when the click happens, so a later setOnSelectedListener call takes
    // effect without attaching a new click handler.
    llContainer.setOnClickListener {
      listener?.invoke()
    }
  }

  /**
   * Both branches set every color, so a reused row never keeps part of its previous selection
   * state.
   */
  fun setIsSelected(selected: Boolean) {
    if (selected) {
      llContainer.setBackgroundColor(
        ContextCompat.getColor(
          context,
          R.color.lipstick_red
        )
      )
      tvName.setTextColor(Color.WHITE)
      tvDesc.setTextColor(Color.WHITE)
      ivIcon.setColorFilter(Color.WHITE)
    } else {
      llContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
      tvName.setTextColor(Color.BLACK)
      tvDesc.setTextColor(ContextCompat.getColor(context, R.color.lt_gray))
      ivIcon.setColorFilter(Color.BLACK)
    }
  }

  /**
   * Setting isVisible to false makes the icon GONE, so it takes up no layout space.
   */
  fun setShowIcon(show: Boolean) {
    ivIcon.isVisible = show
  }

  fun setIcon(imgResId: Int) {
    ivIcon.setImageResource(imgResId)
  }

  fun setName(name: CharSequence) {
    tvName.text = name
  }

  fun setDescription(desc: CharSequence) {
    tvDesc.text = desc
  }

  /**
   * The count is shown as plain decimal text, so 12 becomes "12".
   */
  fun setSize(size: Int) {
    tvSize.text = size.toString()
  }

  fun setOnSelectedListener(listener: (() -> Unit)?) {
    this.listener = listener
  }
}
