/*
 * Declares the child-fragment-scoped Dagger subcomponent that injects a single time slot item
 * fragment. It is created through TimeSlotPickerComponent.plus and so sees the picker's bindings.
 */
package com.galteren.android.app.newarchitecture.injection.components.lessonscheduler;

import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.TimeSlotItemModule;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.TimeSlotItemFragment;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Subcomponent;

@PerChildFragment
@Subcomponent(modules = {TimeSlotItemModule.class})
public interface TimeSlotItemComponent {

  void inject(TimeSlotItemFragment timeSlotItemFragment);
}
