/*
 * Streams line selection data from the use case to the view. The subscription runs on the IO
 * scheduler, and results are delivered on the post-execution scheduler.
 */
package com.galteren.android.player.module.wls.speak.lineselector.line

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.player.module.domain.speak.dynamic.LineSelectorDataObservableUseCase
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LineSelectorListPresenter @Inject constructor(
    private val lineSelectorDataObservableUseCase: LineSelectorDataObservableUseCase,
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val postExecutionThread: PostExecutionThread
): LineSelectorListContract.ActionListener {

    /**
     * Must be set through setView before start, because each emission calls view.setLines and
     * reading an unset lateinit property throws.
     */
    private lateinit var view: LineSelectorListContract.View
    private lateinit var variant: LineSelectorListContract.Variant
    private val disposables = CompositeDisposable()

    override fun setVariant(variant: LineSelectorListContract.Variant) {
        this.variant = variant
    }

    override fun setView(view: LineSelectorListContract.View) {
        this.view = view
    }

    override fun start() {
        disposables.add(
            lineSelectorDataObservableUseCase.observeLineSelectionChange()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                    view.setLines(it)
                }, {
                    // Errors are only printed; after an error the stream ends, and no more data
                    // arrives unless start is called again.
                    it.printStackTrace()
                })
        )
    }

    override fun pause() { }

    override fun resume() { }

    override fun destroy() {
        // clear disposes the subscription but leaves the composite usable, so a later start can
        // subscribe again.
        disposables.clear()
    }

}
