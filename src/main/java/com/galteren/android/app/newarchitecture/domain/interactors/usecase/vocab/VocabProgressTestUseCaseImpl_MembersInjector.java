/*
 * Writes the nine field dependencies of an already constructed VocabProgressTestUseCaseImpl from
 * nine javax.inject Provider objects. injectMembers takes one value from each provider and passes
 * it to the matching static inject method, which assigns the field directly. The two constructor
 * dependencies, the executor and the post-execution thread, are not handled here; the instance
 * must already exist. VocabProgressTestUseCaseImpl_Factory calls these static methods in the same
 * order after running the constructor, so both paths fill the fields the same way.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab;

import com.galteren.android.app.newarchitecture.domain.mapper.ClassExamSettingModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.ClassQuizModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderReferenceModelMapper;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabBuilderRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabProgressTestRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps no state other than the providers, so one injector can fill many instances, or refill the
 * same one, in sequence.
 */
public final class VocabProgressTestUseCaseImpl_MembersInjector implements MembersInjector<VocabProgressTestUseCaseImpl> {
  /**
   * Providers are held unread until injectMembers; nothing is fetched when the injector is built.
   */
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
   * Stores each provider as given; a null argument is accepted here and only fails with a
   * NullPointerException when injectMembers calls get on it.
   */
  public VocabProgressTestUseCaseImpl_MembersInjector(
      Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider,
      Provider<VocabBuilderReferenceModelMapper> vocabBuilderReferenceModelMapperProvider,
      Provider<VocabProgressTestRepository> vocabProgressTestRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ClassQuizModelMapper> classQuizModelMapperProvider,
      Provider<ClassExamSettingModelMapper> classExamSettingModelMapperProvider) {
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
   * Returns the injector through the MembersInjector interface, so callers use only injectMembers
   * and do not depend on this class.
   */
  public static MembersInjector<VocabProgressTestUseCaseImpl> create(
      Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider,
      Provider<VocabBuilderReferenceModelMapper> vocabBuilderReferenceModelMapperProvider,
      Provider<VocabProgressTestRepository> vocabProgressTestRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ClassQuizModelMapper> classQuizModelMapperProvider,
      Provider<ClassExamSettingModelMapper> classExamSettingModelMapperProvider) {
    return new VocabProgressTestUseCaseImpl_MembersInjector(vocabBuilderRepositoryProvider, vocabBuilderReferenceModelMapperProvider, vocabProgressTestRepositoryProvider, userSessionRepositoryProvider, preferenceRepositoryProvider, progressRepositoryProvider, featureKnobUseCaseProvider, classQuizModelMapperProvider, classExamSettingModelMapperProvider);
  }

  /**
   * Fetches and assigns the fields in a fixed order, repositories and knob use case before the two
   * class mappers, with one get per field per call. A throwing provider stops the sequence with
   * the earlier fields already replaced and the later ones unchanged.
   */
  @Override
  public void injectMembers(VocabProgressTestUseCaseImpl instance) {
    injectVocabBuilderRepository(instance, vocabBuilderRepositoryProvider.get());
    injectVocabBuilderReferenceModelMapper(instance, vocabBuilderReferenceModelMapperProvider.get());
    injectVocabProgressTestRepository(instance, vocabProgressTestRepositoryProvider.get());
    injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    injectProgressRepository(instance, progressRepositoryProvider.get());
    injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
    injectClassQuizModelMapper(instance, classQuizModelMapperProvider.get());
    injectClassExamSettingModelMapper(instance, classExamSettingModelMapperProvider.get());
  }

  /**
   * Assigns the field without any check, so null is stored as given; this relies on the field
   * being visible from this package, which is also what lets the factory call these methods.
   */
  public static void injectVocabBuilderRepository(VocabProgressTestUseCaseImpl instance,
      VocabBuilderRepository vocabBuilderRepository) {
    instance.vocabBuilderRepository = vocabBuilderRepository;
  }

  public static void injectVocabBuilderReferenceModelMapper(VocabProgressTestUseCaseImpl instance,
      VocabBuilderReferenceModelMapper vocabBuilderReferenceModelMapper) {
    instance.vocabBuilderReferenceModelMapper = vocabBuilderReferenceModelMapper;
  }

  /**
   * Replaces any test repository already on the instance; repeated calls keep only the last value.
   */
  public static void injectVocabProgressTestRepository(VocabProgressTestUseCaseImpl instance,
      VocabProgressTestRepository vocabProgressTestRepository) {
    instance.vocabProgressTestRepository = vocabProgressTestRepository;
  }

  public static void injectUserSessionRepository(VocabProgressTestUseCaseImpl instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }

  public static void injectPreferenceRepository(VocabProgressTestUseCaseImpl instance,
      PreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  public static void injectProgressRepository(VocabProgressTestUseCaseImpl instance,
      ProgressRepository progressRepository) {
    instance.progressRepository = progressRepository;
  }

  public static void injectFeatureKnobUseCase(VocabProgressTestUseCaseImpl instance,
      FeatureKnobUseCase featureKnobUseCase) {
    instance.featureKnobUseCase = featureKnobUseCase;
  }

  public static void injectClassQuizModelMapper(VocabProgressTestUseCaseImpl instance,
      ClassQuizModelMapper classQuizModelMapper) {
    instance.classQuizModelMapper = classQuizModelMapper;
  }

  /**
   * Last field written both by injectMembers and by the factory's provideInstance, so an earlier
   * provider failure leaves it unset.
   */
  public static void injectClassExamSettingModelMapper(VocabProgressTestUseCaseImpl instance,
      ClassExamSettingModelMapper classExamSettingModelMapper) {
    instance.classExamSettingModelMapper = classExamSettingModelMapper;
  }
}
