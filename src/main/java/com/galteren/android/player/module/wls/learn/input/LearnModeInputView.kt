/*
 * A frame view that shows either a typing keyboard or a multiple-choice widget and opens or
 * collapses by animating its own layout height. Its property setters pass each setting to the
 * matching inflated child and also keep a copy. show picks which child is visible, records the
 * direction, and starts the animator. Each animation frame scales the layout height from a height
 * measured once at creation, and the end callback notifies the listener. init must run after
 * inflation so the measured height covers the inflated children.
 */
package com.galteren.android.player.module.wls.learn.input

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout

import com.galteren.android.core.lib.presentation.view.keyboard.TypingKeyboardView
import com.galteren.android.player.module.common.player.video.ControlsListener
import com.galteren.android.player.module.databinding.LearnModeInputLayoutBinding

import kotlin.math.abs

class LearnModeInputView : FrameLayout, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    private val binding: LearnModeInputLayoutBinding
    private val animator: ValueAnimator = ValueAnimator()
    /**
     * Direction of the next run: true grows the height from 0 to originalHeight, false shrinks it
     * back to 0.
     */
    private var toShow = true
    var duration: Long = 100L
    /**
     * Full unconstrained height measured in init; every animation frame is a fraction of this
     * value.
     */
    private var originalHeight = 0

    /**
     * These setters push the value into the bound child before storing it, so each getter returns
     * the last value set and does not read it back from the child.
     */
    var keyboardListener: TypingKeyboardView.EventListener? = null
        set(value) {
            binding.lmkKeyboard.setListener(value)
            field = value
        }

    var keyboardControls: ControlsListener? = null
        set(value) {
            binding.lmkKeyboard.setControls(value)
            field = value
        }

    var keyboardBgColor = 0
        set(value) {
            binding.lmkKeyboard.setBgColor(value)
            field = value
        }

    var keyboardAllowedChars: String = ""
        set(value) {
            binding.lmkKeyboard.setAllowedChars(value)
            field = value
        }

    var keyboardAllowAll = false
        set(value) {
            binding.lmkKeyboard.setAllowAll(value)
            field = value
        }

    var keyboardEnableEnterBtn = true
        set(value) {
            binding.lmkKeyboard.setEnableEnterBtn(value)
            field = value
        }

    var keyboardEnableSpace = true
        set(value) {
            binding.lmkKeyboard.setEnableSpace(value)
            field = value
        }

    var choices: List<String> = emptyList()
        set(value) {
            binding.mcLearnMode.choices = value
            field = value
        }

    var correctAnswerIndex: Int = 0
        set(value) {
            binding.mcLearnMode.correctAnswer = value
            field = value
        }

    var multipleChoiceListener: ((Int, Boolean) -> Unit)? = null
        set(value) {
            binding.mcLearnMode.setChosenListener(value)
            field = value
        }

    var listener: EventListener? = null
    private var animatingFraction = 0f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        binding = LearnModeInputLayoutBinding.inflate(inflater, this, true)
        // In the layout editor init is skipped, so no animator listeners are attached and
        // originalHeight stays 0.
        if (!isInEditMode) {
            init()
        }
    }

    /**
     * Only the multiple-choice widget is reset; the keyboard keeps its state.
     */
    fun reset() {
        binding.mcLearnMode.invalidate()
        binding.mcLearnMode.reset()
    }

    fun show(inputMode: InputMode, show: Boolean, animate: Boolean = true) {
        if (inputMode == InputMode.KEYBOARD) {
            binding.mcLearnMode.visibility = GONE
            binding.lmkKeyboard.visibility = VISIBLE
        } else {
            binding.mcLearnMode.visibility = VISIBLE
            binding.lmkKeyboard.visibility = GONE
        }
        // The animator runs in both branches. With duration 0 it jumps straight to its end value,
        // so the height still settles and onAnimationEnd still reaches the listener.
        if (animate) {
            toShow = show
            // Visibility is set to VISIBLE even when hiding so the shrink can be seen; after a
            // hide, the view collapses only through its height reaching 0.
            visibility = VISIBLE
            // duration is read on each call, so a changed duration applies from the next show.
            animator.duration = duration
        } else {
            toShow = show
            visibility = if (show) VISIBLE else GONE
            animator.duration = 0
        }
        animator.start()
    }

    override fun isVisibleToUser(): Boolean {
        // Both checks must pass; after an animated hide the visibility stays VISIBLE, but the 0
        // height makes this return false.
        return (layoutParams.height > 0) && (visibility == VISIBLE)
    }

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val fraction = valueAnimator.animatedFraction
        animatingFraction = fraction
        // animatedFraction is the value after the accelerate interpolator. When hiding it is
        // inverted: a fraction of 0.25 gives 0.75, so an originalHeight of 400 becomes a height of
        // 300.
        val calculatedFraction = if (toShow) fraction else abs(MAX_ANIMATION - fraction)
        val layoutParams = layoutParams
        layoutParams.height = (originalHeight.toFloat() * calculatedFraction).toInt()
        // Assigning layoutParams again requests a new layout, so the changed height takes effect.
        this.layoutParams = layoutParams
    }

    /**
     * If the stored height is 0, for example because init was skipped, it is measured on first
     * read and then cached.
     */
    val calculatedHeight: Int
        get() {
            if (originalHeight == 0) {
                // A spec of 0 means UNSPECIFIED, so children report their natural height.
                measure(0, 0)
                originalHeight = getMeasuredHeight()
            }
            return originalHeight
        }

    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        // Runs after every run, whether showing or hiding, including zero-duration runs.
        listener?.onInputViewAnimationComplete()
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}

    interface EventListener {
        fun onInputViewAnimationComplete()
    }

    enum class InputMode {
        KEYBOARD, MULTIPLE_CHOICE
    }

    private fun init() {
        animator.interpolator = AccelerateInterpolator()
        animator.duration = duration
        animator.addUpdateListener(this)
        animator.addListener(this)
        animator.setFloatValues(0f, MAX_ANIMATION)
        // Starts at 1, which means fully shown.
        animatingFraction = MAX_ANIMATION

        measure(0, 0)
        originalHeight = getMeasuredHeight()
    }

    companion object {
        private const val TAG = "LearnModeInputView"
        private const val MAX_ANIMATION = 1f
    }
}
