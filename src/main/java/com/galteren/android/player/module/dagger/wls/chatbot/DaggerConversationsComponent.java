/*
 * Wires the object graph for the conversations screen and its chat fragments with the Dagger
 * runtime helpers. A caller gets a builder, supplies a ChatMainSubComponent and the
 * ConversationsActivity, and build() returns a ConversationsComponentImpl. Its providers ask the
 * ChatMainSubComponent for shared services on each request, and the use cases wrapped in
 * DoubleCheck are cached for the component's lifetime. That component injects the activity's base
 * presenter and, through chatComponent(), creates DqComponentImpl children that add their own
 * cached chat, transcription and recorder objects. Each fragment inject call builds a fresh view
 * model from both levels.
 */
package com.galteren.android.player.module.dagger.wls.chatbot;

import android.content.Context;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.common.recorder.AudioRecorder;
import com.galteren.android.core.lib.common.recorder.AudioRecorder_Factory;
import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalInteractor;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalInteractor_Factory;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase;
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayInteractor;
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayInteractor_Factory;
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayUseCase;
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
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;
import com.galteren.android.core.lib.domain.repositories.DialogRepository;
import com.galteren.android.core.lib.domain.repositories.GoalRepository;
import com.galteren.android.core.lib.domain.repositories.PaywallRepository;
import com.galteren.android.core.lib.domain.repositories.ReferenceRepository;
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository;
import com.galteren.android.monitoring.EventTracker;
import com.galteren.android.player.module.data.source.remote.util.RxWebSocketFactory;
import com.galteren.android.player.module.data.source.remote.util.RxWebSocketFactory_Factory;
import com.galteren.android.player.module.domain.chatbot.ChatInteractor;
import com.galteren.android.player.module.domain.chatbot.ChatInteractor_Factory;
import com.galteren.android.player.module.domain.chatbot.ChatSettingsInteractor;
import com.galteren.android.player.module.domain.chatbot.ChatUseCase;
import com.galteren.android.player.module.domain.chatbot.MimiAudioSpeedInteractor;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor_Factory;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.transcription.ChatBotTranscriptionWebSocket;
import com.galteren.android.player.module.domain.transcription.ChatBotTranscriptionWebSocket_Factory;
import com.galteren.android.player.module.domain.transcription.DiscussionRecognitionWebSocketUseCase;
import com.galteren.android.player.module.wls.chatbot.ConversationsActivity;
import com.galteren.android.player.module.wls.chatbot.discussion.ChatFragment;
import com.galteren.android.player.module.wls.chatbot.discussion.ChatFragment_MembersInjector;
import com.galteren.android.player.module.wls.chatbot.discussion.ChatViewModel;
import com.galteren.android.player.module.wls.chatbot.discussion.DiscussionQuestionChatSettingFragment;
import com.galteren.android.player.module.wls.chatbot.discussion.DiscussionQuestionChatSettingFragment_MembersInjector;
import com.galteren.android.player.module.wls.chatbot.discussion.DiscussionQuestionChatSettingViewModel;
import com.galteren.android.player.module.wls.chatbot.report.ChatReportFragment;
import com.galteren.android.player.module.wls.chatbot.report.ChatReportFragment_MembersInjector;
import com.galteren.android.player.module.wls.chatbot.report.ChatReportViewModel;
import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.ChatMainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds no state and only exposes builder(); the private constructor keeps it from being
 * instantiated.
 */
public final class DaggerConversationsComponent {
  private DaggerConversationsComponent() {
  }

