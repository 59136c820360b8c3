/*
 * Wires LessonDetailsCancelFragment into fragment injection. Its subcomponent builder is stored in
 * the injector-factory map under the fragment's class. When that fragment is injected, the builder
 * is found, given the fragment, and used to build a component backed by LessonDetailsCancelModule.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail;

import com.galteren.android.app.newarchitecture.injection.modules.lessondetails.LessonDetailsCancelModule;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonDetailsCancelFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LessonConfirmationActivityBuilderModule_BindLessonDetailsCancelFragment.LessonDetailsCancelFragmentSubcomponent.class)
public abstract class LessonConfirmationActivityBuilderModule_BindLessonDetailsCancelFragment {
  /**
   * Only the abstract declarations are used, so the private constructor keeps the class from ever
   * being instantiated.
   */
  private LessonConfirmationActivityBuilderModule_BindLessonDetailsCancelFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LessonDetailsCancelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LessonDetailsCancelFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = LessonDetailsCancelModule.class)
  public interface LessonDetailsCancelFragmentSubcomponent extends AndroidInjector<LessonDetailsCancelFragment> {
    /**
     * AndroidInjector.Builder is itself the factory: create(fragment) calls seedInstance with the
     * fragment and then build, so the fragment instance becomes a binding available to
     * LessonDetailsCancelModule.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LessonDetailsCancelFragment> {}
  }
}
