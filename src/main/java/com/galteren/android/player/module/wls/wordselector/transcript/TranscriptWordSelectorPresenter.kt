/*
 * Streams word-selection changes to the view as transcript lines, subscribing on the I/O scheduler
 * and delivering on the post-execution scheduler. setView must run before start, because view is
 * lateinit.
 */
package com.galteren.android.player.module.wls.wordselector.transcript

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.player.module.domain.learn.WordSelectionObservableUseCase

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class TranscriptWordSelectorPresenter @Inject constructor(
    private val wordSelectionObservableUseCase: WordSelectionObservableUseCase,
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val postExecutionThread: PostExecutionThread
) : TranscriptWordSelectorContract.ActionListener {

    private val disposables = CompositeDisposable()
    private lateinit var view: TranscriptWordSelectorContract.View

    override fun start() {
        disposables.add(
            wordSelectionObservableUseCase.observeWordSelectionChange()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                    {
                        // Each emission replaces the whole transcript list in the view.
                        view.setTranscripts(it.transcripts)
                    },
                    {
                        // An error is only printed; the stream then ends, and no further
                        // transcripts reach the view.
                        it.printStackTrace()
                    }
                )
        )
    }

    override fun resume() {
        // Do nothing
    }

    override fun pause() {
        // Do nothing
    }

    override fun destroy() {
        // clear disposes the current subscription but keeps the container usable, so a later start
        // can subscribe again.
        disposables.clear()
    }

    override fun setView(view: TranscriptWordSelectorContract.View) {
        this.view = view
    }

}
