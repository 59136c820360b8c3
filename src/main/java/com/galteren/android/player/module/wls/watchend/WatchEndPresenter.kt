/*
 * Decides which end-of-watch screen to show from the param set before start. If the score falls
 * short of the total, it shows the incomplete screen at once and subscribes to nothing. Otherwise
 * one chain reads whether comprehension questions are on, then zips the finished and paywall flags
 * into a single Screen value. That value is mapped to one view call on the post-execution
 * scheduler. Any error falls back to the complete screen.
 */
package com.galteren.android.player.module.wls.watchend

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase
import com.galteren.android.player.module.domain.watch.watchend.WatchEndUseCase
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultParam
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

/**
 * Picks the watch-end screen: incomplete when lines are left, the quiz result when the quiz is on
 * and done, the quiz entry when it is on and not done (or the upgrade plans once the paywall is
 * hit), and the plain complete screen otherwise.
 */
class WatchEndPresenter @Inject constructor(
    private val watchEndUseCase: WatchEndUseCase,
    private val paywallUseCase: DialogPaywallUseCase,
    private val postExecutionThread: PostExecutionThread,
    private val threadExecutorProvider: ThreadExecutorProvider
) : WatchEndContract.ActionListener {

    /**
     * Must be assigned before start, isComplete or buildCqResultParam, or the lateinit access
     * throws.
     */
    override lateinit var param: WatchEndParam

    private lateinit var view: WatchEndContract.View

    private val disposables = CompositeDisposable()

    override fun setView(view: WatchEndContract.View) {
        this.view = view
    }

    override fun start() {
        // The title is set before any branch, so every screen shows it.
        view.setTitle(param.title)
        if (!isComplete()) {
            view.showIncompleteScreen()
            return
        }
        // Each source is cut to its first value with false as the default, so a source that
        // completes empty counts as off, unfinished or not hit.
        disposables.add(watchEndUseCase.isComprehensionQuestionsEnabled(param)
            .first(false)
            .flatMapObservable { enabled ->
                if (!enabled) {
                    Observable.just(Screen.COMPLETE)
                } else {
                    // zip pairs the two single values into one emission. Finished is checked
                    // first, so finished plus paywall hit gives CQ_RESULT, not UPGRADE.
                    Observables.zip(
                        watchEndUseCase.finishedCQ(param).first(false).toObservable(),
                        paywallUseCase.isPaywallHit(param.dialogId, param.courseId).first(false).toObservable()
                    ) { finished, paywallHit ->
                        when {
                            finished -> Screen.CQ_RESULT
                            paywallHit -> Screen.UPGRADE
                            else -> Screen.WATCH_WITH_CQ
                        }
                    }
                }
            }
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe({ screen ->
                when (screen) {
                    Screen.COMPLETE -> view.showCompleteScreen()
                    Screen.CQ_RESULT -> view.showCqResult()
                    Screen.UPGRADE -> view.showUpgradePlans()
                    Screen.WATCH_WITH_CQ -> view.showWatchWithCq()
                }
            }, {
                // Any error in the chain ends on the plain complete screen, not on an empty one.
                it.printStackTrace()
                view.showCompleteScreen()
            }))
    }

    override fun resume() {
    }

    override fun pause() {
    }

    override fun destroy() {
        disposables.clear()
    }

    /**
     * Score 8 of 10 is incomplete and 10 of 10 is complete. A total of 0 counts any score of 0 or
     * more as complete.
     */
    override fun isComplete(): Boolean = param.score >= param.totalScore

    /**
     * Copies the ids and title from param.
     */
    override fun buildCqResultParam(): ComprehensionQuizResultParam = ComprehensionQuizResultParam(
        dialogId = param.dialogId,
        unitId = param.unitId,
        courseId = param.courseId,
        title = param.title,
        comprehensionQuizActivityId = param.comprehensionQuizActivityId
    )

    /**
     * The internal result of the decision chain in start; each value maps to exactly one view
     * call.
     */
    private enum class Screen { COMPLETE, CQ_RESULT, UPGRADE, WATCH_WITH_CQ }
}
