/*
 * Binds MyEnglishInitialContract.UserActionListener to the MyEnglishInitialPresenter instance that
 * the dependency graph supplies, returning it unchanged.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishInitialContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishInitialPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class MyEnglishInitialModule {

  @Provides
  @PerChildFragment
  MyEnglishInitialContract.UserActionListener providesHomeInitialContainerContractPresenter(
      MyEnglishInitialPresenter presenter) {
    return presenter;
  }

}
