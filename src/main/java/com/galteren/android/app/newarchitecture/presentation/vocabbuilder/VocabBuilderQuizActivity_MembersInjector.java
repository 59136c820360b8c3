/*
 * Injects the fields of a VocabBuilderQuizActivity that already exists, in class-chain order. It
 * first sets the two fragment injectors from DaggerAppCompatActivity, then five BaseActivity
 * fields through that class's static injector, then the activity's own presenter and
 * BasicExoPlayer. Each Provider is resolved once per injectMembers call, and no field reads
 * another, so apart from the partial state left by a failing Provider, only the order of writes
 * depends on the sequence. The activity is fully populated only after injectMembers returns.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.player.BasicExoPlayer;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VocabBuilderQuizActivity_MembersInjector implements MembersInjector<VocabBuilderQuizActivity> {
  /**
   * The support-library and framework fragment injectors differ only in their fragment type. Both
   * are set on the DaggerAppCompatActivity part of the instance.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * These five providers back fields that BaseActivity declares, and they are written through
   * BaseActivity_MembersInjector.
   */
  private final Provider<AccountValidityNotifier> accountValidityNotifierProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  /**
   * This provider and the next supply the two fields that VocabBuilderQuizActivity declares
   * itself. The presenter is typed to the quiz contract's ActionListener interface.
   */
  private final Provider<VocabBuilderQuizContract.ActionListener> presenterProvider;

  private final Provider<BasicExoPlayer> basicPlayerProvider;

  /**
   * Stores the nine providers without calling them, so building the injector resolves no
   * dependency.
   */
  public VocabBuilderQuizActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<VocabBuilderQuizContract.ActionListener> presenterProvider,
      Provider<BasicExoPlayer> basicPlayerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountValidityNotifierProvider = accountValidityNotifierProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
    this.presenterProvider = presenterProvider;
    this.basicPlayerProvider = basicPlayerProvider;
  }

  /**
   * Static entry point equivalent to the constructor. Arguments are passed by position, so
   * swapping two providers of the same type would go unnoticed by the compiler.
   */
  public static MembersInjector<VocabBuilderQuizActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<VocabBuilderQuizContract.ActionListener> presenterProvider,
      Provider<BasicExoPlayer> basicPlayerProvider) {
    return new VocabBuilderQuizActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, accountValidityNotifierProvider, configRepositoryProvider, lessonCountdownUseCaseProvider, performanceTrackerProvider, webRTCFeatureProvider, presenterProvider, basicPlayerProvider);
  }

  /**
   * Superclass fields are written before subclass fields. If a Provider throws, every field
   * written before it stays set and every later one, including the player, stays unset.
   */
  @Override
  public void injectMembers(VocabBuilderQuizActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Base-class fields are set through BaseActivity_MembersInjector's static methods, in the same
    // order as the provider fields.
    com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectAccountValidityNotifier(instance, accountValidityNotifierProvider.get());
    com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
    com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
    com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    // The presenter is written before the player. Neither setter reads the other field, so the
    // order only matters if a Provider fails.
    injectPresenter(instance, presenterProvider.get());
    injectBasicPlayer(instance, basicPlayerProvider.get());
  }

  /**
   * Static, so a caller can set the presenter without a Provider. The value is written as given,
   * with no null check.
   */
  public static void injectPresenter(VocabBuilderQuizActivity instance,
      VocabBuilderQuizContract.ActionListener presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns the player field directly. Like injectPresenter, it writes whatever value is passed,
   * including null.
   */
  public static void injectBasicPlayer(VocabBuilderQuizActivity instance, BasicExoPlayer basicPlayer) {
    instance.basicPlayer = basicPlayer;
  }
}
