/*
 * Supplies the injector for LessonEligibilityStatusFragment. A per-fragment subcomponent carries
 * LessonEligibilityStatusModule, and its Builder is bound as the map entry a dispatching injector
 * uses for this fragment class.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.scheduler;

import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonEligibilityStatusModule;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.eligibility.LessonEligibilityStatusFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LessonSchedulerActivityBuilderModule_BindLessonEligibilityStatusFragment.LessonEligibilityStatusFragmentSubcomponent.class)
public abstract class LessonSchedulerActivityBuilderModule_BindLessonEligibilityStatusFragment {

  /**
   * The private constructor keeps this annotation holder from being created.
   */
  private LessonSchedulerActivityBuilderModule_BindLessonEligibilityStatusFragment() {}

  @PerFragment
  @Subcomponent(modules = LessonEligibilityStatusModule.class)
  public interface LessonEligibilityStatusFragmentSubcomponent extends AndroidInjector<LessonEligibilityStatusFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LessonEligibilityStatusFragment> {}
  }

  /**
   * Each injection of a LessonEligibilityStatusFragment goes through this Builder and makes a new
   * subcomponent. So objects scoped with PerFragment live for one fragment instance, not for the
   * whole activity.
   */
  @Binds
  @IntoMap
  @ClassKey(LessonEligibilityStatusFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LessonEligibilityStatusFragmentSubcomponent.Builder builder);
}
