/*
 * Reacts to access-state events on behalf of a BaseActivityContract.View. Only when the activity
 * asked for it, the presenter registers as the AccessSession listener on resume and clears it on
 * pause. An invalid-access event shows the session-expired dialog after one second. A missing
 * authorization waits one second and tries recovery on the computation scheduler, then asks for a
 * reload on success or shows the session-expired dialog on failure. Each path is guarded by its
 * own flag, so it is scheduled at most once per presenter.
 */
package com.galteren.android.root.injection.base.activity

import android.util.Log
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.core.lib.session.access.AccessStateListener
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BaseActivityPresenter @Inject constructor(
    private val invalidAuthorizationHandlingUseCase: InvalidAuthorizationHandlingUseCase,
    val threadExecutorProvider: ThreadExecutorProvider,
    val postExecutionThread: PostExecutionThread
):  BaseActivityContract.ActionListener , AccessStateListener  {


    /**
     * Set by setView in onCreate; the timer callbacks read it on the post-execution scheduler.
     */
    private lateinit var view: BaseActivityContract.View
    private val disposables: CompositeDisposable = CompositeDisposable()
    private var recoveryStarted = false
    private var subscribeToAccessChanges = false
    private var forceLogoutStarted = false

    override fun setView(view: BaseActivityContract.View) {
        this.view = view
    }

    override fun start() {

    }

    override fun destroy() {
        // Clearing disposes any pending timer, so no dialog request reaches the view after
        // destroy; the once-only flags stay set.
        disposables.clear()
    }

    override fun setSubscribeToAccessChanges(subscribe: Boolean) {
        this.subscribeToAccessChanges = subscribe
    }

    override fun resume() {
        if (subscribeToAccessChanges) {
            // The presenter is the listener only between resume and pause, so hidden activities
            // get no access events.
            AccessSession.setAccessStateListener(this)
        }
    }

    override fun pause() {
        if (subscribeToAccessChanges) {
            AccessSession.setAccessStateListener(null)
        }
    }

    override fun invalidAccess() {
        Log.d("EC EST", "invalidAccess: ")
        if (!forceLogoutStarted) {
            // The flag is set before scheduling, so repeated events, during the delay or later,
            // add no further timers.
            forceLogoutStarted = true
            Log.d("EC EST", "invalidAccess started: ")
            disposables.add(
                Observable.timer(1, TimeUnit.SECONDS)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe {
                        view.showSessionExpiredDialog()
                    }
            )
        }
    }

    override fun authorizationNotSet() {
        // After a short delay, try to recover the authorization; on success ask for a reload, otherwise report an expired session
        if (!recoveryStarted) {
            recoveryStarted = true
            // flatMapCompletable turns the single timer tick into the recovery Completable;
            // completion leads to the reload dialog, and an error leads to the session-expired
            // dialog.
            disposables.add(
                Observable.timer(1, TimeUnit.SECONDS)
                    .flatMapCompletable { invalidAuthorizationHandlingUseCase.recover() }
                    .subscribeOn(threadExecutorProvider.computationScheduler())
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(
                        {
                            view.showReloadAlertDialog()
                        },
                        {
                            it.printStackTrace()
                            view.showSessionExpiredDialog()
                        }
                    )
            )
        }
    }

    override fun logout() {
        // Runs on the computation scheduler without being added to disposables, so destroy does
        // not cancel it.
        invalidAuthorizationHandlingUseCase.invalidateLogin()
            .subscribeOn(threadExecutorProvider.computationScheduler())
            .subscribe()
    }
}
