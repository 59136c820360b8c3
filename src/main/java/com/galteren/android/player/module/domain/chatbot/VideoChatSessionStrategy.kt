/*
 * Carries out the video variant of the chat-session strategy. Lifecycle callbacks become named
 * events on the event system, and user answers go to the chat use case. start and reload both emit
 * the same init-started event, and onChatInitialized marks the end of the service call. The
 * load-performance event and the answer call both read the player param from chatConfig and throw
 * if it is null, so that config must be set before either runs. Completion depends only on the
 * response-count threshold in the chat data, and a user-initiated end never sends the completion
 * event.
 */
package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.exceptions.network.NetworkException
import com.galteren.android.eventsystem.EventSystem
import com.galteren.android.eventsystem.SimpleEventData
import com.galteren.android.player.module.wls.chatbot.selector.ChatConfig

class VideoChatSessionStrategy(
    private val chatUseCase: ChatUseCase,
    private val eventSystem: EventSystem,
    private val chatConfig: ChatConfig,
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val postExecutionThread: PostExecutionThread
) : ChatSessionTypeStrategy {

    override fun start() {
        eventSystem.onEvent("DqInitStarted")
    }

    override fun reload() {
        eventSystem.onEvent("DqInitStarted")
    }

    override fun onChatInitialized() {
        eventSystem.onEvent("DqServiceCallEnded")
    }

    override fun sendLoadPerformanceEvent(
        isDqInitPerfEventSent: Boolean,
        throwable: Throwable?
    ) {
        // This check runs before the flag is tested, so a missing player param throws even when
        // the load event was already sent.
        val playerParam = requireNotNull(chatConfig.playerParam) { "Player param is null" }

        if (isDqInitPerfEventSent.not()) {
            val simpleEventData = SimpleEventData()
                .setData("dialogID", playerParam.dialogId)
                .setData("courseID", playerParam.courseId)
                .setData("questionID", chatConfig.sourceId)

            // Only network failures add error details; for any other throwable, or null, the event
            // carries just the dialog, course and question ids.
            if (throwable is NetworkException) {
                simpleEventData.setData(
                    "errorCode",
                    throwable.statusCode.toString()
                )
                throwable.errorMessage?.let {
                    simpleEventData.setData("errorMessage", it)
                }
            }

            eventSystem.onEvent("DqLoaded", simpleEventData)
        }
    }

    override fun onUserAnsweredEvent(
        chatData: ChatData,
        userCorrectedText: String?,
        typedText: String?,
        transcribedText: String?,
        audioUrl: String?
    ) {
        val playerParam = requireNotNull(chatConfig.playerParam) { "Player param is null" }

        // The call runs on the IO scheduler and delivers on the post-execution scheduler, and both
        // subscriber callbacks are empty.
        chatUseCase.onQuestionAnswer(
            playerParam.dialogId,
            playerParam.courseId,
            chatData.chatActivityId,
            chatData.sourceId,
            chatData.conversation.attempt,
            userCorrectedText,
            transcribedText,
            typedText,
            audioUrl,
            chatData.conversation.conversationId
        )
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ }, { })
    }

    override fun completionEventCriteriaMet(
        userResponseCount: Int,
        chatData: ChatData
    ): Boolean {
        val responseCountCompletion = chatData.responseCountCompletion
        // Without a threshold the criteria are never met; with a threshold of 3, counts of 3 or
        // more return true.
        return if (responseCountCompletion != null) {
            userResponseCount >= responseCountCompletion
        } else {
            false
        }
    }

    override fun shouldSendCompletionEventOnUserInitiatedEnd() = false
}
