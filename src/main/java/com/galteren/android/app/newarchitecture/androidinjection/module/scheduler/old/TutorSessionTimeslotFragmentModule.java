/*
 * Exposes MoreInfo as the MoreInfoUseCase implementation, with one instance for each
 * fragment-scoped component.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.old;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfo;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfoUseCase;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class TutorSessionTimeslotFragmentModule {

    /**
     * Returns its argument as is, so MoreInfo must itself be available from the graph wherever
     * this module is installed.
     */
    @Provides
    @PerFragment
    MoreInfoUseCase providesMoreInfUseCase(MoreInfo moreInfo) {
        return moreInfo;
    }
}
