/*
 * Builds the Dagger dependency graph for the activity screen and its fragments. A builder takes
 * the parent PlayerMainSubComponent and the WlsActivity. The root component wraps the parent's
 * bindings in local providers, and each child factory method returns a fresh child that passes the
 * root's providers into its own factories. Bindings wrapped in DoubleCheck are built once per
 * component instance, so root-scoped objects are shared by every child, while a child's scoped
 * objects are shared only with the line or list components made from it. Callers must set both
 * builder inputs, call build(), and then call inject on the root or on a child with the matching
 * fragment.
 */
package com.galteren.android.player.module.dagger.wls;

import android.content.Context;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.common.recorder.AudioRecorder;
import com.galteren.android.core.lib.common.recorder.AudioRecorder_Factory;
import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter;
import com.galteren.android.core.lib.domain.content.FavoriteContentInteractor;
import com.galteren.android.core.lib.domain.content.FavoriteContentInteractor_Factory;
import com.galteren.android.core.lib.domain.content.FavoriteContentUseCase;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalInteractor;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalInteractor_Factory;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase;
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayInteractor;
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayInteractor_Factory;
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayUseCase;
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityInteractor;
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityInteractor_Factory;
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallInteractor;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallInteractor_Factory;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor_Factory;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor;
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor_Factory;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository;
import com.galteren.android.core.lib.domain.repositories.AccountPreferenceRepository;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.AffiliatedClassRepository;
import com.galteren.android.core.lib.domain.repositories.ChatRepository;
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;
import com.galteren.android.core.lib.domain.repositories.DialogRepository;
import com.galteren.android.core.lib.domain.repositories.DiscussionRepository;
import com.galteren.android.core.lib.domain.repositories.GoalRepository;
import com.galteren.android.core.lib.domain.repositories.LessonRepository;
import com.galteren.android.core.lib.domain.repositories.PaywallRepository;
import com.galteren.android.core.lib.domain.repositories.RecordingRepository;
import com.galteren.android.core.lib.domain.repositories.ReferenceRepository;
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository;
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository;
import com.galteren.android.core.lib.domain.repositories.VocabBuilderRepository;
import com.galteren.android.core.lib.domain.repositories.WordRepository;
import com.galteren.android.core.lib.domain.repositories.ZendeskRepository;
import com.galteren.android.core.lib.domain.zendesk.ReportWordTranslationInteractor;
import com.galteren.android.core.lib.domain.zendesk.ReportWordTranslationInteractor_Factory;
import com.galteren.android.core.lib.domain.zendesk.ReportWordTranslationUseCase;
import com.galteren.android.eventsystem.EventSystem;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor_Factory;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase;
import com.galteren.android.monitoring.EventTracker;
import com.galteren.android.monitoring.domain.permissiontracking.PermissionTrackingInteractor;
import com.galteren.android.monitoring.domain.permissiontracking.PermissionTrackingInteractor_Factory;
import com.galteren.android.monitoring.domain.permissiontracking.PermissionTrackingUseCase;
import com.galteren.android.player.module.dagger.wls.chatbot.ChatBotComponent;
import com.galteren.android.player.module.dagger.wls.chatbot.DqComponent;
import com.galteren.android.player.module.dagger.wls.chatbot.selection.DqSelectionComponent;
import com.galteren.android.player.module.dagger.wls.learn.LearnModeComponent;
import com.galteren.android.player.module.dagger.wls.learn.LearnModeLineComponent;
import com.galteren.android.player.module.dagger.wls.learn.LearnModeServiceModule_BindLearnModeServiceFactory;
import com.galteren.android.player.module.dagger.wls.linelist.LineSelectorComponent;
import com.galteren.android.player.module.dagger.wls.linelist.LineSelectorListComponent;
import com.galteren.android.player.module.dagger.wls.speak.RecorderModule_BindAudioRecorderFactory;
import com.galteren.android.player.module.dagger.wls.speak.RecorderModule_BindSpeakAudioRecorderFactory;
import com.galteren.android.player.module.dagger.wls.speak.SpeakModeComponent;
import com.galteren.android.player.module.dagger.wls.speak.SpeakModeLineComponent;
import com.galteren.android.player.module.dagger.wls.watch.WatchModeComponent;
import com.galteren.android.player.module.dagger.wls.watch.WatchModeLineComponent;
import com.galteren.android.player.module.dagger.wls.word.ReportWordTranslationComponent;
import com.galteren.android.player.module.dagger.wls.word.WordDetailComponent;
import com.galteren.android.player.module.dagger.wls.wordlist.TranscriptWordSelectorComponent;
import com.galteren.android.player.module.dagger.wls.wordlist.WordListSelectorComponent;
import com.galteren.android.player.module.dagger.wls.wordlist.WordSelectorComponent;
import com.galteren.android.player.module.data.source.remote.util.RxWebSocketFactory;
import com.galteren.android.player.module.data.source.remote.util.RxWebSocketFactory_Factory;
import com.galteren.android.player.module.domain.chatbot.ChatBotDataTranslatorInteractor;
import com.galteren.android.player.module.domain.chatbot.ChatBotDataTranslatorInteractor_Factory;
import com.galteren.android.player.module.domain.chatbot.ChatBotDataTranslatorUseCase;
import com.galteren.android.player.module.domain.chatbot.ChatBotInteractor;
import com.galteren.android.player.module.domain.chatbot.ChatBotInteractor_Factory;
import com.galteren.android.player.module.domain.chatbot.ChatBotUseCase;
import com.galteren.android.player.module.domain.chatbot.ChatInteractor;
import com.galteren.android.player.module.domain.chatbot.ChatInteractor_Factory;
import com.galteren.android.player.module.domain.chatbot.ChatQuestionsSelectionInteractor;
import com.galteren.android.player.module.domain.chatbot.ChatQuestionsSelectionInteractor_Factory;
import com.galteren.android.player.module.domain.chatbot.ChatQuestionsSelectionUseCase;
import com.galteren.android.player.module.domain.chatbot.ChatSettingsInteractor;
import com.galteren.android.player.module.domain.chatbot.ChatUseCase;
import com.galteren.android.player.module.domain.chatbot.MimiAudioSpeedInteractor;
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsInteractor;
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsInteractor_Factory;
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsUseCase;
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderInteractor;
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderInteractor_Factory;
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor_Factory;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.dynamic.DynamicModeInteractor;
import com.galteren.android.player.module.domain.dynamic.DynamicModeInteractor_Factory;
import com.galteren.android.player.module.domain.dynamic.DynamicModeUseCase;
import com.galteren.android.player.module.domain.learn.LearnContentProviderInteractor;
import com.galteren.android.player.module.domain.learn.LearnContentProviderInteractor_Factory;
import com.galteren.android.player.module.domain.learn.LearnContentProviderUseCase;
import com.galteren.android.player.module.domain.learn.LearnLineDataControllerUseCase;
import com.galteren.android.player.module.domain.learn.LearnLineDataController_Factory;
import com.galteren.android.player.module.domain.learn.LearnModeInteractor;
import com.galteren.android.player.module.domain.learn.LearnModeInteractor_Factory;
import com.galteren.android.player.module.domain.learn.LearnModeUseCase;
import com.galteren.android.player.module.domain.learn.WordSelectionObservableUseCase;
import com.galteren.android.player.module.domain.learn.WordSelectionObservable_Factory;
import com.galteren.android.player.module.domain.learn.WordSelectorInteractor;
import com.galteren.android.player.module.domain.learn.WordSelectorInteractor_Factory;
import com.galteren.android.player.module.domain.learn.WordSelectorUseCase;
import com.galteren.android.player.module.domain.learn.dynamic.DialogLearnWordsProviderInteractor;
import com.galteren.android.player.module.domain.learn.dynamic.DialogLearnWordsProviderInteractor_Factory;
import com.galteren.android.player.module.domain.learn.dynamic.DialogLearnWordsProviderUseCase;
import com.galteren.android.player.module.domain.speak.SpeakAudioRecorderAdapterProvider;
import com.galteren.android.player.module.domain.speak.SpeakAudioRecorderAdapterProviderUseCase;
import com.galteren.android.player.module.domain.speak.SpeakAudioRecorderAdapterProvider_Factory;
import com.galteren.android.player.module.domain.speak.SpeakContentProviderInteractor;
import com.galteren.android.player.module.domain.speak.SpeakContentProviderInteractor_Factory;
import com.galteren.android.player.module.domain.speak.SpeakContentProviderUseCase;
import com.galteren.android.player.module.domain.speak.SpeakLineDataProviderUseCase;
import com.galteren.android.player.module.domain.speak.SpeakLineDataProvider_Factory;
import com.galteren.android.player.module.domain.speak.SpeakModeInteractor;
import com.galteren.android.player.module.domain.speak.SpeakModeInteractor_Factory;
import com.galteren.android.player.module.domain.speak.SpeakModeUseCase;
import com.galteren.android.player.module.domain.speak.dynamic.DialogSpeakLineProviderInterator;
import com.galteren.android.player.module.domain.speak.dynamic.DialogSpeakLineProviderInterator_Factory;
import com.galteren.android.player.module.domain.speak.dynamic.DialogSpeakLineProviderUseCase;
import com.galteren.android.player.module.domain.speak.dynamic.LineSelectorDataObservableUseCase;
import com.galteren.android.player.module.domain.speak.dynamic.LineSelectorDataObservable_Factory;
import com.galteren.android.player.module.domain.speak.dynamic.LineSelectorInteractor;
import com.galteren.android.player.module.domain.speak.dynamic.LineSelectorInteractor_Factory;
import com.galteren.android.player.module.domain.speak.dynamic.LineSelectorUseCase;
import com.galteren.android.player.module.domain.transcription.ChatBotTranscriptionWebSocket;
import com.galteren.android.player.module.domain.transcription.ChatBotTranscriptionWebSocket_Factory;
import com.galteren.android.player.module.domain.transcription.DiscussionRecognitionWebSocketUseCase;
import com.galteren.android.player.module.domain.video.VideoQualityInteractor;
import com.galteren.android.player.module.domain.video.VideoQualityInteractor_Factory;
import com.galteren.android.player.module.domain.video.VideoQualityUseCase;
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor;
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor_Factory;
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase;
import com.galteren.android.player.module.domain.watch.WatchContentProviderInteractor;
import com.galteren.android.player.module.domain.watch.WatchContentProviderInteractor_Factory;
import com.galteren.android.player.module.domain.watch.WatchContentProviderUseCase;
import com.galteren.android.player.module.domain.watch.WatchModeInteractor;
import com.galteren.android.player.module.domain.watch.WatchModeInteractor_Factory;
import com.galteren.android.player.module.domain.watch.WatchModeUseCase;
import com.galteren.android.player.module.domain.watch.WatchPlayerControlInteractor_Factory;
import com.galteren.android.player.module.domain.watch.WatchPlayerControlUseCase;
import com.galteren.android.player.module.domain.websocket.SpeakRecognitionWebSocket;
import com.galteren.android.player.module.domain.websocket.SpeakRecognitionWebSocketUseCase;
import com.galteren.android.player.module.domain.websocket.SpeakRecognitionWebSocket_Factory;
import com.galteren.android.player.module.domain.word.WordDetailInteractor;
import com.galteren.android.player.module.domain.word.WordDetailInteractor_Factory;
import com.galteren.android.player.module.domain.word.WordDetailUseCase;
import com.galteren.android.player.module.wls.WlsActivity;
import com.galteren.android.player.module.wls.WlsActivity_MembersInjector;
import com.galteren.android.player.module.wls.WlsContract;
import com.galteren.android.player.module.wls.WlsPresenter;
import com.galteren.android.player.module.wls.WlsPresenter_Factory;
import com.galteren.android.player.module.wls.chatbot.ChatBotFragment;
import com.galteren.android.player.module.wls.chatbot.ChatBotFragment_MembersInjector;
import com.galteren.android.player.module.wls.chatbot.ChatBotViewModel;
import com.galteren.android.player.module.wls.chatbot.discussion.ChatFragment;
import com.galteren.android.player.module.wls.chatbot.discussion.ChatFragment_MembersInjector;
import com.galteren.android.player.module.wls.chatbot.discussion.ChatViewModel;
import com.galteren.android.player.module.wls.chatbot.discussion.DiscussionQuestionChatSettingFragment;
import com.galteren.android.player.module.wls.chatbot.discussion.DiscussionQuestionChatSettingFragment_MembersInjector;
import com.galteren.android.player.module.wls.chatbot.discussion.DiscussionQuestionChatSettingViewModel;
import com.galteren.android.player.module.wls.chatbot.report.ChatReportFragment;
import com.galteren.android.player.module.wls.chatbot.report.ChatReportFragment_MembersInjector;
import com.galteren.android.player.module.wls.chatbot.report.ChatReportViewModel;
import com.galteren.android.player.module.wls.chatbot.selector.ChatQuestionSelectionFragment;
import com.galteren.android.player.module.wls.chatbot.selector.ChatQuestionSelectionFragment_MembersInjector;
import com.galteren.android.player.module.wls.chatbot.selector.DiscussionQuestionSelectionViewModel;
import com.galteren.android.player.module.wls.learn.LearnModeContract;
import com.galteren.android.player.module.wls.learn.LearnModeFragment;
import com.galteren.android.player.module.wls.learn.LearnModeFragment_MembersInjector;
import com.galteren.android.player.module.wls.learn.LearnModePresenter;
import com.galteren.android.player.module.wls.learn.LearnModePresenter_Factory;
import com.galteren.android.player.module.wls.learn.common.LearnModeService;
import com.galteren.android.player.module.wls.learn.line.LearnModeLineContract;
import com.galteren.android.player.module.wls.learn.line.LearnModeLineFragment;
import com.galteren.android.player.module.wls.learn.line.LearnModeLineFragment_MembersInjector;
import com.galteren.android.player.module.wls.learn.line.LearnModeLinePresenter;
import com.galteren.android.player.module.wls.learn.line.LearnModeLinePresenter_Factory;
import com.galteren.android.player.module.wls.speak.SpeakModeContract;
import com.galteren.android.player.module.wls.speak.SpeakModeFragment;
import com.galteren.android.player.module.wls.speak.SpeakModeFragment_MembersInjector;
import com.galteren.android.player.module.wls.speak.SpeakModePresenter;
import com.galteren.android.player.module.wls.speak.SpeakModePresenter_Factory;
import com.galteren.android.player.module.wls.speak.line.SpeakModeLineContract;
import com.galteren.android.player.module.wls.speak.line.SpeakModeLineFragment;
import com.galteren.android.player.module.wls.speak.line.SpeakModeLineFragment_MembersInjector;
import com.galteren.android.player.module.wls.speak.line.SpeakModeLinePresenter;
import com.galteren.android.player.module.wls.speak.line.SpeakModeLinePresenter_Factory;
import com.galteren.android.player.module.wls.speak.lineselector.LineSelectorContract;
import com.galteren.android.player.module.wls.speak.lineselector.LineSelectorFragment;
import com.galteren.android.player.module.wls.speak.lineselector.LineSelectorFragment_MembersInjector;
import com.galteren.android.player.module.wls.speak.lineselector.LineSelectorPresenter;
import com.galteren.android.player.module.wls.speak.lineselector.LineSelectorPresenter_Factory;
import com.galteren.android.player.module.wls.speak.lineselector.line.LineSelectorListContract;
import com.galteren.android.player.module.wls.speak.lineselector.line.LineSelectorListFragment;
import com.galteren.android.player.module.wls.speak.lineselector.line.LineSelectorListFragment_MembersInjector;
import com.galteren.android.player.module.wls.speak.lineselector.line.LineSelectorListPresenter;
import com.galteren.android.player.module.wls.speak.lineselector.line.LineSelectorListPresenter_Factory;
import com.galteren.android.player.module.wls.watch.WatchModeContract;
import com.galteren.android.player.module.wls.watch.WatchModeFragment;
import com.galteren.android.player.module.wls.watch.WatchModeFragment_MembersInjector;
import com.galteren.android.player.module.wls.watch.WatchModePresenter;
import com.galteren.android.player.module.wls.watch.WatchModePresenter_Factory;
import com.galteren.android.player.module.wls.watch.line.WatchModeLineContract;
import com.galteren.android.player.module.wls.watch.line.WatchModeLineFragment;
import com.galteren.android.player.module.wls.watch.line.WatchModeLineFragment_MembersInjector;
import com.galteren.android.player.module.wls.watch.line.WatchModeLinePresenter;
import com.galteren.android.player.module.wls.watch.line.WatchModeLinePresenter_Factory;
import com.galteren.android.player.module.wls.word.ReportWordTranslationFragment;
import com.galteren.android.player.module.wls.word.ReportWordTranslationFragment_MembersInjector;
import com.galteren.android.player.module.wls.word.ReportWordTranslationViewModel;
import com.galteren.android.player.module.wls.word.WordDetailContract;
import com.galteren.android.player.module.wls.word.WordDetailFragment;
import com.galteren.android.player.module.wls.word.WordDetailFragment_MembersInjector;
import com.galteren.android.player.module.wls.word.WordDetailPresenter;
import com.galteren.android.player.module.wls.word.WordDetailPresenter_Factory;
import com.galteren.android.player.module.wls.wordselector.WordSelectorContract;
import com.galteren.android.player.module.wls.wordselector.WordSelectorFragment;
import com.galteren.android.player.module.wls.wordselector.WordSelectorFragment_MembersInjector;
import com.galteren.android.player.module.wls.wordselector.WordSelectorPresenter;
import com.galteren.android.player.module.wls.wordselector.WordSelectorPresenter_Factory;
import com.galteren.android.player.module.wls.wordselector.transcript.TranscriptWordSelectorContract;
import com.galteren.android.player.module.wls.wordselector.transcript.TranscriptWordSelectorListFragment;
import com.galteren.android.player.module.wls.wordselector.transcript.TranscriptWordSelectorListFragment_MembersInjector;
import com.galteren.android.player.module.wls.wordselector.transcript.TranscriptWordSelectorPresenter;
import com.galteren.android.player.module.wls.wordselector.transcript.TranscriptWordSelectorPresenter_Factory;
import com.galteren.android.player.module.wls.wordselector.wordlist.SelectedWordListContract;
import com.galteren.android.player.module.wls.wordselector.wordlist.SelectedWordListFragment;
import com.galteren.android.player.module.wls.wordselector.wordlist.SelectedWordListFragment_MembersInjector;
import com.galteren.android.player.module.wls.wordselector.wordlist.SelectedWordListPresenter;
import com.galteren.android.player.module.wls.wordselector.wordlist.SelectedWordListPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;
import com.galteren.android.root.injection.dagger.component.ApplicationMode;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.PlayerMainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the entry point only; the private constructor stops instantiation, so builder() is the
 * single way to start a graph.
 */
