/*
 * Fills the dependency fields of a HomeInitialTopicTeaserListFragment from nine providers held by
 * one injector object. Each injectMembers call asks every provider for a value once and writes it
 * straight into the fragment. The child fragment injector is set first, through the DaggerFragment
 * helper, and then the fragment's own eight fields in a fixed order. The static inject methods set
 * one field each without needing an injector instance. Each is a direct field write, so those
 * fragment fields must stay non-private and visible from this package.
 */
package com.galteren.android.app.newarchitecture.presentation.home.initial;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class HomeInitialTopicTeaserListFragment_MembersInjector implements MembersInjector<HomeInitialTopicTeaserListFragment> {
  /**
   * Goes to the child fragment injector field that the DaggerFragment base class owns, not to a
   * field declared on the fragment itself.
   */
  private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<HomeInitialTopicTeaserListContract.UserActionListener> presenterProvider;

  private final javax.inject.Provider<HomeContract.View> homeViewProvider;

  private final javax.inject.Provider<ConfigRepository> configRepositoryProvider;

  private final javax.inject.Provider<AnalyticsEventSender> analyticsEventSenderProvider;

  private final javax.inject.Provider<HomeTitleUseCase> homeTitleUseCaseProvider;

  private final javax.inject.Provider<Tracking> trackingProvider;

  private final javax.inject.Provider<PerformanceTracker> performanceTrackerProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector resolves no
   * dependency; values are first fetched in injectMembers.
   */
  public HomeInitialTopicTeaserListFragment_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<HomeInitialTopicTeaserListContract.UserActionListener> presenterProvider,
      javax.inject.Provider<HomeContract.View> homeViewProvider,
      javax.inject.Provider<ConfigRepository> configRepositoryProvider,
      javax.inject.Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      javax.inject.Provider<HomeTitleUseCase> homeTitleUseCaseProvider,
      javax.inject.Provider<Tracking> trackingProvider,
      javax.inject.Provider<PerformanceTracker> performanceTrackerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.homeViewProvider = homeViewProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.analyticsEventSenderProvider = analyticsEventSenderProvider;
    this.homeTitleUseCaseProvider = homeTitleUseCaseProvider;
    this.trackingProvider = trackingProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  /**
   * Static entry point that returns a new injector on each call; nothing is cached between calls.
   */
  public static MembersInjector<HomeInitialTopicTeaserListFragment> create(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<HomeInitialTopicTeaserListContract.UserActionListener> presenterProvider,
      javax.inject.Provider<HomeContract.View> homeViewProvider,
      javax.inject.Provider<ConfigRepository> configRepositoryProvider,
      javax.inject.Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      javax.inject.Provider<HomeTitleUseCase> homeTitleUseCaseProvider,
      javax.inject.Provider<Tracking> trackingProvider,
      javax.inject.Provider<PerformanceTracker> performanceTrackerProvider) {
    return new HomeInitialTopicTeaserListFragment_MembersInjector(childFragmentInjectorProvider, contextProvider, presenterProvider, homeViewProvider, configRepositoryProvider, analyticsEventSenderProvider, homeTitleUseCaseProvider, trackingProvider, performanceTrackerProvider);
  }

  /**
   * Calls get() on every provider once per invocation. Whether two fragments share a value
   * therefore depends only on how each provider is scoped. If one get() throws, the fields
   * assigned before it stay set and the later ones keep their old values.
   */
  @Override public void injectMembers(HomeInitialTopicTeaserListFragment instance) {
    // The fragment is accepted here as a DaggerFragment, so its base-class field is set through
    // that class's own injector helper and not through a method of this class.
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectHomeView(instance, homeViewProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectAnalyticsEventSender(instance, analyticsEventSenderProvider.get());
    injectHomeTitleUseCase(instance, homeTitleUseCaseProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectPerformanceTracker(instance, performanceTrackerProvider.get());
  }

  /**
   * The static setters overwrite the field with whatever they are given; there is no null check,
   * so passing null clears the field.
   */
  public static void injectContext(HomeInitialTopicTeaserListFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectPresenter(HomeInitialTopicTeaserListFragment instance,
      HomeInitialTopicTeaserListContract.UserActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectHomeView(HomeInitialTopicTeaserListFragment instance,
      HomeContract.View homeView) {
    instance.homeView = homeView;
  }

  public static void injectConfigRepository(HomeInitialTopicTeaserListFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectAnalyticsEventSender(HomeInitialTopicTeaserListFragment instance,
      AnalyticsEventSender analyticsEventSender) {
    instance.analyticsEventSender = analyticsEventSender;
  }

  public static void injectHomeTitleUseCase(HomeInitialTopicTeaserListFragment instance,
      HomeTitleUseCase homeTitleUseCase) {
    instance.homeTitleUseCase = homeTitleUseCase;
  }

  public static void injectTracking(HomeInitialTopicTeaserListFragment instance,
      Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectPerformanceTracker(HomeInitialTopicTeaserListFragment instance,
      PerformanceTracker performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }
}
