/*
 * Binds the contract's UserActionListener to AdditionalContactPresenter, so a request for the
 * listener returns the presenter the graph built, shared within one fragment-scoped component.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.presentation.lessondetails.AdditionalContactInfoContract;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.AdditionalContactPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Provides;

@dagger.Module
public class AdditionalContactModule {

    @PerFragment @Provides
    AdditionalContactInfoContract.UserActionListener providesAdditionalContactPresenter(
            AdditionalContactPresenter presenter) {
        return presenter;
    }
}
