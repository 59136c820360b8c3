/*
 * Dagger members injector for TopicSectionFragment. It holds one Provider per injected field, plus
 * one for the child fragment injector. injectMembers pulls a value from each provider and assigns
 * it directly to the fragment's package-visible fields. The child fragment injector goes through
 * DaggerFragment_MembersInjector instead. The static inject methods set a single field each,
 * without creating an injector.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.topicselection;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract;
import com.galteren.android.core.newarchitecture.domain.ImageLoader;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TopicSectionFragment_MembersInjector
    implements MembersInjector<TopicSectionFragment> {
  /**
   * Passed to DaggerFragment's own injector helper rather than stored on a field of the fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AnalyticsEventSender> eventSenderProvider;

  private final Provider<TopicSectionContract.UserActionListener> presenterProvider;

  private final Provider<LessonSchedulerContract.View> schedulerViewProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<TopicsAdapter> topicsAdapterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Only stores the providers; no get call happens here, so dependencies are resolved when
   * injectMembers runs.
   */
  public TopicSectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<TopicSectionContract.UserActionListener> presenterProvider,
      Provider<LessonSchedulerContract.View> schedulerViewProvider,
      Provider<Tracking> trackingProvider,
      Provider<TopicsAdapter> topicsAdapterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.presenterProvider = presenterProvider;
    this.schedulerViewProvider = schedulerViewProvider;
    this.trackingProvider = trackingProvider;
    this.topicsAdapterProvider = topicsAdapterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static factory that takes the same providers in the same order as the constructor.
   */
  public static MembersInjector<TopicSectionFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<TopicSectionContract.UserActionListener> presenterProvider,
      Provider<LessonSchedulerContract.View> schedulerViewProvider,
      Provider<Tracking> trackingProvider,
      Provider<TopicsAdapter> topicsAdapterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new TopicSectionFragment_MembersInjector(
        childFragmentInjectorProvider,
        eventSenderProvider,
        presenterProvider,
        schedulerViewProvider,
        trackingProvider,
        topicsAdapterProvider,
        imageLoaderProvider);
  }

  /**
   * Calls get on every provider each time it runs; whether the same instances come back depends on
   * the providers' scopes. The schedulerView value is assigned as returned, and the fragment's
   * field allows null.
   */
  @Override
  public void injectMembers(TopicSectionFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    instance.eventSender = eventSenderProvider.get();
    instance.presenter = presenterProvider.get();
    instance.schedulerView = schedulerViewProvider.get();
    instance.tracking = trackingProvider.get();
    instance.topicsAdapter = topicsAdapterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  /**
   * Each static setter writes one field directly, so one dependency can be set on its own.
   */
  public static void injectEventSender(
      TopicSectionFragment instance, AnalyticsEventSender eventSender) {
    instance.eventSender = eventSender;
  }

  public static void injectPresenter(
      TopicSectionFragment instance, TopicSectionContract.UserActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectSchedulerView(
      TopicSectionFragment instance, LessonSchedulerContract.View schedulerView) {
    instance.schedulerView = schedulerView;
  }

  public static void injectTracking(TopicSectionFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectTopicsAdapter(
      TopicSectionFragment instance, TopicsAdapter topicsAdapter) {
    instance.topicsAdapter = topicsAdapter;
  }

  public static void injectImageLoader(
      TopicSectionFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
