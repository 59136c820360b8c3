package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.classprogress.ClassProgressActivityBuilderModule_BindClassProgressFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.classprogress.ClassProgressFragmentBuilderModule_BindClassCourseListFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassCoursesProviderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassCoursesProvider_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.VocabPlacementTestDataHelperImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressContextUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressNavigationUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressTabFocusUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassSetupInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.VocabPlacementTestDataHelper;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VBClassCourseSettingImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VBClassCourseSettingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingInteractor_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabProgressTestUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabProgressTestUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.progresstest.VPTClassCourseListProviderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.progresstest.VPTClassCourseListProviderUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.CharacterModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.ClassExamSettingModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.ClassQuizModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.DialogLineModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.QuizModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.QuizStepHistoryModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.QuizWordHistoryModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.QuizWordModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.StyleSettingModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.VBClassCourseSettingModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderAccountSettingModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderReferenceModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.WordModelMapper_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassCourseListModule;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassCourseListModule_ProvideClassCourseProviderUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassCourseListModule_ProvideVPTClassCourseListProviderFactory;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassCourseListModule_ProvideVbClassCourseSettingUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassCourseListModule_ProvideVocabBuidlerTrackingUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassCourseListModule_ProvideVocabBuilderUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassCourseListModule_ProvideVocabProgressTestUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassCourseListModule_ProvidesPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassCourseListModule_ProvidesVocabDataHelperFactory;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassCourseListContract;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassCourseListFragment;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassCourseListFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassCourseListPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressContract;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabBuilderRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabProgressTestRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.ProgressEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds the application-wide providers. Every nested subcomponent reads them through
 * DaggerAppComponent.this instead of copying them, so they must be set before any subcomponent is
 * initialized.
 */
public final class DaggerAppComponent implements AppComponent {

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<ContentRepository> provideContentRepositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<ClassRepository> providesClassRepositoryProvider;

  private Provider<ProgressRepository> provideProgressRepositoryProvider;

  private Provider<QuizRepository> providesQuizRepositoryProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<CrashReport> provideCrashlyticsToolProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<VocabBuilderRepository> provideVocabBuilderRepositoryProvider;

  private Provider<VocabProgressTestRepository> provideVocabProgressTestRepositoryProvider;

  private Provider<ProgressEventSender> progressEventSenderProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<VocabBuilderReferenceModelMapper> vocabBuilderReferenceModelMapperProvider;

  private Provider<VocabBuilderAccountSettingModelMapper>
      vocabBuilderAccountSettingModelMapperProvider;

  private Provider<ClassExamSettingModelMapper> classExamSettingModelMapperProvider;

  private Provider<StyleSettingModelMapper> styleSettingModelMapperProvider;

  private Provider<VBClassCourseSettingModelMapper> vBClassCourseSettingModelMapperProvider;

