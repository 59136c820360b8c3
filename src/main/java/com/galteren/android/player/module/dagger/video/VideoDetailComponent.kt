/*
 * Child graph for VideoDetailFragment, created by VideoActivityComponent.videoDetailComponent(),
 * that adds VideoDetailModule's PerFragment bindings to the parent's.
 */
package com.galteren.android.player.module.dagger.video

import com.galteren.android.player.module.video.detail.VideoDetailFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@Subcomponent(modules = [VideoDetailModule::class])
@PerFragment
interface VideoDetailComponent {
  fun inject(fragment: VideoDetailFragment)
}
