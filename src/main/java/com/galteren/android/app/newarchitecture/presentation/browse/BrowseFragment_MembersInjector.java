/*
 * Fills the browse fragment's injected fields from providers. The constructor, or create, stores
 * one provider per dependency. injectMembers then asks each provider for a value and writes it
 * straight into the fragment's protected fields through the static inject methods, which can also
 * be called alone for a single field. The child fragment injector is set first, through the base
 * fragment's own injector, and the five browse fields follow.
 */
package com.galteren.android.app.newarchitecture.presentation.browse;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BrowseFragment_MembersInjector implements MembersInjector<BrowseFragment> {
  /**
   * Provider for the injector that the base fragment uses to inject its child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Providers are held here instead of values, so nothing is obtained until injectMembers runs.
   */
  private final Provider<BrowseContract.ActionListener> presenterProvider;

  private final Provider<Tracking> newRelicTrackingProvider;

  private final Provider<AnalyticsEventSender> analyticsEventSenderProvider;

  private final Provider<HomeContract.View> homeViewProvider;

  private final Provider<HomeTitleUseCase> homeTitleUseCaseProvider;

  public BrowseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BrowseContract.ActionListener> presenterProvider,
      Provider<Tracking> newRelicTrackingProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<HomeContract.View> homeViewProvider,
      Provider<HomeTitleUseCase> homeTitleUseCaseProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.newRelicTrackingProvider = newRelicTrackingProvider;
    this.analyticsEventSenderProvider = analyticsEventSenderProvider;
    this.homeViewProvider = homeViewProvider;
    this.homeTitleUseCaseProvider = homeTitleUseCaseProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<BrowseFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BrowseContract.ActionListener> presenterProvider,
      Provider<Tracking> newRelicTrackingProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<HomeContract.View> homeViewProvider,
      Provider<HomeTitleUseCase> homeTitleUseCaseProvider) {
    return new BrowseFragment_MembersInjector(
        childFragmentInjectorProvider,
        presenterProvider,
        newRelicTrackingProvider,
        analyticsEventSenderProvider,
        homeViewProvider,
        homeTitleUseCaseProvider);
  }

  /**
   * Each provider's get runs once per call, so whether two fragments share a presenter or a sender
   * depends on the provider, not on this class.
   */
  @Override
  public void injectMembers(BrowseFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNewRelicTracking(instance, newRelicTrackingProvider.get());
    injectAnalyticsEventSender(instance, analyticsEventSenderProvider.get());
    injectHomeView(instance, homeViewProvider.get());
    injectHomeTitleUseCase(instance, homeTitleUseCaseProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class is in the fragment's
   * package.
   */
  public static void injectPresenter(BrowseFragment instance, BrowseContract.ActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectNewRelicTracking(BrowseFragment instance, Tracking newRelicTracking) {
    instance.newRelicTracking = newRelicTracking;
  }

  public static void injectAnalyticsEventSender(
      BrowseFragment instance, AnalyticsEventSender analyticsEventSender) {
    instance.analyticsEventSender = analyticsEventSender;
  }

  public static void injectHomeView(BrowseFragment instance, HomeContract.View homeView) {
    instance.homeView = homeView;
  }

  public static void injectHomeTitleUseCase(
      BrowseFragment instance, HomeTitleUseCase homeTitleUseCase) {
    instance.homeTitleUseCase = homeTitleUseCase;
  }
}
