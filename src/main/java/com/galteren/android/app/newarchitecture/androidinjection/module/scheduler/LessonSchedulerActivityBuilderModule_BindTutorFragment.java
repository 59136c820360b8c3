/*
 * Supplies the injector for TutorFragment. Its per-fragment subcomponent receives
 * TutorSelectorModule, and its Builder is entered into the factory map under the fragment's class.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.scheduler;

import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.TutorSelectorModule;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.tutor.TutorFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LessonSchedulerActivityBuilderModule_BindTutorFragment.TutorFragmentSubcomponent.class)
public abstract class LessonSchedulerActivityBuilderModule_BindTutorFragment {

  /**
   * The private constructor keeps this annotation holder from being created.
   */
  private LessonSchedulerActivityBuilderModule_BindTutorFragment() {}

  @PerFragment
  @Subcomponent(modules = TutorSelectorModule.class)
  public interface TutorFragmentSubcomponent extends AndroidInjector<TutorFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TutorFragment> {}
  }

  /**
   * The Builder is the factory used whenever a TutorFragment is injected. TutorSelectorModule
   * bindings are reachable only through it.
   */
  @Binds
  @IntoMap
  @ClassKey(TutorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TutorFragmentSubcomponent.Builder builder);
}
