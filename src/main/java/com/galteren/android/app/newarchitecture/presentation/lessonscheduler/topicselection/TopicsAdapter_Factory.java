/*
 * Builds TopicsAdapter instances for dependency injection from three providers: one for the
 * context, one for the image loader and one for the scheduler use case. get calls provideInstance,
 * which asks each provider for a value and passes the three values to the adapter constructor, so
 * every get returns a new adapter rather than a shared one. create wraps the providers in a
 * factory without calling them, and newTopicsAdapter builds an adapter directly from ready values.
 * Providers are read only when get runs, in the order context, image loader, use case.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.topicselection;

import android.content.Context;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.core.newarchitecture.domain.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicsAdapter_Factory implements Factory<TopicsAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SchedulerUseCase> schedulerUseCaseProvider;

  public TopicsAdapter_Factory(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.schedulerUseCaseProvider = schedulerUseCaseProvider;
  }

  @Override
  public TopicsAdapter get() {
    return provideInstance(contextProvider, imageLoaderProvider, schedulerUseCaseProvider);
  }

  public static TopicsAdapter provideInstance(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider) {
    return new TopicsAdapter(contextProvider.get(), imageLoaderProvider.get(), schedulerUseCaseProvider.get());
  }

  public static TopicsAdapter_Factory create(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider) {
    return new TopicsAdapter_Factory(contextProvider, imageLoaderProvider, schedulerUseCaseProvider);
  }

  public static TopicsAdapter newTopicsAdapter(Context context, ImageLoader imageLoader,
      SchedulerUseCase schedulerUseCase) {
    return new TopicsAdapter(context, imageLoader, schedulerUseCase);
  }
}
