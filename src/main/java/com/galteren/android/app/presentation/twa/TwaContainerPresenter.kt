/*
 * Runs the web app container screen. start sets up crash tracking, starts the account sync steps,
 * the midnight alarm, the push token registration and the flush of queued events, then either
 * opens the native screen for a pending deep link or loads the web app. Every background chain
 * subscribes on the io scheduler, delivers on the post-execution scheduler and is held in one
 * CompositeDisposable that destroy clears. The view and the deep link parameter are shared by all
 * of these, so both must be set before start; launchTwa picks the page and openWebApp adds the JWT
 * when asked.
 */
package com.galteren.android.app.presentation.twa

import android.net.Uri
import com.galteren.android.app.constants.TwaDeepLinkParam
import com.galteren.android.app.domain.cloudmessaging.CloudMessagingDataProviderUseCase
import com.galteren.android.app.domain.crash.CrashTrackingConfig
import com.galteren.android.app.domain.dailygoal.MidnightCountdownUseCase
import com.galteren.android.app.domain.postoffice.event.PostOfficeEventUseCase
import com.galteren.android.app.domain.twa.TwaContainerUseCase
import com.galteren.android.app.domain.twa.TwaJwtProvider
import com.galteren.android.app.utils.PwaUriUtil
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase
import com.galteren.android.core.lib.domain.pushnotification.CloudMessagingUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.presentation.navigation.ConversationDeepLink
import com.galteren.android.core.lib.presentation.navigation.PlayerDeepLink
import com.galteren.android.core.lib.presentation.navigation.UpgradeDeepLink
import com.galteren.android.core.lib.presentation.navigation.WebPageLink
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.eventsystem.EventConstants
import com.galteren.android.eventsystem.EventSystem
import com.galteren.android.eventsystem.SimpleEventData
import com.galteren.android.monitoring.config.TrackingEventConstants
import com.galteren.android.player.module.video.PlayerParam
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import javax.inject.Inject

/**
 * Syncs the active account's data in the background, keeps the daily goal alarm and the push
 * token up to date, hands a pending deep link to its native screen, and otherwise opens the web
 * app (teachers' home: the teacher tools), signed in through a JWT when the deep link asks for it.
 */
