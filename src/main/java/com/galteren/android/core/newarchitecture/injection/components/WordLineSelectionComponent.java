/*
 * Middle of a three-level chain under the start screen: it injects the word-line selection
 * fragment and opens the item graph, which sees these bindings as well.
 */
package com.galteren.android.core.newarchitecture.injection.components;

import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionItemModule;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionModule;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionFragment;

import dagger.Subcomponent;

@Subcomponent(modules = WordLineSelectionModule.class)
public interface WordLineSelectionComponent {
    void inject(WordLineSelectionFragment piece);

    WordLineSelectionItemComponent plus(WordLineSelectionItemModule dialogWordLineSelectionItemModule);
}
