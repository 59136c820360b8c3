/*
 * Acts as the first step of a two-level dialog flow: a non-cancelable yes/no question whose answer
 * opens a follow-up dialog. Yes opens AppRatingDialog and no opens AppCustomerSupportDialog. The
 * follow-up's Boolean answer becomes one of the four EventListener callbacks. Both follow-ups are
 * built lazily with this dialog's context and reused on later clicks.
 */
package com.galteren.android.core.lib.presentation.view.feedback

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Window
import com.galteren.android.core.lib.R

class AppFeedbackDialog(context: Context) : AlertDialog(context), DialogInterface.OnClickListener {
    interface EventListener {
        fun onAgreeToRateApp()
        fun onRefuseToRateApp()
        fun onAgreeToGiveFeedback()
        fun onRefuseToGiveFeedback()
    }

    var listener: EventListener? = null

    private val ratingDialog by lazy {
        AppRatingDialog(context)
    }

    private val customerSupportDialog by lazy {
        AppCustomerSupportDialog(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)

        // The app name string is passed as the format argument of the question string.
        val message = String.format(context.getString(R.string.app_rating_are_you_enjoying), context.getString(R.string.label_app_name))

        setMessage(message)

        setButton(BUTTON_POSITIVE, context.getString(R.string.yes), this)
        setButton(BUTTON_NEGATIVE, context.getString(R.string.no), this)

        super.onCreate(savedInstanceState)
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val isPositive = which == BUTTON_POSITIVE

        if (isPositive) {
            // The lambda reads listener when the follow-up is answered, not when it is assigned,
            // so a listener set or replaced in between still receives the event, and a null
            // listener drops it.
            ratingDialog.listener = { isAgree ->
                if (isAgree) listener?.onAgreeToRateApp() else listener?.onRefuseToRateApp()
            }
            ratingDialog.show()
        } else {
            customerSupportDialog.listener = { isAgree ->
                if (isAgree) listener?.onAgreeToGiveFeedback() else listener?.onRefuseToGiveFeedback()
            }
            customerSupportDialog.show()
        }

        // The follow-up is shown before this dialog is dismissed, so the user never sees a gap
        // between the two.
        dismiss()
    }

    override fun show() {
        super.show()

        getButton(BUTTON_POSITIVE).setTextColor(Color.BLACK)
        // Runs after super.show because the buttons only exist once the dialog has been created.
        getButton(BUTTON_NEGATIVE).setTextColor(Color.BLACK)
    }
}
