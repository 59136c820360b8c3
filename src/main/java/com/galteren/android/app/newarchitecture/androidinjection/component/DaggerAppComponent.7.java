package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.fcm.CallJobService;
import com.galteren.android.app.fcm.CallJobService_MembersInjector;
import com.galteren.android.app.fcm.ECFirebaseMessagingService;
import com.galteren.android.app.fcm.ECFirebaseMessagingService_MembersInjector;
import com.galteren.android.app.fcm.receiver.UrlNotificationReceiver;
import com.galteren.android.app.fcm.receiver.UrlNotificationReceiver_MembersInjector;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.VocabBuilderQuizActivityBuilderModule_BindSpeakRecallFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.VocabBuilderQuizActivityBuilderModule_BindVocabBuilderTypingFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReLoginUponRecoveryUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingInteractor_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabProgressTestUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabProgressTestUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.ClassQuizModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.DialogLineModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.QuizModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.QuizStepHistoryModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.QuizWordModelMapper_Factory;
import com.galteren.android.app.newarchitecture.presentation.application.ApplicationContract;
import com.galteren.android.app.newarchitecture.presentation.application.EcApplication;
import com.galteren.android.app.newarchitecture.presentation.application.EcApplication_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderQuizContract;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderQuizPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.player.BasicExoPlayer_Factory;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.service.sync.SyncService;
import com.galteren.android.core.service.sync.SyncService_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the providers shared by the application and by every per-service subcomponent below; the
 * inner classes are non-static so they can read these fields directly.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<PostOfficeRepository> providePostOfficeRepositoryProvider;

  /**
   * Typed as AccountRepository, and this is the provider used wherever an injectAccountRepository
   * call appears (application, CallJobService, ECFirebaseMessagingService).
   */
  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<ReLoginUponRecoveryUseCase> provideReloginUponRecoveryUseCaseProvider;

  private Provider<ApplicationContract> provideAppPresenterProvider;

  private Provider<ProgressEventSenderInteractor> provideProgressEventSenderProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  /**
   * Entry point called with the running application; all wiring happens in injectEcApplication.
   */
  @Override
  public void inject(EcApplication ecApplication) {
    injectEcApplication(ecApplication);
  }

  /**
   * Returns the same instance so calls can be chained; inject ignores the result, which the
   * annotation allows.
   */
  @CanIgnoreReturnValue
  private EcApplication injectEcApplication(EcApplication instance) {
    // The five dispatching injectors must be set before injectSetInjected; dagger.android's
    // DaggerApplication checks that flag and treats the application as not injected if it was
    // never set.
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    // Only marks the application as injected; it sets no dependency, so it must stay after the
    // injector calls above.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // This is the support-library DaggerApplication, a different class with the same simple name,
    // hence the fully qualified call; it runs after the framework injectors.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
    // Each get() asks its provider for a value at injection time; whether the same object comes
    // back each time depends on how that provider was bound, not on this method.
    EcApplication_MembersInjector.injectPresenter(instance, provideAppPresenterProvider.get());
    EcApplication_MembersInjector.injectUserSessionRepository(instance, provideUserSessionRepositoryProvider.get());
    EcApplication_MembersInjector.injectAccountRepository(instance, provideSessionRepositoryProvider.get());
    EcApplication_MembersInjector.injectPreferenceRepository(instance, providePreferenceRepositoryProvider.get());
    EcApplication_MembersInjector.injectThreadExecutorProvider(instance, provideThreadExecutorProvider2.get());
    EcApplication_MembersInjector.injectReloginUponRecovery(instance, provideReloginUponRecoveryUseCaseProvider.get());
    return instance;
  }

  /**
   * Android creates the receiver, so the builder is seeded with that existing instance rather than
   * constructing one.
   */
  private final class UrlNotificationReceiverSubcomponentBuilder extends ServiceBuilderModule_ProvideUrlNOtificationReceiver.UrlNotificationReceiverSubcomponent.Builder {
    private UrlNotificationReceiver seedInstance;

    @Override
    public ServiceBuilderModule_ProvideUrlNOtificationReceiver.UrlNotificationReceiverSubcomponent build() {
      // Throws if seedInstance was never called, so build() cannot yield a subcomponent without
      // its receiver.
      Preconditions.checkBuilderRequirement(seedInstance, UrlNotificationReceiver.class);
      return new UrlNotificationReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UrlNotificationReceiver instance) {
      // A null instance is rejected here, so the seed is always non-null when build() checks it.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The builder is accepted but not read; the only dependency comes from the outer component's
   * provider.
   */
  private final class UrlNotificationReceiverSubcomponentImpl implements ServiceBuilderModule_ProvideUrlNOtificationReceiver.UrlNotificationReceiverSubcomponent {
    private UrlNotificationReceiverSubcomponentImpl(UrlNotificationReceiverSubcomponentBuilder builder) {
    }

    @Override
    public void inject(UrlNotificationReceiver urlNotificationReceiver) {
      injectUrlNotificationReceiver(urlNotificationReceiver);
    }

    @CanIgnoreReturnValue
    private UrlNotificationReceiver injectUrlNotificationReceiver(
        UrlNotificationReceiver instance) {
      UrlNotificationReceiver_MembersInjector.injectPostOfficeRepository(instance, providePostOfficeRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seed-then-build rule as the receiver builder: build() throws until a non-null SyncService
   * has been seeded.
   */
  private final class SyncServiceSubcomponentBuilder extends ServiceBuilderModule_ProvideSyncService.SyncServiceSubcomponent.Builder {
    private SyncService seedInstance;

    @Override
    public ServiceBuilderModule_ProvideSyncService.SyncServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SyncService.class);
      return new SyncServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SyncService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects only the progress event sender; the builder argument is ignored as in the other
   * service subcomponents.
   */
  private final class SyncServiceSubcomponentImpl implements ServiceBuilderModule_ProvideSyncService.SyncServiceSubcomponent {
    private SyncServiceSubcomponentImpl(SyncServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SyncService syncService) {
      injectSyncService(syncService);
    }

    @CanIgnoreReturnValue
    private SyncService injectSyncService(SyncService instance) {
      SyncService_MembersInjector.injectProgressEventSenderInteractor(instance, provideProgressEventSenderProvider.get());
      return instance;
    }
  }

  /**
   * build() throws unless a non-null CallJobService was seeded first.
   */
  private final class CallJobServiceSubcomponentBuilder extends ServiceBuilderModule_ProvideIncomingCallJobService.CallJobServiceSubcomponent.Builder {
    private CallJobService seedInstance;

    @Override
    public ServiceBuilderModule_ProvideIncomingCallJobService.CallJobServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CallJobService.class);
      return new CallJobServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CallJobService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class CallJobServiceSubcomponentImpl implements ServiceBuilderModule_ProvideIncomingCallJobService.CallJobServiceSubcomponent {
    private CallJobServiceSubcomponentImpl(CallJobServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(CallJobService callJobService) {
      injectCallJobService(callJobService);
    }

    /**
     * Takes the account repository, thread executor provider and performance tracker from the
     * outer component's fields; nothing is held per subcomponent.
     */
    @CanIgnoreReturnValue
    private CallJobService injectCallJobService(CallJobService instance) {
      CallJobService_MembersInjector.injectAccountRepository(instance, provideSessionRepositoryProvider.get());
      CallJobService_MembersInjector.injectThreadExecutorProvider(instance, provideThreadExecutorProvider2.get());
      CallJobService_MembersInjector.injectPerformanceTracker(instance, providePerformanceTrackerProvider.get());
      return instance;
    }
  }

  /**
   * build() throws unless a non-null ECFirebaseMessagingService was seeded first.
   */
  private final class ECFirebaseMessagingServiceSubcomponentBuilder extends ServiceBuilderModule_ProvideEcFirebaseMessagingService.ECFirebaseMessagingServiceSubcomponent.Builder {
    private ECFirebaseMessagingService seedInstance;

    @Override
    public ServiceBuilderModule_ProvideEcFirebaseMessagingService.ECFirebaseMessagingServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ECFirebaseMessagingService.class);
      return new ECFirebaseMessagingServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ECFirebaseMessagingService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ECFirebaseMessagingServiceSubcomponentImpl implements ServiceBuilderModule_ProvideEcFirebaseMessagingService.ECFirebaseMessagingServiceSubcomponent {
    private ECFirebaseMessagingServiceSubcomponentImpl(
        ECFirebaseMessagingServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ECFirebaseMessagingService ecFirebaseMessagingService) {
      injectECFirebaseMessagingService(ecFirebaseMessagingService);
    }

    /**
     * Five members are set from outer-component providers; this subcomponent holds none of its
     * own.
     */
    @CanIgnoreReturnValue
    private ECFirebaseMessagingService injectECFirebaseMessagingService(
        ECFirebaseMessagingService instance) {
      ECFirebaseMessagingService_MembersInjector.injectPostOfficeRepository(instance, providePostOfficeRepositoryProvider.get());
      ECFirebaseMessagingService_MembersInjector.injectPreferenceRepository(instance, providePreferenceRepositoryProvider.get());
      ECFirebaseMessagingService_MembersInjector.injectThreadExecutorProvider(instance, provideThreadExecutorProvider2.get());
      ECFirebaseMessagingService_MembersInjector.injectAccountRepository(instance, provideSessionRepositoryProvider.get());
      ECFirebaseMessagingService_MembersInjector.injectPerformanceTracker(instance, providePerformanceTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Unlike the service subcomponents, this one keeps its own provider and factory fields, so each
   * instance carries its own set rather than reading them from the outer component.
   */
  private final class VocabBuilderQuizActivitySubcomponentImpl implements BuilderModule_BindVocabBuilderQuizActivity.VocabBuilderQuizActivitySubcomponent {
    private BasicExoPlayer_Factory basicExoPlayerProvider;

    private ClassQuizModelMapper_Factory classQuizModelMapperProvider;

    private DialogLineModelMapper_Factory dialogLineModelMapperProvider;

    private Provider<VocabBuilderQuizContract.ActionListener> provideVocabBuilderQuizPresenterProvider;

    private Provider<VocabBuilderTrackingUseCase> provideVocabBuilderTrackingUseCaseProvider;

    private Provider<VocabBuilderUseCase> provideVocabBuilderUseCaseProvider;

    private Provider<VocabProgressTestUseCase> provideVocabProgressTestUseCaseProvider;

    private QuizModelMapper_Factory quizModelMapperProvider;

    private QuizStepHistoryModelMapper_Factory quizStepHistoryModelMapperProvider;

    private QuizWordModelMapper_Factory quizWordModelMapperProvider;

    /**
     * Builders for the two fragment subcomponents reached from this activity; a builder is
     * obtained only when get() is called.
     */
    private Provider<VocabBuilderQuizActivityBuilderModule_BindSpeakRecallFragment.SpeakRecallFragmentSubcomponent.Builder> speakRecallFragmentSubcomponentBuilderProvider;

    private Provider<VocabBuilderQuizActivityBuilderModule_BindVocabBuilderTypingFragment.TypingRecallFragmentSubcomponent.Builder> typingRecallFragmentSubcomponentBuilderProvider;

    private VocabBuilderQuizPresenter_Factory vocabBuilderQuizPresenterProvider;

    private VocabBuilderTrackingInteractor_Factory vocabBuilderTrackingInteractorProvider;

    private VocabBuilderUseCaseImpl_Factory vocabBuilderUseCaseImplProvider;

    private VocabProgressTestUseCaseImpl_Factory vocabProgressTestUseCaseImplProvider;

    /**
     * All field setup is delegated to initialize(builder); the fields above are not assigned
     * anywhere in this constructor.
     */
    private VocabBuilderQuizActivitySubcomponentImpl(VocabBuilderQuizActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
