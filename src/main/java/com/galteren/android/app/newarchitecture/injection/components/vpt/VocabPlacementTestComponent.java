/*
 * Activity-scoped Dagger subcomponent that injects a VocabPlacementTestFragment from four modules:
 * VocabPlacementTestModule, ProgressModule, AccountModule and ContentModule.
 */
package com.galteren.android.app.newarchitecture.injection.components.vpt;

import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.ContentModule;
import com.galteren.android.app.newarchitecture.injection.modules.ProgressModule;
import com.galteren.android.app.newarchitecture.injection.modules.vpt.VocabPlacementTestModule;
import com.galteren.android.app.newarchitecture.presentation.vpt.VocabPlacementTestFragment;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Subcomponent;

/**
 * AccountModule's PerActivity providers match this scope, so each instance of this component
 * builds at most one of each account use case and reuses it for later requests.
 */
@PerActivity
@Subcomponent(modules = {
        VocabPlacementTestModule.class,
        ProgressModule.class,
        AccountModule.class,
        ContentModule.class
})
public interface VocabPlacementTestComponent {
    void inject(VocabPlacementTestFragment fragment);
}
