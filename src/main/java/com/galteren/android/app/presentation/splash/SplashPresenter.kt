/*
 * Decides where the app goes on launch. start sets up tracking, fires an anonymous login, then
 * checks Chrome support for trusted web activities. If Chrome is supported, it runs one chain: set
 * up the session, wait for cached feature knobs, then resolve the deep link to a TwaDeepLinkParam.
 * Success routes to onboarding or onward by the tutorial flag. Failure routes to the invalid QR
 * screen for QR token logins and to a generic error otherwise. pause and resume repeat the Chrome
 * check when the user returns.
 */
package com.galteren.android.app.presentation.splash

import android.util.Log
import com.galteren.android.app.domain.config.AppTrackingConfig
import com.galteren.android.app.domain.crash.CrashTrackingConfig
import com.galteren.android.app.domain.deeplink.DeepLinkType
import com.galteren.android.app.domain.deeplink.DeepLinkUseCase
import com.galteren.android.app.domain.settings.AppSettingsUseCase
import com.galteren.android.app.domain.splash.SplashUseCase
import com.galteren.android.app.utils.ChromeUtils
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.progress.event.lib.domain.event.util.ProgressEventUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SplashPresenter @Inject constructor(
    private val deepLinkUseCase: DeepLinkUseCase,
    private val splashUseCase: SplashUseCase,
    private val appSettingsUseCase: AppSettingsUseCase,
    private val appTrackingConfig: AppTrackingConfig,
    private val crashTrackingConfig: CrashTrackingConfig,
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val postExecutionThread: PostExecutionThread
) : SplashContract.ActionListener {

    companion object {
        const val TAG = "SplashPresenter"
    }

    private lateinit var view: SplashContract.View
    /**
     * Set by pause and consumed by resume, so the first onResume after start does nothing and only
     * a return from the background rechecks.
     */
    private var fromPause = false
    /**
     * Must be set before start for the first redirection to use it; later changes only affect
     * retries.
     */
    private var deepLinkUrl = ""
    private val disposables = CompositeDisposable()
    /**
     * Tracks the one in-flight redirection apart from the composite, so repeated resumes cannot
     * start a second chain.
     */
    private var redirectionDisposable: Disposable? = null

    override fun setView(view: SplashContract.View) {
        this.view = view
    }

    override fun start() {
        ProgressEventUtil.isTimeCalibrated = false
        appTrackingConfig.setup()
        crashTrackingConfig.setup()
        loginAnonymously()
        when (val chromeTwaStatus = view.getChromeTwaStatus()) {
            ChromeUtils.ChromeTwaStatus.SUPPORTED -> executeRedirection()
            else -> view.handleUnsupportedTwa(chromeTwaStatus)
        }
    }

    override fun setDeepLinkUrl(url: String) {
        deepLinkUrl = url
    }

    override fun resume() {
        if (fromPause) {
            fromPause = false
            // Closes any earlier Chrome dialog, then re-evaluates; a status that is still
            // unsupported shows a new dialog.
            view.dismissDialog()
            when (val chromeTwaStatus = view.getChromeTwaStatus()) {
                ChromeUtils.ChromeTwaStatus.SUPPORTED -> executeRedirection()
                else -> view.handleUnsupportedTwa(chromeTwaStatus)
            }
        }
    }

    override fun pause() {
        fromPause = true
    }

    private fun executeRedirection() {
        // A null, completed, failed or cleared chain lets a new one start. Example: a pause and
        // resume during loading finds isDisposed false and returns.
        if (redirectionDisposable?.isDisposed == false) return
        disposables.add(
            splashUseCase.setupSession()
                .onErrorComplete()
                .andThen(splashUseCase.waitForCacheFeatureKnobs())
                .andThen(deepLinkUseCase.getDeepLink(deepLinkUrl))
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    { twaDeepLinkParam ->
                        if (appSettingsUseCase.hasFinishedOnBoardingTutorial()) {
                            view.proceed(twaDeepLinkParam)
                        } else {
                            view.goToOnBoardTutorial(twaDeepLinkParam)
                        }
                    },
                    { error ->
                        if (deepLinkUseCase.getDeepLinkType(deepLinkUrl) == DeepLinkType.QR_TOKEN_LOGIN) {
                            view.showInvalidQrCodeMessage()
                        } else {
                            view.showGenericError()
                        }
                        Log.w(TAG, "Error in getDeepLink", error)
                    }
                ).also { redirectionDisposable = it }
        )
    }

    private fun loginAnonymously() {
        splashUseCase.loginAnonymous()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe()
    }

    /**
     * Disposes the redirection chain; the activity calls this from onActivityFinishing.
     */
    override fun destroy() = disposables.clear()
}
