/*
 * Child graph that fills the fixed-item end screen activity's injected members, using bindings
 * from its module and from every enclosing graph.
 */
package com.galteren.android.core.newarchitecture.injection.components;

import com.galteren.android.core.newarchitecture.injection.modules.FixedEndScreenModule;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed.FixedItemEndScreenActivity;

import dagger.Subcomponent;

@Subcomponent(modules = FixedEndScreenModule.class)
public interface FixedEndScreenComponent {
    void inject(FixedItemEndScreenActivity fixedItemEndScreenActivity);
}
