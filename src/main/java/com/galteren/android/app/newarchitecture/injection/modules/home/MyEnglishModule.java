/*
 * Maps three MyEnglish interfaces to concrete objects that the dependency graph supplies, and
 * returns each argument unchanged as the wider type. All three bindings are @PerFragment, so
 * within one component of that scope each is created at most once.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.OldMyEnglishNavigationUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.OldMyEnglishNavigation;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class MyEnglishModule {

  /**
   * Exposes the MyEnglishFragment itself as the contract view, so the presenter side talks to the
   * fragment through MyEnglishContract.View.
   */
  @PerFragment
  @Provides
  MyEnglishContract.View providesMyEnglishView(MyEnglishFragment myEnglishFragment) {
    return myEnglishFragment;
  }

  /**
   * MyEnglishPresenter fills the listener role; consumers of the interface get the same scoped
   * instance.
   */
  @PerFragment
  @Provides
  MyEnglishContract.UserActionListener providesHomeInitialContainerContractPresenter(
      MyEnglishPresenter presenter) {
    return presenter;
  }

  /**
   * Lets code that depends on OldMyEnglishNavigationUseCase receive the concrete
   * OldMyEnglishNavigation.
   */
  @PerFragment
  @Provides
  OldMyEnglishNavigationUseCase providesOldMyEnglishNavigation(
      OldMyEnglishNavigation oldMyEnglishNavigation) {
    return oldMyEnglishNavigation;
  }

}
