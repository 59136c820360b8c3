/*
 * Fills a TimeSlotItemFragment's injected fields from four Dagger providers. create or the
 * constructor captures the providers, and injectMembers pulls one value from each provider and
 * writes it straight into the fragment's package-visible fields. The static inject methods each
 * set a single field and can be called on their own.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TimeSlotItemFragment_MembersInjector implements MembersInjector<TimeSlotItemFragment> {
  /**
   * Supplies the child fragment injector, which is set through DaggerFragment_MembersInjector
   * rather than by a field write here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TimeSlotItemContract.UserActionListener> presenterProvider;

  private final Provider<SchedulerUseCase> schedulerUseCaseProvider;

  private final Provider<LanguageUtil> languageUtilProvider;

  public TimeSlotItemFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TimeSlotItemContract.UserActionListener> presenterProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider,
      Provider<LanguageUtil> languageUtilProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.schedulerUseCaseProvider = schedulerUseCaseProvider;
    this.languageUtilProvider = languageUtilProvider;
  }

  public static MembersInjector<TimeSlotItemFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TimeSlotItemContract.UserActionListener> presenterProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider,
      Provider<LanguageUtil> languageUtilProvider) {
    return new TimeSlotItemFragment_MembersInjector(
        childFragmentInjectorProvider,
        presenterProvider,
        schedulerUseCaseProvider,
        languageUtilProvider);
  }

  @Override
  public void injectMembers(TimeSlotItemFragment instance) {
    // The child fragment injector is set first, then the presenter, scheduler use case and
    // language helper; each value comes from a fresh get call, so whether instances are shared
    // depends on the providers.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
        childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSchedulerUseCase(instance, schedulerUseCaseProvider.get());
    injectLanguageUtil(instance, languageUtilProvider.get());
  }

  public static void injectPresenter(TimeSlotItemFragment instance,
      TimeSlotItemContract.UserActionListener presenter) {
    // A direct field write, which needs this class to sit in the fragment's package.
    instance.presenter = presenter;
  }

  public static void injectSchedulerUseCase(TimeSlotItemFragment instance,
      SchedulerUseCase schedulerUseCase) {
    instance.schedulerUseCase = schedulerUseCase;
  }

  public static void injectLanguageUtil(TimeSlotItemFragment instance, LanguageUtil languageUtil) {
    instance.languageUtil = languageUtil;
  }
}
