/*
 * Shows a non-cancelable yes/no dialog built on the AppCompat AlertDialog, unlike its sibling
 * dialogs, which use the platform one. It passes true to listener for the positive button and
 * false for the negative one. Setup runs in onCreate before super, and show recolors both buttons
 * afterwards.
 */
package com.galteren.android.core.lib.presentation.view.feedback

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AlertDialog
import com.galteren.android.core.lib.R

class AppRatingDialog(context: Context) : AlertDialog(context), DialogInterface.OnClickListener {

    var listener: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)

        setMessage(context.getString(R.string.app_rating))

        setButton(BUTTON_POSITIVE, context.getString(R.string.yes), this)
        setButton(BUTTON_NEGATIVE, context.getString(R.string.no_thanks), this)

        super.onCreate(savedInstanceState)
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val isAgreed = which == BUTTON_POSITIVE

        // The dialog closes before the listener runs, so the listener can open other UI without
        // overlapping this one.
        dismiss()

        listener?.invoke(isAgreed)
    }

    override fun show() {
        super.show()

        getButton(BUTTON_POSITIVE).setTextColor(Color.BLACK)
        getButton(BUTTON_NEGATIVE).setTextColor(Color.BLACK)
    }
}
