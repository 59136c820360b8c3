/*
 * Fills in ChatActivity's injected fields from eight providers. Each injectMembers call asks every
 * provider for an instance once and assigns them in a fixed order: the two fragment injectors
 * through the DaggerAppCompatActivity helpers, five BaseActivity fields through BaseActivity's
 * helpers, and finally ChatActivity's own tracking field. Whether activities share instances
 * depends on each provider, since get() is called on every injection.
 */
package com.galteren.android.app.newarchitecture.presentation.chat;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  /**
   * Provider fields are final and set once in the constructor; none is called until injectMembers
   * runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Fragment injector for the framework android.app.Fragment type, distinct from the support
   * Fragment injector above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<AccountValidityNotifier> accountValidityNotifierProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * Only stores the providers without calling them, so no dependency is created at construction
   * time.
   */
  public ChatActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider, Provider<Tracking> trackingProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountValidityNotifierProvider = accountValidityNotifierProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor.
   */
  public static MembersInjector<ChatActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider, Provider<Tracking> trackingProvider) {
    return new ChatActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider,
        accountValidityNotifierProvider, configRepositoryProvider, lessonCountdownUseCaseProvider,
        performanceTrackerProvider, webRTCFeatureProvider, trackingProvider);
  }

  /**
   * Must run before the activity touches any of these fields, since each is assigned only here.
   */
  @Override
  public void injectMembers(ChatActivity instance) {
    // Fields of the outermost base class are set first, then BaseActivity's, then the activity's
    // own.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAccountValidityNotifier(instance, accountValidityNotifierProvider.get());
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
    BaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    // tracking is the only field declared by ChatActivity itself.
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class sits in the same package
   * as ChatActivity. Can be called on its own to set tracking without touching the other fields.
   */
  public static void injectTracking(ChatActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
