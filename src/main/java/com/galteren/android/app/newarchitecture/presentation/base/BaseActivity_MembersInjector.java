/*
 * Fills a BaseActivity's injected fields from providers. injectMembers first sets the two fragment
 * injectors owned by DaggerAppCompatActivity, then the five fields declared in BaseActivity. It
 * calls get() on each provider once per injection; whether that yields a new object depends on the
 * provider. The static inject methods each assign one field and can be called on their own, for
 * example by an injector for a subclass. They write the fields directly, which relies on
 * BaseActivity declaring them protected in this same package.
 */
package com.galteren.android.app.newarchitecture.presentation.base;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Support and framework fragment injector providers; they are passed through to
   * DaggerAppCompatActivity's own fields rather than to BaseActivity's.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<AccountValidityNotifier> accountValidityNotifierProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  /**
   * Only keeps the providers; no dependency is resolved until injectMembers runs.
   */
  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountValidityNotifierProvider = accountValidityNotifierProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider) {
    return new BaseActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        accountValidityNotifierProvider,
        configRepositoryProvider,
        lessonCountdownUseCaseProvider,
        performanceTrackerProvider,
        webRTCFeatureProvider);
  }

  /**
   * Superclass fields are set before BaseActivity's own, and all seven are set before onCreate
   * goes on to read configRepository and the rest.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectAccountValidityNotifier(instance, accountValidityNotifierProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
    injectPerformanceTracker(instance, performanceTrackerProvider.get());
    injectWebRTCFeature(instance, webRTCFeatureProvider.get());
  }

  /**
   * Direct assignment, so it overwrites any value already held by the field.
   */
  public static void injectAccountValidityNotifier(
      BaseActivity instance, AccountValidityNotifier accountValidityNotifier) {
    instance.accountValidityNotifier = accountValidityNotifier;
  }

  public static void injectConfigRepository(
      BaseActivity instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectLessonCountdownUseCase(
      BaseActivity instance, LessonCountdownUseCase lessonCountdownUseCase) {
    instance.lessonCountdownUseCase = lessonCountdownUseCase;
  }

  public static void injectPerformanceTracker(
      BaseActivity instance, PerformanceTracker performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }

  public static void injectWebRTCFeature(BaseActivity instance, WebRTCFeature webRTCFeature) {
    instance.webRTCFeature = webRTCFeature;
  }
}
