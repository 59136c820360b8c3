/*
 * Shows a full-width share sheet anchored to the bottom of the screen, with three social buttons
 * and a close button. onCreate inflates the layout, sets up the window, then binds each social
 * button to the optional listener, so a click with no listener set does nothing. The host assigns
 * listener and handles the actual posting.
 */
package com.galteren.android.player.module.video.share

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.galteren.android.core.lib.presentation.view.button.AppCircularButton
import com.galteren.android.core.lib.presentation.view.button.AppFontButton
import com.galteren.android.player.module.R

class ShareVideoDialog(context: Context, styleRes: Int = R.style.DialogSlideAnim) : Dialog(context, styleRes) {
    private lateinit var btnShareFacebook: AppFontButton
    private lateinit var btnShareTwitter: AppFontButton
    private lateinit var btnFollowInstagram: AppFontButton
    private lateinit var btnClose: AppCircularButton
    var listener: EventListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.share_video_dialog)
        // Back presses and outside taps do not close it, so the close button is the sheet's own
        // way out; the host can still call dismiss.
        setCancelable(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val attributes = window?.attributes
        attributes?.gravity = Gravity.BOTTOM
        // The modified attributes are assigned back to the window so the bottom gravity takes
        // effect.
        window?.attributes = attributes
        // Replaces the default window background so only the layout's own drawing shows behind the
        // sheet.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        btnShareFacebook = findViewById(R.id.btn_share_on_facebook)
        btnShareTwitter = findViewById(R.id.btn_share_on_twitter)
        btnFollowInstagram = findViewById(R.id.btn_follow_on_instagram)
        btnClose = findViewById(R.id.icb_share_close)

        btnShareFacebook.setOnClickListener { listener?.onClickPostToFacebook() }
        btnShareTwitter.setOnClickListener { listener?.onClickPostToTwitter() }
        btnFollowInstagram.setOnClickListener { listener?.onClickFollowInstagram() }
        // Close dismisses directly and never notifies the listener.
        btnClose.setOnClickListener { this.dismiss() }
    }

    interface EventListener {
        fun onClickPostToFacebook()

        fun onClickPostToTwitter()

        fun onClickFollowInstagram()
    }
}
