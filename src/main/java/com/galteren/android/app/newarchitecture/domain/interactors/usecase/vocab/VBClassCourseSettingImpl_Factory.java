/*
 * Builds VBClassCourseSettingImpl objects for Dagger. The thread executor provider and the
 * post-execution thread go into the constructor. Four more dependencies are then written into
 * fields of the new object. The account repository and the vocab-builder use case are set through
 * BaseVocabUseCase_MembersInjector, and the repository and mapper through
 * VBClassCourseSettingImpl_MembersInjector. Every build calls each provider's get() once, so
 * whether collaborators are shared between instances depends on how those providers are scoped.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab;

import com.galteren.android.app.newarchitecture.domain.mapper.VBClassCourseSettingModelMapper;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabBuilderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VBClassCourseSettingImpl_Factory implements Factory<VBClassCourseSettingImpl> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider;

  private final Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider;

  private final Provider<VBClassCourseSettingModelMapper> vbClassCourseSettingMapperProvider;

  /**
   * Only stores the six providers and calls none of them, so creating the factory builds no
   * dependency yet.
   */
  public VBClassCourseSettingImpl_Factory(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider,
      Provider<VBClassCourseSettingModelMapper> vbClassCourseSettingMapperProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.vocabBuilderUseCaseProvider = vocabBuilderUseCaseProvider;
    this.vocabBuilderRepositoryProvider = vocabBuilderRepositoryProvider;
    this.vbClassCourseSettingMapperProvider = vbClassCourseSettingMapperProvider;
  }

  @Override
  public VBClassCourseSettingImpl get() {
    // Uses the same path as the static provideInstance, so a caller holding the providers directly
    // gets an identical object without a factory instance.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider, vocabBuilderUseCaseProvider, vocabBuilderRepositoryProvider, vbClassCourseSettingMapperProvider);
  }

  public static VBClassCourseSettingImpl provideInstance(Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider, Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider, Provider<VBClassCourseSettingModelMapper> vbClassCourseSettingMapperProvider) {
    // The constructor takes only the two executor-related values, so the four injected fields are
    // unset on this object until the calls below run.
    VBClassCourseSettingImpl instance = new VBClassCourseSettingImpl(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // The fields handled by BaseVocabUseCase_MembersInjector are filled first, then the two
    // belonging to VBClassCourseSettingImpl itself. All four are set before the instance is
    // returned.
    BaseVocabUseCase_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
    BaseVocabUseCase_MembersInjector.injectVocabBuilderUseCase(instance, vocabBuilderUseCaseProvider.get());
    VBClassCourseSettingImpl_MembersInjector.injectVocabBuilderRepository(instance, vocabBuilderRepositoryProvider.get());
    VBClassCourseSettingImpl_MembersInjector.injectVbClassCourseSettingMapper(instance, vbClassCourseSettingMapperProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the six providers in a new factory; it does nothing beyond the
   * constructor.
   */
  public static VBClassCourseSettingImpl_Factory create(Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider, Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider, Provider<VBClassCourseSettingModelMapper> vbClassCourseSettingMapperProvider) {
    return new VBClassCourseSettingImpl_Factory(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider, vocabBuilderUseCaseProvider, vocabBuilderRepositoryProvider, vbClassCourseSettingMapperProvider);
  }

  /**
   * Calls only the constructor and skips field injection, so the account repository, use case,
   * repository and mapper fields stay unset for the caller to fill.
   */
  public static VBClassCourseSettingImpl newVBClassCourseSettingImpl(ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
    return new VBClassCourseSettingImpl(threadExecutorProvider, postExecutionThread);
  }
}
