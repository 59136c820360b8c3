/*
 * Copies four dependencies from their Dagger providers into the fields of a
 * HomeInitialContainerFragment. The providers are stored once, through the constructor or
 * `create`. Each `injectMembers` call then asks every provider for a value. The child fragment
 * injector goes to the DaggerFragment injector, and the other three go to the static setters.
 * Because those setters assign package-visible fields directly, they can also be called one at a
 * time with a value that has already been resolved.
 */
package com.galteren.android.app.newarchitecture.presentation.home.initial;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeInitialContainerFragment_MembersInjector
    implements MembersInjector<HomeInitialContainerFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HomeInitialContainerContract.UserActionListener> presenterProvider;

  private final Provider<HomeContract.View> homeViewProvider;

  private final Provider<HomeTitleUseCase> homeTitleUseCaseProvider;

  public HomeInitialContainerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HomeInitialContainerContract.UserActionListener> presenterProvider,
      Provider<HomeContract.View> homeViewProvider,
      Provider<HomeTitleUseCase> homeTitleUseCaseProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.homeViewProvider = homeViewProvider;
    this.homeTitleUseCaseProvider = homeTitleUseCaseProvider;
  }

  public static MembersInjector<HomeInitialContainerFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HomeInitialContainerContract.UserActionListener> presenterProvider,
      Provider<HomeContract.View> homeViewProvider,
      Provider<HomeTitleUseCase> homeTitleUseCaseProvider) {
    return new HomeInitialContainerFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, homeViewProvider, homeTitleUseCaseProvider);
  }

  @Override
  public void injectMembers(HomeInitialContainerFragment instance) {
    // The DaggerFragment child injector is set before this class's own three fields. Whether each
    // `get()` returns a new or a shared instance depends on how that provider is bound.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectHomeView(instance, homeViewProvider.get());
    injectHomeTitleUseCase(instance, homeTitleUseCaseProvider.get());
  }

  public static void injectPresenter(
      HomeInitialContainerFragment instance,
      HomeInitialContainerContract.UserActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectHomeView(
      HomeInitialContainerFragment instance, HomeContract.View homeView) {
    instance.homeView = homeView;
  }

  public static void injectHomeTitleUseCase(
      HomeInitialContainerFragment instance, HomeTitleUseCase homeTitleUseCase) {
    instance.homeTitleUseCase = homeTitleUseCase;
  }
}
