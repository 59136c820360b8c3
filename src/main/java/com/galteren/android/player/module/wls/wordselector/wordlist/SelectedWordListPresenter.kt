/*
 * Feeds the selected-word list view from use-case streams. start opens two subscriptions on the io
 * scheduler and delivers their results on the post-execution scheduler. The first pairs the
 * difficulty-visibility flag with the user level; the second pushes each word-selection change.
 * setView must be called before start because view is lateinit, and destroy clears both
 * subscriptions.
 */
package com.galteren.android.player.module.wls.wordselector.wordlist

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.player.module.domain.learn.WordSelectionObservableUseCase
import com.galteren.android.player.module.domain.learn.WordSelectorUseCase

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject

class SelectedWordListPresenter @Inject constructor(
    private val wordSelectionObservableUseCase: WordSelectionObservableUseCase,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val wordSelectorUseCase: WordSelectorUseCase,
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val postExecutionThread: PostExecutionThread,
) : SelectedWordListContract.ActionListener {

    private lateinit var view: SelectedWordListContract.View
    /**
     * Holds both subscriptions so destroy can drop them together. Unlike dispose, clear leaves the
     * container usable if start runs again.
     */
    private val disposables = CompositeDisposable()

    override fun setView(view: SelectedWordListContract.View) {
        this.view = view
    }

    override fun start() {
        // zip emits only after both sources have emitted, pairing their nth items: first is the
        // visibility flag and second is the level.
        disposables.add(
            Observables.zip(
                featureKnobUseCase.isWordDifficultyVisible(),
                wordSelectorUseCase.getUserLevel()
            ).subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                    view.showDifficultyLevel(it.first)
                    view.setUserLevel(it.second)
                }, {
                    // Errors are only printed. The stream then terminates and the view keeps
                    // whatever it last received.
                    it.printStackTrace()
                })
        )
        disposables.add(
            wordSelectionObservableUseCase.observeWordSelectionChange()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                    // The count goes first because setSelectedWords reads it to decide whether to
                    // show the footer.
                    view.setAllWordsCount(it.allWords.size)
                    view.setSelectedWords(it.selectedWords)
                }, {
                    it.printStackTrace()
                })
        )
    }

    override fun destroy() {
        disposables.clear()
    }

    override fun pause() {

    }

    override fun resume() {

    }
}
