/*
 * Fills the ten dependency fields of an already constructed VocabBuilderUseCaseImpl from ten
 * javax.inject Provider objects. The providers are captured once, at construction or through
 * create, and held unchanged; injectMembers then asks each provider for a value and hands it to
 * the matching static inject method, which writes it straight into a field of the target. The
 * static methods can also be called on their own, so a caller that already holds the values can
 * fill the fields without an injector object. Nothing here constructs the use case itself; the
 * caller must create the instance before passing it in.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab;

import com.galteren.android.app.newarchitecture.domain.mapper.QuizModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.QuizStepHistoryModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderAccountSettingModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderReferenceModelMapper;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabBuilderRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.ProgressEventSender;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state other than the providers, so one injector can fill any number of
 * VocabBuilderUseCaseImpl instances, one call at a time or repeatedly on the same instance.
 */
public final class VocabBuilderUseCaseImpl_MembersInjector implements MembersInjector<VocabBuilderUseCaseImpl> {
  /**
   * Each provider is queried only inside injectMembers, never at construction, so a provider that
   * is expensive or not yet ready costs nothing until injection actually runs.
   */
  private final Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<ProgressEventSender> progressEventSenderProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<VocabBuilderReferenceModelMapper>
      vocabBuilderReferenceModelMapperProvider;

  private final Provider<VocabBuilderAccountSettingModelMapper>
      vocabBuilderAccountSettingMapperProvider;

  private final Provider<QuizModelMapper> quizModelMapperProvider;

  private final Provider<QuizStepHistoryModelMapper> quizStepHistoryModelMapperProvider;

  /**
   * Stores each provider as given, without null checks; a null provider only surfaces as a
   * NullPointerException later, when injectMembers calls get on it.
   */
  public VocabBuilderUseCaseImpl_MembersInjector(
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

  /**
   * Static entry point that returns the injector typed as the MembersInjector interface, so
   * callers depend only on injectMembers and not on this class.
   */
  public static MembersInjector<VocabBuilderUseCaseImpl> create(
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
    return new VocabBuilderUseCaseImpl_MembersInjector(vocabBuilderRepositoryProvider, userSessionRepositoryProvider, progressRepositoryProvider, preferenceRepositoryProvider, progressEventSenderProvider, featureKnobUseCaseProvider, vocabBuilderReferenceModelMapperProvider, vocabBuilderAccountSettingMapperProvider, quizModelMapperProvider, quizStepHistoryModelMapperProvider);
  }

  /**
   * Calls the providers in a fixed order, the repositories first and then the event sender, knob
   * use case and the four mappers, one get per field per call. If any get throws, the fields
   * before it are already written and the ones after it keep their old values, leaving the
   * instance partly filled.
   */
  @Override
  public void injectMembers(VocabBuilderUseCaseImpl instance) {
    injectVocabBuilderRepository(instance, vocabBuilderRepositoryProvider.get());
    injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
    injectProgressRepository(instance, progressRepositoryProvider.get());
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    injectProgressEventSender(instance, progressEventSenderProvider.get());
    injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
    injectVocabBuilderReferenceModelMapper(instance, vocabBuilderReferenceModelMapperProvider.get());
    injectVocabBuilderAccountSettingMapper(instance, vocabBuilderAccountSettingMapperProvider.get());
    injectQuizModelMapper(instance, quizModelMapperProvider.get());
    injectQuizStepHistoryModelMapper(instance, quizStepHistoryModelMapperProvider.get());
  }

  /**
   * Writes the field directly with no check, so passing null leaves the field null; this works
   * only because the field is visible from this package, and making it private would break every
   * static inject method.
   */
  public static void injectVocabBuilderRepository(VocabBuilderUseCaseImpl instance,
      VocabBuilderRepository vocabBuilderRepository) {
    instance.vocabBuilderRepository = vocabBuilderRepository;
  }

  /**
   * Replaces whatever session repository the instance held before; calling it twice keeps only the
   * second value.
   */
  public static void injectUserSessionRepository(VocabBuilderUseCaseImpl instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }

  public static void injectProgressRepository(VocabBuilderUseCaseImpl instance,
      ProgressRepository progressRepository) {
    instance.progressRepository = progressRepository;
  }

  public static void injectPreferenceRepository(VocabBuilderUseCaseImpl instance,
      PreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  /**
   * The event sender is filled like the repositories, by plain field assignment, with no ordering
   * needs of its own.
   */
  public static void injectProgressEventSender(VocabBuilderUseCaseImpl instance,
      ProgressEventSender progressEventSender) {
    instance.progressEventSender = progressEventSender;
  }

  public static void injectFeatureKnobUseCase(VocabBuilderUseCaseImpl instance,
      FeatureKnobUseCase featureKnobUseCase) {
    instance.featureKnobUseCase = featureKnobUseCase;
  }

  /**
   * The mapper fields are assigned after all the repositories in injectMembers, but each
   * assignment is independent, so their relative order does not change the result.
   */
  public static void injectVocabBuilderReferenceModelMapper(VocabBuilderUseCaseImpl instance,
      VocabBuilderReferenceModelMapper vocabBuilderReferenceModelMapper) {
    instance.vocabBuilderReferenceModelMapper = vocabBuilderReferenceModelMapper;
  }

  public static void injectVocabBuilderAccountSettingMapper(VocabBuilderUseCaseImpl instance,
      VocabBuilderAccountSettingModelMapper vocabBuilderAccountSettingMapper) {
    instance.vocabBuilderAccountSettingMapper = vocabBuilderAccountSettingMapper;
  }

  public static void injectQuizModelMapper(VocabBuilderUseCaseImpl instance,
      QuizModelMapper quizModelMapper) {
    instance.quizModelMapper = quizModelMapper;
  }

  /**
   * Last field written by injectMembers, so a failure in any earlier provider leaves this mapper
   * field unset.
   */
  public static void injectQuizStepHistoryModelMapper(VocabBuilderUseCaseImpl instance,
      QuizStepHistoryModelMapper quizStepHistoryModelMapper) {
    instance.quizStepHistoryModelMapper = quizStepHistoryModelMapper;
  }
}
