/*
 * Implements Dagger's MembersInjector for PartnerSsoActivity. It holds one Provider per injected
 * dependency. On each injectMembers call it takes a value from every provider and writes it into
 * the activity. The DaggerAppCompatActivity fields go in first, then the BaseActivity fields, then
 * the activity's own presenter. Whether two injections share instances depends on how each
 * provider is scoped, because get() is called again on every injection.
 */
package com.galteren.android.app.newarchitecture.presentation.sso;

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

public final class PartnerSsoActivity_MembersInjector implements MembersInjector<PartnerSsoActivity> {
  /**
   * Supplies the injector for support-library fragments hosted by the activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the injector for framework android.app.Fragment instances, kept apart from the
   * support-library one.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Feeds the BaseActivity account validity notifier field.
   */
  private final Provider<AccountValidityNotifier> accountValidityNotifierProvider;

  /**
   * Feeds the BaseActivity config repository field.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  /**
   * The only provider for a field declared in PartnerSsoActivity itself, the presenter.
   */
  private final Provider<PartnerSsoContract.UserActionListener> presenterProvider;

  public PartnerSsoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<PartnerSsoContract.UserActionListener> presenterProvider) {
    // The constructor only stores the providers, and no provider is queried until injectMembers
    // runs.
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountValidityNotifierProvider = accountValidityNotifierProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PartnerSsoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<PartnerSsoContract.UserActionListener> presenterProvider) {
    // Static entry point that builds an injector from the same eight providers, in the same order
    // as the constructor.
    return new PartnerSsoActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, accountValidityNotifierProvider, configRepositoryProvider, lessonCountdownUseCaseProvider, performanceTrackerProvider, webRTCFeatureProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PartnerSsoActivity instance) {
    // Injection runs from the furthest superclass down, so the base-class fields are set before
    // the activity's own presenter.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The BaseActivity helpers set the inherited fields on the same instance, one provider value
    // each.
    BaseActivity_MembersInjector.injectAccountValidityNotifier(instance, accountValidityNotifierProvider.get());
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
    BaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    // The presenter is written last, through the static helper below.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PartnerSsoActivity instance,
      PartnerSsoContract.UserActionListener presenter) {
    // Writes the package-private field directly, which works only because this class sits in the
    // activity's package.
    instance.presenter = presenter;
  }
}
