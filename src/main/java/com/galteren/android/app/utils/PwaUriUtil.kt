/*
 * Builds Uris for pages of the web app, working out the scheme and host on every call. Most page
 * methods start from getPwaBaseUriBuilder and then append path segments. That builder sets the
 * scheme from ServerBase or a string resource, the authority from getHost, and the two TWA query
 * parameters. getHost takes the authority from ServerBase when it is set, otherwise from the
 * persisted language. getSiteUpgradeUrl builds its own Uri without the TWA parameters. The object
 * keeps no state, so results follow any change to ServerBase or the persisted language.
 */
package com.galteren.android.app.utils

import android.content.Context
import android.net.Uri
import com.galteren.android.app.R
import com.galteren.android.core.lib.config.ServerBase
import com.galteren.android.core.lib.utils.LocaleUtil
import com.galteren.android.core.lib.utils.SupportedLanguage

object PwaUriUtil {
    private const val QUERY_FL_PROMO = "showFlPromo"
    private const val QUERY_DIALOG_ID = "dialogId"
    private const val QUERY_LAUNCH_SCHEDULER = "launchScheduler"
    private const val PATH_MY_FEED = "myfeed"
    private const val PATH_MY_ENGLISH = "myenglish"
    private const val PATH_PROFILE_SETTINGS = "profile-settings"
    private const val PATH_REVIEW = "review"
    private const val PATH_SENTENCES = "sentences"
    private const val PATH_VIDEOS = "videos"
    private const val PATH_TEACHER_TOOLS = "teacher-tools"
    private const val PATH_BILLING = "billing"
    private const val PATH_LESSONS = "lessons"
    private const val PATH_PAYMENT = "payment"
    private const val PATH_DEFAULT = "default"
    private const val PATH_MY_CLASS = "myclass"
    private const val PATH_BROWSE = "browse"
    /**
     * These public keys are shared by getPwaBaseUriBuilder and applyTwaDefaultQueryParams, which
     * both give them the same fixed values.
     */
    const val DEEP_TWA_KEY = "isTwaEnabled"
    const val DEEP_APP_VERSION_KEY = "appVersion"
    const val PARTNER_KEY = "partnerKey"
    const val PARTNER_SDK_TOKEN_KEY = "partnerSdkToken"
    const val PARTNER_CLASSI_TOKEN_KEY = "partnerClassiToken"

    fun getPwaBaseUrl(context: Context): Uri = getPwaBaseUriBuilder(context).build()

    fun getPwaBaseUrlWithFlPromo(context: Context): Uri =
        getPwaBaseUriBuilder(context).appendQueryParameter(QUERY_FL_PROMO, "1").build()

    fun getPwaProfileUrl(context: Context): Uri =
        getPwaBaseUriBuilder(context)
            .appendPath(PATH_PROFILE_SETTINGS)
            .appendPath(PATH_BILLING)
            .build()

    /**
     * A null dialogId leaves that parameter out; dialogId 42 gives
     * .../lessons?isTwaEnabled=1&appVersion=325&launchScheduler=1&dialogId=42.
     */
    fun getPwaSchedulerUrl(context: Context, dialogId: Long?): Uri {
        val builder = getPwaBaseUriBuilder(context).appendPath(PATH_LESSONS).appendQueryParameter(QUERY_LAUNCH_SCHEDULER, "1")
        dialogId?.let { builder.appendQueryParameter(QUERY_DIALOG_ID, it.toString()) }
        return builder.build()
    }

    fun getPwaMyEnglish(context: Context): Uri = getPwaBaseUriBuilder(context)
        .appendPath(PATH_MY_ENGLISH)
        .appendPath(PATH_MY_FEED)
        .build()

    fun getPwaVideosUrl(context: Context): Uri = getPwaBaseUriBuilder(context)
        .appendPath(PATH_VIDEOS)
        .build()

    fun getPwaTeacherToolsUrl(context: Context): Uri = getPwaBaseUriBuilder(context)
        .appendPath(PATH_TEACHER_TOOLS)
        .build()

