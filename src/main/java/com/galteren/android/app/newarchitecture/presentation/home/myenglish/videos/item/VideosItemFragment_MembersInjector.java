/*
 * Fills the fragment's injected fields for Dagger. There is one Provider per dependency, and each
 * is queried once per injectMembers call. The child fragment injector is set through the
 * DaggerFragment base injector, then the presenter, home view and adapter follow. The static
 * inject methods write the fragment's fields directly, so those fields cannot be private.
 * onCreateView dereferences presenter and adapter, so injection has to happen before it runs.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VideosItemFragment_MembersInjector implements MembersInjector<VideosItemFragment> {
  /**
   * Supplies the injector for child fragments. It is set by the DaggerFragment base injector, not
   * by a field write in this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<VideosItemContract.ActionListener> presenterProvider;

  private final Provider<HomeContract.View> homeViewProvider;

  private final Provider<VideosItemAdapter> adapterProvider;

  public VideosItemFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VideosItemContract.ActionListener> presenterProvider,
      Provider<HomeContract.View> homeViewProvider, Provider<VideosItemAdapter> adapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.homeViewProvider = homeViewProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<VideosItemFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VideosItemContract.ActionListener> presenterProvider,
      Provider<HomeContract.View> homeViewProvider, Provider<VideosItemAdapter> adapterProvider) {
    return new VideosItemFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, homeViewProvider, adapterProvider);
  }

  @Override
  public void injectMembers(VideosItemFragment instance) {
    // Each get() runs at injection time, so the fragment keeps whatever instance the Provider
    // yields at that moment. With the adapter factory, that is a freshly built adapter.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectHomeView(instance, homeViewProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes a single field directly, so one dependency can be set without running the whole
   * injector.
   */
  public static void injectPresenter(VideosItemFragment instance,
      VideosItemContract.ActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectHomeView(VideosItemFragment instance, HomeContract.View homeView) {
    instance.homeView = homeView;
  }

  public static void injectAdapter(VideosItemFragment instance, VideosItemAdapter adapter) {
    instance.adapter = adapter;
  }
}
