/*
 * Holds the settings a chat screen is opened with, and derives from activityType alone the prompt,
 * bot, conversation, progress and content kinds that screen uses. Each derived value is a getter,
 * so it is worked out on every read and is not written into the parcel. ROLE_PLAY and
 * DIALOG_OPEN_RESPONSE get their own values, and any other activity type falls back to the DQ or
 * discussion values.
 */
package com.galteren.android.player.module.wls.chatbot.selector

import android.os.Parcelable
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.ChatBotType
import com.galteren.android.core.lib.enums.ContentType
import com.galteren.android.core.lib.enums.ConversationType
import com.galteren.android.core.lib.enums.PromptType
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.progress.event.lib.domain.event.data.ProgressType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the four constructor properties, and courseId is the only one that can
 * change after construction.
 */
@Parcelize
data class ChatConfig(
    val activityType: ActivityType,
    val sourceId: Long = 0L,
    var courseId: Long? = null,
    val playerParam: PlayerParam? = null
) : Parcelable {
    /**
     * True only for DIALOG_OPEN_RESPONSE; role play and every other type give false.
     */
    val isAutoComplete: Boolean
        get() {
            return activityType == ActivityType.DIALOG_OPEN_RESPONSE
        }

    /**
     * Only ROLE_PLAY gets its own prompt; DIALOG_OPEN_RESPONSE shares DQ with the default case, as
     * it does in chatBotType and contentType.
     */
    val promptType: PromptType
        get() {
            return when (activityType) {
                ActivityType.ROLE_PLAY -> PromptType.ROLEPLAY
                else -> PromptType.DQ
            }
        }
    val chatBotType: ChatBotType
        get() {
            return when (activityType) {
                ActivityType.ROLE_PLAY -> ChatBotType.ROLEPLAY
                else -> ChatBotType.DQ
            }
        }

    /**
     * Unlike the prompt and bot type, this mapping splits three ways, so open response is told
     * apart from plain discussion here.
     */
    val conversationTypeId: ConversationType
        get() {
            return when (activityType) {
                ActivityType.ROLE_PLAY -> ConversationType.ROLE_PLAY
                ActivityType.DIALOG_OPEN_RESPONSE -> ConversationType.OPEN_RESPONSE
                else -> ConversationType.DISCUSSION_QUESTION
            }
        }

    val startActivityProgressType: ProgressType
        get() {
            return when (activityType) {
                ActivityType.ROLE_PLAY -> ProgressType.START_ROLE_PLAY_CHAT
                ActivityType.DIALOG_OPEN_RESPONSE -> ProgressType.START_OPEN_RESPONSE
                else -> ProgressType.START_DISCUSSION
            }
        }

    /**
     * ROLE_PLAY has no answer type of its own and reports DISCUSSION_QUESTION_ANSWER, the same as
     * the default case.
     */
    val answerProgressType: ProgressType
        get() {
            return when (activityType) {
                ActivityType.DIALOG_OPEN_RESPONSE -> ProgressType.OPEN_RESPONSE_ANSWER
                else -> ProgressType.DISCUSSION_QUESTION_ANSWER
            }
        }

    val completionProgressType: ProgressType
        get() {
            return when (activityType) {
                ActivityType.ROLE_PLAY -> ProgressType.COMPLETE_ROLE_PLAY_CHAT
                ActivityType.DIALOG_OPEN_RESPONSE -> ProgressType.COMPLETE_OPEN_RESPONSE
                else -> ProgressType.COMPLETE_ACTIVITY_DISCUSSION
            }
        }

    val contentType: ContentType
        get() {
            return when (activityType) {
                ActivityType.ROLE_PLAY -> ContentType.ROLE_PLAY
                else -> ContentType.DQ_CHAT
            }
        }
}
