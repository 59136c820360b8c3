/*
 * Declares the bindings for the lesson scheduler screen. Each method takes a concrete object
 * supplied by the graph and returns it unchanged under an interface type, so consumers depend on
 * the contract rather than the implementation. Every binding carries PerActivity, so within one
 * component of that scope the same object is reused for each request of the interface. The
 * activity itself becomes the scheduler View, and the presenter, scheduler use case, date
 * formatter, network helper, more-info use case and contact validation status are bound the same
 * way.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.NetworkHelper;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfo;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.LessonContactValidationStatus;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.LessonContactValidationStatusImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCaseImpl;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerActivity;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DateTimeFormatter;

import dagger.Provides;

@dagger.Module
public class LessonSchedulerModule {

    @Provides
    @PerActivity
    public LessonSchedulerContract.View provideLessonSchedulerView(LessonSchedulerActivity activity) {
        return activity;
    }

    @Provides
    @PerActivity
    public LessonSchedulerContract.UserActionListener provideLessonSchedulerPresenter(LessonSchedulerPresenter presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    public SchedulerUseCase provideSchedulerUseCase(SchedulerUseCaseImpl schedulerUseCaseImpl) {
        return schedulerUseCaseImpl;
    }

    @Provides
    @PerActivity
    DateTimeFormatterUseCase providesDateTimeFormatterUseCase(DateTimeFormatter formatterUseCaseImpl) {
        return formatterUseCaseImpl;
    }

    @Provides
    @PerActivity
    NetworkHelperUseCase providesNetworkHelper(NetworkHelper networkHelper) {
        return networkHelper;
    }

    @Provides
    @PerActivity
    MoreInfoUseCase providesMoreInfUseCase(MoreInfo moreInfoUseCase) {
        return moreInfoUseCase;
    }

    @Provides
    @PerActivity
    LessonContactValidationStatus provideLessonContactValidationStatus(LessonContactValidationStatusImpl presenter) {
        return presenter;
    }
}
