/*
 * Builds a UrlNotificationReceiver with its no-arg constructor, then sets its postOfficeRepository
 * through the members injector's static setter. Each get() asks the provider again and returns a
 * new receiver. create wraps a provider for later use by the graph.
 */
package com.galteren.android.app.fcm.receiver;

import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlNotificationReceiver_Factory implements Factory<UrlNotificationReceiver> {
  private final Provider<PostOfficeRepository> postOfficeRepositoryProvider;

  public UrlNotificationReceiver_Factory(
      Provider<PostOfficeRepository> postOfficeRepositoryProvider) {
    this.postOfficeRepositoryProvider = postOfficeRepositoryProvider;
  }

  @Override
  public UrlNotificationReceiver get() {
    return provideInstance(postOfficeRepositoryProvider);
  }

  public static UrlNotificationReceiver provideInstance(
      Provider<PostOfficeRepository> postOfficeRepositoryProvider) {
    UrlNotificationReceiver instance = new UrlNotificationReceiver();
    UrlNotificationReceiver_MembersInjector.injectPostOfficeRepository(instance, postOfficeRepositoryProvider.get());
    return instance;
  }

  public static UrlNotificationReceiver_Factory create(
      Provider<PostOfficeRepository> postOfficeRepositoryProvider) {
    return new UrlNotificationReceiver_Factory(postOfficeRepositoryProvider);
  }

  /**
   * Returns a receiver with its repository field left unset.
   */
  public static UrlNotificationReceiver newUrlNotificationReceiver() {
    return new UrlNotificationReceiver();
  }
}
