/*
 * Injects the PerformanceTracker into an already built VocabSpeechTrackingInteractor.
 * injectMembers reads the stored provider on each call, while the static injectTracker writes a
 * given value straight into the field and is also used by VocabSpeechTrackingInteractor_Factory.
 */
package com.galteren.android.core.newarchitecture.domain.tracking.vocab;

import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VocabSpeechTrackingInteractor_MembersInjector implements MembersInjector<VocabSpeechTrackingInteractor> {
  private final Provider<PerformanceTracker> trackerProvider;

  public VocabSpeechTrackingInteractor_MembersInjector(
      Provider<PerformanceTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<VocabSpeechTrackingInteractor> create(
      Provider<PerformanceTracker> trackerProvider) {
    return new VocabSpeechTrackingInteractor_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(VocabSpeechTrackingInteractor instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(VocabSpeechTrackingInteractor instance,
      PerformanceTracker tracker) {
    // Any earlier tracker is overwritten, and null is stored as given.
    instance.tracker = tracker;
  }
}
