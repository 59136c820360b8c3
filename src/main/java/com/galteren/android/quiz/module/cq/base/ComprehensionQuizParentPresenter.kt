/*
 * Holds the quiz param passed in by the host activity. On start it sets the title and then opens
 * the result screen when skipToResult is true, otherwise the quiz. The result param is built by
 * copying the dialog id and the activity id from the stored param. View and param are kept in
 * lateinit fields, so callers must set both before any other call.
 */
package com.galteren.android.quiz.module.cq.base

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.quiz.module.cq.ComprehensionQuizParam
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultParam
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ComprehensionQuizParentPresenter @Inject constructor() : ComprehensionQuizParentContract.ActionListener {
    private val disposables = CompositeDisposable()
    private lateinit var view: ComprehensionQuizParentContract.View
    /**
     * getParam, start and buildCqResultParam all throw if this has not been set through setParam.
     */
    private lateinit var param: ComprehensionQuizParam

    @Inject
    lateinit var threadExecutorProvider: ThreadExecutorProvider

    @Inject
    lateinit var postExecutionThread: PostExecutionThread

    override fun setParam(param: ComprehensionQuizParam) {
        this.param = param
    }

    override fun setView(view: ComprehensionQuizParentContract.View) {
        this.view = view
    }

    override fun getParam(): ComprehensionQuizParam {
        return param
    }

    override fun start() {
        view.setTitle(param.title)
        // For example, a param with skipToResult true opens results at once, and back from there
        // finishes the activity.
        if (param.skipToResult) {
            view.goToResult()
        } else {
            view.goToQuiz()
        }
    }

    override fun pause() {}
    override fun resume() {}
    override fun destroy() {
        // clear disposes any subscriptions held but leaves the container usable for later
        // additions.
        disposables.clear()
    }

    override fun buildCqResultParam(): ComprehensionQuizResultParam {
        return ComprehensionQuizResultParam(
            dialogId = param.dialogId,
            comprehensionQuizActivityId = param.comprehensionQuizActivityId
        )
    }

    companion object {
        private const val TAG = "ComprehensionQuizParentPresenter"
    }
}
