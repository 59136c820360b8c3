/*
 * Inflates its layout into itself and, on slideIn, plays three animations in sequence. First the
 * whole view slides in from 200 px to the right over 500 ms. Then the instruction label fades in,
 * and then it nudges sideways five times. The label is hidden at the start of each run and made
 * visible only when the slide-in ends, through this view's animator listener.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.common

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout

import com.galteren.android.app.R

/**
 * View that slides in and animates the switch-to-typing instruction label
 * */
class SwitchToTypingView: LinearLayout, Animator.AnimatorListener {
    private lateinit var slideInAnimator: ObjectAnimator
    private lateinit var animatorSet: AnimatorSet

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr){
        // Inflating into this view makes the label a child, so the findViewById calls below can
        // find it; the animators need the layout to exist first.
        LayoutInflater.from(context).inflate(R.layout.switch_to_typing_layout, this, true)

        slideInAnimator = createSlideInAnimation()
        animatorSet = AnimatorSet()
        // Each animator starts only after the previous one ends: slide, then fade, then pointing.
        animatorSet.playSequentially(slideInAnimator,
            ObjectAnimator.ofFloat(findViewById<AppCompatTextView>(R.id.tv_switch_instruction),
                View.ALPHA, 0f, 1f),
            createPointingAnimation())
    }

    /**
     * Hide the instruction label and animate slide in and pointing indication
     * */
    fun slideIn(){
        val label = findViewById<AppCompatTextView>(R.id.tv_switch_instruction)
        // INVISIBLE keeps the label's layout space while the view slides in.
        label.visibility = View.INVISIBLE
        animatorSet.start()
    }

    /**
     * Animate slide in of the View
     * @return [ObjectAnimator]
     * */
    private fun createSlideInAnimation(): ObjectAnimator {
        val slideIn = ObjectAnimator.ofFloat(this, "translationX", 200f, 0f)
        slideIn.duration = 500
        slideIn.interpolator = AccelerateDecelerateInterpolator()
        // Only this animator has the listener, so onAnimationEnd reacts to the slide-in alone.
        slideIn.addListener(this)
        return slideIn
    }

    /**
     * Animate pointing indication
     * @return [ObjectAnimator]
     * */
    private fun createPointingAnimation(): ObjectAnimator {
        val pointing = ObjectAnimator.ofFloat(findViewById<AppCompatTextView>(R.id.tv_switch_instruction), "translationX", 20f, 0f)
        pointing.interpolator = AccelerateDecelerateInterpolator()
        // A repeat count of 4 in reverse mode gives five passes, 20 to 0 and back. The last pass
        // runs 20 to 0, so the label rests in place.
        pointing.repeatCount = 4
        pointing.repeatMode = ObjectAnimator.REVERSE
        return pointing
    }

    override fun onAnimationRepeat(animation: Animator?) {

    }

    override fun onAnimationCancel(animation: Animator?) {

    }

    override fun onAnimationStart(animation: Animator?) {

    }

    override fun onAnimationEnd(animation: Animator?) {
        // Reveals the label just before the fade animator starts it from alpha 0.
        if(animation == slideInAnimator){
            findViewById<AppCompatTextView>(R.id.tv_switch_instruction).visibility = View.VISIBLE
        }
    }
}
