/*
 * Gives an already constructed ClassCourseListPresenter five dependencies by calling its
 * setter-style methods. injectMembers resolves each provider and calls the static helpers in a
 * fixed order: injectDependencies with two values, then setVocabProgressTestUseCase,
 * setVocabBuilderTrackingUseCase and injectClassCourseProviderUseCase.
 * ClassCourseListPresenter_Factory.provideInstance calls the same static helpers directly, in the
 * same order, right after constructing a presenter.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassCoursesProviderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VBClassCourseSettingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabProgressTestUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.progresstest.VPTClassCourseListProviderUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassCourseListPresenter_MembersInjector implements MembersInjector<ClassCourseListPresenter> {
  private final Provider<VBClassCourseSettingUseCase> vbClassCourseSettingUseCaseProvider;

  private final Provider<VPTClassCourseListProviderUseCase> vptClassCourseListProviderUseCaseProvider;

  private final Provider<VocabProgressTestUseCase> vocabProgressTestUseCaseProvider;

  private final Provider<VocabBuilderTrackingUseCase> vocabBuilderTrackingUseCaseProvider;

  private final Provider<ClassCoursesProviderUseCase> classCoursesProviderUseCaseProvider;

  /**
   * Stores the providers without resolving any of them; resolution waits until injectMembers.
   */
  public ClassCourseListPresenter_MembersInjector(
      Provider<VBClassCourseSettingUseCase> vbClassCourseSettingUseCaseProvider,
      Provider<VPTClassCourseListProviderUseCase> vptClassCourseListProviderUseCaseProvider,
      Provider<VocabProgressTestUseCase> vocabProgressTestUseCaseProvider,
      Provider<VocabBuilderTrackingUseCase> vocabBuilderTrackingUseCaseProvider,
      Provider<ClassCoursesProviderUseCase> classCoursesProviderUseCaseProvider) {
    this.vbClassCourseSettingUseCaseProvider = vbClassCourseSettingUseCaseProvider;
    this.vptClassCourseListProviderUseCaseProvider = vptClassCourseListProviderUseCaseProvider;
    this.vocabProgressTestUseCaseProvider = vocabProgressTestUseCaseProvider;
    this.vocabBuilderTrackingUseCaseProvider = vocabBuilderTrackingUseCaseProvider;
    this.classCoursesProviderUseCaseProvider = classCoursesProviderUseCaseProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<ClassCourseListPresenter> create(
      Provider<VBClassCourseSettingUseCase> vbClassCourseSettingUseCaseProvider,
      Provider<VPTClassCourseListProviderUseCase> vptClassCourseListProviderUseCaseProvider,
      Provider<VocabProgressTestUseCase> vocabProgressTestUseCaseProvider,
      Provider<VocabBuilderTrackingUseCase> vocabBuilderTrackingUseCaseProvider,
      Provider<ClassCoursesProviderUseCase> classCoursesProviderUseCaseProvider) {
    return new ClassCourseListPresenter_MembersInjector(vbClassCourseSettingUseCaseProvider, vptClassCourseListProviderUseCaseProvider, vocabProgressTestUseCaseProvider, vocabBuilderTrackingUseCaseProvider, classCoursesProviderUseCaseProvider);
  }

  /**
   * Provider resolution is interleaved with injection. The two providers for injectDependencies
   * are resolved and applied before the third provider is even asked for. A null instance fails
   * with a NullPointerException at the first helper call, before any later provider is resolved.
   */
  @Override
  public void injectMembers(ClassCourseListPresenter instance) {
    injectInjectDependencies(instance, vbClassCourseSettingUseCaseProvider.get(), vptClassCourseListProviderUseCaseProvider.get());
    injectSetVocabProgressTestUseCase(instance, vocabProgressTestUseCaseProvider.get());
    injectSetVocabBuilderTrackingUseCase(instance, vocabBuilderTrackingUseCaseProvider.get());
    injectInjectClassCourseProviderUseCase(instance, classCoursesProviderUseCaseProvider.get());
  }

  /**
   * Takes already resolved values, so the factory and injectMembers can both use it. The two
   * dependencies always arrive together through the presenter's injectDependencies.
   */
  public static void injectInjectDependencies(ClassCourseListPresenter instance,
      VBClassCourseSettingUseCase vbClassCourseSettingUseCase,
      VPTClassCourseListProviderUseCase vptClassCourseListProviderUseCase) {
    instance.injectDependencies(vbClassCourseSettingUseCase, vptClassCourseListProviderUseCase);
  }

  /**
   * Each of these one-value helpers forwards to the presenter's public method of the matching name
   * and does nothing else.
   */
  public static void injectSetVocabProgressTestUseCase(ClassCourseListPresenter instance,
      VocabProgressTestUseCase vocabProgressTestUseCase) {
    instance.setVocabProgressTestUseCase(vocabProgressTestUseCase);
  }

  public static void injectSetVocabBuilderTrackingUseCase(ClassCourseListPresenter instance,
      VocabBuilderTrackingUseCase vocabBuilderTrackingUseCase) {
    instance.setVocabBuilderTrackingUseCase(vocabBuilderTrackingUseCase);
  }

  public static void injectInjectClassCourseProviderUseCase(ClassCourseListPresenter instance,
      ClassCoursesProviderUseCase classCoursesProviderUseCase) {
    instance.injectClassCourseProviderUseCase(classCoursesProviderUseCase);
  }
}
