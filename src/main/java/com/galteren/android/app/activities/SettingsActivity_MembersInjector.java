/*
 * Dagger members injector that fills every injected field of a SettingsActivity. It sets the two
 * fragment injectors declared by DaggerAppCompatActivity first, then the five BaseActivity
 * dependencies, then the activity's own languageUtil. Each field comes from its own Provider. The
 * constructor and create only store the eight providers, and nothing is fetched until
 * injectMembers is called.
 */
package com.galteren.android.app.activities;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * Supplies the injector for support-library fragments; the next field is the same for framework
   * fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * This and the next four providers feed BaseActivity's fields through
   * BaseActivity_MembersInjector rather than SettingsActivity's own.
   */
  private final Provider<AccountValidityNotifier> accountValidityNotifierProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<LanguageUtil> languageUtilProvider;

  public SettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<LanguageUtil> languageUtilProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountValidityNotifierProvider = accountValidityNotifierProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
    this.languageUtilProvider = languageUtilProvider;
  }

  /**
   * Static factory with the same eight providers in the same order as the constructor; it adds no
   * logic.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<LanguageUtil> languageUtilProvider) {
    return new SettingsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, accountValidityNotifierProvider, configRepositoryProvider, lessonCountdownUseCaseProvider, performanceTrackerProvider, webRTCFeatureProvider, languageUtilProvider);
  }

  /**
   * Calls get() on each provider at injection time, so whether the activity gets a shared or a
   * fresh instance depends on how each provider is scoped. Superclass fields are set before the
   * subclass field, matching the class hierarchy.
   */
  @Override
  public void injectMembers(SettingsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectAccountValidityNotifier(instance, accountValidityNotifierProvider.get());
    com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
    com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
    com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    // Only dependency declared by SettingsActivity itself; setupLanguage reads it in onCreate.
    injectLanguageUtil(instance, languageUtilProvider.get());
  }

  /**
   * Writes the field directly, which works because languageUtil has package visibility and this
   * class is in the same package; making the field private would break this.
   */
  public static void injectLanguageUtil(SettingsActivity instance, LanguageUtil languageUtil) {
    instance.languageUtil = languageUtil;
  }
}
