/*
 * Loads chat questions for a dialog, unit and course and reports progress as ViewState values
 * through one LiveData. start must be called first: it stores the player parameters and activity
 * type, emits Loading, then subscribes to the use case on the IO scheduler. The result is posted
 * as QuestionsLoaded and an error as FailedState. Choosing a question posts ChatBotRedirection
 * with that question's id. Subscriptions are collected in compositeDisposable.
 */
package com.galteren.android.player.module.wls.chatbot.selector

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.player.module.domain.chatbot.ChatQuestionsSelectionUseCase
import com.galteren.android.player.module.video.PlayerParam
import io.reactivex.functions.Consumer
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class DiscussionQuestionSelectionViewModel @Inject constructor(
    private val chatQuestionsSelectionUseCase: ChatQuestionsSelectionUseCase,
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val postExecutionThread: PostExecutionThread
) : ViewModel() {
    /**
     * These are assigned only in start; displayQuestions reads them, so calling it before start
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var param: PlayerParam
    private lateinit var activityType: ActivityType
    private val compositeDisposable = CompositeDisposable()
    val viewStateLiveData: MutableLiveData<ViewState> by lazy { MutableLiveData<ViewState>() }

    fun start(param: PlayerParam, activityType: ActivityType) {
        this.param = param
        this.activityType = activityType
        // setValue must run on the main thread, so start is called there; later updates use
        // postValue and can come from any thread.
        viewStateLiveData.value = ViewState.Loading
        displayQuestions()
    }

    fun onQuestionSelected(testQuestion: TestQuestionData) {
        viewStateLiveData.postValue(ViewState.ChatBotRedirection(
            questionId = testQuestion.activityDataQuestionId
        ))
    }

    private fun displayQuestions() {
        val dialogId = param.dialogId
        val unitId = param.unitId
        val courseId = param.courseId
        // The completion count comes from the first question only, and an empty list falls back to
        // 5, so an empty result gives QuestionsLoaded with no questions and a count of 5.
        compositeDisposable.add(
            chatQuestionsSelectionUseCase.getChatQuestions(dialogId, unitId, courseId, activityType)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(Consumer<List<TestQuestionData>> { testQuestions ->
                    viewStateLiveData.postValue(
                        ViewState.QuestionsLoaded(
                            testQuestions = testQuestions,
                            lineToCompleteCount = testQuestions.firstOrNull()?.questionCompletionUserResponseCount
                                ?: 5
                        )
                    )
                }, Consumer { error ->
                    error.printStackTrace()
                    // Any error from the use case prints its stack trace and ends in FailedState;
                    // nothing retries here.
                    viewStateLiveData.postValue(ViewState.FailedState)
                })
        )
    }

    sealed class ViewState {
        object Loading : ViewState()
        object FailedState : ViewState()
        data class QuestionsLoaded(
            val testQuestions: List<TestQuestionData>, val lineToCompleteCount: Int
        ) : ViewState()

        data class ChatBotRedirection(
            val questionId: Long
        ) : ViewState()
    }
}