  /**
   * Non-static inner class so its providers and nested subcomponents can reach the app-level
   * fields. An instance only exists attached to one DaggerAppComponent.
   */
  private final class ClassProgressActivitySubcomponentImpl
      implements BuilderModule_BindClassProgressActivity.ClassProgressActivitySubcomponent {

    /**
     * Activity-scope provider. ClassCourseListFragmentSubcomponentImpl reaches it as
     * ClassProgressActivitySubcomponentImpl.this and passes it straight to the presenter.
     */
    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    /**
     * Nested inside the activity subcomponent. Its providers can therefore depend on both activity
     * and app scope, and it exposes its own to the ClassCourseList level below.
     */
    private final class ClassProgressFragmentSubcomponentImpl
        implements
            ClassProgressActivityBuilderModule_BindClassProgressFragment.ClassProgressFragmentSubcomponent {

      private Provider<ClassProgressNavigationUseCase> providesClassProgressNavigationUseCaseProvider;

      private Provider<ClassProgressTabFocusUseCase> providesClassProgressTabFocusUseCaseProvider;

      private Provider<ClassProgressContextUseCase> providesClassProgressContextUseCaseProvider;

      private Provider<ClassSetupInfoUseCase> providesClassSetupInfoUseCaseProvider;

      private Provider<DateTimeFormatterUseCase> providesDateTimeFormatterUseCaseProvider;

      private Provider<ClassProgressContract.ActionListener> providesPresenterProvider;

      private Provider<NetworkHelperUseCase> providesNetworkHelperUseCaseProvider;

      /**
       * One object of this class backs one injection graph. Every DoubleCheck-wrapped field yields
       * exactly one instance per object of this class.
       */
      private final class ClassCourseListFragmentSubcomponentImpl
          implements
              ClassProgressFragmentBuilderModule_BindClassCourseListFragment.ClassCourseListFragmentSubcomponent {
        /**
         * Fields come in pairs. The raw *_Factory field is the unscoped construction recipe. The
         * Provider<interface> field passes it through a ClassCourseListModule method and
         * DoubleCheck, and it is the one consumers should read.
         */
        private Provider<VocabPlacementTestDataHelper> providesVocabDataHelperProvider;

        private VocabPlacementTestDataHelperImpl_Factory vocabPlacementTestDataHelperImplProvider;

        private DialogLineModelMapper_Factory dialogLineModelMapperProvider;

        private QuizWordModelMapper_Factory quizWordModelMapperProvider;

        private QuizModelMapper_Factory quizModelMapperProvider;

        private QuizStepHistoryModelMapper_Factory quizStepHistoryModelMapperProvider;

        private VocabBuilderUseCaseImpl_Factory vocabBuilderUseCaseImplProvider;

        private Provider<VocabBuilderUseCase> provideVocabBuilderUseCaseProvider;

        private VBClassCourseSettingImpl_Factory vBClassCourseSettingImplProvider;

        private Provider<VBClassCourseSettingUseCase> provideVbClassCourseSettingUseCaseProvider;

        private VPTClassCourseListProviderUseCaseImpl_Factory
            vPTClassCourseListProviderUseCaseImplProvider;

        private Provider<VPTClassCourseListProviderUseCase> provideVPTClassCourseListProvider;

        private ClassQuizModelMapper_Factory classQuizModelMapperProvider;

        private VocabProgressTestUseCaseImpl_Factory vocabProgressTestUseCaseImplProvider;

        private Provider<VocabProgressTestUseCase> provideVocabProgressTestUseCaseProvider;

        private VocabBuilderTrackingInteractor_Factory vocabBuilderTrackingInteractorProvider;

        /**
         * The field name is kept as it stands because it follows the module method name
         * ProvideVocabBuidlerTrackingUseCase.
         */
        private Provider<VocabBuilderTrackingUseCase> provideVocabBuidlerTrackingUseCaseProvider;

        private ClassCoursesProvider_Factory classCoursesProvider;

        private Provider<ClassCoursesProviderUseCase> provideClassCourseProviderUseCaseProvider;

        private ClassCourseListPresenter_Factory classCourseListPresenterProvider;

        private Provider<ClassCourseListContract.ActionListener> providesPresenterProvider;

        /**
         * Each field is assigned before any later create() call that takes it, because create()
         * keeps the provider object it is handed. Moving a line above the one it reads from would
         * capture null, which fails only on the first get(). All calls that pass
         * builder.classCourseListModule also need that module set on the builder before this runs.
         */
        private void initialize(final ClassCourseListFragmentSubcomponentBuilder builder) {
          this.vocabPlacementTestDataHelperImplProvider =
              VocabPlacementTestDataHelperImpl_Factory.create(
                  DaggerAppComponent.this.providesQuizRepositoryProvider,
                  DaggerAppComponent.this.provideUserSessionRepositoryProvider);
          // DoubleCheck.provider memoizes the first get() under double-checked locking. Every
          // consumer inside this subcomponent object then shares one VocabPlacementTestDataHelper.
          // The unwrapped Impl factory below it would build a new one on every get().
          this.providesVocabDataHelperProvider =
              DoubleCheck.provider(
                  ClassCourseListModule_ProvidesVocabDataHelperFactory.create(
                      builder.classCourseListModule, vocabPlacementTestDataHelperImplProvider));
          // Mapper factories are left unwrapped, so each get() yields a fresh mapper.
          // WordModelMapper_Factory.create() is called twice here and once more below, giving
          // independent factory objects with no shared instance.
          this.dialogLineModelMapperProvider =
              DialogLineModelMapper_Factory.create(
                  WordModelMapper_Factory.create(), CharacterModelMapper_Factory.create());
          this.quizWordModelMapperProvider =
              QuizWordModelMapper_Factory.create(
                  WordModelMapper_Factory.create(), dialogLineModelMapperProvider);
          this.quizModelMapperProvider =
              QuizModelMapper_Factory.create(quizWordModelMapperProvider);
          // This mapper mixes an app-level provider (styleSettingModelMapperProvider) with a local
          // unscoped one. Its lifetime is therefore whatever each consumer's get() produces, not a
          // single shared instance.
          this.quizStepHistoryModelMapperProvider =
              QuizStepHistoryModelMapper_Factory.create(
                  DaggerAppComponent.this.styleSettingModelMapperProvider,
                  QuizWordHistoryModelMapper_Factory.create());
          // Arguments are positional and must follow the VocabBuilderUseCaseImpl constructor
          // order. Several share a repository-like shape, so a swap of two same-typed providers
          // would still compile.
          this.vocabBuilderUseCaseImplProvider =
              VocabBuilderUseCaseImpl_Factory.create(
                  DaggerAppComponent.this.provideThreadExecutorProvider2,
                  DaggerAppComponent.this.providePostExecutionThreadProvider,
                  DaggerAppComponent.this.provideVocabBuilderRepositoryProvider,
                  DaggerAppComponent.this.provideUserSessionRepositoryProvider,
                  DaggerAppComponent.this.provideProgressRepositoryProvider,
                  DaggerAppComponent.this.providePreferenceRepositoryProvider,
                  DaggerAppComponent.this.progressEventSenderProvider,
                  DaggerAppComponent.this.provideFeatureKnobUseCaseProvider,
                  DaggerAppComponent.this.vocabBuilderReferenceModelMapperProvider,
                  DaggerAppComponent.this.vocabBuilderAccountSettingModelMapperProvider,
                  quizModelMapperProvider,
                  quizStepHistoryModelMapperProvider);
          // Memoized, so the two use cases below that take provideVocabBuilderUseCaseProvider
          // receive the same VocabBuilderUseCase within this subcomponent. They do not each get
          // their own.
          this.provideVocabBuilderUseCaseProvider =
              DoubleCheck.provider(
                  ClassCourseListModule_ProvideVocabBuilderUseCaseFactory.create(
                      builder.classCourseListModule, vocabBuilderUseCaseImplProvider));
          // Depends on provideVocabBuilderUseCaseProvider, so that line must stay above this one.
          this.vBClassCourseSettingImplProvider =
              VBClassCourseSettingImpl_Factory.create(
                  DaggerAppComponent.this.provideThreadExecutorProvider2,
                  DaggerAppComponent.this.providePostExecutionThreadProvider,
                  DaggerAppComponent.this.provideSessionRepositoryProvider,
                  provideVocabBuilderUseCaseProvider,
                  DaggerAppComponent.this.provideVocabBuilderRepositoryProvider,
                  DaggerAppComponent.this.vBClassCourseSettingModelMapperProvider);
          this.provideVbClassCourseSettingUseCaseProvider =
              DoubleCheck.provider(
                  ClassCourseListModule_ProvideVbClassCourseSettingUseCaseFactory.create(
                      builder.classCourseListModule, vBClassCourseSettingImplProvider));
          // Reads providesDateTimeFormatterUseCaseProvider from the enclosing
          // ClassProgressFragmentSubcomponentImpl. That is why this class is a non-static inner
          // class: it reaches parent-scope providers through
          // ClassProgressFragmentSubcomponentImpl.this.
          this.vPTClassCourseListProviderUseCaseImplProvider =
              VPTClassCourseListProviderUseCaseImpl_Factory.create(
                  DaggerAppComponent.this.provideThreadExecutorProvider2,
                  DaggerAppComponent.this.providePostExecutionThreadProvider,
                  DaggerAppComponent.this.provideSessionRepositoryProvider,
                  provideVocabBuilderUseCaseProvider,
                  DaggerAppComponent.this.provideVocabProgressTestRepositoryProvider,
                  ClassProgressFragmentSubcomponentImpl.this.providesDateTimeFormatterUseCaseProvider);
          this.provideVPTClassCourseListProvider =
              DoubleCheck.provider(
                  ClassCourseListModule_ProvideVPTClassCourseListProviderFactory.create(
                      builder.classCourseListModule, vPTClassCourseListProviderUseCaseImplProvider));
          // Shares quizWordModelMapperProvider with quizModelMapperProvider. Because that provider
          // is unscoped, the two still get separate QuizWordModelMapper instances.
          this.classQuizModelMapperProvider =
              ClassQuizModelMapper_Factory.create(quizWordModelMapperProvider);
          // Eleven positional arguments, matched to the VocabProgressTestUseCaseImpl constructor
          // order. The two mapper providers at the end come from different scopes: one local, one
          // app-level.
          this.vocabProgressTestUseCaseImplProvider =
              VocabProgressTestUseCaseImpl_Factory.create(
                  DaggerAppComponent.this.provideThreadExecutorProvider2,
                  DaggerAppComponent.this.providePostExecutionThreadProvider,
                  DaggerAppComponent.this.provideVocabBuilderRepositoryProvider,
                  DaggerAppComponent.this.vocabBuilderReferenceModelMapperProvider,
                  DaggerAppComponent.this.provideVocabProgressTestRepositoryProvider,
                  DaggerAppComponent.this.provideUserSessionRepositoryProvider,
                  DaggerAppComponent.this.providePreferenceRepositoryProvider,
                  DaggerAppComponent.this.provideProgressRepositoryProvider,
                  DaggerAppComponent.this.provideFeatureKnobUseCaseProvider,
                  classQuizModelMapperProvider,
                  DaggerAppComponent.this.classExamSettingModelMapperProvider);
          this.provideVocabProgressTestUseCaseProvider =
              DoubleCheck.provider(
                  ClassCourseListModule_ProvideVocabProgressTestUseCaseFactory.create(
                      builder.classCourseListModule, vocabProgressTestUseCaseImplProvider));
          this.vocabBuilderTrackingInteractorProvider =
              VocabBuilderTrackingInteractor_Factory.create(
                  DaggerAppComponent.this.providePerformanceTrackerProvider);
          this.provideVocabBuidlerTrackingUseCaseProvider =
              DoubleCheck.provider(
                  ClassCourseListModule_ProvideVocabBuidlerTrackingUseCaseFactory.create(
                      builder.classCourseListModule, vocabBuilderTrackingInteractorProvider));
          this.classCoursesProvider =
              ClassCoursesProvider_Factory.create(
                  DaggerAppComponent.this.providesClassRepositoryProvider,
                  DaggerAppComponent.this.provideContentRepositoryProvider,
                  DaggerAppComponent.this.provideProgressRepositoryProvider);
          this.provideClassCourseProviderUseCaseProvider =
              DoubleCheck.provider(
                  ClassCourseListModule_ProvideClassCourseProviderUseCaseFactory.create(
                      builder.classCourseListModule, classCoursesProvider));
          // The presenter draws from four levels: app (DaggerAppComponent.this), activity (account
          // info), parent fragment (context and setup info) and this subcomponent. It must be
          // created after all five memoized use-case providers above it.
          this.classCourseListPresenterProvider =
              ClassCourseListPresenter_Factory.create(
                  DaggerAppComponent.this.contextProvider,
                  ClassProgressActivitySubcomponentImpl.this.provideAccountInfoUseCaseProvider,
                  ClassProgressFragmentSubcomponentImpl.this.providesClassProgressContextUseCaseProvider,
                  ClassProgressFragmentSubcomponentImpl.this.providesClassSetupInfoUseCaseProvider,
                  DaggerAppComponent.this.providesClassRepositoryProvider,
                  DaggerAppComponent.this.provideProgressRepositoryProvider,
                  DaggerAppComponent.this.providesQuizRepositoryProvider,
                  providesVocabDataHelperProvider,
                  DaggerAppComponent.this.provideThreadExecutorProvider2,
                  DaggerAppComponent.this.providePostExecutionThreadProvider,
                  DaggerAppComponent.this.provideNewRelicToolProvider,
                  DaggerAppComponent.this.provideCrashlyticsToolProvider,
                  provideVbClassCourseSettingUseCaseProvider,
                  provideVPTClassCourseListProvider,
                  provideVocabProgressTestUseCaseProvider,
                  provideVocabBuidlerTrackingUseCaseProvider,
                  provideClassCourseProviderUseCaseProvider);
          // Memoizing the presenter means every get() within this subcomponent object returns the
          // same ActionListener. Without it, each get() would rebuild the presenter and its whole
          // unscoped mapper chain.
          this.providesPresenterProvider =
              DoubleCheck.provider(
                  ClassCourseListModule_ProvidesPresenterFactory.create(
                      builder.classCourseListModule, classCourseListPresenterProvider));
        }

        /**
         * Entry point used by the Android injector for one ClassCourseListFragment.
         */
        @Override
        public void inject(ClassCourseListFragment fragment) {
          injectClassCourseListFragment(fragment);
        }

        /**
         * The return value only allows chaining and may be ignored. The first get() on
         * providesPresenterProvider here triggers construction of every memoized use case this
         * subcomponent holds.
         */
        @CanIgnoreReturnValue
        private ClassCourseListFragment injectClassCourseListFragment(
            ClassCourseListFragment instance) {
          // The child-fragment injector is taken from the enclosing fragment subcomponent. Child
          // fragments of ClassCourseListFragment are therefore dispatched with that subcomponent's
          // bindings, not this one's.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, ClassProgressFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          // These get() calls go to parent-scope providers. Whether this fragment shares instances
          // with its siblings depends on how those providers were built, not on anything in this
          // class.
          ClassCourseListFragment_MembersInjector.injectNetworkHelper(
              instance, ClassProgressFragmentSubcomponentImpl.this.providesNetworkHelperUseCaseProvider.get());
          ClassCourseListFragment_MembersInjector.injectClassProgressNavigationUseCase(
              instance, ClassProgressFragmentSubcomponentImpl.this.providesClassProgressNavigationUseCaseProvider.get());
          ClassCourseListFragment_MembersInjector.injectClassProgressTabFocusUseCase(
              instance, ClassProgressFragmentSubcomponentImpl.this.providesClassProgressTabFocusUseCaseProvider.get());
          ClassCourseListFragment_MembersInjector.injectPresenter(
              instance, providesPresenterProvider.get());
          // App-level providers are read directly from DaggerAppComponent.this. The fragment sees
          // the same repository provider the presenter graph was built from.
          ClassCourseListFragment_MembersInjector.injectUserSessionRepository(
              instance, DaggerAppComponent.this.provideUserSessionRepositoryProvider.get());
          ClassCourseListFragment_MembersInjector.injectFeatureKnobUseCase(
              instance, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider.get());
          return instance;
        }
      }

      /**
       * Holds the state initialize() reads: classCourseListModule must be non-null, since every
       * module-backed factory is created with it. seedInstance is the fragment being injected.
       * initialize() does not read it.
       */
      private final class ClassCourseListFragmentSubcomponentBuilder
          extends ClassProgressFragmentBuilderModule_BindClassCourseListFragment
                  .ClassCourseListFragmentSubcomponent.Builder {
        private ClassCourseListModule classCourseListModule;

        private ClassCourseListFragment seedInstance;
      }
    }
  }
}
