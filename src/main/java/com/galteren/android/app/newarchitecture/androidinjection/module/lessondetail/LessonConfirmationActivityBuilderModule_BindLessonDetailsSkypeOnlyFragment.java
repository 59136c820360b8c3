/*
 * Wires LessonDetailsSkypeOnlyFragment into fragment injection. A child component backed by
 * LessonDetailsModule is declared under the including parent, and its builder is entered in the
 * injector-factory map under the fragment's class. Lookup by class yields the builder, which takes
 * the fragment and builds the component that injects it.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail;

import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeOnlyFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LessonConfirmationActivityBuilderModule_BindLessonDetailsSkypeOnlyFragment.LessonDetailsSkypeOnlyFragmentSubcomponent.class)
public abstract class LessonConfirmationActivityBuilderModule_BindLessonDetailsSkypeOnlyFragment {
  private LessonConfirmationActivityBuilderModule_BindLessonDetailsSkypeOnlyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LessonDetailsSkypeOnlyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LessonDetailsSkypeOnlyFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = LessonDetailsModule.class)
  public interface LessonDetailsSkypeOnlyFragmentSubcomponent extends AndroidInjector<LessonDetailsSkypeOnlyFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LessonDetailsSkypeOnlyFragment> {}
  }
}
