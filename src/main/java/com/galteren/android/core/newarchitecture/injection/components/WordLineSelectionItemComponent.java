/*
 * Deepest graph in the start-screen chain; it injects the item fragment from its module plus the
 * selection, start-screen, activity and root bindings.
 */
package com.galteren.android.core.newarchitecture.injection.components;

import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionItemModule;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionItemFragment;

import dagger.Subcomponent;

@Subcomponent(modules = WordLineSelectionItemModule.class)
public interface WordLineSelectionItemComponent {
    void inject(WordLineSelectionItemFragment piece);
}
