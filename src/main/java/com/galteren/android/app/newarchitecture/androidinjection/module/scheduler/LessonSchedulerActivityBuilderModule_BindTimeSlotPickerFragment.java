/*
 * Supplies the injector for TimeSlotPickerFragment. A subcomponent scoped per fragment gets
 * TimeSlotPickerModule and TimeSlotPickerBuilderModule, and its Builder is registered under the
 * fragment's class.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.scheduler;

import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.TimeSlotPickerModule;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.TimeSlotPickerFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LessonSchedulerActivityBuilderModule_BindTimeSlotPickerFragment.TimeSlotPickerFragmentSubcomponent.class)
public abstract class LessonSchedulerActivityBuilderModule_BindTimeSlotPickerFragment {

  private LessonSchedulerActivityBuilderModule_BindTimeSlotPickerFragment() {}

  /**
   * Modules listed here are installed only in this subcomponent. Bindings from
   * TimeSlotPickerBuilderModule stay inside the picker's graph.
   */
  @PerFragment
  @Subcomponent(modules = {TimeSlotPickerModule.class, TimeSlotPickerBuilderModule.class})
  public interface TimeSlotPickerFragmentSubcomponent extends AndroidInjector<TimeSlotPickerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TimeSlotPickerFragment> {}
  }

  /**
   * Keyed by TimeSlotPickerFragment.class, this Builder becomes the factory chosen when that
   * fragment is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(TimeSlotPickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TimeSlotPickerFragmentSubcomponent.Builder builder);
}
