/*
 * Declares a fragment-scoped Dagger subcomponent, created from LessonSchedulerComponent, that
 * injects the tutor fragment using TutorSelectorModule together with the bindings inherited from
 * the scheduler.
 */
package com.galteren.android.app.newarchitecture.injection.components.lessonscheduler;

import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.TutorSelectorModule;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.tutor.TutorFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = {TutorSelectorModule.class})
public interface TutorSelectorComponent {

  void inject(TutorFragment tutorFragment);
}
