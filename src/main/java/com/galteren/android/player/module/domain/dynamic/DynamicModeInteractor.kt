/*
 * Decides whether the start screen is shown for an activity type, using the video settings.
 * DIALOG_LEARN and DIALOG_SPEAK each read their own flag, and every other type yields false. The
 * settings result is turned into an Observable for callers.
 */
package com.galteren.android.player.module.domain.dynamic

import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase

import io.reactivex.Observable

import javax.inject.Inject

class DynamicModeInteractor @Inject constructor(
    private val videoSettingsUseCase: VideoSettingsUseCase
) : DynamicModeUseCase {
    override fun isEnabled(activityType: ActivityType): Observable<Boolean> {
        return videoSettingsUseCase.getVideoSettings()
            .map {
                when (activityType) {
                    ActivityType.DIALOG_LEARN -> it.isShowLearnStartScreen
                    ActivityType.DIALOG_SPEAK -> it.isShowSpeakStartScreen
                    else -> false
                }
            }
            .toObservable()


    }

}
