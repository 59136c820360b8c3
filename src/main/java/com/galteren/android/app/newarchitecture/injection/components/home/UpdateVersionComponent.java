/*
 * Fragment-scoped Dagger subcomponent, obtained from HomeComponent.plus, that injects the
 * update-version dialog fragment using UpdateVersionModule and the bindings inherited from the
 * home component.
 */
package com.galteren.android.app.newarchitecture.injection.components.home;

import com.galteren.android.app.newarchitecture.injection.modules.UpdateVersionModule;
import com.galteren.android.app.newarchitecture.presentation.dialog.UpdateVersionDialogFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment @Subcomponent(modules = UpdateVersionModule.class)
public interface UpdateVersionComponent {
    void inject (UpdateVersionDialogFragment updateVersionDialogFragment);
}
