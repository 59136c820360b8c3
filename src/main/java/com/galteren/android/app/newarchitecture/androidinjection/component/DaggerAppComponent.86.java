package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.app.Activity;
import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses.CourseDetailActivityBuilderModule_BindCourseDetailFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.mywords.MyWordsActivityBuilderModule_BindMyWordsFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.mywords.MyWordsFragmentBuilderModule_BindMyWordsItemFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AddBackWordsSelectedUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsChangeListenerUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsCountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsCourseContextUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsEventsSenderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.StartQuizWordsSelectedUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.NetworkHelper_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeTitle_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords.AddBackWordsSelectedUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords.MyWordsChangeListenerUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords.MyWordsCountUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords.MyWordsCourseContextUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords.MyWordsEventsSenderUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords.StartQuizWordsSelectedUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.mywords.MyWordsItemModule;
import com.galteren.android.app.newarchitecture.injection.modules.mywords.MyWordsItemModule_ProvidesMyWordsItemPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.mywords.MyWordsModule;
import com.galteren.android.app.newarchitecture.injection.modules.mywords.MyWordsModule_ProvideNetworkHelperUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.mywords.MyWordsModule_ProvidesAddBackWordsSelectedUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.mywords.MyWordsModule_ProvidesMyWordsChangeListenerUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.mywords.MyWordsModule_ProvidesMyWordsCountUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.mywords.MyWordsModule_ProvidesMyWordsCourseContextUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.mywords.MyWordsModule_ProvidesMyWordsEventsSenderUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.mywords.MyWordsModule_ProvidesMyWordsPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.mywords.MyWordsModule_ProvidesStartQuizWordsSelectedUseCaseFactory;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsActivity;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsContract;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsFragment;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsItemContract;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsItemFragment;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsItemFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsItemPresenter;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsItemPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsPresenter_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The fields below hold app-wide providers that the nested subcomponents reach
 * through DaggerAppComponent.this. The activity and fragment graphs share these instances and do
 * not keep their own copies.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

    private Provider<CrashReport> provideCrashlyticsToolProvider;

    private Provider<Tracking> provideNewRelicToolProvider;

    private Provider<PostExecutionThread> providePostExecutionThreadProvider;

    private Provider<ProgressRepository> provideProgressRepositoryProvider;

    private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

    private Provider<Context> contextProvider;

    private Provider<WordsRepository> providesWordsRepositoryProvider;

    private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

    /**
     * Holds the bindings for the course detail activity. Only its provider fields appear here.
     */
    private final class CourseDetailActivitySubcomponentImpl implements BuilderModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent {
        private HomeTitle_Factory homeTitleProvider;

        private Provider<Activity> provideCourseDetailActivityProvider;

        private Provider<HomeTitleUseCase> providesHomeTitleUseCaseProvider;

        private Provider<CourseDetailActivityBuilderModule_BindCourseDetailFragment.CourseDetailFragmentSubcomponent.Builder> courseDetailFragmentSubcomponentBuilderProvider;
    }

    /**
     * Collects the modules and the activity instance for one MyWordsActivity subcomponent. Each
     * call to build() gives a new subcomponent with its own scoped instances.
     */
    private final class MyWordsActivitySubcomponentBuilder extends BuilderModule_BindMyWordsActivity.MyWordsActivitySubcomponent.Builder {
        private AccountModule accountModule;

        private ActivityModule activityModule;

        private MyWordsModule myWordsModule;

        private MyWordsActivity seedInstance;

        @Override
        public BuilderModule_BindMyWordsActivity.MyWordsActivitySubcomponent build() {
            // Any module left unset falls back to a no-argument instance, so callers only need to
            // seed the activity.
            if (accountModule == null) {
                this.accountModule = new AccountModule();
            }
            if (activityModule == null) {
                this.activityModule = new ActivityModule();
            }
            if (myWordsModule == null) {
                this.myWordsModule = new MyWordsModule();
            }
            // Throws IllegalStateException if seedInstance was never called, because the activity
            // is a required input.
            Preconditions.checkBuilderRequirement(seedInstance, MyWordsActivity.class);
            return new MyWordsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MyWordsActivity instance) {
            // Rejects null right away, so a missing activity fails here and not later during
            // injection.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Scope of one MyWordsActivity. Its myWordsModule is the one every nested My Words fragment
     * subcomponent passes to its module factories.
     */
    private final class MyWordsActivitySubcomponentImpl implements BuilderModule_BindMyWordsActivity.MyWordsActivitySubcomponent {
        private MyWordsModule myWordsModule;

        /**
         * Read directly by item fragments two levels down, so every item fragment in this activity
         * gets its user level use case from this provider.
         */
        private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

        /**
         * Builds one subcomponent per MyWordsFragment. Only the seeded fragment is required. No
         * module is set here, because the bindings come from the enclosing activity's
         * myWordsModule.
         */
        private final class MyWordsFragmentSubcomponentBuilder extends MyWordsActivityBuilderModule_BindMyWordsFragment.MyWordsFragmentSubcomponent.Builder {
            private MyWordsFragment seedInstance;

            @Override
            public MyWordsActivityBuilderModule_BindMyWordsFragment.MyWordsFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(seedInstance, MyWordsFragment.class);
                return new MyWordsFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MyWordsFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Scope of one MyWordsFragment. Each DoubleCheck provider here caches its first result.
         * The fragment, its presenter and every item fragment beneath it therefore share one
         * instance of each My Words use case.
         */
        private final class MyWordsFragmentSubcomponentImpl implements MyWordsActivityBuilderModule_BindMyWordsFragment.MyWordsFragmentSubcomponent {
            private AddBackWordsSelectedUseCaseImpl_Factory addBackWordsSelectedUseCaseImplProvider;

            private MyWordsCountUseCaseImpl_Factory myWordsCountUseCaseImplProvider;

            private MyWordsEventsSenderUseCaseImpl_Factory myWordsEventsSenderUseCaseImplProvider;

            private Provider<MyWordsFragmentBuilderModule_BindMyWordsItemFragment.MyWordsItemFragmentSubcomponent.Builder> myWordsItemFragmentSubcomponentBuilderProvider;

            private MyWordsPresenter_Factory myWordsPresenterProvider;

            private NetworkHelper_Factory networkHelperProvider;

            private Provider<NetworkHelperUseCase> provideNetworkHelperUseCaseProvider;

            private Provider<AddBackWordsSelectedUseCase> providesAddBackWordsSelectedUseCaseProvider;

            private Provider<MyWordsChangeListenerUseCase> providesMyWordsChangeListenerUseCaseProvider;

            private Provider<MyWordsCountUseCase> providesMyWordsCountUseCaseProvider;

            private Provider<MyWordsCourseContextUseCase> providesMyWordsCourseContextUseCaseProvider;

            private Provider<MyWordsEventsSenderUseCase> providesMyWordsEventsSenderUseCaseProvider;

            private Provider<MyWordsContract.ActionListener> providesMyWordsPresenterProvider;

            private Provider<StartQuizWordsSelectedUseCase> providesStartQuizWordsSelectedUseCaseProvider;

            private StartQuizWordsSelectedUseCaseImpl_Factory startQuizWordsSelectedUseCaseImplProvider;

            /**
             * Order matters. Each factory keeps the Provider reference it is given at create time.
             * A provider field must be assigned before any factory that uses it, or that factory
             * holds null and fails on its first get(). For example, the events sender, course
             * context and change listener come first because the start quiz use case needs all
             * three. The count use case needs start quiz, so it comes after.
             */
            private void initialize(MyWordsFragmentSubcomponentBuilder builder) {
                // Returns a new builder on every get(), so each item fragment gets its own
                // subcomponent and its own item presenter.
                this.myWordsItemFragmentSubcomponentBuilderProvider = new Provider<MyWordsFragmentBuilderModule_BindMyWordsItemFragment.MyWordsItemFragmentSubcomponent.Builder>() {
                    @Override
                    public MyWordsFragmentBuilderModule_BindMyWordsItemFragment.MyWordsItemFragmentSubcomponent.Builder get() {
                        return new MyWordsItemFragmentSubcomponentBuilder();
                    }
                };
                // This impl factory is unscoped and makes a new object per get(). The DoubleCheck
                // wrapper that follows turns it into one instance per fragment scope.
                this.myWordsEventsSenderUseCaseImplProvider = MyWordsEventsSenderUseCaseImpl_Factory.create(
                        DaggerAppComponent.this.provideAnalyticsEventSenderProvider);
                this.providesMyWordsEventsSenderUseCaseProvider = DoubleCheck.provider(
                        MyWordsModule_ProvidesMyWordsEventsSenderUseCaseFactory.create(
                                MyWordsActivitySubcomponentImpl.this.myWordsModule,
                                myWordsEventsSenderUseCaseImplProvider));
                this.providesMyWordsCourseContextUseCaseProvider = DoubleCheck.provider(
                        MyWordsModule_ProvidesMyWordsCourseContextUseCaseFactory.create(
                                MyWordsActivitySubcomponentImpl.this.myWordsModule,
                                MyWordsCourseContextUseCaseImpl_Factory.create()));
                this.providesMyWordsChangeListenerUseCaseProvider = DoubleCheck.provider(
                        MyWordsModule_ProvidesMyWordsChangeListenerUseCaseFactory.create(
                                MyWordsActivitySubcomponentImpl.this.myWordsModule,
                                MyWordsChangeListenerUseCaseImpl_Factory.create()));
                // Takes the scoped providers, not the raw impl factories. The start quiz use case
                // therefore sees the same events sender, course context and change listener that
                // are injected elsewhere in this scope.
                this.startQuizWordsSelectedUseCaseImplProvider = StartQuizWordsSelectedUseCaseImpl_Factory.create(
                        DaggerAppComponent.this.providesWordsRepositoryProvider,
                        providesMyWordsEventsSenderUseCaseProvider,
                        providesMyWordsCourseContextUseCaseProvider,
                        providesMyWordsChangeListenerUseCaseProvider);
                this.providesStartQuizWordsSelectedUseCaseProvider = DoubleCheck.provider(
                        MyWordsModule_ProvidesStartQuizWordsSelectedUseCaseFactory.create(
                                MyWordsActivitySubcomponentImpl.this.myWordsModule,
                                startQuizWordsSelectedUseCaseImplProvider));
                // The count use case is built on top of the start quiz use case. Reordering these
                // two blocks would hand a null provider to this factory.
                this.myWordsCountUseCaseImplProvider = MyWordsCountUseCaseImpl_Factory.create(
                        providesStartQuizWordsSelectedUseCaseProvider);
                this.providesMyWordsCountUseCaseProvider = DoubleCheck.provider(
                        MyWordsModule_ProvidesMyWordsCountUseCaseFactory.create(
                                MyWordsActivitySubcomponentImpl.this.myWordsModule,
                                myWordsCountUseCaseImplProvider));
                this.addBackWordsSelectedUseCaseImplProvider = AddBackWordsSelectedUseCaseImpl_Factory.create(
                        providesMyWordsEventsSenderUseCaseProvider);
                this.providesAddBackWordsSelectedUseCaseProvider = DoubleCheck.provider(
                        MyWordsModule_ProvidesAddBackWordsSelectedUseCaseFactory.create(
                                MyWordsActivitySubcomponentImpl.this.myWordsModule,
                                addBackWordsSelectedUseCaseImplProvider));
                // The presenter gets the same scoped use case providers as the fragment. The
                // fragment and its presenter thus see one shared state, and events go through one
                // shared sender.
                this.myWordsPresenterProvider = MyWordsPresenter_Factory.create(
                        DaggerAppComponent.this.provideProgressRepositoryProvider,
                        DaggerAppComponent.this.providesWordsRepositoryProvider,
                        providesMyWordsCountUseCaseProvider,
                        providesStartQuizWordsSelectedUseCaseProvider,
                        providesAddBackWordsSelectedUseCaseProvider,
                        providesMyWordsChangeListenerUseCaseProvider,
                        providesMyWordsCourseContextUseCaseProvider,
                        DaggerAppComponent.this.provideThreadExecutorProvider2,
                        DaggerAppComponent.this.providePostExecutionThreadProvider,
                        providesMyWordsEventsSenderUseCaseProvider,
                        DaggerAppComponent.this.provideCrashlyticsToolProvider,
                        DaggerAppComponent.this.provideNewRelicToolProvider);
                // Caches the presenter. Injecting the same fragment twice through this
                // subcomponent yields the same presenter object.
                this.providesMyWordsPresenterProvider = DoubleCheck.provider(
                        MyWordsModule_ProvidesMyWordsPresenterFactory.create(
                                MyWordsActivitySubcomponentImpl.this.myWordsModule,
                                myWordsPresenterProvider));
                // Needs only the app Context. It is independent of the use cases above, so it can
                // stay last.
                this.networkHelperProvider = NetworkHelper_Factory.create(DaggerAppComponent.this.contextProvider);
                this.provideNetworkHelperUseCaseProvider = DoubleCheck.provider(
                        MyWordsModule_ProvideNetworkHelperUseCaseFactory.create(
                                MyWordsActivitySubcomponentImpl.this.myWordsModule,
                                networkHelperProvider));
            }

            @Override
            public void inject(MyWordsFragment fragment) {
                injectMyWordsFragment(fragment);
            }

            /**
             * Returns the instance only for chaining. inject() ignores the result.
             */
            @CanIgnoreReturnValue
            private MyWordsFragment injectMyWordsFragment(MyWordsFragment instance) {
                // The child fragment injector is set first, so fragments nested in this one can be
                // injected once it attaches them.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
                        getDispatchingAndroidInjectorOfFragment());
                // The first get() calls here build the whole scoped chain. Later calls return the
                // cached objects.
                MyWordsFragment_MembersInjector.injectPresenter(instance, providesMyWordsPresenterProvider.get());
                MyWordsFragment_MembersInjector.injectMyWordsCountUseCase(instance,
                        providesMyWordsCountUseCaseProvider.get());
                MyWordsFragment_MembersInjector.injectNetworkHelper(instance, provideNetworkHelperUseCaseProvider.get());
                MyWordsFragment_MembersInjector.injectMyWordsChangeListenerUseCase(instance,
                        providesMyWordsChangeListenerUseCaseProvider.get());
                MyWordsFragment_MembersInjector.injectStartQuizWordsSelectedUseCase(instance,
                        providesStartQuizWordsSelectedUseCaseProvider.get());
                // The user session and tracking come straight from the app component, so they are
                // not tied to this fragment's scope.
                MyWordsFragment_MembersInjector.injectUserSessionRepository(instance,
                        DaggerAppComponent.this.provideUserSessionRepositoryProvider.get());
                MyWordsFragment_MembersInjector.injectTracking(instance,
                        DaggerAppComponent.this.provideNewRelicToolProvider.get());
                return instance;
            }

            /**
             * Builds one subcomponent per MyWordsItemFragment. The item module defaults to a
             * no-argument instance, and only the fragment must be seeded.
             */
            private final class MyWordsItemFragmentSubcomponentBuilder extends MyWordsFragmentBuilderModule_BindMyWordsItemFragment.MyWordsItemFragmentSubcomponent.Builder {
                private MyWordsItemModule myWordsItemModule;

                private MyWordsItemFragment seedInstance;

                @Override
                public MyWordsFragmentBuilderModule_BindMyWordsItemFragment.MyWordsItemFragmentSubcomponent build() {
                    if (myWordsItemModule == null) {
                        this.myWordsItemModule = new MyWordsItemModule();
                    }
                    Preconditions.checkBuilderRequirement(seedInstance, MyWordsItemFragment.class);
                    return new MyWordsItemFragmentSubcomponentImpl(this);
                }

                @Override
                public void seedInstance(MyWordsItemFragment instance) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }
            }

            /**
             * Scope of one item fragment. It holds its own item presenter but reuses the enclosing
             * fragment's scoped use cases. A change made through one item fragment is therefore
             * visible to its siblings and to the parent.
             */
            private final class MyWordsItemFragmentSubcomponentImpl implements MyWordsFragmentBuilderModule_BindMyWordsItemFragment.MyWordsItemFragmentSubcomponent {
                private Provider<MyWordsItemPresenter> myWordsItemPresenterProvider;

                private Provider<MyWordsItemContract.ActionListener> providesMyWordsItemPresenterProvider;

                private MyWordsItemFragmentSubcomponentImpl(
                        MyWordsItemFragmentSubcomponentBuilder builder) {
                    initialize(builder);
                }

                /**
                 * Reads providers of the enclosing fragment subcomponent. That subcomponent's
                 * initialize must already have run, or these arguments are null.
                 */
                private void initialize(MyWordsItemFragmentSubcomponentBuilder builder) {
                    // Cached per item subcomponent, so repeated get() calls within one item
                    // fragment return the same presenter. A new item subcomponent produces a new
                    // presenter.
                    this.myWordsItemPresenterProvider = DoubleCheck.provider(
                            MyWordsItemPresenter_Factory.create(
                                    DaggerAppComponent.this.providesWordsRepositoryProvider,
                                    MyWordsFragmentSubcomponentImpl.this.providesMyWordsCountUseCaseProvider,
                                    MyWordsFragmentSubcomponentImpl.this.providesStartQuizWordsSelectedUseCaseProvider,
                                    MyWordsFragmentSubcomponentImpl.this.providesAddBackWordsSelectedUseCaseProvider,
                                    MyWordsFragmentSubcomponentImpl.this.providesMyWordsChangeListenerUseCaseProvider,
                                    MyWordsFragmentSubcomponentImpl.this.providesMyWordsCourseContextUseCaseProvider,
                                    MyWordsFragmentSubcomponentImpl.this.providesMyWordsEventsSenderUseCaseProvider,
                                    DaggerAppComponent.this.provideUserSessionRepositoryProvider,
                                    DaggerAppComponent.this.provideNewRelicToolProvider,
                                    DaggerAppComponent.this.provideThreadExecutorProvider2,
                                    DaggerAppComponent.this.providePostExecutionThreadProvider,
                                    DaggerAppComponent.this.provideCrashlyticsToolProvider));
                    // Uses the module from this builder, which build() guarantees is not null.
                    this.providesMyWordsItemPresenterProvider = DoubleCheck.provider(
                            MyWordsItemModule_ProvidesMyWordsItemPresenterFactory.create(
                                    builder.myWordsItemModule,
                                    myWordsItemPresenterProvider));
                }

                @Override
                public void inject(MyWordsItemFragment fragment) {
                    injectMyWordsItemFragment(fragment);
                }

                @CanIgnoreReturnValue
                private MyWordsItemFragment injectMyWordsItemFragment(MyWordsItemFragment instance) {
                    // Uses the enclosing fragment subcomponent's dispatching injector, not one of
                    // its own. Fragments nested inside an item fragment are resolved against the
                    // enclosing subcomponent's bindings.
                    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
                            MyWordsFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                    MyWordsItemFragment_MembersInjector.injectPresenter(instance,
                            providesMyWordsItemPresenterProvider.get());
                    // The user level use case comes from the activity scope. All item fragments in
                    // one activity share it, even across different MyWordsFragment instances.
                    MyWordsItemFragment_MembersInjector.injectUserLevelUseCase(instance,
                            MyWordsActivitySubcomponentImpl.this.provideUserLevelUseCaseProvider.get());
                    MyWordsItemFragment_MembersInjector.injectMyWordsCountUseCase(instance,
                            MyWordsFragmentSubcomponentImpl.this.providesMyWordsCountUseCaseProvider.get());
                    MyWordsItemFragment_MembersInjector.injectStartQuizWordsSelectedUseCase(instance,
                            MyWordsFragmentSubcomponentImpl.this.providesStartQuizWordsSelectedUseCaseProvider.get());
                    MyWordsItemFragment_MembersInjector.injectAddBackWordsSelectedUseCase(instance,
                            MyWordsFragmentSubcomponentImpl.this.providesAddBackWordsSelectedUseCaseProvider.get());
                    MyWordsItemFragment_MembersInjector.injectMyWordsChangeListenerUseCase(instance,
                            MyWordsFragmentSubcomponentImpl.this.providesMyWordsChangeListenerUseCaseProvider.get());
                    // The repository, thread executor and post-execution thread come from the app
                    // component. Every scope receives the same providers for them.
                    MyWordsItemFragment_MembersInjector.injectWordsRepository(instance,
                            DaggerAppComponent.this.providesWordsRepositoryProvider.get());
                    MyWordsItemFragment_MembersInjector.injectThreadExecutorProvider(instance,
                            DaggerAppComponent.this.provideThreadExecutorProvider2.get());
                    MyWordsItemFragment_MembersInjector.injectPostExecutionThread(instance,
                            DaggerAppComponent.this.providePostExecutionThreadProvider.get());
                    return instance;
                }
            }
        }
    }
}
