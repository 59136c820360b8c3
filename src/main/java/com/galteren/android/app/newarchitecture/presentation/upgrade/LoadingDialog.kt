package com.galteren.android.app.newarchitecture.presentation.upgrade

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window

import com.galteren.android.app.R

class LoadingDialog(var context: Context, var cancelable: Boolean = false) {
    /**
     * dialog has no initializer below, so what setup assigns here stays.
     */
    init {
        setup()
    }

    private lateinit var dialog : Dialog

    private fun setup() {
        dialog = Dialog(context).apply {
            // Must come before setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // Read once here; changing cancelable later has no effect.
            setCancelable(cancelable)
            setContentView(R.layout.loading_dialog)
        }
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
      dialog.dismiss()
    }

}
