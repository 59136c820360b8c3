/*
 * Builds email-compose intents for feedback, customer-support and password-reset messages and
 * opens them through an app chooser. Each public send method first resolves a support address from
 * the site-language preference and does nothing at all if that address is blank. The feedback and
 * reset flows put together a body from string resources, add a block of app, library, device and
 * account details, and then pass it to createEmail and launchEmailChooser. The customer-support
 * flow sends the caller's body unchanged. The class holds no state apart from its lazily created
 * shared instance.
 */
package com.galteren.android.core.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galteren.android.core.R;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.db.content.EcLogin;

public class EmailUtils {

    /**
     * The one shared instance, made on the first getInstance call; the class has no other fields,
     * so every caller gets the same stateless helper.
     */
    private static EmailUtils instance;

    private EmailUtils() {

    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static EmailUtils getInstance() {
        if (instance == null) {
            instance = new EmailUtils();
        }
        return instance;
    }

    /**
     * Fills in the localized default subject from resources and delegates to the three-argument
     * overload.
     */
    public void sendFeedback(Context context, String message) {
        sendFeedback(context, context.getString(R.string.feedback_email_subject), message);
    }

    /**
     * If no recipient resolves, the method returns silently and the caller gets no sign that no
     * chooser appeared. The body is the feedback prompt, then the optional message, then the
     * device-details block.
     */
    public void sendFeedback(Context context, String subject, String message) {
        String to = getEmailSupportRecipient(context);
        if (!ECStringUtils.isBlank(to)) {
            String emailBody = constructFeedbackMessage(context, message);
            Intent emailIntent = createEmail(new String[]{to}, subject, emailBody);
            launchEmailChooser(context, emailIntent);
        }
    }

    /**
     * Unlike sendFeedback, the body goes out exactly as given, with no prompt and no device
     * details added.
     */
    public void sendCustomerSupport(Context context, String subject, String body) {
        String to = getEmailSupportRecipient(context);
        if (!ECStringUtils.isBlank(to)) {
            Intent emailIntent = createEmail(new String[]{to}, subject, body);
            launchEmailChooser(context, emailIntent);
        }
    }

    /**
     * The subject resource is formatted with the email address. The body holds the reset message,
     * a blank line, the formatted address line, and then the device details.
     */
    public void sendResetPassword(Context context, String email) {
        String to = getEmailSupportRecipient(context);
        if (!ECStringUtils.isBlank(to)) {
            String subject = context.getString(R.string.email_reset_password_subject, email);
            String emailBody = constructResetPasswordMessage(context, email);
            Intent emailIntent = createEmail(new String[]{to}, subject, emailBody);
            launchEmailChooser(context, emailIntent);
        }
    }

    private String constructResetPasswordMessage(Context context, String email) {
        StringBuilder sb = new StringBuilder();
        appendForgotPasswordMessage(context, sb, email);
        appendDeviceDetails(context, sb);

        return sb.toString();
    }

    /**
     * Returns the same builder it was given; the caller ignores the return value and relies on the
     * appends being made in place.
     */
    private StringBuilder appendForgotPasswordMessage(Context context, StringBuilder sb, String email) {
        sb.append(context.getString(R.string.email_reset_password_message));
        sb.append("\n\n");
        sb.append(context.getString(R.string.email_reset_password_email_address, email));
        return sb;
    }

    /**
     * For a null or blank message, the two-newline separator and the message are both left out, so
     * the prompt runs straight into the device-details block.
     */
    private String constructFeedbackMessage(Context context, String message) {
        StringBuilder sb = new StringBuilder();
        appendFeedbackMessage(context, sb);
        if (!ECStringUtils.isBlank(message)) {
            sb.append("\n\n");
            sb.append(message);
        }
        appendDeviceDetails(context, sb);

        return sb.toString();
    }

    private StringBuilder appendFeedbackMessage(Context context, StringBuilder sb) {
        sb.append(context.getString(R.string.feedback_here));
        return sb;
    }

    /**
     * Four newlines keep the details apart from anything the user types above them. Five " - "
     * lines follow: app name and version, core library name and version, manufacturer and model,
     * Android release, and account ID. The last line has no trailing newline.
     */
    private StringBuilder appendDeviceDetails(Context context, StringBuilder sb) {
        sb.append("\n\n\n\n");
        sb.append(context.getString(R.string.feedback_app_details) + ":\n");
        sb.append(" - " + Config.getApplicationName(context) + " " + Config.getApplicationVersionName(context) + "\n");
        sb.append(" - " + context.getString(R.string.app_core_library) + " " + context.getString(R.string.core_version_name) + "\n");
        sb.append(" - " + android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL + "\n");
        sb.append(" - Android " + android.os.Build.VERSION.RELEASE + "\n");
        // This shows "0" when no login is active, so a real account ID of 0 can't be told apart
        // from a signed-out user.
        sb.append(" - Account ID: " + getAccountId(context));
        return sb;
    }

    /**
     * ACTION_SENDTO with a bare "mailto:" URI limits the handlers to mail apps. Recipients,
     * subject and body travel as extras and are not encoded in the URI.
     */
    private Intent createEmail(String[] to, String subject, String emailBody) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, to);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody);
        return emailIntent;
    }

    /**
     * Wrapping the intent in a chooser shows the picker every time instead of opening a remembered
     * default app.
     */
    private void launchEmailChooser(Context context, Intent emailIntent ) {
        Intent chooser = Intent.createChooser(emailIntent, context.getString(R.string.email_chooser_title));
        context.startActivity(chooser);
    }

    private String getAccountId(Context context) {
        EcLogin login = EcAccountManager.getInstance().getActiveLogin(context);
        return String.valueOf(login != null ? login.getAccountId() : 0);
    }

    /**
     * Starts from the default address and replaces it only when the site language is non-null and
     * fromString maps it to one of the nine listed constants. Any other constant, or a null from
     * fromString, keeps the default. For example, a language that resolves to KO selects
     * R.string.kr_support_email.
     */
    private String getEmailSupportRecipient(Context context) {
        String to = context.getString(R.string.default_support_email);
        String lang = new Preferences(context).getSiteLanguage();
        if (lang != null) {
            EcConstants.SupportedLanguage language = EcConstants.SupportedLanguage.fromString(lang);
            if (language != null) {
                switch (language) {
                    case KO:
                        to = context.getString(R.string.kr_support_email);
                        break;
                    case ZH:
                        to = context.getString(R.string.zh_support_email);
                        break;
                    case JA:
                        to = context.getString(R.string.ja_support_email);
                        break;
                    case RU:
                        to = context.getString(R.string.ru_support_email);
                        break;
                    case VI:
                        to = context.getString(R.string.vi_support_email);
                        break;
                    case TR:
                        to = context.getString(R.string.tr_support_email);
                        break;
                    case ES:
                        to = context.getString(R.string.es_support_email);
                        break;
                    case PT:
                        to = context.getString(R.string.pt_support_email);
                        break;
                    case EN:
                        to = context.getString(R.string.en_support_email);
                        break;
                }
            }
        }

        return to;
    }

}
