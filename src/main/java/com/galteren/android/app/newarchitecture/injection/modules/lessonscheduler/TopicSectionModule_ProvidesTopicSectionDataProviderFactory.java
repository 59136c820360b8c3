/*
 * Provides a TopicSectionDataProvider by asking the held Provider for a SchedulerTopicDataProvider
 * and passing it through TopicSectionModule.providesTopicSectionDataProvider. That module method
 * returns its argument, so the caller receives the scheduler object under the interface type. The
 * chain runs from get through provideInstance to proxyProvidesTopicSectionDataProvider.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.TopicSectionDataProvider;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerTopicDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicSectionModule_ProvidesTopicSectionDataProviderFactory implements Factory<TopicSectionDataProvider> {
  private final TopicSectionModule module;

  /**
   * Source of the concrete data provider. It is queried again on every get call, since this
   * factory stores nothing.
   */
  private final Provider<SchedulerTopicDataProvider> providerProvider;

  public TopicSectionModule_ProvidesTopicSectionDataProviderFactory(TopicSectionModule module,
      Provider<SchedulerTopicDataProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public TopicSectionDataProvider get() {
    return provideInstance(module, providerProvider);
  }

  public static TopicSectionDataProvider provideInstance(TopicSectionModule module,
      Provider<SchedulerTopicDataProvider> providerProvider) {
    return proxyProvidesTopicSectionDataProvider(module, providerProvider.get());
  }

  public static TopicSectionModule_ProvidesTopicSectionDataProviderFactory create(
      TopicSectionModule module, Provider<SchedulerTopicDataProvider> providerProvider) {
    return new TopicSectionModule_ProvidesTopicSectionDataProviderFactory(module, providerProvider);
  }

  /**
   * This factory shares TopicSectionModule's package, which is why it can reach that module's
   * package-private method. If the method returns null, checkNotNull throws NullPointerException
   * with this message.
   */
  public static TopicSectionDataProvider proxyProvidesTopicSectionDataProvider(
      TopicSectionModule instance, SchedulerTopicDataProvider provider) {
    return Preconditions.checkNotNull(instance.providesTopicSectionDataProvider(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
