/*
 * Declares the activity-scoped Dagger subcomponent that injects the offer page fragment, combining
 * OfferPageModule with the shared progress, account and content modules. Bindings scoped
 * @PerActivity live as long as one instance of this component.
 */
package com.galteren.android.app.newarchitecture.injection.components.offer;

import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.ContentModule;
import com.galteren.android.app.newarchitecture.injection.modules.ProgressModule;
import com.galteren.android.app.newarchitecture.injection.modules.offer.OfferPageModule;
import com.galteren.android.app.newarchitecture.presentation.offer.OfferPageFragment;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = {
    OfferPageModule.class,
    ProgressModule.class,
    AccountModule.class,
    ContentModule.class
})
public interface OfferPageComponent {

  // The fragment's injected fields stay unset until this is called.
  void inject(OfferPageFragment mOfferPageFragment);
}
