/*
 * Builds MyEnglishPresenter objects from three injected providers. get() resolves them through the
 * static provideInstance, so each call creates a new presenter. Because the presenter's
 * constructor registers a listener on the navigation use case, each presenter built this way
 * registers its own listener on whichever use case instance the provider returns. create() builds
 * the factory, and newMyEnglishPresenter builds a presenter from instances the caller already
 * holds.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.OldMyEnglishNavigationUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyEnglishPresenter_Factory implements Factory<MyEnglishPresenter> {
  /**
   * These fields are set once and are not resolved until get() runs.
   */
  private final Provider<OldMyEnglishNavigationUseCase> oldMyEnglishNavigationUseCaseProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  public MyEnglishPresenter_Factory(
      Provider<OldMyEnglishNavigationUseCase> oldMyEnglishNavigationUseCaseProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider) {
    this.oldMyEnglishNavigationUseCaseProvider = oldMyEnglishNavigationUseCaseProvider;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
  }

  @Override
  public MyEnglishPresenter get() {
    // Goes through the static path so that injected and direct construction behave the same.
    return provideInstance(oldMyEnglishNavigationUseCaseProvider, lessonCountdownUseCaseProvider, webRTCFeatureProvider);
  }

  public static MyEnglishPresenter provideInstance(
      Provider<OldMyEnglishNavigationUseCase> oldMyEnglishNavigationUseCaseProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider) {
    // Providers are called left to right, so the navigation use case is resolved first. If any
    // get() throws, no presenter is created and no listener is registered.
    return new MyEnglishPresenter(oldMyEnglishNavigationUseCaseProvider.get(), lessonCountdownUseCaseProvider.get(), webRTCFeatureProvider.get());
  }

  /**
   * Only wraps the providers in a new factory and calls none of them.
   */
  public static MyEnglishPresenter_Factory create(
      Provider<OldMyEnglishNavigationUseCase> oldMyEnglishNavigationUseCaseProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider) {
    return new MyEnglishPresenter_Factory(oldMyEnglishNavigationUseCaseProvider, lessonCountdownUseCaseProvider, webRTCFeatureProvider);
  }

  /**
   * The short names omenuc, lcuc and feature are bound by position to the presenter constructor.
   * Calling this registers a listener on omenuc immediately.
   */
  public static MyEnglishPresenter newMyEnglishPresenter(
      OldMyEnglishNavigationUseCase omenuc, LessonCountdownUseCase lcuc, WebRTCFeature feature) {
    return new MyEnglishPresenter(omenuc, lcuc, feature);
  }
}
