/*
 * Fills in the recommendations fragment's dependencies. It keeps one provider per dependency, and
 * injectMembers takes a value from each and stores it on the fragment. The child-fragment injector
 * goes through the base dagger fragment's own injector. The other three fields go through static
 * setters, which can also be called on their own.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.support.v4.app.Fragment;

import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ReportRecommendationsFragment_MembersInjector implements MembersInjector<ReportRecommendationsFragment> {
  /**
   * Feeds the base fragment's child-fragment injector, not a field declared in the recommendations
   * fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ReportRecommendationsContract.UserActionListener> presenterProvider;

  private final Provider<ReportContract.View> reportViewProvider;

  private final Provider<AnalyticsEventSender> analyticsEventSenderProvider;

  public ReportRecommendationsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ReportRecommendationsContract.UserActionListener> presenterProvider,
      Provider<ReportContract.View> reportViewProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.reportViewProvider = reportViewProvider;
    this.analyticsEventSenderProvider = analyticsEventSenderProvider;
  }

  /**
   * Static factory matching the constructor, with the same argument order.
   */
  public static MembersInjector<ReportRecommendationsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ReportRecommendationsContract.UserActionListener> presenterProvider,
      Provider<ReportContract.View> reportViewProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider) {
    return new ReportRecommendationsFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, reportViewProvider, analyticsEventSenderProvider);
  }

  @Override
  public void injectMembers(ReportRecommendationsFragment instance) {
    // The base class member is injected first, then the subclass fields. Each provider's get runs
    // once per injectMembers call.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectReportView(instance, reportViewProvider.get());
    injectAnalyticsEventSender(instance, analyticsEventSenderProvider.get());
  }

  /**
   * Writes straight to the package-private field, so this class has to stay in the fragment's
   * package.
   */
  public static void injectPresenter(ReportRecommendationsFragment instance,
      ReportRecommendationsContract.UserActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectReportView(ReportRecommendationsFragment instance,
      ReportContract.View reportView) {
    instance.reportView = reportView;
  }

  public static void injectAnalyticsEventSender(ReportRecommendationsFragment instance,
      AnalyticsEventSender analyticsEventSender) {
    instance.analyticsEventSender = analyticsEventSender;
  }
}
