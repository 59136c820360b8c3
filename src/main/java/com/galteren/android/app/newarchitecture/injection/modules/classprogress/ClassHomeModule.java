/*
 * Binds each contract used by the class home screen to its implementation: the account class group
 * interactor, the goal progress, leaderboard and date range use cases, and the ClassHome presenter
 * as its ActionListener. Every method is an identity mapping that returns its injected argument as
 * the interface type. All five bindings carry @PerChildFragment, so within one child-fragment
 * component each interface resolves to a single cached instance that every consumer there shares.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.AccountClassGroupInteractorImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassGoalProgressUseCaseImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassLeaderBoardUseCaseImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassProgressDateRangeUseCaseImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountClassGroupInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassGoalProgressUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassLeaderBoardUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressDateRangeUseCase;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassHomeContract;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassHomePresenter;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Dependency Injection Module for the class home, scoped per child fragment
 * It provides implementation of ClassProgressDateRangeUseCase, ClassGoalProgressUseCase, ClassLeaderBoardUseCase,
 * AccountClassGroupInteractor and action listener of ClassHome type
 */
@Module
public class ClassHomeModule {
    /**
     * Changing the parameter type here changes which implementation every consumer of
     * AccountClassGroupInteractor receives.
     */
    @PerChildFragment
    @Provides
    AccountClassGroupInteractor providesAccountClassGroupInteractor(final AccountClassGroupInteractorImpl accountClassGroupInteractorImpl) {
        return accountClassGroupInteractorImpl;
    }

    /**
     * ClassGoalProgressUseCaseImpl must itself be constructible by the graph, since it arrives as
     * a parameter rather than being built here.
     */
    @PerChildFragment
    @Provides
    ClassGoalProgressUseCase providesClassGoalProgressUseCase(final ClassGoalProgressUseCaseImpl classGoalProgressUseCase) {
        return classGoalProgressUseCase;
    }

    /**
     * The injector creates the implementation; this method only narrows its type to
     * ClassLeaderBoardUseCase.
     */
    @PerChildFragment
    @Provides
    ClassLeaderBoardUseCase providesClassLeaderBoardUseCase(final ClassLeaderBoardUseCaseImpl classLeaderBoardUseCase) {
        return classLeaderBoardUseCase;
    }

    /**
     * Scoped like the others, so the date range use case is shared within a child-fragment
     * component rather than recreated at each injection site.
     */
    @PerChildFragment
    @Provides
    ClassProgressDateRangeUseCase providesClassProgressDateRangeUseCase(final ClassProgressDateRangeUseCaseImpl classProgressDateRangeUseCase) {
        return classProgressDateRangeUseCase;
    }

    /**
     * Exposes ClassHomePresenter only through ClassHomeContract.ActionListener, so consumers see
     * the contract's methods and not the presenter class.
     */
    @PerChildFragment
    @Provides
    ClassHomeContract.ActionListener providesPresenter(final ClassHomePresenter classHomePresenter) {
        return classHomePresenter;
    }
}
