/*
 * A ConstraintLayout row that inflates its binding into itself when it is built. It shows a
 * question string and forwards start-button clicks to the callback set most recently.
 */
package com.galteren.android.player.module.wls.chatbot.selector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galteren.android.player.module.databinding.DqSelectionItemLayoutBinding

class DiscussionQuestionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var mBinding: DqSelectionItemLayoutBinding
    private var mListener: (() -> Unit)? = null

    init {
        setup()
    }

    private fun setup() {
        // Inflation runs from init, so mBinding is ready before Epoxy calls any setter; attaching
        // to this view makes it the parent of the inflated layout.
        mBinding = DqSelectionItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        with(mBinding) {
            btnStart.setOnClickListener {
                // With no callback set, or after setting null, a click does nothing.
                mListener?.invoke()
            }
        }
    }

    fun setQuestionText(question: String) {
        mBinding.tvQuestion.text = question
    }

    fun setStartListener(listener: (() -> Unit)?) {
        mListener = listener
    }
}
