/*
 * Hooks a chat session calls at startup, initialization, each user answer, completion checks and
 * reload, plus a factory that picks the implementation from the configured activity type.
 */
package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.eventsystem.EventSystem
import com.galteren.android.player.module.wls.chatbot.selector.ChatConfig

interface ChatSessionTypeStrategy {

    fun start()
    fun onChatInitialized()
    fun shouldSendCompletionEventOnUserInitiatedEnd(): Boolean
    fun sendLoadPerformanceEvent(isDqInitPerfEventSent: Boolean, throwable: Throwable? = null)
    fun onUserAnsweredEvent(chatData: ChatData, userCorrectedText: String? = null, typedText: String? = null, transcribedText: String? = null, audioUrl: String? = null)
    /**
     * Decides, from the user's response count and the chat data, whether the session should send
     * its completion event.
     */
    fun completionEventCriteriaMet(userResponseCount: Int, chatData: ChatData): Boolean
    fun reload()

    companion object {
        // ROLE_PLAY gets ConversationChatSessionStrategy, which takes no collaborators; every
        // other activity type falls to VideoChatSessionStrategy, which receives all five
        // dependencies.
        fun getStrategy(
            chatUseCase: ChatUseCase,
            eventSystem: EventSystem,
            chatConfig: ChatConfig,
            threadExecutorProvider: ThreadExecutorProvider,
            postExecutionThread: PostExecutionThread
        ): ChatSessionTypeStrategy =
            when (chatConfig.activityType) {
                ActivityType.ROLE_PLAY -> ConversationChatSessionStrategy()
                else -> VideoChatSessionStrategy(chatUseCase, eventSystem, chatConfig, threadExecutorProvider, postExecutionThread)
            }

    }
}
