/*
 * Routes an incoming deep link Uri to a screen through DeepLinkContract.View. Depending on the
 * link it launches the browser, logs out, opens the player or a conversation, changes the
 * language, or hands a DeepLink to the splash screen. Callers set up shared state through setView,
 * setUri, setWebPageUri and, optionally, setPushTracking, and then call start, which reads that
 * state. Links whose host contains EMAIL_PROTOCOL are first resolved off the main thread by
 * reading their redirect Location header, and are then handled as outside links. Each RxJava job
 * is collected in one CompositeDisposable and delivers its result on the post-execution scheduler.
 */
package com.galteren.android.app.presentation.deeplink

import android.net.Uri
import com.galteren.android.app.domain.logout.LogoutUseCase
import com.galteren.android.app.domain.postoffice.event.PostOfficeEventUseCase
import com.galteren.android.app.fcm.PushPayload
import com.galteren.android.app.utils.PwaUriUtil
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.language.NativeLanguageUseCase
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceUseCase
import com.galteren.android.core.lib.domain.repositories.PostOfficeEventType
import com.galteren.android.core.lib.presentation.navigation.ConversationDeepLink
import com.galteren.android.core.lib.presentation.navigation.DeepLink
import com.galteren.android.core.lib.presentation.navigation.PlayerDeepLink
import com.galteren.android.core.lib.presentation.navigation.SsoDeepLink
import com.galteren.android.core.lib.presentation.navigation.UpgradeDeepLink
import com.galteren.android.core.lib.presentation.navigation.WebPageLink
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.core.lib.utils.url.hasParam
import com.galteren.android.eventsystem.EventSystem
import com.galteren.android.eventsystem.SimpleEventData
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.config.TrackingEventConstants
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.cloudmessaging.NotificationInstanaEvent
import com.galteren.android.player.module.domain.tracking.PlayerPerformanceData
import com.galteren.android.player.module.video.PlayerParam
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject

