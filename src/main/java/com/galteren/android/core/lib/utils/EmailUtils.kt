/*
 * Sends a feedback email by choosing a support address from a language code, building a body that
 * ends with app, device and account details, and handing a mailto intent to a system app chooser.
 * sendFeedback drives the flow: getEmailSupportRecipient and generateFeedbackMessage feed
 * createEmail, and its intent goes to launchEmailChooser. No state is kept between calls.
 */
package com.galteren.android.core.lib.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.galteren.android.core.lib.R

object EmailUtils {

    //region Feedback
    fun sendFeedback(context: Context, accountId: Long, siteLanguage: String = "en") {

        // The recipient array always holds exactly one address, resolved from siteLanguage.
        val email = EmailUtils.createEmail(
            arrayOf(getEmailSupportRecipient(context, siteLanguage)),
            generateFeedbackMessage(accountId, context)
        )

        launchEmailChooser(context, email)
    }

    private fun generateFeedbackMessage(accountId: Long, context: Context): String {

        val feedbackHere = context.getString(R.string.feedback_here)
        val appDetails = context.getString(R.string.feedback_app_details)

        val appTitle: String = context.getAppName()
        val deviceManufacturer = android.os.Build.MANUFACTURER
        val deviceModel = android.os.Build.MODEL
        val androidVersion = android.os.Build.VERSION.RELEASE

        var builtFeedbackMessage = "" + feedbackHere
        // Five line breaks separate the prompt string from the details block that follows it.
        builtFeedbackMessage += "\n\n\n\n\n"
        builtFeedbackMessage += "$appDetails:\n"
        builtFeedbackMessage += "- ${appTitle} 5.4.5\n"
        builtFeedbackMessage += "- ec-core 5.4.5\n"
        builtFeedbackMessage = builtFeedbackMessage + "- $deviceManufacturer $deviceModel\n"
        builtFeedbackMessage += "- Android $androidVersion\n"
        // The account id closes the body with no trailing newline; for example, 1234 gives "-
        // Account ID: 1234".
        builtFeedbackMessage += "- Account ID: $accountId"

        return builtFeedbackMessage
    }

    private fun createEmail(recipients: Array<String>, message: String): Intent {
        // ACTION_SENDTO with a bare mailto: URI limits the handlers to mail apps. The recipients
        // and body travel as extras, not in the URI.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, recipients)
        intent.putExtra(Intent.EXTRA_TEXT, message)
        return intent
    }

    private fun launchEmailChooser(context: Context, emailIntent: Intent) {
        context.startActivity(
            Intent.createChooser(
                emailIntent,
                context.getString(R.string.email_chooser_title)
            )
        )
    }
    //endregion

    private fun getEmailSupportRecipient(context: Context, languageCode: String = "en"): String {

        // Matching is exact and case-sensitive, so "en-US" or "FR" falls to the else branch and
        // gets the default address, the same as "en".
        return when (languageCode) {
            "en" -> context.getString(R.string.default_support_email)
            "es" -> context.getString(R.string.es_support_email)
            "fr" -> context.getString(R.string.fr_support_email)
            "ja" -> context.getString(R.string.ja_support_email)
            "ko" -> context.getString(R.string.kr_support_email)
            "pt" -> context.getString(R.string.pt_support_email)
            "ru" -> context.getString(R.string.ru_support_email)
            "tr" -> context.getString(R.string.tr_support_email)
            "vi" -> context.getString(R.string.vi_support_email)
            "zh" -> context.getString(R.string.zh_support_email)
            else -> context.getString(R.string.default_support_email)
        }
    }
}
