/*
 * Fills the injectable fields of a WordsSearchResultFragment from four providers: the child
 * fragment injector, the parent search view, the presenter and the adapter. A caller builds the
 * injector once with create and then calls injectMembers for each fragment instance. Every
 * injectMembers call asks each provider for a value, so whether fragments share a presenter or
 * adapter depends on how those providers are scoped. The three static inject methods let the same
 * field writes be done one at a time without building an injector.
 */
package com.galteren.android.app.newarchitecture.presentation.search.words;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.presentation.search.SearchResultContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides its providers, so one instance can inject any number of fragments.
 */
public final class WordsSearchResultFragment_MembersInjector implements MembersInjector<WordsSearchResultFragment> {
    /**
     * Resolved on each injection and handed to DaggerFragment's injector rather than written here,
     * because that field belongs to the DaggerFragment base.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<SearchResultContract.View> searchParentViewProvider;
    private final Provider<WordsSearchResultContract.ActionListener> presenterProvider;
    private final Provider<WordsSearchResultAdapter> adapterProvider;

    public WordsSearchResultFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<SearchResultContract.View> searchParentViewProvider,
            Provider<WordsSearchResultContract.ActionListener> presenterProvider,
            Provider<WordsSearchResultAdapter> adapterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.searchParentViewProvider = searchParentViewProvider;
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Returns the interface type, so callers depend only on MembersInjector and not on this class.
     */
    public static MembersInjector<WordsSearchResultFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<SearchResultContract.View> searchParentViewProvider,
            Provider<WordsSearchResultContract.ActionListener> presenterProvider,
            Provider<WordsSearchResultAdapter> adapterProvider) {
        return new WordsSearchResultFragment_MembersInjector(childFragmentInjectorProvider, searchParentViewProvider, presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(WordsSearchResultFragment instance) {
        // The base-class field is set first, then this fragment's own fields in declaration order;
        // each provider's get() is called exactly once per injection.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectSearchParentView(instance, searchParentViewProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * Writes the field directly, so the fragment's field must not be private; no null check is
     * made and a null value is stored as is.
     */
    public static void injectSearchParentView(WordsSearchResultFragment instance,
                                              SearchResultContract.View searchParentView) {
        instance.searchParentView = searchParentView;
    }

    public static void injectPresenter(WordsSearchResultFragment instance,
                                       WordsSearchResultContract.ActionListener presenter) {
        instance.presenter = presenter;
    }

    public static void injectAdapter(WordsSearchResultFragment instance,
                                     WordsSearchResultAdapter adapter) {
        instance.adapter = adapter;
    }
}
