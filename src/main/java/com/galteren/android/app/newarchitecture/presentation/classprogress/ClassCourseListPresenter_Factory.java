/*
 * Builds ClassCourseListPresenter instances from seventeen javax.inject providers. The first
 * twelve providers are resolved and passed to the presenter's constructor. The other five are
 * resolved only after the presenter exists and are handed to it through the static methods of
 * ClassCourseListPresenter_MembersInjector, in a fixed order. Construction and all injection
 * happen inside provideInstance, which get() delegates to. Nothing is resolved when the factory is
 * created, only when get() or provideInstance runs.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.content.Context;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassCoursesProviderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressContextUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassSetupInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.VocabPlacementTestDataHelper;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VBClassCourseSettingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabProgressTestUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.progresstest.VPTClassCourseListProviderUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassCourseListPresenter_Factory implements Factory<ClassCourseListPresenter> {
  /**
   * The providers from contextProvider through crashReportProvider supply the constructor
   * arguments, in this declared order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AccountInfoUseCase> accountInfoUseCaseProvider;

  private final Provider<ClassProgressContextUseCase> classProgressContextUseCaseProvider;

  private final Provider<ClassSetupInfoUseCase> classSetupInfoUseCaseProvider;

  private final Provider<ClassRepository> classRepositoryProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<QuizRepository> quizRepositoryProvider;

  private final Provider<VocabPlacementTestDataHelper> vocabPlacementTestDataHelperProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<CrashReport> crashReportProvider;

  /**
   * The providers from here to the end supply post-construction injection, not the constructor.
   * The presenter therefore cannot use these dependencies inside its constructor.
   */
  private final Provider<VBClassCourseSettingUseCase> vbClassCourseSettingUseCaseProvider;

  private final Provider<VPTClassCourseListProviderUseCase> vptClassCourseListProviderUseCaseProvider;

  private final Provider<VocabProgressTestUseCase> vocabProgressTestUseCaseProvider;

  private final Provider<VocabBuilderTrackingUseCase> vocabBuilderTrackingUseCaseProvider;

  private final Provider<ClassCoursesProviderUseCase> classCoursesProviderUseCaseProvider;

  /**
   * Only stores the providers and calls get() on none of them. A null provider is not detected
   * here; it surfaces as a NullPointerException the first time get() runs.
   */
  public ClassCourseListPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<ClassProgressContextUseCase> classProgressContextUseCaseProvider,
      Provider<ClassSetupInfoUseCase> classSetupInfoUseCaseProvider,
      Provider<ClassRepository> classRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<QuizRepository> quizRepositoryProvider,
      Provider<VocabPlacementTestDataHelper> vocabPlacementTestDataHelperProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Tracking> trackingProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<VBClassCourseSettingUseCase> vbClassCourseSettingUseCaseProvider,
      Provider<VPTClassCourseListProviderUseCase> vptClassCourseListProviderUseCaseProvider,
      Provider<VocabProgressTestUseCase> vocabProgressTestUseCaseProvider,
      Provider<VocabBuilderTrackingUseCase> vocabBuilderTrackingUseCaseProvider,
      Provider<ClassCoursesProviderUseCase> classCoursesProviderUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.accountInfoUseCaseProvider = accountInfoUseCaseProvider;
    this.classProgressContextUseCaseProvider = classProgressContextUseCaseProvider;
    this.classSetupInfoUseCaseProvider = classSetupInfoUseCaseProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.vocabPlacementTestDataHelperProvider = vocabPlacementTestDataHelperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.trackingProvider = trackingProvider;
    this.crashReportProvider = crashReportProvider;
    this.vbClassCourseSettingUseCaseProvider = vbClassCourseSettingUseCaseProvider;
    this.vptClassCourseListProviderUseCaseProvider = vptClassCourseListProviderUseCaseProvider;
    this.vocabProgressTestUseCaseProvider = vocabProgressTestUseCaseProvider;
    this.vocabBuilderTrackingUseCaseProvider = vocabBuilderTrackingUseCaseProvider;
    this.classCoursesProviderUseCaseProvider = classCoursesProviderUseCaseProvider;
  }

  /**
   * Each call builds a brand-new presenter and resolves every provider again. This class keeps no
   * instance between calls.
   */
  @Override
  public ClassCourseListPresenter get() {
    return provideInstance(contextProvider, accountInfoUseCaseProvider, classProgressContextUseCaseProvider, classSetupInfoUseCaseProvider, classRepositoryProvider, progressRepositoryProvider, quizRepositoryProvider, vocabPlacementTestDataHelperProvider, threadExecutorProvider, postExecutionThreadProvider, trackingProvider, crashReportProvider, vbClassCourseSettingUseCaseProvider, vptClassCourseListProviderUseCaseProvider, vocabProgressTestUseCaseProvider, vocabBuilderTrackingUseCaseProvider, classCoursesProviderUseCaseProvider);
  }

  /**
   * Static so that a caller holding the seventeen providers can build a fully injected presenter
   * without a factory object. The steps are construction first, then four injection calls covering
   * the last five providers.
   */
  public static ClassCourseListPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<ClassProgressContextUseCase> classProgressContextUseCaseProvider,
      Provider<ClassSetupInfoUseCase> classSetupInfoUseCaseProvider,
      Provider<ClassRepository> classRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<QuizRepository> quizRepositoryProvider,
      Provider<VocabPlacementTestDataHelper> vocabPlacementTestDataHelperProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Tracking> trackingProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<VBClassCourseSettingUseCase> vbClassCourseSettingUseCaseProvider,
      Provider<VPTClassCourseListProviderUseCase> vptClassCourseListProviderUseCaseProvider,
      Provider<VocabProgressTestUseCase> vocabProgressTestUseCaseProvider,
      Provider<VocabBuilderTrackingUseCase> vocabBuilderTrackingUseCaseProvider,
      Provider<ClassCoursesProviderUseCase> classCoursesProviderUseCaseProvider) {
    // Java evaluates arguments left to right, so the twelve providers are resolved in parameter
    // order, starting with contextProvider. The position of each value must match the
    // constructor's parameter order.
    ClassCourseListPresenter instance = new ClassCourseListPresenter(contextProvider.get(), accountInfoUseCaseProvider.get(), classProgressContextUseCaseProvider.get(), classSetupInfoUseCaseProvider.get(), classRepositoryProvider.get(), progressRepositoryProvider.get(), quizRepositoryProvider.get(), vocabPlacementTestDataHelperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), trackingProvider.get(), crashReportProvider.get());
    // The two vocab-builder values go to the presenter in a single injectDependencies call. They
    // are resolved in this argument order before the call.
    ClassCourseListPresenter_MembersInjector.injectInjectDependencies(instance, vbClassCourseSettingUseCaseProvider.get(), vptClassCourseListProviderUseCaseProvider.get());
    // The remaining three injections happen one per line, each resolving its provider just before
    // its call. The order matches ClassCourseListPresenter_MembersInjector.injectMembers, so both
    // paths leave the presenter set up the same way.
    ClassCourseListPresenter_MembersInjector.injectSetVocabProgressTestUseCase(instance, vocabProgressTestUseCaseProvider.get());
    ClassCourseListPresenter_MembersInjector.injectSetVocabBuilderTrackingUseCase(instance, vocabBuilderTrackingUseCaseProvider.get());
    ClassCourseListPresenter_MembersInjector.injectInjectClassCourseProviderUseCase(instance, classCoursesProviderUseCaseProvider.get());
    // The returned presenter has all seventeen dependencies: twelve through the constructor and
    // five through the injection methods.
    return instance;
  }

  /**
   * Static constructor wrapper. It resolves nothing and only captures the providers for later
   * get() calls.
   */
  public static ClassCourseListPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<ClassProgressContextUseCase> classProgressContextUseCaseProvider,
      Provider<ClassSetupInfoUseCase> classSetupInfoUseCaseProvider,
      Provider<ClassRepository> classRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<QuizRepository> quizRepositoryProvider,
      Provider<VocabPlacementTestDataHelper> vocabPlacementTestDataHelperProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Tracking> trackingProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<VBClassCourseSettingUseCase> vbClassCourseSettingUseCaseProvider,
      Provider<VPTClassCourseListProviderUseCase> vptClassCourseListProviderUseCaseProvider,
      Provider<VocabProgressTestUseCase> vocabProgressTestUseCaseProvider,
      Provider<VocabBuilderTrackingUseCase> vocabBuilderTrackingUseCaseProvider,
      Provider<ClassCoursesProviderUseCase> classCoursesProviderUseCaseProvider) {
    return new ClassCourseListPresenter_Factory(contextProvider, accountInfoUseCaseProvider, classProgressContextUseCaseProvider, classSetupInfoUseCaseProvider, classRepositoryProvider, progressRepositoryProvider, quizRepositoryProvider, vocabPlacementTestDataHelperProvider, threadExecutorProvider, postExecutionThreadProvider, trackingProvider, crashReportProvider, vbClassCourseSettingUseCaseProvider, vptClassCourseListProviderUseCaseProvider, vocabProgressTestUseCaseProvider, vocabBuilderTrackingUseCaseProvider, classCoursesProviderUseCaseProvider);
  }

  /**
   * Builds a presenter from twelve already-resolved values and performs no member injection. The
   * five dependencies normally set by injectDependencies, setVocabProgressTestUseCase,
   * setVocabBuilderTrackingUseCase and injectClassCourseProviderUseCase stay unset unless the
   * caller applies the ClassCourseListPresenter_MembersInjector methods afterward.
   */
  public static ClassCourseListPresenter newClassCourseListPresenter(Context context,
      AccountInfoUseCase accountInfoUseCase,
      ClassProgressContextUseCase classProgressContextUseCase,
      ClassSetupInfoUseCase classSetupInfoUseCase, ClassRepository classRepository,
      ProgressRepository progressRepository, QuizRepository quizRepository,
      VocabPlacementTestDataHelper vocabPlacementTestDataHelper,
      ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread,
      Tracking tracking, CrashReport crashReport) {
    return new ClassCourseListPresenter(context, accountInfoUseCase, classProgressContextUseCase, classSetupInfoUseCase, classRepository, progressRepository, quizRepository, vocabPlacementTestDataHelper, threadExecutorProvider, postExecutionThread, tracking, crashReport);
  }
}
