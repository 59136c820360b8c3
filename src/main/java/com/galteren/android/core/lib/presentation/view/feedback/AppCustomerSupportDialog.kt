/*
 * Shows a non-cancelable two-button dialog and reports the choice to listener as a Boolean: true
 * for the positive button, false for the negative one. onCreate sets the message and buttons
 * before calling super, and show recolors both buttons after super.show.
 */
package com.galteren.android.core.lib.presentation.view.feedback

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Window
import com.galteren.android.core.lib.R

class AppCustomerSupportDialog(context: Context) : AlertDialog(context), DialogInterface.OnClickListener {

    var listener: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)

        setMessage(context.getString(R.string.app_rating_experience_better))

        setButton(BUTTON_POSITIVE, context.getString(R.string.yes), this)
        setButton(BUTTON_NEGATIVE, context.getString(R.string.no_thanks), this)

        // The window feature, message and buttons are set before super.onCreate, which builds the
        // dialog layout from them.
        super.onCreate(savedInstanceState)
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val isAgreed = which == BUTTON_POSITIVE

        // Dismissal comes before the callback, so any dialog the listener opens appears after this
        // one is closed.
        dismiss()

        listener?.invoke(isAgreed)
    }

    override fun show() {
        super.show()

        // The buttons are only available once the dialog has been created, which super.show
        // triggers, so recoloring must follow it.
        getButton(BUTTON_POSITIVE).setTextColor(Color.BLACK)
        getButton(BUTTON_NEGATIVE).setTextColor(Color.BLACK)
    }
}
