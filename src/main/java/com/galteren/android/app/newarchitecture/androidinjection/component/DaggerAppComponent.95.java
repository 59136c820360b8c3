package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.classprogress.ClassProgressActivityBuilderModule_BindClassProgressFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.classprogress.ClassProgressFragmentBuilderModule_BindClassCourseListFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.classprogress.ClassProgressFragmentBuilderModule_BindClassDialogListFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.classprogress.ClassProgressFragmentBuilderModule_BindClassHomeFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.AccountClassGroupInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassDialogsProviderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassDialogsProvider_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassGoalProgressUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassLeaderBoardUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassProgressDateRangeUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountClassGroupInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassGoalProgressUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassLeaderBoardUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressContextUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressDateRangeUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressNavigationUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressTabFocusUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassSetupInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CreateVideoPlayerIntentUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassCourseListModule;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassDialogListModule;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassDialogListModule_ProvideClassDialogsProviderUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassDialogListModule_ProvidesPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassHomeModule;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassHomeModule_ProvidesAccountClassGroupInteractorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassHomeModule_ProvidesClassGoalProgressUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassHomeModule_ProvidesClassLeaderBoardUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassHomeModule_ProvidesClassProgressDateRangeUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassHomeModule_ProvidesPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassProgressModule;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassCourseListFragment;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassDialogListContract;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassDialogListFragment;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassDialogListFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassDialogListPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassHomeContract;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassHomeFragment;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassHomeFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassHomePresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressContract;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressFragment;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph behind AppComponent. Nested subcomponents read these app-wide providers
 * through DaggerAppComponent.this, so every activity and fragment graph built from one instance of
 * this class uses the same Provider objects.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

    private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

    private Provider<PostExecutionThread> providePostExecutionThreadProvider;

    private Provider<LanguageUtil> provideLanguageUtilProvider;

    private Provider<ContentRepository> provideContentRepositoryProvider;

    private Provider<ProgressRepository> provideProgressRepositoryProvider;

    private Provider<Tracking> provideNewRelicToolProvider;

    private Provider<CrashReport> provideCrashlyticsToolProvider;

    private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

    private Provider<ClassRepository> providesClassRepositoryProvider;

    private Provider<Context> contextProvider;

    private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

    private Provider<AccountRepository> provideSessionRepositoryProvider;

    /**
     * Graph for one ClassProgressActivity. Its four providers are read directly by the fragment
     * subcomponents nested inside it, so all fragment graphs created from one activity graph share
     * them.
     */
    private final class ClassProgressActivitySubcomponentImpl implements BuilderModule_BindClassProgressActivity.ClassProgressActivitySubcomponent {
        private Provider<PlayerTrackingUseCase> providePlayerTrackingUseCaseProvider;

        private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

        private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

        private Provider<CreateVideoPlayerIntentUseCase> proviCreateVideoPlayerIntentUseCaseProvider;

        /**
         * Builder for a ClassProgressFragment graph. seedInstance is required, while
         * classProgressModule is optional and gets a default.
         */
        private final class ClassProgressFragmentSubcomponentBuilder
                extends ClassProgressActivityBuilderModule_BindClassProgressFragment.ClassProgressFragmentSubcomponent.Builder {
            private ClassProgressFragment seedInstance;

            private ClassProgressModule classProgressModule;

            @Override
            public void seedInstance(ClassProgressFragment instance) {
                // A null fragment is rejected here with a NullPointerException rather than failing
                // later in build().
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public ClassProgressActivityBuilderModule_BindClassProgressFragment.ClassProgressFragmentSubcomponent build() {
                // If no module was supplied, a default one is created, so nothing downstream
                // receives a null module.
                if (classProgressModule == null) {
                    this.classProgressModule = new ClassProgressModule();
                }

                // Throws IllegalStateException if seedInstance was never called, so a graph is
                // never built without its fragment.
                Preconditions.checkBuilderRequirement(seedInstance, ClassProgressFragment.class);
                return new ClassProgressFragmentSubcomponentImpl(this);
            }
        }

        /**
         * Graph for one ClassProgressFragment. The child fragment graphs nested here read its
         * use-case providers directly, so sibling child fragments built from one instance share
         * them.
         */
        private final class ClassProgressFragmentSubcomponentImpl
                implements ClassProgressActivityBuilderModule_BindClassProgressFragment.ClassProgressFragmentSubcomponent {
            private Provider<ClassProgressContract.ActionListener> providesPresenterProvider;

            private Provider<ClassSetupInfoUseCase> providesClassSetupInfoUseCaseProvider;

            private Provider<DateTimeFormatterUseCase> providesDateTimeFormatterUseCaseProvider;

            private Provider<NetworkHelperUseCase> providesNetworkHelperUseCaseProvider;

            private Provider<ClassProgressNavigationUseCase> providesClassProgressNavigationUseCaseProvider;

            private Provider<ClassProgressContextUseCase> providesClassProgressContextUseCaseProvider;

            private Provider<ClassProgressTabFocusUseCase> providesClassProgressTabFocusUseCaseProvider;

            /**
             * Same contract as the other builders: seedInstance is required, and ClassHomeModule
             * defaults when not set.
             */
            private final class ClassHomeFragmentSubcomponentBuilder
                    extends ClassProgressFragmentBuilderModule_BindClassHomeFragment.ClassHomeFragmentSubcomponent.Builder {
                private ClassHomeFragment seedInstance;

                private ClassHomeModule classHomeModule;

                @Override
                public void seedInstance(ClassHomeFragment instance) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }

                @Override
                public ClassProgressFragmentBuilderModule_BindClassHomeFragment.ClassHomeFragmentSubcomponent build() {
                    if (classHomeModule == null) {
                        this.classHomeModule = new ClassHomeModule();
                    }

                    Preconditions.checkBuilderRequirement(seedInstance, ClassHomeFragment.class);
                    return new ClassHomeFragmentSubcomponentImpl(this);
                }
            }

            /**
             * Graph for one ClassHomeFragment. Its providers mix app-level, activity-level and
             * fragment-level providers from the enclosing graphs with its own scoped use cases.
             */
            private final class ClassHomeFragmentSubcomponentImpl
                    implements ClassProgressFragmentBuilderModule_BindClassHomeFragment.ClassHomeFragmentSubcomponent {
                private AccountClassGroupInteractorImpl_Factory accountClassGroupInteractorImplProvider;

                private ClassGoalProgressUseCaseImpl_Factory classGoalProgressUseCaseImplProvider;

                private ClassProgressDateRangeUseCaseImpl_Factory classProgressDateRangeUseCaseImplProvider;

                private ClassLeaderBoardUseCaseImpl_Factory classLeaderBoardUseCaseImplProvider;

                private ClassHomePresenter_Factory classHomePresenterProvider;

                private Provider<ClassHomeContract.ActionListener> providesPresenterProvider;

                private Provider<ClassGoalProgressUseCase> providesClassGoalProgressUseCaseProvider;

                private Provider<ClassProgressDateRangeUseCase> providesClassProgressDateRangeUseCaseProvider;

                private Provider<ClassLeaderBoardUseCase> providesClassLeaderBoardUseCaseProvider;

                private Provider<AccountClassGroupInteractor> providesAccountClassGroupInteractorProvider;

                /**
                 * All providers are wired once here. inject() only calls get() on them and never
                 * rebuilds the wiring.
                 */
                private ClassHomeFragmentSubcomponentImpl(ClassHomeFragmentSubcomponentBuilder builder) {
                    initialize(builder);
                }

                /**
                 * Order matters. Each create() call captures the provider references it is given
                 * at that moment. An implementation factory must therefore be assigned before the
                 * DoubleCheck that wraps it, and every use-case provider must be assigned before
                 * classHomePresenterProvider. Moving a line below its first use would hand a null
                 * provider to the factory.
                 */
                @SuppressWarnings("unchecked")
                private void initialize(final ClassHomeFragmentSubcomponentBuilder builder) {
                    this.classGoalProgressUseCaseImplProvider = ClassGoalProgressUseCaseImpl_Factory.create(provideAccountInfoUseCaseProvider, DaggerAppComponent.this.providesClassRepositoryProvider);
                    // DoubleCheck memoizes the result: the first get() builds the instance and
                    // every later get() on this subcomponent returns the same one. The unscoped
                    // implementation factory therefore runs at most once per subcomponent.
                    this.providesClassGoalProgressUseCaseProvider = DoubleCheck.provider(ClassHomeModule_ProvidesClassGoalProgressUseCaseFactory.create(builder.classHomeModule, classGoalProgressUseCaseImplProvider));
                    this.classProgressDateRangeUseCaseImplProvider = ClassProgressDateRangeUseCaseImpl_Factory.create(DaggerAppComponent.this.providesClassRepositoryProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider);
                    this.providesClassProgressDateRangeUseCaseProvider = DoubleCheck.provider(ClassHomeModule_ProvidesClassProgressDateRangeUseCaseFactory.create(builder.classHomeModule, classProgressDateRangeUseCaseImplProvider));
                    // The leader board use case is the only one here that also takes the Context
                    // and the thread executor provider.
                    this.classLeaderBoardUseCaseImplProvider = ClassLeaderBoardUseCaseImpl_Factory.create(DaggerAppComponent.this.contextProvider,
                            DaggerAppComponent.this.provideUserSessionRepositoryProvider, DaggerAppComponent.this.providesClassRepositoryProvider, DaggerAppComponent.this.provideThreadExecutorProvider2);
                    this.providesClassLeaderBoardUseCaseProvider = DoubleCheck.provider(ClassHomeModule_ProvidesClassLeaderBoardUseCaseFactory.create(builder.classHomeModule,
                            classLeaderBoardUseCaseImplProvider));
                    this.accountClassGroupInteractorImplProvider = AccountClassGroupInteractorImpl_Factory.create(DaggerAppComponent.this.providesClassRepositoryProvider);
                    this.providesAccountClassGroupInteractorProvider = DoubleCheck.provider(ClassHomeModule_ProvidesAccountClassGroupInteractorFactory.create(builder.classHomeModule,
                            accountClassGroupInteractorImplProvider));
                    // Arguments are positional and must follow the parameter list of
                    // ClassHomePresenter_Factory.create. The presenter gets the memoized use-case
                    // providers, so it sees the single per-subcomponent instances. Analytics,
                    // tracking and crash reporting come from the app-level providers.
                    this.classHomePresenterProvider = ClassHomePresenter_Factory.create(providesClassiUtilUseCaseProvider, providesClassProgressContextUseCaseProvider,
                            providesClassGoalProgressUseCaseProvider, providesClassProgressDateRangeUseCaseProvider, provideAccountInfoUseCaseProvider,
                            DaggerAppComponent.this.provideSessionRepositoryProvider, DaggerAppComponent.this.providesClassRepositoryProvider, providesDateTimeFormatterUseCaseProvider,
                            DaggerAppComponent.this.provideLanguageUtilProvider, providesClassLeaderBoardUseCaseProvider, providesAccountClassGroupInteractorProvider,
                            DaggerAppComponent.this.provideFeatureKnobUseCaseProvider, DaggerAppComponent.this.provideThreadExecutorProvider2,
                            DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideAnalyticsEventSenderProvider,
                            DaggerAppComponent.this.provideNewRelicToolProvider, DaggerAppComponent.this.provideCrashlyticsToolProvider);
                    // The presenter is memoized too, so repeated inject() calls on the same
                    // subcomponent instance receive the same presenter.
                    this.providesPresenterProvider = DoubleCheck.provider(ClassHomeModule_ProvidesPresenterFactory.create(builder.classHomeModule,
                            classHomePresenterProvider));
                }

                @Override
                public void inject(ClassHomeFragment fragment) {
                    injectClassHomeFragment(fragment);
                }

                /**
                 * Returns the same instance it was given. Callers may ignore the result.
                 */
                @CanIgnoreReturnValue
                private ClassHomeFragment injectClassHomeFragment(ClassHomeFragment instance) {
                    // Fragments nested inside ClassHomeFragment are injected through the enclosing
                    // ClassProgressFragment graph, not through this one.
                    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ClassProgressFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                    // The first get() here constructs the presenter and, through it, the scoped
                    // use cases. Later calls reuse them.
                    ClassHomeFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
                    return instance;
                }
            }

            /**
             * Same contract as the other builders: seedInstance is required, and
             * ClassCourseListModule defaults when not set.
             */
            private final class ClassCourseListFragmentSubcomponentBuilder
                    extends ClassProgressFragmentBuilderModule_BindClassCourseListFragment.ClassCourseListFragmentSubcomponent.Builder {
                private ClassCourseListFragment seedInstance;

                private ClassCourseListModule classCourseListModule;

                @Override
                public void seedInstance(ClassCourseListFragment instance) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }

                @Override
                public ClassProgressFragmentBuilderModule_BindClassCourseListFragment.ClassCourseListFragmentSubcomponent build() {
                    if (classCourseListModule == null) {
                        this.classCourseListModule = new ClassCourseListModule();
                    }

                    Preconditions.checkBuilderRequirement(seedInstance, ClassCourseListFragment.class);
                    return new ClassCourseListFragmentSubcomponentImpl(this);
                }
            }

            /**
             * Same contract as the other builders: seedInstance is required, and
             * ClassDialogListModule defaults when not set.
             */
            private final class ClassDialogListFragmentSubcomponentBuilder
                    extends ClassProgressFragmentBuilderModule_BindClassDialogListFragment.ClassDialogListFragmentSubcomponent.Builder {
                private ClassDialogListFragment seedInstance;

                private ClassDialogListModule classDialogListModule;

                @Override
                public void seedInstance(ClassDialogListFragment instance) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }

                @Override
                public ClassProgressFragmentBuilderModule_BindClassDialogListFragment.ClassDialogListFragmentSubcomponent build() {
                    if (classDialogListModule == null) {
                        this.classDialogListModule = new ClassDialogListModule();
                    }

                    Preconditions.checkBuilderRequirement(seedInstance, ClassDialogListFragment.class);
                    return new ClassDialogListFragmentSubcomponentImpl(this);
                }
            }

            /**
             * Graph for one ClassDialogListFragment. Apart from the presenter, the fragment's
             * fields are filled from providers owned by the enclosing fragment and activity
             * graphs.
             */
            private final class ClassDialogListFragmentSubcomponentImpl
                    implements ClassProgressFragmentBuilderModule_BindClassDialogListFragment.ClassDialogListFragmentSubcomponent {
                private ClassDialogsProvider_Factory classDialogsProvider;

                private Provider<ClassDialogsProviderUseCase> provideClassDialogsProviderUseCaseProvider;

                private ClassDialogListPresenter_Factory classDialogListPresenterProvider;

                private Provider<ClassDialogListContract.ActionListener> providesPresenterProvider;

                private ClassDialogListFragmentSubcomponentImpl(ClassDialogListFragmentSubcomponentBuilder builder) {
                    initialize(builder);
                }

                @SuppressWarnings("unchecked")
                private void initialize(final ClassDialogListFragmentSubcomponentBuilder builder) {
                    // The dialogs provider draws on the class, content and progress repositories,
                    // all held at app level.
                    this.classDialogsProvider = ClassDialogsProvider_Factory.create(DaggerAppComponent.this.providesClassRepositoryProvider,
                            DaggerAppComponent.this.provideContentRepositoryProvider, DaggerAppComponent.this.provideProgressRepositoryProvider);
                    this.provideClassDialogsProviderUseCaseProvider = DoubleCheck.provider(ClassDialogListModule_ProvideClassDialogsProviderUseCaseFactory.create(builder.classDialogListModule,
                            classDialogsProvider));
                    // Positional arguments following ClassDialogListPresenter_Factory.create. The
                    // last one is the memoized dialogs provider, so the presenter and anything
                    // else in this subcomponent share one ClassDialogsProviderUseCase.
                    this.classDialogListPresenterProvider = ClassDialogListPresenter_Factory.create(provideAccountInfoUseCaseProvider, providesClassProgressContextUseCaseProvider,
                            providesClassSetupInfoUseCaseProvider, DaggerAppComponent.this.providesClassRepositoryProvider, DaggerAppComponent.this.provideProgressRepositoryProvider,
                            DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider,
                            DaggerAppComponent.this.provideNewRelicToolProvider, DaggerAppComponent.this.provideCrashlyticsToolProvider,
                            providePlayerTrackingUseCaseProvider, provideClassDialogsProviderUseCaseProvider);
                    // Memoized, so one presenter per subcomponent instance.
                    this.providesPresenterProvider = DoubleCheck.provider(ClassDialogListModule_ProvidesPresenterFactory.create(builder.classDialogListModule,
                            classDialogListPresenterProvider));
                }

                @Override
                public void inject(ClassDialogListFragment fragment) {
                    injectClassDialogListFragment(fragment);
                }

                @CanIgnoreReturnValue
                private ClassDialogListFragment injectClassDialogListFragment(ClassDialogListFragment instance) {
                    // The child fragment injector comes from the enclosing ClassProgressFragment
                    // graph, as in ClassHomeFragment.
                    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ClassProgressFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                    // Navigation, tab focus and network helper come from the enclosing
                    // ClassProgressFragment graph, and the video player intent use case comes from
                    // the activity graph. Their scoping is decided there, not here.
                    ClassDialogListFragment_MembersInjector.injectClassProgressNavigationUseCase(instance, providesClassProgressNavigationUseCaseProvider.get());
                    ClassDialogListFragment_MembersInjector.injectCreateVideoPlayerIntentUseCase(instance,
                            (CreateVideoPlayerIntentUseCase) proviCreateVideoPlayerIntentUseCaseProvider.get());
                    ClassDialogListFragment_MembersInjector.injectClassProgressTabFocusUseCase(instance, providesClassProgressTabFocusUseCaseProvider.get());
                    ClassDialogListFragment_MembersInjector.injectNetworkHelper(instance, providesNetworkHelperUseCaseProvider.get());
                    // The presenter is set last. Its first get() builds the dialogs provider and
                    // the presenter itself.
                    ClassDialogListFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
                    return instance;
                }
            }
        }
    }

    /**
     * Builder for the activity graph. It carries AccountModule and ActivityModule for the
     * activity-level providers.
     */
    private final class ClassProgressActivitySubcomponentBuilder
            extends BuilderModule_BindClassProgressActivity.ClassProgressActivitySubcomponent.Builder {
        private AccountModule accountModule;

        private ActivityModule activityModule;
    }
}
