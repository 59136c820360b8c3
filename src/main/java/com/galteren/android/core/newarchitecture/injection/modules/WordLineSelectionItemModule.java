/*
 * Dagger module that binds the selection item contract's ActionListener to
 * WordLineSelectionItemPresenter, an instance Dagger must build itself.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionItemPresenter;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.WordLineSelectionItemContract;

import dagger.Provides;

@dagger.Module
public class WordLineSelectionItemModule {

  /**
   * One presenter per word or line selection tab.
   */
  @Provides
  @PerChildFragment
  WordLineSelectionItemContract.ActionListener provideWordLineSelectionPresenter(
      WordLineSelectionItemPresenter presenter) {
    // Returns the injected presenter unchanged; the scope makes every injection in one such
    // component share it.
    return presenter;
  }
}
