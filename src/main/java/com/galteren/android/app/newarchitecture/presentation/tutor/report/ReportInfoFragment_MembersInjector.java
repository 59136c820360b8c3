/*
 * Fills ReportInfoFragment's injected fields. injectMembers first sets the child fragment injector
 * through the DaggerFragment injector, then the presenter, then reportView, taking a value from
 * each Provider at that moment. The static inject helpers write the fields directly, which only
 * works because those fields are package-visible in the same package.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ReportInfoFragment_MembersInjector implements MembersInjector<ReportInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ReportInfoContract.UserActionListener> presenterProvider;

  private final Provider<ReportContract.View> reportViewProvider;

  public ReportInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ReportInfoContract.UserActionListener> presenterProvider,
      Provider<ReportContract.View> reportViewProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.reportViewProvider = reportViewProvider;
  }

  public static MembersInjector<ReportInfoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ReportInfoContract.UserActionListener> presenterProvider,
      Provider<ReportContract.View> reportViewProvider) {
    return new ReportInfoFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, reportViewProvider);
  }

  @Override
  public void injectMembers(ReportInfoFragment instance) {
    // The base-class field is filled first, so the fragment's own fields are set after the
    // inherited injection.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // presenterProvider.get() runs on every injection; whether a fragment gets a new presenter
    // depends on that provider's binding.
    injectPresenter(instance, presenterProvider.get());
    injectReportView(instance, reportViewProvider.get());
  }

  public static void injectPresenter(
      ReportInfoFragment instance, ReportInfoContract.UserActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectReportView(ReportInfoFragment instance, ReportContract.View reportView) {
    instance.reportView = reportView;
  }
}
