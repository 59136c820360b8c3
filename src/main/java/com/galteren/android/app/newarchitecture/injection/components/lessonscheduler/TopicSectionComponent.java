/*
 * Declares a fragment-scoped Dagger subcomponent, created from LessonSchedulerComponent, whose
 * only job is to fill the injected fields of the topic section fragment from TopicSectionModule
 * plus the scheduler's bindings.
 */
package com.galteren.android.app.newarchitecture.injection.components.lessonscheduler;

import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.TopicSectionModule;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.topicselection.TopicSectionFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = {TopicSectionModule.class})
public interface TopicSectionComponent {

  void inject(TopicSectionFragment topicSectionFragment);
}
