/*
 * Dagger factory that creates TermsAndPolicyContentProviderImpl from four Providers: the executor,
 * the post-execution thread, LanguageUtil and Context. get pulls a fresh value from every Provider
 * and calls the constructor. Each call therefore returns a new instance whose language code is
 * read from LanguageUtil at that moment. The static create wraps Providers in a factory, while
 * newTermsAndPolicyContentProviderImpl takes ready dependencies and uses no Providers.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings;

import android.content.Context;

import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsAndPolicyContentProviderImpl_Factory
    implements Factory<TermsAndPolicyContentProviderImpl> {
  /**
   * Held unresolved; Provider.get runs only when an instance is built, not when the factory is
   * created.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<LanguageUtil> languageUtilProvider;
  private final Provider<Context> contextProvider;

  public TermsAndPolicyContentProviderImpl_Factory(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<Context> contextProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.languageUtilProvider = languageUtilProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TermsAndPolicyContentProviderImpl get() {
    return provideInstance(
        threadExecutorProvider,
        postExecutionThreadProvider,
        languageUtilProvider,
        contextProvider);
  }

  /**
   * Arguments are resolved in constructor order: executor, post-execution thread, LanguageUtil,
   * Context. A change to the constructor's parameters needs matching changes here and in the other
   * two static methods.
   */
  public static TermsAndPolicyContentProviderImpl provideInstance(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<Context> contextProvider) {
    return new TermsAndPolicyContentProviderImpl(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        languageUtilProvider.get(),
        contextProvider.get());
  }

  public static TermsAndPolicyContentProviderImpl_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<Context> contextProvider) {
    return new TermsAndPolicyContentProviderImpl_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        languageUtilProvider,
        contextProvider);
  }

  /**
   * Makes the same constructor call as provideInstance, but with already-resolved values, so no
   * Provider is consulted.
   */
  public static TermsAndPolicyContentProviderImpl newTermsAndPolicyContentProviderImpl(
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread,
      LanguageUtil languageUtil,
      Context context) {
    return new TermsAndPolicyContentProviderImpl(threadExecutorProvider, postExecutionThread, languageUtil, context);
  }
}
