/*
 * Wires LessonDetailsButtonsFragment into fragment injection. Any component that includes this
 * module gets the child component below as a subcomponent, and that component's builder is put
 * into the injector-factory map under the fragment's class. A lookup by that class returns the
 * builder, which takes the fragment instance and builds a component that injects its fields from
 * LessonDetailsButtonsModule.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail;

import com.galteren.android.app.newarchitecture.injection.modules.lessondetails.LessonDetailsButtonsModule;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonDetailsButtonsFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LessonConfirmationActivityBuilderModule_BindLessonDetailsButtonsFragment.LessonDetailsButtonsFragmentSubcomponent.class)
public abstract class LessonConfirmationActivityBuilderModule_BindLessonDetailsButtonsFragment {
  private LessonConfirmationActivityBuilderModule_BindLessonDetailsButtonsFragment() {}

  /**
   * The map key is the exact class, so a subclass of LessonDetailsButtonsFragment finds no entry.
   * A second entry with this key in the same parent graph is a duplicate map key and fails the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(LessonDetailsButtonsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LessonDetailsButtonsFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = LessonDetailsButtonsModule.class)
  public interface LessonDetailsButtonsFragmentSubcomponent extends AndroidInjector<LessonDetailsButtonsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LessonDetailsButtonsFragment> {}
  }
}
