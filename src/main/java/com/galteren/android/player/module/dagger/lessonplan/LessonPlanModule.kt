/*
 * Declares the bindings behind LessonPlanComponent: the activity is bound as Context and the
 * presenter as the contract's ActionListener.
 */
package com.galteren.android.player.module.dagger.lessonplan

import android.content.Context

import com.galteren.android.player.module.lessonplan.VideoLessonPlanActivity
import com.galteren.android.player.module.lessonplan.VideoLessonPlanContract
import com.galteren.android.player.module.lessonplan.VideoLessonPlanPresenter
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Binds
import dagger.Module

@Module
abstract class LessonPlanModule : BaseActivityModule() {

  /**
   * The component binds the activity instance, so any class here that asks for Context receives
   * that activity.
   */
  @FeatureScope
  @Binds
  abstract fun bindContext(activity: VideoLessonPlanActivity): Context

  /**
   * FeatureScope keeps one presenter per component, so every injection of ActionListener shares
   * it.
   */
  @FeatureScope
  @Binds
  abstract fun bindVideoLessonPlanPresenter(
      videoActivityPresenter: VideoLessonPlanPresenter): VideoLessonPlanContract.ActionListener
}
