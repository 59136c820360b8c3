/*
 * Creates VocabSpeechTrackingInteractor objects with the no-argument constructor and then sets
 * their single tracker field through VocabSpeechTrackingInteractor_MembersInjector. Each get call
 * reads the tracker provider once and returns a new interactor.
 */
package com.galteren.android.core.newarchitecture.domain.tracking.vocab;

import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabSpeechTrackingInteractor_Factory implements Factory<VocabSpeechTrackingInteractor> {
  private final Provider<PerformanceTracker> trackerProvider;

  public VocabSpeechTrackingInteractor_Factory(Provider<PerformanceTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public VocabSpeechTrackingInteractor get() {
    return provideInstance(trackerProvider);
  }

  public static VocabSpeechTrackingInteractor provideInstance(
      Provider<PerformanceTracker> trackerProvider) {
    VocabSpeechTrackingInteractor instance = new VocabSpeechTrackingInteractor();
    // The tracker is set only after the constructor has returned.
    VocabSpeechTrackingInteractor_MembersInjector.injectTracker(instance, trackerProvider.get());
    return instance;
  }

  public static VocabSpeechTrackingInteractor_Factory create(
      Provider<PerformanceTracker> trackerProvider) {
    return new VocabSpeechTrackingInteractor_Factory(trackerProvider);
  }

  /**
   * Skips injection, so the returned interactor has no tracker until one is set through
   * VocabSpeechTrackingInteractor_MembersInjector.
   */
  public static VocabSpeechTrackingInteractor newVocabSpeechTrackingInteractor() {
    return new VocabSpeechTrackingInteractor();
  }
}
