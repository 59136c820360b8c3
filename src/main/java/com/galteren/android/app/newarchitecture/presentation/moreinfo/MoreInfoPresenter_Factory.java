/*
 * Builds MoreInfoPresenter instances from providers of its three dependencies. get delegates to
 * provideInstance, which asks each provider for a value and constructs a new presenter. create
 * wraps a set of providers in a factory. newMoreInfoPresenter skips the providers and takes
 * ready-made dependencies.
 */
package com.galteren.android.app.newarchitecture.presentation.moreinfo;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfoUseCase;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreInfoPresenter_Factory implements Factory<MoreInfoPresenter> {
  private final Provider<MoreInfoUseCase> moreInfoUseCaseProvider;

  private final Provider<AnalyticsEventSender> eventSenderProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public MoreInfoPresenter_Factory(Provider<MoreInfoUseCase> moreInfoUseCaseProvider,
                                   Provider<AnalyticsEventSender> eventSenderProvider,
                                   Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.moreInfoUseCaseProvider = moreInfoUseCaseProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public MoreInfoPresenter get() {
    return provideInstance(moreInfoUseCaseProvider, eventSenderProvider, preferenceRepositoryProvider);
  }

  public static MoreInfoPresenter provideInstance(Provider<MoreInfoUseCase> moreInfoUseCaseProvider,
                                                  Provider<AnalyticsEventSender> eventSenderProvider,
                                                  Provider<PreferenceRepository> preferenceRepositoryProvider) {
    // Providers are queried in constructor order, use case, then event sender, then preference
    // repository; an exception from any of them aborts construction.
    return new MoreInfoPresenter(moreInfoUseCaseProvider.get(), eventSenderProvider.get(), preferenceRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until get is called.
   */
  public static MoreInfoPresenter_Factory create(Provider<MoreInfoUseCase> moreInfoUseCaseProvider,
                                                 Provider<AnalyticsEventSender> eventSenderProvider,
                                                 Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new MoreInfoPresenter_Factory(moreInfoUseCaseProvider, eventSenderProvider, preferenceRepositoryProvider);
  }

  /**
   * Constructs directly with no provider lookups, for callers that already hold the dependencies.
   */
  public static MoreInfoPresenter newMoreInfoPresenter(MoreInfoUseCase moreInfoUseCase,
                                                       AnalyticsEventSender eventSender, PreferenceRepository preferenceRepository) {
    return new MoreInfoPresenter(moreInfoUseCase, eventSender, preferenceRepository);
  }
}
