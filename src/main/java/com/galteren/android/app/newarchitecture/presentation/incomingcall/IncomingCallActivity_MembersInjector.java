/*
 * Fills the injected fields of the incoming-call activity from eight providers. The constructor or
 * create stores the providers, and each injectMembers call takes one value from every provider and
 * writes the results in a fixed order: first the two fragment injectors through the
 * support-activity helper, then the five base-activity fields, and last the presenter. The
 * presenter is written straight into the activity's package-private field, which a static method
 * in another class could not reach if that field were private. Injection must finish before
 * onCreate runs, because onCreate calls the presenter at once.
 */
package com.galteren.android.app.newarchitecture.presentation.incomingcall;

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

/**
 * Holds one provider per injected member, keeping the providers rather than their values so every
 * injection asks them again.
 */
public final class IncomingCallActivity_MembersInjector implements MembersInjector<IncomingCallActivity> {
  /**
   * Supplies the injector written through the support-activity helper for support-library
   * fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * The same for framework fragments, which is why android.app.Fragment is fully qualified beside
   * the imported support Fragment.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<AccountValidityNotifier> accountValidityNotifierProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  /**
   * Source of the object that injectPresenter assigns to the activity's presenter field.
   */
  private final Provider<IncomingCallContract.ActionListener> presenterProvider;

  public IncomingCallActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<IncomingCallContract.ActionListener> presenterProvider) {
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
   * Takes the same providers in the same order as the constructor and returns the result typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<IncomingCallActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<IncomingCallContract.ActionListener> presenterProvider) {
    return new IncomingCallActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, accountValidityNotifierProvider, configRepositoryProvider, lessonCountdownUseCaseProvider, performanceTrackerProvider, webRTCFeatureProvider, presenterProvider);
  }

  @Override
  public void injectMembers(IncomingCallActivity instance) {
    // Supertype helpers run first, so the base-activity fields are set before this class's own
    // presenter; a provider that throws stops injection and leaves every later field unset.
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
   * Assigns without any check, so a null presenter is stored as is and fails only when onCreate
   * first uses it.
   */
  public static void injectPresenter(IncomingCallActivity instance, IncomingCallContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