  /**
   * Returns a new Builder on every call, so separate callers never share builder state. The return
   * type is the ConversationsComponent.Builder interface, so callers see only its setters and
   * build().
   */
  public static ConversationsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ConversationsComponent.Builder {
    /**
     * Parent component that supplies every repository, executor and tracker used below; it stays
     * null until its setter is called, which build() checks.
     */
    private ChatMainSubComponent chatMainSubComponent;

    /**
     * Activity that later serves as the Context for the whole graph; it must also be set before
     * build().
     */
    private ConversationsActivity conversationsActivity;

    private Builder() {
    }

    @Override
    public Builder chatMainSubComponent(ChatMainSubComponent chatMainSubComponent) {
      // Preconditions.checkNotNull throws a NullPointerException at once on a null argument, so a
      // bad value is caught at the setter rather than inside build(). Returning this lets the
      // setters be chained.
      this.chatMainSubComponent = Preconditions.checkNotNull(chatMainSubComponent);
      return this;
    }

    @Override
    public Builder conversationsActivity(ConversationsActivity conversationsActivity) {
      // Same null check as the other setter; calling it twice simply replaces the stored activity.
      this.conversationsActivity = Preconditions.checkNotNull(conversationsActivity);
      return this;
    }

    @Override
    public ConversationsComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the class when a setter was
      // never called, so build() fails before any provider is wired.
      Preconditions.checkBuilderRequirement(chatMainSubComponent, ChatMainSubComponent.class);
      Preconditions.checkBuilderRequirement(conversationsActivity, ConversationsActivity.class);
      // Creates a fresh ConversationsComponentImpl on each build() call, so components from
      // different builds share none of their cached objects.
      return new ConversationsComponentImpl(chatMainSubComponent, conversationsActivity);
    }
  }

  /**
   * Child graph for the chat fragments, tied to one ConversationsComponentImpl whose provider
   * fields it reads directly. It adds three cached objects of its own: the chat use case, the
   * recognition web socket use case and the audio recorder adapter. Each chatComponent() call
   * creates a new child, so these caches belong to one child, while use cases cached in the parent
   * are shared by all children.
   */
  private static final class DqComponentImpl implements DqComponent {
    private final DqComponentImpl dqComponentImpl = this;

    /**
     * Unscoped factory: each get() would build a new ChatInteractor. In this class it is read only
     * through the DoubleCheck wrapper below.
     */
    Provider<ChatInteractor> chatInteractorProvider;

    /**
     * Memoized ChatInteractor exposed as ChatUseCase; the chat and settings view models created
     * from one DqComponentImpl receive the same instance.
     */
    Provider<ChatUseCase> provideDiscussionQuestionUseCaseProvider;

    /**
     * Cached per child, so every transcription web socket built from this child shares one
     * factory.
     */
    Provider<RxWebSocketFactory> rxWebSocketFactoryProvider;

    /**
     * Unscoped factory for the transcription web socket; it is read only through the cached
     * provider on the next line.
     */
    Provider<ChatBotTranscriptionWebSocket> chatBotTranscriptionWebSocketProvider;

    /**
     * Cached ChatBotTranscriptionWebSocket typed as DiscussionRecognitionWebSocketUseCase;
     * repeated ChatFragment injections on the same child receive the same socket object.
     */
    Provider<DiscussionRecognitionWebSocketUseCase> provideDiscussionRecognitionWebSocketUseCaseProvider;

    /**
     * Unscoped AudioRecorder factory; it is used only through the wrapper below.
     */
    Provider<AudioRecorder> audioRecorderProvider;

    /**
     * One AudioRecorder per child, handed to each ChatViewModel as a SpeakAudioRecorderAdapter.
     */
    Provider<SpeakAudioRecorderAdapter> bindAudioRecorderProvider;

    /**
     * Parent graph. Its provider fields must already be assigned when initialize() runs here,
     * which holds because children are only created by chatComponent() on a fully constructed
     * parent.
     */
    private final ConversationsComponentImpl conversationsComponentImpl;

    DqComponentImpl(ConversationsComponentImpl conversationsComponentImpl) {
      this.conversationsComponentImpl = conversationsComponentImpl;
      // Providers are wired in the constructor, so the inject methods can call get() straight
      // away.
      initialize();
    }

    /**
     * Builds a new MimiAudioSpeedInteractor on every call, with no caching. The feature knob,
     * account repository and executor come straight from the parent's ChatMainSubComponent, each
     * checked for null, while the account preference use case is the parent's cached instance.
     */
    MimiAudioSpeedInteractor mimiAudioSpeedInteractor() {
      return new MimiAudioSpeedInteractor(Preconditions.checkNotNullFromComponent(conversationsComponentImpl.chatMainSubComponent.provideFeatureKnobUseCase()), conversationsComponentImpl.bindAccountPreferenceUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(conversationsComponentImpl.chatMainSubComponent.provideAccountRepository()), Preconditions.checkNotNullFromComponent(conversationsComponentImpl.chatMainSubComponent.provideThreadExecutorProvider()));
    }

    /**
     * Also unscoped: each settings view model gets its own ChatSettingsInteractor over the account
     * repository and the cached account preference use case.
     */
    ChatSettingsInteractor chatSettingsInteractor() {
      return new ChatSettingsInteractor(Preconditions.checkNotNullFromComponent(conversationsComponentImpl.chatMainSubComponent.provideAccountRepository()), conversationsComponentImpl.bindAccountPreferenceUseCaseProvider.get());
    }

    /**
     * Assembles a new ChatViewModel per call. The chat use case, recognition socket and recorder
     * are this child's cached instances, the paywall use case and Context are the parent's, and
     * the speed interactor is built fresh. checkNotNullFromComponent throws a NullPointerException
     * if the parent component returns null for any of its direct lookups.
     */
    ChatViewModel chatViewModel() {
      return new ChatViewModel(provideDiscussionQuestionUseCaseProvider.get(), provideDiscussionRecognitionWebSocketUseCaseProvider.get(), bindAudioRecorderProvider.get(), conversationsComponentImpl.bindDialogPaywallUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(conversationsComponentImpl.chatMainSubComponent.provideFeatureKnobUseCase()), Preconditions.checkNotNullFromComponent(conversationsComponentImpl.chatMainSubComponent.provideEventSystem()), conversationsComponentImpl.bindContextProvider.get(), mimiAudioSpeedInteractor(), Preconditions.checkNotNullFromComponent(conversationsComponentImpl.chatMainSubComponent.provideThreadExecutorProvider()), Preconditions.checkNotNullFromComponent(conversationsComponentImpl.chatMainSubComponent.providePostExecutionThread()));
    }

    /**
     * Creates a new settings view model per call. It shares the chat use case with ChatViewModel
     * instances from the same child, so anything held in that use case is seen by both screens.
     */
    DiscussionQuestionChatSettingViewModel discussionQuestionChatSettingViewModel() {
      return new DiscussionQuestionChatSettingViewModel(conversationsComponentImpl.bindContextProvider.get(), provideDiscussionQuestionUseCaseProvider.get(), chatSettingsInteractor(), Preconditions.checkNotNullFromComponent(conversationsComponentImpl.chatMainSubComponent.provideAccountRepository()), mimiAudioSpeedInteractor(), Preconditions.checkNotNullFromComponent(conversationsComponentImpl.chatMainSubComponent.provideThreadExecutorProvider()), Preconditions.checkNotNullFromComponent(conversationsComponentImpl.chatMainSubComponent.providePostExecutionThread()), Preconditions.checkNotNullFromComponent(conversationsComponentImpl.chatMainSubComponent.provideFeatureKnobUseCase()));
    }

    /**
     * Uses only parent-level objects, looked up from ChatMainSubComponent on each call, so this
     * view model does not depend on the child's cached providers.
     */
    ChatReportViewModel chatReportViewModel() {
      return new ChatReportViewModel(Preconditions.checkNotNullFromComponent(conversationsComponentImpl.chatMainSubComponent.provideFeatureKnobUseCase()), Preconditions.checkNotNullFromComponent(conversationsComponentImpl.chatMainSubComponent.provideChatRepository()), Preconditions.checkNotNullFromComponent(conversationsComponentImpl.chatMainSubComponent.provideAccountRepository()), Preconditions.checkNotNullFromComponent(conversationsComponentImpl.chatMainSubComponent.provideThreadExecutorProvider()), Preconditions.checkNotNullFromComponent(conversationsComponentImpl.chatMainSubComponent.providePostExecutionThread()));
    }

    /**
     * Order matters: each wrapper is created after the factory it wraps, and the web socket
     * factory is cached before it is passed to ChatBotTranscriptionWebSocket_Factory. The raw
     * Provider casts let an implementation provider stand for its interface type, which is why
     * unchecked warnings are suppressed.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Receives the parent's providers rather than instances, so dependencies are resolved when
      // the cached interactor is first requested; the cached providers among them hand back the
      // single parent-wide instance.
      this.chatInteractorProvider = ChatInteractor_Factory.create(this.conversationsComponentImpl.provideChatRepositoryProvider, this.conversationsComponentImpl.bindDialogDataProviderUseCaseProvider, this.conversationsComponentImpl.provideProgressEventUseCaseProvider, this.conversationsComponentImpl.bindAccountDailyGoalUseCaseProvider, this.conversationsComponentImpl.bindXpReferenceUseCaseProvider, this.conversationsComponentImpl.provideAccountRepositoryProvider, this.conversationsComponentImpl.bindAccountPreferenceUseCaseProvider, this.conversationsComponentImpl.provideEventTrackerProvider, this.conversationsComponentImpl.provideFeatureKnobUseCaseProvider, this.conversationsComponentImpl.provideAffiliatedClassRepositoryProvider, this.conversationsComponentImpl.provideDialogProgressRepositoryProvider);
      this.provideDiscussionQuestionUseCaseProvider = DoubleCheck.provider((Provider) this.chatInteractorProvider);
      // The factory is memoized right away and gets the activity as Context through the parent's
      // cached context provider.
      this.rxWebSocketFactoryProvider = DoubleCheck.provider((Provider) RxWebSocketFactory_Factory.create(this.conversationsComponentImpl.bindContextProvider));
      this.chatBotTranscriptionWebSocketProvider = ChatBotTranscriptionWebSocket_Factory.create(this.rxWebSocketFactoryProvider, this.conversationsComponentImpl.provideFeatureKnobUseCaseProvider, this.conversationsComponentImpl.provideAccountRepositoryProvider, this.conversationsComponentImpl.providePostExecutionThreadProvider);
      this.provideDiscussionRecognitionWebSocketUseCaseProvider = DoubleCheck.provider((Provider) this.chatBotTranscriptionWebSocketProvider);
      // AudioRecorder needs the Context plus both executors; the two executor providers ask the
      // parent component again on every get().
      this.audioRecorderProvider = AudioRecorder_Factory.create(this.conversationsComponentImpl.bindContextProvider, this.conversationsComponentImpl.providePostExecutionThreadProvider, this.conversationsComponentImpl.provideThreadExecutorProvider);
      this.bindAudioRecorderProvider = DoubleCheck.provider((Provider) this.audioRecorderProvider);
    }

    /**
     * Each of the three inject methods delegates to a private helper that sets the fragment's view
     * model field; injecting the same fragment again replaces it with a new view model.
     */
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
     * Returns the instance for chaining; the public inject ignores the result.
     */
    private ChatFragment injectChatFragment(ChatFragment instance) {
      ChatFragment_MembersInjector.injectViewModel(instance, chatViewModel());
      return instance;
    }

    /**
     * Same pattern as the chat fragment helper, but the view model built here also takes a fresh
     * ChatSettingsInteractor and speed interactor.
     */
    private DiscussionQuestionChatSettingFragment injectDiscussionQuestionChatSettingFragment(
        DiscussionQuestionChatSettingFragment instance) {
      DiscussionQuestionChatSettingFragment_MembersInjector.injectViewModel(instance, discussionQuestionChatSettingViewModel());
      return instance;
    }

    /**
     * The report fragment gets a new ChatReportViewModel on each injection.
     */
    private ChatReportFragment injectChatReportFragment(ChatReportFragment instance) {
      ChatReportFragment_MembersInjector.injectViewModel(instance, chatReportViewModel());
      return instance;
    }
  }

  /**
   * Root graph of the screen. The constructor runs initialize and initialize2 once to assign every
   * provider. The nested classes forward each get() to ChatMainSubComponent without caching, while
   * fields filled through DoubleCheck.provider keep their first result for the life of this
   * component and are shared with every child from chatComponent().
   */
  private static final class ConversationsComponentImpl implements ConversationsComponent {
    /**
     * Self-reference passed to each child so it can read this component's providers.
     */
    private final ConversationsComponentImpl conversationsComponentImpl = this;

    /**
     * Source of all externally supplied services; kept so child components can query it directly.
     */
    private final ChatMainSubComponent chatMainSubComponent;

    /**
     * InstanceFactory returns the activity passed to the builder on every get().
     */
    Provider<ConversationsActivity> conversationsActivityProvider;

    Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;

    Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

    Provider<PostExecutionThread> providePostExecutionThreadProvider;

    Provider<BaseActivityPresenter> baseActivityPresenterProvider;

    /**
     * Memoized, so repeated activity injections receive the same BaseActivityPresenter.
     */
    Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;

    Provider<AccountPreferenceRepository> provideAccountPreferenceRepositoryProvider;

    Provider<AccountRepository> provideAccountRepositoryProvider;

    Provider<DialogDataProviderInteractor> dialogDataProviderInteractorProvider;

    Provider<DialogDataProviderUseCase> bindDialogDataProviderUseCaseProvider;

    Provider<ProgressEventUseCase> provideProgressEventUseCaseProvider;

    Provider<AccountPreferenceInteractor> accountPreferenceInteractorProvider;

    /**
     * Single cached account preference use case; the chat, daily goal, speed and settings
     * interactors all receive this instance.
     */
    Provider<AccountPreferenceUseCase> bindAccountPreferenceUseCaseProvider;

    Provider<GoalRepository> provideGoalRepositoryProvider;

    Provider<AccountDailyGoalInteractor> accountDailyGoalInteractorProvider;

    Provider<AccountDailyGoalUseCase> bindAccountDailyGoalUseCaseProvider;

    Provider<ReferenceRepository> provideReferenceRepositoryProvider;

    Provider<XPReferenceInteractor> xPReferenceInteractorProvider;

    Provider<XPReferenceUseCase> bindXpReferenceUseCaseProvider;

    Provider<EventTracker> provideEventTrackerProvider;

    Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

    Provider<AffiliatedClassRepository> provideAffiliatedClassRepositoryProvider;

    Provider<DialogProgressRepository> provideDialogProgressRepositoryProvider;

    Provider<TrackSelectorRepository> provideTrackSelectorRepositoryProvider;

    Provider<DialogOfTheDayInteractor> dialogOfTheDayInteractorProvider;

    Provider<DialogOfTheDayUseCase> bindDialogOfTheDayUseCaseProvider;

    Provider<PaywallRepository> providePaywallRepositoryProvider;

    Provider<AccountContentRepository> provideContentFacetRepositoryProvider;

    Provider<DialogPaywallInteractor> dialogPaywallInteractorProvider;

    /**
     * Cached paywall use case handed to every ChatViewModel across all children of this component.
     */
    Provider<DialogPaywallUseCase> bindDialogPaywallUseCaseProvider;

    Provider<DialogRepository> provideDialogRepositoryProvider;

    Provider<ChatRepository> provideChatRepositoryProvider;

    /**
     * The activity itself seen as a Context, cached; the web socket factory, audio recorder and
     * view models read it.
     */
    Provider<Context> bindContextProvider;

    ConversationsComponentImpl(ChatMainSubComponent chatMainSubComponent,
        ConversationsActivity conversationsActivity) {
      this.chatMainSubComponent = chatMainSubComponent;
      // initialize must run before initialize2, because initialize2 reads
      // conversationsActivityProvider and the dialog, account, feature knob and executor providers
      // that initialize assigns. Swapping them would hand null providers to the factories and
      // wrappers.
      initialize(chatMainSubComponent, conversationsActivity);
      initialize2(chatMainSubComponent, conversationsActivity);
    }

    /**
     * The plain forwarding providers are created first because the factories made next capture
     * them by reference; for example, BaseActivityPresenter_Factory needs the authorization
     * recovery provider and both executor providers already set.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChatMainSubComponent chatMainSubComponent,
        final ConversationsActivity conversationsActivity) {
      this.provideAuthorizationRecoveryProvider = new ProvideAuthorizationRecoveryProvider(chatMainSubComponent);
      this.provideThreadExecutorProvider = new ProvideThreadExecutorProviderProvider(chatMainSubComponent);
      this.providePostExecutionThreadProvider = new ProvidePostExecutionThreadProvider(chatMainSubComponent);
      this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideAuthorizationRecoveryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
      // The presenter factory is unscoped; this wrapper makes it one presenter per component.
      this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);
      this.provideChatRepositoryProvider = new ProvideChatRepositoryProvider(chatMainSubComponent);
      this.provideDialogRepositoryProvider = new ProvideDialogRepositoryProvider(chatMainSubComponent);
      this.provideAccountPreferenceRepositoryProvider = new ProvideAccountPreferenceRepositoryProvider(chatMainSubComponent);
      this.provideAccountRepositoryProvider = new ProvideAccountRepositoryProvider(chatMainSubComponent);
      this.dialogDataProviderInteractorProvider = DialogDataProviderInteractor_Factory.create(provideDialogRepositoryProvider, provideAccountRepositoryProvider);
      // DialogDataProviderInteractor exposed as DialogDataProviderUseCase and cached, so the chat
      // interactor in every child uses the same one.
      this.bindDialogDataProviderUseCaseProvider = DoubleCheck.provider((Provider) dialogDataProviderInteractorProvider);
      this.provideProgressEventUseCaseProvider = new ProvideProgressEventUseCaseProvider(chatMainSubComponent);
      this.accountPreferenceInteractorProvider = AccountPreferenceInteractor_Factory.create(provideAccountPreferenceRepositoryProvider, provideAccountRepositoryProvider);
      this.bindAccountPreferenceUseCaseProvider = DoubleCheck.provider((Provider) accountPreferenceInteractorProvider);
      this.provideGoalRepositoryProvider = new ProvideGoalRepositoryProvider(chatMainSubComponent);
      // Depends on the cached account preference use case, so it has to be created after that
      // wrapper exists.
      this.accountDailyGoalInteractorProvider = AccountDailyGoalInteractor_Factory.create(bindAccountPreferenceUseCaseProvider, provideAccountRepositoryProvider, provideGoalRepositoryProvider, provideThreadExecutorProvider);
      this.bindAccountDailyGoalUseCaseProvider = DoubleCheck.provider((Provider) accountDailyGoalInteractorProvider);
      this.provideReferenceRepositoryProvider = new ProvideReferenceRepositoryProvider(chatMainSubComponent);
      this.xPReferenceInteractorProvider = XPReferenceInteractor_Factory.create(provideReferenceRepositoryProvider);
      // The XP reference interactor is cached the same way and passed only to ChatInteractor.
      this.bindXpReferenceUseCaseProvider = DoubleCheck.provider((Provider) xPReferenceInteractorProvider);
      this.provideEventTrackerProvider = new ProvideEventTrackerProvider(chatMainSubComponent);
      this.provideFeatureKnobUseCaseProvider = new ProvideFeatureKnobUseCaseProvider(chatMainSubComponent);
      this.provideAffiliatedClassRepositoryProvider = new ProvideAffiliatedClassRepositoryProvider(chatMainSubComponent);
      this.provideDialogProgressRepositoryProvider = new ProvideDialogProgressRepositoryProvider(chatMainSubComponent);
      // Assigned last in this method because initialize2 starts by wrapping it as the Context
      // provider.
      this.conversationsActivityProvider = InstanceFactory.create(conversationsActivity);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final ChatMainSubComponent chatMainSubComponent,
        final ConversationsActivity conversationsActivity) {
      // Wrapping an InstanceFactory in DoubleCheck keeps identity unchanged: every get() yields
      // the same activity.
      this.bindContextProvider = DoubleCheck.provider((Provider) conversationsActivityProvider);
      this.provideTrackSelectorRepositoryProvider = new ProvideTrackSelectorRepositoryProvider(chatMainSubComponent);
      // The track selector repository is assigned on the line before because both this interactor
      // and the paywall interactor take it.
      this.dialogOfTheDayInteractorProvider = DialogOfTheDayInteractor_Factory.create(provideDialogRepositoryProvider, provideAccountRepositoryProvider, provideTrackSelectorRepositoryProvider);
      this.bindDialogOfTheDayUseCaseProvider = DoubleCheck.provider((Provider) dialogOfTheDayInteractorProvider);
      this.providePaywallRepositoryProvider = new ProvidePaywallRepositoryProvider(chatMainSubComponent);
      this.provideContentFacetRepositoryProvider = new ProvideContentFacetRepositoryProvider(chatMainSubComponent);
      // Takes the cached dialog-of-the-day use case, so one instance of that use case backs every
      // paywall check in this component.
      this.dialogPaywallInteractorProvider = DialogPaywallInteractor_Factory.create(bindDialogOfTheDayUseCaseProvider, provideFeatureKnobUseCaseProvider, provideAccountRepositoryProvider, providePaywallRepositoryProvider, provideContentFacetRepositoryProvider, provideTrackSelectorRepositoryProvider, provideThreadExecutorProvider);
      this.bindDialogPaywallUseCaseProvider = DoubleCheck.provider((Provider) dialogPaywallInteractorProvider);
    }

    @Override
    public DqComponent chatComponent() {
      // Creates a new child on every call; fragments share the chat use case, socket and recorder
      // only if they are injected from the same returned DqComponent.
      return new DqComponentImpl(conversationsComponentImpl);
    }

    @Override
    public void inject(ConversationsActivity activity) {
      injectConversationsActivity(activity);
    }

    private ConversationsActivity injectConversationsActivity(ConversationsActivity instance) {
      // Only the base presenter is injected into the activity; the first get() constructs it and
      // later calls reuse it.
      BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
      return instance;
    }

    /**
     * Each forwarding provider keeps the parent component and asks it again on every get(), so
     * whether the same object comes back depends on ChatMainSubComponent. A null result raises a
     * NullPointerException from checkNotNullFromComponent instead of reaching a constructor.
     */
    private static final class ProvideAuthorizationRecoveryProvider implements Provider<InvalidAuthorizationHandlingUseCase> {
      private final ChatMainSubComponent chatMainSubComponent;

      ProvideAuthorizationRecoveryProvider(ChatMainSubComponent chatMainSubComponent) {
        this.chatMainSubComponent = chatMainSubComponent;
      }

      @Override
      public InvalidAuthorizationHandlingUseCase get() {
        return Preconditions.checkNotNullFromComponent(chatMainSubComponent.provideAuthorizationRecovery());
      }
    }

    /**
     * Supplies the ThreadExecutorProvider used by the base presenter, daily goal, audio recorder
     * and paywall wiring.
     */
    private static final class ProvideThreadExecutorProviderProvider implements Provider<ThreadExecutorProvider> {
      private final ChatMainSubComponent chatMainSubComponent;

      ProvideThreadExecutorProviderProvider(ChatMainSubComponent chatMainSubComponent) {
        this.chatMainSubComponent = chatMainSubComponent;
      }

      @Override
      public ThreadExecutorProvider get() {
        return Preconditions.checkNotNullFromComponent(chatMainSubComponent.provideThreadExecutorProvider());
      }
    }

    /**
     * Supplies the PostExecutionThread used by the base presenter, the transcription socket and
     * the audio recorder.
     */
    private static final class ProvidePostExecutionThreadProvider implements Provider<PostExecutionThread> {
      private final ChatMainSubComponent chatMainSubComponent;

      ProvidePostExecutionThreadProvider(ChatMainSubComponent chatMainSubComponent) {
        this.chatMainSubComponent = chatMainSubComponent;
      }

      @Override
      public PostExecutionThread get() {
        return Preconditions.checkNotNullFromComponent(chatMainSubComponent.providePostExecutionThread());
      }
    }

    /**
     * Consumed only by AccountPreferenceInteractor_Factory, together with the account repository.
     */
    private static final class ProvideAccountPreferenceRepositoryProvider implements Provider<AccountPreferenceRepository> {
      private final ChatMainSubComponent chatMainSubComponent;

      ProvideAccountPreferenceRepositoryProvider(ChatMainSubComponent chatMainSubComponent) {
        this.chatMainSubComponent = chatMainSubComponent;
      }

      @Override
      public AccountPreferenceRepository get() {
        return Preconditions.checkNotNullFromComponent(chatMainSubComponent.provideAccountPreferenceRepository());
      }
    }

    /**
     * The most widely read forwarder: the dialog data, preference, daily goal, chat,
     * transcription, dialog-of-the-day and paywall wiring all take it.
     */
    private static final class ProvideAccountRepositoryProvider implements Provider<AccountRepository> {
      private final ChatMainSubComponent chatMainSubComponent;

      ProvideAccountRepositoryProvider(ChatMainSubComponent chatMainSubComponent) {
        this.chatMainSubComponent = chatMainSubComponent;
      }

      @Override
      public AccountRepository get() {
        return Preconditions.checkNotNullFromComponent(chatMainSubComponent.provideAccountRepository());
      }
    }

    /**
     * Feeds ChatInteractor only.
     */
    private static final class ProvideProgressEventUseCaseProvider implements Provider<ProgressEventUseCase> {
      private final ChatMainSubComponent chatMainSubComponent;

      ProvideProgressEventUseCaseProvider(ChatMainSubComponent chatMainSubComponent) {
        this.chatMainSubComponent = chatMainSubComponent;
      }

      @Override
      public ProgressEventUseCase get() {
        return Preconditions.checkNotNullFromComponent(chatMainSubComponent.provideProgressEventUseCase());
      }
    }

    /**
     * Read only by the daily goal interactor.
     */
    private static final class ProvideGoalRepositoryProvider implements Provider<GoalRepository> {
      private final ChatMainSubComponent chatMainSubComponent;

      ProvideGoalRepositoryProvider(ChatMainSubComponent chatMainSubComponent) {
        this.chatMainSubComponent = chatMainSubComponent;
      }

      @Override
      public GoalRepository get() {
        return Preconditions.checkNotNullFromComponent(chatMainSubComponent.provideGoalRepository());
      }
    }

    /**
     * Read only by the XP reference interactor.
     */
    private static final class ProvideReferenceRepositoryProvider implements Provider<ReferenceRepository> {
      private final ChatMainSubComponent chatMainSubComponent;

      ProvideReferenceRepositoryProvider(ChatMainSubComponent chatMainSubComponent) {
        this.chatMainSubComponent = chatMainSubComponent;
      }

      @Override
      public ReferenceRepository get() {
        return Preconditions.checkNotNullFromComponent(chatMainSubComponent.provideReferenceRepository());
      }
    }

    /**
     * Passed only to ChatInteractor.
     */
    private static final class ProvideEventTrackerProvider implements Provider<EventTracker> {
      private final ChatMainSubComponent chatMainSubComponent;

      ProvideEventTrackerProvider(ChatMainSubComponent chatMainSubComponent) {
        this.chatMainSubComponent = chatMainSubComponent;
      }

      @Override
      public EventTracker get() {
        return Preconditions.checkNotNullFromComponent(chatMainSubComponent.provideEventTracker());
      }
    }

    /**
     * Serves the chat interactor, transcription socket and paywall interactor; the view models and
     * speed interactor call ChatMainSubComponent for the feature knob directly instead.
     */
    private static final class ProvideFeatureKnobUseCaseProvider implements Provider<FeatureKnobUseCase> {
      private final ChatMainSubComponent chatMainSubComponent;

      ProvideFeatureKnobUseCaseProvider(ChatMainSubComponent chatMainSubComponent) {
        this.chatMainSubComponent = chatMainSubComponent;
      }

      @Override
      public FeatureKnobUseCase get() {
        return Preconditions.checkNotNullFromComponent(chatMainSubComponent.provideFeatureKnobUseCase());
      }
    }

    /**
     * Passed only to ChatInteractor.
     */
    private static final class ProvideAffiliatedClassRepositoryProvider implements Provider<AffiliatedClassRepository> {
      private final ChatMainSubComponent chatMainSubComponent;

      ProvideAffiliatedClassRepositoryProvider(ChatMainSubComponent chatMainSubComponent) {
        this.chatMainSubComponent = chatMainSubComponent;
      }

      @Override
      public AffiliatedClassRepository get() {
        return Preconditions.checkNotNullFromComponent(chatMainSubComponent.provideAffiliatedClassRepository());
      }
    }

    /**
     * Passed only to ChatInteractor.
     */
    private static final class ProvideDialogProgressRepositoryProvider implements Provider<DialogProgressRepository> {
      private final ChatMainSubComponent chatMainSubComponent;

      ProvideDialogProgressRepositoryProvider(ChatMainSubComponent chatMainSubComponent) {
        this.chatMainSubComponent = chatMainSubComponent;
      }

      @Override
      public DialogProgressRepository get() {
        return Preconditions.checkNotNullFromComponent(chatMainSubComponent.provideDialogProgressRepository());
      }
    }

    /**
     * Read by the dialog-of-the-day and paywall interactors.
     */
    private static final class ProvideTrackSelectorRepositoryProvider implements Provider<TrackSelectorRepository> {
      private final ChatMainSubComponent chatMainSubComponent;

      ProvideTrackSelectorRepositoryProvider(ChatMainSubComponent chatMainSubComponent) {
        this.chatMainSubComponent = chatMainSubComponent;
      }

      @Override
      public TrackSelectorRepository get() {
        return Preconditions.checkNotNullFromComponent(chatMainSubComponent.provideTrackSelectorRepository());
      }
    }

    /**
     * Read only by the paywall interactor.
     */
    private static final class ProvidePaywallRepositoryProvider implements Provider<PaywallRepository> {
      private final ChatMainSubComponent chatMainSubComponent;

      ProvidePaywallRepositoryProvider(ChatMainSubComponent chatMainSubComponent) {
        this.chatMainSubComponent = chatMainSubComponent;
      }

      @Override
      public PaywallRepository get() {
        return Preconditions.checkNotNullFromComponent(chatMainSubComponent.providePaywallRepository());
      }
    }

    /**
     * Returns the AccountContentRepository from provideContentFacetRepository(); read only by the
     * paywall interactor.
     */
    private static final class ProvideContentFacetRepositoryProvider implements Provider<AccountContentRepository> {
      private final ChatMainSubComponent chatMainSubComponent;

      ProvideContentFacetRepositoryProvider(ChatMainSubComponent chatMainSubComponent) {
        this.chatMainSubComponent = chatMainSubComponent;
      }

      @Override
      public AccountContentRepository get() {
        return Preconditions.checkNotNullFromComponent(chatMainSubComponent.provideContentFacetRepository());
      }
    }

    /**
     * Read by the dialog data provider and dialog-of-the-day interactors.
     */
    private static final class ProvideDialogRepositoryProvider implements Provider<DialogRepository> {
      private final ChatMainSubComponent chatMainSubComponent;

      ProvideDialogRepositoryProvider(ChatMainSubComponent chatMainSubComponent) {
        this.chatMainSubComponent = chatMainSubComponent;
      }

      @Override
      public DialogRepository get() {
        return Preconditions.checkNotNullFromComponent(chatMainSubComponent.provideDialogRepository());
      }
    }

    /**
     * Feeds ChatInteractor; the report view model asks ChatMainSubComponent for the chat
     * repository directly rather than through this provider.
     */
    private static final class ProvideChatRepositoryProvider implements Provider<ChatRepository> {
      private final ChatMainSubComponent chatMainSubComponent;

      ProvideChatRepositoryProvider(ChatMainSubComponent chatMainSubComponent) {
        this.chatMainSubComponent = chatMainSubComponent;
      }

      @Override
      public ChatRepository get() {
        return Preconditions.checkNotNullFromComponent(chatMainSubComponent.provideChatRepository());
      }
    }
  }
}
