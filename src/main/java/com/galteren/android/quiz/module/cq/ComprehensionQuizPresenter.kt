/*
 * Runs a comprehension quiz screen: start loads the questions for the activity id from the params,
 * resets score and progress, shows the first question and starts the stop watch. Each selected
 * choice scores the answer, moves progress on, syncs the answer and shows the next question. Once
 * progress passes the question count, the answer-sync callback syncs the finished activity and
 * sends the view to results. The presenter shares score, progress, maxProgress, testQuestion and
 * param across these calls. setView and setParam must run before start, and
 * syncSelectedChoiceEvent throws if no param was set.
 */
package com.galteren.android.quiz.module.cq

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase
import com.galteren.android.core.lib.presentation.data.AnswerData
import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.core.lib.utils.time.StopWatch
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultParam
import com.galteren.android.quiz.module.domain.ComprehensionQuizUseCase
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class ComprehensionQuizPresenter @Inject constructor() : ComprehensionQuizContract.ActionListener {

    companion object {
        private const val DEFAULT_SCORE = 0
        private const val DEFAULT_PROGRESS = 1
        /**
         * Placeholder count used until questions load; a non-empty load replaces it with the list
         * size.
         */
        private const val DEFAULT_MAX_PROGRESS = 3
        private val TAG = "ComprehensionQuizPresenter"
    }

    private val disposables = CompositeDisposable()

    @Inject
    lateinit var postExecutionThread: PostExecutionThread

    @Inject
    lateinit var threadExecutorProvider: ThreadExecutorProvider

    @Inject
    lateinit var comprehensionQuizUseCase: ComprehensionQuizUseCase

    @Inject
    lateinit var dialogPaywallUseCase: DialogPaywallUseCase

    private val stopWatch: StopWatch by lazy { StopWatch() }

    private var param: ComprehensionQuizParam? = null

    private var score = DEFAULT_SCORE
    /**
     * One-based: the current question sits at index progress - 1, and progress reaches maxProgress
     * + 1 once the last question is answered.
     */
    private var progress = DEFAULT_PROGRESS
    private var maxProgress = DEFAULT_MAX_PROGRESS
    private var comprehensionQuizActivityId: Long = 0
    private var testQuestion = listOf<TestQuestionData>()

    /**
     * Stays true until loadIsPaywallHitEnabled returns, so answers given before then may still
     * record a paywall hit.
     */
    private var isPaywallHitEnabled = true
    /**
     * Makes sure addToPaywallHit is requested at most once per presenter instance.
     */
    private var addedToPaywallHit = false
    private lateinit var view: ComprehensionQuizContract.View

    override fun setView(view: ComprehensionQuizContract.View) {
        this.view = view
    }

    override fun setParam(param: ComprehensionQuizParam) {
        this.param = param
    }

    override fun start() {
        comprehensionQuizActivityId = param?.comprehensionQuizActivityId ?: 0
        // The question area stays hidden until a non-empty list arrives.
        view.showQuestion(false)

        val observable = comprehensionQuizUseCase.getQuiz(comprehensionQuizActivityId, true)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
        disposables.add(observable.subscribe(Consumer { testQuestion ->
            this@ComprehensionQuizPresenter.testQuestion = testQuestion
            // With an empty list the view stays hidden, the stop watch never starts, and
            // onSelectedChoice and nextQuestion return early.
            if (testQuestion.isNotEmpty()) {
                this@ComprehensionQuizPresenter.maxProgress = testQuestion.size
                this@ComprehensionQuizPresenter.progress = DEFAULT_PROGRESS
                this@ComprehensionQuizPresenter.score = DEFAULT_SCORE

                view.setMaxProgress(maxProgress)
                view.setProgress(progress)
                view.showQuestion(true)

                // progress was just reset to 1, so this shows the question at index 0.
                nextQuestion()

                stopWatch.start()
            }

        }))

        // Runs alongside the quiz load rather than after it.
        loadIsPaywallHitEnabled()
    }

    override fun destroy() {
        disposables.clear()
        comprehensionQuizUseCase.syncProgressEvents()
    }

    override fun pause() {
        stopWatch.pause()
    }

    override fun resume() {
        stopWatch.start()
    }

    override fun hasReachedEnd(): Boolean {
        // With 3 questions, answering the third lifts progress from 3 to 4, and 4 > 3 marks the
        // end.
        return progress > maxProgress
    }

    override fun onSelectedChoice(answerIndex: Int) {
        if (hasReachedEnd()) return

        val position = progress - 1
        if (position < 0 || position > testQuestion.lastIndex || testQuestion.isEmpty()) {
            return
        }

        val cq = testQuestion[position]

        // sort to return sorted answers based on sequence
        cq.answers = cq.answers.sortedBy { answerData -> answerData.sequence }

        // answerIndex refers to the sequence-sorted order that nextQuestion gave the view; an
        // index outside the answers throws.
        val answerData = cq.answers[answerIndex]

        if (answerData.correct) plusOnePoint()
        // Progress must move on before the sync, so that the sync callback's end check sees the
        // end after the last answer.
        finishAnswering()
        syncSelectedChoiceEvent(cq, answerData)
        nextQuestion()
    }

    override fun syncSelectedChoiceEvent(cq: TestQuestionData, answer: AnswerData) {
        val paramV = param!!
        val completable = comprehensionQuizUseCase.syncSelectedAnswer(paramV.watchActivityId, cq, answer)
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(threadExecutorProvider.computationScheduler())
        // This callback runs on the computation scheduler, so goToResult is called from there and
        // not from postExecutionThread.
        disposables.add(completable.subscribe({
            if (hasReachedEnd()) {
                syncCompleteActivity()
                view.goToResult()
            }
        }) { obj: Throwable -> obj.printStackTrace() })

        // Records the dialog's paywall hit on the first answer while the hit is enabled; this
        // subscription is not added to disposables.
        if (isPaywallHitEnabled && !addedToPaywallHit) {
            addedToPaywallHit = true
            dialogPaywallUseCase.addToPaywallHit(param?.dialogId ?: 0)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe()
        }
    }

    override fun plusOnePoint() {
        score += 1
    }

    override fun finishAnswering() {
        // Caps progress at maxProgress + 1: with 3 questions, progress 3 becomes 4, and later
        // calls change nothing.
        if (progress <= maxProgress) {
            progress += 1
            view.setProgress(progress)
        }
    }

    override fun nextQuestion() {
        if (hasReachedEnd()) return

        // True from the second question on.
        val hasPrevious = (progress - 1) > 0
        val position = progress - 1
        if (position < 0 || position > testQuestion.lastIndex || testQuestion.isEmpty()) {
            return
        }

        val cq = testQuestion[position]

        // sort to return sorted answers based on sequence
        cq.answers = cq.answers.sortedBy { answerData -> answerData.sequence }

        // index of the correct answer, or the first one if none is marked correct
        val index = cq.answers.indexOfFirst { answerData -> answerData.correct }
        view.setQuestion(cq, if (index != -1) index else 0, hasPrevious)
    }

    override fun buildCqResultParam(): ComprehensionQuizResultParam {
        // Missing params fall back to 0 and an empty title.
        return ComprehensionQuizResultParam(param?.dialogId ?: 0,
                title = param?.title ?: "",
                comprehensionQuizActivityId = param?.comprehensionQuizActivityId ?: 0)
    }

    private fun syncCompleteActivity() {
        // The completion sync only runs when the use case reports the quiz as finished.
        comprehensionQuizUseCase.finishedQuiz(comprehensionQuizActivityId)
            .flatMapCompletable { isFinished ->
                if (isFinished) {
                    val dialogId = param?.dialogId ?: 0
                    val courseId = param?.courseId ?: 0
                    val watchActivityId = param?.watchActivityId ?: 0
                    // Adds the time from this screen to the time passed in: elapsedSec 45 plus
                    // watchTimeOnTask 120 gives 165.
                    val watchTimeOnTask = stopWatch.elapsedSec + (param?.watchTimeOnTask ?: 0)

                    // Stopped only after its value has been read into watchTimeOnTask.
                    stopWatch.stop()

                    // andThen syncs progress events only after the completion sync succeeds.
                    comprehensionQuizUseCase.syncCompleteActivity(
                        dialogId,
                        watchActivityId,
                        watchTimeOnTask,
                        courseId
                    ).andThen(comprehensionQuizUseCase.syncProgressEvents())
                } else {
                    // Not finished yet: nothing is synced and the stop watch keeps running.
                    Completable.complete()
                }
            }
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(threadExecutorProvider.ioScheduler())
            .subscribe()
    }

    /**
     * Without both ids no request is made, and isPaywallHitEnabled keeps its default of true.
     */
    private fun loadIsPaywallHitEnabled() {
        val dialogId = param?.dialogId
        val courseId = param?.courseId
        if (dialogId != null && courseId != null) {
            val observable = dialogPaywallUseCase.isPaywallHitEnabled(dialogId, courseId)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)

            disposables.add(observable.subscribe(
                Consumer { isEnabled ->
                    isPaywallHitEnabled = isEnabled
                },
                Consumer {
                    // On error the flag also keeps its current value.
                    it.printStackTrace()
                }
            ))
        }
    }
}
