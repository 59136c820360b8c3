/*
 * Builds NativeLanguageUtil instances from four providers, one for each constructor argument. The
 * instance path and the static provideInstance path both draw one value from each provider and
 * pass them to the constructor in the order context, account repository, thread executor provider,
 * post-execution thread. Static helpers also allow building the factory from providers or the
 * object from plain values.
 */
package com.galteren.android.app.newarchitecture.presentation.languagelist;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeLanguageUtil_Factory implements Factory<NativeLanguageUtil> {
  /**
   * Each provider is kept and only read when an instance is built, not when the factory is made.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public NativeLanguageUtil_Factory(Provider<Context> contextProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contextProvider = contextProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call builds a new NativeLanguageUtil and calls get() once on each provider.
   */
  @Override
  public NativeLanguageUtil get() {
    return provideInstance(contextProvider, accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static NativeLanguageUtil provideInstance(Provider<Context> contextProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Constructing the object also starts its background language load.
    return new NativeLanguageUtil(contextProvider.get(), accountRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Only stores the providers; no value is fetched until get is called.
   */
  public static NativeLanguageUtil_Factory create(Provider<Context> contextProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new NativeLanguageUtil_Factory(contextProvider, accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the object straight from values already in hand, bypassing the providers.
   */
  public static NativeLanguageUtil newNativeLanguageUtil(Context context,
      AccountRepository accountRepository, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new NativeLanguageUtil(context, accountRepository, threadExecutorProvider, postExecutionThread);
  }
}
