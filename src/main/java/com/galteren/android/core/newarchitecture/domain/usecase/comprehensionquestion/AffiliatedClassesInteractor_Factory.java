/*
 * Builds AffiliatedClassesInteractor instances through Dagger's Factory interface. The four
 * providers are kept as fields, and get() passes them to the static provideInstance. That method
 * resolves the executor provider and the post-execution thread for the constructor, then sets the
 * account and session repositories through AffiliatedClassesInteractor_MembersInjector. create
 * wraps a set of providers in a factory, while newAffiliatedClassesInteractor only calls the
 * constructor and performs no member injection.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.comprehensionquestion;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AffiliatedClassesInteractor_Factory implements Factory<AffiliatedClassesInteractor> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public AffiliatedClassesInteractor_Factory(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  @Override
  public AffiliatedClassesInteractor get() {
    // Nothing is cached, so each get() call constructs a new interactor.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider, userSessionRepositoryProvider);
  }

  public static AffiliatedClassesInteractor provideInstance(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    // The constructor takes only the two threading dependencies, so the repositories can be
    // assigned only after the instance exists.
    AffiliatedClassesInteractor instance = new AffiliatedClassesInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Each provider is asked for its value at this moment, so whether repositories are shared
    // between interactors depends on how those providers are bound.
    AffiliatedClassesInteractor_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
    AffiliatedClassesInteractor_MembersInjector.injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
    return instance;
  }

  /**
   * Static, so a caller holding the providers can build the factory without naming its
   * constructor.
   */
  public static AffiliatedClassesInteractor_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new AffiliatedClassesInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider, userSessionRepositoryProvider);
  }

  /**
   * An interactor from this path has not had its repository fields set here, so the caller must
   * inject them.
   */
  public static AffiliatedClassesInteractor newAffiliatedClassesInteractor(
      ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
    return new AffiliatedClassesInteractor(threadExecutorProvider, postExecutionThread);
  }
}
