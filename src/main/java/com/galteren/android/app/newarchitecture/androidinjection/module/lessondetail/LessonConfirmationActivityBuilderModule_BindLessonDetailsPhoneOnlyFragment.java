/*
 * Wires LessonDetailsPhoneOnlyFragment into fragment injection. A child component using
 * LessonDetailsModule is declared under whichever parent includes this module, and its builder is
 * filed in the injector-factory map under the fragment's class. Injecting that fragment looks up
 * the builder, seeds it with the fragment and builds the component that injects it.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail;

import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsPhoneOnlyFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LessonConfirmationActivityBuilderModule_BindLessonDetailsPhoneOnlyFragment.LessonDetailsPhoneOnlyFragmentSubcomponent.class)
public abstract class LessonConfirmationActivityBuilderModule_BindLessonDetailsPhoneOnlyFragment {
  private LessonConfirmationActivityBuilderModule_BindLessonDetailsPhoneOnlyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LessonDetailsPhoneOnlyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LessonDetailsPhoneOnlyFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = LessonDetailsModule.class)
  public interface LessonDetailsPhoneOnlyFragmentSubcomponent extends AndroidInjector<LessonDetailsPhoneOnlyFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LessonDetailsPhoneOnlyFragment> {}
  }
}
