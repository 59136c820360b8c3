package com.galteren.android.app.newarchitecture.androidinjection.module.scheduler;

import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeAndPhoneFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Supplies the injector for LessonDetailsSkypeAndPhoneFragment. A per-fragment subcomponent draws
 * its bindings from LessonDetailsModule plus the parent graph, and its Builder is placed in the
 * class-keyed factory map.
 */
@Module(subcomponents = LessonSchedulerActivityBuilderModule_BindLessonDetailsSkypeAndPhoneFragment.LessonDetailsSkypeAndPhoneFragmentSubcomponent.class)
public abstract class LessonSchedulerActivityBuilderModule_BindLessonDetailsSkypeAndPhoneFragment {

  private LessonSchedulerActivityBuilderModule_BindLessonDetailsSkypeAndPhoneFragment() {}

  @PerFragment
  @Subcomponent(modules = LessonDetailsModule.class)
  public interface LessonDetailsSkypeAndPhoneFragmentSubcomponent extends AndroidInjector<LessonDetailsSkypeAndPhoneFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LessonDetailsSkypeAndPhoneFragment> {}
  }

  /**
   * The key is LessonDetailsSkypeAndPhoneFragment.class exactly. Its phone-only and Skype-only
   * siblings use the same module but their own keys and subcomponents, so nothing scoped is shared
   * among the three.
   */
  @Binds
  @IntoMap
  @ClassKey(LessonDetailsSkypeAndPhoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LessonDetailsSkypeAndPhoneFragmentSubcomponent.Builder builder);
}
