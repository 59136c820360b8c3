/*
 * Fills the four injected fields of an already constructed VPTClassCourseListProviderUseCaseImpl.
 * Two fields belong to the base vocab use case and are delegated to its members injector, and two
 * are set here by static setters that the factory also calls. injectMembers fetches each value
 * from its Provider at call time.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.progresstest;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.BaseVocabUseCase_MembersInjector;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabProgressTestRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Covers field injection only, so objects built by the plain constructor need injectMembers before
 * use.
 */
public final class VPTClassCourseListProviderUseCaseImpl_MembersInjector implements MembersInjector<VPTClassCourseListProviderUseCaseImpl> {

    /**
     * The first two providers feed base-class fields and the last two feed fields declared on the
     * use case itself.
     */
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider;
    private final Provider<VocabProgressTestRepository> vocabProgressTestRepositoryProvider;
    private final Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider;

    public VPTClassCourseListProviderUseCaseImpl_MembersInjector(Provider<AccountRepository> accountRepositoryProvider, Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider, Provider<VocabProgressTestRepository> vocabProgressTestRepositoryProvider, Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.vocabBuilderUseCaseProvider = vocabBuilderUseCaseProvider;
        this.vocabProgressTestRepositoryProvider = vocabProgressTestRepositoryProvider;
        this.dateTimeFormatterUseCaseProvider = dateTimeFormatterUseCaseProvider;
    }

    /**
     * Returns a new injector around the given providers and calls none of them.
     */
    public static MembersInjector<VPTClassCourseListProviderUseCaseImpl> create(Provider<AccountRepository> accountRepositoryProvider, Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider, Provider<VocabProgressTestRepository> vocabProgressTestRepositoryProvider, Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider) {
        return new VPTClassCourseListProviderUseCaseImpl_MembersInjector(accountRepositoryProvider, vocabBuilderUseCaseProvider, vocabProgressTestRepositoryProvider, dateTimeFormatterUseCaseProvider);
    }

    @Override
    public void injectMembers(VPTClassCourseListProviderUseCaseImpl instance) {
        // The base-class fields are written first, in the same order the factory uses.
        BaseVocabUseCase_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
        BaseVocabUseCase_MembersInjector.injectVocabBuilderUseCase(instance, vocabBuilderUseCaseProvider.get());
        injectVocabProgressTestRepository(instance, vocabProgressTestRepositoryProvider.get());
        injectDateTimeFormatterUseCase(instance, dateTimeFormatterUseCaseProvider.get());
    }

    /**
     * Assigns the field directly from outside the class, which requires it to be non-private and
     * in the same package.
     */
    public static void injectVocabProgressTestRepository(VPTClassCourseListProviderUseCaseImpl instance, VocabProgressTestRepository vocabProgressTestRepository) {
        instance.vocabProgressTestRepository = vocabProgressTestRepository;
    }

    /**
     * Performs a plain field write and no check, so a null argument is stored as null.
     */
    public static void injectDateTimeFormatterUseCase(VPTClassCourseListProviderUseCaseImpl instance, DateTimeFormatterUseCase dateTimeFormatterUseCase) {
        instance.dateTimeFormatterUseCase = dateTimeFormatterUseCase;
    }
}
