/*
 * Enables event tracking through the tracker's EventType.DATADOG strategy when a feature knob
 * allows it, and pushes the active account's details to the tracker. setup first makes sure some
 * login exists: the active one, else a cached anonymous one, else a newly created one. It then
 * reads isAndroidDatadogEnabled() and, on the post-execution scheduler, initializes the strategy
 * with an id and token read from string resources. setAccountCredentials builds TrackerCredentials
 * from the active account and AccessSession.galteRenConfig, and nothing is sent until the caller
 * subscribes to the Completable it returns.
 */
package com.galteren.android.app.domain.config

import android.app.Application

import com.galteren.android.app.R
import com.galteren.android.core.lib.BuildConfig
import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.core.lib.exceptions.validation.NoActiveLoginException
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.core.lib.utils.toECFormatString
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.config.EventType
import com.galteren.android.monitoring.data.TrackerCredentials
import com.galteren.android.monitoring.strategy.VendorCredential

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class DataDogTrackingConfig @Inject constructor(
        private val application: Application,
        private val featureKnobUseCase: FeatureKnobUseCase,
        private val loginRepository: LoginRepository,
        private val accountRepository: AccountRepository,
        private val threadExecutorProvider: ThreadExecutorProvider,
        private val postExecutionThread: PostExecutionThread,
        private val tracker: EventTracker) : AppTrackingConfig {

    /**
     * Holds the subscription created by each setup call.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun setup(onCompleteListener: (() -> Unit)?) {
        println("Enabling Datadog? true")
        // Returns at once: the login and knob checks run on the io scheduler, and the handler
        // below runs on postExecutionThread's scheduler once for every emitted value.
        compositeDisposable.add(
                isAppTrackingEnabled()
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.getScheduler())
                        .subscribe({ isEnabled ->
                            if (isEnabled) {
                                // If initialize throws, RxJava passes the exception to the error
                                // handler, which only prints it, so the listener below is skipped.
                                tracker.getTrackingStrategy(EventType.DATADOG).initialize(
                                        application,
                                        VendorCredential.DatadogCredential(application.getString(
                                                R.string.datadog_application_id), application.getString(R.string.datadog_application_token))
                                )
                                // Reached only after a true value and a completed initialize; a
                                // false value or any error never calls the listener.
                                onCompleteListener?.invoke()
                            }
                        }, { throwable ->
                            throwable.printStackTrace()
                        })
        )
    }

    override fun isInitialized() = EventTracker.instanaInstance.enabled

    override fun setAccountCredentials(): Completable {
        // Any error from getActiveAccount is replaced by
        // AccountRepository.noActiveAccountCredentials, so credentials are still built and set
        // instead of the Completable failing.
        return accountRepository.getActiveAccount()
                .onErrorReturn { AccountRepository.noActiveAccountCredentials }
                .flatMapCompletable { account ->
                    Completable.fromCallable {
                        val config = AccessSession.galteRenConfig
                        val accountId = account.accountId
                        // The literal is used when galteRenConfig or its partnerId is null; a
                        // non-numeric string makes toLong throw, and fromCallable turns that into
                        // the Completable's error.
                        val partnerId = (config?.partnerId ?: "2").toLong()
                        val accountEmail = account.email
                        val userName = account.name
                        val appVersion = "5.4.5"
                        val buildTime = BuildConfig.BUILD_TIME.toECFormatString()
                        val credentials = TrackerCredentials(accountId, accountEmail, userName, partnerId, appVersion, buildTime)
                        tracker.setTrackerCredentials(credentials)
                    }
                }
    }

    private fun isAppTrackingEnabled(): Observable<Boolean> {
        // andThen subscribes to the knob Observable only after retrieveFeatureKnobs completes, and
        // that Completable never errors, so the knob is always read. The knob method itself is
        // called as soon as this method runs.
        return retrieveFeatureKnobs()
                .andThen(featureKnobUseCase.isAndroidDatadogEnabled())
    }

    private fun retrieveFeatureKnobs(): Completable {
        // Completes once a login is available and drops the login value through ignoreElements.
        // Only NoActiveLoginException leads to the anonymous fallback; other errors, and failures
        // inside the fallback, are swallowed by onErrorComplete.
        return loginRepository.getActiveLogin()
                .toObservable()
                .onErrorResumeNext(Function { throwable ->
                    if (throwable is NoActiveLoginException) {
                        getAnonymousLogin()
                    } else {
                        Observable.error(throwable)
                    }
                })
                .ignoreElements()
                .onErrorComplete()
    }


    private fun getAnonymousLogin(): Observable<LoginEntity> {
        // Prefers the cached anonymous login. When the cache signals NoActiveLoginException, it
        // waits 50 ms and then calls loginAnonymous(); any other cache error passes through, and
        // Observable.timer emits on RxJava's computation scheduler by default.
        return loginRepository.getAnonymousLoginFromCache()
                .toObservable()
                .onErrorResumeNext(Function { throwable ->
                    if (throwable is NoActiveLoginException) {
                        Observable.timer(50, TimeUnit.MILLISECONDS)
                                .flatMap {
                                    loginRepository.loginAnonymous()
                                }
                    } else {
                        Observable.error(throwable)
                    }
                })
    }
}
