/*
 * Root graph for VideoActivity that combines VideoModule's FeatureScope bindings with the objects
 * PlayerMainSubComponent exposes. It also opens three PerFragment child graphs for the activity's
 * fragments.
 */
package com.galteren.android.player.module.dagger.video

import com.galteren.android.player.module.video.VideoActivity
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.PlayerMainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [VideoModule::class],
    dependencies = [PlayerMainSubComponent::class])
@FeatureScope
interface VideoActivityComponent :
  BaseComponent<VideoActivity> {

  /**
   * Each call creates a new subcomponent, and its PerFragment instances are not shared with those
   * from earlier calls.
   */
  fun videoActivitiesComponent(): VideoActivitiesComponent
  fun videoDetailComponent(): VideoDetailComponent
  fun videoSettingsComponent(): VideoSettingsComponent

  @Component.Builder
  interface Builder {

    fun build(): VideoActivityComponent

    fun playerMainSubComponent(component: PlayerMainSubComponent): Builder

    /**
     * Binds the VideoActivity that VideoModule exposes both as Context and as
     * VideoActivityContract.View.
     */
    @BindsInstance
    fun videoDetailActivity(activity: VideoActivity): Builder
  }

}
