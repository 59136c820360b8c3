/*
 * Role-play sessions use this strategy, which performs no startup, initialization, reload or event
 * work.
 */
package com.galteren.android.player.module.domain.chatbot

class ConversationChatSessionStrategy : ChatSessionTypeStrategy {

    override fun start() {
    }

    override fun onChatInitialized() {
    }

    /**
     * Ending the chat by the user sends the completion event, while completionEventCriteriaMet
     * returns false, so the response count never satisfies the criteria here.
     */
    override fun shouldSendCompletionEventOnUserInitiatedEnd(): Boolean = true

    override fun sendLoadPerformanceEvent(isDqInitPerfEventSent: Boolean, throwable: Throwable?) {
    }

    override fun onUserAnsweredEvent(
        chatData: ChatData,
        userCorrectedText: String?,
        typedText: String?,
        transcribedText: String?,
        audioUrl: String?
    ) {

    }

    override fun completionEventCriteriaMet(userResponseCount: Int, chatData: ChatData): Boolean =
        false

    override fun reload() {

    }
}
