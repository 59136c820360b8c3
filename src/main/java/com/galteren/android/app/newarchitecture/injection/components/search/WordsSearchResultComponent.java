/*
 * Declares a fragment-scoped Dagger subcomponent, created through SearchResultComponent.plus, that
 * injects the words search result fragment using WordsSearchResultModule and the parent's
 * bindings.
 */
package com.galteren.android.app.newarchitecture.injection.components.search;

import com.galteren.android.app.newarchitecture.injection.modules.search.WordsSearchResultModule;
import com.galteren.android.app.newarchitecture.presentation.search.words.WordsSearchResultFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = {WordsSearchResultModule.class})
public interface WordsSearchResultComponent {

  void inject(WordsSearchResultFragment wordsSearchResultFragment);
}
