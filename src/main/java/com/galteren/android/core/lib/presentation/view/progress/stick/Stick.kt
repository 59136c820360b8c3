/*
 * Supplies shared paints for stick-shaped bar views: each instance builds five anti-aliased
 * solid-fill paints during construction and exposes them as protected fields that subclasses
 * choose from when drawing.
 */
package com.galteren.android.core.lib.presentation.view.progress.stick

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Base of the stick bars (StickProgress, StickTimer): a plain view holding the fill paints they
 * draw with. darkerGray and grayPaint paint the track; green, yellow and red paint the fill.
 */
open class Stick : View {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    protected val darkerGray = fillPaint(Color.rgb(0x9E, 0x9E, 0x9E))
    protected val grayPaint = fillPaint(Color.rgb(0xE0, 0xE0, 0xE0))
    protected val greenPaint = fillPaint(Color.rgb(0x4C, 0xAF, 0x50))
    protected val yellowPaint = fillPaint(Color.rgb(0xFF, 0xC1, 0x07))
    protected val redPaint = fillPaint(Color.rgb(0xF4, 0x43, 0x36))

    /**
     * Each call creates a separate Paint, so a subclass changing one paint's color leaves the
     * others alone; FILL fills shapes rather than outlining them.
     */
    private fun fillPaint(color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        this.color = color
    }
}
