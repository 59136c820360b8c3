/*
 * Builds WSZoomStore instances by passing a Context and a TutorService, both resolved from
 * providers, to its constructor. No field injection follows, so the constructor receives every
 * dependency the factory supplies.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import com.galteren.android.core.newarchitecture.data.source.service.TutorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WSZoomStore_Factory implements Factory<WSZoomStore> {
  private final Provider<Context> contextProvider;

  private final Provider<TutorService> tutorServiceProvider;

  public WSZoomStore_Factory(Provider<Context> contextProvider,
      Provider<TutorService> tutorServiceProvider) {
    this.contextProvider = contextProvider;
    this.tutorServiceProvider = tutorServiceProvider;
  }

  @Override
  public WSZoomStore get() {
    return provideInstance(contextProvider, tutorServiceProvider);
  }

  /**
   * Both providers are read once per call, context first, and the factory keeps no store it has
   * built, so each get returns a new one.
   */
  public static WSZoomStore provideInstance(Provider<Context> contextProvider,
      Provider<TutorService> tutorServiceProvider) {
    return new WSZoomStore(contextProvider.get(), tutorServiceProvider.get());
  }

  public static WSZoomStore_Factory create(Provider<Context> contextProvider,
      Provider<TutorService> tutorServiceProvider) {
    return new WSZoomStore_Factory(contextProvider, tutorServiceProvider);
  }

  public static WSZoomStore newWSZoomStore(Context context, TutorService tutorService) {
    return new WSZoomStore(context, tutorService);
  }
}
