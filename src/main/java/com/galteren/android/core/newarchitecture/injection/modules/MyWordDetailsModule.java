/*
 * Binds the word-details screen's contracts for a Dagger graph: the graph-built
 * MyWordDetailsPresenter is returned as MyWordDetailsContract.ActionListener, and the
 * WordCardDetailsPlayer as WordCardDetailsPlayerUseCase. Both bindings are marked @PerFragment
 * rather than the @PerActivity used by the end-screen modules.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.WordCardDetailsPlayerUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.implementations.WordCardDetailsPlayer;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsContract;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsPresenter;

import dagger.Provides;

@dagger.Module
public class MyWordDetailsModule {

  @PerFragment
  @Provides
  MyWordDetailsContract.ActionListener providesMyWordsPresenter(MyWordDetailsPresenter presenter) {
    return presenter;
  }

  @PerFragment
  @Provides
  WordCardDetailsPlayerUseCase providesWordCardDetailsPlayer(WordCardDetailsPlayer player) {
    return player;
  }
}
