/*
 * A custom LinearLayout inflates its layout and, when slideIn is called, plays three animations in
 * order: the whole view slides left from 200 px to its resting place, the instruction text fades
 * in from transparent, then the text nudges sideways a few times. The text is hidden at the start
 * of each run, and the listener makes it visible again when the slide ends, just before the fade
 * starts from zero alpha.
 */
package com.galteren.android.quiz.module.common

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout

import com.galteren.android.quiz.module.databinding.SwitchToTypingLayoutBinding

class SwitchToTypingView : LinearLayout, Animator.AnimatorListener {
    private lateinit var binding: SwitchToTypingLayoutBinding

    private lateinit var slideInAnimator: ObjectAnimator
    private lateinit var animatorSet: AnimatorSet

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(context, set, defStyleAttr) {
        binding = SwitchToTypingLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        // Keeping this animator in a field lets onAnimationEnd tell its end apart from other
        // animators.
        slideInAnimator = createSlideInAnimation()
        animatorSet = AnimatorSet().apply {
            playSequentially(slideInAnimator, ObjectAnimator.ofFloat(binding.tvSwitchInstruction, View.ALPHA, 0.0f, 1.0f), createPointingAnimation())
        }
    }

    fun slideIn() {
        // Hiding the text here keeps it off screen during the slide, even on a repeated call.
        binding.tvSwitchInstruction.visibility = View.INVISIBLE
        animatorSet.start()
    }

    private fun createSlideInAnimation(): ObjectAnimator {
        return ObjectAnimator.ofFloat(this, "translationX", 200f, 0f).apply {
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
            addListener(this@SwitchToTypingView)
        }
    }

    private fun createPointingAnimation(): ObjectAnimator {
        return ObjectAnimator.ofFloat(binding.tvSwitchInstruction, "translationX", 20f, 0f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            // Four repeats in REVERSE mode give five passes (20→0, 0→20, 20→0, 0→20, 20→0), so the
            // text comes to rest at 0.
            repeatCount = 4
            repeatMode = ObjectAnimator.REVERSE
        }
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        if(animation == slideInAnimator) {
            binding.tvSwitchInstruction.visibility = View.VISIBLE
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
