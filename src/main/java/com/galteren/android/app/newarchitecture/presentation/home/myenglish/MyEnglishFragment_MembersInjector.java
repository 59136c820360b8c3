/*
 * Fills a MyEnglishFragment's injectable fields from Dagger providers. Each injectMembers call
 * queries each provider once, so the scope of each binding decides whether a fragment shares an
 * instance or gets a fresh one. The child fragment injector goes through the DaggerFragment base
 * injector first. Then the presenter, home view and title use case are assigned straight to the
 * fragment's fields, which therefore cannot be private. The static inject methods let a component
 * set single fields without building this injector.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MyEnglishFragment_MembersInjector implements MembersInjector<MyEnglishFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MyEnglishContract.UserActionListener> presenterProvider;

  private final Provider<HomeContract.View> homeViewProvider;

  private final Provider<HomeTitleUseCase> homeTitleUseCaseProvider;

  public MyEnglishFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MyEnglishContract.UserActionListener> presenterProvider,
      Provider<HomeContract.View> homeViewProvider,
      Provider<HomeTitleUseCase> homeTitleUseCaseProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.homeViewProvider = homeViewProvider;
    this.homeTitleUseCaseProvider = homeTitleUseCaseProvider;
  }

  /**
   * Does the same as the constructor; the providers are stored, not called, so nothing resolves
   * until injectMembers runs.
   */
  public static MembersInjector<MyEnglishFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MyEnglishContract.UserActionListener> presenterProvider,
      Provider<HomeContract.View> homeViewProvider,
      Provider<HomeTitleUseCase> homeTitleUseCaseProvider) {
    return new MyEnglishFragment_MembersInjector(
      childFragmentInjectorProvider,
      presenterProvider,
      homeViewProvider,
      homeTitleUseCaseProvider);
  }

  @Override
  public void injectMembers(MyEnglishFragment instance) {
    // The base DaggerFragment gets its child injector before this class's own three fields are
    // set.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
      instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectHomeView(instance, homeViewProvider.get());
    injectHomeTitleUseCase(instance, homeTitleUseCaseProvider.get());
  }

  public static void injectPresenter(
      MyEnglishFragment instance, MyEnglishContract.UserActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectHomeView(
      MyEnglishFragment instance, HomeContract.View homeView) {
    instance.homeView = homeView;
  }

  public static void injectHomeTitleUseCase(
      MyEnglishFragment instance, HomeTitleUseCase homeTitleUseCase) {
    instance.homeTitleUseCase = homeTitleUseCase;
  }
}
