/*
 * Applies the SchedulerSkypeValidator to a SettingsPresenter that already exists by calling its
 * injectSkypeValidator method, resolving the value from a stored provider on each injectMembers
 * call. The static injectInjectSkypeValidator is also used by SettingsPresenter_Factory right
 * after construction.
 */
package com.galteren.android.app.newarchitecture.presentation.settings;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
  private final Provider<SchedulerSkypeValidator> schedulerSkypeValidatorProvider;

  public SettingsPresenter_MembersInjector(
      Provider<SchedulerSkypeValidator> schedulerSkypeValidatorProvider) {
    this.schedulerSkypeValidatorProvider = schedulerSkypeValidatorProvider;
  }

  public static MembersInjector<SettingsPresenter> create(
      Provider<SchedulerSkypeValidator> schedulerSkypeValidatorProvider) {
    return new SettingsPresenter_MembersInjector(schedulerSkypeValidatorProvider);
  }

  @Override
  public void injectMembers(SettingsPresenter instance) {
    // Resolves the provider on every call, so injecting the same presenter twice calls
    // injectSkypeValidator twice with whatever each get() returns.
    injectInjectSkypeValidator(instance, schedulerSkypeValidatorProvider.get());
  }

  public static void injectInjectSkypeValidator(SettingsPresenter instance,
      SchedulerSkypeValidator injectSkypeValidator) {
    instance.injectSkypeValidator(injectSkypeValidator);
  }
}
