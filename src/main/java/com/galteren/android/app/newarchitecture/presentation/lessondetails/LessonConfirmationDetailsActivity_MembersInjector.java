package com.galteren.android.app.newarchitecture.presentation.lessondetails;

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
 * Fills the injected fields of the lesson-details activity for Dagger. It holds one provider for
 * each dependency and uses them in a fixed order in injectMembers. First it fills the
 * support-library injector fields, then the fields that BaseActivity injects, and last this
 * activity's own presenter, WebRTC feature and countdown use case. The WebRTC feature and
 * countdown providers are asked twice: once for the base-class fields and once for the fields this
 * activity declares itself. The static inject methods write each field directly, which works
 * because those fields are not private.
 */
public final class LessonConfirmationDetailsActivity_MembersInjector
    implements MembersInjector<LessonConfirmationDetailsActivity> {
  /**
   * Two fragment injectors are held, one for support-library fragments and one for framework
   * fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;
  private final Provider<AccountValidityNotifier> accountValidityNotifierProvider;
  private final Provider<ConfigRepository> configRepositoryProvider;
  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;
  private final Provider<PerformanceTracker> performanceTrackerProvider;
  private final Provider<WebRTCFeature> webRTCFeatureProvider;
  private final Provider<LessonConfirmationDetailsActivityPresenter> presenterProvider;

  /**
   * The constructor only stores the eight providers, and create passes them through in the same
   * order.
   */
  public LessonConfirmationDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<LessonConfirmationDetailsActivityPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountValidityNotifierProvider = accountValidityNotifierProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LessonConfirmationDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<LessonConfirmationDetailsActivityPresenter> presenterProvider) {
    return new LessonConfirmationDetailsActivity_MembersInjector(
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
   * Each provider get call happens at injection time, so the values reflect the provider state at
   * the moment this runs.
   */
  @Override
  public void injectMembers(LessonConfirmationDetailsActivity instance) {
    // The fragment-injector fields are filled first, before any of the BaseActivity fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // These five calls fill the fields declared for BaseActivity, using the shared providers.
    BaseActivity_MembersInjector.injectAccountValidityNotifier(
        instance, accountValidityNotifierProvider.get());
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLessonCountdownUseCase(
        instance, lessonCountdownUseCaseProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracker(
        instance, performanceTrackerProvider.get());
    BaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    // The presenter is set here and then used in onCreate, so injection must finish before
    // onCreate calls setView.
    injectPresenter(instance, presenterProvider.get());
    // The same provider is asked again here for this activity's own field. Whether this returns
    // the same instance as the base-class call depends on how the provider is scoped.
    injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
  }

  public static void injectPresenter(
      LessonConfirmationDetailsActivity instance,
      LessonConfirmationDetailsActivityPresenter presenter) {
    // Plain field assignment, with no null check on the value.
    instance.presenter = presenter;
  }

  public static void injectWebRTCFeature(
      LessonConfirmationDetailsActivity instance, WebRTCFeature webRTCFeature) {
    instance.webRTCFeature = webRTCFeature;
  }

  public static void injectLessonCountdownUseCase(
      LessonConfirmationDetailsActivity instance, LessonCountdownUseCase lessonCountdownUseCase) {
    instance.lessonCountdownUseCase = lessonCountdownUseCase;
  }
}
