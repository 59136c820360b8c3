/*
 * Fills the injectable fields of LessonDetailsRtcFragment from Dagger providers. injectMembers
 * first sets the child fragment injector through DaggerFragment_MembersInjector, then the
 * presenter, the WebRTC feature and tracking, calling get() on each provider every time it runs.
 * The static inject methods write each field directly. This works because those fields are not
 * private and this class shares the fragment's package.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails;

import android.support.v4.app.Fragment;

import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LessonDetailsRtcFragment_MembersInjector implements MembersInjector<LessonDetailsRtcFragment> {
  /**
   * One provider per dependency, each resolved on every injectMembers call; which instance get()
   * returns depends on how the provider is bound.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LessonDetailsRtcContract.ActionListener> presenterProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<Tracking> trackingProvider;

  public LessonDetailsRtcFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LessonDetailsRtcContract.ActionListener> presenterProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<Tracking> trackingProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<LessonDetailsRtcFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LessonDetailsRtcContract.ActionListener> presenterProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<Tracking> trackingProvider) {
    return new LessonDetailsRtcFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, webRTCFeatureProvider, trackingProvider);
  }

  /**
   * The child fragment injector goes first, through the base-class injector, and the fragment's
   * own fields follow. All of this must finish before onCreateView uses the presenter.
   */
  @Override
  public void injectMembers(LessonDetailsRtcFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  public static void injectPresenter(LessonDetailsRtcFragment instance,
      LessonDetailsRtcContract.ActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectWebRTCFeature(LessonDetailsRtcFragment instance,
      WebRTCFeature webRTCFeature) {
    instance.webRTCFeature = webRTCFeature;
  }

  public static void injectTracking(LessonDetailsRtcFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
