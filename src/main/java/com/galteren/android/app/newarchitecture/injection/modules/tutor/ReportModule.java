/*
 * Binds each interface the report screen asks for to a concrete class the graph already knows how
 * to build, so callers depend on contracts while Dagger picks the implementation. Every method
 * simply returns its argument, so the behaviour lives in the concrete classes. All bindings carry
 * the PerActivity scope, so a component with that scope hands out one shared instance of each for
 * as long as that component lives. ReportActivity must itself be bound in that component for the
 * view binding to resolve.
 */
package com.galteren.android.app.newarchitecture.injection.modules.tutor;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.QuestionsUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportContentObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportRatingUpdateUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportTutorSessionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.NetworkHelper;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor.QuestionRetriever;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor.ReportContentObservable;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor.ReportLoader;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor.ReportRatingUpdateObservable;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor.ReportTutorSession;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportActivity;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportContract;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Has no fields and no constructor arguments, so Dagger can create the module itself when a
 * component is not given one.
 */
@Module
public class ReportModule {
    //PRESENTER
    @Provides
    @PerActivity
    ReportContract.UserActionListener providesReportPresenter(ReportPresenter presenter) {
        // Exposing the presenter only as UserActionListener keeps screen code from reaching
        // presenter members outside the contract.
        return presenter;
    }

    //VIEW
    @Provides
    @PerActivity
    ReportContract.View providesReportView(ReportActivity activity) {
        // The activity is handed back as the view, so whatever injects ReportContract.View talks
        // to that same activity object.
        return activity;
    }

    //DOMAIN LAYER
    @Provides
    @PerActivity
    ReportTutorSessionUseCase providesReportTutorSessionUseCase(ReportTutorSession reportTutorSession) {
        // Each domain binding below follows the same pattern: the contract type is the return type
        // and the tutor or generic implementation is the argument.
        return reportTutorSession;
    }

    @Provides
    @PerActivity
    ReportUseCase providesReportUseCase(ReportLoader reportLoader) {
        return reportLoader;
    }

    @Provides
    @PerActivity
    ReportRatingUpdateUseCase providesReportRatingUpdateUseCase(ReportRatingUpdateObservable reportRatingObservable) {
        return reportRatingObservable;
    }

    @Provides
    @PerActivity
    ReportContentObservableUseCase providesReportContentObservableUseCase(ReportContentObservable reportContentObservable) {
        return reportContentObservable;
    }

    @Provides
    @PerActivity
    NetworkHelperUseCase providesNetworkHelperUseCase(NetworkHelper networkHelper) {
        return networkHelper;
    }

    @Provides
    @PerActivity
    QuestionsUseCase providesQuestionUseCase(QuestionRetriever questionRetriever) {
        return questionRetriever;
    }
}
