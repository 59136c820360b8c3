/*
 * Wraps a title-less dialog with a transparent window and an inflated loading layout, built once
 * when the object is constructed. show and dismiss forward to that dialog.
 */
package com.galteren.android.core.lib.presentation.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window

import com.galteren.android.core.lib.databinding.LoadingDialogBinding

class LoadingDialog(var context: Context, var cancelable: Boolean = false) {
    /**
     * Runs at construction, so the dialog exists before show or dismiss can be called.
     */
    init {
        setup()
    }

    private lateinit var dialog : Dialog

    private fun setup() {
        dialog = Dialog(context).apply {
            // Android requires this call before setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // The flag is read only once, here, so later changes to cancelable do not reach the
            // dialog.
            setCancelable(cancelable)
            setContentView(LoadingDialogBinding.inflate(LayoutInflater.from(context)).root)
        }
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
      dialog.dismiss()
    }

}
