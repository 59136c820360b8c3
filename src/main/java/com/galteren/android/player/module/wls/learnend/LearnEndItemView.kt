/*
 * Provides a list row for one word. It inflates its layout into itself and exposes setters for the
 * name, description, mark state and difficulty level. A click anywhere on the row runs the
 * listener set by setListener, if there is one.
 */
package com.galteren.android.player.module.wls.learnend

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.galteren.android.core.lib.presentation.view.mark.MarkView
import com.galteren.android.player.module.databinding.LearnWordItemBinding

class LearnEndItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: LearnWordItemBinding
    private var listener: (()->Unit)? = null

    init {
        setup()
    }

    private fun setup() {
        // The layout is inflated once in init with this frame as its parent, so every setter can
        // rely on the binding.
        binding = LearnWordItemBinding.inflate(LayoutInflater.from(context), this, true)

        setOnClickListener {
            listener?.invoke()
        }
    }

    fun setName(name: CharSequence) {
        binding.tvLwName.text = name
    }

    fun setDescription(description: CharSequence) {
        binding.tvLwDescription.text = description
    }

    fun setMark(mark: MarkView.State) {
        binding.mvLwMark.state = mark
    }

    /**
     * Passing null leaves clicks on the row doing nothing.
     */
    fun setListener(listener: (() -> Unit)?) {
        this.listener = listener
    }

    fun setShowDifficultyLevel(show: Boolean) {
        // Setting isVisible to false makes the level view GONE, so it takes up no space.
        binding.lvLwLevel.isVisible = show
    }

    fun setDifficultyLevel(level: Int) {
        binding.lvLwLevel.level = level
    }
}
