/*
 * Builds CoursesPresenter objects for the injection graph. get takes one value from each of the
 * three providers and passes them to the constructor, so it returns a new presenter on every call.
 * create wraps the providers in a factory. The static helpers build a presenter either from
 * providers or from ready-made dependencies.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursesPresenter_Factory implements Factory<CoursesPresenter> {
  private final Provider<PreferenceRepository> preferenceProvider;

  private final Provider<AnalyticsEventSender> eventSenderProvider;

  private final Provider<HomeTitleUseCase> homeTitleUseCaseProvider;

  public CoursesPresenter_Factory(
      Provider<PreferenceRepository> preferenceProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<HomeTitleUseCase> homeTitleUseCaseProvider) {
    this.preferenceProvider = preferenceProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.homeTitleUseCaseProvider = homeTitleUseCaseProvider;
  }

  @Override
  public CoursesPresenter get() {
    // Delegates to the static builder, so callers that hold providers but no factory instance get
    // the same construction.
    return provideInstance(preferenceProvider, eventSenderProvider, homeTitleUseCaseProvider);
  }

  public static CoursesPresenter provideInstance(
      Provider<PreferenceRepository> preferenceProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<HomeTitleUseCase> homeTitleUseCaseProvider) {
    // The providers are read in constructor argument order: preferences, then event sender, then
    // title use case.
    return new CoursesPresenter(
        preferenceProvider.get(), eventSenderProvider.get(), homeTitleUseCaseProvider.get());
  }

  public static CoursesPresenter_Factory create(
      Provider<PreferenceRepository> preferenceProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<HomeTitleUseCase> homeTitleUseCaseProvider) {
    return new CoursesPresenter_Factory(
        preferenceProvider, eventSenderProvider, homeTitleUseCaseProvider);
  }

  public static CoursesPresenter newCoursesPresenter(
      PreferenceRepository preference,
      AnalyticsEventSender eventSender,
      HomeTitleUseCase homeTitleUseCase) {
    // Uses no providers; the caller supplies each dependency itself.
    return new CoursesPresenter(preference, eventSender, homeTitleUseCase);
  }
}
