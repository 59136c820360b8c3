/*
 * Binds the vocab placement test's ActionListener contract to VocabPlacementTestPresenter for
 * Dagger, scoped per fragment; the provider method returns the presenter it receives unchanged.
 */
package com.galteren.android.app.newarchitecture.injection.modules.vpt;

import com.galteren.android.app.newarchitecture.presentation.vpt.VocabPlacementTestContract;
import com.galteren.android.app.newarchitecture.presentation.vpt.VocabPlacementTestPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Provides;

@dagger.Module
public class VocabPlacementTestModule {

    @PerFragment
    @Provides
    VocabPlacementTestContract.ActionListener providesVocabPlacementTestPresenteer(VocabPlacementTestPresenter presenter) {
        return presenter;
    }
}
