/*
 * Wires LessonDetailsRtcFragment into fragment injection. Its child component combines
 * LessonDetailsRtcModule and LessonDetailsModule, and its builder is registered in the
 * injector-factory map under the fragment's class. On injection the builder receives the fragment
 * and builds a component whose bindings come from both modules.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail;

import com.galteren.android.app.newarchitecture.injection.modules.lessondetails.LessonDetailsRtcModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsRtcFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LessonConfirmationActivityBuilderModule_BindLessonDetailsRtcFragment.LessonDetailsRtcFragmentSubcomponent.class)
public abstract class LessonConfirmationActivityBuilderModule_BindLessonDetailsRtcFragment {
  private LessonConfirmationActivityBuilderModule_BindLessonDetailsRtcFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LessonDetailsRtcFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LessonDetailsRtcFragmentSubcomponent.Builder builder);

  /**
   * The two modules share one graph, so bindings from either module can depend on each other, but
   * the same type must not be provided twice.
   */
  @PerFragment
  @Subcomponent(modules = {LessonDetailsRtcModule.class, LessonDetailsModule.class})
  public interface LessonDetailsRtcFragmentSubcomponent extends AndroidInjector<LessonDetailsRtcFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LessonDetailsRtcFragment> {}
  }
}
