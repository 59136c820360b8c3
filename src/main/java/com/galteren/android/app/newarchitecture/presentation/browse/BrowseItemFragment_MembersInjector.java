/*
 * Fills a BrowseItemFragment's injectable fields from five providers, following Dagger's
 * MembersInjector contract. create wraps the providers in an injector, and injectMembers asks each
 * provider once per call. It passes the child fragment injector through the DaggerFragment
 * injector, and the adapter, title use case, home view and presenter through the static setters
 * below. The setters write the fragment's fields directly, so they can also set a single field
 * without any provider.
 */
package com.galteren.android.app.newarchitecture.presentation.browse;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.app.newarchitecture.presentation.browse.adapter.BrowseItemAdapter;
import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BrowseItemFragment_MembersInjector implements MembersInjector<BrowseItemFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BrowseItemAdapter> adapterProvider;

  private final Provider<HomeTitleUseCase> homeTitleUseCaseProvider;

  private final Provider<HomeContract.View> homeViewProvider;

  private final Provider<BrowseItemContract.UserActionListener> presenterProvider;

  /**
   * The providers are stored, not resolved. Values are fetched only when injectMembers runs, so
   * one injector can fill several fragment instances.
   */
  public BrowseItemFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BrowseItemAdapter> adapterProvider,
      Provider<HomeTitleUseCase> homeTitleUseCaseProvider,
      Provider<HomeContract.View> homeViewProvider,
      Provider<BrowseItemContract.UserActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adapterProvider = adapterProvider;
    this.homeTitleUseCaseProvider = homeTitleUseCaseProvider;
    this.homeViewProvider = homeViewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrowseItemFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BrowseItemAdapter> adapterProvider,
      Provider<HomeTitleUseCase> homeTitleUseCaseProvider,
      Provider<HomeContract.View> homeViewProvider,
      Provider<BrowseItemContract.UserActionListener> presenterProvider) {
    return new BrowseItemFragment_MembersInjector(
        childFragmentInjectorProvider,
        adapterProvider,
        homeTitleUseCaseProvider,
        homeViewProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(BrowseItemFragment instance) {
    // The child fragment injector belongs to the DaggerFragment base, so it is set through that
    // class's own injector rather than a setter here, and before the fragment's own fields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectHomeTitleUseCase(instance, homeTitleUseCaseProvider.get());
    injectHomeView(instance, homeViewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignments with no checks: a null argument leaves the field null, and a second
   * call simply overwrites the first value.
   */
  public static void injectAdapter(BrowseItemFragment instance, BrowseItemAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectHomeTitleUseCase(
      BrowseItemFragment instance, HomeTitleUseCase homeTitleUseCase) {
    instance.homeTitleUseCase = homeTitleUseCase;
  }

  public static void injectHomeView(BrowseItemFragment instance, HomeContract.View homeView) {
    instance.homeView = homeView;
  }

  public static void injectPresenter(
      BrowseItemFragment instance, BrowseItemContract.UserActionListener presenter) {
    instance.presenter = presenter;
  }
}
