/*
 * Wires LessonConfirmationDetailsFragment into fragment injection. A child component built from
 * LessonConfirmationDetailsModule is declared under the including parent, and its builder is
 * registered in the injector-factory map under that fragment's class. Injecting the fragment finds
 * the builder, seeds it with the fragment instance and builds the component.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail;

import com.galteren.android.app.newarchitecture.injection.modules.lessondetails.LessonConfirmationDetailsModule;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The class name comes from the bindWebRtcTimeAndTutorDetailsFragment method, but the fragment
 * bound is LessonConfirmationDetailsFragment, as the ClassKey below shows.
 */
@Module(subcomponents = LessonConfirmationActivityBuilderModule_BindWebRtcTimeAndTutorDetailsFragment.LessonConfirmationDetailsFragmentSubcomponent.class)
public abstract class LessonConfirmationActivityBuilderModule_BindWebRtcTimeAndTutorDetailsFragment {
  private LessonConfirmationActivityBuilderModule_BindWebRtcTimeAndTutorDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LessonConfirmationDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LessonConfirmationDetailsFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = LessonConfirmationDetailsModule.class)
  public interface LessonConfirmationDetailsFragmentSubcomponent extends AndroidInjector<LessonConfirmationDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LessonConfirmationDetailsFragment> {}
  }
}
