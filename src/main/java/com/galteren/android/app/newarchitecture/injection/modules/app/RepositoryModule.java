/*
 * Binds each domain-layer repository interface, plus one chat service interface, to a concrete
 * class for Dagger. Every @Provides method receives the implementation as a parameter, which
 * Dagger must be able to construct or obtain elsewhere, and returns that same object typed as the
 * interface. The module holds no fields. Its package-private methods are called by the
 * RepositoryModule_Provide...Factory classes in this package, which first resolve the argument
 * from a Provider and then null-check the return value.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.QuickBloxChatService;
import com.galteren.android.core.newarchitecture.data.repository.AccountDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.ChatDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.ClassDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.ConfigDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.ContentDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.DialogLineDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.InAppPurchaseReceiptDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.OldEcManagerRepository;
import com.galteren.android.core.newarchitecture.data.repository.PaymentDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.PostOfficeDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.PreferenceDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.ProgressDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.QuizDataRepository;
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
import com.galteren.android.core.newarchitecture.domain.repository.InAppPurchaseReceiptRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ManagersRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PaymentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;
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
   * Returning the parameter itself makes ConfigRepository and ConfigDataRepository resolve to the
   * same object. No wrapper or copy is made. The other methods in this module follow the same
   * pattern.
   */
  @Provides @Singleton
  ConfigRepository provideConfigRepository(ConfigDataRepository repository) {
    return repository;
  }

  @Provides @Singleton
  ContentRepository provideContentRepository(ContentDataRepository repository) {
    return repository;
  }

  @Provides @Singleton
  DialogLineRepository provideDialogLineRepository(DialogLineDataRepository repository) {
    return repository;
  }

  @Provides @Singleton
  InAppPurchaseReceiptRepository provideInAppPurchaseReceiptRepository(
      InAppPurchaseReceiptDataRepository repository) {
    return repository;
  }

  /**
   * The implementation class name here does not follow the XxxDataRepository pattern of the other
   * bindings. When tracing what backs ManagersRepository, this is the line that decides it.
   */
  @Provides @Singleton
  ManagersRepository provideManagersRepository(OldEcManagerRepository repository) {
    return repository;
  }

  @Provides @Singleton
  PaymentRepository providePaymentRepository(PaymentDataRepository repository) {
    return repository;
  }

  @Provides @Singleton
  PostOfficeRepository providePostOfficeRepository(PostOfficeDataRepository repository) {
    return repository;
  }

  @Provides @Singleton
  PreferenceRepository providePreferenceRepository(PreferenceDataRepository repository) {
    return repository;
  }

  @Provides @Singleton
  ProgressRepository provideProgressRepository(ProgressDataRepository repository) {
    return repository;
  }

  /**
   * Despite the method name, this binds AccountRepository to AccountDataRepository.
   * UserSessionRepository is bound separately by the next method.
   */
  @Provides @Singleton
  AccountRepository provideSessionRepository(AccountDataRepository repository) {
    return repository;
  }

  @Provides @Singleton
  TutorRepository provideTutorRepository(TutorDataRepository repository) {
    return repository;
  }

  @Provides @Singleton
  UserSessionRepository provideUserSessionRepository(UserSessionDataRepository repository) {
    return repository;
  }

  @Provides @Singleton
  VocabBuilderRepository provideVocabBuilderRepository(VocabBuilderDataRepository repository) {
    return repository;
  }

  @Provides @Singleton
  VocabProgressTestRepository provideVocabProgressTestRepository(
      VocabProgressTestDataRepository repository) {
    return repository;
  }

  /**
   * From here the methods use a provides prefix instead of provide. Dagger ignores method names
   * and binds by return type, so a second method returning an already bound type would fail as a
   * duplicate binding.
   */
  @Provides @Singleton
  ChatRepository providesChatRepository(ChatDataRepository repository) {
    return repository;
  }

  /**
   * This binds a service interface nested in ChatDataRepository rather than a repository. Its
   * implementation comes from the app's chat use-case package, so anything requesting
   * ChatDataRepository.ChatService receives that class.
   */
  @Provides @Singleton
  ChatDataRepository.ChatService providesChatService(QuickBloxChatService service) {
    return service;
  }

  @Provides @Singleton
  ClassRepository providesClassRepository(ClassDataRepository repository) {
    return repository;
  }

  @Provides @Singleton
  QuizRepository providesQuizRepository(QuizDataRepository repository) {
    return repository;
  }

  @Provides @Singleton
  WordsRepository providesWordsRepository(WordDataRepository repository) {
    return repository;
  }
}
