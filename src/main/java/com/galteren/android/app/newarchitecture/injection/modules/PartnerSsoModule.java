/*
 * Binds PartnerSsoContract.UserActionListener to the injected PartnerSsoPresenter, one instance
 * per @PerActivity component, by returning the presenter unchanged.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.presentation.sso.PartnerSsoContract;
import com.galteren.android.app.newarchitecture.presentation.sso.PartnerSsoPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Provides;

@dagger.Module
public class PartnerSsoModule {

  @PerActivity
  @Provides
  PartnerSsoContract.UserActionListener providesWelcomePresenter(PartnerSsoPresenter presenter) {
    return presenter;
  }


}
