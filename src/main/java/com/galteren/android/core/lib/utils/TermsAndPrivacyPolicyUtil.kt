/*
 * Loads the terms of service and privacy policy text from app assets for the current language.
 * Each getter builds a path under textfiles/<language>/ from Locale.getDefault(), which
 * LocaleUtil.setLocale updates, and reads the file line by line. When that read yields an empty
 * string, it retries with the "en" folder.
 */
package com.galteren.android.core.lib.utils

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

object TermsAndPrivacyPolicyUtil {

    /**
     * get privacy policy
     */
    fun getPrivacyPolicyContent(context: Context): String {
        val language = Locale.getDefault().language
        val content = getTextFileContent(context, getPrivacyPolicyTextfilePath(language))
        // A missing asset makes getTextFileContent return an empty string, so a language such as
        // "bzj" without its own folder gets the English text; if the English file is missing too,
        // the result is empty.
        return if (content.isEmpty()) {
            getTextFileContent(context, getPrivacyPolicyTextfilePath("en"))
        } else {
            content
        }
    }

    /**
     * get terms of service
     */
    fun getTermsOfServiceContent(context: Context): String {
        val language = Locale.getDefault().language
        val content = getTextFileContent(context, getTermsOfServiceTextfilePath(language))
        return if (content.isEmpty()) {
            getTextFileContent(context, getTermsOfServiceTextfilePath("en"))
        } else {
            content
        }
    }

    /**
     * Read errors are printed and swallowed, and whatever was read before the error is returned;
     * each line, including the last, is followed by '\n'.
     */
    private fun getTextFileContent(context: Context, assetFilePath: String): String {
        val contents = StringBuilder("")
        var reader: BufferedReader? = null
        try {
            reader =
                BufferedReader(InputStreamReader(context.assets.open(assetFilePath)))
            var text: String?
            // Read the full content from the file
            while ((reader.readLine()
                    .also { text = it }) != null
            ) {
                contents.append(text).append('\n')
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                // Closes the reader whether reading succeeded or not; reader is still null when
                // the asset could not be opened.
                reader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return contents.toString()
    }

    private fun getPrivacyPolicyTextfilePath(languageCode: String): String {
        return "textfiles/$languageCode/privacy_policy_content.txt"
    }

    private fun getTermsOfServiceTextfilePath(languageCode: String): String {
        return "textfiles/$languageCode/terms_of_service_content.txt"
    }
}
