/*
 * Supplies NativeLanguageInteractor instances from five providers: an Android Context, the login
 * and account repositories, a ThreadExecutorProvider and a PostExecutionThread. The factory keeps
 * only the providers. get() resolves them on each call and passes the values to newInstance, which
 * calls the constructor in the same argument order. Nothing is resolved when the factory is made
 * through create.
 */
package com.galteren.android.core.lib.domain.language;

import android.content.Context;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NativeLanguageInteractor_Factory implements Factory<NativeLanguageInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Its get() yields a ThreadExecutorProvider, which is the object handed to the interactor, not
   * an executor.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProviderProvider;

  /**
   * Yields a PostExecutionThread, whose only method returns an RxJava Scheduler.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private NativeLanguageInteractor_Factory(Provider<Context> contextProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProviderProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contextProvider = contextProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.threadExecutorProviderProvider = threadExecutorProviderProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public NativeLanguageInteractor get() {
    // All five providers are queried in field order and a new interactor is returned; no result is
    // cached here.
    return newInstance(contextProvider.get(), loginRepositoryProvider.get(), accountRepositoryProvider.get(), threadExecutorProviderProvider.get(), postExecutionThreadProvider.get());
  }

  public static NativeLanguageInteractor_Factory create(Provider<Context> contextProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProviderProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new NativeLanguageInteractor_Factory(contextProvider, loginRepositoryProvider, accountRepositoryProvider, threadExecutorProviderProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the interactor directly when the five dependencies are already available.
   */
  public static NativeLanguageInteractor newInstance(Context context, LoginRepository loginRepository, AccountRepository accountRepository, ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
    return new NativeLanguageInteractor(context, loginRepository, accountRepository, threadExecutorProvider, postExecutionThread);
  }
}
