/*
 * Resolves WordsSearchResultContract.ActionListener by taking a WordsSearchResultPresenter from
 * its Provider and passing it to the module's provideWordsSearchResultPresenter, which returns it
 * typed as the contract. get delegates to the static provideInstance, and that to the static
 * proxy, so code holding only the module and provider can reach the same result without building
 * this factory. Each get asks the provider again, and reuse of one presenter depends on the
 * provider.
 */
package com.galteren.android.app.newarchitecture.injection.modules.search;

import com.galteren.android.app.newarchitecture.presentation.search.words.WordsSearchResultContract;
import com.galteren.android.app.newarchitecture.presentation.search.words.WordsSearchResultPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WordsSearchResultModule_ProvideWordsSearchResultPresenterFactory implements Factory<WordsSearchResultContract.ActionListener> {
    private final WordsSearchResultModule module;

    private final Provider<WordsSearchResultPresenter> presenterProvider;

    public WordsSearchResultModule_ProvideWordsSearchResultPresenterFactory(WordsSearchResultModule module, Provider<WordsSearchResultPresenter> presenterProvider) {
        this.module = module;  
        this.presenterProvider = presenterProvider;  
    }

    @Override 
    public WordsSearchResultContract.ActionListener get() {
        return provideInstance(module, presenterProvider);
    }

    public static WordsSearchResultContract.ActionListener provideInstance(WordsSearchResultModule module, Provider<WordsSearchResultPresenter> presenterProvider) {
        return proxyProvideWordsSearchResultPresenter(module, presenterProvider.get());
    }

    public static WordsSearchResultModule_ProvideWordsSearchResultPresenterFactory create(WordsSearchResultModule module, Provider<WordsSearchResultPresenter> presenterProvider) {
        return new WordsSearchResultModule_ProvideWordsSearchResultPresenterFactory(module, presenterProvider);
    }

    public static WordsSearchResultContract.ActionListener proxyProvideWordsSearchResultPresenter(WordsSearchResultModule instance, WordsSearchResultPresenter presenter) {
        // A null presenter from the module triggers a NullPointerException with this message
        // rather than being returned.
        return Preconditions.checkNotNull(instance.provideWordsSearchResultPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
