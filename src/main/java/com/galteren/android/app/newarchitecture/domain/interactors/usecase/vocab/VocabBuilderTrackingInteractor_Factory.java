/*
 * Creates VocabBuilderTrackingInteractor objects for Dagger. It uses the no-argument constructor,
 * then sets the single tracker field from the PerformanceTracker provider.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab;

import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabBuilderTrackingInteractor_Factory implements Factory<VocabBuilderTrackingInteractor> {
  private final Provider<PerformanceTracker> trackerProvider;

  public VocabBuilderTrackingInteractor_Factory(Provider<PerformanceTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public VocabBuilderTrackingInteractor get() {
    return provideInstance(trackerProvider);
  }

  public static VocabBuilderTrackingInteractor provideInstance(Provider<PerformanceTracker> trackerProvider) {
    // The tracker field stays unset until the injection on the next line runs.
    VocabBuilderTrackingInteractor instance = new VocabBuilderTrackingInteractor();
    VocabBuilderTrackingInteractor_MembersInjector.injectTracker(instance, trackerProvider.get());
    return instance;
  }

  public static VocabBuilderTrackingInteractor_Factory create(
      Provider<PerformanceTracker> trackerProvider) {
    return new VocabBuilderTrackingInteractor_Factory(trackerProvider);
  }

  /**
   * Returns an interactor with no tracker set; the caller must inject one before it is used.
   */
  public static VocabBuilderTrackingInteractor newVocabBuilderTrackingInteractor() {
    return new VocabBuilderTrackingInteractor();
  }
}
