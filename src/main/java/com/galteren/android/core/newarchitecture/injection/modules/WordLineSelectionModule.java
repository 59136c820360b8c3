/*
 * Maps three contracts used by the word line selection screen onto concrete classes: the selection
 * notifier, the user level use case and the presenter acting as action listener. Each method
 * returns its injected argument unchanged. @PerFragment makes a component of that scope keep a
 * single instance of each for its lifetime.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WordLineSelectionNotifier;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.WordLineSelectionNotifierImpl;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionPresenter;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.WordLineSelectionContract;

import dagger.Provides;

@dagger.Module
public class WordLineSelectionModule {

  @Provides
  @PerFragment
  WordLineSelectionNotifier provideWordLineSelectionNotifier(
      WordLineSelectionNotifierImpl wordLineSelectionNotifierImpl) {
    // Returning the argument directly means the notifier contract and
    // WordLineSelectionNotifierImpl resolve to the same object within the scope.
    return wordLineSelectionNotifierImpl;
  }

  @Provides
  @PerFragment
  UserLevelUseCase provideUserLevelUseCase(UserLevel userLevel) {
    return userLevel;
  }

  @Provides
  @PerFragment
  WordLineSelectionContract.ActionListener provideWordLineSelectionPresenter(
      WordLineSelectionPresenter wordLineSelectionPresenter) {
    // The presenter is exposed only through the ActionListener contract, so consumers cannot
    // depend on its concrete type through this binding.
    return wordLineSelectionPresenter;
  }
}
