/*
 * Sets the schedulerUseCase field of a PhoneNumberSectionPresenter. It does this either from a
 * provider through injectMembers, or from a ready value through the static injectSchedulerUseCase,
 * which the section presenter factory also calls.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneNumberSectionPresenter_MembersInjector implements MembersInjector<PhoneNumberSectionPresenter> {
  private final Provider<SchedulerUseCase> schedulerUseCaseProvider;

  public PhoneNumberSectionPresenter_MembersInjector(
      Provider<SchedulerUseCase> schedulerUseCaseProvider) {
    this.schedulerUseCaseProvider = schedulerUseCaseProvider;
  }

  public static MembersInjector<PhoneNumberSectionPresenter> create(
      Provider<SchedulerUseCase> schedulerUseCaseProvider) {
    return new PhoneNumberSectionPresenter_MembersInjector(schedulerUseCaseProvider);
  }

  /**
   * Reads the provider on each call, so injecting twice may set a different use case each time.
   */
  @Override
  public void injectMembers(PhoneNumberSectionPresenter instance) {
    injectSchedulerUseCase(instance, schedulerUseCaseProvider.get());
  }

  public static void injectSchedulerUseCase(PhoneNumberSectionPresenter instance,
      SchedulerUseCase schedulerUseCase) {
    instance.schedulerUseCase = schedulerUseCase;
  }
}
