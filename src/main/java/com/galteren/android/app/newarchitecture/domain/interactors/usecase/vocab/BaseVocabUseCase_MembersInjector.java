/*
 * Sets two injected fields on an existing BaseVocabUseCase by direct field assignment, so it works
 * on an object built elsewhere. injectMembers resolves the account repository provider first and
 * the vocab builder use case provider second. The static inject methods let callers set each field
 * on its own.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab;

import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseVocabUseCase_MembersInjector implements MembersInjector<BaseVocabUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider;

  public BaseVocabUseCase_MembersInjector(Provider<AccountRepository> accountRepositoryProvider,
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.vocabBuilderUseCaseProvider = vocabBuilderUseCaseProvider;
  }

  public static MembersInjector<BaseVocabUseCase> create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider) {
    return new BaseVocabUseCase_MembersInjector(accountRepositoryProvider, vocabBuilderUseCaseProvider);
  }

  @Override
  public void injectMembers(BaseVocabUseCase instance) {
    // Every injectMembers call resolves both providers again, so repeated calls may assign new
    // values.
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectVocabBuilderUseCase(instance, vocabBuilderUseCaseProvider.get());
  }

  public static void injectAccountRepository(BaseVocabUseCase instance,
      AccountRepository accountRepository) {
    // Writes the field directly, so the field must be visible to this package rather than private.
    instance.accountRepository = accountRepository;
  }

  public static void injectVocabBuilderUseCase(BaseVocabUseCase instance,
      VocabBuilderUseCase vocabBuilderUseCase) {
    instance.vocabBuilderUseCase = vocabBuilderUseCase;
  }
}
