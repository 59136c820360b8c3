package com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps the Context provider and resolves it on each get(), so every new instance receives
 * whatever Context the provider gives at that moment.
 */
public final class CreateVideoPlayerIntentUseCaseImpl_Factory implements Factory<CreateVideoPlayerIntentUseCaseImpl> {
  private final Provider<Context> contextProvider;

  public CreateVideoPlayerIntentUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateVideoPlayerIntentUseCaseImpl get() {
    return provideInstance(contextProvider);
  }

  public static CreateVideoPlayerIntentUseCaseImpl provideInstance(
      Provider<Context> contextProvider) {
    return new CreateVideoPlayerIntentUseCaseImpl(contextProvider.get());
  }

  public static CreateVideoPlayerIntentUseCaseImpl_Factory create(
      Provider<Context> contextProvider) {
    // Returns a new factory on every call.
    return new CreateVideoPlayerIntentUseCaseImpl_Factory(contextProvider);
  }

  /**
   * Direct construction with a Context that is already resolved.
   */
  public static CreateVideoPlayerIntentUseCaseImpl newCreateVideoPlayerIntentUseCaseImpl(
      Context context) {
    return new CreateVideoPlayerIntentUseCaseImpl(context);
  }
}
