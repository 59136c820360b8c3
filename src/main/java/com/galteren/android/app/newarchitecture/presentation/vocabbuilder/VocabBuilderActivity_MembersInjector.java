/*
 * Injects the fields of a VocabBuilderActivity that already exists, working from the top of its
 * class chain downward. First come the support and framework fragment injectors held by
 * DaggerAppCompatActivity. Next are five BaseActivity fields, set through that class's static
 * injector methods, and last is the activity's own presenter. Each Provider yields one value per
 * injectMembers call, and the activity's fields are complete only after that call returns.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VocabBuilderActivity_MembersInjector implements MembersInjector<VocabBuilderActivity> {
  /**
   * This injector and the next differ only in fragment type. This one serves
   * android.support.v4.app.Fragment and the next serves android.app.Fragment, so fragments from
   * either API can be injected from this activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * The next five providers feed fields declared on BaseActivity and not on VocabBuilderActivity.
   * They are written only through BaseActivity_MembersInjector.
   */
  private final Provider<AccountValidityNotifier> accountValidityNotifierProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  /**
   * This is the only provider for a field that VocabBuilderActivity declares itself. It is typed
   * to the contract interface, so any bound ActionListener implementation fits.
   */
  private final Provider<VocabBuilderContract.ActionListener> presenterProvider;

  /**
   * Stores the eight providers without calling any of them. They are resolved later, once per
   * injectMembers call.
   */
  public VocabBuilderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<VocabBuilderContract.ActionListener> presenterProvider) {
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
   * Static entry point that behaves the same as the constructor. The parameter order must match
   * the constructor's, because the values are passed by position.
   */
  public static MembersInjector<VocabBuilderActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<VocabBuilderContract.ActionListener> presenterProvider) {
    return new VocabBuilderActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, accountValidityNotifierProvider, configRepositoryProvider, lessonCountdownUseCaseProvider, performanceTrackerProvider, webRTCFeatureProvider, presenterProvider);
  }

  /**
   * Superclass fields are filled before the subclass's presenter. If a Provider throws partway
   * through, the fields already written stay set and the remaining ones stay unset.
   */
  @Override
  public void injectMembers(VocabBuilderActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Base-class fields are set by calling BaseActivity_MembersInjector's static methods, so this
    // class does not write those fields itself. The five calls follow the same order as the
    // provider fields.
    com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectAccountValidityNotifier(instance, accountValidityNotifierProvider.get());
    com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
    com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
    com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter can be assigned directly, for example when a caller already holds one.
   * The value is written as given, with no null check.
   */
  public static void injectPresenter(VocabBuilderActivity instance,
      VocabBuilderContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
