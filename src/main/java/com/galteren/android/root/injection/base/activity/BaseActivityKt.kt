/*
 * Turns window insets into margins so a view clears the system bars and the on-screen keyboard,
 * then consumes the insets.
 */
@file:JvmName("BaseActivityKt")

package com.galteren.android.root.injection.base.activity

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.math.max

fun View.adjustInsets() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
        // The bottom margin takes the larger value, e.g. keyboard 800 and navigation bar 48 give
        // 800, and no keyboard gives 48.
        val bottomMargin = max(imeInsets.bottom, systemBarsInsets.bottom)

        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = systemBarsInsets.top
            leftMargin = systemBarsInsets.left
            rightMargin = systemBarsInsets.right
            this.bottomMargin = bottomMargin
            view.layoutParams = this
        }
        WindowInsetsCompat.CONSUMED
    }
}
