/*
 * Child graph for the dynamic end screen. It injects that activity from the end-screen module and
 * opens a further child graph for the next-dialog fragment, which can also see these bindings.
 */
package com.galteren.android.core.newarchitecture.injection.components;

import com.galteren.android.core.newarchitecture.injection.modules.EndScreenModule;
import com.galteren.android.core.newarchitecture.injection.modules.NextDialogActivityModule;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenActivity;

import dagger.Subcomponent;

@Subcomponent(modules = EndScreenModule.class)
public interface EndScreenComponent {
    void inject(EndScreenActivity piece);
    NextDialogActivityComponent plus(NextDialogActivityModule nextDialogActivityModule);
}
