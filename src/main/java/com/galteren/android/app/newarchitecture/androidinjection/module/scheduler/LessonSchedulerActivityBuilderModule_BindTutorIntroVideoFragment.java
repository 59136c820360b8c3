/*
 * Supplies the injector for TutorIntroVideoFragment. A per-fragment subcomponent with no modules
 * of its own is reached through a Builder registered under the fragment's class.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.scheduler;

import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.tutor.introvideo.TutorIntroVideoFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LessonSchedulerActivityBuilderModule_BindTutorIntroVideoFragment.TutorIntroVideoFragmentSubcomponent.class)
public abstract class LessonSchedulerActivityBuilderModule_BindTutorIntroVideoFragment {

  private LessonSchedulerActivityBuilderModule_BindTutorIntroVideoFragment() {}

  @PerFragment
  @Subcomponent
  public interface TutorIntroVideoFragmentSubcomponent extends AndroidInjector<TutorIntroVideoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TutorIntroVideoFragment> {}
  }

  /**
   * This map entry lets TutorIntroVideoFragment find its factory when it is injected. Without it,
   * injection finds no matching key.
   */
  @Binds
  @IntoMap
  @ClassKey(TutorIntroVideoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TutorIntroVideoFragmentSubcomponent.Builder builder);
}
