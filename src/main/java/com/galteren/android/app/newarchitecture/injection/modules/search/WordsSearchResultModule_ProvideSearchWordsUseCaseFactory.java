/*
 * Produces the SearchWordsUseCase by pulling a SearchWordsImpl from its Provider and passing it
 * through WordsSearchResultModule.provideSearchWordsUseCase, which returns it unchanged. get
 * forwards to the static provideInstance, which calls the provider and then the static proxy that
 * runs the module method and null-checks the result. create and the constructor only store the
 * module and provider, and nothing is resolved until get.
 */
package com.galteren.android.app.newarchitecture.injection.modules.search;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchWordsImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchWordsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WordsSearchResultModule_ProvideSearchWordsUseCaseFactory implements Factory<SearchWordsUseCase> {
    private final WordsSearchResultModule module;

    private final Provider<SearchWordsImpl> implProvider;

    public WordsSearchResultModule_ProvideSearchWordsUseCaseFactory(WordsSearchResultModule module, Provider<SearchWordsImpl> implProvider) {
        this.module = module;  
        this.implProvider = implProvider;  
    }

    @Override 
    public SearchWordsUseCase get() {
        return provideInstance(module, implProvider);
    }

    public static SearchWordsUseCase provideInstance(WordsSearchResultModule module, Provider<SearchWordsImpl> implProvider) {
        return proxyProvideSearchWordsUseCase(module, implProvider.get());
    }

    public static WordsSearchResultModule_ProvideSearchWordsUseCaseFactory create(WordsSearchResultModule module, Provider<SearchWordsImpl> implProvider) {
        return new WordsSearchResultModule_ProvideSearchWordsUseCaseFactory(module, implProvider);
    }

    public static SearchWordsUseCase proxyProvideSearchWordsUseCase(WordsSearchResultModule instance, SearchWordsImpl impl) {
        // A null return throws NullPointerException with this message, so callers never receive
        // null.
        return Preconditions.checkNotNull(instance.provideSearchWordsUseCase(impl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
