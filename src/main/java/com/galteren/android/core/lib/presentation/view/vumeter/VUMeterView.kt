/*
 * Draws a row of bar units as a level meter and animates them from audio values. Construction,
 * from code or XML, sets the bar count and value range, inflates one unit per bar and gives each
 * bar a green, yellow or red band. Each update clamps the value, fills whole bars with their band
 * color and blends the next bar by the fractional remainder. A main-thread handler then steps the
 * level down until a higher value arrives. The context must be an Activity, since setUI casts it
 * to inflate units and look up ids.
 */
package com.galteren.android.core.lib.presentation.view.vumeter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.galteren.android.core.lib.R

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

import kotlin.math.ceil

class VUMeterView : LinearLayout {

    /**
     * Counts of 3 or less are ignored, so each of the three bands keeps at least one bar.
     */
    private var barCount = MINIMUM_BAR_COUNT
    private var minAudioValue = 0
    private var maxAudioValue = 0
    private var view: View? = null
    private var vuMeterUnitList: MutableList<View>? = null
    /**
     * One band per bar index, filled by assignColors in bar order, so getColor(i) gives the band
     * of bar i.
     */
    private var colorList: MutableList<UnitColor>? = null
    private var vuMeterHandler: Handler? = null
    /**
     * The last level drawn; update compares new values with it and autoUpdater steps it down.
     */
    private var previousVolume = 0
    private var greenBarColor = 0
    private var yellowBarColor = 0
    private var redBarColor = 0
    private var emptyBarColor = 0

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        barCount: Int,
        minAudioValue: Int,
        maxAudioValue: Int,
        id: Int
    ) : super(
        context
    ) {
        vuMeterUnitList = mutableListOf()
        colorList = mutableListOf()
        vuMeterHandler = Handler(Looper.getMainLooper())
        if (barCount > MINIMUM_BAR_COUNT) {
            this.barCount = barCount
        }
        this.minAudioValue = minAudioValue
        this.maxAudioValue = maxAudioValue
        setId(id)
        setUI(context)
    }

    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        vuMeterUnitList = mutableListOf()
        colorList = mutableListOf()
        vuMeterHandler = Handler(Looper.getMainLooper())
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.VUMeterView, 0, 0)

        try {
            val temporaryBarCount =
                typedArray.getInteger(R.styleable.VUMeterView_barCount, MINIMUM_BAR_COUNT)
            if (temporaryBarCount > MINIMUM_BAR_COUNT) {
                barCount = temporaryBarCount
            }
            minAudioValue = typedArray.getInteger(R.styleable.VUMeterView_minAudioValue, 0)
            // Both ends default to 0 when the attributes are absent; update then divides by a zero
            // range, which BigDecimal rejects with an ArithmeticException, so maxAudioValue must
            // exceed minAudioValue.
            maxAudioValue = typedArray.getInteger(R.styleable.VUMeterView_maxAudioValue, 0)
        } finally {
            typedArray.recycle()
        }

        setUI(context)
    }

    private fun setUI(context: Context) {
        greenBarColor = ContextCompat.getColor(context, R.color.tealish_green)
        yellowBarColor = ContextCompat.getColor(context, R.color.macaroni_progress)
        redBarColor = ContextCompat.getColor(context, R.color.lipstick_red)
        emptyBarColor = ContextCompat.getColor(context, R.color.md_white_1000)

        for (i in 0 until barCount) {
            val layoutParams = LayoutParams(
                getDimensionInInt(R.dimen.ec_vu_meter_unit_width),
                getDimensionInInt(R.dimen.ec_vu_meter_unit_height)
            )
            layoutParams.leftMargin = getDimensionInInt(R.dimen.ec_vu_meter_unit_spacing)
            layoutParams.rightMargin = getDimensionInInt(R.dimen.ec_vu_meter_unit_spacing)
            layoutParams.topMargin = getDimensionInInt(R.dimen.ec_vu_meter_unit_spacing)
            layoutParams.bottomMargin = getDimensionInInt(R.dimen.ec_vu_meter_unit_spacing)
            // A non-Activity context, such as an application context, makes this cast throw
            // ClassCastException.
            val activity = context as Activity
            val layoutInflater = activity.layoutInflater
            this.view = layoutInflater.inflate(R.layout.ec_vu_meter_unit, null, false)
            this.view!!.id = this.findUnusedId(this.getId(), activity)
            vuMeterUnitList!!.add(this.view!!)
            addView(this.view, layoutParams)
        }
        assignColors()
    }

    /**
     * Every band starts with one bar, and the barCount - 3 extra bars go first to green, then
     * yellow, then red. With 8 bars there are 5 extras: green takes ceil(4.8) - 1 = 4 and has 5
     * bars. Yellow would take ceil(2.4) - 1 = 2, but only 1 is left, so it has 2 bars, and red
     * keeps its single bar.
     */
    private fun assignColors() {
        var nonAssignedColorTotalValue = barCount - MINIMUM_BAR_COUNT
        nonAssignedColorTotalValue = computeAndSaveColorCount(
            nonAssignedColorTotalValue,
            UnitColor.GREEN,
            GREEN_BAR_PERCENTAGE
        )
        nonAssignedColorTotalValue = computeAndSaveColorCount(
            nonAssignedColorTotalValue,
            UnitColor.YELLOW,
            YELLOW_BAR_PERCENTAGE
        )
        computeAndSaveColorCount(nonAssignedColorTotalValue, UnitColor.RED, RED_BAR_PERCENTAGE)
    }

    private fun computeAndSaveColorCount(
        nonAssignedColorTotalVal: Int,
        color: UnitColor,
        percentage: Float
    ): Int {
        var nonAssignedColorTotalValue = nonAssignedColorTotalVal
        var colorCount = 1
        if (nonAssignedColorTotalValue > 0) {
            // The 1 is subtracted because the band's guaranteed bar counts toward its share; the
            // cap keeps the total within barCount.
            var computedColorCount = ceil((barCount * percentage).toDouble()).toInt() - 1
            if (computedColorCount > nonAssignedColorTotalValue) {
                computedColorCount = nonAssignedColorTotalValue
            }
            colorCount = 1 + computedColorCount
            nonAssignedColorTotalValue -= computedColorCount
        }
        addToColorList(color, colorCount)
        return nonAssignedColorTotalValue
    }

    private fun addToColorList(color: UnitColor, colorCountVal: Int) {
        var colorCount = colorCountVal

        while (colorCount > 0) {
            colorList!!.add(color)
            colorCount -= 1
        }
    }

    @JvmOverloads
    fun update(value: Int, autoDecreaseMode: Boolean = false) {

        val adjustedValue = adjustToRange(value)

        val isVolumeIncreased = adjustedValue > previousVolume
        val isAutoDecreaseMode = autoDecreaseMode

        if (isVolumeIncreased) {
            // Only remove pending callbacks when volume was increased
            vuMeterHandler?.removeCallbacksAndMessages(null)
        }

        if (isVolumeIncreased || isAutoDecreaseMode) {
            previousVolume = adjustedValue

            // With range 0..100 and 10 bars, a value of 45 gives 4.5. Bars 0 to 3 are filled, and
            // the fraction 0.5 becomes 50 percent, which normalizes to alpha 130 of 255. Bar 4
            // then shows its band color blended that far over the empty color.
            val normalizedValue = normalize(
                adjustedValue, minAudioValue, maxAudioValue,
                0, barCount
            )
            // normalize keeps two significant digits, so a quotient of 10 or more has no fraction
            // (10.6 becomes 11) and no bar is partly lit.
            val numberValue = normalizedValue.toInt()
            val decimalValue = normalizedValue % 1
            val decimalPercentage =
                BigDecimal(decimalValue.toDouble()).toFloat() * 100
            val normalizedAlpha = normalize(
                decimalPercentage.toInt(), 0, 100,
                0, ALPHA_VALUE_OPAQUE
            ).toInt()

            for (i in 0 until barCount) {
                this.view = vuMeterUnitList!![i]

                if (numberValue - 1 >= i) {
                    setUnitBackground(this.view!!, getColor(i))
                } else {
                    setUnitBackground(this.view!!, emptyBarColor)
                }
            }

            // At the maximum value the fraction is 0, so this step is skipped and no index past
            // the last bar is read.
            if (normalizedAlpha != 0) {
                val blendColor = combineColors(
                    getColor(numberValue),
                    emptyBarColor,
                    normalizedAlpha
                )
                this.view = vuMeterUnitList!![numberValue]
                setUnitBackground(
                    this.view!!,
                    Color.rgb(
                        Color.red(blendColor), Color.green(blendColor),
                        Color.blue(blendColor)
                    )
                )
            }

            invalidate()
            // Each scheduled step calls update again, so the chain runs until the level reaches
            // minAudioValue or a rise cancels it.
            decreaseVolumeGradually(adjustedValue)
        }
    }

    private fun adjustToRange(value: Int): Int {
        var adjustedValue = value

        if (adjustedValue < minAudioValue) {
            adjustedValue = minAudioValue
        }

        if (adjustedValue > maxAudioValue) {
            adjustedValue = maxAudioValue
        }

        return adjustedValue
    }

    /**
     * Every 10ms the value drops by VOLUME_DECREASE until it reaches minAudioValue. With
     * minAudioValue 0, a value of 20 steps through 16, 12, 8, 4 and 0, then stops posting.
     */
    private fun decreaseVolumeGradually(volume: Int) {
        if (volume > minAudioValue) {
            vuMeterHandler!!.postDelayed(autoUpdater, 10L)
        }
    }


    /**
     * The subtraction may go below minAudioValue; update clamps it, so the last step lands on the
     * floor, e.g. 2 becomes -2 and then 0.
     */
    private val autoUpdater = Runnable {
        if (previousVolume > minAudioValue) {
            val temporaryPreviousVolume = previousVolume - VOLUME_DECREASE
            update(temporaryPreviousVolume, true)
        }
    }

    fun clear() {
        // Pending decay steps are not removed. previousVolume becomes 0, not minAudioValue, so
        // with a floor of 0 the next step does nothing and any positive update counts as a rise.
        this.vuMeterUnitList?.takeIf { it.isNotEmpty() }?.forEach {
            setUnitBackground(it, emptyBarColor)
        }
        previousVolume = 0
    }

    /**
     * The unit layout's background must be a GradientDrawable, or the cast throws.
     */
    private fun setUnitBackground(view: View, color: Int) {
        (view.background as GradientDrawable).setColor(color)
    }

    /**
     * Alpha 0 gives the background and 255 the foreground. At alpha 130, a channel of 200 over 255
     * gives 200 * 0.51 + 255 * 0.49, about 226.96, truncated to 226.
     */
    private fun combineColors(
        foregroundColor: Int,
        backgroundColor: Int,
        alpha: Int
    ): Int {
        val ratio = alpha / 255f
        val inverseRatio = 1 - ratio
        val r = Color.red(foregroundColor) * ratio + Color.red(backgroundColor) * inverseRatio
        val g = Color.green(foregroundColor) * ratio + Color.green(backgroundColor) * inverseRatio
        val b = Color.blue(foregroundColor) * ratio + Color.blue(backgroundColor) * inverseRatio
        return Color.rgb(r.toInt(), g.toInt(), b.toInt())
    }

    private fun getColor(index: Int): Int =
        when (colorList!![index]) {
            UnitColor.GREEN -> greenBarColor
            UnitColor.YELLOW -> yellowBarColor
            UnitColor.RED -> redBarColor
        }

    /**
     * Maps value from minValue..maxValue onto minNormalizedValue..maxNormalizedValue, the quotient
     * rounded half-up to two significant digits. With min 0, max 100 and 0..10, 47 gives 4.7.
     */
    private fun normalize(
        unNormalizedNumber: Int, minValue: Int, maxValue: Int,
        minNormalizedValue: Int, maxNormalizedValue: Int
    ): Float = ((unNormalizedNumber - minValue) * (maxNormalizedValue - minNormalizedValue))
        .toBigDecimal()
        .divide(
            (maxValue - minValue).toBigDecimal(),
            MathContext(2, RoundingMode.HALF_UP)
        ).add(minNormalizedValue.toBigDecimal()).toFloat()

    private fun getDimensionInInt(resourceId: Int): Int {
        val dimension = this.resources.getDimension(resourceId)

        return dimension.toInt()
    }

    /**
     * Checks ids from 1001 upward; findViewById sees only views already in the activity's
     * hierarchy.
     */
    private fun findUnusedId(excludedId: Int, activity: Activity): Int {
        var unusedId = 1000
        do {
            unusedId++
        } while (activity.findViewById<View?>(unusedId) != null || excludedId == unusedId)

        return unusedId
    }

    /**
     * Each time the meter becomes visible it starts with empty bars.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            clear()
        }
    }

    private enum class UnitColor {
        GREEN,
        YELLOW,
        RED
    }

    companion object {

        /**
         * Shares of barCount for the three bands; each share includes the band's guaranteed first
         * bar.
         */
        private const val GREEN_BAR_PERCENTAGE = 0.6f
        private const val YELLOW_BAR_PERCENTAGE = 0.3f
        private const val RED_BAR_PERCENTAGE = 0.1f
        private const val VOLUME_DECREASE = 4
        private const val MINIMUM_BAR_COUNT = 3
        private const val ALPHA_VALUE_TRANSPARENT = 0x00
        private const val ALPHA_VALUE_OPAQUE = 0xFF
    }
}
