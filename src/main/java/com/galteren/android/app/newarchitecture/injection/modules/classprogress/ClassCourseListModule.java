/*
 * Collects the bindings for the class course list child fragment: each method maps a use case,
 * helper or presenter interface to its concrete class, which Dagger constructs and passes in as
 * the parameter. Every binding carries the @PerChildFragment scope, so within one component of
 * that scope each interface resolves to a single shared instance. As a result, the presenter and
 * use cases injected together see the same objects. None of the methods do any work beyond
 * returning their argument.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassCoursesProvider;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassCoursesProviderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.VocabPlacementTestDataHelperImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.VocabPlacementTestDataHelper;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VBClassCourseSettingImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VBClassCourseSettingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCaseImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabProgressTestUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabProgressTestUseCaseImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.progresstest.VPTClassCourseListProviderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.progresstest.VPTClassCourseListProviderUseCaseImpl;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassCourseListContract;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassCourseListPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Provides;

@dagger.Module
public class ClassCourseListModule {

    /**
     * Returning the argument unchanged is the whole binding, so swapping in another implementation
     * means changing only the parameter type here.
     */
    @PerChildFragment
    @Provides
    ClassCoursesProviderUseCase provideClassCourseProviderUseCase(
            ClassCoursesProvider useCase) {
        return useCase;
    }

    @PerChildFragment
    @Provides
    VPTClassCourseListProviderUseCase provideVPTClassCourseListProvider(
            VPTClassCourseListProviderUseCaseImpl useCaseImpl) {
        return useCaseImpl;
    }

    @PerChildFragment
    @Provides
    VBClassCourseSettingUseCase provideVbClassCourseSettingUseCase(
            VBClassCourseSettingImpl useCaseImpl) {
        return useCaseImpl;
    }

    /**
     * VocabBuilderTrackingInteractor is the implementation behind the tracking use case, and any
     * class injecting VocabBuilderTrackingUseCase in this scope receives it.
     */
    @PerChildFragment
    @Provides
    VocabBuilderTrackingUseCase provideVocabBuidlerTrackingUseCase(
            VocabBuilderTrackingInteractor useCaseImpl) {
        return useCaseImpl;
    }

    @PerChildFragment
    @Provides
    VocabBuilderUseCase provideVocabBuilderUseCase(VocabBuilderUseCaseImpl useCaseImpl) {
        return useCaseImpl;
    }

    @PerChildFragment
    @Provides
    VocabProgressTestUseCase provideVocabProgressTestUseCase(
            VocabProgressTestUseCaseImpl useCaseImpl) {
        return useCaseImpl;
    }

    /**
     * ClassCourseListPresenter is exposed only as ClassCourseListContract.ActionListener, so the
     * view depends on the contract rather than on the concrete presenter.
     */
    @PerChildFragment
    @Provides
    ClassCourseListContract.ActionListener providesPresenter(
            ClassCourseListPresenter vocabBuilderListPresenter) {
        return vocabBuilderListPresenter;
    }

    /**
     * Maps the VocabPlacementTestDataHelper contract to VocabPlacementTestDataHelperImpl, sharing
     * one helper per child-fragment scope.
     */
    @PerChildFragment
    @Provides
    VocabPlacementTestDataHelper providesVocabDataHelper(
            VocabPlacementTestDataHelperImpl dataHelper) {
        return dataHelper;
    }
}