public final class DaggerWlsComponent {
  private DaggerWlsComponent() {}

  /**
   * Each call returns a new, empty builder that keeps no link to earlier ones; both setters must
   * be called on it before build() or build() throws.
   */
  public static WlsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two inputs the graph needs. The setters reject null at once through
   * Preconditions.checkNotNull, and build() rejects an input that was never set, so any component
   * it returns holds both a parent and an activity.
   */
  private static final class Builder implements WlsComponent.Builder {
    /**
     * Becomes both the WlsActivity binding and the Context binding of the root, so every Context
     * handed to children is this activity.
     */
    private WlsActivity wlsActivity;

    /**
     * Source of every repository, executor, event system, feature knob and tracker in the graph;
     * the root does not cache what it returns and calls it on each provider get().
     */
    private PlayerMainSubComponent playerMainSubComponent;

    @Override
    public Builder playerMainSubComponent(PlayerMainSubComponent component) {
      // Throws NullPointerException for a null argument instead of storing it, so the error
      // surfaces where the bad value was passed rather than later in build(); returns this so
      // setter calls can be chained.
      this.playerMainSubComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder wlsActivity(WlsActivity activity) {
      // Same null rule as the parent setter; calling it twice keeps only the last activity, since
      // the field is simply overwritten.
      this.wlsActivity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public WlsComponent build() {
      // Checked before the activity, so when both inputs are missing the IllegalStateException
      // names PlayerMainSubComponent and the activity check is never reached.
      if (playerMainSubComponent == null) {
        throw new IllegalStateException(PlayerMainSubComponent.class.getCanonicalName() + " must be set");
      }
      if (wlsActivity == null) {
        throw new IllegalStateException(WlsActivity.class.getCanonicalName() + " must be set");
      }
      // The builder is read only while the root initializes; providers copy the parent and
      // activity references then, so calling a setter after build() does not change an existing
      // component.
      return new WlsComponentImpl(this);
    }
  }

  /**
   * Root graph for one activity. Its provider fields are package-private so the child component
   * classes below can pass them into their own factories. Fields wrapped with DoubleCheck hand out
   * one instance per root; the anonymous provide providers call the parent on every get().
   */
  private static final class WlsComponentImpl implements WlsComponent {
    /**
     * Yields the one WlsPresenter of this root typed as the activity's action listener; it is the
     * second thing injected into the activity.
     */
    Provider<WlsContract.ActionListener> bindWlsActionListenerProvider;

    /**
     * Yields one BaseActivityPresenter per root, typed as the base contract's listener; injected
     * into the activity before the Wls presenter.
     */
    Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;

    /**
     * Unscoped: each get() would build a new BaseActivityPresenter, which is why the activity only
     * ever receives it through the DoubleCheck wrapper.
     */
    Provider<BaseActivityPresenter> baseActivityPresenterProvider;

    /**
     * Delegates to the parent; used only to build the base activity presenter in this file.
     */
    Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;

    /**
     * Thread executor from the parent; passed into almost every presenter, interactor and view
     * model below, each call of get() asking the parent again.
     */
    Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

    /**
     * Post-execution thread from the parent; paired with the thread executor in every presenter
     * and view model that takes both.
     */
    Provider<PostExecutionThread> providePostExecutionThreadProvider;

    /**
     * Unscoped factory for WlsPresenter; read only through bindWlsActionListenerProvider, so two
     * get() calls on this field would give two presenters.
     */
    Provider<WlsPresenter> wlsPresenterProvider;

    Provider<EventSystem> provideEventSystemProvider;

    /**
     * Progress event use case from the parent; the Wls presenter and the watch, learn, speak, word
     * detail, chat bot and chat interactors all receive this provider.
     */
    Provider<ProgressEventUseCase> provideProgressEventUseCaseProvider;

    Provider<DialogProgressRepository> provideDialogProgressRepositoryProvider;

    Provider<AccountRepository> provideAccountRepositoryProvider;

    /**
     * Root-scoped, so every child that asks for dialog data receives the same
     * DialogDataProviderInteractor instance for as long as this root lives.
     */
    Provider<DialogDataProviderUseCase> bindDialogDataProviderUseCaseProvider;

    Provider<DialogDataProviderInteractor> dialogDataProviderInteractorProvider;

    Provider<DialogRepository> provideDialogRepositoryProvider;

    /**
     * Feature knob use case from the parent; it is the provider passed most widely in this file,
     * reaching presenters, interactors, view models and recorder bindings.
     */
    Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

    Provider<AffiliatedClassInteractor> affiliatedClassInteractorProvider;

    Provider<AffiliatedClassUseCase> bindAffiliatedClassUseCaseProvider;

    Provider<AffiliatedClassRepository> provideAffiliatedClassRepositoryProvider;

    Provider<AccountPreferenceInteractor> accountPreferenceInteractorProvider;

    /**
     * Root-scoped preference use case; the daily goal, video settings, chat, chat settings and
     * watch presenter bindings all receive this same instance.
     */
    Provider<AccountPreferenceUseCase> bindAccountPreferenceUseCaseProvider;

    Provider<AccountPreferenceRepository> provideAccountPreferenceRepositoryProvider;

    Provider<WordRepository> provideWordRepositoryProvider;

    Provider<AccountDailyGoalInteractor> accountDailyGoalInteractorProvider;

    Provider<AccountDailyGoalUseCase> bindAccountDailyGoalUseCaseProvider;

    Provider<GoalRepository> provideGoalRepositoryProvider;

    Provider<XPReferenceInteractor> xPReferenceInteractorProvider;

    Provider<XPReferenceUseCase> bindXpReferenceUseCaseProvider;

    Provider<ReferenceRepository> provideReferenceRepositoryProvider;

    /**
     * Field name and parent method differ from the AccountContentRepository type; the binding
     * feeds the paywall, favorite content and mode interactors.
     */
    Provider<AccountContentRepository> provideContentFacetRepositoryProvider;

    /**
     * Resolves to the activity passed to the builder, so recorders, socket factories, video
     * quality interactors and chat view models all get the activity as their Context.
     */
    Provider<Context> bindContextProvider;

    /**
     * Holds exactly the activity given to the builder and nothing else.
     */
    Provider<WlsActivity> wlsActivityProvider;

    Provider<VocabBuilderRepository> provideVocabBuilderRepositoryProvider;

    Provider<TrackSelectorRepository> provideTrackSelectorRepositoryProvider;

    Provider<DialogOfTheDayInteractor> dialogOfTheDayInteractorProvider;

    Provider<DialogOfTheDayUseCase> bindDialogOfTheDayUseCaseProvider;

    Provider<PaywallRepository> providePaywallRepositoryProvider;

    Provider<DialogPaywallInteractor> dialogPaywallInteractorProvider;

    Provider<DialogPaywallUseCase> bindDialogPaywallUseCaseProvider;

    Provider<DialogLineRepository> provideDialogLineRepositoryProvider;

    Provider<RecordingRepository> provideRecordingRepositoryProvider;

    Provider<ApplicationMode> provideApplicationModeProvider;

    Provider<DiscussionRepository> provideDiscussionRepositoryProvider;

    Provider<TutorSessionRepository> provideTutorSessionRepositoryProvider;

    Provider<LessonRepository> provideLessonRepositoryProvider;

    Provider<EventTracker> provideEventTrackerProvider;

    Provider<ChatRepository> provideChatRepositoryProvider;

    Provider<ZendeskRepository> provideZendeskRepositoryProvider;

    /**
     * Initialization runs eagerly in the constructor, yet only provider objects are created; no
     * presenter, interactor or parent method is touched until some provider's get() is first
     * called.
     */
    WlsComponentImpl(DaggerWlsComponent.Builder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DaggerWlsComponent.Builder builder) {

      // Each parent-backed provider asks the parent afresh on every get(), so whether the same
      // object comes back is up to the parent. checkNotNullFromComponent throws
      // NullPointerException if the parent returns null, naming the component method as the
      // source.
      this.provideAuthorizationRecoveryProvider = new Provider<InvalidAuthorizationHandlingUseCase>() {
        // Copied once when this provider object is created, so later changes to the builder field
        // are never seen.
        private final PlayerMainSubComponent playerMainSubComponent = builder.playerMainSubComponent;

        @Override
        public InvalidAuthorizationHandlingUseCase get() {
          return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideAuthorizationRecovery());
        }
      };

      this.provideThreadExecutorProvider = new Provider<ThreadExecutorProvider>() {
        private final PlayerMainSubComponent playerMainSubComponent = builder.playerMainSubComponent;

        @Override
        public ThreadExecutorProvider get() {
          return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideThreadExecutorProvider());
        }
      };

      this.providePostExecutionThreadProvider = new Provider<PostExecutionThread>() {
        private final PlayerMainSubComponent playerMainSubComponent = builder.playerMainSubComponent;

        @Override
        public PostExecutionThread get() {
          return Preconditions.checkNotNullFromComponent(playerMainSubComponent.providePostExecutionThread());
        }
      };

      // Factory.create receives the three provider objects as they are at this moment, because
      // Java passes the current field value; the three assignments above must come first,
      // otherwise null would be stored instead of those providers.
      this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideAuthorizationRecoveryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);

