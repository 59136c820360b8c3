/*
 * Hosts a TypingKeyboardView and a skip button, and slides the keyboard in and out by animating
 * this view's height. setup configures the keyboard from quiz_keyboard_config, with space and
 * enter turned off and a custom check button, and the public properties pass later changes
 * straight to it. A one-shot layout listener captures the full height, and it is registered
 * whenever the orientation differs from the last one seen. Until a height is known, showing or
 * hiding only toggles visibility.
 */
package com.galteren.android.quiz.module.common

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.LinearLayout
import com.galteren.android.core.lib.presentation.view.keyboard.EnterKeyboardButtonView
import com.galteren.android.core.lib.presentation.view.keyboard.TypingKeyboardView
import com.galteren.android.quiz.module.R
import kotlin.math.abs

class QuizKeyboardView : LinearLayout, ValueAnimator.AnimatorUpdateListener, View.OnLayoutChangeListener {

    companion object {
        private const val MAX_ANIMATION = 1f
        private const val TAG = "QuizKeyboardView"
    }


    private lateinit var tkKeyboard: TypingKeyboardView
    lateinit var btnSkip: Button

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        setup()
    }

    private fun setup() {
        // Runs from the constructor body, after every property initializer, so animator, duration
        // and the default listener, allowAll and allowedChars values already exist here even
        // though they are declared further down.
        LayoutInflater.from(context).inflate(R.layout.quiz_keyboard_layout, this, true)

        // In the layout editor the children are not bound and the animator stays unconfigured.
        if (!isInEditMode) {
            tkKeyboard = findViewById(R.id.tk_keyboard)
            btnSkip = findViewById(R.id.btn_quiz_skip)
            llContainer = findViewById(R.id.ll_keyboard_container)
            tkKeyboard.setKeyboardConfigXml(R.xml.quiz_keyboard_config)
            tkKeyboard.setEnableSpace(false)
            tkKeyboard.setEnableEnter(false)
            tkKeyboard.setCustomEnterView(QuizEnterKeyboardButtonView())
            tkKeyboard.setAllowAll(allowAll)
            tkKeyboard.setListener(listener)
            tkKeyboard.setAllowedChars(allowedChars)

            animator.interpolator = AccelerateInterpolator()
            animator.duration = duration
            animator.addUpdateListener(this)

            // The animator always runs from 0 to 1; onAnimationUpdate inverts the fraction when
            // hiding.
            animator.setFloatValues( 0f, MAX_ANIMATION )
            animatingFraction = MAX_ANIMATION


        }
    }

    fun showKeyboardWithAnimation(show: Boolean) {
        val orientation = resources.configuration.orientation
        // currentOrientation starts at 0, unlike the portrait and landscape values, so the first
        // call always registers the height listener. The new height is only recorded at the next
        // layout, so this call still uses the previous one.
        if (currentOrientation != orientation) {
            currentOrientation = orientation
            Log.d(TAG, "showKeyboardWithAnimation: $orientation")
            // Re-measure the keyboard height after the orientation change
            addOnLayoutChangeListener(this)
        }
        if (originalHeight > 0) {
            toShow = show
            animator.start()
        } else {
            // No height has been measured yet, so the keyboard switches to the requested state
            // without animation.
            setVisibility(if (show) View.VISIBLE else View.GONE)
        }
    }

    fun showSkipButton(show: Boolean) {
        btnSkip.apply {
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    inner class QuizEnterKeyboardButtonView: EnterKeyboardButtonView() {
        override fun getText(): String {
            return resources.getString(R.string.label_check)
        }

        override fun getDisableBackgroundResource(): Int {
            return R.drawable.rounded_border_blue
        }

        override fun getEnableBackgroundResource(): Int {
            return R.drawable.rounded_border_gray
        }

        override fun getPressedBackgroundResource(): Int {
            return R.drawable.btn_keyboard_key_pressed_light
        }
    }

    private val animator = ValueAnimator()
    var duration: Long = 100
    private var animatingFraction = 0f
    /**
     * Height of llContainer from the last run of the layout listener; 0 means not yet measured.
     */
    private var originalHeight = 0
    private var toShow =  true
    private lateinit var llContainer: LinearLayout


    /**
     * Like the three properties below, its setter passes the value on to tkKeyboard; the initial
     * value reaches it through setup.
     */
    var listener: TypingKeyboardView.EventListener? = null
        set(value) {
            tkKeyboard.setListener(value)
            field = value
        }
    var allowAll = true
        set(value) {
            tkKeyboard.setAllowAll(value)
            field = value
        }
    var allowedChars = ""
        set(value) {
            tkKeyboard.setAllowedChars(value)
            field = value
        }
    var enableEnterBtn = true
        set(value) {
            tkKeyboard.setEnableEnter(value)
            field = value
        }
    private var currentOrientation = 0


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
        originalHeight = llContainer.height
        Log.d(TAG, "onLayoutChange: $originalHeight")
        // Removes itself so that the height is captured once per orientation change.
        removeOnLayoutChangeListener( this )
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        animatingFraction = animation.animatedFraction
        // When hiding, the fraction is inverted: with originalHeight 600 and fraction 0.25,
        // showing sets a height of 150 and hiding sets 450.
        val actualFraction = if (toShow) animatingFraction else abs((MAX_ANIMATION - animatingFraction))

        layoutParams.let {
            it.height = (originalHeight * actualFraction).toInt()
            // Reassigning layoutParams makes the new height take effect in the next layout pass.
            layoutParams = it
        }
    }
}
