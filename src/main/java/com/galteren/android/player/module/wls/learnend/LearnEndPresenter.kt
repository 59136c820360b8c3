package com.galteren.android.player.module.wls.learnend

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.core.lib.enums.LearnedWordState
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.player.module.domain.learn.LearnEndUseCase
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Lists the words answered in learn mode and sums up the score: correct words out of all, with
 * the word XP earned for each correct one.
 */
class LearnEndPresenter @Inject constructor() : LearnEndContract.ActionListener {

    @Inject
    lateinit var threadExecutorProvider: ThreadExecutorProvider

    @Inject
    lateinit var postExecutionThread: PostExecutionThread

    @Inject
    lateinit var learnEndUseCase: LearnEndUseCase

    @Inject
    lateinit var xpReferenceUseCase: XPReferenceUseCase

    @Inject
    lateinit var featureKnobUseCase: FeatureKnobUseCase

    override lateinit var param: LearnEndParam

    private lateinit var view: LearnEndContract.View

    private val disposables = CompositeDisposable()

    private var words: List<WordData> = emptyList()

    private val score: Int
        get() = words.count { it.learnedWordState == LearnedWordState.CORRECT }

    override val isCompleted: Boolean
        get() = words.isNotEmpty() && score == words.size

    override fun setView(view: LearnEndContract.View) {
        this.view = view
    }

    override fun start() {
        view.setTitle(param.title)
        view.showSummary(false)
        loadWords()
        loadWordDifficulty()
        loadSchedule()
    }

    override fun resume() {
    }

    override fun pause() {
    }

    override fun destroy() {
        disposables.clear()
    }

    override fun loadXpPoints() {
        disposables.add(xpReferenceUseCase.getXPReference(true)
            .firstOrError()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe({ reference ->
                view.setSummary(score, words.size, reference.word * score)
                view.showXPEarned(true)
                view.showSummary(true)
            }, {
                it.printStackTrace()
                view.setSummaryWithOutPoints(score, words.size)
                view.showXPEarned(false)
                view.showSummary(true)
            }))
    }

    private fun loadWords() {
        disposables.add(learnEndUseCase.getAnsweredWords(param.dialogId, param.unitId, param.courseId, param.forceDynamicMode)
            .firstOrError()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe({ answered ->
                words = answered
                view.setWords(answered)
                if (answered.any { it.learnedWordState != LearnedWordState.CORRECT }) {
                    view.showRetryInstructionMenu()
                }
                loadXpPoints()
            }, { it.printStackTrace() }))
    }

    private fun loadWordDifficulty() {
        disposables.add(featureKnobUseCase.isWordDifficultyVisible()
            .first(false)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe({ view.showWordDifficulty(it) }, { it.printStackTrace() }))
    }

    private fun loadSchedule() {
        disposables.add(learnEndUseCase.isLtGlEligibleForVideo(param.dialogId, param.unitId, param.courseId)
            .first(false)
            .flatMap { eligible ->
                featureKnobUseCase.isPayingUser().first(false).map { paying -> eligible to paying }
            }
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe({ (eligible, paying) ->
                view.setProperScheduleButtonLabel(paying)
                view.showScheduleButton(eligible)
            }, {
                it.printStackTrace()
                view.showScheduleButton(false)
            }))
    }
}
