/*
 * Keeps the WlsParam handed over by the view and, on start, asks the view to show that param's
 * mode. On pause it flushes progress events off the calling thread. setView and setParam must come
 * before start, because start reads the lateinit view and does nothing when the param is null.
 */
package com.galteren.android.player.module.wls

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.eventsystem.EventSystem
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class WlsPresenter @Inject constructor(private val eventSystem: EventSystem) : WlsContract.ActionListener {

    private lateinit var view: WlsContract.View

    @Inject lateinit var progressEventUseCase: ProgressEventUseCase
    @Inject lateinit var threadExecutorProvider: ThreadExecutorProvider

    private var param: WlsParam? = null

    private val disposables = CompositeDisposable()

    override fun setView(view: WlsContract.View) {
        this.view = view
    }

    override fun setParam(param: WlsParam?) {
        this.param = param
    }

    override fun getParam() = this.param

    override fun start() {
        val currentView = view
        // The only null case here is a null param, since mode has a non-null type with WATCH as
        // its default.
        param?.mode?.let {
            currentView.goTo(it)
        }
    }

    override fun resume() {

    }

    override fun pause() {
        disposables.add(
            Completable.fromCallable {
                progressEventUseCase.flushEvents()
            }
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe( {
                }, {
                    // Flush failures are only printed, so pause never throws because of them.
                    it.printStackTrace()
                }))
    }

    override fun destroy() {

    }

}
