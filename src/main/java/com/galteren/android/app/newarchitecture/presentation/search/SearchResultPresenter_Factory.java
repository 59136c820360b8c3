/*
 * Builds SearchResultPresenter instances from a Provider of the preference repository and one of
 * the analytics sender. get reads both providers on every call, so each call returns a new
 * presenter, and whether the repository and sender are shared depends on those providers. create
 * wraps providers in a factory, while newSearchResultPresenter skips providers and takes ready
 * instances.
 */
package com.galteren.android.app.newarchitecture.presentation.search;

import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultPresenter_Factory implements Factory<SearchResultPresenter> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<AnalyticsEventSender> eventSenderProvider;

  public SearchResultPresenter_Factory(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AnalyticsEventSender> eventSenderProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  @Override
  public SearchResultPresenter get() {
    return provideInstance(preferenceRepositoryProvider, eventSenderProvider);
  }

  public static SearchResultPresenter provideInstance(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AnalyticsEventSender> eventSenderProvider) {
    // The repository provider is read before the sender provider, matching the constructor's
    // parameter order.
    return new SearchResultPresenter(preferenceRepositoryProvider.get(), eventSenderProvider.get());
  }

  public static SearchResultPresenter_Factory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AnalyticsEventSender> eventSenderProvider) {
    return new SearchResultPresenter_Factory(preferenceRepositoryProvider, eventSenderProvider);
  }

  /**
   * Does the same as provideInstance for callers that already hold both objects.
   */
  public static SearchResultPresenter newSearchResultPresenter(
      PreferenceRepository preferenceRepository, AnalyticsEventSender eventSender) {
    return new SearchResultPresenter(preferenceRepository, eventSender);
  }
}
