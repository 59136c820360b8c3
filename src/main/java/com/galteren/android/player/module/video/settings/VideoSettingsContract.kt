/*
 * Pairs a passive settings view with a presenter that gets each user change one setter at a time.
 * The view forwards every toggle, quality pick and exercise-mode pick through ActionListener. The
 * presenter pushes state back through setSettings and the show calls, which decide which sections
 * appear.
 */
package com.galteren.android.player.module.video.settings

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.video.settings.data.LearnExerciseMode
import com.galteren.android.player.module.video.settings.data.SpeakExerciseMode
import com.galteren.android.player.module.video.settings.data.VideoSettingsData

interface VideoSettingsContract {

    interface View {

        fun setup()

        fun showVideoResolutionSettings()

        fun showCQSettings(show: Boolean)

        fun showSpeakStartScreen(show: Boolean)

        fun showLearnStartScreen(show: Boolean)

        fun showLearnExerciseModes(show: Boolean)

        fun setSettings(settings: VideoSettingsData)
    }

    interface ActionListener : BasePresenter<View> {

        fun setIsCqEnabled(isCqEnabled: Boolean)

        fun setIsShowLearnStartScreen(isEnabled: Boolean)

        fun setIsShowSpeakStartScreen(isEnabled: Boolean)

        fun onDismiss()

        /**
         * Receives a quality key string; the dialog passes either "sd" or "hd".
         */
        fun setVideoQualitySelected(selectedSettings: String)

        fun setLearnMode(mode: LearnExerciseMode)

        fun setSpeakMode(mode: SpeakExerciseMode)

        fun setIsFeatureWordsOnlyDialog(isFeatureWordsOnlyDialog: Boolean)

        /**
         * The dialog calls this before attaching the view and calling start.
         */
        fun setPlayerParam(params: PlayerParam)

        /**
         * Each switch change arrives as its own call, so the presenter sees single edits rather
         * than a whole settings object.
         */
        fun setIsPauseAfterEachLine(pauseAfterEachLine: Boolean)
    }

}
