/*
 * Supplies a LessonCountdownUseCase to Dagger by asking the injected ApplicationModule to turn a
 * LessonCountdownImpl into that interface. Each get() call resolves the implementation through its
 * Provider, hands it to the module method and rejects a null result with a NullPointerException
 * carrying the fixed message. The module and provider are set once at construction and never
 * change, and the factory holds no other state.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownImpl;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLessonCountdownUseCaseFactory implements Factory<LessonCountdownUseCase> {
  private final ApplicationModule module;

  private final Provider<LessonCountdownImpl> lessonCountdownProvider;

  public ApplicationModule_ProvideLessonCountdownUseCaseFactory(ApplicationModule module,
      Provider<LessonCountdownImpl> lessonCountdownProvider) {
    this.module = module;
    this.lessonCountdownProvider = lessonCountdownProvider;
  }

  @Override
  public LessonCountdownUseCase get() {
    // Pulls a value from the provider on every call and caches nothing here, so whether the same
    // instance is reused depends on how the provider itself is scoped.
    return provideInstance(module, lessonCountdownProvider);
  }

  public static LessonCountdownUseCase provideInstance(ApplicationModule module,
      Provider<LessonCountdownImpl> lessonCountdownProvider) {
    return proxyProvideLessonCountdownUseCase(module, lessonCountdownProvider.get());
  }

  public static ApplicationModule_ProvideLessonCountdownUseCaseFactory create(
      ApplicationModule module, Provider<LessonCountdownImpl> lessonCountdownProvider) {
    return new ApplicationModule_ProvideLessonCountdownUseCaseFactory(module, lessonCountdownProvider);
  }

  public static LessonCountdownUseCase proxyProvideLessonCountdownUseCase(ApplicationModule instance,
      LessonCountdownImpl lessonCountdown) {
    return Preconditions.checkNotNull(instance.provideLessonCountdownUseCase(lessonCountdown), "Cannot return null from a non-@Nullable @Provides method");
  }
}
