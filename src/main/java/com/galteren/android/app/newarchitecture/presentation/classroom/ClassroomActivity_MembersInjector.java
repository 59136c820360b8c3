package com.galteren.android.app.newarchitecture.presentation.classroom;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a ClassroomActivity from eight providers. injectMembers first hands
 * the two fragment injectors to the AppCompat activity's injector, then the five BaseActivity
 * dependencies to BaseActivity's injector, and finally sets the presenter field directly, so
 * superclass fields are filled before the subclass one. Each provider is asked for a value once
 * per injectMembers call; whether that gives a new or a shared instance depends on the provider,
 * not on this class.
 */
public final class ClassroomActivity_MembersInjector implements MembersInjector<ClassroomActivity> {
  /**
   * Providers are stored unresolved, so no dependency is obtained until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<AccountValidityNotifier> accountValidityNotifierProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<ClassroomContract.UserActionListener> presenterProvider;

  /**
   * Providers are passed positionally, in the same order that create uses; each is kept in its
   * matching field.
   */
  public ClassroomActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<ClassroomContract.UserActionListener> presenterProvider) {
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
   * Static counterpart of the constructor that returns the interface type, so callers depend only
   * on MembersInjector.
   */
  public static MembersInjector<ClassroomActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<ClassroomContract.UserActionListener> presenterProvider) {
    return new ClassroomActivity_MembersInjector(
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
  public void injectMembers(ClassroomActivity instance) {
    // The support and framework fragment injectors belong to the DaggerAppCompatActivity
    // superclass, so its own injector sets them.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // The next five calls fill the BaseActivity fields: account validity notifier, config
    // repository, lesson countdown, performance tracker and WebRTC feature.
    BaseActivity_MembersInjector.injectAccountValidityNotifier(
        instance, accountValidityNotifierProvider.get());
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLessonCountdownUseCase(
        instance, lessonCountdownUseCaseProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracker(
        instance, performanceTrackerProvider.get());
    BaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    // The presenter is set last; the field is package-private, which lets injectPresenter in the
    // same package assign it directly.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns without any null check; the activity calls presenter in onCreate and in each lifecycle
   * callback, so a non-null value must be in place by then.
   */
  public static void injectPresenter(
      ClassroomActivity instance, ClassroomContract.UserActionListener presenter) {
    instance.presenter = presenter;
  }
}
