/*
 * Fills the field-injected dependencies of an existing VBClassCourseSettingImpl. injectMembers
 * takes one value from each of its four providers. It writes the two fields handled by
 * BaseVocabUseCase_MembersInjector first, then the two declared on this class. The static inject
 * helpers assign fields directly and are also called by VBClassCourseSettingImpl_Factory. Those
 * fields must therefore be reachable from this package.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab;

import com.galteren.android.app.newarchitecture.domain.mapper.VBClassCourseSettingModelMapper;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabBuilderRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VBClassCourseSettingImpl_MembersInjector implements MembersInjector<VBClassCourseSettingImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider;

  private final Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider;

  private final Provider<VBClassCourseSettingModelMapper> vbClassCourseSettingMapperProvider;

  /**
   * Keeps the providers and not their values, so every injectMembers call obtains fresh results
   * from them.
   */
  public VBClassCourseSettingImpl_MembersInjector(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider,
      Provider<VBClassCourseSettingModelMapper> vbClassCourseSettingMapperProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.vocabBuilderUseCaseProvider = vocabBuilderUseCaseProvider;
    this.vocabBuilderRepositoryProvider = vocabBuilderRepositoryProvider;
    this.vbClassCourseSettingMapperProvider = vbClassCourseSettingMapperProvider;
  }

  public static MembersInjector<VBClassCourseSettingImpl> create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider,
      Provider<VBClassCourseSettingModelMapper> vbClassCourseSettingMapperProvider) {
    return new VBClassCourseSettingImpl_MembersInjector(accountRepositoryProvider, vocabBuilderUseCaseProvider, vocabBuilderRepositoryProvider, vbClassCourseSettingMapperProvider);
  }

  /**
   * Calling this again on the same object asks every provider again and overwrites all four fields
   * with whatever they now return.
   */
  @Override
  public void injectMembers(VBClassCourseSettingImpl instance) {
    BaseVocabUseCase_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
    BaseVocabUseCase_MembersInjector.injectVocabBuilderUseCase(instance, vocabBuilderUseCaseProvider.get());
    injectVocabBuilderRepository(instance, vocabBuilderRepositoryProvider.get());
    injectVbClassCourseSettingMapper(instance, vbClassCourseSettingMapperProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null argument simply leaves the field null.
   */
  public static void injectVocabBuilderRepository(VBClassCourseSettingImpl instance,
      VocabBuilderRepository vocabBuilderRepository) {
    instance.vocabBuilderRepository = vocabBuilderRepository;
  }

  /**
   * Same direct write as above, for the mapper field; the factory calls it as the last injection
   * step.
   */
  public static void injectVbClassCourseSettingMapper(VBClassCourseSettingImpl instance,
      VBClassCourseSettingModelMapper vbClassCourseSettingMapper) {
    instance.vbClassCourseSettingMapper = vbClassCourseSettingMapper;
  }
}
