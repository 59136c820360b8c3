/*
 * A card row with an icon and an HTML-formatted label. A tap on the card calls the current
 * listener. The row shows selection only by dimming or undimming the label, and the caller decides
 * the selection state.
 */
package com.galteren.android.identity.module.presentation.twosteplogin

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.galteren.android.identity.module.databinding.TwoStepLoginItemBinding

class TwoStepLoginItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private var listener: (() -> Unit)? = null
  private lateinit var binding: TwoStepLoginItemBinding

  init {
    setup()
  }

  private fun setup() {
    binding = TwoStepLoginItemBinding.inflate(LayoutInflater.from(context), this, true)
    binding.cvTwoStepItem.setOnClickListener {
      listener?.invoke()
    }
  }

  fun setLabel(label: CharSequence) {
    // The label goes through toString and HTML parsing, so any spans already in the CharSequence
    // are dropped and replaced by whatever markup the text contains.
    binding.tvTwoStepLabel.text = Html.fromHtml(label.toString(), 0)
    binding.tvTwoStepLabel.setTypeface(null, Typeface.NORMAL)
  }

  fun setIcon(resourceId: Int) {
    binding.ivTwoStepIcon.setImageResource(resourceId)
  }

  fun setListener(listener: (() -> Unit)?) {
    this.listener = listener
  }

  fun setIsSelected(selected: Boolean) {
    // A selected row shows the label at full opacity and an unselected one at half. The icon's
    // opacity is not changed here.
    val alpha = if (selected) 1.0f else 0.5f
    binding.tvTwoStepLabel.alpha = alpha
  }
}
