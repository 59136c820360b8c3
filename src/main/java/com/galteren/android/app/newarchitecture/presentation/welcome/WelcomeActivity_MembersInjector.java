/*
 * Fills WelcomeActivity's injected fields for Dagger. One Provider per dependency is captured at
 * construction, and injectMembers takes a value from each and writes it into the instance.
 * Superclass fields are written first: the two fragment injectors of the Dagger support activity,
 * then the five BaseActivity dependencies, and the activity's own presenter comes last. Every
 * get() runs at injection time, so whether instances are shared between activities depends on the
 * providers passed in.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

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

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  /**
   * Dispatching injector for support-library fragments, stored on the activity so the fragments it
   * hosts can be injected.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Same role for framework android.app.Fragment; the full name keeps it apart from the imported
   * support Fragment.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<AccountValidityNotifier> accountValidityNotifierProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<WelcomeContract.UserActionListener> presenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers calls get().
   */
  public WelcomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<WelcomeContract.UserActionListener> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountValidityNotifierProvider = accountValidityNotifierProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that builds the same object as the constructor, with the same argument order.
   */
  public static MembersInjector<WelcomeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<WelcomeContract.UserActionListener> presenterProvider) {
    return new WelcomeActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        accountValidityNotifierProvider,
        configRepositoryProvider,
        lessonCountdownUseCaseProvider,
        performanceTrackerProvider,
        webRTCFeatureProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // Each field is written by the injector helper of the class that declares it, so superclass
    // fields are not duplicated here.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector
        .injectAccountValidityNotifier(instance, accountValidityNotifierProvider.get());
    com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector
        .injectConfigRepository(instance, configRepositoryProvider.get());
    com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector
        .injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
    com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector
        .injectPerformanceTracker(instance, performanceTrackerProvider.get());
    com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector
        .injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    // WelcomeActivity.onCreate calls super.onCreate before it uses presenter, so this field must
    // already be set when onCreate reaches presenter.setView.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      WelcomeActivity instance, WelcomeContract.UserActionListener presenter) {
    // Writes the package-private field directly, which is why presenter in WelcomeActivity cannot
    // be private.
    instance.presenter = presenter;
  }
}
