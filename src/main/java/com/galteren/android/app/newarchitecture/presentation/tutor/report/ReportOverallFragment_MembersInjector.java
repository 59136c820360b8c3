/*
 * Fills the injected fields of a ReportOverallFragment from three providers. The child-fragment
 * injector is set through the Dagger support helper, and the presenter and report view are
 * assigned directly to their package-visible fields. The static inject methods let other callers
 * in the package set a single field.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ReportOverallFragment_MembersInjector implements MembersInjector<ReportOverallFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ReportOverallContract.UserActionListener> presenterProvider;

  private final Provider<ReportContract.View> reportViewProvider;

  public ReportOverallFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ReportOverallContract.UserActionListener> presenterProvider,
      Provider<ReportContract.View> reportViewProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.reportViewProvider = reportViewProvider;
  }

  /**
   * Only wraps the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<ReportOverallFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ReportOverallContract.UserActionListener> presenterProvider,
      Provider<ReportContract.View> reportViewProvider) {
    return new ReportOverallFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, reportViewProvider);
  }

  @Override
  public void injectMembers(ReportOverallFragment instance) {
    // Sets the child-fragment injector first and then the two fragment fields, resolving each
    // provider once per injection.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectReportView(instance, reportViewProvider.get());
  }

  public static void injectPresenter(ReportOverallFragment instance,
      ReportOverallContract.UserActionListener presenter) {
    // A direct field write, which works only because presenter has package access and this class
    // is in the same package.
    instance.presenter = presenter;
  }

  public static void injectReportView(ReportOverallFragment instance, ReportContract.View reportView) {
    instance.reportView = reportView;
  }
}
