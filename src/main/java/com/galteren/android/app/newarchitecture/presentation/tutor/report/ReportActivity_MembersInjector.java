/*
 * Injects a ReportActivity from ten providers. Seven feed members declared in
 * DaggerAppCompatActivity and BaseActivity, and three feed the activity's own @Inject fields:
 * presenter, reportRatingUpdateUseCase and tracking. injectMembers takes one value from each
 * provider and sets the superclass members first, then the activity's own fields through the three
 * static inject methods. Those methods assign the fields directly, so the fields must stay
 * non-private and in this package. Every injectMembers call runs get() on each provider again.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportRatingUpdateUseCase;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  /**
   * The first seven providers match those in CourseDetailActivity_MembersInjector and feed the
   * base-class inject helpers.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<AccountValidityNotifier> accountValidityNotifierProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<ReportContract.UserActionListener> presenterProvider;

  private final Provider<ReportRatingUpdateUseCase> reportRatingUpdateUseCaseProvider;

  private final Provider<Tracking> trackingProvider;

  public ReportActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<ReportContract.UserActionListener> presenterProvider,
      Provider<ReportRatingUpdateUseCase> reportRatingUpdateUseCaseProvider,
      Provider<Tracking> trackingProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountValidityNotifierProvider = accountValidityNotifierProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
    this.presenterProvider = presenterProvider;
    this.reportRatingUpdateUseCaseProvider = reportRatingUpdateUseCaseProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Static factory that forwards its ten arguments to the constructor in the same order.
   */
  public static MembersInjector<ReportActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<ReportContract.UserActionListener> presenterProvider,
      Provider<ReportRatingUpdateUseCase> reportRatingUpdateUseCaseProvider,
      Provider<Tracking> trackingProvider) {
    return new ReportActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, accountValidityNotifierProvider, configRepositoryProvider, lessonCountdownUseCaseProvider, performanceTrackerProvider, webRTCFeatureProvider, presenterProvider, reportRatingUpdateUseCaseProvider, trackingProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAccountValidityNotifier(instance, accountValidityNotifierProvider.get());
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
    BaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    // The activity's own fields are set after the superclass ones. presenter must be in place
    // before ReportActivity.onCreate calls setView on it.
    injectPresenter(instance, presenterProvider.get());
    injectReportRatingUpdateUseCase(instance, reportRatingUpdateUseCaseProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Assigns the field directly, with no setter. It is static so any other injector can set this
   * field on a ReportActivity, the same way this class uses the BaseActivity helpers.
   */
  public static void injectPresenter(ReportActivity instance,
      ReportContract.UserActionListener presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the use case that onActivityResult calls with the rating returned by the rating screen.
   */
  public static void injectReportRatingUpdateUseCase(ReportActivity instance,
      ReportRatingUpdateUseCase reportRatingUpdateUseCase) {
    instance.reportRatingUpdateUseCase = reportRatingUpdateUseCase;
  }

  /**
   * Stores the Tracking instance used for the activity's metric calls.
   */
  public static void injectTracking(ReportActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
