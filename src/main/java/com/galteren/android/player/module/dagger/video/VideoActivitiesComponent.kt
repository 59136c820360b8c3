/*
 * Child graph for VideoActivitiesFragment, created through
 * VideoActivityComponent.videoActivitiesComponent(), that sees the parent's bindings and adds
 * PerFragment ones.
 */
package com.galteren.android.player.module.dagger.video

import com.galteren.android.player.module.video.activities.VideoActivitiesFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@Subcomponent(modules = [VideoActivitiesModule::class])
@PerFragment
interface VideoActivitiesComponent {
  fun inject(fragment: VideoActivitiesFragment)
}
