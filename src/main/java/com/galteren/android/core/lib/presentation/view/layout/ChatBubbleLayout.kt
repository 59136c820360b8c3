/*
 * Adds a Path extension that bends a cubic curve to one side of the straight line between two
 * points.
 */
package com.galteren.android.core.lib.presentation.view.layout

import android.graphics.Path

fun Path.curveLinedTo(startX: Float, startY: Float, endX: Float, endY: Float, curveRadius: Float) {
    val middleX = startX + ((endX - startX) / 2)
    val middleY = startY + ((endY - startY) / 2)

    val theta = Math.atan2((middleY - startY).toDouble(), (middleX - startX).toDouble())
    // control point lies perpendicular to the line through its middle
    val angle = Math.toRadians(Math.toDegrees(theta) - 90)

    val c1x = (middleX + curveRadius * Math.cos(angle)).toFloat()
    val c1y = (middleY + curveRadius * Math.sin(angle)).toFloat()
    // cubicTo starts at the path's current point, so callers must moveTo (startX, startY) first.
    // Example: (0,0) to (10,0) with radius 15 gives c1 (5,-15).
    cubicTo(startX, startY, c1x, c1y, endX, endY)
}
