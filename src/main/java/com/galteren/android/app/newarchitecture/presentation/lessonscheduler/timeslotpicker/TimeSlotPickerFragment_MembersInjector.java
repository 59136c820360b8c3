/*
 * Fills the @Inject fields of a TimeSlotPickerFragment from eight Dagger providers, calling each
 * provider's get() once per injectMembers call. The child fragment injector is set through
 * DaggerFragment_MembersInjector, and the other seven fields are set by this class's static inject
 * methods. Those methods assign the fragment's fields directly, so the fields they write cannot be
 * private. The fragment has to be injected before its onCreateView runs, because that method uses
 * the presenter, language utility and tracking right away.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TimeSlotPickerFragment_MembersInjector
    implements MembersInjector<TimeSlotPickerFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LanguageUtil> languageUtilProvider;

  private final Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider;

  private final Provider<LessonSchedulerContract.View> schedulerViewProvider;

  private final Provider<AnalyticsEventSender> eventSenderProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<TimeSlotPickerContract.UserActionListener> presenterProvider;

  private final Provider<SchedulerUseCase> schedulerUseCaseProvider;

  /**
   * Only stores the providers; no provider is called until injectMembers runs.
   */
  public TimeSlotPickerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider,
      Provider<LessonSchedulerContract.View> schedulerViewProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<Tracking> trackingProvider,
      Provider<TimeSlotPickerContract.UserActionListener> presenterProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.languageUtilProvider = languageUtilProvider;
    this.dateTimeFormatterUseCaseProvider = dateTimeFormatterUseCaseProvider;
    this.schedulerViewProvider = schedulerViewProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.trackingProvider = trackingProvider;
    this.presenterProvider = presenterProvider;
    this.schedulerUseCaseProvider = schedulerUseCaseProvider;
  }

  public static MembersInjector<TimeSlotPickerFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider,
      Provider<LessonSchedulerContract.View> schedulerViewProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<Tracking> trackingProvider,
      Provider<TimeSlotPickerContract.UserActionListener> presenterProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider) {
    return new TimeSlotPickerFragment_MembersInjector(
        childFragmentInjectorProvider,
        languageUtilProvider,
        dateTimeFormatterUseCaseProvider,
        schedulerViewProvider,
        eventSenderProvider,
        trackingProvider,
        presenterProvider,
        schedulerUseCaseProvider);
  }

  /**
   * Each call takes fresh values from every provider, so whether fragments share instances depends
   * on how each provider is scoped. None of the setters reads another field, so their order has no
   * effect on the result.
   */
  @Override
  public void injectMembers(TimeSlotPickerFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectLanguageUtil(instance, languageUtilProvider.get());
    injectDateTimeFormatterUseCase(instance, dateTimeFormatterUseCaseProvider.get());
    injectSchedulerView(instance, schedulerViewProvider.get());
    injectEventSender(instance, eventSenderProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSchedulerUseCase(instance, schedulerUseCaseProvider.get());
  }

  /**
   * Each static setter writes one field and needs no instance of this class, so a single
   * dependency can be set on a fragment directly.
   */
  public static void injectLanguageUtil(
      TimeSlotPickerFragment instance, LanguageUtil languageUtil) {
    instance.languageUtil = languageUtil;
  }

  public static void injectDateTimeFormatterUseCase(
      TimeSlotPickerFragment instance, DateTimeFormatterUseCase dateTimeFormatterUseCase) {
    instance.dateTimeFormatterUseCase = dateTimeFormatterUseCase;
  }

  public static void injectSchedulerView(
      TimeSlotPickerFragment instance, LessonSchedulerContract.View schedulerView) {
    instance.schedulerView = schedulerView;
  }

  public static void injectEventSender(
      TimeSlotPickerFragment instance, AnalyticsEventSender eventSender) {
    instance.eventSender = eventSender;
  }

  public static void injectTracking(TimeSlotPickerFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectPresenter(
      TimeSlotPickerFragment instance, TimeSlotPickerContract.UserActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectSchedulerUseCase(
      TimeSlotPickerFragment instance, SchedulerUseCase schedulerUseCase) {
    instance.schedulerUseCase = schedulerUseCase;
  }
}
