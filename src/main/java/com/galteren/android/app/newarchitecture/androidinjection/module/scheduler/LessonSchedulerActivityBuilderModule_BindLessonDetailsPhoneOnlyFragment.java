/*
 * Supplies the injector for LessonDetailsPhoneOnlyFragment. It is a per-fragment subcomponent
 * built from LessonDetailsModule alone, and its Builder is entered into the class-keyed map of
 * injector factories.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.scheduler;

import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsPhoneOnlyFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LessonSchedulerActivityBuilderModule_BindLessonDetailsPhoneOnlyFragment.LessonDetailsPhoneOnlyFragmentSubcomponent.class)
public abstract class LessonSchedulerActivityBuilderModule_BindLessonDetailsPhoneOnlyFragment {

  /**
   * The private constructor means the class cannot be created from outside; it exists only for its
   * annotations.
   */
  private LessonSchedulerActivityBuilderModule_BindLessonDetailsPhoneOnlyFragment() {}

  @PerFragment
  @Subcomponent(modules = LessonDetailsModule.class)
  public interface LessonDetailsPhoneOnlyFragmentSubcomponent extends AndroidInjector<LessonDetailsPhoneOnlyFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LessonDetailsPhoneOnlyFragment> {}
  }

  /**
   * Injecting a LessonDetailsPhoneOnlyFragment looks up this key by the fragment's runtime class.
   * Each lookup goes through this Builder and creates a fresh subcomponent, so scoped objects last
   * for one injection.
   */
  @Binds
  @IntoMap
  @ClassKey(LessonDetailsPhoneOnlyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LessonDetailsPhoneOnlyFragmentSubcomponent.Builder builder);
}
