/*
 * Builds a TopicListGeneratorUseCase. It asks its provider for a TopicListGenerator and passes
 * that to HomeModule.providesTopicListGeneratorUseCase. The static provideInstance and proxy
 * methods let callers do the same work without a factory object, and get() simply reuses them. No
 * value is kept between calls.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.TopicListGeneratorUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.TopicListGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesTopicListGeneratorUseCaseFactory implements Factory<TopicListGeneratorUseCase> {
  private final HomeModule module;

  /**
   * Holds the source of the generator rather than a generator itself, so a fresh lookup happens on
   * every get().
   */
  private final Provider<TopicListGenerator> topicListGeneratorProvider;

  public HomeModule_ProvidesTopicListGeneratorUseCaseFactory(HomeModule module,
      Provider<TopicListGenerator> topicListGeneratorProvider) {
    this.module = module;
    this.topicListGeneratorProvider = topicListGeneratorProvider;
  }

  @Override
  public TopicListGeneratorUseCase get() {
    return provideInstance(module, topicListGeneratorProvider);
  }

  public static TopicListGeneratorUseCase provideInstance(HomeModule module,
      Provider<TopicListGenerator> topicListGeneratorProvider) {
    // The provider is resolved before the module is called, so the module method always receives
    // an already-built generator.
    return proxyProvidesTopicListGeneratorUseCase(module, topicListGeneratorProvider.get());
  }

  public static HomeModule_ProvidesTopicListGeneratorUseCaseFactory create(HomeModule module,
      Provider<TopicListGenerator> topicListGeneratorProvider) {
    return new HomeModule_ProvidesTopicListGeneratorUseCaseFactory(module, topicListGeneratorProvider);
  }

  public static TopicListGeneratorUseCase proxyProvidesTopicListGeneratorUseCase(
      HomeModule instance, TopicListGenerator topicListGenerator) {
    // checkNotNull turns a null returned by the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providesTopicListGeneratorUseCase(topicListGenerator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
