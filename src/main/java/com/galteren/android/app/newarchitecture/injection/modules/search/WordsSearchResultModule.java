/*
 * Binds three interfaces used by the words search result screen to concrete classes: each method
 * returns its argument unchanged, so asking for UserLevelUseCase, SearchWordsUseCase or the
 * ActionListener yields UserLevel, SearchWordsImpl or WordsSearchResultPresenter. The PerFragment
 * scope caches each binding once per scoped component.
 */
package com.galteren.android.app.newarchitecture.injection.modules.search;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchWordsImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchWordsUseCase;
import com.galteren.android.app.newarchitecture.presentation.search.words.WordsSearchResultContract;
import com.galteren.android.app.newarchitecture.presentation.search.words.WordsSearchResultPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel;

import dagger.Provides;

@dagger.Module
public class WordsSearchResultModule {

    @PerFragment
    @Provides
    UserLevelUseCase provideUserLevelUseCase(UserLevel userLevel) {
        return userLevel;
    }

    @PerFragment
    @Provides
    SearchWordsUseCase provideSearchWordsUseCase(SearchWordsImpl searchWordsUseCase) {
        return searchWordsUseCase;
    }

    /**
     * Callers depend on the ActionListener contract, so only this method ties them to
     * WordsSearchResultPresenter.
     */
    @PerFragment
    @Provides
    WordsSearchResultContract.ActionListener provideWordsSearchResultPresenter(WordsSearchResultPresenter presenter) {
        return presenter;
    }

}
