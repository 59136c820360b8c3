/*
 * Serves the app's language list, which is parsed lazily from the app_languages.json asset into
 * cached supported, unsupported and group lists. It also applies a chosen language to the device
 * locale or the account. Every getter loads the cache on first use, and the lookups and setters
 * read through those getters, so callers need no set-up call.
 */
package com.galteren.android.core.lib.domain.language

import android.content.Context
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.core.lib.utils.LocaleUtil
import com.google.gson.Gson
import io.reactivex.Completable
import java.io.IOException
import java.nio.charset.Charset
import javax.inject.Inject

class NativeLanguageInteractor @Inject constructor(
    val context: Context,
    private val loginRepository: LoginRepository,
    private val accountRepository: AccountRepository,
    var threadExecutorProvider: ThreadExecutorProvider, var postExecutionThread: PostExecutionThread) : NativeLanguageUseCase {


    /**
     * Set after the first parse attempt, so later getters return the cached lists without reading
     * the asset again, even when parsing produced nothing.
     */
    private var loaded = false
    private var supportedLanguageGroups: List<String> = listOf()
    private var unsupportedLanguages: List<NativeLanguage> = listOf()
    private var supportedLanguages: List<NativeLanguage> = listOf()

    private fun refreshLanguageList(){
        val json = loadJSONFromAsset(context)
        // A failed asset read gives null JSON, which Gson turns into a null array; the lists then
        // keep their empty defaults.
        val nativeLanguage = Gson().fromJson(json, Array<NativeLanguage>::class.java)
        nativeLanguage?.let {
            // Groups keep first-seen order with duplicates dropped, e.g. two supported entries in
            // group pt give a single pt.
            supportedLanguageGroups = it.toList().filter { it.supported }.map { it.languageGroup }
                    .distinct()
            // Supported entries keep file order, while unsupported ones are sorted by label.
            supportedLanguages = it.toList().filter { it.supported }
            unsupportedLanguages = it.toList()
                    .filter { !it.supported }.sortedBy { it.label }
        }
        loaded = true
    }

    override fun getLanguages(): List<NativeLanguage> {
        // Supported languages come first, then unsupported ones, in a fresh list on each call.
        val all = ArrayList<NativeLanguage>(getSupportedLanguages())
        all.addAll(getUnsupportedLanguages())
        return all
    }

    override fun getSupportedLanguageGroups(): List<String> {
        if(!loaded) refreshLanguageList()
        return supportedLanguageGroups
    }

    override fun getLanguageGroup(languageCode: String): String {
        // Codes match case-insensitively; an unknown code gets a group derived from the code
        // itself.
        return getLanguages().find { it.code.equals(languageCode, ignoreCase = true) }
                ?.languageGroup ?: createLanguageGroup(languageCode)
    }

    override fun getSupportedLanguages(): List<NativeLanguage> {
        if(!loaded) refreshLanguageList()
        return supportedLanguages
    }

    override fun getUnsupportedLanguages(): List<NativeLanguage> {
        if(!loaded) refreshLanguageList()
        return unsupportedLanguages
    }

    override fun isSupported(languageCode: String): Boolean {
        return getSupportedLanguages().any { it.code.equals(languageCode, ignoreCase = true) }
    }

    override fun setLocaleLanguage(languageCode: String): Boolean {
        if(isSupported(languageCode)){
            LocaleUtil.setLocale(context, languageCode)
            return true
        }
        return false
    }

    /**
     * The native language is always the given code, e.g. unsupported xx stores site en and native
     * xx. The active account is saved first, then the login site language, then the account
     * language; each step starts only after the previous one completes, and an error ends the
     * chain.
     */
    override fun setAccountLanguage(languageCode: String): Completable {
        // Unsupported languages fall back to English for the site language
        val siteLanguage = if (isSupported(languageCode)) languageCode else "en"
        return accountRepository.getActiveAccount().flatMapCompletable { account ->
            run {
                account.siteLanguage = siteLanguage
                account.nativeLanguage = languageCode
                accountRepository.updateAccount(account)
            }
        }.andThen(loginRepository.updateLoginSiteLanguage (siteLanguage).andThen(
                accountRepository.updateAccountLanguage(siteLanguage, languageCode)))
    }
    override fun useDeviceLanguage() {
        LocaleUtil.resetLanguage(context)
    }
    private fun loadJSONFromAsset(context: Context): String? {
        var json: String? = null
        try {
            // Sizes the buffer from available(), fills it with a single read and decodes it as
            // UTF-8; any IOException returns null.
            val `is` = context.assets.open("app_languages.json")

            val size = `is`.available()

            val buffer = ByteArray(size)

            `is`.read(buffer)

            `is`.close()

            json = buffer.toString()
            json = String(buffer, Charset.forName("UTF-8"))

        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }

        return json
    }
}

/**
 * Takes the part before the first underscore, e.g. pt_BR gives pt, while a code without one, like
 * de, is returned unchanged.
 */
fun createLanguageGroup(languageCode: String): String {

    if(languageCode.contains("_", ignoreCase = true)){
        return languageCode.split("_").first()
    }
    return languageCode
}
