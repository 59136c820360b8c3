/*
 * Shows a fixed screen telling the user that a scanned QR code could not be used. The message
 * comes from an HTML string resource. Tapping the message opens the support request form in
 * whichever app handles a view intent for that address.
 */
package com.galteren.android.app.presentation.qrcode

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import com.galteren.android.app.R
import com.galteren.android.app.dagger.Injector
import com.galteren.android.app.databinding.QrCodeInvalidActivityBinding
import com.galteren.android.core.lib.utils.view.ActivityViewBindingDelegate
import com.galteren.android.root.injection.base.activity.BaseActivity

class QrCodeInvalidActivity : BaseActivity(), QrCodeInvalidContract.View {

    companion object {
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, QrCodeInvalidActivity::class.java)

        private const val TAG = "QrCodeInvalidActivity"

        private const val SUBMIT_REQUEST_FORM_URL = "https://www.learning-app.example/support/submit-request"
    }

    private val binding by ActivityViewBindingDelegate(QrCodeInvalidActivityBinding::class.java)

    override fun getScreenName(): String = TAG

    /**
     * Nothing needs releasing when this screen finishes, since it holds no presenter or
     * subscriptions.
     */
    override fun onActivityFinishing() = Unit

    override fun subscribeToAccessChanges(): Boolean = false

    override fun setupInjection() {
        Injector.inject(this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The resource is parsed as HTML with legacy block spacing, so its markup is styled rather
        // than shown as tags. The click is set on the whole text view, not on a span inside it.
        binding.tvQrInvalidContactUs.text = Html.fromHtml(
            resources.getString(R.string.label_qr_code_incorrect_message),
            Html.FROM_HTML_MODE_LEGACY
        )

        binding.tvQrInvalidContactUs.setOnClickListener {
            goToSupportSubmitRequest()
        }
    }

    private fun goToSupportSubmitRequest() = startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse(SUBMIT_REQUEST_FORM_URL))
    )
}
