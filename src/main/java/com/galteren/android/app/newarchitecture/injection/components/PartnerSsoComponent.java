/*
 * Activity-scoped subcomponent, created by ActivityComponent from a PartnerSsoModule, that injects
 * PartnerSsoActivity with that module and its parents' bindings.
 */
package com.galteren.android.app.newarchitecture.injection.components;

import com.galteren.android.app.newarchitecture.injection.modules.PartnerSsoModule;
import com.galteren.android.app.newarchitecture.presentation.sso.PartnerSsoActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = PartnerSsoModule.class)
public interface PartnerSsoComponent {
    void inject(PartnerSsoActivity partnerSsoActivity);
}
