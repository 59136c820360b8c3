/*
 * Innermost child graph under the dynamic end screen: it injects the next-dialog fragment with its
 * own module's bindings plus those of the end-screen, activity and root graphs.
 */
package com.galteren.android.core.newarchitecture.injection.components;

import com.galteren.android.core.newarchitecture.injection.modules.NextDialogActivityModule;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta.NextDialogActivityFragment;

import dagger.Subcomponent;

@Subcomponent(modules = NextDialogActivityModule.class)
public interface NextDialogActivityComponent {
    void inject(NextDialogActivityFragment nextDialogActivityFragment);
}
