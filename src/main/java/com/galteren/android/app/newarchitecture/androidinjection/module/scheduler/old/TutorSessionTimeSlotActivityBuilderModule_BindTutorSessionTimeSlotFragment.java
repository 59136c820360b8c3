/*
 * Binds a subcomponent builder as the injector factory for TutorSessionTimeSlotFragment_ in
 * Dagger's class-keyed injector map. Injecting that fragment looks up this entry by class, seeds
 * the fragment into a new subcomponent and injects its members. The subcomponent's extra bindings
 * come from MoreInfoModule, scoped @PerFragment.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.old;

import com.galteren.android.app.fragments.tutor.session.TutorSessionTimeSlotFragment_;
import com.galteren.android.app.newarchitecture.injection.modules.moreinfo.MoreInfoModule;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TutorSessionTimeSlotActivityBuilderModule_BindTutorSessionTimeSlotFragment.TutorSessionTimeSlotFragment_Subcomponent.class)
public abstract class TutorSessionTimeSlotActivityBuilderModule_BindTutorSessionTimeSlotFragment {
  /**
   * Never instantiated; the class only declares bindings.
   */
  private TutorSessionTimeSlotActivityBuilderModule_BindTutorSessionTimeSlotFragment() {}

  /**
   * Keyed by the exact class TutorSessionTimeSlotFragment_, so subclasses or other fragment
   * classes do not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(TutorSessionTimeSlotFragment_.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TutorSessionTimeSlotFragment_Subcomponent.Builder builder);

  @PerFragment
  @Subcomponent(
      modules = MoreInfoModule.class
  )
  public interface TutorSessionTimeSlotFragment_Subcomponent extends AndroidInjector<TutorSessionTimeSlotFragment_> {
    /**
     * create(instance) seeds the fragment and then builds, so bindings in MoreInfoModule may
     * depend on the fragment.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TutorSessionTimeSlotFragment_> { }
  }
}
