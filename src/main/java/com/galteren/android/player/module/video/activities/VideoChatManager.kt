/*
 * Builds a VideoChatConfiguration for one video. It requests the discussion and open-response chat
 * questions together, then reads the user and feature flags once both lists are available. The
 * question lists only count as content present or absent. The flags are read synchronously inside
 * the map step.
 */
package com.galteren.android.player.module.video.activities

import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase
import com.galteren.android.player.module.domain.chatbot.ChatQuestionsSelectionUseCase
import com.galteren.android.player.module.video.PlayerParam
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

class VideoChatManager @Inject constructor(
    private val chatQuestionsSelectionUseCase: ChatQuestionsSelectionUseCase,
    private val affiliatedClassUseCase: AffiliatedClassUseCase,
    private val featureKnobUseCase: FeatureKnobUseCase,
) {
    /**
     * zip emits only after both question streams have emitted and pairs them in order, and an
     * error from either stream ends the result with that error.
     */
    fun determineControlsVisibility(
        playerParam: PlayerParam,
        supportedActivities: List<ActivityType>,
    ): Observable<VideoChatConfiguration> = Observables.zip(
        chatQuestionsSelectionUseCase.getChatQuestions(
            playerParam.dialogId,
            playerParam.unitId,
            playerParam.courseId,
            ActivityType.DIALOG_DISCUSSION,
        ),
        chatQuestionsSelectionUseCase.getChatQuestions(
            playerParam.dialogId,
            playerParam.unitId,
            playerParam.courseId,
            ActivityType.DIALOG_OPEN_RESPONSE,
        ),
    )
        .map {
            // blockingFirst(false) blocks the mapping thread until the flag emits and falls back
            // to false if its stream completes empty, so a missing flag hides a mode.
            val isStudent: Boolean =
                affiliatedClassUseCase.isStudent().blockingFirst(false)!!
            val isAndroidChatButtonEnabled: Boolean =
                featureKnobUseCase.isAndroidChatModeEnabled().blockingFirst(false)!!
            // Presence comes from the caller's activity list, separately from question content.
            val dialogPresent = supportedActivities.contains(ActivityType.DIALOG_DISCUSSION)
            val openResponsePresent =
                supportedActivities.contains(ActivityType.DIALOG_OPEN_RESPONSE)
            val isDialogChatEnabled: Boolean =
                affiliatedClassUseCase.isLatestEnrolledClassDialogChatEnabled().blockingFirst(false)!!
            val isOpenResponseChatEnabled: Boolean =
                affiliatedClassUseCase.isLatestEnrolledClassOpenResponseChatEnabled().blockingFirst(false)!!
            // An empty discussion list with non-empty open-response questions gives false and true
            // here, so showChat is false whatever the flags are.
            val hasDqChatContent = it.first.isNotEmpty()
            val hasOqChatContent = it.second.isNotEmpty()

            VideoChatConfiguration(
                isStudent,
                dialogPresent,
                openResponsePresent,
                isAndroidChatButtonEnabled,
                isDialogChatEnabled,
                isOpenResponseChatEnabled,
                hasDqChatContent,
                hasOqChatContent,
            )
        }
}
