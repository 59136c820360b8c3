/*
 * A linear layout that wraps a typing keyboard and a slow-speak button inside a container, and
 * animates its own layout height to open or close. Configuration values live in fields and are
 * pushed to the keyboard whenever it exists. Every constructor reads the styled attributes first
 * and then runs setup, which inflates the layout, applies the stored values, prepares the animator
 * and measures the container. A slow-speak click is forwarded to the controls listener. show
 * starts the height animation only when animating; otherwise it just toggles visibility.
 */
package com.galteren.android.player.module.wls.learn.input.keyboard

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout

import com.galteren.android.core.lib.presentation.view.keyboard.EnterKeyboardButtonView
import com.galteren.android.core.lib.presentation.view.keyboard.TypingKeyboardView
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.video.ControlsListener

import kotlin.math.abs

class LearnModeKeyboardView : LinearLayout, ValueAnimator.AnimatorUpdateListener {
    /**
     * Stays null until setup finds it, and stays null in edit mode, which is why every setter uses
     * safe calls.
     */
    private var lmTkKeyboard: TypingKeyboardView? = null
    private var ivSlowSpeak: View? = null
    private var lmKvContainer: View? = null
    private val animator = ValueAnimator()
    private var toShow = true
    private var duration: Long = 100L
    /**
     * Measured from the container, not from this view, yet applied to this view's height.
     */
    private var originalHeight = 0

    private var controls: ControlsListener? = null
    private var listener: TypingKeyboardView.EventListener? = null
    private var allowedChars: String = ""
    private var allowAll = false
    private var enableSpace = true
    private var enableEnterBtn = true
    private var bgColor = 0

