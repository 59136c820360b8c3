/*
 * Fills the injected fields of a ReportAudioFragment. injectMembers takes one value from each of
 * three providers and writes them in order: the child fragment injector, the presenter and the
 * report view. The static inject methods assign the fields directly, which works because those
 * fields are package-private in this package. The constructor and create only store the providers;
 * nothing is fetched until injectMembers runs.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ReportAudioFragment_MembersInjector implements MembersInjector<ReportAudioFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ReportAudioContract.UserActionListener> presenterProvider;

  private final Provider<ReportContract.View> reportViewProvider;

  public ReportAudioFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ReportAudioContract.UserActionListener> presenterProvider,
      Provider<ReportContract.View> reportViewProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.reportViewProvider = reportViewProvider;
  }

  public static MembersInjector<ReportAudioFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ReportAudioContract.UserActionListener> presenterProvider,
      Provider<ReportContract.View> reportViewProvider) {
    return new ReportAudioFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, reportViewProvider);
  }

  @Override
  public void injectMembers(ReportAudioFragment instance) {
    // Each call does a fresh get on every provider; whether that returns a new object depends on
    // how each provider was built.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectReportView(instance, reportViewProvider.get());
  }

  public static void injectPresenter(ReportAudioFragment instance,
      ReportAudioContract.UserActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectReportView(ReportAudioFragment instance,
      ReportContract.View reportView) {
    instance.reportView = reportView;
  }
}
