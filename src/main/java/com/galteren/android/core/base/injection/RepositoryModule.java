/*
 * Maps each domain repository interface to its data-layer implementation for Dagger. Every
 * provider method takes the implementation as an injected parameter and returns it unchanged, and
 * @Singleton keeps one instance of each interface per component. The methods are package-private.
 * Factory classes in this package, such as RepositoryModule_ProvideConfigRepositoryFactory, call
 * them by name, so renaming a method or narrowing its visibility breaks those callers.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.repository.AccountDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.ChatDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.ClassDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.ConfigDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.ContentDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.DialogLineDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.OldEcManagerRepository;
import com.galteren.android.core.newarchitecture.data.repository.PaymentDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.PostOfficeDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.PreferenceDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.ProgressDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.TutorDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.UserSessionDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.VocabBuilderDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.VocabProgressTestDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.WordDataRepository;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ChatRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.DialogLineRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ManagersRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PaymentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabBuilderRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabProgressTestRepository;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class RepositoryModule {

  /**
   * The scope applies to the ConfigRepository binding; whether a ConfigDataRepository requested
   * directly is the same object depends on that class's own binding.
   */
  @Provides
  @Singleton
  ConfigRepository provideConfigRepository(ConfigDataRepository repository) {
    return repository;
  }

  @Provides
  @Singleton
  ContentRepository provideContentRepository(ContentDataRepository repository) {
    return repository;
  }

  @Provides
  @Singleton
  DialogLineRepository provideDialogLineRepository(DialogLineDataRepository repository) {
    return repository;
  }

  /**
   * The one binding here whose implementation is not a class named in the DataRepository pattern;
   * it maps ManagersRepository to OldEcManagerRepository.
   */
  @Provides
  @Singleton
  ManagersRepository provideManagersRepository(OldEcManagerRepository repository) {
    return repository;
  }

  @Provides
  @Singleton
  PaymentRepository providePaymentRepository(PaymentDataRepository repository) {
    return repository;
  }

  @Provides
  @Singleton
  PostOfficeRepository providePostOfficeRepository(PostOfficeDataRepository repository) {
    return repository;
  }

  @Provides
  @Singleton
  PreferenceRepository providePreferenceRepository(PreferenceDataRepository repository) {
    return repository;
  }

  @Provides
  @Singleton
  ProgressRepository provideProgressRepository(ProgressDataRepository repository) {
    return repository;
  }

  /**
   * Despite the method name, this binds AccountRepository to AccountDataRepository;
   * UserSessionRepository gets its own binding further down.
   */
  @Provides
  @Singleton
  AccountRepository provideSessionRepository(AccountDataRepository repository) {
    return repository;
  }

  @Provides
  @Singleton
  TutorRepository provideTutorRepository(TutorDataRepository repository) {
    return repository;
  }

  /**
   * Kept separate from the AccountRepository binding, so code asking for UserSessionRepository
   * receives a UserSessionDataRepository, not the account implementation.
   */
  @Provides
  @Singleton
  UserSessionRepository provideUserSessionRepository(UserSessionDataRepository repository) {
    return repository;
  }

  @Provides
  @Singleton
  VocabBuilderRepository provideVocabBuilderRepository(VocabBuilderDataRepository repository) {
    return repository;
  }

  @Provides
  @Singleton
  VocabProgressTestRepository provideVocabProgressTestRepository(
      VocabProgressTestDataRepository repository) {
    return repository;
  }

  /**
   * These last three use a provides prefix rather than provide, which does not change the binding,
   * because Dagger keys bindings on the return type and qualifiers, not on the method name.
   */
  @Provides
  @Singleton
  ChatRepository providesChatRepository(ChatDataRepository repository) {
    return repository;
  }

  @Provides
  @Singleton
  ClassRepository providesClassRepository(ClassDataRepository repository){
    return repository;
  }

  /**
   * Each interface appears only once in this module, because a second method returning the same
   * interface would be a duplicate binding, which Dagger rejects at build time.
   */
  @Provides
  @Singleton
  WordsRepository providesWordsRepository(WordDataRepository repository){return repository;}

}
