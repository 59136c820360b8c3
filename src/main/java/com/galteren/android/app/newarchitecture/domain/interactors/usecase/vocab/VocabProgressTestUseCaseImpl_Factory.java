/*
 * Builds fully wired VocabProgressTestUseCaseImpl instances in two stages. The first two providers
 * supply the constructor arguments, the thread executor and the post-execution thread. The other
 * nine supply fields that are written afterwards through the static methods of
 * VocabProgressTestUseCaseImpl_MembersInjector. get delegates to provideInstance with the stored
 * providers. create returns a factory over a set of providers, and newVocabProgressTestUseCaseImpl
 * runs only the constructor stage, leaving all nine fields for the caller to fill.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab;

import com.galteren.android.app.newarchitecture.domain.mapper.ClassExamSettingModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.ClassQuizModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderReferenceModelMapper;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabBuilderRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabProgressTestRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only the eleven providers, so the factory itself carries no per-instance state and can be
 * reused for any number of get calls.
 */
public final class VocabProgressTestUseCaseImpl_Factory implements Factory<VocabProgressTestUseCaseImpl> {
  /**
   * The two providers used as constructor arguments; they are queried before any field provider in
   * provideInstance.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider;

  private final Provider<VocabBuilderReferenceModelMapper>
      vocabBuilderReferenceModelMapperProvider;

  private final Provider<VocabProgressTestRepository> vocabProgressTestRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<ClassQuizModelMapper> classQuizModelMapperProvider;

  private final Provider<ClassExamSettingModelMapper> classExamSettingModelMapperProvider;

  /**
   * Stores the providers without null checks; a null provider is only noticed when get calls it.
   */
  public VocabProgressTestUseCaseImpl_Factory(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider,
      Provider<VocabBuilderReferenceModelMapper> vocabBuilderReferenceModelMapperProvider,
      Provider<VocabProgressTestRepository> vocabProgressTestRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ClassQuizModelMapper> classQuizModelMapperProvider,
      Provider<ClassExamSettingModelMapper> classExamSettingModelMapperProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.vocabBuilderRepositoryProvider = vocabBuilderRepositoryProvider;
    this.vocabBuilderReferenceModelMapperProvider = vocabBuilderReferenceModelMapperProvider;
    this.vocabProgressTestRepositoryProvider = vocabProgressTestRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.classQuizModelMapperProvider = classQuizModelMapperProvider;
    this.classExamSettingModelMapperProvider = classExamSettingModelMapperProvider;
  }

  /**
   * Every call runs the full construction again, so each get returns a new
   * VocabProgressTestUseCaseImpl and calls each of the eleven providers once. Whether the
   * dependencies themselves are shared depends on what each provider returns.
   */
  @Override
  public VocabProgressTestUseCaseImpl get() {
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, vocabBuilderRepositoryProvider, vocabBuilderReferenceModelMapperProvider, vocabProgressTestRepositoryProvider, userSessionRepositoryProvider, preferenceRepositoryProvider, progressRepositoryProvider, featureKnobUseCaseProvider, classQuizModelMapperProvider, classExamSettingModelMapperProvider);
  }

  /**
   * Static so that code holding the providers can build an instance without creating a factory
   * object; the result matches what get returns for the same providers.
   */
  public static VocabProgressTestUseCaseImpl provideInstance(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider,
      Provider<VocabBuilderReferenceModelMapper> vocabBuilderReferenceModelMapperProvider,
      Provider<VocabProgressTestRepository> vocabProgressTestRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ClassQuizModelMapper> classQuizModelMapperProvider,
      Provider<ClassExamSettingModelMapper> classExamSettingModelMapperProvider) {
    // The constructor runs first and receives the executor and post-execution thread; the field
    // dependencies are not yet set at this point, so the constructor must not rely on any of them.
    VocabProgressTestUseCaseImpl instance = new VocabProgressTestUseCaseImpl(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Field writes reuse the injector's static methods rather than assigning fields here, so the
    // same visibility and assignment rules apply to both paths; they follow the same order as that
    // injector's injectMembers.
    VocabProgressTestUseCaseImpl_MembersInjector.injectVocabBuilderRepository(instance, vocabBuilderRepositoryProvider.get());
    VocabProgressTestUseCaseImpl_MembersInjector.injectVocabBuilderReferenceModelMapper(instance, vocabBuilderReferenceModelMapperProvider.get());
    VocabProgressTestUseCaseImpl_MembersInjector.injectVocabProgressTestRepository(instance, vocabProgressTestRepositoryProvider.get());
    VocabProgressTestUseCaseImpl_MembersInjector.injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
    VocabProgressTestUseCaseImpl_MembersInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    VocabProgressTestUseCaseImpl_MembersInjector.injectProgressRepository(instance, progressRepositoryProvider.get());
    VocabProgressTestUseCaseImpl_MembersInjector.injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
    VocabProgressTestUseCaseImpl_MembersInjector.injectClassQuizModelMapper(instance, classQuizModelMapperProvider.get());
    // If any provider get throws before this line, the partly filled instance is discarded because
    // it is never returned.
    VocabProgressTestUseCaseImpl_MembersInjector.injectClassExamSettingModelMapper(instance, classExamSettingModelMapperProvider.get());
    // Returned only after all nine fields are written, so a caller of get or provideInstance never
    // sees the half-built state.
    return instance;
  }

  /**
   * Wraps the providers in a new factory on each call; two factories built from the same providers
   * behave the same but are distinct objects.
   */
  public static VocabProgressTestUseCaseImpl_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider,
      Provider<VocabBuilderReferenceModelMapper> vocabBuilderReferenceModelMapperProvider,
      Provider<VocabProgressTestRepository> vocabProgressTestRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ClassQuizModelMapper> classQuizModelMapperProvider,
      Provider<ClassExamSettingModelMapper> classExamSettingModelMapperProvider) {
    return new VocabProgressTestUseCaseImpl_Factory(threadExecutorProvider, postExecutionThreadProvider, vocabBuilderRepositoryProvider, vocabBuilderReferenceModelMapperProvider, vocabProgressTestRepositoryProvider, userSessionRepositoryProvider, preferenceRepositoryProvider, progressRepositoryProvider, featureKnobUseCaseProvider, classQuizModelMapperProvider, classExamSettingModelMapperProvider);
  }

  /**
   * Runs only the constructor, with direct values instead of providers, so every injected field of
   * the result keeps its default value of null until the caller fills it, for example with the
   * MembersInjector.
   */
  public static VocabProgressTestUseCaseImpl newVocabProgressTestUseCaseImpl(
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThreadProvider) {
    return new VocabProgressTestUseCaseImpl(threadExecutorProvider, postExecutionThreadProvider);
  }
}
