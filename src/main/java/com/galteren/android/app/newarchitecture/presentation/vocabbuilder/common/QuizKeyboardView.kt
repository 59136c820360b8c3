/*
 * Wraps a typing keyboard and a skip button in an inflated layout, and slides the keyboard open or
 * shut by animating this view's height. Each public property stores its value and forwards it to
 * the inner keyboard, and setup pushes the starting values into the keyboard once the child views
 * are found. Showing or hiding needs the container's full height. After an orientation change, a
 * one-shot layout listener records that height, and until a height is known the view just switches
 * visibility instead of animating.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.common

import android.animation.ValueAnimator
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.LinearLayout

import com.galteren.android.app.R
import com.galteren.android.core.lib.presentation.view.keyboard.EnterKeyboardButtonView
import com.galteren.android.core.lib.presentation.view.keyboard.TypingKeyboardView

class QuizKeyboardView : LinearLayout, ValueAnimator.AnimatorUpdateListener, View.OnLayoutChangeListener {
    companion object {
        private val TAG = QuizKeyboardView::class.java.simpleName
        private const val MAX_ANIMATION = 1.0f
    }

    /**
     * Starts at 0, which matches neither the portrait nor the landscape value, so the first call
     * to showKeyboardWithAnimation in either orientation schedules a height measurement.
     */
    private var currentOrientation: Int = 0

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context,
        attrs,
        defStyleAttr,
        defStyleRes) {
        init(attrs)
    }

    private lateinit var llContainer: LinearLayout
    private lateinit var tkKeyboard: TypingKeyboardView
    lateinit var btnSkip: Button


    /**
     * Full height of the keyboard container in pixels, captured in onLayoutChange. Zero means it
     * has not been measured yet, which makes showKeyboardWithAnimation fall back to plain
     * visibility.
     */
    private var originalHeight: Int = 0

    private val animator = ValueAnimator()
    private var toShow = true
    private var animatingFraction: Float = 0f

    var duration: Long = 100

    var enableEnterBtn = true
    set(value) {
        tkKeyboard.setEnableEnter(value)
        field = value
    }

    var allowAll = true
        set(value) {
            tkKeyboard.setAllowAll(value)
            field = value
        }

    var listener: TypingKeyboardView.EventListener? = null
        set(value) {
            tkKeyboard.setListener(value)
            field = value
        }

    var allowedChars = ""
        set(value) {
            tkKeyboard.setAllowedChars(value)
            field = value
        }

    private fun init(attrs: AttributeSet?) {
        setup()
    }

    private fun setup() {
        // Attaches the inflated children directly to this view. In the layout editor the children
        // are left unbound and no animator is configured.
        val mView = LayoutInflater.from(context).inflate(R.layout.quiz_keyboard_layout, this, true)

        if (!isInEditMode) {
            tkKeyboard = mView.findViewById(R.id.tk_keyboard)
            btnSkip = mView.findViewById(R.id.btn_quiz_skip)
            llContainer = mView.findViewById(R.id.ll_keyboard_container)

            tkKeyboard.setKeyboardConfigXml(R.xml.quiz_keyboard_config)
            // Space and enter start disabled whatever the enableEnterBtn default is; setting that
            // property later turns enter back on.
            tkKeyboard.setEnableSpace(false)
            tkKeyboard.setEnableEnter(false)
            tkKeyboard.setCustomEnterView(QuizEnterKeyboardButtonView())
            tkKeyboard.setAllowAll(allowAll)
            tkKeyboard.setListener(listener)
            tkKeyboard.setAllowedChars(allowedChars)

            animator.interpolator = AccelerateInterpolator()
            animator.duration = duration
            animator.addUpdateListener(this)
            // The animator always runs from 0 to 1, and onAnimationUpdate decides the direction on
            // each frame from toShow.
            animator.setFloatValues(0.0f, MAX_ANIMATION)
            animatingFraction = MAX_ANIMATION
        }

    }

    /**
     * Declared inner so it can read this view's resources for the label text.
     */
    inner class QuizEnterKeyboardButtonView : EnterKeyboardButtonView() {
        override fun getText(): String = resources.getString(R.string.label_check)
        override fun getPressedBackgroundResource(): Int = R.drawable.btn_keyboard_key_pressed_light
        override fun getEnableBackgroundResource(): Int = R.drawable.rounded_border_red_2
        override fun getDisableBackgroundResource(): Int = R.drawable.rounded_border_black
    }

    fun showKeyboardWithAnimation(show: Boolean) {
        val newOrientation = resources.configuration.orientation

        if(currentOrientation != newOrientation) {
            currentOrientation = newOrientation
            Log.d(TAG, "showKeyboardWithAnimation: ${currentOrientation}")
            // Re-measure the keyboard height on the next layout pass
            addOnLayoutChangeListener(this)
        }

        // With a measured height, the animator restarts from 0 in the chosen direction. Otherwise
        // visibility switches at once, and the next layout pass can supply the height.
        if (originalHeight > 0) {
            toShow = show
            animator.start()
        } else {
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    fun showSkipButton(show: Boolean) {
        btnSkip.visibility = if(show) View.VISIBLE else View.GONE
    }

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Takes the container's height from this layout pass as the full keyboard height.
        originalHeight = llContainer.height
        Log.d(TAG, "onLayoutChange: ${originalHeight}")

        // Removing the listener right away stops later passes, including those caused by the
        // animation's own height changes, from overwriting the full height.
        removeOnLayoutChangeListener(this)
    }

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        animatingFraction = animation!!.animatedFraction

        // Hiding inverts the fraction. With originalHeight 300 and fraction 0.25, the height is 75
        // when showing and 225 when hiding.
        val multiplier = if (toShow) animatingFraction else Math.abs(MAX_ANIMATION - animatingFraction)
        val newHeight = multiplier * originalHeight

        // Reassigning layoutParams requests a new layout so each frame's height takes effect. The
        // last frame leaves a fixed pixel height in place of the layout's original value.
        val params: ViewGroup.LayoutParams = layoutParams
        params.height = newHeight.toInt()
        layoutParams = params
    }
}
