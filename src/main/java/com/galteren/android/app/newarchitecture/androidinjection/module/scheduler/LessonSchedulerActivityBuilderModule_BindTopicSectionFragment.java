/*
 * Supplies the injector for TopicSectionFragment. A per-fragment subcomponent built from
 * TopicSectionModule is created through a Builder that is added to the class-keyed factory map.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.scheduler;

import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.TopicSectionModule;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.topicselection.TopicSectionFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LessonSchedulerActivityBuilderModule_BindTopicSectionFragment.TopicSectionFragmentSubcomponent.class)
public abstract class LessonSchedulerActivityBuilderModule_BindTopicSectionFragment {

  /**
   * The private constructor exists so the class cannot be instantiated; Dagger only reads its
   * annotations.
   */
  private LessonSchedulerActivityBuilderModule_BindTopicSectionFragment() {}

  @PerFragment
  @Subcomponent(modules = TopicSectionModule.class)
  public interface TopicSectionFragmentSubcomponent extends AndroidInjector<TopicSectionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TopicSectionFragment> {}
  }

  /**
   * A TopicSectionFragment requesting injection is matched against this key. Each lookup yields a
   * fresh subcomponent for that fragment instance.
   */
  @Binds
  @IntoMap
  @ClassKey(TopicSectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TopicSectionFragmentSubcomponent.Builder builder);
}
