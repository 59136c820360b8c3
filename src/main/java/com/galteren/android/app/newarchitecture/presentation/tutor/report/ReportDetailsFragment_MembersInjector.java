/*
 * Injects ReportDetailsFragment's dependency fields from four Providers held since construction.
 * injectMembers asks each Provider for a value and assigns it in a fixed order. The child fragment
 * injector goes first, through DaggerFragment_MembersInjector, followed by the presenter,
 * reportView and analyticsEventSender. Each static inject method writes one field directly, which
 * works because those fields are not private and this class shares the fragment's package.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.support.v4.app.Fragment;

import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ReportDetailsFragment_MembersInjector implements MembersInjector<ReportDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ReportDetailsContract.UserActionListener> presenterProvider;

  private final Provider<ReportContract.View> reportViewProvider;

  private final Provider<AnalyticsEventSender> analyticsEventSenderProvider;

  public ReportDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ReportDetailsContract.UserActionListener> presenterProvider,
      Provider<ReportContract.View> reportViewProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.reportViewProvider = reportViewProvider;
    this.analyticsEventSenderProvider = analyticsEventSenderProvider;
  }

  /**
   * Factory equivalent to the constructor, returning the injector typed as MembersInjector.
   */
  public static MembersInjector<ReportDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ReportDetailsContract.UserActionListener> presenterProvider,
      Provider<ReportContract.View> reportViewProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider) {
    return new ReportDetailsFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, reportViewProvider, analyticsEventSenderProvider);
  }

  /**
   * Provider.get is called once per field on every injection, so the provider bindings decide
   * whether a new or a shared instance arrives.
   */
  @Override
  public void injectMembers(ReportDetailsFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectReportView(instance, reportViewProvider.get());
    injectAnalyticsEventSender(instance, analyticsEventSenderProvider.get());
  }

  public static void injectPresenter(ReportDetailsFragment instance,
      ReportDetailsContract.UserActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectReportView(ReportDetailsFragment instance, ReportContract.View reportView) {
    instance.reportView = reportView;
  }

  public static void injectAnalyticsEventSender(ReportDetailsFragment instance,
      AnalyticsEventSender analyticsEventSender) {
    instance.analyticsEventSender = analyticsEventSender;
  }
}
