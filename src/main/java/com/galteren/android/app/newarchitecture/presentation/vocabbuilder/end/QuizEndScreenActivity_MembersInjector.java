/*
 * Fills the dependency fields of a QuizEndScreenActivity after the activity object already exists.
 * The constructor and create only store eight providers, and nothing is resolved at that point.
 * Values are fetched only when injectMembers runs: it takes one value from each provider and hands
 * them to the DaggerAppCompatActivity and BaseActivity setters, then sets the screen's own
 * presenter last.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end;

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

public final class QuizEndScreenActivity_MembersInjector implements MembersInjector<QuizEndScreenActivity> {
  /**
   * This provider and the next feed fragment-injector fields that belong to the
   * DaggerAppCompatActivity superclass. This one is for support-library fragments; the next is for
   * framework fragments, which is why that one spells out android.app.Fragment in full.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * The five providers from here down to webRTCFeatureProvider back fields that are set through
   * BaseActivity_MembersInjector rather than by this class.
   */
  private final Provider<AccountValidityNotifier> accountValidityNotifierProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  /**
   * Declared with the contract interface instead of a concrete presenter class, so the activity
   * receives whatever object is bound to QuizEndScreenContract.ActionListener.
   */
  private final Provider<QuizEndScreenContract.ActionListener> presenterProvider;

  /**
   * Arguments are positional and must follow the field order. Every parameter has a distinct type,
   * so the compiler rejects a call with two providers swapped.
   */
  public QuizEndScreenActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<QuizEndScreenContract.ActionListener> presenterProvider) {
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
   * A static entry point that takes the same arguments in the same order and returns the injector
   * as the MembersInjector interface.
   */
  public static MembersInjector<QuizEndScreenActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<QuizEndScreenContract.ActionListener> presenterProvider) {
    return new QuizEndScreenActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        accountValidityNotifierProvider,
        configRepositoryProvider,
        lessonCountdownUseCaseProvider,
        performanceTrackerProvider,
        webRTCFeatureProvider,
        presenterProvider);
  }

  /**
   * Each call invokes get() exactly once on every provider, so injecting two activities makes two
   * requests per dependency. Whether those requests return shared objects depends on how each
   * provider was built.
   */
  @Override
  public void injectMembers(QuizEndScreenActivity instance) {
    // The order runs from the outermost superclass down: DaggerAppCompatActivity fields first,
    // then BaseActivity fields, then the presenter. By the time the presenter is assigned, every
    // inherited dependency is already set on the instance.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAccountValidityNotifier(instance, accountValidityNotifierProvider.get());
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
    BaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. It assigns the field directly,
   * replacing any earlier value, which requires presenter to be visible from this package.
   */
  public static void injectPresenter(QuizEndScreenActivity instance,
      QuizEndScreenContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
