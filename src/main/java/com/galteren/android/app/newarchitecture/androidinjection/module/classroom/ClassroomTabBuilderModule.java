/*
 * Lists the child fragments injected inside the classroom tab. Each method creates a
 * PerChildFragment subcomponent nested under ClassroomTabFragment's subcomponent, so these
 * children can use bindings from it and its ancestors.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.classroom;

import com.galteren.android.app.newarchitecture.injection.modules.classroom.ChatModule;
import com.galteren.android.app.newarchitecture.presentation.classroom.chat.ChatFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonplan.VideoLessonPlanFragment;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ClassroomTabBuilderModule {

  @PerChildFragment
  @ContributesAndroidInjector
  abstract VideoLessonPlanFragment bindVideoLessonPlanFragment();

  @PerChildFragment
  @ContributesAndroidInjector(
      modules = {
          ChatModule.class,
      }
  )
  abstract ChatFragment bindChatFragment();
}
