package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail.LessonConfirmationActivityBuilderModule_BindLessonDetailsButtonsFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail.LessonConfirmationActivityBuilderModule_BindLessonDetailsCancelFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail.LessonConfirmationActivityBuilderModule_BindLessonDetailsPhoneOnlyFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail.LessonConfirmationActivityBuilderModule_BindLessonDetailsRtcFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail.LessonConfirmationActivityBuilderModule_BindLessonDetailsSkypeAndPhoneFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail.LessonConfirmationActivityBuilderModule_BindLessonDetailsSkypeOnlyFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail.LessonConfirmationActivityBuilderModule_BindWebRtcTimeAndTutorDetailsFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.vpt.VocabPlacementTetBuilderModule_BindVocabPlacementTestFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.lessondetatails.LessonDetailSessionContext;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.LessonContactValidationStatus;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.vpt.VocabPlacementTestModule;
import com.galteren.android.app.newarchitecture.injection.modules.vpt.VocabPlacementTestModule_ProvidesVocabPlacementTestPresenteerFactory;
import com.galteren.android.app.newarchitecture.presentation.vpt.VocabPlacementTestActivity;
import com.galteren.android.app.newarchitecture.presentation.vpt.VocabPlacementTestContract;
import com.galteren.android.app.newarchitecture.presentation.vpt.VocabPlacementTestFragment;
import com.galteren.android.app.newarchitecture.presentation.vpt.VocabPlacementTestFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.vpt.VocabPlacementTestPresenter_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingInteractor_Factory;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DateTimeFormatter_Factory;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level component. Its provider fields are shared by every nested subcomponent, which
 * read them directly instead of copying them.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<QuizRepository> providesQuizRepositoryProvider;

  private Provider<ProgressEventSenderInteractor> provideProgressEventSenderProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  /**
   * Subcomponent for the lesson confirmation details activity. It holds the builders for its
   * fragment subcomponents and the activity-scoped use-case providers.
   */
  private final class LessonConfirmationDetailsActivitySubcomponentImpl implements BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent {
    private Provider<LessonConfirmationActivityBuilderModule_BindWebRtcTimeAndTutorDetailsFragment.LessonConfirmationDetailsFragmentSubcomponent.Builder> lessonConfirmationDetailsFragmentSubcomponentBuilderProvider;

    private Provider<LessonConfirmationActivityBuilderModule_BindLessonDetailsRtcFragment.LessonDetailsRtcFragmentSubcomponent.Builder> lessonDetailsRtcFragmentSubcomponentBuilderProvider;

    private Provider<LessonConfirmationActivityBuilderModule_BindLessonDetailsButtonsFragment.LessonDetailsButtonsFragmentSubcomponent.Builder> lessonDetailsButtonsFragmentSubcomponentBuilderProvider;

    private Provider<LessonConfirmationActivityBuilderModule_BindLessonDetailsCancelFragment.LessonDetailsCancelFragmentSubcomponent.Builder> lessonDetailsCancelFragmentSubcomponentBuilderProvider;

    private Provider<LessonConfirmationActivityBuilderModule_BindLessonDetailsPhoneOnlyFragment.LessonDetailsPhoneOnlyFragmentSubcomponent.Builder> lessonDetailsPhoneOnlyFragmentSubcomponentBuilderProvider;

    private Provider<LessonConfirmationActivityBuilderModule_BindLessonDetailsSkypeOnlyFragment.LessonDetailsSkypeOnlyFragmentSubcomponent.Builder> lessonDetailsSkypeOnlyFragmentSubcomponentBuilderProvider;

    private Provider<LessonConfirmationActivityBuilderModule_BindLessonDetailsSkypeAndPhoneFragment.LessonDetailsSkypeAndPhoneFragmentSubcomponent.Builder> lessonDetailsSkypeAndPhoneFragmentSubcomponentBuilderProvider;

    private SchedulerUseCaseImpl_Factory schedulerUseCaseImplProvider;

    private Provider<SchedulerUseCase> provideSchedulerUseCaseProvider;

    private Provider<AccountUseCase> accountUseCaseProvider;

    private DateTimeFormatter_Factory dateTimeFormatterProvider;

    private Provider<DateTimeFormatterUseCase> providesDateTimeFormatterUseCaseProvider;

    private Provider<LessonDetailSessionContext> provideLessonDetailSessionContextProvider;

    private Provider<LessonContactValidationStatus> provideLessonContactValidationStatusProvider;

    private PlayerTrackingInteractor_Factory playerTrackingInteractorProvider;

    private Provider<PlayerTrackingUseCase> providePlayerTrackingUseCaseProvider;

    /**
     * Every provider is wired in the constructor, so none of the fields above is read before
     * construction finishes.
     */
    private LessonConfirmationDetailsActivitySubcomponentImpl(
        LessonConfirmationDetailsActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

  }

  /**
   * Collects the activity instance a VocabPlacementTestActivity subcomponent is built for.
   */
  private final class VocabPlacementTestActivitySubcomponentBuilder extends BuilderModule_BindVocabPlacementTestActivity.VocabPlacementTestActivitySubcomponent.Builder {
    private VocabPlacementTestActivity seedInstance;

    @Override
    public BuilderModule_BindVocabPlacementTestActivity.VocabPlacementTestActivitySubcomponent build() {
      // The activity must be seeded before build(), or this throws IllegalStateException.
      Preconditions.checkBuilderRequirement(seedInstance, VocabPlacementTestActivity.class);
      return new VocabPlacementTestActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VocabPlacementTestActivity activity) {
      // A null activity fails here with NullPointerException, not later at build time.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Activity-level subcomponent for the vocabulary placement test. Fragment subcomponents nested
   * in it can reach its members through the enclosing instance.
   */
  private final class VocabPlacementTestActivitySubcomponentImpl implements BuilderModule_BindVocabPlacementTestActivity.VocabPlacementTestActivitySubcomponent {
    /**
     * Collects the fragment and an optional module before the fragment subcomponent is built.
     */
    private final class VocabPlacementTestFragmentSubcomponentBuilder extends VocabPlacementTetBuilderModule_BindVocabPlacementTestFragment.VocabPlacementTestFragmentSubcomponent.Builder {
      private VocabPlacementTestFragment seedInstance;

      private VocabPlacementTestModule vocabPlacementTestModule;

      @Override
      public VocabPlacementTetBuilderModule_BindVocabPlacementTestFragment.VocabPlacementTestFragmentSubcomponent build() {
        // The module has a no-argument constructor, so a missing module is replaced with a default
        // one instead of failing.
        if (vocabPlacementTestModule == null) {
          this.vocabPlacementTestModule = new VocabPlacementTestModule();
        }
        // Throws IllegalStateException if seedInstance was never called. The module check runs
        // first because it can never fail.
        Preconditions.checkBuilderRequirement(seedInstance, VocabPlacementTestFragment.class);
        return new VocabPlacementTestFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VocabPlacementTestFragment fragment) {
        // A null fragment is rejected here, so build() only ever sees a non-null seed or an unset
        // one.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Fragment-level subcomponent. It owns one memoized presenter that is shared by every
     * injection done through this instance.
     */
    private final class VocabPlacementTestFragmentSubcomponentImpl implements VocabPlacementTetBuilderModule_BindVocabPlacementTestFragment.VocabPlacementTestFragmentSubcomponent {
      private VocabPlacementTestPresenter_Factory vocabPlacementTestPresenterProvider;

      private Provider<VocabPlacementTestContract.ActionListener> providesVocabPlacementTestPresenteerProvider;

      private void initialize(VocabPlacementTestFragmentSubcomponentBuilder builder) {
        // The presenter factory reads the application-level providers of the outer component
        // directly, so those fields must already be set before any fragment subcomponent is
        // initialized.
        this.vocabPlacementTestPresenterProvider = VocabPlacementTestPresenter_Factory.create(contextProvider, providesQuizRepositoryProvider, provideNewRelicToolProvider, provideProgressEventSenderProvider, provideThreadExecutorProvider2, providePreferenceRepositoryProvider, providePostExecutionThreadProvider, provideUserSessionRepositoryProvider);
        // The presenter binding is wrapped in DoubleCheck, so it is created on the first get() and
        // the same instance is returned for the life of this fragment subcomponent. Each new
        // fragment subcomponent gets its own presenter.
        this.providesVocabPlacementTestPresenteerProvider = DoubleCheck.provider(VocabPlacementTestModule_ProvidesVocabPlacementTestPresenteerFactory.create(builder.vocabPlacementTestModule, vocabPlacementTestPresenterProvider));
      }

      @Override
      public void inject(VocabPlacementTestFragment fragment) {
        injectVocabPlacementTestFragment(fragment);
      }

      /**
       * Returns the same instance it was given so callers may chain, and the return value may be
       * ignored.
       */
      @CanIgnoreReturnValue
      private VocabPlacementTestFragment injectVocabPlacementTestFragment(
          VocabPlacementTestFragment instance) {
        // Child fragments of this fragment are injected through the enclosing activity
        // subcomponent's dispatching injector, so they see the activity-level bindings.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, VocabPlacementTestActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // Calling inject twice on the same subcomponent hands the fragment the same memoized
        // presenter both times.
        VocabPlacementTestFragment_MembersInjector.injectPresenter(instance, providesVocabPlacementTestPresenteerProvider.get());
        // Tracking and the post-execution thread are fetched fresh from the application-level
        // providers on each injection.
        VocabPlacementTestFragment_MembersInjector.injectTracking(instance, provideNewRelicToolProvider.get());
        VocabPlacementTestFragment_MembersInjector.injectPostExecutionThread(instance, providePostExecutionThreadProvider.get());
        return instance;
      }
    }

  }

}
