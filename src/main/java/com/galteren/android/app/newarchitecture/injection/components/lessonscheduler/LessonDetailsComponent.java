/*
 * Defines one fragment-scoped Dagger subcomponent, built from a single LessonDetailsModule, that
 * injects three lesson-details fragment variants, so all three draw on the same set of bindings.
 */
package com.galteren.android.app.newarchitecture.injection.components.lessonscheduler;

import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsPhoneOnlyFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeAndPhoneFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeOnlyFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = {LessonDetailsModule.class})
public interface LessonDetailsComponent {

  // Dagger injects against the declared parameter type, so each fragment class needs its own
  // overload, and fields declared only on a subclass of that type are left unset.
  void inject(LessonDetailsPhoneOnlyFragment lessonDetailsPhoneOnlyFragment);

  void inject(LessonDetailsSkypeAndPhoneFragment lessonDetailsSkypeAndPhoneFragment);

  void inject(LessonDetailsSkypeOnlyFragment lessonDetailsSkypeOnlyFragment);
}
