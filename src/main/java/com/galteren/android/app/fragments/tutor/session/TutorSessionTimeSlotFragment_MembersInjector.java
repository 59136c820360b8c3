/*
 * Fills the two dependency fields of TutorSessionTimeSlotFragment from Dagger providers. The
 * instance method pulls values from the providers held since construction, and the static methods
 * write a given value straight into a field, which also lets other injectors reuse them.
 */
package com.galteren.android.app.fragments.tutor.session;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfoUseCase;
import com.galteren.android.app.newarchitecture.presentation.scheduler.TimeSlotRetriever;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorSessionTimeSlotFragment_MembersInjector implements MembersInjector<TutorSessionTimeSlotFragment> {
  private final Provider<MoreInfoUseCase> moreInfoUseCaseProvider;

  private final Provider<TimeSlotRetriever> timeSlotRetrieverProvider;

  public TutorSessionTimeSlotFragment_MembersInjector(Provider<MoreInfoUseCase> moreInfoUseCaseProvider, Provider<TimeSlotRetriever> timeSlotRetrieverProvider) {
    this.moreInfoUseCaseProvider = moreInfoUseCaseProvider;
    this.timeSlotRetrieverProvider = timeSlotRetrieverProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor.
   */
  public static MembersInjector<TutorSessionTimeSlotFragment> create(Provider<MoreInfoUseCase> moreInfoUseCaseProvider, Provider<TimeSlotRetriever> timeSlotRetrieverProvider) {
    return new TutorSessionTimeSlotFragment_MembersInjector(moreInfoUseCaseProvider, timeSlotRetrieverProvider);
  }

  /**
   * Queries each provider once per call, moreInfoUseCase first and then timeSlotRetriever; whether
   * a fresh object comes back depends on the provider's binding.
   */
  @Override
  public void injectMembers(TutorSessionTimeSlotFragment instance) {
    injectMoreInfoUseCase(instance, moreInfoUseCaseProvider.get());
    injectTimeSlotRetriever(instance, timeSlotRetrieverProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package; being public and
   * static, it is reused by the subclass injector.
   */
  public static void injectMoreInfoUseCase(TutorSessionTimeSlotFragment instance, MoreInfoUseCase moreInfoUseCase) {
    instance.moreInfoUseCase = moreInfoUseCase;
  }

  public static void injectTimeSlotRetriever(TutorSessionTimeSlotFragment instance, TimeSlotRetriever timeSlotRetriever) {
    instance.timeSlotRetriever = timeSlotRetriever;
  }
}
