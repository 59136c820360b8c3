/*
 * Fills the injected fields of LessonConfirmationDetailsFragment from three providers.
 * injectMembers first sets the child fragment injector through the base class helper, then
 * tracking, then presenter. Each provider's get() is called once per injection, so whether the
 * same object is shared is up to the provider. The static injectTracking and injectPresenter write
 * the fragment's package-visible fields directly.
 */
package com.galteren.android.app.newarchitecture.presentation.lessondetails;

import android.support.v4.app.Fragment;

import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LessonConfirmationDetailsFragment_MembersInjector implements MembersInjector<LessonConfirmationDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<LessonConfirmationDetailsContract.ActionListener> presenterProvider;

  /**
   * Keeps providers rather than instances, so every injectMembers call asks each one for its
   * object again.
   */
  public LessonConfirmationDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Tracking> trackingProvider,
      Provider<LessonConfirmationDetailsContract.ActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.trackingProvider = trackingProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LessonConfirmationDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Tracking> trackingProvider,
      Provider<LessonConfirmationDetailsContract.ActionListener> presenterProvider) {
    return new LessonConfirmationDetailsFragment_MembersInjector(childFragmentInjectorProvider, trackingProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LessonConfirmationDetailsFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectTracking(LessonConfirmationDetailsFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectPresenter(LessonConfirmationDetailsFragment instance,
      LessonConfirmationDetailsContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
