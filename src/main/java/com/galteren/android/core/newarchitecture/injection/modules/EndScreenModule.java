/*
 * Binds four end-screen contracts to concrete classes for a Dagger graph: each method takes the
 * implementation the graph already builds and returns that same object typed as its interface, so
 * callers depend only on DialogLineUseCase, LineWordsUseCase, UserLevelUseCase and
 * EndScreenContract.ActionListener. Every binding here is marked @PerActivity.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogLineUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DialogLineUseCaseImpl;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.LineWordsUseCaseImpl;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenContract;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenPresenter;

import dagger.Provides;

@dagger.Module
public class EndScreenModule {

  /**
   * The methods are package-private, so only code in this package, such as the matching factories,
   * can call them.
   */
  @PerActivity
  @Provides
  DialogLineUseCase provideLineUseCase(DialogLineUseCaseImpl useCase) {
    return useCase;
  }

  @PerActivity
  @Provides
  EndScreenContract.ActionListener providesEndScreenPresenter(EndScreenPresenter presenter) {
    return presenter;
  }

  @PerActivity
  @Provides
  LineWordsUseCase provideLineWordsUseCase(LineWordsUseCaseImpl lineWordsUseCase) {
    return lineWordsUseCase;
  }
  /**
   * FixedEndScreenModule binds LineWordsUseCase as well, so a component that installed both
   * modules would hold two bindings for one key.
   */
  @PerActivity
  @Provides
  UserLevelUseCase provideUserLevelUseCase(UserLevel userLevel) {
    return userLevel;
  }
}