    fun getPwaLessonsUrl(context: Context): Uri = getPwaBaseUriBuilder(context)
        .appendPath(PATH_LESSONS)
        .build()

    fun getSentencesUrl(context: Context): Uri = getPwaBaseUriBuilder(context)
        .appendPath(PATH_REVIEW)
        .appendPath(PATH_SENTENCES)
        .build()


    fun getPwaMyClassUrl(context: Context): Uri = getPwaBaseUriBuilder(context)
        .appendPath(PATH_MY_CLASS)
        .build()

    /**
     * A non-null host replaces getHost and is passed unescaped through encodedAuthority. Callers
     * append paths after the query is set, yet Uri.Builder still writes the path before the query.
     */
    fun getPwaBaseUriBuilder(context: Context, host: String? = null): Uri.Builder = Uri.Builder()
        .scheme(ServerBase.scheme ?: context.getString(R.string.https_scheme))
        .encodedAuthority(host ?: getHost(context))
        .appendQueryParameter(DEEP_TWA_KEY, "1")
        .appendQueryParameter(DEEP_APP_VERSION_KEY, "325")

    /**
     * Appends rather than replaces, so parameters already on uri remain and these two follow them.
     */
    fun applyTwaDefaultQueryParams(uri: Uri): Uri = uri
        .buildUpon()
        .appendQueryParameter(DEEP_TWA_KEY, "1")
        .appendQueryParameter(DEEP_APP_VERSION_KEY, "325")
        .build()

    fun getSiteUpgradeUrl(context: Context): Uri = Uri.Builder()
        .scheme(ServerBase.scheme ?: context.getString(R.string.https_scheme))
        .authority(getHost(context))
        .appendPath(PATH_PAYMENT)
        .appendPath(PATH_DEFAULT)
        .build()

    /**
     * Plain substring test on the whole Uri string, so the text may appear in the path, a query
     * key or a query value.
     */
    fun isCourseUri(uri: Uri): Boolean = uri.toString().contains("courseId")

    /**
     * Returns the ServerBase authority when set. Otherwise it reads the persisted language,
     * defaulting to the EN code, and maps each listed code to its host resource; EN and any
     * unlisted code fall through to host_name.
     */
    fun getHost(context: Context): String {
        ServerBase.authority?.let { return it }
        val persistedLanguage = LocaleUtil.getPersistedLanguage(context, SupportedLanguage.EN.code)

        if (persistedLanguage == SupportedLanguage.ES.code) return context.getString(R.string.host_name_es)
        if (persistedLanguage == SupportedLanguage.FR.code) return context.getString(R.string.host_name_fr)
        if (persistedLanguage == SupportedLanguage.JA.code) return context.getString(R.string.host_name_ja)
        if (persistedLanguage == SupportedLanguage.KO.code) return context.getString(R.string.host_name_ko)
        if (persistedLanguage == SupportedLanguage.PT.code) return context.getString(R.string.host_name_pt)
        if (persistedLanguage == SupportedLanguage.RU.code) return context.getString(R.string.host_name_ru)
        if (persistedLanguage == SupportedLanguage.TR.code) return context.getString(R.string.host_name_tr)
        if (persistedLanguage == SupportedLanguage.VI.code) return context.getString(R.string.host_name_vi)
        if (persistedLanguage == SupportedLanguage.ZH.code) return context.getString(R.string.host_name_zh)
        if (persistedLanguage == SupportedLanguage.AR.code) return context.getString(R.string.host_name_ar)
        if (persistedLanguage == SupportedLanguage.HE.code) return context.getString(R.string.host_name_he)
        if (persistedLanguage == SupportedLanguage.TH.code) return context.getString(R.string.host_name_th)
        if (persistedLanguage == SupportedLanguage.PL.code) return context.getString(R.string.host_name_pl)

        // This code is matched by literal rather than through SupportedLanguage.
        if (persistedLanguage == "bzj") {
            return context.getString(R.string.host_name_ja_yl)
        }

        return context.getString(R.string.host_name)
    }

}
