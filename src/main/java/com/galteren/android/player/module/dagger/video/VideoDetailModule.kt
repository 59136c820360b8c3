/*
 * Binds the detail presenter and the detail use case to their interfaces for VideoDetailComponent.
 * Both are PerFragment, so one instance of each exists per created subcomponent and is shared by
 * every injection inside it.
 */
package com.galteren.android.player.module.dagger.video

import com.galteren.android.player.module.domain.video.VideoDetailInteractor
import com.galteren.android.player.module.domain.video.VideoDetailUseCase
import com.galteren.android.player.module.video.detail.VideoDetailContract
import com.galteren.android.player.module.video.detail.VideoDetailPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

@Module
abstract class VideoDetailModule {

  @PerFragment
  @Binds
  abstract fun bindVideoDetailPresenter(
      videoDetailPresenter: VideoDetailPresenter): VideoDetailContract.ActionListener

  @PerFragment
  @Binds
  abstract fun bindVideoDetailUseCase(
      videoDetailInteractor: VideoDetailInteractor): VideoDetailUseCase
}
