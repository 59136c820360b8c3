/*
 * Fills the nine @Inject fields of ChatNotificationService from Dagger Providers through Dagger's
 * MembersInjector interface. The constructor, or create, stores one Provider per field;
 * injectMembers then asks each Provider for an instance and hands it to a matching static inject
 * method. Each static method assigns one protected field directly, which works only because this
 * class shares the service's package.
 */
package com.galteren.android.app.newarchitecture.presentation.chat.notification;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatConnectionListener;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatNotificationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkStatusUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ChatRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Providers are consulted on every injectMembers call, not at construction, so what a field
 * receives depends on that Provider's scope and may be a fresh object per injection.
 */
public final class ChatNotificationService_MembersInjector implements MembersInjector<ChatNotificationService> {
  private final Provider<NetworkStatusUseCase> networkStatusUseCaseProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Shares its name with the service's scheduler field, but holds the Provider that supplies that
   * field.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ChatNotificationObservableUseCase> chatNotificationObservableProvider;

  private final Provider<ChatConnectionListener> chatConnectionListenerProvider;

  /**
   * Stores the Providers without calling them; a null argument is not checked here and fails only
   * when injectMembers calls get on it.
   */
  public ChatNotificationService_MembersInjector(
      Provider<NetworkStatusUseCase> networkStatusUseCaseProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ChatNotificationObservableUseCase> chatNotificationObservableProvider,
      Provider<ChatConnectionListener> chatConnectionListenerProvider) {
    this.networkStatusUseCaseProvider = networkStatusUseCaseProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.chatNotificationObservableProvider = chatNotificationObservableProvider;
    this.chatConnectionListenerProvider = chatConnectionListenerProvider;
  }

  /**
   * Static factory with the same nine Providers in the same order as the constructor; since each
   * parameter type differs, passing them in the wrong order fails to compile.
   */
  public static MembersInjector<ChatNotificationService> create(
      Provider<NetworkStatusUseCase> networkStatusUseCaseProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ChatNotificationObservableUseCase> chatNotificationObservableProvider,
      Provider<ChatConnectionListener> chatConnectionListenerProvider) {
    return new ChatNotificationService_MembersInjector(networkStatusUseCaseProvider, chatRepositoryProvider, preferenceRepositoryProvider, userSessionRepositoryProvider, accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, chatNotificationObservableProvider, chatConnectionListenerProvider);
  }

  @Override
  public void injectMembers(ChatNotificationService instance) {
    injectNetworkStatusUseCase(instance, networkStatusUseCaseProvider.get());
    injectChatRepository(instance, chatRepositoryProvider.get());
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    injectChatNotificationObservable(instance, chatNotificationObservableProvider.get());
    injectChatConnectionListener(instance, chatConnectionListenerProvider.get());
  }

  public static void injectNetworkStatusUseCase(ChatNotificationService instance,
      NetworkStatusUseCase networkStatusUseCase) {
    // Overwrites the field without a null check; calling it after injectMembers replaces the
    // injected value.
    instance.networkStatusUseCase = networkStatusUseCase;
  }

  public static void injectChatRepository(ChatNotificationService instance,
      ChatRepository chatRepository) {
    instance.chatRepository = chatRepository;
  }

  public static void injectPreferenceRepository(ChatNotificationService instance,
      PreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  public static void injectUserSessionRepository(ChatNotificationService instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }

  public static void injectAccountRepository(ChatNotificationService instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectThreadExecutorProvider(ChatNotificationService instance,
      ThreadExecutorProvider threadExecutorProvider) {
    // Supplies the source of the io and computation schedulers the service's Rx chains subscribe
    // on.
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(ChatNotificationService instance,
      PostExecutionThread postExecutionThread) {
    // Supplies the scheduler the service observes results on, where onProgress is read and
    // written.
    instance.postExecutionThread = postExecutionThread;
  }

  public static void injectChatNotificationObservable(ChatNotificationService instance,
      ChatNotificationObservableUseCase chatNotificationObservable) {
    instance.chatNotificationObservable = chatNotificationObservable;
  }

  public static void injectChatConnectionListener(ChatNotificationService instance,
      ChatConnectionListener chatConnectionListener) {
    // Last in injection order, so the connection listener is set only if every earlier Provider
    // succeeded.
    instance.chatConnectionListener = chatConnectionListener;
  }
}
