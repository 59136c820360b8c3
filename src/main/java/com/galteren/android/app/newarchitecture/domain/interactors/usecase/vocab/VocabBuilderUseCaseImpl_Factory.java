/*
 * Builds VocabBuilderUseCaseImpl objects for Dagger from twelve providers. The thread executor
 * provider and the post-execution thread are constructor arguments. The other ten are assigned
 * afterwards through the static VocabBuilderUseCaseImpl_MembersInjector helpers: the
 * vocab-builder, user-session, progress and preference repositories, the progress event sender,
 * the feature-knob use case and four model mappers. get() and provideInstance share one
 * construction path. Each build calls every provider's get() exactly once, so the providers'
 * scoping decides which collaborators are shared between use-case instances.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab;

import com.galteren.android.app.newarchitecture.domain.mapper.QuizModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.QuizStepHistoryModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderAccountSettingModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderReferenceModelMapper;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabBuilderRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.ProgressEventSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabBuilderUseCaseImpl_Factory implements Factory<VocabBuilderUseCaseImpl> {
  /**
   * Providers are kept instead of resolved values, so dependencies are created when an instance is
   * built and not when the factory is.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<ProgressEventSender> progressEventSenderProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<VocabBuilderReferenceModelMapper> vocabBuilderReferenceModelMapperProvider;

  private final Provider<VocabBuilderAccountSettingModelMapper> vocabBuilderAccountSettingMapperProvider;

  private final Provider<QuizModelMapper> quizModelMapperProvider;

  private final Provider<QuizStepHistoryModelMapper> quizStepHistoryModelMapperProvider;

  /**
   * The twelve parameters all have different types. A reordering at a call site therefore fails to
   * compile instead of silently mixing up dependencies.
   */
  public VocabBuilderUseCaseImpl_Factory(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ProgressEventSender> progressEventSenderProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<VocabBuilderReferenceModelMapper> vocabBuilderReferenceModelMapperProvider,
      Provider<VocabBuilderAccountSettingModelMapper> vocabBuilderAccountSettingMapperProvider,
      Provider<QuizModelMapper> quizModelMapperProvider,
      Provider<QuizStepHistoryModelMapper> quizStepHistoryModelMapperProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.vocabBuilderRepositoryProvider = vocabBuilderRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.progressEventSenderProvider = progressEventSenderProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.vocabBuilderReferenceModelMapperProvider = vocabBuilderReferenceModelMapperProvider;
    this.vocabBuilderAccountSettingMapperProvider = vocabBuilderAccountSettingMapperProvider;
    this.quizModelMapperProvider = quizModelMapperProvider;
    this.quizStepHistoryModelMapperProvider = quizStepHistoryModelMapperProvider;
  }

  @Override
  public VocabBuilderUseCaseImpl get() {
    // Passes the stored providers straight through; any change to the dependency list has to be
    // made here, in provideInstance, in create and in the constructor together.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, vocabBuilderRepositoryProvider, userSessionRepositoryProvider, progressRepositoryProvider, preferenceRepositoryProvider, progressEventSenderProvider, featureKnobUseCaseProvider, vocabBuilderReferenceModelMapperProvider, vocabBuilderAccountSettingMapperProvider, quizModelMapperProvider, quizStepHistoryModelMapperProvider);
  }

  public static VocabBuilderUseCaseImpl provideInstance(Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider, Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<ProgressRepository> progressRepositoryProvider, Provider<PreferenceRepository> preferenceRepositoryProvider, Provider<ProgressEventSender> progressEventSenderProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<VocabBuilderReferenceModelMapper> vocabBuilderReferenceModelMapperProvider, Provider<VocabBuilderAccountSettingModelMapper> vocabBuilderAccountSettingMapperProvider, Provider<QuizModelMapper> quizModelMapperProvider, Provider<QuizStepHistoryModelMapper> quizStepHistoryModelMapperProvider) {
    // Only the executor-related pair goes through the constructor, so all ten other fields are
    // unset on the new object until the injection steps below finish.
    VocabBuilderUseCaseImpl instance = new VocabBuilderUseCaseImpl(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Each step resolves one provider and assigns one field. Reordering them changes only the
    // order in which providers are asked, so the final state is the same unless a provider depends
    // on being called in sequence.
    VocabBuilderUseCaseImpl_MembersInjector.injectVocabBuilderRepository(instance, vocabBuilderRepositoryProvider.get());
    VocabBuilderUseCaseImpl_MembersInjector.injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
    VocabBuilderUseCaseImpl_MembersInjector.injectProgressRepository(instance, progressRepositoryProvider.get());
    VocabBuilderUseCaseImpl_MembersInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    VocabBuilderUseCaseImpl_MembersInjector.injectProgressEventSender(instance, progressEventSenderProvider.get());
    VocabBuilderUseCaseImpl_MembersInjector.injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
    // The four mapper fields come last and are set the same way as the repositories, each with one
    // fresh get() per build.
    VocabBuilderUseCaseImpl_MembersInjector.injectVocabBuilderReferenceModelMapper(instance, vocabBuilderReferenceModelMapperProvider.get());
    VocabBuilderUseCaseImpl_MembersInjector.injectVocabBuilderAccountSettingMapper(instance, vocabBuilderAccountSettingMapperProvider.get());
    VocabBuilderUseCaseImpl_MembersInjector.injectQuizModelMapper(instance, quizModelMapperProvider.get());
    VocabBuilderUseCaseImpl_MembersInjector.injectQuizStepHistoryModelMapper(instance, quizStepHistoryModelMapperProvider.get());
    // Reached only after all ten field assignments have run. If any provider throws, no half-built
    // instance escapes.
    return instance;
  }

  /**
   * Static entry point that only wraps the twelve providers in a factory; it resolves none of
   * them.
   */
  public static VocabBuilderUseCaseImpl_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ProgressEventSender> progressEventSenderProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<VocabBuilderReferenceModelMapper> vocabBuilderReferenceModelMapperProvider,
      Provider<VocabBuilderAccountSettingModelMapper> vocabBuilderAccountSettingMapperProvider,
      Provider<QuizModelMapper> quizModelMapperProvider,
      Provider<QuizStepHistoryModelMapper> quizStepHistoryModelMapperProvider) {
    return new VocabBuilderUseCaseImpl_Factory(threadExecutorProvider, postExecutionThreadProvider, vocabBuilderRepositoryProvider, userSessionRepositoryProvider, progressRepositoryProvider, preferenceRepositoryProvider, progressEventSenderProvider, featureKnobUseCaseProvider, vocabBuilderReferenceModelMapperProvider, vocabBuilderAccountSettingMapperProvider, quizModelMapperProvider, quizStepHistoryModelMapperProvider);
  }

  /**
   * Builds through the constructor alone and skips all ten field injections. A caller of this
   * method must set those fields itself, for example with the static
   * VocabBuilderUseCaseImpl_MembersInjector helpers, before using the object.
   */
  public static VocabBuilderUseCaseImpl newVocabBuilderUseCaseImpl(ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
    return new VocabBuilderUseCaseImpl(threadExecutorProvider, postExecutionThread);
  }
}
