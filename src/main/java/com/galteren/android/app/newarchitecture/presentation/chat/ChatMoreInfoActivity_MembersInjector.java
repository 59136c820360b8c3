/*
 * Fills a ChatMoreInfoActivity's injected fields from thirteen providers. The constructor and
 * create only store one provider per dependency. injectMembers then calls get() on each provider
 * in a fixed order. It hands the first two results to DaggerAppCompatActivity's injector, the next
 * five to BaseActivity's injector, and the last six to the static inject methods here, which
 * assign straight to the activity's fields. Those static methods can also be called alone to set a
 * single field on an existing instance.
 */
package com.galteren.android.app.newarchitecture.presentation.chat;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ChatMoreInfoActivity_MembersInjector implements MembersInjector<ChatMoreInfoActivity> {
  /**
   * Every provider field is final, set once by the constructor, and read only inside
   * injectMembers, so one injector can be reused for many activity instances.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<AccountValidityNotifier> accountValidityNotifierProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<ChatMoreInfoContract.UserActionListener> presenterProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AnalyticsEventSender> analyticsEventSenderProvider;

  /**
   * Stores the providers without null checks; a null provider shows up only later, as a failure in
   * injectMembers when its get() is called.
   */
  public ChatMoreInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<ChatMoreInfoContract.UserActionListener> presenterProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<Tracking> trackingProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountValidityNotifierProvider = accountValidityNotifierProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
    this.presenterProvider = presenterProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.trackingProvider = trackingProvider;
    this.analyticsEventSenderProvider = analyticsEventSenderProvider;
  }

  /**
   * Static factory equivalent to the constructor; the parameter order must stay identical, because
   * arguments are passed through by position.
   */
  public static MembersInjector<ChatMoreInfoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<ChatMoreInfoContract.UserActionListener> presenterProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<Tracking> trackingProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider) {
    return new ChatMoreInfoActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, accountValidityNotifierProvider, configRepositoryProvider, lessonCountdownUseCaseProvider, performanceTrackerProvider, webRTCFeatureProvider, presenterProvider, userSessionRepositoryProvider, postExecutionThreadProvider, threadExecutorProvider, trackingProvider, analyticsEventSenderProvider);
  }

  /**
   * Fields are set superclass-first: DaggerAppCompatActivity's fragment injectors, then
   * BaseActivity's five fields, then this activity's own six. Because get() is called on every
   * run, injecting the same instance twice fetches fresh values from each provider and overwrites
   * the earlier ones.
   */
  @Override
  public void injectMembers(ChatMoreInfoActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAccountValidityNotifier(instance, accountValidityNotifierProvider.get());
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
    BaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    // The presenter is injected as the ChatMoreInfoContract.UserActionListener interface, so
    // whatever binding supplies that interface decides the concrete presenter.
    injectPresenter(instance, presenterProvider.get());
    injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    // The value here is a ThreadExecutorProvider object obtained through a javax Provider, not a
    // javax Provider itself; the activity field receives the object returned by get().
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectAnalyticsEventSender(instance, analyticsEventSenderProvider.get());
  }

  /**
   * Each static inject method writes the field directly, which needs the activity field to be
   * visible from this package rather than private.
   */
  public static void injectPresenter(ChatMoreInfoActivity instance, ChatMoreInfoContract.UserActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserSessionRepository(ChatMoreInfoActivity instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }

  public static void injectPostExecutionThread(ChatMoreInfoActivity instance,
      PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  public static void injectThreadExecutorProvider(ChatMoreInfoActivity instance,
      ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectTracking(ChatMoreInfoActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectAnalyticsEventSender(ChatMoreInfoActivity instance,
      AnalyticsEventSender analyticsEventSender) {
    instance.analyticsEventSender = analyticsEventSender;
  }
}