class DeepLinkPresenter @Inject constructor(
    private val logoutUseCase: LogoutUseCase,
    private val nativeLanguageUseCase: NativeLanguageUseCase,
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val postExecutionThread: PostExecutionThread,
    private val eventTracker: EventTracker,
    private val postOfficeEventUseCase: PostOfficeEventUseCase,
    private val appPreferenceUseCase: AppPreferenceUseCase,
    private val eventSystem: EventSystem
) : DeepLinkContract.ActionListener {

    /**
     * Must be set through setView before start, because every routing branch calls into it and an
     * unset lateinit property throws.
     */
    private lateinit var view: DeepLinkContract.View

    /**
     * Holds the logout, email-resolution and language subscriptions; the lifecycle callbacks below
     * are no-ops and do not dispose it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Link to route on the next start; null makes start go straight to the splash screen.
     */
    private var uri: Uri? = null

    /**
     * Set by setPushTracking so the next start treats the link as coming from outside. It is
     * cleared after a non-email link is handled.
     */
    private var isNotification = false

    /**
     * Target pages for WebPageLink results; a page missing from this map makes createDeepLink
     * return null for videos, feed or class links.
     */
    private var uriMap: Map<WebPageLink.Page, Uri> = mutableMapOf()

    /**
     * Only stores the link; nothing is routed until start runs.
     */
    override fun setUri(uri: Uri?) {
        Timber.d("Deeplink Uri: $uri")
        this.uri = uri
    }

    /**
     * Marks the pending link as a notification open and records it three ways: as a monitoring
     * event with null ids and platform replaced by 0 and an empty string, as an OPENED post office
     * event, and as referring, requested and landing URIs in app preferences. It must run before
     * start for isNotification to take effect.
     */
    override fun setPushTracking(tracking: PushPayload.Tracking) {
        isNotification = true

        //Record Instana Metric
        eventTracker.recordEvent(
            NotificationInstanaEvent(
                messageTemplateId = tracking.messageTemplateId ?: 0,
                campaignHistoryId = tracking.campaignHistoryId ?: 0,
                messageTransactionId = tracking.messageTransactionId ?: 0,
                campaignId = tracking.campaignId ?: 0,
                messageId = tracking.messageId ?: 0,
                messageGroupId = tracking.messageGroupId ?: 0,
                platform = tracking.platform ?: "",
                category = InstanaEventMetricCategory.OPENED,
                postOfficeEventType = PostOfficeEventType.OPENED
            )
        )

        postOfficeEventUseCase.sendEvent(PostOfficeEventType.OPENED, tracking)
        appPreferenceUseCase.saveString("referringUri", "notification://")
        appPreferenceUseCase.saveString("requestedUri", tracking.requestedUri ?: "")
        appPreferenceUseCase.saveString("landingUri", tracking.landingUri ?: "")
    }

    /**
     * Replaces the whole page map rather than merging into it.
     */
    override fun setWebPageUri(uriMap: Map<WebPageLink.Page, Uri>) {
        this.uriMap = uriMap
    }

    override fun setView(view: DeepLinkContract.View) {
        this.view = view
    }

    override fun resume() = Unit

    override fun pause() = Unit

    override fun destroy() = Unit

    /**
     * Email links go to asynchronous resolution, which later calls handleUri with
     * fromOutsideSource true, so isNotification is left set on that path. The elvis fires only
     * when uri is null, because both branches yield Unit.
     */
    override fun start() =
        uri?.let {
            if (isFromEmail(it)) {
                resolveSendGridLink(it)
            } else {
                handleUri(it, isNotification)
                isNotification = false
            }
        } ?: view.redirectToSplashScreen()

    /**
     * Outside or unauthenticated links get a short list: logout, browser hand-off for ZOOM_HOST
     * download pages and for cart or payment pages, and otherwise a DeepLink for the splash
     * screen. Authenticated in-app links are matched in the order written, so a path holding both
     * upgrade and video segments opens the upgrade screen.
     */
    private fun handleUri(uri: Uri, fromOutsideSource: Boolean = false) {
        when {
            fromOutsideSource || !AccessSession.isAuthenticated -> {
                when {
                    isUriContainsPath(uri, LOGOUT_PATH) ->
                        logout()
                    isZoomDownloadRedirection(uri) -> {
                        view.launchBrowser(uri)
                        view.exit()
                    }
                    isUriContainsPath(uri, CART_PATH) ||
                            isUriContainsPath(uri, PAYMENT_PATH) -> {
                        view.launchBrowser(uri)
                        view.exit()
                    }
                    else ->
                        deepLinkRedirection(uri)
                }
            }
            isUriContainsPath(uri, UPGRADE_PATH) ->
                view.redirectToUpgradeScreen()
            isUriContainsPath(uri, DIALOG_PATH) ->
                redirectToDialogDetail(uri)
            isUriContainsPath(uri, CONVERSATION_PATH) ->
                redirectToConversation(uri)
            isUriContainsPath(uri, LOGOUT_PATH) ->
                logout()
            isUriContainsPath(uri, LOGIN_PATH) ->
                deepLinkRedirection(uri)
            // isLanguageChange matches the parameter name ignoring case, but getQueryParameter
            // looks it up by exact name; a null value returns from handleUri without navigating.
            isLanguageChange(uri) ->
                updateAccountLanguage(uri.getQueryParameter(LANGUAGE_PARAM) ?: return)
            else ->
                view.redirectToSplashScreen()
        }
    }

    private fun isZoomDownloadRedirection(uri: Uri) =
        isHostOrSubdomainOf(uri, ZOOM_HOST) && isUriContainsPath(uri, DOWNLOAD_PATH)

    /**
     * Matches the domain itself or any subdomain, ignoring case. With ZOOM_HOST, "us02web.zoom.us"
     * matches through the leading-dot suffix, while "notzoom.us" fails both tests. A Uri without a
     * host never matches.
     */
    private fun isHostOrSubdomainOf(uri: Uri, domain: String): Boolean {
        val host = uri.host ?: return false
        return host.equals(domain, true) || host.endsWith(".$domain", true)
    }

    /**
     * SSO links only call the splash redirect with its default argument. Other links are stored on
     * AccessSession.deepLink before redirecting with false. An id that fails to parse in
     * createDeepLink lands in the catch and still reaches the splash screen.
     */
    private fun deepLinkRedirection(uri: Uri) {
        try {
            val deepLink = createDeepLink(uri)

            if (deepLink != null) {
                if (deepLink is SsoDeepLink) {
                    view.redirectToSplashScreen()
                } else {
                    AccessSession.deepLink = deepLink
                    view.redirectToSplashScreen(false)
                }
            } else {
                view.redirectToSplashScreen(false)
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            view.redirectToSplashScreen(false)
        }
    }

    /**
     * Branch order decides the result: upgrade and cart come first, then video, conversation, the
     * mapped web pages, SSO, and finally plain site pages. Dialog links turn missing course or
     * unit ids into 0, while conversation links keep them null. For class links,
     * "/mobile/class/42" parses 42 from the last segment and appends "42" to the CLASS page.
     * "/myclass" does not parse, so the run block returns the CLASS page unchanged.
     */
    private fun createDeepLink(uri: Uri): DeepLink? =
        when {
            isUriContainsPath(uri, UPGRADE_PATH) ||
                    isUriContainsPath(uri, CART_PATH) -> {
                UpgradeDeepLink
            }
            isUriContainsPath(uri, DIALOG_PATH) -> {
                // The video segment guarantees that pathSegments is non-empty; a non-numeric last
                // segment throws NumberFormatException up to deepLinkRedirection.
                val dialogId = uri.pathSegments[uri.pathSegments.lastIndex].toLong()
                val courseId = uri.getQueryParameter(COURSE_ID_PARAM)?.toLong() ?: 0
                val unitId = uri.getQueryParameter(UNIT_ID_PARAM)?.toLong() ?: 0
                PlayerDeepLink(dialogId, courseId, unitId)
            }
            isUriContainsPath(uri, CONVERSATION_PATH) -> {
                val dialogId = uri.pathSegments[uri.pathSegments.lastIndex].toLong()
                val courseId: Long? = uri.getQueryParameter(COURSE_ID_PARAM)?.toLong()
                val unitId: Long? = uri.getQueryParameter(UNIT_ID_PARAM)?.toLong()
                ConversationDeepLink(dialogId, courseId, unitId)
            }
            isUriContainsPath(uri, VIDEOS_PATH) -> {
                uriMap[WebPageLink.Page.VIDEOS]?.let {
                    WebPageLink(it)
                }
            }
            isUriContainsPath(uri, MY_ENGLISH) && isUriContainsPath(uri, MY_FEED) -> {
                uriMap[WebPageLink.Page.MY_FEEDS]?.let {
                    WebPageLink(it)
                }
            }
            (isUriContainsPath(uri, MOBILE_PATH) && isUriContainsPath(uri, CLASS_PATH)) ||
                    isUriContainsPath(uri, MY_CLASS_PATH) -> {
                (uri.pathSegments.lastOrNull()?.toLongOrNull())?.let {
                    // class page with the id from the last path segment appended
                    uriMap[WebPageLink.Page.CLASS]?.let { classUri ->
                        WebPageLink(classUri.buildUpon().appendPath(it.toString()).build())
                    }
                } ?: run {
                    // plain class page
                    uriMap[WebPageLink.Page.CLASS]?.let {
                        WebPageLink(it)
                    }
                }
            }
            // Checked after the mapped web pages, so a mobile class link carrying a jwt parameter
            // still becomes a WebPageLink.
            isSso(uri) -> {
                SsoDeepLink
            }
            isGalteRenUrlWebPage(uri) -> {
                WebPageLink(uri)
            }
            else -> null
        }

    /**
     * Accepts only http or https links on ENGLISH_CENTRAL_HOST or its subdomains. It excludes
     * mobile, login and auth paths and jwt-bearing links, so those are not opened as ordinary
     * pages.
     */
    private fun isGalteRenUrlWebPage(uri: Uri) =
        isHostOrSubdomainOf(uri, ENGLISH_CENTRAL_HOST) &&
                !isUriContainsPath(uri, MOBILE_PATH) &&
                !isUriContainsPath(uri, LOGIN_PATH) &&
                !isUriContainsPath(uri, AUTH_PATH) &&
                !uri.toString().hasParam(JWT_QUERY_PARAM) &&
                (
                        uri.scheme?.equals(HTTPS_SCHEME, true) == true ||
                                uri.scheme?.equals(HTTP_SCHEME, true) == true
                        )

    private fun isLanguageChange(uri: Uri) = uri.queryParameterNames.any { it.equals(LANGUAGE_PARAM, true) }

    /**
     * Segments are lowercased with Locale.ROOT, so matching ignores case and locale, but only
     * whole segments count. "/Mobile/Class/42" gives "mobile", "class", "42", while "/classes"
     * does not match "class".
     */
    private fun isUriContainsPath(uri: Uri, path: String) =
        uri.pathSegments.map { it.lowercase(Locale.ROOT) }.contains(path)

    /**
     * True when the host contains "email." anywhere, as in "email.site.com"; a null host gives
     * false.
     */
    private fun isFromEmail(uri: Uri) = uri.host?.contains(EMAIL_PROTOCOL) ?: false

    private fun isHKEDCityLogin(uri: Uri) =
        Pattern.compile(HKEDCITY_URL_PATTERN).matcher(uri.toString()).matches()

    private fun isMobileAuthPartner(uri: Uri) =
        isUriContainsPath(uri, MOBILE_PATH) &&
                isUriContainsPath(uri, AUTH_PATH) &&
                isUriContainsPath(uri, PARTNER_PATH)

    private fun isQrCodeLogin(uri: Uri) =
        isUriContainsPath(uri, LOGIN_PATH) &&
                isUriContainsPath(uri, QR_TOKEN_PATH)

    /**
     * Any one test is enough: the HKEDCITY pattern, a mobile/auth/partner path, a jwt query
     * parameter, or a login path with a qrtoken segment.
     */
    private fun isSso(uri: Uri) =
        (isHKEDCityLogin(uri) ||
                isMobileAuthPartner(uri) ||
                uri.getQueryParameter(JWT_QUERY_PARAM) != null ||
                isQrCodeLogin(uri))

    /**
     * Missing course or unit ids become 0 here, unlike ConversationDeepLink, which keeps them
     * null. A non-numeric id shows an error toast instead of navigating.
     */
    private fun redirectToConversation(uri: Uri) {
        try {
            val dialogId = uri.pathSegments[uri.pathSegments.size - 1].toLong()
            val courseId = uri.getQueryParameter(COURSE_ID_PARAM)?.toLong() ?: 0
            val unitId = uri.getQueryParameter(UNIT_ID_PARAM)?.toLong() ?: 0

            view.redirectToConversation(dialogId, courseId, unitId)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            view.showErrorToast()
        }
    }

    /**
     * The ids are parsed both here and in buildPerformanceDataFromUri, and "VideoSelected" is sent
     * before navigation. PlayerParam takes unitId before courseId.
     */
    private fun redirectToDialogDetail(uri: Uri) {
        try {
            val dialogId = uri.pathSegments[uri.pathSegments.size - 1].toLong()
            val courseId = uri.getQueryParameter(COURSE_ID_PARAM)?.toLong() ?: 0
            val unitId = uri.getQueryParameter(UNIT_ID_PARAM)?.toLong() ?: 0

            val data = buildPerformanceDataFromUri(uri)
            eventSystem.onEvent("VideoSelected", SimpleEventData(data.context))

            view.redirectToDialogDetail(PlayerParam(dialogId, unitId, courseId))
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            view.showErrorToast()
        }
    }

    /**
     * Runs on the computation scheduler. On success, preferences are cleared before view.logout;
     * errors are only printed and the view is left untouched.
     */
    private fun logout() {
        compositeDisposable.add(
            logoutUseCase.logout()
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    {
                        appPreferenceUseCase.clear()
                        view.logout()
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    /**
     * Opens a connection with redirects disabled on the io scheduler; reading getHeaderField
     * performs the request. The Location header becomes the link to route. Any exception, such as
     * URL rejecting a missing header, redirects to the splash screen with false.
     */
    private fun resolveSendGridLink(uri: Uri) {
        compositeDisposable.add(
            Observable.fromCallable {
                val url = URL(uri.toString())
                with(url.openConnection() as HttpURLConnection) {
                    instanceFollowRedirects = false
                    val location = getHeaderField("Location")
                    URL(location)
                }
            }
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    {
                        val resolvedUri = Uri.parse(it.toString())
                        // Passing true sends the resolved link through the restricted outside-link
                        // branch even when the session is authenticated.
                        handleUri(resolvedUri, true)
                    },
                    {
                        it.printStackTrace()
                        view.redirectToSplashScreen(false)
                    }
                )
        )
    }

    /**
     * Builds the tracking payload for the VideoSelected event. It uses the same ids as
     * redirectToDialogDetail, with the course-detail context when PwaUriUtil recognises a course
     * Uri and the TWA context otherwise.
     */
    private fun buildPerformanceDataFromUri(uri: Uri): PlayerPerformanceData {
        // Parse the url and reassemble data
        val videoID = uri.pathSegments[uri.pathSegments.size - 1].toLong()
        val courseID = uri.getQueryParameter(COURSE_ID_PARAM)?.toLong() ?: 0
        val unitID = uri.getQueryParameter(UNIT_ID_PARAM)?.toLong() ?: 0

        val context: String =
            if (PwaUriUtil.isCourseUri(uri)) {
                TrackingEventConstants.CTX_COURSE_DETAIL
            } else {
                TrackingEventConstants.CTX_TWA
            }

        return PlayerPerformanceData().apply {
            this.context = context
            dialogID = videoID
            this.courseID = courseID
            this.unitID = unitID
        }
    }

    /**
     * Ignores an empty code. The locale is applied at once, and the account update then runs
     * asynchronously: the TWA reloads on success and the view exits on failure.
     */
    private fun updateAccountLanguage(languageCode: String) {
        if (languageCode.isNotEmpty()) {
            nativeLanguageUseCase.setLocaleLanguage(languageCode)

            compositeDisposable.add(
                nativeLanguageUseCase.setAccountLanguage(languageCode)
                    .subscribeOn(threadExecutorProvider.computationScheduler())
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(
                        {
                            view.reloadTwa()
                        },
                        {
                            it.printStackTrace()
                            view.exit()
                        }
                    )
            )
        }
    }

    /**
     * Path constants are compared with lowercased segments, so they must stay lowercase to match.
     * Query parameter names are looked up by exact case.
     */
    companion object {
        private const val LANGUAGE_PARAM = "language"
        private const val CONVERSATION_PATH = "conversation"
        private const val CART_PATH = "cart"
        private const val DIALOG_PATH = "video"
        private const val LESSONS_PATH = "lessons"
        private const val MOBILE_PATH = "mobile"
        private const val CLASS_PATH = "class"
        private const val MY_CLASS_PATH = "myclass"
        private const val VIDEOS_PATH = "videos"
        private const val UPGRADE_PATH = "upgrade"
        private const val LOGOUT_PATH = "logout"
        private const val LOGIN_PATH = "login"
        private const val AUTH_PATH = "auth"
        private const val PARTNER_PATH = "partner"
        private const val QR_TOKEN_PATH = "qrtoken"
        /**
         * Matched as a substring of the host, not as a path segment.
         */
        private const val EMAIL_PROTOCOL = "email."
        private const val PAYMENT_PATH = "payment"
        private const val COURSE_ID_PARAM = "courseId"
        private const val UNIT_ID_PARAM = "unitId"
        private const val JWT_QUERY_PARAM = "jwt"
        private const val MY_ENGLISH = "myenglish"
        private const val MY_FEED = "myfeed"
        private const val ZOOM_HOST = "zoom.us"
        private const val DOWNLOAD_PATH = "download"
        private const val HTTPS_SCHEME = "https"
        private const val HTTP_SCHEME = "http"
        private const val ENGLISH_CENTRAL_HOST = "galteren.com"
        /**
         * Unlike the other constants this one is public; isHKEDCityLogin matches it against the
         * full Uri string.
         */
        const val HKEDCITY_URL_PATTERN = ".*?://[\\w\\-\\.]*?/mobile/auth/hkedcity(.*?)"
    }
}
