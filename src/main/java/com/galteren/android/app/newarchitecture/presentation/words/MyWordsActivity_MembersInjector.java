/*
 * Fills the injected fields of a MyWordsActivity from seven providers, passing each write to the
 * static injector of the class that handles that field. The two fragment injectors go through
 * DaggerAppCompatActivity_MembersInjector, and the other five go through
 * BaseActivity_MembersInjector. Providers are only stored at construction. Each one is asked for a
 * value only when injectMembers runs, so every injection makes one get() call per field. Whether
 * that call returns a shared or a new object depends on how the provider was bound. create is a
 * static factory taking the same arguments in the same order as the constructor.
 */
package com.galteren.android.app.newarchitecture.presentation.words;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MyWordsActivity_MembersInjector implements MembersInjector<MyWordsActivity> {
  /**
   * Supplies the injector used for support-library fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the injector for platform android.app.Fragment instances, kept apart from the support
   * one above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<AccountValidityNotifier> accountValidityNotifierProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  /**
   * Every parameter has a distinct Provider type, so passing two of them in swapped order fails to
   * compile rather than injecting the wrong object.
   */
  public MyWordsActivity_MembersInjector(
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
   * Gives callers a MembersInjector without naming the concrete class. The result is the same as
   * calling the constructor with these arguments.
   */
  public static MembersInjector<MyWordsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider) {
    return new MyWordsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        accountValidityNotifierProvider,
        configRepositoryProvider,
        lessonCountdownUseCaseProvider,
        performanceTrackerProvider,
        webRTCFeatureProvider);
  }

  /**
   * MyWordsActivity declares no injected fields of its own, so only these seven inherited fields
   * are written.
   */
  @Override
  public void injectMembers(MyWordsActivity instance) {
    // get() is called here at injection time, not when the injector is built, so a provider that
    // fails only fails when an activity is injected.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAccountValidityNotifier(
        instance, accountValidityNotifierProvider.get());
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLessonCountdownUseCase(
        instance, lessonCountdownUseCaseProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracker(
        instance, performanceTrackerProvider.get());
    // Last of the five fields written through BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
  }
}
