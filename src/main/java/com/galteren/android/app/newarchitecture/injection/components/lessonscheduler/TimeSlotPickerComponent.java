/*
 * Declares the fragment-scoped Dagger subcomponent for the time slot picker, which injects the
 * picker fragment and creates child subcomponents for time slot item fragments.
 */
package com.galteren.android.app.newarchitecture.injection.components.lessonscheduler;

import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.TimeSlotItemModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.TimeSlotPickerModule;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.TimeSlotPickerFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = {TimeSlotPickerModule.class})
public interface TimeSlotPickerComponent {

  void inject(TimeSlotPickerFragment timeSlotPickerFragment);

  // The child uses @PerChildFragment because Dagger rejects a subcomponent that shares a scope
  // with any ancestor, here this component's @PerFragment and the scheduler's @PerActivity.
  TimeSlotItemComponent plus(TimeSlotItemModule timeSlotItemModule);

}
