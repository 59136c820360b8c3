/*
 * Sets the post office repository on an existing UrlNotificationReceiver by direct field
 * assignment, so that field must stay reachable from this package. injectMembers fetches a
 * repository from the provider on every call.
 */
package com.galteren.android.app.fcm.receiver;

import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UrlNotificationReceiver_MembersInjector implements MembersInjector<UrlNotificationReceiver> {
  private final Provider<PostOfficeRepository> postOfficeRepositoryProvider;

  public UrlNotificationReceiver_MembersInjector(
      Provider<PostOfficeRepository> postOfficeRepositoryProvider) {
    this.postOfficeRepositoryProvider = postOfficeRepositoryProvider;
  }

  public static MembersInjector<UrlNotificationReceiver> create(
      Provider<PostOfficeRepository> postOfficeRepositoryProvider) {
    return new UrlNotificationReceiver_MembersInjector(postOfficeRepositoryProvider);
  }

  @Override
  public void injectMembers(UrlNotificationReceiver instance) {
    injectPostOfficeRepository(instance, postOfficeRepositoryProvider.get());
  }

  public static void injectPostOfficeRepository(UrlNotificationReceiver instance,
      PostOfficeRepository postOfficeRepository) {
    // Overwrites any value already in the field.
    instance.postOfficeRepository = postOfficeRepository;
  }
}
