/*
 * Child graph for VideoSettingsDialogFragment, created by
 * VideoActivityComponent.videoSettingsComponent(), that adds VideoSettingsModule's PerFragment
 * bindings on top of the parent's.
 */
package com.galteren.android.player.module.dagger.video

import com.galteren.android.player.module.video.settings.VideoSettingsDialogFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@Subcomponent(modules = [VideoSettingsModule::class])
@PerFragment
interface VideoSettingsComponent {
  fun inject(fragment: VideoSettingsDialogFragment)
}
