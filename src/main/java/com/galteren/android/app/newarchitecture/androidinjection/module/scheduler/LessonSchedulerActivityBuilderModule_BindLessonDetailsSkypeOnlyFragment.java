/*
 * Supplies the injector for LessonDetailsSkypeOnlyFragment. A subcomponent scoped per fragment and
 * given LessonDetailsModule is the injector, and its Builder is exposed as a factory in the map
 * keyed by fragment class.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.scheduler;

import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeOnlyFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LessonSchedulerActivityBuilderModule_BindLessonDetailsSkypeOnlyFragment.LessonDetailsSkypeOnlyFragmentSubcomponent.class)
public abstract class LessonSchedulerActivityBuilderModule_BindLessonDetailsSkypeOnlyFragment {

  /**
   * The private constructor stops instantiation; only the annotations matter.
   */
  private LessonSchedulerActivityBuilderModule_BindLessonDetailsSkypeOnlyFragment() {}

  @PerFragment
  @Subcomponent(modules = LessonDetailsModule.class)
  public interface LessonDetailsSkypeOnlyFragmentSubcomponent extends AndroidInjector<LessonDetailsSkypeOnlyFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LessonDetailsSkypeOnlyFragment> {}
  }

  /**
   * This entry is how a LessonDetailsSkypeOnlyFragment reaches its own subcomponent when it
   * requests injection. Without it, no factory matches that class.
   */
  @Binds
  @IntoMap
  @ClassKey(LessonDetailsSkypeOnlyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LessonDetailsSkypeOnlyFragmentSubcomponent.Builder builder);
}
