/*
 * Resolves the video size the player should use. A feature knob decides whether the stored video
 * setting counts. The resulting quality string is then mapped to a VideoSize: "hd" maps straight
 * to HD, and any other value defers to screen-based detection.
 */
package com.galteren.android.player.module.domain.video

import android.content.Context
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.utils.ScreenUtils
import com.galteren.android.core.lib.utils.VideoSize
import io.reactivex.Single
import javax.inject.Inject

class VideoQualityInteractor @Inject constructor(
        private val context : Context,
        private val featureKnobUseCase : FeatureKnobUseCase,
        private val videoSettingsUseCase : VideoSettingsUseCase
) : VideoQualityUseCase {
    override fun getVideoQuality(): Single<VideoSize> {
        // When the knob is off, quality is forced to "hd", so the result is always
        // VideoSize.HD_VIDEO whatever the stored settings or screen.
        return featureKnobUseCase.isPlayerVideoQualitySettingsEnabled()
                .flatMap { isPlayerVideoQualitySettingsEnabled ->
                    if (isPlayerVideoQualitySettingsEnabled)
                        videoSettingsUseCase.getVideoSettings().map {
                            it.videoQuality
                        }
                    else Single.fromCallable { HD_VIDEO }
                }
                .map { quality ->
                    when (quality) {
                        // Example: stored settings of "sd" miss this branch and get the
                        // screen-detected size instead.
                        HD_VIDEO -> VideoSize.HD_VIDEO
                        else -> {
                            // Any other quality falls back to the size detected from the screen resolution
                            ScreenUtils.getDetectedVideoSize(context)
                        }
                    }
                }
    }

    companion object {
        private const val HD_VIDEO = "hd"
        private const val SD_VIDEO = "sd"
    }
}
