/*
 * Changes a view's layout height or LinearLayout weight through a ValueAnimator of integers, and
 * fades a view in or out with an AlphaAnimation. The size helpers write each animated value into
 * the same LayoutParams object and then reassign it so the view lays out again. When animate is
 * false the duration is zero and the value jumps to the target. Each helper invokes its optional
 * onFinish when the animation ends.
 */
package com.galteren.android.core.lib.utils.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

fun View.setHeight(
    fromHeight: Int = 0,
    toHeight: Int,
    duration: Long = 200L,
    animate: Boolean = false,
    onFinish: (() -> Unit)? = null
    ) {
    val layoutParams = this.layoutParams
    // A fromHeight of 0 means start from the current layout height, so an explicit start of zero
    // can't be requested; for example, a current height of 120 with toHeight 300 animates from 120
    // to 300.
    val from = if (fromHeight == 0) layoutParams.height else fromHeight
    val to = toHeight
    val anim = ValueAnimator.ofInt(from, to)
    Log.d("setHeight", "from: $from, to: $to")
    anim.addUpdateListener {
        val animFactor = it.animatedValue
        Log.d("setHeight", "animFactor: $animFactor")
        layoutParams.width = layoutParams.width
        layoutParams.height = animFactor as Int
        // Reassigning layoutParams makes the view request a new layout with the changed height.
        this.layoutParams = layoutParams
    }
    anim.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            onFinish?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    })
    // A zero duration still runs the animator, so the end listener and onFinish fire right after
    // the jump.
    anim.duration = if (animate) duration else 0L
    anim.start()
}

fun View.setWeight(
    fromWeight: Int = 0,
    toWeight: Int,
    duration: Long = 200L,
    animate: Boolean = false,
    onFinish: (() -> Unit)? = null
) {
    // Views whose parameters are not LinearLayout ones are left unchanged, and onFinish is never
    // called.
    if (layoutParams is LinearLayout.LayoutParams) {
        val layoutParams = layoutParams as LinearLayout.LayoutParams
        // The current weight is truncated to an Int, so 1.5 starts at 1, and weights only move in
        // whole steps.
        val from = if (fromWeight == 0) layoutParams.weight.toInt() else fromWeight
        val to = toWeight
        val anim = ValueAnimator.ofInt(from, to)
        Log.d("setWeight", "from: $from, to: $to")
        anim.addUpdateListener {
            val animFactor = it.animatedValue
            Log.d("setWeight", "animFactor: $animFactor")
            layoutParams.width = layoutParams.width
            layoutParams.height = layoutParams.height
            layoutParams.weight = (animFactor as Int).toFloat()
            this.layoutParams = layoutParams
        }
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                onFinish?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        anim.duration = if (animate) duration else 0L
        anim.start()
    }
}

fun View.fadeIn(duration: Long = 200L, onFinish: (() -> Unit)? = null) {
    // Alpha rises from 0 to 1 and slows near the end; the view's own alpha property is not
    // changed.
    val anim = AlphaAnimation(0f, 1f)
    anim.interpolator = DecelerateInterpolator()
    anim.duration = duration

    anim.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(p0: Animation?) {

        }

        override fun onAnimationEnd(p0: Animation?) {
            onFinish?.invoke()
        }

        override fun onAnimationStart(p0: Animation?) {

        }
    })
    this.startAnimation(anim)
}

fun View.fadeOut(duration: Long = 200L, onFinish: (() -> Unit)? = null) {
    // Alpha falls from 1 to 0 and speeds up near the end; without fillAfter the view shows fully
    // again once the animation ends unless onFinish hides it.
    val anim = AlphaAnimation(1f, 0f)
    anim.interpolator = AccelerateInterpolator()
    anim.duration = duration

    anim.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(p0: Animation?) {

        }

        override fun onAnimationEnd(p0: Animation?) {
            onFinish?.invoke()
        }

        override fun onAnimationStart(p0: Animation?) {

        }
    })
    this.startAnimation(anim)
}
