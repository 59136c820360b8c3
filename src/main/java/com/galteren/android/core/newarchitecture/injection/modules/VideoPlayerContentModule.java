/*
 * Binds the DialogLineUseCase and LineWordsUseCase contracts to their Impl classes. Each method
 * returns the injected implementation unchanged. Both bindings carry @PerActivity, so a component
 * of that scope keeps one instance of each for its lifetime instead of creating one per request.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogLineUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DialogLineUseCaseImpl;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.LineWordsUseCaseImpl;

import dagger.Provides;

@dagger.Module
public class VideoPlayerContentModule {
  @Provides
  @PerActivity
  DialogLineUseCase provideLineUseCase(DialogLineUseCaseImpl dialogLineUseCaseImpl) {
    // Returns the argument as is, so consumers of the contract receive the exact Impl object
    // Dagger built.
    return dialogLineUseCaseImpl;
  }

  @Provides
  @PerActivity
  LineWordsUseCase provideLineWordsUseCase(LineWordsUseCaseImpl lineWordsUseCaseImpl) {
    return lineWordsUseCaseImpl;
  }
}
