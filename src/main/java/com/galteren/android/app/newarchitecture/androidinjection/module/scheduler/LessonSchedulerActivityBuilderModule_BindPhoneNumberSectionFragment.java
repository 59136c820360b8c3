/*
 * Supplies the injector for PhoneNumberSectionFragment. Its per-fragment subcomponent merges
 * PhoneNumberSectionModule with LessonDetailsModule, and its Builder is published as the factory
 * for this fragment class.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.scheduler;

import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.PhoneNumberSectionModule;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber.PhoneNumberSectionFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LessonSchedulerActivityBuilderModule_BindPhoneNumberSectionFragment.PhoneNumberSectionFragmentSubcomponent.class)
public abstract class LessonSchedulerActivityBuilderModule_BindPhoneNumberSectionFragment {

  private LessonSchedulerActivityBuilderModule_BindPhoneNumberSectionFragment() {}

  /**
   * These are the same two kinds of module as the phone-number dialog, but in a separate
   * subcomponent. The section and the dialog therefore each get their own scoped instances.
   */
  @PerFragment
  @Subcomponent(modules = {PhoneNumberSectionModule.class, LessonDetailsModule.class})
  public interface PhoneNumberSectionFragmentSubcomponent extends AndroidInjector<PhoneNumberSectionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhoneNumberSectionFragment> {}
  }

  /**
   * The dispatching injector resolves a PhoneNumberSectionFragment through this map entry. The
   * Builder is the factory that creates the subcomponent for each injection.
   */
  @Binds
  @IntoMap
  @ClassKey(PhoneNumberSectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhoneNumberSectionFragmentSubcomponent.Builder builder);
}
