/*
 * Supplies activity-scoped bindings for two interfaces. TimeSlotRetriever is served by
 * TimeSlotHolder and MoreInfoUseCase by MoreInfo. Each method hands back its argument, so the
 * implementations must be bound elsewhere in the graph.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.old;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfo;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfoUseCase;
import com.galteren.android.app.newarchitecture.presentation.scheduler.TimeSlotHolder;
import com.galteren.android.app.newarchitecture.presentation.scheduler.TimeSlotRetriever;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
@Deprecated
public class TutorSessionTimeslotModule {

    @Provides
    @PerActivity
    @Deprecated
    TimeSlotRetriever provideTimeSlotRetriever(TimeSlotHolder timeSlotHolder) {
        return timeSlotHolder;
    }

    /**
     * Same shape as the retriever binding: MoreInfo is exposed as MoreInfoUseCase, with one result
     * per activity component.
     */
    @Provides
    @PerActivity
    MoreInfoUseCase providesMoreInfUseCase(MoreInfo moreInfo) {
        return moreInfo;
    }
}
