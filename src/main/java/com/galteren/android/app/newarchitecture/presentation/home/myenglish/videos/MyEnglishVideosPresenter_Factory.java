/*
 * Builds MyEnglishVideosPresenter for Dagger: get and provideInstance resolve the three providers
 * and pass their values to the constructor, so each get call makes a new presenter and asks each
 * provider again. create wraps given providers in a factory, and newMyEnglishVideosPresenter
 * builds a presenter from dependencies the caller has already resolved.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyEnglishVideosPresenter_Factory implements Factory<MyEnglishVideosPresenter> {
  /**
   * Providers are kept unresolved, so dependencies are only obtained when get runs.
   */
  private final Provider<PreferenceRepository> preferenceProvider;

  private final Provider<AnalyticsEventSender> eventSenderProvider;

  private final Provider<HomeTitleUseCase> homeTitleUseCaseProvider;

  public MyEnglishVideosPresenter_Factory(Provider<PreferenceRepository> preferenceProvider, Provider<AnalyticsEventSender> eventSenderProvider, Provider<HomeTitleUseCase> homeTitleUseCaseProvider) {
    this.preferenceProvider = preferenceProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.homeTitleUseCaseProvider = homeTitleUseCaseProvider;
  }

  @Override
  public MyEnglishVideosPresenter get() {
    return provideInstance(preferenceProvider, eventSenderProvider, homeTitleUseCaseProvider);
  }

  public static MyEnglishVideosPresenter provideInstance(Provider<PreferenceRepository> preferenceProvider, Provider<AnalyticsEventSender> eventSenderProvider, Provider<HomeTitleUseCase> homeTitleUseCaseProvider) {
    // Providers are resolved in constructor order: preference, event sender, then title use case.
    return new MyEnglishVideosPresenter(preferenceProvider.get(), eventSenderProvider.get(), homeTitleUseCaseProvider.get());
  }

  public static MyEnglishVideosPresenter_Factory create(Provider<PreferenceRepository> preferenceProvider, Provider<AnalyticsEventSender> eventSenderProvider, Provider<HomeTitleUseCase> homeTitleUseCaseProvider) {
    return new MyEnglishVideosPresenter_Factory(preferenceProvider, eventSenderProvider, homeTitleUseCaseProvider);
  }

  /**
   * Bypasses providers entirely; the caller passes the three dependencies directly.
   */
  public static MyEnglishVideosPresenter newMyEnglishVideosPresenter(PreferenceRepository preference, AnalyticsEventSender eventSender, HomeTitleUseCase homeTitleUseCase) {
    return new MyEnglishVideosPresenter(preference, eventSender, homeTitleUseCase);
  }
}
