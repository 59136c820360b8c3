/*
 * Binds the points-explanation presenter to its ActionListener contract and the DateTimeFormatter
 * class to DateTimeFormatterUseCase. Both methods return the injected object unchanged.
 * @PerFragment makes the component reuse each instance within one fragment-level graph.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DateTimeFormatter;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationContract;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationPresenter;

import dagger.Provides;

@dagger.Module
public class PointsExplanationModule {
    @PerFragment
    @Provides
    PointsExplanationContract.ActionListener providesPresenter(PointsExplanationPresenter pointsExplanationPresenter) {
        return pointsExplanationPresenter;
    }

    @PerFragment
    @Provides
    DateTimeFormatterUseCase provideDateTimeFormatterUseCase(DateTimeFormatter dateTimeFormatter) {
        return dateTimeFormatter;
    }
}
