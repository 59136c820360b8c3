/*
 * Declares a single-value lookup of the size the player should play video at.
 */
package com.galteren.android.player.module.domain.video

import com.galteren.android.core.lib.utils.VideoSize
import io.reactivex.Single

interface VideoQualityUseCase {
    fun getVideoQuality(): Single<VideoSize>
}