      // DoubleCheck builds the presenter on the first get() and returns that same object on every
      // later get() of this root, also when called from several threads; the raw cast retypes the
      // provider to the base listener type, hence the unchecked suppression.
      this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);

      this.provideEventSystemProvider = new Provider<EventSystem>() {
        private final PlayerMainSubComponent playerMainSubComponent = builder.playerMainSubComponent;

        @Override
        public EventSystem get() {
          return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideEventSystem());
        }
      };

      this.provideProgressEventUseCaseProvider = new Provider<ProgressEventUseCase>() {
        private final PlayerMainSubComponent playerMainSubComponent = builder.playerMainSubComponent;

        @Override
        public ProgressEventUseCase get() {
          return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideProgressEventUseCase());
        }
      };

      // Needs the event system and progress event providers from the two blocks just above plus
      // the executor provider from earlier, so it is placed after all three.
      this.wlsPresenterProvider = WlsPresenter_Factory.create(provideEventSystemProvider, provideProgressEventUseCaseProvider, provideThreadExecutorProvider);

      // The activity gets this one WlsPresenter for as long as the root lives; injecting a second
      // activity into the same root would give it that same presenter.
      this.bindWlsActionListenerProvider = DoubleCheck.provider((Provider) wlsPresenterProvider);

      this.provideDialogProgressRepositoryProvider = new Provider<DialogProgressRepository>() {
        private final PlayerMainSubComponent playerMainSubComponent = builder.playerMainSubComponent;

        @Override
        public DialogProgressRepository get() {
          return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideDialogProgressRepository());
        }
      };

      this.provideAccountRepositoryProvider = new Provider<AccountRepository>() {
        private final PlayerMainSubComponent playerMainSubComponent = builder.playerMainSubComponent;

        @Override
        public AccountRepository get() {
          return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideAccountRepository());
        }
      };

      this.provideDialogRepositoryProvider = new Provider<DialogRepository>() {
        private final PlayerMainSubComponent playerMainSubComponent = builder.playerMainSubComponent;

        @Override
        public DialogRepository get() {
          return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideDialogRepository());
        }
      };

      // Both repository providers it takes are assigned in the blocks above; the account
      // repository provider is reused by many bindings below and in most children.
      this.dialogDataProviderInteractorProvider = DialogDataProviderInteractor_Factory.create(provideDialogRepositoryProvider, provideAccountRepositoryProvider);

      // Scoped at the root, unlike the progress and video settings interactors, which each child
      // rebuilds, so dialog data is one shared object across all modes.
      this.bindDialogDataProviderUseCaseProvider = DoubleCheck.provider((Provider) dialogDataProviderInteractorProvider);

      this.provideFeatureKnobUseCaseProvider = new Provider<FeatureKnobUseCase>() {
        private final PlayerMainSubComponent playerMainSubComponent = builder.playerMainSubComponent;

        @Override
        public FeatureKnobUseCase get() {
          return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideFeatureKnobUseCase());
        }
      };

      this.provideAffiliatedClassRepositoryProvider = new Provider<AffiliatedClassRepository>() {
        private final PlayerMainSubComponent playerMainSubComponent = builder.playerMainSubComponent;

        @Override
        public AffiliatedClassRepository get() {
          return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideAffiliatedClassRepository());
        }
      };

      // Takes the account repository provider and the affiliated class repository provider
      // assigned just above, in that order.
      this.affiliatedClassInteractorProvider = AffiliatedClassInteractor_Factory.create(provideAccountRepositoryProvider, provideAffiliatedClassRepositoryProvider);

      // Root-scoped; the video settings interactors in the mode children and the comprehension
      // quiz settings interactor all receive this single affiliated class use case.
      this.bindAffiliatedClassUseCaseProvider = DoubleCheck.provider((Provider) affiliatedClassInteractorProvider);

      this.provideAccountPreferenceRepositoryProvider = new Provider<AccountPreferenceRepository>() {
        private final PlayerMainSubComponent playerMainSubComponent = builder.playerMainSubComponent;

        @Override
        public AccountPreferenceRepository get() {
          return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideAccountPreferenceRepository());
        }
      };

      // Preference repository first, account repository second; the order must match the factory's
      // parameters, which the compiler checks only because the two types differ.
      this.accountPreferenceInteractorProvider = AccountPreferenceInteractor_Factory.create(provideAccountPreferenceRepositoryProvider, provideAccountRepositoryProvider);

      this.bindAccountPreferenceUseCaseProvider = DoubleCheck.provider((Provider) accountPreferenceInteractorProvider);

      this.provideWordRepositoryProvider = new Provider<WordRepository>() {
        private final PlayerMainSubComponent playerMainSubComponent = builder.playerMainSubComponent;

        @Override
        public WordRepository get() {
          return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideWordRepository());
        }
      };

      this.provideGoalRepositoryProvider = new Provider<GoalRepository>() {
        private final PlayerMainSubComponent playerMainSubComponent = builder.playerMainSubComponent;

        @Override
        public GoalRepository get() {
          return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideGoalRepository());
        }
      };

      // Receives the wrapped preference use case, not the raw interactor provider, so the daily
      // goal interactor holds the root's single preference instance; this is why the preference
      // binding is set up before this line.
      this.accountDailyGoalInteractorProvider = AccountDailyGoalInteractor_Factory.create(bindAccountPreferenceUseCaseProvider, provideAccountRepositoryProvider, provideGoalRepositoryProvider, provideThreadExecutorProvider);

      // Root-scoped daily goal use case; the watch, learn, speak, chat bot and chat interactors
      // all receive this one instance.
      this.bindAccountDailyGoalUseCaseProvider = DoubleCheck.provider((Provider) accountDailyGoalInteractorProvider);

      this.provideReferenceRepositoryProvider = new Provider<ReferenceRepository>() {
        private final PlayerMainSubComponent playerMainSubComponent = builder.playerMainSubComponent;

        @Override
        public ReferenceRepository get() {
          return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideReferenceRepository());
        }
      };

      // The reference repository is its only input.
      this.xPReferenceInteractorProvider = XPReferenceInteractor_Factory.create(provideReferenceRepositoryProvider);

      // Root-scoped XP reference use case, passed to the watch, learn, speak, lesson eligibility,
      // chat bot and chat interactors, so they all share one object.
      this.bindXpReferenceUseCaseProvider = DoubleCheck.provider((Provider) xPReferenceInteractorProvider);

      this.provideContentFacetRepositoryProvider = new Provider<AccountContentRepository>() {
        private final PlayerMainSubComponent playerMainSubComponent = builder.playerMainSubComponent;

        @Override
        public AccountContentRepository get() {
          return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideContentFacetRepository());
        }
      };

      // Wraps the builder's activity so get() always returns that exact object; build() has
      // already ensured it is not null.
      this.wlsActivityProvider = InstanceFactory.create(builder.wlsActivity);

      // The raw cast lets the activity provider serve as the Context provider; memoizing a
      // provider that always returns one instance changes no result, but keeps the same wrapped
      // form as the other bind providers.
      this.bindContextProvider = DoubleCheck.provider((Provider) wlsActivityProvider);

      this.provideVocabBuilderRepositoryProvider = new Provider<VocabBuilderRepository>() {
        private final PlayerMainSubComponent playerMainSubComponent = builder.playerMainSubComponent;

        @Override
        public VocabBuilderRepository get() {
          return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideVocabBuilderRepository());
        }
      };

      this.provideTrackSelectorRepositoryProvider = new Provider<TrackSelectorRepository>() {
        private final PlayerMainSubComponent playerMainSubComponent = builder.playerMainSubComponent;

        @Override
        public TrackSelectorRepository get() {
          return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideTrackSelectorRepository());
        }
      };

      // Dialog repository, account repository and track selector repository providers must all be
      // assigned above this line, which is why the track selector block sits just before it.
      this.dialogOfTheDayInteractorProvider = DialogOfTheDayInteractor_Factory.create(provideDialogRepositoryProvider, provideAccountRepositoryProvider, provideTrackSelectorRepositoryProvider);

      this.bindDialogOfTheDayUseCaseProvider = DoubleCheck.provider((Provider) dialogOfTheDayInteractorProvider);

      this.providePaywallRepositoryProvider = new Provider<PaywallRepository>() {
        private final PlayerMainSubComponent playerMainSubComponent = builder.playerMainSubComponent;

        @Override
        public PaywallRepository get() {
          return Preconditions.checkNotNullFromComponent(playerMainSubComponent.providePaywallRepository());
        }
      };

      // Takes seven providers, among them the wrapped dialog-of-the-day use case, so that binding
      // is built first; content, track selector and executor providers come from earlier blocks.
      this.dialogPaywallInteractorProvider = DialogPaywallInteractor_Factory.create(bindDialogOfTheDayUseCaseProvider, provideFeatureKnobUseCaseProvider, provideAccountRepositoryProvider, providePaywallRepositoryProvider, provideContentFacetRepositoryProvider, provideTrackSelectorRepositoryProvider, provideThreadExecutorProvider);

      // Root-scoped paywall use case; the learn and speak presenters and the chat bot and chat
      // view models all receive this single instance.
      this.bindDialogPaywallUseCaseProvider = DoubleCheck.provider((Provider) dialogPaywallInteractorProvider);

      // Read only by children: the speak content, speak mode, speak line selector and line
      // selector interactors take this provider.
      this.provideDialogLineRepositoryProvider = new Provider<DialogLineRepository>() {
        private final PlayerMainSubComponent playerMainSubComponent = builder.playerMainSubComponent;

        @Override
        public DialogLineRepository get() {
          return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideDialogLineRepository());
        }
      };

      // Used only by the speak mode interactor in this file.
      this.provideRecordingRepositoryProvider = new Provider<RecordingRepository>() {
        private final PlayerMainSubComponent playerMainSubComponent = builder.playerMainSubComponent;

        @Override
        public RecordingRepository get() {
          return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideRecordingRepository());
        }
      };

      // Feeds both speak recorder module bindings; the chat recorders below do not take it.
      this.provideApplicationModeProvider = new Provider<ApplicationMode>() {
        private final PlayerMainSubComponent playerMainSubComponent = builder.playerMainSubComponent;

        @Override
        public ApplicationMode get() {
          return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideApplicationMode());
        }
      };

      // Used only by the chat bot interactor, together with the tutor session repository below.
      this.provideDiscussionRepositoryProvider = new Provider<DiscussionRepository>() {
        private final PlayerMainSubComponent playerMainSubComponent = builder.playerMainSubComponent;

        @Override
        public DiscussionRepository get() {
          return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideDiscussionRepository());
        }
      };

      this.provideTutorSessionRepositoryProvider = new Provider<TutorSessionRepository>() {
        private final PlayerMainSubComponent playerMainSubComponent = builder.playerMainSubComponent;

        @Override
        public TutorSessionRepository get() {
          return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideTutorSessionRepository());
        }
      };

      // Used only by the lesson eligibility interactor of the chat bot child.
      this.provideLessonRepositoryProvider = new Provider<LessonRepository>() {
        private final PlayerMainSubComponent playerMainSubComponent = builder.playerMainSubComponent;

        @Override
        public LessonRepository get() {
          return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideLessonRepository());
        }
      };

      // Passed to the chat bot and chat interactors only.
      this.provideEventTrackerProvider = new Provider<EventTracker>() {
        private final PlayerMainSubComponent playerMainSubComponent = builder.playerMainSubComponent;

        @Override
        public EventTracker get() {
          return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideEventTracker());
        }
      };

      // Read by the chat interactor and, directly and without going through a use case, by the
      // chat report view model.
      this.provideChatRepositoryProvider = new Provider<ChatRepository>() {
        private final PlayerMainSubComponent playerMainSubComponent = builder.playerMainSubComponent;

        @Override
        public ChatRepository get() {
          return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideChatRepository());
        }
      };

      // Used by only one binding in this file, the report word translation interactor.
      this.provideZendeskRepositoryProvider = new Provider<ZendeskRepository>() {
        private final PlayerMainSubComponent playerMainSubComponent = builder.playerMainSubComponent;

        @Override
        public ZendeskRepository get() {
          return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideZendeskRepository());
        }
      };

    }

    /**
     * Fills the activity's base and Wls presenters; the activity must be passed in by the caller,
     * as nothing here constructs it, and it need not be the same object as the builder's activity.
     */
    @Override
    public void inject(WlsActivity wlsActivity) {
      injectWlsActivity(wlsActivity);
    }

    /**
     * Every call builds a new watch child with its own scoped bindings, so two calls give two
     * separate WatchModePresenter instances while both share the root's dialog data, preference
     * and paywall objects.
     */
    @Override
    public WatchModeComponent watchModeComponent() {
      return new WatchModeComponentImpl(this);
    }

    /**
     * Each call yields a new learn child; its LearnModeService and line data controller are shared
     * only with line components made from that child.
     */
    @Override
    public LearnModeComponent learnModeComponent() {
      return new LearnModeComponentImpl(this);
    }

    /**
     * Each call yields a new speak child with its own web socket factory, recognition socket and
     * recorders.
     */
    @Override
    public SpeakModeComponent speakModeComponent() {
      return new SpeakModeComponentImpl(this);
    }

    /**
     * Each call yields a new word selector child; transcript and selected word list components
     * must come from the same child to share its selection observable.
     */
    @Override
    public WordSelectorComponent wordSelectorComponent() {
      return new WordSelectorComponentImpl(this);
    }

    /**
     * Each call yields a new line selector child; list components must come from it to share its
     * data observable.
     */
    @Override
    public LineSelectorComponent lineSelectorComponent() {
      return new LineSelectorComponentImpl(this);
    }

    /**
     * Each call yields a new word detail child whose presenter and use cases are separate from any
     * earlier one.
     */
    @Override
    public WordDetailComponent wordDetailComponent() {
      return new WordDetailComponentImpl(this);
    }

    /**
     * Each call yields a new chat bot child with its own socket factory and recorder.
     */
    @Override
    public ChatBotComponent chatBotComponent() {
      return new ChatBotComponentImpl(this);
    }

    /**
     * Each call yields a new discussion question selection child.
     */
    @Override
    public DqSelectionComponent dqSelectionComponent() {
      return new DqSelectionComponentImpl(this);
    }

    /**
     * Each call yields a new discussion chat child whose three fragment types share its chat use
     * case, socket and recorder.
     */
    @Override
    public DqComponent dqComponent() {
      return new DqComponentImpl(this);
    }

    /**
     * Each call yields a new report word translation child.
     */
    @Override
    public ReportWordTranslationComponent reportWordTranslationComponent() {
      return new ReportWordTranslationComponentImpl(this);
    }

    /**
     * The base presenter is set first, then the Wls presenter; both come from DoubleCheck
     * providers, so injecting again reuses the same two objects. The returned instance is ignored
     * by inject.
     */
    private WlsActivity injectWlsActivity(WlsActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
      WlsActivity_MembersInjector.injectPresenter(instance, bindWlsActionListenerProvider.get());
      return instance;
    }
  }

  /**
   * Watch mode child. It builds its own progress, video settings, video quality and quiz settings
   * bindings instead of using root ones, so those objects belong to this child alone and line
   * components made from it.
   */
  private static final class WatchModeComponentImpl implements WatchModeComponent {
    Provider<WatchModeContract.ActionListener> bindWatchModeActionListenerProvider;

    Provider<DialogActivityProgressProviderInteractor> dialogActivityProgressProviderInteractorProvider;

    Provider<DialogActivityProgressProviderUseCase> bindDialogActivityProgressProviderUseCaseProvider;

    Provider<VideoSettingsInteractor> videoSettingsInteractorProvider;

    Provider<VideoSettingsUseCase> bindVideoSettingsUseCaseProvider;

    Provider<ComprehensionQuizSettingsInteractor> comprehensionQuizSettingsInteractorProvider;

    Provider<ComprehensionQuizSettingsUseCase> bindComprehensionQuizSettingsUseCaseProvider;

    Provider<WatchContentProviderInteractor> watchContentProviderInteractorProvider;

    Provider<WatchContentProviderUseCase> bindWatchContentProviderUseCaseProvider;

    Provider<WatchModeInteractor> watchModeInteractorProvider;

    Provider<WatchModeUseCase> bindWatchModeUseCaseProvider;

    Provider<VideoQualityInteractor> videoQualityInteractorProvider;

    Provider<VideoQualityUseCase> bindVideoQualityUseCaseProvider;

    Provider<WatchPlayerControlUseCase> bindWatchPlayerControlUseCaseProvider;

    Provider<WatchModePresenter> watchModePresenterProvider;

    /**
     * Kept so watchModeLineComponent() can hand the root on to line children; the initialize
     * method itself reads the parameter.
     */
    private final WlsComponentImpl wlsComponentImpl;

    WatchModeComponentImpl(WlsComponentImpl wlsComponentImpl) {
      this.wlsComponentImpl = wlsComponentImpl;
      initialize(wlsComponentImpl);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WlsComponentImpl wlsComponentImpl) {

      // Same recipe as in the learn, speak, word and line selector children, but each child wraps
      // its own copy, so progress providers are not shared across modes.
      this.dialogActivityProgressProviderInteractorProvider = DialogActivityProgressProviderInteractor_Factory.create(wlsComponentImpl.provideDialogProgressRepositoryProvider, wlsComponentImpl.provideAccountRepositoryProvider);

      this.bindDialogActivityProgressProviderUseCaseProvider = DoubleCheck.provider((Provider) dialogActivityProgressProviderInteractorProvider);

      this.videoSettingsInteractorProvider = VideoSettingsInteractor_Factory.create(wlsComponentImpl.provideFeatureKnobUseCaseProvider, wlsComponentImpl.bindAffiliatedClassUseCaseProvider, wlsComponentImpl.bindAccountPreferenceUseCaseProvider, wlsComponentImpl.provideAccountRepositoryProvider, wlsComponentImpl.provideThreadExecutorProvider);

      // The quiz settings, video quality and presenter bindings below all take this wrapped
      // provider, so they share one VideoSettingsInteractor within this child.
      this.bindVideoSettingsUseCaseProvider = DoubleCheck.provider((Provider) videoSettingsInteractorProvider);

      // Mixes root-scoped dialog data and affiliated class providers with this child's own video
      // settings provider, which is why it follows the video settings wrapping.
      this.comprehensionQuizSettingsInteractorProvider = ComprehensionQuizSettingsInteractor_Factory.create(wlsComponentImpl.bindDialogDataProviderUseCaseProvider, bindVideoSettingsUseCaseProvider, wlsComponentImpl.bindAffiliatedClassUseCaseProvider);

      this.bindComprehensionQuizSettingsUseCaseProvider = DoubleCheck.provider((Provider) comprehensionQuizSettingsInteractorProvider);

      // Needs both the child's progress provider and its quiz settings provider, so it must come
      // after both are wrapped.
      this.watchContentProviderInteractorProvider = WatchContentProviderInteractor_Factory.create(wlsComponentImpl.bindDialogDataProviderUseCaseProvider, bindDialogActivityProgressProviderUseCaseProvider, bindComprehensionQuizSettingsUseCaseProvider, wlsComponentImpl.provideDialogProgressRepositoryProvider, wlsComponentImpl.provideWordRepositoryProvider, wlsComponentImpl.provideAccountRepositoryProvider);

      this.bindWatchContentProviderUseCaseProvider = DoubleCheck.provider((Provider) watchContentProviderInteractorProvider);

      // Takes twelve providers: the progress, content and quiz settings ones from this child and
      // the other nine from the root; each must be assigned before this line or null is passed in
      // its place.
      this.watchModeInteractorProvider = WatchModeInteractor_Factory.create(wlsComponentImpl.provideProgressEventUseCaseProvider, bindDialogActivityProgressProviderUseCaseProvider, bindWatchContentProviderUseCaseProvider, wlsComponentImpl.bindDialogDataProviderUseCaseProvider, bindComprehensionQuizSettingsUseCaseProvider, wlsComponentImpl.bindAccountDailyGoalUseCaseProvider, wlsComponentImpl.bindXpReferenceUseCaseProvider, wlsComponentImpl.bindAffiliatedClassUseCaseProvider, wlsComponentImpl.provideAccountRepositoryProvider, wlsComponentImpl.provideContentFacetRepositoryProvider, wlsComponentImpl.provideDialogProgressRepositoryProvider, wlsComponentImpl.provideWordRepositoryProvider);

      this.bindWatchModeUseCaseProvider = DoubleCheck.provider((Provider) watchModeInteractorProvider);

      // The Context passed is the root's activity binding; feature knob and this child's video
      // settings make up the rest.
      this.videoQualityInteractorProvider = VideoQualityInteractor_Factory.create(wlsComponentImpl.bindContextProvider, wlsComponentImpl.provideFeatureKnobUseCaseProvider, bindVideoSettingsUseCaseProvider);

      this.bindVideoQualityUseCaseProvider = DoubleCheck.provider((Provider) videoQualityInteractorProvider);

      // The factory takes no inputs; the DoubleCheck wrapper makes the watch presenter and every
      // watch line presenter built from this child share one player control object.
      this.bindWatchPlayerControlUseCaseProvider = DoubleCheck.provider((Provider) WatchPlayerControlInteractor_Factory.create());

      // Nine providers, the watch use case, video settings, video quality and player control ones
      // from this child; the presenter itself is built on the first get() of the wrapper below.
      this.watchModePresenterProvider = WatchModePresenter_Factory.create(wlsComponentImpl.provideThreadExecutorProvider, wlsComponentImpl.providePostExecutionThreadProvider, bindWatchModeUseCaseProvider, wlsComponentImpl.bindAccountPreferenceUseCaseProvider, wlsComponentImpl.provideFeatureKnobUseCaseProvider, bindVideoSettingsUseCaseProvider, bindVideoQualityUseCaseProvider, wlsComponentImpl.provideEventSystemProvider, bindWatchPlayerControlUseCaseProvider);

      // One WatchModePresenter per watch child; every fragment injected through this child gets
      // that same presenter.
      this.bindWatchModeActionListenerProvider = DoubleCheck.provider((Provider) watchModePresenterProvider);

    }

    @Override
    public void inject(WatchModeFragment watchModeFragment) {
      injectWatchModeFragment(watchModeFragment);
    }

    /**
     * Passes both the root and this child so the line presenter can use the watch use case and
     * player control instances already scoped here.
     */
    @Override
    public WatchModeLineComponent watchModeLineComponent() {
      return new WatchModeLineComponentImpl(wlsComponentImpl, this);
    }

    /**
     * Sets the fragment's presenter from the scoped provider, so each watch fragment injected
     * through this child receives the same object.
     */
    private WatchModeFragment injectWatchModeFragment(WatchModeFragment instance) {
      WatchModeFragment_MembersInjector.injectPresenter(instance, bindWatchModeActionListenerProvider.get());
      return instance;
    }
  }

  /**
   * Line-level child under watch mode; it keeps no reference to its parents after initialization
   * and holds only its own two providers.
   */
  private static final class WatchModeLineComponentImpl implements WatchModeLineComponent {
    Provider<WatchModeLineContract.ActionListener> bindWatchModeLineActionListenerProvider;

    Provider<WatchModeLinePresenter> watchModeLinePresenterProvider;

    WatchModeLineComponentImpl(WlsComponentImpl wlsComponentImpl, WatchModeComponentImpl watchModeComponentImpl) {
      initialize(wlsComponentImpl, watchModeComponentImpl);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WlsComponentImpl wlsComponentImpl, final WatchModeComponentImpl watchModeComponentImpl) {
      // The watch use case and player control providers come from the parent child, so each line
      // presenter holds the same WatchModeUseCase and player control objects as that child's
      // WatchModePresenter.
      this.watchModeLinePresenterProvider = WatchModeLinePresenter_Factory.create(watchModeComponentImpl.bindWatchModeUseCaseProvider, watchModeComponentImpl.bindWatchPlayerControlUseCaseProvider, wlsComponentImpl.provideThreadExecutorProvider, wlsComponentImpl.providePostExecutionThreadProvider);

      // One line presenter per line component; separate line components created from the same
      // watch child each get their own presenter.
      this.bindWatchModeLineActionListenerProvider = DoubleCheck.provider((Provider) watchModeLinePresenterProvider);

    }

    @Override
    public void inject(WatchModeLineFragment watchModeLineFragment) {
      injectWatchModeLineFragment(watchModeLineFragment);
    }

    private WatchModeLineFragment injectWatchModeLineFragment(WatchModeLineFragment instance) {
      WatchModeLineFragment_MembersInjector.injectPresenter(instance, bindWatchModeLineActionListenerProvider.get());
      return instance;
    }
  }

  /**
   * Learn mode child; besides the shared progress and video settings recipes it adds a dynamic
   * mode binding, a learn mode service and a line data controller that its line children share.
   */
  private static final class LearnModeComponentImpl implements LearnModeComponent {
    Provider<LearnModeContract.ActionListener> bindLearnModeActionListenerProvider;

    Provider<DialogActivityProgressProviderInteractor> dialogActivityProgressProviderInteractorProvider;

    Provider<DialogActivityProgressProviderUseCase> bindDialogActivityProgressProviderUseCaseProvider;

    Provider<DynamicModeInteractor> dynamicModeInteractorProvider;

    Provider<VideoSettingsInteractor> videoSettingsInteractorProvider;

    Provider<VideoSettingsUseCase> bindVideoSettingsUseCaseProvider;

    Provider<DynamicModeUseCase> bindDynamicModeUseCaseProvider;

    Provider<LearnContentProviderInteractor> learnContentProviderInteractorProvider;

    Provider<LearnContentProviderUseCase> bindLearnContentProviderUseCaseProvider;

    Provider<LearnModeInteractor> learnModeInteractorProvider;

    Provider<LearnModeUseCase> bindLearnModeUseCaseProvider;

    Provider<VideoQualityInteractor> videoQualityInteractorProvider;

    Provider<VideoQualityUseCase> bindVideoQualityUseCaseProvider;

    Provider<LearnModeService> bindLearnModeServiceProvider;

    Provider<LearnLineDataControllerUseCase> bindLearnLineDataProviderUseCaseProvider;

    Provider<LearnModePresenter> learnModePresenterProvider;

    private final WlsComponentImpl wlsComponentImpl;

    LearnModeComponentImpl(WlsComponentImpl wlsComponentImpl) {
      this.wlsComponentImpl = wlsComponentImpl;
      initialize(wlsComponentImpl);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WlsComponentImpl wlsComponentImpl) {

      this.dialogActivityProgressProviderInteractorProvider = DialogActivityProgressProviderInteractor_Factory.create(wlsComponentImpl.provideDialogProgressRepositoryProvider, wlsComponentImpl.provideAccountRepositoryProvider);

      this.bindDialogActivityProgressProviderUseCaseProvider = DoubleCheck.provider((Provider) dialogActivityProgressProviderInteractorProvider);

      this.videoSettingsInteractorProvider = VideoSettingsInteractor_Factory.create(wlsComponentImpl.provideFeatureKnobUseCaseProvider, wlsComponentImpl.bindAffiliatedClassUseCaseProvider, wlsComponentImpl.bindAccountPreferenceUseCaseProvider, wlsComponentImpl.provideAccountRepositoryProvider, wlsComponentImpl.provideThreadExecutorProvider);

      this.bindVideoSettingsUseCaseProvider = DoubleCheck.provider((Provider) videoSettingsInteractorProvider);

      // Depends only on this child's video settings wrapper, so it must follow it.
      this.dynamicModeInteractorProvider = DynamicModeInteractor_Factory.create(bindVideoSettingsUseCaseProvider);

      this.bindDynamicModeUseCaseProvider = DoubleCheck.provider((Provider) dynamicModeInteractorProvider);

      // Eight providers, including the vocab builder repository, which no other interactor in this
      // file receives.
      this.learnContentProviderInteractorProvider = LearnContentProviderInteractor_Factory.create(wlsComponentImpl.provideAccountRepositoryProvider, wlsComponentImpl.bindDialogDataProviderUseCaseProvider, wlsComponentImpl.provideWordRepositoryProvider, bindDialogActivityProgressProviderUseCaseProvider, bindDynamicModeUseCaseProvider, wlsComponentImpl.provideFeatureKnobUseCaseProvider, bindVideoSettingsUseCaseProvider, wlsComponentImpl.provideVocabBuilderRepositoryProvider);

      this.bindLearnContentProviderUseCaseProvider = DoubleCheck.provider((Provider) learnContentProviderInteractorProvider);

      // Ten providers; the content provider use case wrapped above is its first argument, so that
      // wrapping must precede this line.
      this.learnModeInteractorProvider = LearnModeInteractor_Factory.create(bindLearnContentProviderUseCaseProvider, bindDialogActivityProgressProviderUseCaseProvider, wlsComponentImpl.bindAccountDailyGoalUseCaseProvider, wlsComponentImpl.bindXpReferenceUseCaseProvider, wlsComponentImpl.provideProgressEventUseCaseProvider, bindVideoSettingsUseCaseProvider, wlsComponentImpl.provideAccountRepositoryProvider, wlsComponentImpl.provideContentFacetRepositoryProvider, wlsComponentImpl.provideWordRepositoryProvider, wlsComponentImpl.provideDialogProgressRepositoryProvider);

      this.bindLearnModeUseCaseProvider = DoubleCheck.provider((Provider) learnModeInteractorProvider);

      this.videoQualityInteractorProvider = VideoQualityInteractor_Factory.create(wlsComponentImpl.bindContextProvider, wlsComponentImpl.provideFeatureKnobUseCaseProvider, bindVideoSettingsUseCaseProvider);

      this.bindVideoQualityUseCaseProvider = DoubleCheck.provider((Provider) videoQualityInteractorProvider);

      // The module factory takes no inputs; scoping makes every get() on this child return one
      // LearnModeService.
      this.bindLearnModeServiceProvider = DoubleCheck.provider((Provider) LearnModeServiceModule_BindLearnModeServiceFactory.create());

      // Scoped so LearnModePresenter and every LearnModeLinePresenter built from this child
      // receive the same line data controller instance.
      this.bindLearnLineDataProviderUseCaseProvider = DoubleCheck.provider((Provider) LearnLineDataController_Factory.create());

      // Ten arguments mixing root-scoped paywall, event system and feature knob providers with
      // this child's own bindings.
      this.learnModePresenterProvider = LearnModePresenter_Factory.create(wlsComponentImpl.provideThreadExecutorProvider, wlsComponentImpl.providePostExecutionThreadProvider, bindLearnModeUseCaseProvider, bindDynamicModeUseCaseProvider, wlsComponentImpl.bindDialogPaywallUseCaseProvider, bindVideoQualityUseCaseProvider, wlsComponentImpl.provideEventSystemProvider, bindLearnModeServiceProvider, wlsComponentImpl.provideFeatureKnobUseCaseProvider, bindLearnLineDataProviderUseCaseProvider);

      // One LearnModePresenter per learn child, reused for every fragment injected through it.
      this.bindLearnModeActionListenerProvider = DoubleCheck.provider((Provider) learnModePresenterProvider);

    }

    @Override
    public void inject(LearnModeFragment learnModeFragment) {
      injectLearnModeFragment(learnModeFragment);
    }

    @Override
    public LearnModeLineComponent learnModeLineComponent() {
      // Passes this child so the line presenter can reach its scoped line data controller.
      return new LearnModeLineComponentImpl(wlsComponentImpl, this);
    }

    private LearnModeFragment injectLearnModeFragment(LearnModeFragment instance) {
      LearnModeFragment_MembersInjector.injectPresenter(instance, bindLearnModeActionListenerProvider.get());
      return instance;
    }
  }

  private static final class LearnModeLineComponentImpl implements LearnModeLineComponent {
    Provider<LearnModeLineContract.ActionListener> bindLearnModeLineActionListenerProvider;

    Provider<LearnModeLinePresenter> learnModeLinePresenterProvider;

    LearnModeLineComponentImpl(WlsComponentImpl wlsComponentImpl, LearnModeComponentImpl learnModeComponentImpl) {
      initialize(wlsComponentImpl, learnModeComponentImpl);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WlsComponentImpl wlsComponentImpl, final LearnModeComponentImpl learnModeComponentImpl) {
      // Reads the parent learn child's controller provider, so the line presenter and
      // LearnModePresenter hold one controller object.
      this.learnModeLinePresenterProvider = LearnModeLinePresenter_Factory.create(learnModeComponentImpl.bindLearnLineDataProviderUseCaseProvider, wlsComponentImpl.provideFeatureKnobUseCaseProvider, wlsComponentImpl.provideThreadExecutorProvider, wlsComponentImpl.providePostExecutionThreadProvider);

      this.bindLearnModeLineActionListenerProvider = DoubleCheck.provider((Provider) learnModeLinePresenterProvider);

    }

    @Override
    public void inject(LearnModeLineFragment learnModeLineFragment) {
      injectLearnModeLineFragment(learnModeLineFragment);
    }

    private LearnModeLineFragment injectLearnModeLineFragment(LearnModeLineFragment instance) {
      LearnModeLineFragment_MembersInjector.injectPresenter(instance, bindLearnModeLineActionListenerProvider.get());
      return instance;
    }
  }

  /**
   * Speak mode child; next to the progress, video and dynamic mode recipes it owns a web socket
   * factory, a recognition socket, two recorder adapters and a permission tracking binding.
   */
  private static final class SpeakModeComponentImpl implements SpeakModeComponent {
    Provider<SpeakModeContract.ActionListener> bindSpeakModeActionListenerProvider;

    Provider<DialogActivityProgressProviderInteractor> dialogActivityProgressProviderInteractorProvider;

    Provider<DialogActivityProgressProviderUseCase> bindDialogActivityProgressProviderUseCaseProvider;

    Provider<VideoSettingsInteractor> videoSettingsInteractorProvider;

    Provider<VideoSettingsUseCase> bindVideoSettingsUseCaseProvider;

    Provider<DynamicModeInteractor> dynamicModeInteractorProvider;

    Provider<DynamicModeUseCase> bindDynamicModeUseCaseProvider;

    Provider<SpeakContentProviderInteractor> speakContentProviderInteractorProvider;

    Provider<SpeakContentProviderUseCase> bindSpeakContentProviderUseCaseProvider;

    Provider<RxWebSocketFactory> rxWebSocketFactoryProvider;

    Provider<SpeakRecognitionWebSocket> speakRecognitionWebSocketProvider;

    Provider<SpeakRecognitionWebSocketUseCase> bindSpeakRecognitionWebSocketUseCaseProvider;

    Provider<SpeakModeInteractor> speakModeInteractorProvider;

    Provider<SpeakModeUseCase> bindSpeakModeUseCaseProvider;

    Provider<SpeakAudioRecorderAdapter> bindSpeakAudioRecorderProvider;

    Provider<SpeakAudioRecorderAdapter> bindAudioRecorderProvider;

    Provider<SpeakAudioRecorderAdapterProvider> speakAudioRecorderAdapterProvider;

    Provider<SpeakAudioRecorderAdapterProviderUseCase> bindSpeakAudioRecorderAdapterProviderUseCaseProvider;

    Provider<SpeakLineDataProviderUseCase> bindSpeakLineDataProviderUseCaseProvider;

    Provider<PermissionTrackingInteractor> permissionTrackingInteractorProvider;

    Provider<PermissionTrackingUseCase> bindPermissionTrackingUseCaseProvider;

    Provider<VideoQualityInteractor> videoQualityInteractorProvider;

    Provider<VideoQualityUseCase> bindVideoQualityUseCaseProvider;

    Provider<SpeakModePresenter> speakModePresenterProvider;

    private final WlsComponentImpl wlsComponentImpl;

    SpeakModeComponentImpl(WlsComponentImpl wlsComponentImpl) {
      this.wlsComponentImpl = wlsComponentImpl;
      initialize(wlsComponentImpl);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WlsComponentImpl wlsComponentImpl) {

      this.dialogActivityProgressProviderInteractorProvider = DialogActivityProgressProviderInteractor_Factory.create(wlsComponentImpl.provideDialogProgressRepositoryProvider, wlsComponentImpl.provideAccountRepositoryProvider);

      this.bindDialogActivityProgressProviderUseCaseProvider = DoubleCheck.provider((Provider) dialogActivityProgressProviderInteractorProvider);

      this.videoSettingsInteractorProvider = VideoSettingsInteractor_Factory.create(wlsComponentImpl.provideFeatureKnobUseCaseProvider, wlsComponentImpl.bindAffiliatedClassUseCaseProvider, wlsComponentImpl.bindAccountPreferenceUseCaseProvider, wlsComponentImpl.provideAccountRepositoryProvider, wlsComponentImpl.provideThreadExecutorProvider);

      this.bindVideoSettingsUseCaseProvider = DoubleCheck.provider((Provider) videoSettingsInteractorProvider);

      this.dynamicModeInteractorProvider = DynamicModeInteractor_Factory.create(bindVideoSettingsUseCaseProvider);

      this.bindDynamicModeUseCaseProvider = DoubleCheck.provider((Provider) dynamicModeInteractorProvider);

      // Eight providers, among them this child's dynamic mode use case, so the dynamic mode
      // wrapping must come first.
      this.speakContentProviderInteractorProvider = SpeakContentProviderInteractor_Factory.create(wlsComponentImpl.provideAccountRepositoryProvider, wlsComponentImpl.provideWordRepositoryProvider, wlsComponentImpl.provideDialogLineRepositoryProvider, wlsComponentImpl.bindDialogDataProviderUseCaseProvider, wlsComponentImpl.provideDialogProgressRepositoryProvider, bindDynamicModeUseCaseProvider, wlsComponentImpl.provideFeatureKnobUseCaseProvider, wlsComponentImpl.provideThreadExecutorProvider);

      this.bindSpeakContentProviderUseCaseProvider = DoubleCheck.provider((Provider) speakContentProviderInteractorProvider);

      // Each speak child gets its own RxWebSocketFactory, separate from those the chat bot and
      // discussion children build; all use the activity as Context.
      this.rxWebSocketFactoryProvider = DoubleCheck.provider((Provider) RxWebSocketFactory_Factory.create(wlsComponentImpl.bindContextProvider));

      // Unscoped factory; the wrapper on the next line makes the recognition socket one instance
      // per speak child.
      this.speakRecognitionWebSocketProvider = SpeakRecognitionWebSocket_Factory.create(rxWebSocketFactoryProvider, wlsComponentImpl.provideFeatureKnobUseCaseProvider, wlsComponentImpl.provideAccountRepositoryProvider, wlsComponentImpl.provideEventSystemProvider, wlsComponentImpl.providePostExecutionThreadProvider);

      this.bindSpeakRecognitionWebSocketUseCaseProvider = DoubleCheck.provider((Provider) speakRecognitionWebSocketProvider);

      // Eleven providers, all from the root except this child's progress use case; recording and
      // dialog line repositories are among them.
      this.speakModeInteractorProvider = SpeakModeInteractor_Factory.create(wlsComponentImpl.bindDialogDataProviderUseCaseProvider, bindDialogActivityProgressProviderUseCaseProvider, wlsComponentImpl.provideProgressEventUseCaseProvider, wlsComponentImpl.provideFeatureKnobUseCaseProvider, wlsComponentImpl.bindAccountDailyGoalUseCaseProvider, wlsComponentImpl.bindXpReferenceUseCaseProvider, wlsComponentImpl.provideDialogProgressRepositoryProvider, wlsComponentImpl.provideAccountRepositoryProvider, wlsComponentImpl.provideContentFacetRepositoryProvider, wlsComponentImpl.provideRecordingRepositoryProvider, wlsComponentImpl.provideDialogLineRepositoryProvider);

      this.bindSpeakModeUseCaseProvider = DoubleCheck.provider((Provider) speakModeInteractorProvider);

      // Both recorder bindings take the same four providers, application mode, activity context,
      // post-execution thread and thread executor, and each is scoped, so this child holds at most
      // one of each.
      this.bindSpeakAudioRecorderProvider = DoubleCheck.provider((Provider) RecorderModule_BindSpeakAudioRecorderFactory.create(wlsComponentImpl.provideApplicationModeProvider, wlsComponentImpl.bindContextProvider, wlsComponentImpl.providePostExecutionThreadProvider, wlsComponentImpl.provideThreadExecutorProvider));

      // A second binding of the SpeakAudioRecorderAdapter type from a different module method; the
      // two are told apart by field, not by type.
      this.bindAudioRecorderProvider = DoubleCheck.provider((Provider) RecorderModule_BindAudioRecorderFactory.create(wlsComponentImpl.provideApplicationModeProvider, wlsComponentImpl.bindContextProvider, wlsComponentImpl.providePostExecutionThreadProvider, wlsComponentImpl.provideThreadExecutorProvider));

      // Receives both recorder adapters and the feature knob use case; which adapter is handed out
      // is decided inside the provider, not here.
      this.speakAudioRecorderAdapterProvider = SpeakAudioRecorderAdapterProvider_Factory.create(wlsComponentImpl.provideFeatureKnobUseCaseProvider, bindSpeakAudioRecorderProvider, bindAudioRecorderProvider);

      this.bindSpeakAudioRecorderAdapterProviderUseCaseProvider = DoubleCheck.provider((Provider) speakAudioRecorderAdapterProvider);

      // No-input factory; scoped so SpeakModePresenter and every speak line presenter made from
      // this child share one SpeakLineDataProvider.
      this.bindSpeakLineDataProviderUseCaseProvider = DoubleCheck.provider((Provider) SpeakLineDataProvider_Factory.create());

      // Takes only the event system provider.
      this.permissionTrackingInteractorProvider = PermissionTrackingInteractor_Factory.create(wlsComponentImpl.provideEventSystemProvider);

      this.bindPermissionTrackingUseCaseProvider = DoubleCheck.provider((Provider) permissionTrackingInteractorProvider);

      this.videoQualityInteractorProvider = VideoQualityInteractor_Factory.create(wlsComponentImpl.bindContextProvider, wlsComponentImpl.provideFeatureKnobUseCaseProvider, bindVideoSettingsUseCaseProvider);

      this.bindVideoQualityUseCaseProvider = DoubleCheck.provider((Provider) videoQualityInteractorProvider);

      // Fourteen providers, from paywall and content through recorder adapter and permission
      // tracking to the two executors; argument order follows the factory's parameters.
      this.speakModePresenterProvider = SpeakModePresenter_Factory.create(wlsComponentImpl.bindDialogPaywallUseCaseProvider, bindSpeakContentProviderUseCaseProvider, bindSpeakRecognitionWebSocketUseCaseProvider, bindSpeakModeUseCaseProvider, wlsComponentImpl.bindDialogDataProviderUseCaseProvider, bindSpeakAudioRecorderAdapterProviderUseCaseProvider, bindSpeakLineDataProviderUseCaseProvider, wlsComponentImpl.provideFeatureKnobUseCaseProvider, bindDynamicModeUseCaseProvider, bindPermissionTrackingUseCaseProvider, bindVideoQualityUseCaseProvider, wlsComponentImpl.provideEventSystemProvider, wlsComponentImpl.provideThreadExecutorProvider, wlsComponentImpl.providePostExecutionThreadProvider);

      this.bindSpeakModeActionListenerProvider = DoubleCheck.provider((Provider) speakModePresenterProvider);

    }

    @Override
    public void inject(SpeakModeFragment speakModeFragment) {
      injectSpeakModeFragment(speakModeFragment);
    }

    @Override
    public SpeakModeLineComponent speakModeLineComponent() {
      return new SpeakModeLineComponentImpl(wlsComponentImpl, this);
    }

    private SpeakModeFragment injectSpeakModeFragment(SpeakModeFragment instance) {
      SpeakModeFragment_MembersInjector.injectPresenter(instance, bindSpeakModeActionListenerProvider.get());
      return instance;
    }
  }

  private static final class SpeakModeLineComponentImpl implements SpeakModeLineComponent {
    Provider<SpeakModeLineContract.ActionListener> bindSpeakModeLineActionListenerProvider;

    Provider<SpeakModeLinePresenter> speakModeLinePresenterProvider;

    SpeakModeLineComponentImpl(WlsComponentImpl wlsComponentImpl, SpeakModeComponentImpl speakModeComponentImpl) {
      initialize(wlsComponentImpl, speakModeComponentImpl);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WlsComponentImpl wlsComponentImpl, final SpeakModeComponentImpl speakModeComponentImpl) {
      // Uses the speak child's line data provider and video settings, so the line presenter shares
      // those objects with SpeakModePresenter of the same child.
      this.speakModeLinePresenterProvider = SpeakModeLinePresenter_Factory.create(speakModeComponentImpl.bindSpeakLineDataProviderUseCaseProvider, speakModeComponentImpl.bindVideoSettingsUseCaseProvider, wlsComponentImpl.provideFeatureKnobUseCaseProvider, wlsComponentImpl.provideThreadExecutorProvider, wlsComponentImpl.providePostExecutionThreadProvider);

      this.bindSpeakModeLineActionListenerProvider = DoubleCheck.provider((Provider) speakModeLinePresenterProvider);

    }

    @Override
    public void inject(SpeakModeLineFragment speakModeLineFragment) {
      injectSpeakModeLineFragment(speakModeLineFragment);
    }

    private SpeakModeLineFragment injectSpeakModeLineFragment(SpeakModeLineFragment instance) {
      SpeakModeLineFragment_MembersInjector.injectPresenter(instance, bindSpeakModeLineActionListenerProvider.get());
      return instance;
    }
  }

  /**
   * Word selector child; its selection observable and word selector use case are shared with the
   * transcript and selected word list children built from it.
   */
  private static final class WordSelectorComponentImpl implements WordSelectorComponent {
    Provider<WordSelectorContract.ActionListener> bindWordSelectorActionListenerProvider;

    Provider<DialogActivityProgressProviderInteractor> dialogActivityProgressProviderInteractorProvider;

    Provider<DialogActivityProgressProviderUseCase> bindDialogActivityProgressProviderUseCaseProvider;

    Provider<DialogLearnWordsProviderInteractor> dialogLearnWordsProviderInteractorProvider;

    Provider<DialogLearnWordsProviderUseCase> bindDialogLearnWordProviderUsecaseProvider;

    Provider<WordSelectorInteractor> wordSelectorInteractorProvider;

    Provider<WordSelectorUseCase> bindWordSelectorUsecaseProvider;

    Provider<WordSelectionObservableUseCase> bindWordSelectionObservableUseCaseProvider;

    Provider<WordSelectorPresenter> wordSelectorPresenterProvider;

    private final WlsComponentImpl wlsComponentImpl;

    WordSelectorComponentImpl(WlsComponentImpl wlsComponentImpl) {
      this.wlsComponentImpl = wlsComponentImpl;
      initialize(wlsComponentImpl);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WlsComponentImpl wlsComponentImpl) {

      this.dialogActivityProgressProviderInteractorProvider = DialogActivityProgressProviderInteractor_Factory.create(wlsComponentImpl.provideDialogProgressRepositoryProvider, wlsComponentImpl.provideAccountRepositoryProvider);

      this.bindDialogActivityProgressProviderUseCaseProvider = DoubleCheck.provider((Provider) dialogActivityProgressProviderInteractorProvider);

      // Five providers including this child's own progress binding, which is why it follows that
      // wrapping.
      this.dialogLearnWordsProviderInteractorProvider = DialogLearnWordsProviderInteractor_Factory.create(wlsComponentImpl.provideAccountRepositoryProvider, wlsComponentImpl.bindDialogDataProviderUseCaseProvider, wlsComponentImpl.provideWordRepositoryProvider, bindDialogActivityProgressProviderUseCaseProvider, wlsComponentImpl.provideFeatureKnobUseCaseProvider);

      this.bindDialogLearnWordProviderUsecaseProvider = DoubleCheck.provider((Provider) dialogLearnWordsProviderInteractorProvider);

      // Takes the learn words use case wrapped just above rather than its raw interactor, so the
      // selector sees this child's single words provider.
      this.wordSelectorInteractorProvider = WordSelectorInteractor_Factory.create(wlsComponentImpl.provideAccountRepositoryProvider, wlsComponentImpl.provideWordRepositoryProvider, bindDialogLearnWordProviderUsecaseProvider, wlsComponentImpl.bindDialogDataProviderUseCaseProvider);

      this.bindWordSelectorUsecaseProvider = DoubleCheck.provider((Provider) wordSelectorInteractorProvider);

      // No-input factory; scoped so WordSelectorPresenter, each TranscriptWordSelectorPresenter
      // and each SelectedWordListPresenter made from this child get one WordSelectionObservable.
      this.bindWordSelectionObservableUseCaseProvider = DoubleCheck.provider((Provider) WordSelectionObservable_Factory.create());

      this.wordSelectorPresenterProvider = WordSelectorPresenter_Factory.create(wlsComponentImpl.provideThreadExecutorProvider, wlsComponentImpl.providePostExecutionThreadProvider, bindWordSelectorUsecaseProvider, wlsComponentImpl.provideFeatureKnobUseCaseProvider, bindWordSelectionObservableUseCaseProvider);

      this.bindWordSelectorActionListenerProvider = DoubleCheck.provider((Provider) wordSelectorPresenterProvider);

    }

    @Override
    public void inject(WordSelectorFragment wordSelectorFragment) {
      injectWordSelectorFragment(wordSelectorFragment);
    }

    @Override
    public TranscriptWordSelectorComponent transcriptWordSelectorComponent() {
      // Passes this child so the transcript presenter reaches its scoped selection observable.
      return new TranscriptWordSelectorComponentImpl(wlsComponentImpl, this);
    }

    @Override
    public WordListSelectorComponent wordListSelectorComponent() {
      // Passes this child so the list presenter reaches its selection observable and word selector
      // use case.
      return new WordListSelectorComponentImpl(wlsComponentImpl, this);
    }

    private WordSelectorFragment injectWordSelectorFragment(WordSelectorFragment instance) {
      WordSelectorFragment_MembersInjector.injectPresenter(instance, bindWordSelectorActionListenerProvider.get());
      return instance;
    }
  }

  private static final class TranscriptWordSelectorComponentImpl implements TranscriptWordSelectorComponent {
    Provider<TranscriptWordSelectorContract.ActionListener> bindTranscriptWordSelectorContractActionListenerProvider;

    Provider<TranscriptWordSelectorPresenter> transcriptWordSelectorPresenterProvider;

    TranscriptWordSelectorComponentImpl(WlsComponentImpl wlsComponentImpl, WordSelectorComponentImpl wordSelectorComponentImpl) {
      initialize(wlsComponentImpl, wordSelectorComponentImpl);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WlsComponentImpl wlsComponentImpl, final WordSelectorComponentImpl wordSelectorComponentImpl) {
      // Needs only the observable from the parent child plus the two root executors.
      this.transcriptWordSelectorPresenterProvider = TranscriptWordSelectorPresenter_Factory.create(wordSelectorComponentImpl.bindWordSelectionObservableUseCaseProvider, wlsComponentImpl.provideThreadExecutorProvider, wlsComponentImpl.providePostExecutionThreadProvider);

      this.bindTranscriptWordSelectorContractActionListenerProvider = DoubleCheck.provider((Provider) transcriptWordSelectorPresenterProvider);

    }

    @Override
    public void inject(TranscriptWordSelectorListFragment transcriptWordSelectorListFragment) {
      injectTranscriptWordSelectorListFragment(transcriptWordSelectorListFragment);
    }

    private TranscriptWordSelectorListFragment injectTranscriptWordSelectorListFragment(TranscriptWordSelectorListFragment instance) {
      TranscriptWordSelectorListFragment_MembersInjector.injectPresenter(instance, bindTranscriptWordSelectorContractActionListenerProvider.get());
      return instance;
    }
  }

  private static final class WordListSelectorComponentImpl implements WordListSelectorComponent {
    Provider<SelectedWordListContract.ActionListener> bindWordSelectorListContractActionListenerProvider;

    Provider<SelectedWordListPresenter> selectedWordListPresenterProvider;

    WordListSelectorComponentImpl(WlsComponentImpl wlsComponentImpl, WordSelectorComponentImpl wordSelectorComponentImpl) {
      initialize(wlsComponentImpl, wordSelectorComponentImpl);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WlsComponentImpl wlsComponentImpl, final WordSelectorComponentImpl wordSelectorComponentImpl) {
      // Also takes the parent child's word selector use case, so the list and the selector
      // presenter work with the same interactor.
      this.selectedWordListPresenterProvider = SelectedWordListPresenter_Factory.create(wordSelectorComponentImpl.bindWordSelectionObservableUseCaseProvider, wlsComponentImpl.provideFeatureKnobUseCaseProvider, wordSelectorComponentImpl.bindWordSelectorUsecaseProvider, wlsComponentImpl.provideThreadExecutorProvider, wlsComponentImpl.providePostExecutionThreadProvider);

      this.bindWordSelectorListContractActionListenerProvider = DoubleCheck.provider((Provider) selectedWordListPresenterProvider);

    }

    @Override
    public void inject(SelectedWordListFragment selectedWordListFragment) {
      injectSelectedWordListFragment(selectedWordListFragment);
    }

    private SelectedWordListFragment injectSelectedWordListFragment(SelectedWordListFragment instance) {
      SelectedWordListFragment_MembersInjector.injectPresenter(instance, bindWordSelectorListContractActionListenerProvider.get());
      return instance;
    }
  }

  /**
   * Line selector child; its data observable is shared with list children built from it.
   */
  private static final class LineSelectorComponentImpl implements LineSelectorComponent {
    Provider<LineSelectorContract.ActionListener> bindLineSelectorActionListenerProvider;

    Provider<DialogActivityProgressProviderInteractor> dialogActivityProgressProviderInteractorProvider;

    Provider<DialogActivityProgressProviderUseCase> bindDialogActivityProgressProviderUseCaseProvider;

    Provider<DialogSpeakLineProviderInterator> dialogSpeakLineProviderInteratorProvider;

    Provider<DialogSpeakLineProviderUseCase> bindDialogSpeakLineProviderUseCaseProvider;

    Provider<LineSelectorInteractor> lineSelectorInteractorProvider;

    Provider<LineSelectorUseCase> bindLineSelectorUseCaseProvider;

    Provider<LineSelectorDataObservableUseCase> bindLineSelectorDataChangeNotifierUseCaseProvider;

    Provider<LineSelectorPresenter> lineSelectorPresenterProvider;

    private final WlsComponentImpl wlsComponentImpl;

    LineSelectorComponentImpl(WlsComponentImpl wlsComponentImpl) {
      this.wlsComponentImpl = wlsComponentImpl;
      initialize(wlsComponentImpl);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WlsComponentImpl wlsComponentImpl) {

      this.dialogActivityProgressProviderInteractorProvider = DialogActivityProgressProviderInteractor_Factory.create(wlsComponentImpl.provideDialogProgressRepositoryProvider, wlsComponentImpl.provideAccountRepositoryProvider);

      this.bindDialogActivityProgressProviderUseCaseProvider = DoubleCheck.provider((Provider) dialogActivityProgressProviderInteractorProvider);

      // Seven providers; this child's progress use case is among them and must be wrapped first.
      this.dialogSpeakLineProviderInteratorProvider = DialogSpeakLineProviderInterator_Factory.create(wlsComponentImpl.provideAccountRepositoryProvider, wlsComponentImpl.bindDialogDataProviderUseCaseProvider, wlsComponentImpl.provideWordRepositoryProvider, wlsComponentImpl.provideDialogLineRepositoryProvider, bindDialogActivityProgressProviderUseCaseProvider, wlsComponentImpl.provideFeatureKnobUseCaseProvider, wlsComponentImpl.provideThreadExecutorProvider);

      this.bindDialogSpeakLineProviderUseCaseProvider = DoubleCheck.provider((Provider) dialogSpeakLineProviderInteratorProvider);

      this.lineSelectorInteractorProvider = LineSelectorInteractor_Factory.create(wlsComponentImpl.bindDialogDataProviderUseCaseProvider, wlsComponentImpl.provideDialogLineRepositoryProvider, wlsComponentImpl.provideAccountRepositoryProvider);

      this.bindLineSelectorUseCaseProvider = DoubleCheck.provider((Provider) lineSelectorInteractorProvider);

      // No-input factory; scoped so LineSelectorPresenter and every LineSelectorListPresenter from
      // this child share one LineSelectorDataObservable.
      this.bindLineSelectorDataChangeNotifierUseCaseProvider = DoubleCheck.provider((Provider) LineSelectorDataObservable_Factory.create());

      this.lineSelectorPresenterProvider = LineSelectorPresenter_Factory.create(bindDialogSpeakLineProviderUseCaseProvider, wlsComponentImpl.bindDialogDataProviderUseCaseProvider, bindLineSelectorUseCaseProvider, bindLineSelectorDataChangeNotifierUseCaseProvider, wlsComponentImpl.provideThreadExecutorProvider, wlsComponentImpl.providePostExecutionThreadProvider);

      this.bindLineSelectorActionListenerProvider = DoubleCheck.provider((Provider) lineSelectorPresenterProvider);

    }

    @Override
    public void inject(LineSelectorFragment lineSelectorFragment) {
      injectLineSelectorFragment(lineSelectorFragment);
    }

    @Override
    public LineSelectorListComponent lineSelectorListComponent() {
      // Passes this child so the list presenter reaches its scoped data observable.
      return new LineSelectorListComponentImpl(wlsComponentImpl, this);
    }

    private LineSelectorFragment injectLineSelectorFragment(LineSelectorFragment instance) {
      LineSelectorFragment_MembersInjector.injectPresenter(instance, bindLineSelectorActionListenerProvider.get());
      return instance;
    }
  }

  private static final class LineSelectorListComponentImpl implements LineSelectorListComponent {
    Provider<LineSelectorListContract.ActionListener> bindLineSelectorListActionListenerProvider;

    Provider<LineSelectorListPresenter> lineSelectorListPresenterProvider;

    LineSelectorListComponentImpl(WlsComponentImpl wlsComponentImpl, LineSelectorComponentImpl lineSelectorComponentImpl) {
      initialize(wlsComponentImpl, lineSelectorComponentImpl);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WlsComponentImpl wlsComponentImpl, final LineSelectorComponentImpl lineSelectorComponentImpl) {
      // Needs only the parent's data observable and the two root executors.
      this.lineSelectorListPresenterProvider = LineSelectorListPresenter_Factory.create(lineSelectorComponentImpl.bindLineSelectorDataChangeNotifierUseCaseProvider, wlsComponentImpl.provideThreadExecutorProvider, wlsComponentImpl.providePostExecutionThreadProvider);

      this.bindLineSelectorListActionListenerProvider = DoubleCheck.provider((Provider) lineSelectorListPresenterProvider);

    }

    @Override
    public void inject(LineSelectorListFragment lineSelectorListFragment) {
      injectLineSelectorListFragment(lineSelectorListFragment);
    }

    private LineSelectorListFragment injectLineSelectorListFragment(LineSelectorListFragment instance) {
      LineSelectorListFragment_MembersInjector.injectPresenter(instance, bindLineSelectorListActionListenerProvider.get());
      return instance;
    }
  }

  /**
   * Word detail child; it does not keep the root, since it has no children and no method that
   * builds objects directly.
   */
  private static final class WordDetailComponentImpl implements WordDetailComponent {
    Provider<WordDetailContract.ActionListener> bindWordDetailActionListenerProvider;

    Provider<FavoriteContentInteractor> favoriteContentInteractorProvider;

    Provider<FavoriteContentUseCase> bindContentFacetUseCaseProvider;

    Provider<WordDetailInteractor> wordDetailInteractorProvider;

    Provider<WordDetailUseCase> bindWordDetailUseCaseProvider;

    Provider<WordDetailPresenter> wordDetailPresenterProvider;

    WordDetailComponentImpl(WlsComponentImpl wlsComponentImpl) {
      initialize(wlsComponentImpl);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WlsComponentImpl wlsComponentImpl) {

      // Account and content repository providers from the root.
      this.favoriteContentInteractorProvider = FavoriteContentInteractor_Factory.create(wlsComponentImpl.provideAccountRepositoryProvider, wlsComponentImpl.provideContentFacetRepositoryProvider);

      this.bindContentFacetUseCaseProvider = DoubleCheck.provider((Provider) favoriteContentInteractorProvider);

      // The favorite content use case wrapped above is its first argument, so that wrapping must
      // precede it.
      this.wordDetailInteractorProvider = WordDetailInteractor_Factory.create(bindContentFacetUseCaseProvider, wlsComponentImpl.provideProgressEventUseCaseProvider, wlsComponentImpl.provideFeatureKnobUseCaseProvider, wlsComponentImpl.provideAccountRepositoryProvider);

      this.bindWordDetailUseCaseProvider = DoubleCheck.provider((Provider) wordDetailInteractorProvider);

      this.wordDetailPresenterProvider = WordDetailPresenter_Factory.create(bindWordDetailUseCaseProvider, wlsComponentImpl.provideThreadExecutorProvider, wlsComponentImpl.providePostExecutionThreadProvider, wlsComponentImpl.provideFeatureKnobUseCaseProvider);

      this.bindWordDetailActionListenerProvider = DoubleCheck.provider((Provider) wordDetailPresenterProvider);

    }

    @Override
    public void inject(WordDetailFragment wordDetailFragment) {
      injectWordDetailFragment(wordDetailFragment);
    }

    private WordDetailFragment injectWordDetailFragment(WordDetailFragment instance) {
      WordDetailFragment_MembersInjector.injectPresenter(instance, bindWordDetailActionListenerProvider.get());
      return instance;
    }
  }

  /**
   * Chat bot child; unlike the mode children it injects a view model built by a plain constructor
   * call on each injection, not a scoped presenter.
   */
  private static final class ChatBotComponentImpl implements ChatBotComponent {
    Provider<LessonEligibilityInteractor> lessonEligibilityInteractorProvider;

    Provider<LessonEligibilityUseCase> bindLessonEligibilityUseCaseProvider;

    Provider<ChatBotInteractor> chatBotInteractorProvider;

    Provider<ChatBotUseCase> provideChatBotUseCaseProvider;

    Provider<ChatBotDataTranslatorInteractor> chatBotDataTranslatorInteractorProvider;

    Provider<ChatBotDataTranslatorUseCase> provideChatBotDataTranslatorUseCaseProvider;

    Provider<RxWebSocketFactory> rxWebSocketFactoryProvider;

    Provider<ChatBotTranscriptionWebSocket> chatBotTranscriptionWebSocketProvider;

    Provider<DiscussionRecognitionWebSocketUseCase> provideDiscussionRecognitionWebSocketUseCaseProvider;

    Provider<AudioRecorder> audioRecorderProvider;

    Provider<SpeakAudioRecorderAdapter> bindAudioRecorderProvider;

    private final WlsComponentImpl wlsComponentImpl;

    ChatBotComponentImpl(WlsComponentImpl wlsComponentImpl) {
      this.wlsComponentImpl = wlsComponentImpl;
      initialize(wlsComponentImpl);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WlsComponentImpl wlsComponentImpl) {

      // Uses the root's lesson repository, account repository, feature knob and XP reference
      // providers.
      this.lessonEligibilityInteractorProvider = LessonEligibilityInteractor_Factory.create(wlsComponentImpl.provideLessonRepositoryProvider, wlsComponentImpl.provideAccountRepositoryProvider, wlsComponentImpl.provideFeatureKnobUseCaseProvider, wlsComponentImpl.bindXpReferenceUseCaseProvider);

      this.bindLessonEligibilityUseCaseProvider = DoubleCheck.provider((Provider) lessonEligibilityInteractorProvider);

      // Eleven providers; the lesson eligibility use case wrapped above is the only one from this
      // child.
      this.chatBotInteractorProvider = ChatBotInteractor_Factory.create(wlsComponentImpl.bindDialogDataProviderUseCaseProvider, wlsComponentImpl.provideDiscussionRepositoryProvider, wlsComponentImpl.provideAccountRepositoryProvider, wlsComponentImpl.provideTutorSessionRepositoryProvider, wlsComponentImpl.provideProgressEventUseCaseProvider, wlsComponentImpl.bindAccountDailyGoalUseCaseProvider, wlsComponentImpl.bindXpReferenceUseCaseProvider, wlsComponentImpl.provideFeatureKnobUseCaseProvider, bindLessonEligibilityUseCaseProvider, wlsComponentImpl.provideEventTrackerProvider, wlsComponentImpl.provideThreadExecutorProvider);

      this.provideChatBotUseCaseProvider = DoubleCheck.provider((Provider) chatBotInteractorProvider);

      this.chatBotDataTranslatorInteractorProvider = ChatBotDataTranslatorInteractor_Factory.create(wlsComponentImpl.provideAccountRepositoryProvider, wlsComponentImpl.provideThreadExecutorProvider, wlsComponentImpl.providePostExecutionThreadProvider);

      this.provideChatBotDataTranslatorUseCaseProvider = DoubleCheck.provider((Provider) chatBotDataTranslatorInteractorProvider);

      // Own RxWebSocketFactory per chat bot child, not shared with the speak or discussion
      // children.
      this.rxWebSocketFactoryProvider = DoubleCheck.provider((Provider) RxWebSocketFactory_Factory.create(wlsComponentImpl.bindContextProvider));

      // Unlike the speak recognition socket, it takes no event system provider.
      this.chatBotTranscriptionWebSocketProvider = ChatBotTranscriptionWebSocket_Factory.create(rxWebSocketFactoryProvider, wlsComponentImpl.provideFeatureKnobUseCaseProvider, wlsComponentImpl.provideAccountRepositoryProvider, wlsComponentImpl.providePostExecutionThreadProvider);

      this.provideDiscussionRecognitionWebSocketUseCaseProvider = DoubleCheck.provider((Provider) chatBotTranscriptionWebSocketProvider);

      // AudioRecorder is built from the activity context and the two executors, without the
      // application mode the speak recorder module bindings take.
      this.audioRecorderProvider = AudioRecorder_Factory.create(wlsComponentImpl.bindContextProvider, wlsComponentImpl.providePostExecutionThreadProvider, wlsComponentImpl.provideThreadExecutorProvider);

      // The raw cast retypes the AudioRecorder provider as a SpeakAudioRecorderAdapter provider;
      // scoped so the chat bot child holds one recorder.
      this.bindAudioRecorderProvider = DoubleCheck.provider((Provider) audioRecorderProvider);

    }

    @Override
    public void inject(ChatBotFragment chatBotFragment) {
      injectChatBotFragment(chatBotFragment);
    }

    /**
     * Builds a new ChatBotViewModel on every call, but its use cases and recorder come from scoped
     * providers, so view models from the same child share them; all eight arguments are read with
     * get() at call time.
     */
    ChatBotViewModel chatBotViewModel() {
      return new ChatBotViewModel(wlsComponentImpl.bindDialogPaywallUseCaseProvider.get(), provideChatBotUseCaseProvider.get(), provideChatBotDataTranslatorUseCaseProvider.get(), provideDiscussionRecognitionWebSocketUseCaseProvider.get(), bindAudioRecorderProvider.get(), wlsComponentImpl.provideFeatureKnobUseCaseProvider.get(), wlsComponentImpl.provideThreadExecutorProvider.get(), wlsComponentImpl.providePostExecutionThreadProvider.get());
    }

    private ChatBotFragment injectChatBotFragment(ChatBotFragment instance) {
      // Each injection gets a fresh view model; two fragments injected through one child get two
      // view models over one shared recorder.
      ChatBotFragment_MembersInjector.injectViewModel(instance, chatBotViewModel());
      return instance;
    }
  }

  /**
   * Discussion question selection child.
   */
  private static final class DqSelectionComponentImpl implements DqSelectionComponent {
    Provider<ChatQuestionsSelectionInteractor> chatQuestionsSelectionInteractorProvider;

    Provider<ChatQuestionsSelectionUseCase> provideDiscussionQuestionsProvideUseCaseProvider;

    private final WlsComponentImpl wlsComponentImpl;

    DqSelectionComponentImpl(WlsComponentImpl wlsComponentImpl) {
      this.wlsComponentImpl = wlsComponentImpl;
      initialize(wlsComponentImpl);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WlsComponentImpl wlsComponentImpl) {

      this.chatQuestionsSelectionInteractorProvider = ChatQuestionsSelectionInteractor_Factory.create(wlsComponentImpl.bindDialogDataProviderUseCaseProvider);

      // Scoped, so every view model from this child shares one selection use case.
      this.provideDiscussionQuestionsProvideUseCaseProvider = DoubleCheck.provider((Provider) chatQuestionsSelectionInteractorProvider);

    }

    @Override
    public void inject(ChatQuestionSelectionFragment chatQuestionSelectionFragment) {
      injectChatQuestionSelectionFragment(chatQuestionSelectionFragment);
    }

    DiscussionQuestionSelectionViewModel discussionQuestionSelectionViewModel() {
      // New view model per call, built from the scoped selection use case and the two root
      // executors.
      return new DiscussionQuestionSelectionViewModel(provideDiscussionQuestionsProvideUseCaseProvider.get(), wlsComponentImpl.provideThreadExecutorProvider.get(), wlsComponentImpl.providePostExecutionThreadProvider.get());
    }

    private ChatQuestionSelectionFragment injectChatQuestionSelectionFragment(ChatQuestionSelectionFragment instance) {
      ChatQuestionSelectionFragment_MembersInjector.injectViewModel(instance, discussionQuestionSelectionViewModel());
      return instance;
    }
  }

  /**
   * Discussion chat child injecting three fragment types; each injection builds its view model
   * anew.
   */
  private static final class DqComponentImpl implements DqComponent {
    Provider<ChatInteractor> chatInteractorProvider;

    Provider<ChatUseCase> provideDiscussionQuestionUseCaseProvider;

    Provider<RxWebSocketFactory> rxWebSocketFactoryProvider;

    Provider<ChatBotTranscriptionWebSocket> chatBotTranscriptionWebSocketProvider;

    Provider<DiscussionRecognitionWebSocketUseCase> provideDiscussionRecognitionWebSocketUseCaseProvider;

    Provider<AudioRecorder> audioRecorderProvider;

    Provider<SpeakAudioRecorderAdapter> bindAudioRecorderProvider;

    private final WlsComponentImpl wlsComponentImpl;

    DqComponentImpl(WlsComponentImpl wlsComponentImpl) {
      this.wlsComponentImpl = wlsComponentImpl;
      initialize(wlsComponentImpl);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WlsComponentImpl wlsComponentImpl) {

      // Eleven providers, all from the root; it takes the affiliated class repository directly
      // rather than the affiliated class use case.
      this.chatInteractorProvider = ChatInteractor_Factory.create(wlsComponentImpl.provideChatRepositoryProvider, wlsComponentImpl.bindDialogDataProviderUseCaseProvider, wlsComponentImpl.provideProgressEventUseCaseProvider, wlsComponentImpl.bindAccountDailyGoalUseCaseProvider, wlsComponentImpl.bindXpReferenceUseCaseProvider, wlsComponentImpl.provideAccountRepositoryProvider, wlsComponentImpl.bindAccountPreferenceUseCaseProvider, wlsComponentImpl.provideEventTrackerProvider, wlsComponentImpl.provideFeatureKnobUseCaseProvider, wlsComponentImpl.provideAffiliatedClassRepositoryProvider, wlsComponentImpl.provideDialogProgressRepositoryProvider);

      this.provideDiscussionQuestionUseCaseProvider = DoubleCheck.provider((Provider) chatInteractorProvider);

      // A separate socket factory, socket and recorder from the chat bot child's, even though the
      // recipes match.
      this.rxWebSocketFactoryProvider = DoubleCheck.provider((Provider) RxWebSocketFactory_Factory.create(wlsComponentImpl.bindContextProvider));

      this.chatBotTranscriptionWebSocketProvider = ChatBotTranscriptionWebSocket_Factory.create(rxWebSocketFactoryProvider, wlsComponentImpl.provideFeatureKnobUseCaseProvider, wlsComponentImpl.provideAccountRepositoryProvider, wlsComponentImpl.providePostExecutionThreadProvider);

      this.provideDiscussionRecognitionWebSocketUseCaseProvider = DoubleCheck.provider((Provider) chatBotTranscriptionWebSocketProvider);

      this.audioRecorderProvider = AudioRecorder_Factory.create(wlsComponentImpl.bindContextProvider, wlsComponentImpl.providePostExecutionThreadProvider, wlsComponentImpl.provideThreadExecutorProvider);

      this.bindAudioRecorderProvider = DoubleCheck.provider((Provider) audioRecorderProvider);

    }

    @Override
    public void inject(ChatFragment chatFragment) {
      injectChatFragment(chatFragment);
    }

    @Override
    public void inject(DiscussionQuestionChatSettingFragment discussionQuestionChatSettingFragment) {
      injectDiscussionQuestionChatSettingFragment(discussionQuestionChatSettingFragment);
    }

    @Override
    public void inject(ChatReportFragment chatReportFragment) {
      injectChatReportFragment(chatReportFragment);
    }

    /**
     * Unscoped and built anew per call, so the chat view model and the settings view model each
     * get their own MimiAudioSpeedInteractor.
     */
    MimiAudioSpeedInteractor mimiAudioSpeedInteractor() {
      return new MimiAudioSpeedInteractor(wlsComponentImpl.provideFeatureKnobUseCaseProvider.get(), wlsComponentImpl.bindAccountPreferenceUseCaseProvider.get(), wlsComponentImpl.provideAccountRepositoryProvider.get(), wlsComponentImpl.provideThreadExecutorProvider.get());
    }

    ChatViewModel chatViewModel() {
      // Ten arguments; the context is the activity, and the chat use case, socket and recorder are
      // shared through scoped providers.
      return new ChatViewModel(provideDiscussionQuestionUseCaseProvider.get(), provideDiscussionRecognitionWebSocketUseCaseProvider.get(), bindAudioRecorderProvider.get(), wlsComponentImpl.bindDialogPaywallUseCaseProvider.get(), wlsComponentImpl.provideFeatureKnobUseCaseProvider.get(), wlsComponentImpl.provideEventSystemProvider.get(), wlsComponentImpl.bindContextProvider.get(), mimiAudioSpeedInteractor(), wlsComponentImpl.provideThreadExecutorProvider.get(), wlsComponentImpl.providePostExecutionThreadProvider.get());
    }

    private ChatFragment injectChatFragment(ChatFragment instance) {
      ChatFragment_MembersInjector.injectViewModel(instance, chatViewModel());
      return instance;
    }

    /**
     * Unscoped; a new settings interactor for each settings view model.
     */
    ChatSettingsInteractor chatSettingsInteractor() {
      return new ChatSettingsInteractor(wlsComponentImpl.provideAccountRepositoryProvider.get(), wlsComponentImpl.bindAccountPreferenceUseCaseProvider.get());
    }

    DiscussionQuestionChatSettingViewModel discussionQuestionChatSettingViewModel() {
      // Shares the chat use case instance with ChatViewModel from the same child, since both read
      // the scoped provider.
      return new DiscussionQuestionChatSettingViewModel(wlsComponentImpl.bindContextProvider.get(), provideDiscussionQuestionUseCaseProvider.get(), chatSettingsInteractor(), wlsComponentImpl.provideAccountRepositoryProvider.get(), mimiAudioSpeedInteractor(), wlsComponentImpl.provideThreadExecutorProvider.get(), wlsComponentImpl.providePostExecutionThreadProvider.get(), wlsComponentImpl.provideFeatureKnobUseCaseProvider.get());
    }

    private DiscussionQuestionChatSettingFragment injectDiscussionQuestionChatSettingFragment(DiscussionQuestionChatSettingFragment instance) {
      DiscussionQuestionChatSettingFragment_MembersInjector.injectViewModel(instance, discussionQuestionChatSettingViewModel());
      return instance;
    }

    ChatReportViewModel chatReportViewModel() {
      // Reads the chat repository directly rather than through the chat use case.
      return new ChatReportViewModel(wlsComponentImpl.provideFeatureKnobUseCaseProvider.get(), wlsComponentImpl.provideChatRepositoryProvider.get(), wlsComponentImpl.provideAccountRepositoryProvider.get(), wlsComponentImpl.provideThreadExecutorProvider.get(), wlsComponentImpl.providePostExecutionThreadProvider.get());
    }

    private ChatReportFragment injectChatReportFragment(ChatReportFragment instance) {
      ChatReportFragment_MembersInjector.injectViewModel(instance, chatReportViewModel());
      return instance;
    }
  }

  /**
   * Report word translation child.
   */
  private static final class ReportWordTranslationComponentImpl implements ReportWordTranslationComponent {
    Provider<ReportWordTranslationInteractor> reportWordTranslationInteractorProvider;

    Provider<ReportWordTranslationUseCase> bindWordTranslationUseCaseProvider;

    private final WlsComponentImpl wlsComponentImpl;

    ReportWordTranslationComponentImpl(WlsComponentImpl wlsComponentImpl) {
      this.wlsComponentImpl = wlsComponentImpl;
      initialize(wlsComponentImpl);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WlsComponentImpl wlsComponentImpl) {

      // Its only input is the root repository provider that no other binding in this file reads.
      this.reportWordTranslationInteractorProvider = ReportWordTranslationInteractor_Factory.create(wlsComponentImpl.provideZendeskRepositoryProvider);

      this.bindWordTranslationUseCaseProvider = DoubleCheck.provider((Provider) reportWordTranslationInteractorProvider);

    }

    @Override
    public void inject(ReportWordTranslationFragment reportWordTranslationFragment) {
      injectReportWordTranslationFragment(reportWordTranslationFragment);
    }

    ReportWordTranslationViewModel reportWordTranslationViewModel() {
      // Arguments follow the constructor's order: use case, post-execution thread, then thread
      // executor.
      return new ReportWordTranslationViewModel(bindWordTranslationUseCaseProvider.get(), wlsComponentImpl.providePostExecutionThreadProvider.get(), wlsComponentImpl.provideThreadExecutorProvider.get());
    }

    private ReportWordTranslationFragment injectReportWordTranslationFragment(ReportWordTranslationFragment instance) {
      ReportWordTranslationFragment_MembersInjector.injectViewModel(instance, reportWordTranslationViewModel());
      return instance;
    }
  }
}
