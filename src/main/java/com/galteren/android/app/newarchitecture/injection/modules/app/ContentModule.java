/*
 * Binds GetDialogListUseCase to the concrete GetDialogList class with the PerActivity scope
 * instead of Singleton, so each component of that scope holds its own instance.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse.GetDialogList;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.GetDialogListUseCase;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
@Deprecated
// obsolete content module
public class ContentModule {

    @PerActivity
    @Provides
    GetDialogListUseCase provideGetDialogListUseCase(GetDialogList getDialogList) {
        return getDialogList;
    }
}
