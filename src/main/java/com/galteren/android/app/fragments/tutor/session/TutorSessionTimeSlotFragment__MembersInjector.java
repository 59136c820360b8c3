/*
 * Injects TutorSessionTimeSlotFragment_ instances using its own two providers, while delegating
 * each field write to the static methods of the base-class injector, because both fields belong to
 * TutorSessionTimeSlotFragment.
 */
package com.galteren.android.app.fragments.tutor.session;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfoUseCase;
import com.galteren.android.app.newarchitecture.presentation.scheduler.TimeSlotRetriever;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorSessionTimeSlotFragment__MembersInjector implements MembersInjector<TutorSessionTimeSlotFragment_> {
  private final Provider<MoreInfoUseCase> moreInfoUseCaseProvider;

  private final Provider<TimeSlotRetriever> timeSlotRetrieverProvider;

  public TutorSessionTimeSlotFragment__MembersInjector(Provider<MoreInfoUseCase> moreInfoUseCaseProvider, Provider<TimeSlotRetriever> timeSlotRetrieverProvider) {
    this.moreInfoUseCaseProvider = moreInfoUseCaseProvider;
    this.timeSlotRetrieverProvider = timeSlotRetrieverProvider;
  }

  /**
   * Static factory, equivalent to the constructor.
   */
  public static MembersInjector<TutorSessionTimeSlotFragment_> create(Provider<MoreInfoUseCase> moreInfoUseCaseProvider, Provider<TimeSlotRetriever> timeSlotRetrieverProvider) {
    return new TutorSessionTimeSlotFragment__MembersInjector(moreInfoUseCaseProvider, timeSlotRetrieverProvider);
  }

  /**
   * One get() per provider per call, in the same order as the base injector.
   */
  @Override
  public void injectMembers(TutorSessionTimeSlotFragment_ instance) {
    TutorSessionTimeSlotFragment_MembersInjector.injectMoreInfoUseCase(instance, moreInfoUseCaseProvider.get());
    TutorSessionTimeSlotFragment_MembersInjector.injectTimeSlotRetriever(instance, timeSlotRetrieverProvider.get());
  }
}
