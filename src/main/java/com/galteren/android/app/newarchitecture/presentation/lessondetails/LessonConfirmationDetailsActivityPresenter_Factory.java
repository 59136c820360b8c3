/*
 * Builds presenters for Dagger from two providers: the preference repository and the player
 * tracking use case. get asks both providers on every call and returns a new presenter each time.
 * The static create method wraps providers in a factory, and the static new method builds a
 * presenter directly from ready instances.
 */
package com.galteren.android.app.newarchitecture.presentation.lessondetails;

import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonConfirmationDetailsActivityPresenter_Factory
    implements Factory<LessonConfirmationDetailsActivityPresenter> {
  /**
   * Both providers are stored as given and are only read when get or provideInstance runs.
   */
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;
  private final Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider;

  public LessonConfirmationDetailsActivityPresenter_Factory(
    Provider<PreferenceRepository> preferenceRepositoryProvider,
    Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.playerTrackingUseCaseProvider = playerTrackingUseCaseProvider;
  }

  @Override
  public LessonConfirmationDetailsActivityPresenter get() {
    // Goes through provideInstance, so each call asks both providers again and constructs a fresh
    // presenter.
    return provideInstance(preferenceRepositoryProvider, playerTrackingUseCaseProvider);
  }

  public static LessonConfirmationDetailsActivityPresenter provideInstance(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider) {
    // The arguments are passed in the constructor's order, with the repository first and the
    // tracking use case second.
    return new LessonConfirmationDetailsActivityPresenter(
        preferenceRepositoryProvider.get(), playerTrackingUseCaseProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is resolved until get is called.
   */
  public static LessonConfirmationDetailsActivityPresenter_Factory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider) {
    return new LessonConfirmationDetailsActivityPresenter_Factory(
        preferenceRepositoryProvider, playerTrackingUseCaseProvider);
  }

  /** Proxies {@link LessonConfirmationDetailsActivityPresenter#LessonConfirmationDetailsActivityPresenter(PreferenceRepository, PlayerTrackingUseCase)}. */
  public static LessonConfirmationDetailsActivityPresenter newLessonConfirmationDetailsActivityPresenter(
      PreferenceRepository preferenceRepository,
      PlayerTrackingUseCase playerTrackingUseCase) {
    return new LessonConfirmationDetailsActivityPresenter(preferenceRepository, playerTrackingUseCase);
  }
}
