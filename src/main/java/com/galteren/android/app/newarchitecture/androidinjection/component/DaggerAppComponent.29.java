package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen.QuizEndScreenBuilderModule_BindVBCompletedWordListFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen.QuizEndScreenBuilderModule_BindVBEndScreenFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen.QuizEndScreenBuilderModule_BindVPTEndScreenFragment;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizEndScreenContract;
import com.galteren.android.core.newarchitecture.androidinjection.module.pointsexplanation.PointsExplanationActivityBuilderModule_BindPointsExplanationFragment;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DateTimeFormatter_Factory;
import com.galteren.android.core.newarchitecture.injection.modules.PointsExplanationModule;
import com.galteren.android.core.newarchitecture.injection.modules.PointsExplanationModule_ProvideDateTimeFormatterUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.PointsExplanationModule_ProvidesPresenterFactory;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationActivity;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationContract;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationFragment;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationFragment_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationPresenter_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated Dagger component class that wires the app's dependencies together.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Component-wide providers that the nested subcomponents read through the enclosing instance.
     * They must be assigned before any subcomponent is built, or a null provider is passed on to
     * the factories.
     */
    private Provider<Context> contextProvider;
    private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;
    private Provider<ProgressRepository> provideProgressRepositoryProvider;
    private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;
    private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;
    private Provider<PostExecutionThread> providePostExecutionThreadProvider;

    /**
     * This is a non-static inner class so it can reach the component's providers. Each built
     * instance serves one seeded PointsExplanationActivity.
     */
    private final class PointsExplanationActivitySubcomponentImpl implements BuilderModule_BindPointsExplanationActivity.PointsExplanationActivitySubcomponent {
        private PointsExplanationActivitySubcomponentImpl(PointsExplanationActivitySubcomponentBuilder pointsExplanationActivitySubcomponentBuilder) {
        }

        /**
         * One instance is built per seeded fragment. Its DoubleCheck providers memoize per
         * instance, so two fragments each get their own presenter.
         */
        private final class PointsExplanationFragmentSubcomponentImpl implements PointsExplanationActivityBuilderModule_BindPointsExplanationFragment.PointsExplanationFragmentSubcomponent {
            private DateTimeFormatter_Factory dateTimeFormatterProvider;

            private Provider<DateTimeFormatterUseCase> provideDateTimeFormatterUseCaseProvider;

            private PointsExplanationPresenter_Factory pointsExplanationPresenterProvider;

            private Provider<PointsExplanationContract.ActionListener> providesPresenterProvider;

            private PointsExplanationFragmentSubcomponentImpl(PointsExplanationFragmentSubcomponentBuilder pointsExplanationFragmentSubcomponentBuilder) {
                initialize(pointsExplanationFragmentSubcomponentBuilder);
            }

            /**
             * The order matters. Each provider is passed to the next factory as it is created, so
             * reordering these assignments would hand a null provider downstream.
             */
            private void initialize(final PointsExplanationFragmentSubcomponentBuilder pointsExplanationFragmentSubcomponentBuilder) {
                // This factory is unscoped and builds a new formatter on each get(). It is only
                // reached through the memoized provider below.
                this.dateTimeFormatterProvider = DateTimeFormatter_Factory.create(contextProvider, provideUserSessionRepositoryProvider);
                // DoubleCheck caches the first result with thread-safe lazy initialization. The
                // date-time use case is created once per fragment subcomponent and only when first
                // requested.
                this.provideDateTimeFormatterUseCaseProvider = DoubleCheck.provider(PointsExplanationModule_ProvideDateTimeFormatterUseCaseFactory.create(pointsExplanationFragmentSubcomponentBuilder.pointsExplanationModule, dateTimeFormatterProvider));
                this.pointsExplanationPresenterProvider = PointsExplanationPresenter_Factory.create(provideDateTimeFormatterUseCaseProvider, provideProgressRepositoryProvider, provideFeatureKnobUseCaseProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider);
                // The presenter is memoized the same way, so repeated inject calls on this
                // subcomponent share one ActionListener.
                this.providesPresenterProvider = DoubleCheck.provider(PointsExplanationModule_ProvidesPresenterFactory.create(pointsExplanationFragmentSubcomponentBuilder.pointsExplanationModule, pointsExplanationPresenterProvider));
            }

            @Override
            public void inject(PointsExplanationFragment pointsExplanationFragment) {
                injectPointsExplanationFragment(pointsExplanationFragment);
            }

            /**
             * The returned fragment is the same instance that was passed in. inject discards it.
             */
            @CanIgnoreReturnValue
            private PointsExplanationFragment injectPointsExplanationFragment(PointsExplanationFragment pointsExplanationFragment) {
                // Child fragments of this fragment are resolved through the enclosing activity
                // subcomponent's dispatching injector, not through this subcomponent.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(pointsExplanationFragment, PointsExplanationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                // Calling get() here creates the presenter, and its dependency chain, on the first
                // injection.
                PointsExplanationFragment_MembersInjector.injectPresenter(pointsExplanationFragment, providesPresenterProvider.get());
                return pointsExplanationFragment;
            }
        }

        private final class PointsExplanationFragmentSubcomponentBuilder extends PointsExplanationActivityBuilderModule_BindPointsExplanationFragment.PointsExplanationFragmentSubcomponent.Builder {
            private PointsExplanationFragment seedInstance;
            private PointsExplanationModule pointsExplanationModule;

            @Override
            public PointsExplanationActivityBuilderModule_BindPointsExplanationFragment.PointsExplanationFragmentSubcomponent build() {
                // The module is optional for callers. If none was supplied, a default instance is
                // created so the factories in initialize never receive null.
                if (this.pointsExplanationModule == null) {
                    this.pointsExplanationModule = new PointsExplanationModule();
                }
                // build fails if seedInstance was never called, so the fragment must be seeded
                // before building.
                Preconditions.checkBuilderRequirement(seedInstance, PointsExplanationFragment.class);
                return new PointsExplanationFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PointsExplanationFragment pointsExplanationFragment) {
                // A null fragment is rejected immediately with a NullPointerException instead of
                // failing later in build.
                this.seedInstance = Preconditions.checkNotNull(pointsExplanationFragment);
            }
        }
    }

    private final class PointsExplanationActivitySubcomponentBuilder extends BuilderModule_BindPointsExplanationActivity.PointsExplanationActivitySubcomponent.Builder {
        private PointsExplanationActivity seedInstance;

        @Override
        public BuilderModule_BindPointsExplanationActivity.PointsExplanationActivitySubcomponent build() {
            // The same seeding rule applies here: the activity must be seeded before build, or
            // this check fails.
            Preconditions.checkBuilderRequirement(seedInstance, PointsExplanationActivity.class);
            return new PointsExplanationActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PointsExplanationActivity pointsExplanationActivity) {
            this.seedInstance = Preconditions.checkNotNull(pointsExplanationActivity);
        }
    }

    private final class QuizEndScreenActivitySubcomponentImpl implements BuilderModule_BindQuizEndScreenActivity.QuizEndScreenActivitySubcomponent {
        /**
         * Builder providers for the end-screen fragment subcomponents. The activity graph uses
         * them to create one subcomponent per fragment it injects.
         */
        private Provider<QuizEndScreenBuilderModule_BindVBEndScreenFragment.VBEndScreenFragmentSubcomponent.Builder> vBEndScreenFragmentSubcomponentBuilderProvider;
        private Provider<QuizEndScreenBuilderModule_BindVBCompletedWordListFragment.VBCompletedWordListFragmentSubcomponent.Builder> vBCompletedWordListFragmentSubcomponentBuilderProvider;
        private Provider<QuizEndScreenBuilderModule_BindVPTEndScreenFragment.VPTEndScreenFragmentSubcomponent.Builder> vPTEndScreenFragmentSubcomponentBuilderProvider;
        private Provider<QuizEndScreenContract.ActionListener> providesQuizEndScreenPresenterProvider;

        private QuizEndScreenActivitySubcomponentImpl(QuizEndScreenActivitySubcomponentBuilder quizEndScreenActivitySubcomponentBuilder) {
            initialize(quizEndScreenActivitySubcomponentBuilder);
        }
    }
}
