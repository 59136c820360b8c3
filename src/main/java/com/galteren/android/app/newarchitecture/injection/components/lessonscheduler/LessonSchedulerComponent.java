/*
 * Declares the activity-scoped Dagger subcomponent for the lesson scheduler, which injects the
 * scheduler activity and is the parent from which each section's fragment subcomponent is created
 * through a plus method. Each child created this way can use every binding from
 * LessonSchedulerModule and from this component's ancestors, and adds the bindings of the module
 * passed in. Bindings scoped @PerActivity are held once per instance of this component, so
 * sections built from the same instance share them.
 */
package com.galteren.android.app.newarchitecture.injection.components.lessonscheduler;

import com.galteren.android.app.newarchitecture.injection.components.moreinfo.FlInfoInterstitialComponent;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonSchedulerModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.PhoneNumberSectionModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.TimeSlotPickerModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.TopicSectionModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.TutorSelectorModule;
import com.galteren.android.app.newarchitecture.injection.modules.moreinfo.FLInfoInterstitialModule;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = {LessonSchedulerModule.class})
public interface LessonSchedulerComponent {

  void inject (LessonSchedulerActivity lessonSchedulerActivity);

  // Each plus call builds a new child instance from the given module, and scoped bindings in that
  // child are not shared with a child built by a second call.
  LessonDetailsComponent plus(LessonDetailsModule lessonDetailsModule);

  PhoneNumberSectionComponent plus(PhoneNumberSectionModule phoneNumberSectionModule);

  TimeSlotPickerComponent plus(TimeSlotPickerModule timeSlotPickerModule);

  TopicSectionComponent plus(TopicSectionModule topicSectionModule);

  TutorSelectorComponent plus(TutorSelectorModule tutorSelectorModule);

  // This child comes from the moreinfo package, unlike the others, but it is still parented here,
  // so the interstitial dialog can draw on the scheduler's bindings.
  FlInfoInterstitialComponent plus(FLInfoInterstitialModule flInfoInterstitialModule);
}
