/*
 * Builds PhoneNumberSectionPresenter with a no-argument constructor, then sets schedulerUseCase by
 * field injection through the members-injector helper. get always returns a new instance.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberSectionPresenter_Factory implements Factory<PhoneNumberSectionPresenter> {
  private final Provider<SchedulerUseCase> schedulerUseCaseProvider;

  public PhoneNumberSectionPresenter_Factory(
      Provider<SchedulerUseCase> schedulerUseCaseProvider) {
    this.schedulerUseCaseProvider = schedulerUseCaseProvider;
  }

  @Override
  public PhoneNumberSectionPresenter get() {
    return provideInstance(schedulerUseCaseProvider);
  }

  public static PhoneNumberSectionPresenter provideInstance(
      Provider<SchedulerUseCase> schedulerUseCaseProvider) {
    // The field is set after construction, so the constructor itself cannot use schedulerUseCase.
    PhoneNumberSectionPresenter instance = new PhoneNumberSectionPresenter();
    PhoneNumberSectionPresenter_MembersInjector.injectSchedulerUseCase(instance, schedulerUseCaseProvider.get());
    return instance;
  }

  public static PhoneNumberSectionPresenter_Factory create(
      Provider<SchedulerUseCase> schedulerUseCaseProvider) {
    return new PhoneNumberSectionPresenter_Factory(schedulerUseCaseProvider);
  }

  /**
   * Returns a presenter whose schedulerUseCase is still unset; the caller must inject it before
   * use.
   */
  public static PhoneNumberSectionPresenter newPhoneNumberSectionPresenter() {
    return new PhoneNumberSectionPresenter();
  }
}
