/*
 * Injects TutorFragment's dependencies by writing each Provider's value straight into the matching
 * field. The fields are package-visible or protected, so the static inject methods in the same
 * package can set them. One Provider is held per injected field, plus one for the child fragment
 * injector that the base fragment needs.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.tutor;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TutorFragment_MembersInjector implements MembersInjector<TutorFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TutorPresenter> presenterProvider;

  private final Provider<SchedulerUseCase> schedulerUseCaseProvider;

  private final Provider<LessonSchedulerContract.View> schedulerViewProvider;

  private final Provider<AnalyticsEventSender> eventSenderProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * Only stores the providers. No value is requested until injectMembers runs.
   */
  public TutorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TutorPresenter> presenterProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider,
      Provider<LessonSchedulerContract.View> schedulerViewProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<Tracking> trackingProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.schedulerUseCaseProvider = schedulerUseCaseProvider;
    this.schedulerViewProvider = schedulerViewProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<TutorFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TutorPresenter> presenterProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider,
      Provider<LessonSchedulerContract.View> schedulerViewProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<Tracking> trackingProvider) {
    return new TutorFragment_MembersInjector(
        childFragmentInjectorProvider,
        presenterProvider,
        schedulerUseCaseProvider,
        schedulerViewProvider,
        eventSenderProvider,
        trackingProvider);
  }

  /**
   * Each call asks every provider for a value once, so scoping decides whether instances are
   * shared. The base fragment's child injector is set first, then the fragment's own fields. A
   * null schedulerView is written as is, and the fragment checks for it before use.
   */
  @Override
  public void injectMembers(TutorFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSchedulerUseCase(instance, schedulerUseCaseProvider.get());
    injectSchedulerView(instance, schedulerViewProvider.get());
    injectEventSender(instance, eventSenderProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Each static setter writes one field, so a single dependency can be set without going through
   * the full injector.
   */
  public static void injectPresenter(TutorFragment instance, TutorPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSchedulerUseCase(TutorFragment instance, SchedulerUseCase schedulerUseCase) {
    instance.schedulerUseCase = schedulerUseCase;
  }

  public static void injectSchedulerView(TutorFragment instance, LessonSchedulerContract.View schedulerView) {
    instance.schedulerView = schedulerView;
  }

  public static void injectEventSender(TutorFragment instance, AnalyticsEventSender eventSender) {
    instance.eventSender = eventSender;
  }

  public static void injectTracking(TutorFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
