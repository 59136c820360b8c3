package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.classprogress.ClassProgressActivityBuilderModule_BindClassProgressFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.classprogress.ClassProgressFragmentBuilderModule_BindClassCourseListFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.classprogress.ClassProgressFragmentBuilderModule_BindClassDialogListFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.classprogress.ClassProgressFragmentBuilderModule_BindClassHomeFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassCoursesProviderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassCoursesProvider_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassProgressContextUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassProgressNavigationUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassProgressTabFocusUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassSetupInfoUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.VocabPlacementTestDataHelperImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressContextUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressNavigationUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressTabFocusUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassSetupInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.VocabPlacementTestDataHelper;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.NetworkHelper_Factory;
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
import com.galteren.android.app.newarchitecture.domain.mapper.ClassQuizModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.DialogLineModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.QuizModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.QuizStepHistoryModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.QuizWordModelMapper_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassProgressModule_ProvidesClassProgressContextUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassProgressModule_ProvidesClassProgressNavigationUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassProgressModule_ProvidesClassProgressTabFocusUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassProgressModule_ProvidesClassSetupInfoUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassProgressModule_ProvidesDateTimeFormatterUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassProgressModule_ProvidesNetworkHelperUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassProgressModule_ProvidesPresenterFactory;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassCourseListContract;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassCourseListPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressContract;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressFragment;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressPresenter_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DateTimeFormatter_Factory;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root injection component. It holds the app-wide providers that the nested subcomponents read
 * directly as enclosing-instance fields. Those fields must already be set before any nested
 * subcomponent runs its own initialize, because the factories built there take the Provider
 * reference they are handed at that moment.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<CrashReport> provideCrashlyticsToolProvider;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<ClassRepository> providesClassRepositoryProvider;

  private Provider<QuizRepository> providesQuizRepositoryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * Subcomponent for the class progress activity. Its account-info and classi-util providers are
   * shared by every fragment subcomponent created beneath it.
   */
  private final class ClassProgressActivitySubcomponentImpl implements BuilderModule_BindClassProgressActivity.ClassProgressActivitySubcomponent {
    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

    /**
     * Subcomponent for one ClassProgressFragment. Every DoubleCheck-wrapped provider here is
     * memoized per instance of this class. The first get() creates the object, and later calls,
     * including later inject() calls on this same subcomponent, return that same object.
     */
    private final class ClassProgressFragmentSubcomponentImpl implements ClassProgressActivityBuilderModule_BindClassProgressFragment.ClassProgressFragmentSubcomponent {
      private Provider<ClassProgressContextUseCase> providesClassProgressContextUseCaseProvider;

      private Provider<ClassProgressTabFocusUseCase> providesClassProgressTabFocusUseCaseProvider;

      private Provider<ClassProgressNavigationUseCase> providesClassProgressNavigationUseCaseProvider;

      /**
       * Unscoped factory that builds a new formatter on each get(). It is only read through the
       * scoped provider below, so one formatter exists per subcomponent.
       */
      private DateTimeFormatter_Factory dateTimeFormatterProvider;

      private Provider<DateTimeFormatterUseCase> providesDateTimeFormatterUseCaseProvider;

      private NetworkHelper_Factory networkHelperProvider;

      private Provider<NetworkHelperUseCase> providesNetworkHelperUseCaseProvider;

      private ClassSetupInfoUseCaseImpl_Factory classSetupInfoUseCaseImplProvider;

      private Provider<ClassSetupInfoUseCase> providesClassSetupInfoUseCaseProvider;

      /**
       * Unscoped presenter factory. The single presenter comes from wrapping it in
       * providesPresenterProvider, not from this field.
       */
      private ClassProgressPresenter_Factory classProgressPresenterProvider;

      private Provider<ClassProgressContract.ActionListener> providesPresenterProvider;

      /**
       * The three builder providers below are not memoized. Each get() returns a fresh builder, so
       * every child fragment starts from its own builder.
       */
      private Provider<ClassProgressFragmentBuilderModule_BindClassCourseListFragment.ClassCourseListFragmentSubcomponent.Builder> classCourseListFragmentSubcomponentBuilderProvider;

      private Provider<ClassProgressFragmentBuilderModule_BindClassDialogListFragment.ClassDialogListFragmentSubcomponent.Builder> classDialogListFragmentSubcomponentBuilderProvider;

      private Provider<ClassProgressFragmentBuilderModule_BindClassHomeFragment.ClassHomeFragmentSubcomponent.Builder> classHomeFragmentSubcomponentBuilderProvider;

      private void initialize(final ClassProgressFragmentSubcomponentBuilder builder) {
        this.classHomeFragmentSubcomponentBuilderProvider = new Provider<ClassProgressFragmentBuilderModule_BindClassHomeFragment.ClassHomeFragmentSubcomponent.Builder>() {
          @Override
          public ClassProgressFragmentBuilderModule_BindClassHomeFragment.ClassHomeFragmentSubcomponent.Builder get() {
            return new ClassHomeFragmentSubcomponentBuilder();
          }
        };
        this.classDialogListFragmentSubcomponentBuilderProvider = new Provider<ClassProgressFragmentBuilderModule_BindClassDialogListFragment.ClassDialogListFragmentSubcomponent.Builder>() {
          @Override
          public ClassProgressFragmentBuilderModule_BindClassDialogListFragment.ClassDialogListFragmentSubcomponent.Builder get() {
            return new ClassDialogListFragmentSubcomponentBuilder();
          }
        };
        this.classCourseListFragmentSubcomponentBuilderProvider = new Provider<ClassProgressFragmentBuilderModule_BindClassCourseListFragment.ClassCourseListFragmentSubcomponent.Builder>() {
          @Override
          public ClassProgressFragmentBuilderModule_BindClassCourseListFragment.ClassCourseListFragmentSubcomponent.Builder get() {
            return new ClassCourseListFragmentSubcomponentBuilder();
          }
        };
        // Each module-provided use case is wrapped in DoubleCheck. The navigation, tab-focus and
        // context use cases are then each shared by the presenter and the fragment within this
        // subcomponent.
        this.providesClassProgressNavigationUseCaseProvider = DoubleCheck.provider(ClassProgressModule_ProvidesClassProgressNavigationUseCaseFactory.create(builder.classProgressModule, ClassProgressNavigationUseCaseImpl_Factory.create()));
        this.providesClassProgressTabFocusUseCaseProvider = DoubleCheck.provider(ClassProgressModule_ProvidesClassProgressTabFocusUseCaseFactory.create(builder.classProgressModule, ClassProgressTabFocusUseCaseImpl_Factory.create()));
        this.providesClassProgressContextUseCaseProvider = DoubleCheck.provider(ClassProgressModule_ProvidesClassProgressContextUseCaseFactory.create(builder.classProgressModule, ClassProgressContextUseCaseImpl_Factory.create()));
        // The presenter depends on the scoped context use case assigned just above. The
        // account-info and classi-util providers come from the enclosing activity subcomponent.
        // The repository, executor, analytics and crash providers come from the root component.
        this.classProgressPresenterProvider = ClassProgressPresenter_Factory.create(providesClassProgressContextUseCaseProvider, provideAccountInfoUseCaseProvider, providesClassiUtilUseCaseProvider, provideSessionRepositoryProvider, providesClassRepositoryProvider, providesQuizRepositoryProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider, provideAnalyticsEventSenderProvider, provideCrashlyticsToolProvider);
        // Wrapping here gives one presenter per subcomponent, even though
        // classProgressPresenterProvider itself would build a new one on every call.
        this.providesPresenterProvider = DoubleCheck.provider(ClassProgressModule_ProvidesPresenterFactory.create(builder.classProgressModule, classProgressPresenterProvider));
        this.dateTimeFormatterProvider = DateTimeFormatter_Factory.create(contextProvider, provideUserSessionRepositoryProvider);
        this.providesDateTimeFormatterUseCaseProvider = DoubleCheck.provider(ClassProgressModule_ProvidesDateTimeFormatterUseCaseFactory.create(builder.classProgressModule, dateTimeFormatterProvider));
        this.networkHelperProvider = NetworkHelper_Factory.create(contextProvider);
        this.providesNetworkHelperUseCaseProvider = DoubleCheck.provider(ClassProgressModule_ProvidesNetworkHelperUseCaseFactory.create(builder.classProgressModule, networkHelperProvider));
        // Setup info reuses the activity-level account-info provider. It does not build its own.
        this.classSetupInfoUseCaseImplProvider = ClassSetupInfoUseCaseImpl_Factory.create(provideAccountInfoUseCaseProvider, providesClassRepositoryProvider);
        this.providesClassSetupInfoUseCaseProvider = DoubleCheck.provider(ClassProgressModule_ProvidesClassSetupInfoUseCaseFactory.create(builder.classProgressModule, classSetupInfoUseCaseImplProvider));
      }

      @Override
      public void inject(ClassProgressFragment classProgressFragment) {
        injectClassProgressFragment(classProgressFragment);
      }

      @CanIgnoreReturnValue
      private ClassProgressFragment injectClassProgressFragment(ClassProgressFragment instance) {
        // The child fragment injector is set before the other members. The course list, dialog
        // list and home fragments get their builders from this subcomponent (see the providers
        // above), so they resolve through the injector set here.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // Navigation and tab focus come from the same memoized providers the rest of this
        // subcomponent uses. The fragment therefore shares those instances rather than holding
        // copies of its own.
        ClassProgressFragment_MembersInjector.injectClassProgressNavigationUseCase(instance, providesClassProgressNavigationUseCaseProvider.get());
        ClassProgressFragment_MembersInjector.injectClassProgressTabFocusUseCase(instance, providesClassProgressTabFocusUseCaseProvider.get());
        ClassProgressFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
        // The executor, post-execution thread and event sender are fetched from root-level
        // providers on every injection. Whether the same instance is returned each time depends on
        // how those providers were set up at the root.
        ClassProgressFragment_MembersInjector.injectThreadExecutorProvider(instance, provideThreadExecutorProvider2.get());
        ClassProgressFragment_MembersInjector.injectPostExecutionThread(instance, providePostExecutionThreadProvider.get());
        ClassProgressFragment_MembersInjector.injectEventSender(instance, provideAnalyticsEventSenderProvider.get());
        return instance;
      }

      /**
       * Subcomponent for the class course list child fragment. Like its parent, it keeps raw
       * _Factory fields for unscoped pieces, such as the mappers, and Provider fields for the use
       * cases that get passed on.
       */
      private final class ClassCourseListFragmentSubcomponentImpl implements ClassProgressFragmentBuilderModule_BindClassCourseListFragment.ClassCourseListFragmentSubcomponent {
        private ClassQuizModelMapper_Factory classQuizModelMapperProvider;

        private Provider<ClassCoursesProviderUseCase> provideClassCourseProviderUseCaseProvider;

        private QuizModelMapper_Factory quizModelMapperProvider;

        private Provider<VocabBuilderUseCase> provideVocabBuilderUseCaseProvider;

        private VBClassCourseSettingImpl_Factory vBClassCourseSettingImplProvider;

        private Provider<VBClassCourseSettingUseCase> provideVbClassCourseSettingUseCaseProvider;

        private QuizStepHistoryModelMapper_Factory quizStepHistoryModelMapperProvider;

        private QuizWordModelMapper_Factory quizWordModelMapperProvider;

        private VocabBuilderUseCaseImpl_Factory vocabBuilderUseCaseImplProvider;

        private Provider<VocabPlacementTestDataHelper> providesVocabDataHelperProvider;

        private VocabPlacementTestDataHelperImpl_Factory vocabPlacementTestDataHelperImplProvider;

        private VocabProgressTestUseCaseImpl_Factory vocabProgressTestUseCaseImplProvider;

        private Provider<VocabProgressTestUseCase> provideVocabProgressTestUseCaseProvider;

        private VocabBuilderTrackingInteractor_Factory vocabBuilderTrackingInteractorProvider;

        private Provider<VocabBuilderTrackingUseCase> provideVocabBuidlerTrackingUseCaseProvider;

        private VPTClassCourseListProviderUseCaseImpl_Factory vPTClassCourseListProviderUseCaseImplProvider;

        private Provider<VPTClassCourseListProviderUseCase> provideVPTClassCourseListProvider;

        private ClassCoursesProvider_Factory classCoursesProvider;

        private DialogLineModelMapper_Factory dialogLineModelMapperProvider;

        private ClassCourseListPresenter_Factory classCourseListPresenterProvider;

        private Provider<ClassCourseListContract.ActionListener> providesPresenterProvider;

        /**
         * Providers are filled in at construction, so every field is set before any injection
         * through this subcomponent can run.
         */
        private ClassCourseListFragmentSubcomponentImpl(ClassCourseListFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }
      }
    }
  }
}
