/*
 * Builds the object graph for VideoLessonPlanActivity from LessonPlanModule plus whatever
 * PlayerMainSubComponent exposes through its provision methods. Callers must give the Builder both
 * the PlayerMainSubComponent and the activity before build(), because Dagger's generated builder
 * throws if either is missing.
 */
package com.galteren.android.player.module.dagger.lessonplan

import com.galteren.android.player.module.lessonplan.VideoLessonPlanActivity
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.PlayerMainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [LessonPlanModule::class],
    dependencies = [PlayerMainSubComponent::class])
@FeatureScope
interface LessonPlanComponent :
  BaseComponent<VideoLessonPlanActivity> {

  @Component.Builder
  interface Builder {

    fun build(): LessonPlanComponent

    fun playerMainSubComponent(component: PlayerMainSubComponent): Builder

    /**
     * The activity bound here is the instance that LessonPlanModule exposes as Context.
     */
    @BindsInstance
    fun videoLessonPlanActivity(activity: VideoLessonPlanActivity): Builder
  }
}
