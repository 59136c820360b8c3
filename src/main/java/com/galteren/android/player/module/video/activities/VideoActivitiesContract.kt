/*
 * Declares the contract between a video-activities screen and its presenter. View lists what the
 * screen can be told to show, enable or launch. ActionListener, a BasePresenter bound to that
 * View, lists the user choices and lifecycle events the screen reports back. Modes travel as
 * VideoMode values in both directions: recommendVideoMode pushes one to the screen and
 * onModeSelected returns one.
 */
package com.galteren.android.player.module.video.activities

import com.galteren.android.core.lib.domain.feedback.FeedbackEmailData
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.video.data.VideoActivityData

interface VideoActivitiesContract {

    /**
     * Every member returns Unit, so the screen only receives commands and never answers the
     * presenter through this interface.
     */
    interface View {

        fun showLessonPlan(show: Boolean)

        fun recommendVideoMode(videoMode: VideoMode)

        fun showGoLiveScreen()

        fun showPaywallScreen()
        fun showRetry(show: Boolean)

        fun showUpgrade(show: Boolean)

        fun showVideoRecommendationPopup()

        fun startLearnMode()

        fun startSpeakMode()

        fun startWatchMode()

        fun showFeedbackDialog()

        fun writeFeedbackEmail(data: FeedbackEmailData)

        fun showInAppReviewDialog()

        fun showOpenResponseMode(show: Boolean)

        fun showChatMode(show: Boolean)

        fun showGoLiveMode(show: Boolean)

        fun showLockModes()

        fun enableSpeakMode(enable: Boolean)

        fun enableGoLive(enable: Boolean)

        fun setVideoActivityData(videoActivities: List<VideoActivityData>)

        /**
         * Omitting the argument reports progress as not finished.
         */
        fun setGoLiveProgress(isFinished: Boolean = false)

        fun showLoadingDialog()

        fun dismissLoadingDialog()

        /**
         * The launch methods here and below default userSelected to false, so a call that omits it
         * is not marked as a user choice.
         */
        fun launchLearnStartScreen(userSelected: Boolean = false)

        fun launchChatQuestionSelector(userSelected: Boolean = false, activityType: ActivityType)

        fun launchSpeakStartScreen(userSelected: Boolean = false)

        fun launchScheduler(preselectDialog: Boolean)

        /**
         * Both activity ids go to the entry screen together with the watched-all-lines flag, so
         * the watch and comprehension-quiz entry is reached in one call.
         */
        fun goToWatchAndCqEntryScreen(allLinesWatched: Boolean, watchActivityId: Long, comprehensionQuizActivityId: Long)

        fun showAvailableActivities(activityTypes: List<ActivityType>)
    }

    /**
     * The generic argument ties this presenter to the View above and no other screen type.
     */
    interface ActionListener : BasePresenter<View> {

        fun autoAdvanceNextActivity()
        fun onRefuseToGiveFeedBack()

        fun onRefuseToRateApp()

        fun onAgreeToGiveFeedback()

        fun onAgreeToRateApp()

        /**
         * autoRedirection defaults to false, so a plain call is not marked as an automatic
         * redirect.
         */
        fun onModeSelected(videoMode: VideoMode, autoRedirection: Boolean = false)

        fun onExit()

        fun setPlayerParam(playerParam: PlayerParam)

        fun autoSelectActivity()

        fun requestRecommendationPopup()

        fun onVideoRecommendationPopupResult(permissionGranted: Boolean)

        fun userSelectedSkipVideoRecommendation()

        fun hitPaywallRemote()

        /**
         * Both this and isLastActivity take an ActivityType and return a plain Boolean, so the
         * caller gets the answer synchronously.
         */
        fun isLastToComplete(activityType: ActivityType): Boolean

        fun isLastActivity(activityType: ActivityType): Boolean
    }
}
