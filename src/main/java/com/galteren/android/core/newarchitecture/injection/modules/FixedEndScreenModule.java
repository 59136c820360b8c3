/*
 * Binds the fixed-item end screen's contracts to concrete classes: each method receives an
 * implementation built by the graph and returns that same object as its interface, covering
 * DialogActivityUseCase, LineWordsUseCase, AppRatingUseCase and
 * FixedItemEndScreenContract.ActionListener. All four are marked @PerActivity and are
 * package-private, so only code in this package can call them directly.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.AppRatingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogActivityUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.AppRatingUseCaseImpl;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DialogActivityUseCaseImpl;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.LineWordsUseCaseImpl;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed.FixedItemEndScreenContract;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed.FixedItemEndScreenPresenter;

import dagger.Provides;

@dagger.Module
public class FixedEndScreenModule {

  @PerActivity
  @Provides
  DialogActivityUseCase provideDialogActivityUseCase(DialogActivityUseCaseImpl useCase) {
    return useCase;
  }

  /**
   * EndScreenModule also binds LineWordsUseCase to LineWordsUseCaseImpl; the two modules cannot
   * both be installed in one component without a duplicate binding.
   */
  @PerActivity
  @Provides
  LineWordsUseCase provideLineWordsUseCase(LineWordsUseCaseImpl lineWordsUseCase) {
    return lineWordsUseCase;
  }

  @PerActivity
  @Provides
  AppRatingUseCase provideAppRatingUseCase(AppRatingUseCaseImpl useCase) {
    return useCase;
  }

  @PerActivity
  @Provides
  FixedItemEndScreenContract.ActionListener provideFixedItemEndScreenPresenter(
      FixedItemEndScreenPresenter fixedItemEndScreenPresenter) {
    return fixedItemEndScreenPresenter;
  }

}
