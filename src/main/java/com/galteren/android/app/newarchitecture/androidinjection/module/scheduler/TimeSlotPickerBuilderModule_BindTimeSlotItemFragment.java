/*
 * Sets up member injection for TimeSlotItemFragment through Dagger's class-keyed injector map. The
 * nested subcomponent carries TimeSlotItemModule under @PerChildFragment. Its Builder is bound as
 * the AndroidInjector.Factory for the fragment class, so a dispatching injector can find it when
 * such a fragment asks to be injected.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.scheduler;

import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.TimeSlotItemModule;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.TimeSlotItemFragment;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TimeSlotPickerBuilderModule_BindTimeSlotItemFragment.TimeSlotItemFragmentSubcomponent.class)
public abstract class TimeSlotPickerBuilderModule_BindTimeSlotItemFragment {
  /**
   * Never instantiated; the class only holds binding declarations.
   */
  private TimeSlotPickerBuilderModule_BindTimeSlotItemFragment() {}

  /**
   * The map key is the exact fragment class, so a fragment is injected only if its runtime class
   * is TimeSlotItemFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(TimeSlotItemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TimeSlotItemFragmentSubcomponent.Builder builder);

  @PerChildFragment
  @Subcomponent(
      modules = TimeSlotItemModule.class
  )
  public interface TimeSlotItemFragmentSubcomponent extends AndroidInjector<TimeSlotItemFragment> {
    /**
     * AndroidInjector.Builder.create(instance) seeds the fragment into the graph so modules can
     * ask for it, then builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TimeSlotItemFragment> { }
  }
}
