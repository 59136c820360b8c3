/*
 * Dagger Factory that builds ClassLeaderBoardUseCaseImpl from four Providers: the context, the
 * session repository, the class repository and the thread executor provider. get() asks each
 * Provider for its value at call time and constructs a new use case, so this class keeps no
 * instance between calls; any scoping belongs to the Providers or to the component using them.
 * create only wraps the Providers. newClassLeaderBoardUseCaseImpl takes values that are already
 * resolved and bypasses Providers entirely.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassLeaderBoardUseCaseImpl_Factory implements Factory<ClassLeaderBoardUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<ClassRepository> classRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public ClassLeaderBoardUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ClassRepository> classRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.contextProvider = contextProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public ClassLeaderBoardUseCaseImpl get() {
    // Shares one construction path with the static provideInstance.
    return provideInstance(contextProvider, userSessionRepositoryProvider, classRepositoryProvider, threadExecutorProvider);
  }

  /**
   * Calls get() on each of the four Providers in constructor-argument order. A Provider that
   * throws stops construction before any use case exists.
   */
  public static ClassLeaderBoardUseCaseImpl provideInstance(Provider<Context> contextProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ClassRepository> classRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new ClassLeaderBoardUseCaseImpl(contextProvider.get(), userSessionRepositoryProvider.get(), classRepositoryProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Only stores the Providers; nothing is resolved until get() is called.
   */
  public static ClassLeaderBoardUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ClassRepository> classRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new ClassLeaderBoardUseCaseImpl_Factory(contextProvider, userSessionRepositoryProvider, classRepositoryProvider, threadExecutorProvider);
  }

  public static ClassLeaderBoardUseCaseImpl newClassLeaderBoardUseCaseImpl(Context context,
      UserSessionRepository userSessionRepository, ClassRepository classRepository,
      ThreadExecutorProvider threadExecutorProvider) {
    return new ClassLeaderBoardUseCaseImpl(context, userSessionRepository, classRepository, threadExecutorProvider);
  }
}