    /**
     * Runs before setup inflates anything, so setBgColor and setAllowAll here only store their
     * values; setup applies them afterwards.
     */
    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray: TypedArray =
                context.theme.obtainStyledAttributes(attrs, R.styleable.LearnModeKeyboardView, 0, 0)
            setBgColor(typedArray.getColor(R.styleable.LearnModeKeyboardView_bgColor, 0))
            setAllowAll(typedArray.getBoolean(R.styleable.LearnModeKeyboardView_allowAll, false))
        }
        setup()
    }

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyle1: Int) : super(
        context,
        attrs,
        defStyle,
        defStyle1
    ) {
        init(attrs)
    }

    private fun setup() {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.learn_mode_keyboard_view, this, true)
        if (!isInEditMode) {
            lmKvContainer = findViewById(R.id.lm_kv_container)
            lmTkKeyboard = findViewById(R.id.lm_tk_keyboard)
            ivSlowSpeak = findViewById(R.id.iv_lm_kv_slow_speak)
            lmTkKeyboard?.setKeyboardConfigXml(R.xml.quiz_keyboard_config)
            // Space and enter start disabled whatever enableSpace and enableEnterBtn hold (both
            // default to true); those fields reach the keyboard only through later setter calls.
            lmTkKeyboard?.setEnableSpace(false)
            lmTkKeyboard?.setEnableEnter(false)
            // Replaces the enter key with the inner button view defined below.
            lmTkKeyboard?.setCustomEnterView(LearnModeKeyboardBtnView())
            lmTkKeyboard?.setAllowAll(allowAll)
            lmTkKeyboard?.setListener(listener)
            lmTkKeyboard?.setAllowedChars(allowedChars)
            lmTkKeyboard?.setBgColor(bgColor)
            lmKvContainer?.setBackgroundColor(bgColor)
            // controls is read at click time, so controls set later take effect without rebinding.
            ivSlowSpeak?.setOnClickListener {
                controls?.onPlaySlow()
            }
            animator.setInterpolator(AccelerateInterpolator())
            // The animator keeps this duration; setDuration afterwards changes only the stored
            // field.
            animator.setDuration(duration)
            animator.addUpdateListener(this)
            animator.setFloatValues(0f, MAX_ANIMATION)
            animatingFraction = MAX_ANIMATION
            lmKvContainer?.measure(0, 0)
            // The !! throws if the inflated layout has no container view.
            originalHeight = lmKvContainer!!.getMeasuredHeight()
        }
    }

    fun show(show: Boolean, animate: Boolean = true) {
        // The non-animated path leaves toShow and the animator alone, so the layout height stays
        // at whatever the last animation set.
        if (animate) {
            toShow = show
            visibility = VISIBLE
            animator.start()
        } else {
            visibility = if (show) VISIBLE else GONE
        }
    }


    override fun isVisibleToUser(): Boolean {
        // Visibility is ignored here; a WRAP_CONTENT (-2) or MATCH_PARENT (-1) height also counts
        // as visible.
        return layoutParams.height != 0
    }

    private var animatingFraction = 0f


    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val fraction = valueAnimator.animatedFraction
        animatingFraction = fraction
        // Same inversion as when showing: with toShow false, a fraction of 0.4 gives 0.6 of
        // originalHeight.
        val calculatedFraction = if (toShow) fraction else abs(MAX_ANIMATION - fraction)
        val layoutParams = layoutParams
        layoutParams.height = (originalHeight.toFloat() * calculatedFraction).toInt()
        this.layoutParams = layoutParams
    }

    /**
     * Re-measures the container when the stored height is 0, then caches the result.
     */
    val calculatedHeight: Int
        get() {
            if (originalHeight == 0) {
                lmKvContainer?.measure(0, 0)
                originalHeight = lmKvContainer!!.getMeasuredHeight()
            }
            return originalHeight
        }

    fun getDuration(): Long {
        return duration
    }

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun getControls(): ControlsListener? {
        return controls
    }

    fun setControls(controls: ControlsListener?) {
        this.controls = controls
    }

    fun getListener(): TypingKeyboardView.EventListener? {
        return listener
    }

    /**
     * The value is stored even before setup, but setup runs inside the constructor, so in practice
     * the keyboard already exists when this is called.
     */
    fun setListener(listener: TypingKeyboardView.EventListener?) {
        this.listener = listener
        lmTkKeyboard?.setListener(listener)
    }

    fun getAllowAll(): Boolean {
        return allowAll
    }

    fun setAllowAll(allowAll: Boolean) {
        this.allowAll = allowAll
        lmTkKeyboard?.setAllowAll(allowAll)
    }

    fun getAllowedChars(): String {
        return allowedChars
    }

    fun setAllowedChars(allowedChars: String) {
        this.allowedChars = allowedChars
        lmTkKeyboard?.setAllowedChars(allowedChars)
    }

    fun getEnableSpace(): Boolean {
        return enableSpace
    }

    fun setEnableSpace(enableSpace: Boolean) {
        this.enableSpace = enableSpace
        lmTkKeyboard?.setEnableSpace(enableSpace)
    }

    fun getEnableEnterBtn(): Boolean {
        return enableEnterBtn
    }

    fun setEnableEnterBtn(enableEnterBtn: Boolean) {
        this.enableEnterBtn = enableEnterBtn
        lmTkKeyboard?.setEnableEnter(enableEnterBtn)
    }

    fun getBgColor(): Int {
        return bgColor
    }

    /**
     * The color goes to both the container and the keyboard so they match; before setup it is only
     * stored.
     */
    fun setBgColor(bgColor: Int) {
        this.bgColor = bgColor
        lmKvContainer?.setBackgroundColor(bgColor)
        lmTkKeyboard?.setBgColor(this.bgColor)
    }

    companion object {
        private const val TAG = "LearnModeKeyboardView"
        /**
         * End value of the animator; a fraction of 1 means full height.
         */
        private const val MAX_ANIMATION = 1f
    }

    /**
     * An inner class so it can reach the outer view's resources; it gives the enter key its check
     * label, white or light-gray text, and teal, pressed or gray backgrounds.
     */
    inner class LearnModeKeyboardBtnView : EnterKeyboardButtonView() {
        override fun getText(): String = resources.getString(R.string.label_check)
        override fun getEnabledTextColor(): Int = Color.WHITE
        override fun getDisabledTextColor(): Int = Color.LTGRAY
        override fun getPressedBackgroundResource(): Int = R.drawable.btn_keyboard_key_pressed
        override fun getEnableBackgroundResource():  Int = R.drawable.btn_keyboard_key_teal
        override fun getDisableBackgroundResource(): Int = R.drawable.tv_rounded_border_gray

    }
}
