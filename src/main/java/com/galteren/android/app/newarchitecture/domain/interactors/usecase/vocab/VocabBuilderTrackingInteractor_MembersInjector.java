/*
 * Sets the PerformanceTracker field of an existing VocabBuilderTrackingInteractor. injectMembers
 * draws one tracker from the provider on each call and hands it to the static helper, which the
 * factory also calls directly.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab;

import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VocabBuilderTrackingInteractor_MembersInjector implements MembersInjector<VocabBuilderTrackingInteractor> {
  private final Provider<PerformanceTracker> trackerProvider;

  public VocabBuilderTrackingInteractor_MembersInjector(
      Provider<PerformanceTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<VocabBuilderTrackingInteractor> create(
      Provider<PerformanceTracker> trackerProvider) {
    return new VocabBuilderTrackingInteractor_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(VocabBuilderTrackingInteractor instance) {
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field holds exactly what is passed in.
   */
  public static void injectTracker(VocabBuilderTrackingInteractor instance,
      PerformanceTracker tracker) {
    instance.tracker = tracker;
  }
}