class TwaContainerPresenter @Inject constructor(
    private val twaJwtProvider: TwaJwtProvider,
    private val accountDailyGoalUseCase: AccountDailyGoalUseCase,
    private val midnightCountdownUseCase: MidnightCountdownUseCase,
    private val cloudMessagingUseCase: CloudMessagingUseCase,
    private val cloudMessagingDataProviderUseCase: CloudMessagingDataProviderUseCase,
    private val twaContainerUseCase: TwaContainerUseCase,
    private val dialogPaywallUseCase: DialogPaywallUseCase,
    private val crashTrackingConfig: CrashTrackingConfig,
    private val eventSystem: EventSystem,
    private val accountRepository: AccountRepository,
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val postOfficeEventUseCase: PostOfficeEventUseCase,
    private val postExecutionThread: PostExecutionThread
) : TwaContainerContract.ActionListener {

    /**
     * Both are lateinit: setView and setDeepLink must run before start, or reading them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: TwaContainerContract.View
    private lateinit var twaDeepLinkParam: TwaDeepLinkParam
    /**
     * Collects every Rx chain started here so destroy can dispose them together.
     */
    private val disposables = CompositeDisposable()

    override fun setView(view: TwaContainerContract.View) {
        this.view = view
    }

    override fun setDeepLink(twaDeepLinkParam: TwaDeepLinkParam) {
        this.twaDeepLinkParam = twaDeepLinkParam
    }

    override fun start() {
        // Set up before any other step, so crash tracking is in place while they run.
        crashTrackingConfig.setup()
        syncAccountData()
        midnightCountdownUseCase.scheduleAlarm()
        registerCloudMessagingToken()
        postOfficeEventUseCase.flushQueuedFailedEvents()
        // The deep link is checked before launching, because a web page link rewrites
        // twaDeepLinkParam.pwaUri, which launchTwa then opens; a native screen keeps the web app
        // from loading here.
        if (!redirectToPendingDeepLink()) {
            launchTwa()
        }
    }

    /**
     * A teacher going to the web app's home lands on the teacher tools instead.
     */
    override fun launchTwa() {
        // Looks up the active account and maps it to isTeacher; an error counts as not a teacher,
        // so the web app still opens with the plain URI.
        disposables.add(
            twaContainerUseCase.getActiveAccountDetail()
                .map { it.isTeacher }
                .onErrorReturnItem(false)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe { isTeacher ->
                    val pwaUri = twaDeepLinkParam.pwaUri
                    // Only an empty or missing path counts as the home page: a teacher whose
                    // pwaUri has the path /lessons opens that page as is, and with no path gets
                    // the view's teacher URI.
                    openWebApp(if (isTeacher && pwaUri.path.isNullOrEmpty()) view.getPwaTeacherUri() else pwaUri)
                }
        )
    }

    /**
     * Either loads pwaUri unchanged or fetches a JWT first; in the second case loadTwa runs on the
     * post-execution scheduler once the token arrives.
     */
    private fun openWebApp(pwaUri: Uri) {
        // A link that already carries a partner token signs in by itself.
        if (!twaDeepLinkParam.authenticate || pwaUri.getQueryParameter(PwaUriUtil.PARTNER_SDK_TOKEN_KEY) != null) {
            view.loadTwa(pwaUri.toString())
            return
        }
        // On success the URI gets two more query parameters, the consumer key from
        // AccessSession.galteRenConfig as PARTNER_KEY and the JWT as PARTNER_SDK_TOKEN_KEY,
        // keeping the parameters pwaUri already had.
        disposables.add(
            twaJwtProvider.getJwt()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    { jwt ->
                        val uri = pwaUri.buildUpon()
                            .appendQueryParameter(PwaUriUtil.PARTNER_KEY, AccessSession.galteRenConfig?.consumerKey)
                            .appendQueryParameter(PwaUriUtil.PARTNER_SDK_TOKEN_KEY, jwt)
                            .build()
                        view.loadTwa(uri.toString())
                    },
                    { error ->
                        // Without a signed-in account the web app cannot be opened as this user.
                        Timber.w(error, "No JWT for the web app")
                        view.logout()
                    }
                )
        )
    }

    /**
     * Hands a deep link kept in the session to its screen; a web page link only replaces the
     * page the web app opens on. Returns true when a native screen was started.
     */
    private fun redirectToPendingDeepLink(): Boolean {
        // Reads the link and clears it from the session before dispatching, so the same link is
        // not handled again when start runs once more.
        val deepLink = AccessSession.deepLink ?: return false
        AccessSession.deepLink = null
        return when (deepLink) {
            is PlayerDeepLink -> {
                eventSystem.onEvent(EventConstants.VIDEO_SELECTED, SimpleEventData(TrackingEventConstants.CTX_TWA))
                view.redirectToDialogDetail(PlayerParam(deepLink.dialogId, deepLink.unitId, deepLink.courseId))
                true
            }
            is ConversationDeepLink -> {
                view.redirectToConversation(deepLink.rolePlayId, deepLink.courseId, deepLink.unitId)
                true
            }
            is UpgradeDeepLink -> {
                view.redirectToUpgradeScreen()
                true
            }
            is WebPageLink -> {
                // The page keeps the default query params added by PwaUriUtil, and false lets
                // start go on to launchTwa, which opens this page.
                twaDeepLinkParam.pwaUri = PwaUriUtil.applyTwaDefaultQueryParams(deepLink.uri)
                false
            }
            else -> false
        }
    }

    /**
     * Each step runs on its own, so one failing does not keep the others from running.
     */
    private fun syncAccountData() {
        // Each Completable gets its own subscription on the io scheduler, so the steps may run at
        // the same time and end in any order; a failure is only logged.
        listOf(
            twaContainerUseCase.setupAppLanguage(),
            twaContainerUseCase.syncAccountAffiliatedClasses(),
            twaContainerUseCase.syncLessonEligibility(),
            twaContainerUseCase.initNewRelicCredentials(),
            twaContainerUseCase.flushErrorEvents(),
            accountRepository.refreshFeatures(),
            dialogPaywallUseCase.updatePaywallData(),
            accountDailyGoalUseCase.syncAccountDailyGoalData()
        ).forEach { step ->
            disposables.add(
                step.subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe({}, { Timber.w(it, "Account sync step failed") })
            )
        }
    }

    /**
     * Registers the push token together with the notification setting, APP_VERSION and
     * APP_PACKAGE. Errors are logged and turned into completion, so the subscribe without an error
     * handler never receives one.
     */
    private fun registerCloudMessagingToken() {
        disposables.add(
            cloudMessagingDataProviderUseCase.getToken()
                .flatMapCompletable { token ->
                    cloudMessagingUseCase.register(
                        token,
                        cloudMessagingDataProviderUseCase.isNotificationEnabled(),
                        APP_VERSION,
                        APP_PACKAGE
                    )
                }
                .doOnError { Timber.w(it, "Push token not registered") }
                .onErrorComplete()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe()
        )
    }

    override fun resume() = Unit

    override fun pause() = Unit

    override fun destroy() {
        // clear disposes all running chains but keeps the container usable, so a later start can
        // add new ones.
        disposables.clear()
    }

    companion object {
        /**
         * Sent with the push token; both are fixed here rather than read from the installed
         * package.
         */
        private const val APP_VERSION = 325
        private const val APP_PACKAGE = "com.galteren.android.app"
    }
}
