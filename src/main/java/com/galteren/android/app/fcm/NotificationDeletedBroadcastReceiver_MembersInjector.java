/*
 * Sets the event tracker and post-office event use case fields of a
 * NotificationDeletedBroadcastReceiver. create stores one provider per field, and injectMembers
 * pulls a value from each provider and passes it to the static inject method that assigns that
 * field.
 */
package com.galteren.android.app.fcm;

import com.galteren.android.app.domain.postoffice.event.PostOfficeEventUseCase;
import com.galteren.android.monitoring.EventTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationDeletedBroadcastReceiver_MembersInjector
    implements MembersInjector<NotificationDeletedBroadcastReceiver> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PostOfficeEventUseCase> postOfficeEventUseCaseProvider;

  private NotificationDeletedBroadcastReceiver_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<PostOfficeEventUseCase> postOfficeEventUseCaseProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.postOfficeEventUseCaseProvider = postOfficeEventUseCaseProvider;
  }

  @Override
  public void injectMembers(NotificationDeletedBroadcastReceiver instance) {
    // Each call to injectMembers calls get again on both providers. Whether the receiver shares
    // these objects with other code depends on how those providers are bound, not on this class.
    injectEventTracker(instance, eventTrackerProvider.get());
    injectPostOfficeEventUseCase(instance, postOfficeEventUseCaseProvider.get());
  }

  public static MembersInjector<NotificationDeletedBroadcastReceiver> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<PostOfficeEventUseCase> postOfficeEventUseCaseProvider) {
    return new NotificationDeletedBroadcastReceiver_MembersInjector(eventTrackerProvider, postOfficeEventUseCaseProvider);
  }

  public static void injectEventTracker(NotificationDeletedBroadcastReceiver instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectPostOfficeEventUseCase(NotificationDeletedBroadcastReceiver instance,
      PostOfficeEventUseCase postOfficeEventUseCase) {
    instance.postOfficeEventUseCase = postOfficeEventUseCase;
  }
}
