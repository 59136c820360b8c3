/*
 * Dagger factory for LessonCountdownUseCase. On each get it obtains a LessonCountdownImpl from the
 * stored provider, hands it to ApplicationModule.provideLessonCountdownUseCase and returns the
 * result once it has passed a null check. The static create, provideInstance and proxy methods
 * split construction, lookup and the module call apart, so each can be invoked on its own.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownImpl;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLessonCountdownUseCaseFactory implements Factory<LessonCountdownUseCase> {
  private final ApplicationModule module;
  /**
   * Yields the LessonCountdownImpl. It is only queried inside provideInstance, never in the
   * constructor.
   */
  private final Provider<LessonCountdownImpl> lessonCountdownUseCaseProvider;

  public ApplicationModule_ProvideLessonCountdownUseCaseFactory(ApplicationModule module,
      Provider<LessonCountdownImpl> lessonCountdownUseCaseProvider) {
    this.module = module;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
  }

  @Override
  public LessonCountdownUseCase get() {
    return provideInstance(module, lessonCountdownUseCaseProvider);
  }

  public static LessonCountdownUseCase provideInstance(ApplicationModule module,
      Provider<LessonCountdownImpl> lessonCountdownUseCaseProvider) {
    // The provider's value goes straight to the proxy, so any exception from building the
    // implementation propagates out of get unchanged.
    return proxyProvideLessonCountdownUseCase(module, lessonCountdownUseCaseProvider.get());
  }

  /**
   * Just wraps its arguments in a new factory. Nothing is resolved until get is called.
   */
  public static ApplicationModule_ProvideLessonCountdownUseCaseFactory create(
      ApplicationModule module,
      Provider<LessonCountdownImpl> lessonCountdownUseCaseProvider) {
    return new ApplicationModule_ProvideLessonCountdownUseCaseFactory(module, lessonCountdownUseCaseProvider);
  }

  public static LessonCountdownUseCase proxyProvideLessonCountdownUseCase(ApplicationModule instance,
      LessonCountdownImpl lessonCountdownUseCase) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideLessonCountdownUseCase(lessonCountdownUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
