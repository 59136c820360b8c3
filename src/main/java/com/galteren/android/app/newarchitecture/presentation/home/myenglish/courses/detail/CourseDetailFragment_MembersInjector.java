/*
 * Fills the fragment's injected fields from four providers. injectMembers sets the child fragment
 * injector through DaggerFragment's own injector first, then tracking, the unit adapter and the
 * presenter. Each provider's get() is called once per injection, so whether instances are shared
 * across fragments depends on how each provider is scoped. The static inject methods assign the
 * fields directly, which requires those fields to be non-private.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail;

import android.support.v4.app.Fragment;

import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CourseDetailFragment_MembersInjector implements MembersInjector<CourseDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<CourseUnitAdapter> courseUnitAdapterProvider;

  private final Provider<CourseDetailContract.ActionListener> presenterProvider;

  public CourseDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Tracking> trackingProvider,
      Provider<CourseUnitAdapter> courseUnitAdapterProvider,
      Provider<CourseDetailContract.ActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.trackingProvider = trackingProvider;
    this.courseUnitAdapterProvider = courseUnitAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory that returns a new injector bound to the same four providers.
   */
  public static MembersInjector<CourseDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Tracking> trackingProvider,
      Provider<CourseUnitAdapter> courseUnitAdapterProvider,
      Provider<CourseDetailContract.ActionListener> presenterProvider) {
    return new CourseDetailFragment_MembersInjector(childFragmentInjectorProvider, trackingProvider, courseUnitAdapterProvider, presenterProvider);
  }

  /**
   * The field order matches the constructor's provider order, and nothing here depends on the
   * values of the earlier fields.
   */
  @Override
  public void injectMembers(CourseDetailFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectCourseUnitAdapter(instance, courseUnitAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectTracking(CourseDetailFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectCourseUnitAdapter(CourseDetailFragment instance,
      CourseUnitAdapter courseUnitAdapter) {
    instance.courseUnitAdapter = courseUnitAdapter;
  }

  public static void injectPresenter(CourseDetailFragment instance,
      CourseDetailContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
