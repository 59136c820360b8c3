/*
 * Fills the injected fields of ReportRatingBarFragment for Dagger. injectMembers first sets the
 * child fragment injector through DaggerFragment_MembersInjector. It then pulls the presenter,
 * report view, tracking and language helper from their providers and writes them straight into the
 * fragment's package-private fields, which is why it sits in the same package. Each static inject
 * method sets one field from a value the caller already has.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ReportRatingBarFragment_MembersInjector implements MembersInjector<ReportRatingBarFragment> {
  /**
   * Used only to set a field the fragment does not declare itself, through
   * DaggerFragment_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ReportRatingBarContract.UserActionListener> presenterProvider;

  private final Provider<ReportContract.View> reportViewProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<LanguageUtil> languageUtilProvider;

  public ReportRatingBarFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<ReportRatingBarContract.UserActionListener> presenterProvider, 
      Provider<ReportContract.View> reportViewProvider, 
      Provider<Tracking> trackingProvider, 
      Provider<LanguageUtil> languageUtilProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.reportViewProvider = reportViewProvider;
    this.trackingProvider = trackingProvider;
    this.languageUtilProvider = languageUtilProvider;
  }

  /**
   * Returns the injector typed as MembersInjector so callers depend only on the Dagger interface.
   */
  public static MembersInjector<ReportRatingBarFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<ReportRatingBarContract.UserActionListener> presenterProvider, 
      Provider<ReportContract.View> reportViewProvider, 
      Provider<Tracking> trackingProvider, 
      Provider<LanguageUtil> languageUtilProvider) {
    return new ReportRatingBarFragment_MembersInjector(
        childFragmentInjectorProvider,
        presenterProvider,
        reportViewProvider,
        trackingProvider,
        languageUtilProvider);
  }

  @Override
  public void injectMembers(ReportRatingBarFragment instance) {
    // The child injector is set before the fragment's own fields. Each provider is queried on
    // every call, so injecting two fragments may give them different presenters, depending on the
    // binding.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    instance.presenter = presenterProvider.get();
    instance.reportView = reportViewProvider.get();
    instance.tracking = trackingProvider.get();
    instance.languageUtil = languageUtilProvider.get();
  }

  /**
   * Sets only the presenter, for callers that build the fragment's dependencies themselves.
   */
  public static void injectPresenter(
      ReportRatingBarFragment instance, ReportRatingBarContract.UserActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectReportView(
      ReportRatingBarFragment instance, ReportContract.View reportView) {
    instance.reportView = reportView;
  }

  public static void injectTracking(ReportRatingBarFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectLanguageUtil(
      ReportRatingBarFragment instance, LanguageUtil languageUtil) {
    instance.languageUtil = languageUtil;
  }
}
