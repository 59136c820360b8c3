package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.VocabBuilderQuizActivityBuilderModule_BindSpeakRecallFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.VocabBuilderQuizActivityBuilderModule_BindVocabBuilderTypingFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.SpeakRecallUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.SpeakRecallUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingInteractor_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabProgressTestUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabProgressTestUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.CharacterModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.ClassExamSettingModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.ClassQuizModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.DialogLineModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.QuizModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.QuizStepHistoryModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.QuizWordHistoryModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.QuizWordModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.StyleSettingModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderAccountSettingModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderReferenceModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.WordModelMapper_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.SpeakRecallModule_ProvideBasicExoPlayerFactory;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.SpeakRecallModule_ProvideSpeakAudioRecorderAdapterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.SpeakRecallModule_ProvideSpeakRecallUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.SpeakRecallModule_ProvideVocabSpeechTrackingUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.SpeakRecallModule_ProvidesSpeakRecallPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.VocabBuilderQuizActivityModule_ProvideVocabBuilderQuizPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.VocabBuilderQuizActivityModule_ProvideVocabBuilderTrackingUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.VocabBuilderQuizActivityModule_ProvideVocabBuilderUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.VocabBuilderQuizActivityModule_ProvideVocabProgressTestUseCaseFactory;
import com.galteren.android.app.newarchitecture.presentation.SpeakAudioRecorderAdapter;
import com.galteren.android.app.newarchitecture.presentation.SpeakAudioRecorder_Factory;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderQuizActivity;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderQuizActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderQuizContract;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderQuizPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.player.BasicExoPlayer_Factory;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.player.ExoPlayerAdapter;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.speakrecall.SpeakRecallContract;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.speakrecall.SpeakRecallFragment;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.speakrecall.SpeakRecallFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.speakrecall.SpeakRecallPresenter_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabBuilderRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabProgressTestRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.vocab.VocabSpeechTrackingInteractor_Factory;
import com.galteren.android.core.newarchitecture.domain.tracking.vocab.VocabSpeechTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.ProgressEventSender;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * App-wide bindings. The provider fields below are not final, and the nested subcomponents read
 * them through DaggerAppComponent.this when they initialize. They must therefore be assigned
 * before any subcomponent is built, or a null provider gets baked into its factories.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ClassExamSettingModelMapper> classExamSettingModelMapperProvider;

  private Provider<Context> contextProvider;

  private Provider<ProgressEventSender> progressEventSenderProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<ProgressRepository> provideProgressRepositoryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<VocabBuilderRepository> provideVocabBuilderRepositoryProvider;

  private Provider<VocabProgressTestRepository> provideVocabProgressTestRepositoryProvider;

  private Provider<AccountValidityNotifier> providesAccountValidityNotifierProvider;

  private Provider<StyleSettingModelMapper> styleSettingModelMapperProvider;

  private Provider<VocabBuilderAccountSettingModelMapper> vocabBuilderAccountSettingModelMapperProvider;

  private Provider<VocabBuilderReferenceModelMapper> vocabBuilderReferenceModelMapperProvider;

  /**
   * Subcomponent for one VocabBuilderQuizActivity. It layers activity-level bindings over the
   * app-level providers, and its SpeakRecall fragment subcomponent reads its fields through
   * VocabBuilderQuizActivitySubcomponentImpl.this.
   */
  private final class VocabBuilderQuizActivitySubcomponentImpl implements BuilderModule_BindVocabBuilderQuizActivity.VocabBuilderQuizActivitySubcomponent {
    /**
     * Fields typed as a concrete _Factory are unscoped, so each get() builds a new object. Only
     * the fields wrapped with DoubleCheck.provider hold one instance for the life of this
     * subcomponent.
     */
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

    private Provider<VocabBuilderQuizActivityBuilderModule_BindSpeakRecallFragment.SpeakRecallFragmentSubcomponent.Builder> speakRecallFragmentSubcomponentBuilderProvider;

    private Provider<VocabBuilderQuizActivityBuilderModule_BindVocabBuilderTypingFragment.TypingRecallFragmentSubcomponent.Builder> typingRecallFragmentSubcomponentBuilderProvider;

    private VocabBuilderQuizPresenter_Factory vocabBuilderQuizPresenterProvider;

    private VocabBuilderTrackingInteractor_Factory vocabBuilderTrackingInteractorProvider;

    private VocabBuilderUseCaseImpl_Factory vocabBuilderUseCaseImplProvider;

    private VocabProgressTestUseCaseImpl_Factory vocabProgressTestUseCaseImplProvider;

    /**
     * Assignment order matters: every factory captures the provider fields as they are at that
     * moment. Moving a line above the fields it reads would pass a null provider.
     */
    private void initialize(final VocabBuilderQuizActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder. Every fragment injection therefore gets its own
      // subcomponent with its own fragment-scoped instances.
      typingRecallFragmentSubcomponentBuilderProvider = new Provider<VocabBuilderQuizActivityBuilderModule_BindVocabBuilderTypingFragment.TypingRecallFragmentSubcomponent.Builder>() {
        @Override
        public VocabBuilderQuizActivityBuilderModule_BindVocabBuilderTypingFragment.TypingRecallFragmentSubcomponent.Builder get() {
          return new TypingRecallFragmentSubcomponentBuilder();
        }
      };
      speakRecallFragmentSubcomponentBuilderProvider = new Provider<VocabBuilderQuizActivityBuilderModule_BindSpeakRecallFragment.SpeakRecallFragmentSubcomponent.Builder>() {
        @Override
        public VocabBuilderQuizActivityBuilderModule_BindSpeakRecallFragment.SpeakRecallFragmentSubcomponent.Builder get() {
          return new SpeakRecallFragmentSubcomponentBuilder();
        }
      };
      // Must run before 158, which takes this mapper, and 158 must run before 159 and 163, which
      // take quizWordModelMapperProvider.
      this.dialogLineModelMapperProvider = DialogLineModelMapper_Factory.create(WordModelMapper_Factory.create(), CharacterModelMapper_Factory.create());
      this.quizWordModelMapperProvider = QuizWordModelMapper_Factory.create(WordModelMapper_Factory.create(), this.dialogLineModelMapperProvider);
      this.quizModelMapperProvider = QuizModelMapper_Factory.create(this.quizWordModelMapperProvider);
      // Reads the app-level style mapper provider, so the parent must already have set it.
      this.quizStepHistoryModelMapperProvider = QuizStepHistoryModelMapper_Factory.create(DaggerAppComponent.this.styleSettingModelMapperProvider, QuizWordHistoryModelMapper_Factory.create());
      this.vocabBuilderUseCaseImplProvider = VocabBuilderUseCaseImpl_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideVocabBuilderRepositoryProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider, DaggerAppComponent.this.provideProgressRepositoryProvider, DaggerAppComponent.this.providePreferenceRepositoryProvider, DaggerAppComponent.this.progressEventSenderProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider, DaggerAppComponent.this.vocabBuilderReferenceModelMapperProvider, DaggerAppComponent.this.vocabBuilderAccountSettingModelMapperProvider, quizModelMapperProvider, quizStepHistoryModelMapperProvider);
      // Scoped so that one VocabBuilderUseCase is shared by this activity's presenter (168) and
      // every SpeakRecall presenter (223). Dropping DoubleCheck would hand each of them a separate
      // instance.
      this.provideVocabBuilderUseCaseProvider = DoubleCheck.provider(VocabBuilderQuizActivityModule_ProvideVocabBuilderUseCaseFactory.create(builder.vocabBuilderQuizActivityModule, vocabBuilderUseCaseImplProvider));
      this.classQuizModelMapperProvider = ClassQuizModelMapper_Factory.create(quizWordModelMapperProvider);
      // Needs classQuizModelMapperProvider from 163, which in turn needs
      // quizWordModelMapperProvider from 158.
      this.vocabProgressTestUseCaseImplProvider = VocabProgressTestUseCaseImpl_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideVocabBuilderRepositoryProvider, DaggerAppComponent.this.vocabBuilderReferenceModelMapperProvider, DaggerAppComponent.this.provideVocabProgressTestRepositoryProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider, DaggerAppComponent.this.providePreferenceRepositoryProvider, DaggerAppComponent.this.provideProgressRepositoryProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider, this.classQuizModelMapperProvider, DaggerAppComponent.this.classExamSettingModelMapperProvider);
      this.provideVocabProgressTestUseCaseProvider = DoubleCheck.provider(VocabBuilderQuizActivityModule_ProvideVocabProgressTestUseCaseFactory.create(builder.vocabBuilderQuizActivityModule, vocabProgressTestUseCaseImplProvider));
      this.vocabBuilderTrackingInteractorProvider = VocabBuilderTrackingInteractor_Factory.create(DaggerAppComponent.this.providePerformanceTrackerProvider);
      // Also scoped and also passed into the SpeakRecall presenter (223), so quiz and speak
      // tracking use the same tracking use case within one activity.
      this.provideVocabBuilderTrackingUseCaseProvider = DoubleCheck.provider(VocabBuilderQuizActivityModule_ProvideVocabBuilderTrackingUseCaseFactory.create(builder.vocabBuilderQuizActivityModule, vocabBuilderTrackingInteractorProvider));
      // The three use-case providers must be assigned above this line. The thread providers come
      // from the app level.
      this.vocabBuilderQuizPresenterProvider = VocabBuilderQuizPresenter_Factory.create(provideVocabBuilderUseCaseProvider, provideVocabProgressTestUseCaseProvider, provideVocabBuilderTrackingUseCaseProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider);
      // Scoped, so repeated calls to inject on this subcomponent hand back the same presenter.
      this.provideVocabBuilderQuizPresenterProvider = DoubleCheck.provider(VocabBuilderQuizActivityModule_ProvideVocabBuilderQuizPresenterFactory.create(builder.vocabBuilderQuizActivityModule, vocabBuilderQuizPresenterProvider));
      // Left unscoped here. The SpeakRecall fragment subcomponent wraps it in its own DoubleCheck
      // (220).
      this.basicExoPlayerProvider = BasicExoPlayer_Factory.create(DaggerAppComponent.this.contextProvider);
    }

    @Override
    public void inject(VocabBuilderQuizActivity activity) {
      injectVocabBuilderQuizActivity(activity);
    }

    /**
     * Returns the same instance it received. inject() ignores the result.
     */
    @CanIgnoreReturnValue
    private VocabBuilderQuizActivity injectVocabBuilderQuizActivity(VocabBuilderQuizActivity instance) {
      // Members are set from the supertype down: first DaggerAppCompatActivity's fragment
      // injectors, then BaseActivity's fields, then the activity's own.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // Each get() on an app-level provider runs at injection time, so those providers must be set
      // before the activity is injected.
      BaseActivity_MembersInjector.injectAccountValidityNotifier(instance, providesAccountValidityNotifierProvider.get());
      BaseActivity_MembersInjector.injectConfigRepository(instance, provideConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, provideLessonCountdownUseCaseProvider.get());
      BaseActivity_MembersInjector.injectPerformanceTracker(instance, providePerformanceTrackerProvider.get());
      BaseActivity_MembersInjector.injectWebRTCFeature(instance, provideClassroomLauncherProvider.get());
      // Comes from the scoped provider (169), so this is the same presenter whose use cases the
      // SpeakRecall presenters share.
      VocabBuilderQuizActivity_MembersInjector.injectPresenter(instance, provideVocabBuilderQuizPresenterProvider.get());
      VocabBuilderQuizActivity_MembersInjector.injectBasicPlayer(instance, getBasicExoPlayer());
      return instance;
    }

    /**
     * Nested inside the activity subcomponent. Its bindings can draw on app-level, activity-level
     * and fragment-level providers.
     */
    private final class SpeakRecallFragmentSubcomponentImpl implements VocabBuilderQuizActivityBuilderModule_BindSpeakRecallFragment.SpeakRecallFragmentSubcomponent {
      private Provider<ExoPlayerAdapter> provideBasicExoPlayerProvider;

      private Provider<SpeakAudioRecorderAdapter> provideSpeakAudioRecorderAdapterProvider;

      private Provider<SpeakRecallUseCase> provideSpeakRecallUseCaseProvider;

      private Provider<VocabSpeechTrackingUseCase> provideVocabSpeechTrackingUseCaseProvider;

      private Provider<SpeakRecallContract.ActionListener> providesSpeakRecallPresenterProvider;

      private SpeakAudioRecorder_Factory speakAudioRecorderProvider;

      private SpeakRecallPresenter_Factory speakRecallPresenterProvider;

      private SpeakRecallUseCaseImpl_Factory speakRecallUseCaseImplProvider;

      private VocabSpeechTrackingInteractor_Factory vocabSpeechTrackingInteractorProvider;

      /**
       * Providers are wired in the constructor, so they are complete before inject can be called.
       */
      private SpeakRecallFragmentSubcomponentImpl(SpeakRecallFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final SpeakRecallFragmentSubcomponentBuilder builder) {
        // Unscoped factory. The DoubleCheck on the next line turns it into one recorder adapter
        // per fragment subcomponent, and the presenter (223) receives that adapter.
        this.speakAudioRecorderProvider = SpeakAudioRecorder_Factory.create(DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideThreadExecutorProvider2);
        this.provideSpeakAudioRecorderAdapterProvider = DoubleCheck.provider(SpeakRecallModule_ProvideSpeakAudioRecorderAdapterFactory.create(builder.speakRecallModule, speakAudioRecorderProvider));
        this.speakRecallUseCaseImplProvider = SpeakRecallUseCaseImpl_Factory.create(DaggerAppComponent.this.provideVocabBuilderRepositoryProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider);
        this.provideSpeakRecallUseCaseProvider = DoubleCheck.provider(SpeakRecallModule_ProvideSpeakRecallUseCaseFactory.create(builder.speakRecallModule, speakRecallUseCaseImplProvider));
        // Takes the activity's unscoped player factory and scopes the result to this fragment
        // subcomponent. Within it, every request for ExoPlayerAdapter gets the same object.
        this.provideBasicExoPlayerProvider = DoubleCheck.provider(SpeakRecallModule_ProvideBasicExoPlayerFactory.create(builder.speakRecallModule, VocabBuilderQuizActivitySubcomponentImpl.this.basicExoPlayerProvider));
        this.vocabSpeechTrackingInteractorProvider = VocabSpeechTrackingInteractor_Factory.create(DaggerAppComponent.this.providePerformanceTrackerProvider);
        this.provideVocabSpeechTrackingUseCaseProvider = DoubleCheck.provider(SpeakRecallModule_ProvideVocabSpeechTrackingUseCaseFactory.create(builder.speakRecallModule, vocabSpeechTrackingInteractorProvider));
        // Mixes three scopes. Thread, feature-knob and tracker providers come from the app. The
        // vocab-builder and tracking use cases come from the activity, so they are shared with the
        // quiz presenter. The recorder, speak-recall use case, player and speech tracking are
        // local to this fragment subcomponent.
        this.speakRecallPresenterProvider = SpeakRecallPresenter_Factory.create(DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, provideSpeakAudioRecorderAdapterProvider, provideSpeakRecallUseCaseProvider, VocabBuilderQuizActivitySubcomponentImpl.this.provideVocabBuilderUseCaseProvider, VocabBuilderQuizActivitySubcomponentImpl.this.provideVocabBuilderTrackingUseCaseProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider, provideBasicExoPlayerProvider, provideVocabSpeechTrackingUseCaseProvider);
        // Scoped per fragment subcomponent. With 145 and 151 returning a new builder each time,
        // each injected fragment gets its own presenter.
        this.providesSpeakRecallPresenterProvider = DoubleCheck.provider(SpeakRecallModule_ProvidesSpeakRecallPresenterFactory.create(builder.speakRecallModule, speakRecallPresenterProvider));
      }

      @Override
      public void inject(SpeakRecallFragment fragment) {
        injectSpeakRecallFragment(fragment);
      }

      @CanIgnoreReturnValue
      private SpeakRecallFragment injectSpeakRecallFragment(SpeakRecallFragment instance) {
        // The child fragment injector is the activity subcomponent's, not one owned by this
        // fragment subcomponent.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, VocabBuilderQuizActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        SpeakRecallFragment_MembersInjector.injectPresenter(instance, providesSpeakRecallPresenterProvider.get());
        return instance;
      }
    }
  }
}
