/*
 * Loads the comprehension quiz results and fills the result screen. setView and setParam must be
 * called before start, because start reads the param and the callbacks write to the view. start
 * fetches the quiz by activity id on the io scheduler and observes it on the post-execution
 * scheduler. The questions are then sorted by sequence and stored in testQuestion. From that list
 * the presenter derives the XP, the score, the result message and the CTA label, and pushes each
 * one to the view. start also flushes progress events on a separate subscription.
 */
package com.galteren.android.quiz.module.cq.cqresult

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.quiz.module.cq.cqresult.data.CtaLabel
import com.galteren.android.quiz.module.cq.cqresult.data.ResultMessage
import com.galteren.android.quiz.module.domain.ComprehensionQuizResultUseCase
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ComprehensionQuizResultPresenter @Inject constructor(
    val progressEventUseCase: ProgressEventUseCase
) : ComprehensionQuizResultContract.ActionListener {

    companion object {
        private const val TAG = "ComprehensionQuizResultPresenter"
    }

    @Inject
    lateinit var comprehensionQuizResultUseCase: ComprehensionQuizResultUseCase
    /**
     * When no param was set, start queries activity id 0.
     */
    private var param: ComprehensionQuizResultParam? = null
    @Inject
    lateinit var postExecutionThread: PostExecutionThread
    @Inject
    lateinit var threadExecutorProvider: ThreadExecutorProvider

    private lateinit var view: ComprehensionQuizResultContract.View
    /**
     * getFrequencyCount, getResultMessage and ctaLabel all read this list. It stays empty until
     * the first quiz result arrives.
     */
    private var testQuestion: List<TestQuestionData> = listOf()
    private val disposables = CompositeDisposable()

    override fun setView(view: ComprehensionQuizResultContract.View) {
        this.view = view
    }

    override fun setParam(param: ComprehensionQuizResultParam) {
        this.param = param
    }

    override fun pause() {

    }

    override fun resume() {

    }

    override fun start() {
        val param = param
        // The view is called from the subscribe callback, which runs on the post-execution
        // scheduler.
        val observable = comprehensionQuizResultUseCase
            .getQuiz(param?.comprehensionQuizActivityId ?: 0L)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)

        disposables.add(observable.subscribe({ it1 ->
            testQuestion = it1.sortedBy { it.sequence }

            val (correct, _) = getFrequencyCount()
            val totalQuestions = getFrequencyCount().let {
                it.first + it.second + it.third
            }
            // Each correct answer is worth 10 XP, so 7 correct answers give 70.
            val xp = correct * 10
            view.setXp(xp)
            view.setScore(correct, totalQuestions)
            view.setCqResult(it1)
            view.setResultMessage(getResultMessage())
            view.setCtaText(ctaLabel)
        }, { it.printStackTrace() }))
        // This runs as soon as start subscribes. It does not wait for the quiz load to finish.
        syncProgressEvents()
    }

    private fun syncProgressEvents() {
        Completable.fromCallable { progressEventUseCase.flushEvents() }
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .subscribe({ }, { it.printStackTrace() })
    }

    override fun destroy() {
        // Clearing disposes the quiz subscription, so its callback cannot reach the view after
        // destroy.
        disposables.clear()
    }

    private fun getResultMessage(): String {
        val (correct, incorrect, _) = getFrequencyCount()
        val totalQuestions = getFrequencyCount().let {
            it.first + it.second + it.third
        }

        // For example, 4 correct and 1 wrong gives CHECK_YOUR_ERRORS. 4 correct and 1 unanswered
        // gives ALMOST_THERE. An empty list gives GREAT_JOB, because 0 equals 0.
        val resultMessageId =
            if (correct == totalQuestions)
                ResultMessage.GREAT_JOB
            else if (incorrect > 0)
                ResultMessage.CHECK_YOUR_ERRORS
            else
                ResultMessage.ALMOST_THERE
        return view.getResultMessage(resultMessageId)
    }

    /**
     * Returns (correct, incorrect, unanswered). A question counts as unanswered only when
     * selectedAnswer is null, since apply returns its non-null receiver.
     */
    private fun getFrequencyCount(): Triple<Int, Int, Int> {
        var correct = 0
        var incorrect = 0
        var questionNotAnswered = 0
        testQuestion.forEach {
            it.selectedAnswer?.apply {
                if (this.correct)
                    correct++
                else
                    incorrect++
            } ?: ++questionNotAnswered
        }
        return Triple(correct, incorrect, questionNotAnswered)
    }

    /**
     * Returns CONTINUE only when every question is correct, or when the list is empty.
     */
    override val ctaLabel: CtaLabel get() {
        val (correct, _) = getFrequencyCount()
        val totalQuestions = getFrequencyCount().let {
            it.first + it.second + it.third
        }

        return if (correct == totalQuestions) {
            CtaLabel.CONTINUE
        } else {
            CtaLabel.TRY_AGAIN
        }
    }
}
