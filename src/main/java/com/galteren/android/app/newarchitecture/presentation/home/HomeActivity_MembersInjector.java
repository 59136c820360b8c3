/*
 * Fills the injectable fields of a HomeActivity from Dagger providers. One Provider is kept for
 * each dependency, and the constructor only stores them, so nothing is resolved until
 * injectMembers runs. injectMembers calls get() on each provider and assigns the result in three
 * groups: the DaggerAppCompatActivity fragment injectors, then the BaseActivity fields, then
 * HomeActivity's own fields. The static inject methods write HomeActivity fields directly, so
 * those fields must stay visible to this package.
 */
package com.galteren.android.app.newarchitecture.presentation.home;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeBottomBarChangeUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.TopicDrawerAdapter;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Each dependency is held as a Provider rather than a value, so it is resolved at injection
   * time; whether get() returns a shared or a new instance depends on the binding's scope.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Injector for framework android.app.Fragment instances, kept apart from the support-library
   * Fragment injector above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * The next five providers feed fields declared on BaseActivity and are set through that class's
   * own injector.
   */
  private final Provider<AccountValidityNotifier> accountValidityNotifierProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  /**
   * Typed by the contract interface, so the activity's presenter field sees only
   * HomeContract.UserActionListener.
   */
  private final Provider<HomeContract.UserActionListener> presenterProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AnalyticsEventSender> analyticsEventSenderProvider;

  private final Provider<HomeTitleUseCase> homeTitleUseCaseProvider;

  /**
   * Provider of a ThreadExecutorProvider; the value it yields is stored in the activity field of
   * the same name.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<HomeBottomBarChangeUseCase> homeBottomBarChangeUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<TopicDrawerAdapter> topicDrawerAdapterProvider;

  private final Provider<LanguageUtil> languageUtilProvider;

  /**
   * Parameter order has to match create and the call sites that pass providers positionally.
   * Nothing is resolved here.
   */
  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<HomeContract.UserActionListener> presenterProvider,
      Provider<Tracking> trackingProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<HomeTitleUseCase> homeTitleUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HomeBottomBarChangeUseCase> homeBottomBarChangeUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<TopicDrawerAdapter> topicDrawerAdapterProvider,
      Provider<LanguageUtil> languageUtilProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountValidityNotifierProvider = accountValidityNotifierProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
    this.presenterProvider = presenterProvider;
    this.trackingProvider = trackingProvider;
    this.analyticsEventSenderProvider = analyticsEventSenderProvider;
    this.homeTitleUseCaseProvider = homeTitleUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.homeBottomBarChangeUseCaseProvider = homeBottomBarChangeUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.topicDrawerAdapterProvider = topicDrawerAdapterProvider;
    this.languageUtilProvider = languageUtilProvider;
  }

  /**
   * Static factory taking the same providers in the same order; it returns the result typed as
   * MembersInjector<HomeActivity>.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<HomeContract.UserActionListener> presenterProvider,
      Provider<Tracking> trackingProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<HomeTitleUseCase> homeTitleUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HomeBottomBarChangeUseCase> homeBottomBarChangeUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<TopicDrawerAdapter> topicDrawerAdapterProvider,
      Provider<LanguageUtil> languageUtilProvider) {
    // Arguments are passed by position, so reordering parameters here or in the constructor would
    // wire providers to the wrong fields wherever their types match.
    return new HomeActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, accountValidityNotifierProvider,
        configRepositoryProvider, lessonCountdownUseCaseProvider, performanceTrackerProvider,
        webRTCFeatureProvider, presenterProvider, trackingProvider, analyticsEventSenderProvider,
        homeTitleUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider,
        homeBottomBarChangeUseCaseProvider, featureKnobUseCaseProvider, userSessionRepositoryProvider,
        topicDrawerAdapterProvider, languageUtilProvider);
  }

  /**
   * Ancestor fields are injected before HomeActivity's own fields. Each provider's get() runs once
   * per call, and its result is assigned as returned, with no null check.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    // Fragment injectors declared by DaggerAppCompatActivity.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // BaseActivity fields, set through BaseActivity's injector so that class keeps control of its
    // own field access.
    BaseActivity_MembersInjector.injectAccountValidityNotifier(instance, accountValidityNotifierProvider.get());
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
    BaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    // HomeActivity's own fields, each set through the static method of the same name below.
    injectPresenter(instance, presenterProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectAnalyticsEventSender(instance, analyticsEventSenderProvider.get());
    injectHomeTitleUseCase(instance, homeTitleUseCaseProvider.get());
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    injectHomeBottomBarChangeUseCase(instance, homeBottomBarChangeUseCaseProvider.get());
    injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
    injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
    injectTopicDrawerAdapter(instance, topicDrawerAdapterProvider.get());
    injectLanguageUtil(instance, languageUtilProvider.get());
  }

  /**
   * Each static method assigns one field with no checks and can be called on its own to set just
   * that field.
   */
  public static void injectPresenter(HomeActivity instance,
      HomeContract.UserActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectTracking(HomeActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectAnalyticsEventSender(HomeActivity instance,
      AnalyticsEventSender analyticsEventSender) {
    instance.analyticsEventSender = analyticsEventSender;
  }

  public static void injectHomeTitleUseCase(HomeActivity instance,
      HomeTitleUseCase homeTitleUseCase) {
    instance.homeTitleUseCase = homeTitleUseCase;
  }

  /**
   * Sets the activity field named threadExecutorProvider, which holds a ThreadExecutorProvider
   * value rather than a Provider.
   */
  public static void injectThreadExecutorProvider(HomeActivity instance,
      ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(HomeActivity instance,
      PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  public static void injectHomeBottomBarChangeUseCase(HomeActivity instance,
      HomeBottomBarChangeUseCase homeBottomBarChangeUseCase) {
    instance.homeBottomBarChangeUseCase = homeBottomBarChangeUseCase;
  }

  public static void injectFeatureKnobUseCase(HomeActivity instance,
      FeatureKnobUseCase featureKnobUseCase) {
    instance.featureKnobUseCase = featureKnobUseCase;
  }

  public static void injectUserSessionRepository(HomeActivity instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }

  public static void injectTopicDrawerAdapter(HomeActivity instance,
      TopicDrawerAdapter topicDrawerAdapter) {
    instance.topicDrawerAdapter = topicDrawerAdapter;
  }

  /**
   * Last field set by injectMembers; the order among these own-field setters does not matter,
   * because each writes an independent field.
   */
  public static void injectLanguageUtil(HomeActivity instance, LanguageUtil languageUtil) {
    instance.languageUtil = languageUtil;
  }
}
