/*
 * Injects a RecommendedVideosFragment's members from five providers. It sets them through the
 * static helpers of DaggerFragment_MembersInjector, for the child fragment injector, and
 * BrowseItemFragment_MembersInjector, for the adapter, home title use case, home view and
 * presenter. Each injectMembers call resolves every provider once, in a fixed order.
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

public final class RecommendedVideosFragment_MembersInjector implements MembersInjector<RecommendedVideosFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that this fragment hands on to its child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BrowseItemAdapter> adapterProvider;

  private final Provider<HomeTitleUseCase> homeTitleUseCaseProvider;

  private final Provider<HomeContract.View> homeViewProvider;

  /**
   * Supplies the presenter typed as the BrowseItemContract.UserActionListener interface, so the
   * fragment receives whichever implementation is bound to that interface.
   */
  private final Provider<BrowseItemContract.UserActionListener> presenterProvider;

  public RecommendedVideosFragment_MembersInjector(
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

  public static MembersInjector<RecommendedVideosFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BrowseItemAdapter> adapterProvider,
      Provider<HomeTitleUseCase> homeTitleUseCaseProvider,
      Provider<HomeContract.View> homeViewProvider,
      Provider<BrowseItemContract.UserActionListener> presenterProvider) {
    return new RecommendedVideosFragment_MembersInjector(childFragmentInjectorProvider, adapterProvider, homeTitleUseCaseProvider, homeViewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RecommendedVideosFragment instance) {
    // The child fragment injector is set first, before any of the BrowseItemFragment members.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BrowseItemFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    BrowseItemFragment_MembersInjector.injectHomeTitleUseCase(instance, homeTitleUseCaseProvider.get());
    BrowseItemFragment_MembersInjector.injectHomeView(instance, homeViewProvider.get());
    // The presenter is injected last; every provider here is resolved at injection time, not when
    // this injector was created.
    BrowseItemFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
