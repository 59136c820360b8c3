/*
 * Supplies SchedulerUseCase by pulling a SchedulerUseCaseImpl from its provider and passing it to
 * VideoCallModule.provideSchedulerUseCase, then rejecting a null result. The chain runs get(),
 * then provideInstance with the stored fields, then proxyProvideSchedulerUseCase with the resolved
 * implementation.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classroom;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoCallModule_ProvideSchedulerUseCaseFactory implements Factory<SchedulerUseCase> {
  private final VideoCallModule module;

  private final Provider<SchedulerUseCaseImpl> schedulerUseCaseProvider;

  public VideoCallModule_ProvideSchedulerUseCaseFactory(VideoCallModule module,
      Provider<SchedulerUseCaseImpl> schedulerUseCaseProvider) {
    this.module = module;
    this.schedulerUseCaseProvider = schedulerUseCaseProvider;
  }

  @Override
  public SchedulerUseCase get() {
    return provideInstance(module, schedulerUseCaseProvider);
  }

  public static SchedulerUseCase provideInstance(VideoCallModule module,
      Provider<SchedulerUseCaseImpl> schedulerUseCaseProvider) {
    // The implementation is fetched before the module call, so an exception from the provider
    // leaves provideSchedulerUseCase uncalled.
    return proxyProvideSchedulerUseCase(module, schedulerUseCaseProvider.get());
  }

  public static VideoCallModule_ProvideSchedulerUseCaseFactory create(VideoCallModule module,
      Provider<SchedulerUseCaseImpl> schedulerUseCaseProvider) {
    return new VideoCallModule_ProvideSchedulerUseCaseFactory(module, schedulerUseCaseProvider);
  }

  public static SchedulerUseCase proxyProvideSchedulerUseCase(VideoCallModule instance,
      SchedulerUseCaseImpl scheduler) {
    // A null from the module ends in a NullPointerException with this message, never in a null
    // SchedulerUseCase.
    return Preconditions.checkNotNull(instance.provideSchedulerUseCase(scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
