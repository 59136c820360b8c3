/*
 * Loads the go-live screen's data. start sends two use-case requests for the param's dialog, unit
 * and course ids, merges their results and delivers the merged item to the view on the
 * post-execution scheduler. setView and setParam must run before start, and destroy drops the
 * running subscription.
 */
package com.galteren.android.player.module.wls.golive

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.player.module.domain.golive.GoLiveUseCase
import com.galteren.android.player.module.wls.golive.data.GoLiveParam
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

class GoLivePresenter @Inject constructor() : GoLiveContract.ActionListener {

    private lateinit var param: GoLiveParam
    private lateinit var view: GoLiveContract.View

    @Inject
    lateinit var goLiveUseCase: GoLiveUseCase

    @Inject
    lateinit var threadExecutorProvider: ThreadExecutorProvider

    @Inject
    lateinit var postExecutionThread: PostExecutionThread

    private val disposables = CompositeDisposable()

    override fun setView(view: GoLiveContract.View) {
        this.view = view
    }

    override fun setParam(param: GoLiveParam) {
        this.param = param
    }

    override fun start() {
        with(param) {
            // zip waits for one item from each source and pairs them in order. The dialog's demo
            // picture url is written onto the go-live object, which is then emitted.
            val dataSource = Observables.zip(
                goLiveUseCase.getGoLiveData(dialogId, unitId, courseId),
                goLiveUseCase.getDialogData(dialogId, unitId, courseId)
            ) { golive, dialog ->
                golive.demoPictureUrL = dialog.demoPictureUrl
                return@zip golive
            }

            disposables.add(
                dataSource
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe({ view.setGoLiveModeUi(it) }, { throwable -> throwable.printStackTrace()})
            )
        }
    }

    override fun pause() {}

    override fun resume() {}

    override fun destroy() {
        // clear disposes pending work but still lets later subscriptions be added.
        disposables.clear()
    }

    companion object {
        private const val TAG = "GoLivePresenter"
    }
}
