/*
 * Fills the video search fragment's injected fields from providers. injectMembers first sets the
 * child fragment injector through the DaggerFragment injector, then the parent search view, the
 * presenter and the adapter, calling get() on each provider every time it runs. The static inject
 * methods assign the fragment's fields directly, which the language allows only because those
 * fields are package-private and this class shares the fragment's package. The fragment reads
 * these fields in onCreateView and query, so injection has to finish before those run.
 */
package com.galteren.android.app.newarchitecture.presentation.search.videos;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.presentation.search.SearchResultContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VideosSearchResultFragment_MembersInjector
    implements MembersInjector<VideosSearchResultFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<SearchResultContract.View> searchParentViewProvider;

  private final Provider<VideosSearchResultContract.ActionListener>
      presenterProvider;

  private final Provider<VideosSearchResultAdapter> adapterProvider;

  public VideosSearchResultFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SearchResultContract.View> searchParentViewProvider,
      Provider<VideosSearchResultContract.ActionListener> presenterProvider,
      Provider<VideosSearchResultAdapter> adapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.searchParentViewProvider = searchParentViewProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Only stores the providers; nothing is fetched until injectMembers is called with a fragment.
   */
  public static MembersInjector<VideosSearchResultFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SearchResultContract.View> searchParentViewProvider,
      Provider<VideosSearchResultContract.ActionListener> presenterProvider,
      Provider<VideosSearchResultAdapter> adapterProvider) {
    return new VideosSearchResultFragment_MembersInjector(childFragmentInjectorProvider, searchParentViewProvider, presenterProvider, adapterProvider);
  }

  /**
   * The child fragment injector is set first, then the three fields in the order the providers
   * were given; each value comes from a fresh get() on its provider.
   */
  @Override
  public void injectMembers(VideosSearchResultFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectSearchParentView(instance, searchParentViewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the package-private field directly; usable on its own to inject one field, for example
   * in a test.
   */
  public static void injectSearchParentView(
      VideosSearchResultFragment instance, SearchResultContract.View searchParentView) {
    instance.searchParentView = searchParentView;
  }

  public static void injectPresenter(
      VideosSearchResultFragment instance, VideosSearchResultContract.ActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(
      VideosSearchResultFragment instance, VideosSearchResultAdapter adapter) {
    instance.adapter = adapter;
  }
}
