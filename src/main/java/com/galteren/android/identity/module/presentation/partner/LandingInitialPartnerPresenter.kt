/*
 * Turns state events from a third-party login provider into view updates. setView has to be called
 * before any event arrives, because events go to a lateinit view. The subscription works on the
 * computation scheduler and delivers on the post-execution scheduler. It is kept in a composite
 * disposable that destroy clears, while start, pause and resume do nothing.
 */
package com.galteren.android.identity.module.presentation.partner

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.identity.module.domain.arrival.ArrivalUseCase
import com.galteren.android.identity.module.domain.thirdpartylogin.ThirdPartyLoginProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LandingInitialPartnerPresenter @Inject constructor(
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val arrivalUseCase: ArrivalUseCase,
    private var postExecutionThread: PostExecutionThread
) : LandingInitialPartnerContract.ActionListener {
    /**
     * Set by setView. Handling an event before that throws, because the property is lateinit.
     */
    private lateinit var view: LandingInitialPartnerContract.View
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun setView(view: LandingInitialPartnerContract.View) {
        this.view = view
    }

    override fun setupThirdPartyLoginProvider(thirdPartyLoginProvider: ThirdPartyLoginProvider) {
        compositeDisposable.add(
            thirdPartyLoginProvider.observeState()
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    { event ->
                        when (event.type) {
                            // On success, the arrival is posted first, then the loading dialog is
                            // hidden and main navigation is shown.
                            ThirdPartyLoginProvider.Event.Type.LOGIN_SUCCESS -> {
                                arrivalUseCase.postArrival()
                                view.showLoading(false)
                                view.showMainNavigation()
                            }
                            ThirdPartyLoginProvider.Event.Type.LOGIN_ERROR -> {
                                view.showLoading(false)
                                view.showGeneralError()
                            }
                            ThirdPartyLoginProvider.Event.Type.NO_GOOGLE_ACCOUNT_FOUND -> {
                                view.showLoading(false)
                                view.showNoGoogleAccountError()
                            }
                            // Login initiation only shows loading, and any other event type is
                            // ignored.
                            ThirdPartyLoginProvider.Event.Type.LOGIN_INITIATED -> {
                                view.showLoading(true)
                            }
                            else -> {}
                        }
                    },
                    {
                        // A stream error shows the general error and leaves loading untouched.
                        // After onError the subscription ends, so no further events are handled.
                        view.showGeneralError()
                    }
                )
        )
    }

    override fun start() {
        // EMPTY
    }

    override fun destroy() {
        // clear disposes the held subscriptions but keeps the container usable, so a later
        // setupThirdPartyLoginProvider call can still add a new one.
        compositeDisposable.clear()
    }

    override fun pause() {
        // EMPTY
    }

    override fun resume() {
        // EMPTY
    }
}
