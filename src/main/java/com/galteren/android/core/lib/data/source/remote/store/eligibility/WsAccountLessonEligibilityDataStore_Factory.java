/*
 * Supplies WsAccountLessonEligibilityDataStore instances built around a TutorService, which is
 * imported from the data.source package rather than data.source.remote like the other services
 * here.
 */
package com.galteren.android.core.lib.data.source.remote.store.eligibility;

import com.galteren.android.core.lib.data.source.TutorService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsAccountLessonEligibilityDataStore_Factory implements Factory<WsAccountLessonEligibilityDataStore> {
  private final Provider<TutorService> tutorServiceProvider;

  /**
   * Only create() calls this constructor.
   */
  private WsAccountLessonEligibilityDataStore_Factory(Provider<TutorService> tutorServiceProvider) {
    this.tutorServiceProvider = tutorServiceProvider;
  }

  @Override
  public WsAccountLessonEligibilityDataStore get() {
    // Reads the TutorService provider on each call and wraps the result in a new store.
    return new WsAccountLessonEligibilityDataStore(tutorServiceProvider.get());
  }

  public static WsAccountLessonEligibilityDataStore_Factory create(Provider<TutorService> tutorServiceProvider) {
    return new WsAccountLessonEligibilityDataStore_Factory(tutorServiceProvider);
  }

  public static WsAccountLessonEligibilityDataStore newInstance(
      TutorService tutorService) {
    return new WsAccountLessonEligibilityDataStore(tutorService);
  }
}
