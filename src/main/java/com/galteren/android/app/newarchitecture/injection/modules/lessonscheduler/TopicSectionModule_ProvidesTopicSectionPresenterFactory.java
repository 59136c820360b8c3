package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler;

import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.topicselection.TopicSectionContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.topicselection.TopicSectionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out the topic-selection UserActionListener. It fetches a TopicSectionPresenter from the
 * held Provider and passes it to TopicSectionModule.providesTopicSectionPresenter, which returns
 * the same presenter. get delegates to the static provideInstance, and that in turn delegates to
 * proxyProvidesTopicSectionPresenter, so the static path and the instance path produce identical
 * results.
 */
public final class TopicSectionModule_ProvidesTopicSectionPresenterFactory implements Factory<TopicSectionContract.UserActionListener> {
  private final TopicSectionModule module;

  private final Provider<TopicSectionPresenter> presenterProvider;

  public TopicSectionModule_ProvidesTopicSectionPresenterFactory(TopicSectionModule module,
      Provider<TopicSectionPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Holds no cached listener. Each call reads presenterProvider again and reruns the module
   * method.
   */
  @Override
  public TopicSectionContract.UserActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static TopicSectionContract.UserActionListener provideInstance(TopicSectionModule module,
      Provider<TopicSectionPresenter> presenterProvider) {
    return proxyProvidesTopicSectionPresenter(module, presenterProvider.get());
  }

  public static TopicSectionModule_ProvidesTopicSectionPresenterFactory create(
      TopicSectionModule module, Provider<TopicSectionPresenter> presenterProvider) {
    return new TopicSectionModule_ProvidesTopicSectionPresenterFactory(module, presenterProvider);
  }

  /**
   * This method calls a package-private module method, so it depends on sharing
   * TopicSectionModule's package. A null result raises NullPointerException with the message below
   * instead of being returned.
   */
  public static TopicSectionContract.UserActionListener proxyProvidesTopicSectionPresenter(
      TopicSectionModule instance, TopicSectionPresenter presenter) {
    return Preconditions.checkNotNull(instance.providesTopicSectionPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
