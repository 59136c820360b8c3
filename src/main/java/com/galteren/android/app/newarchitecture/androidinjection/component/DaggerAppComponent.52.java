package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.androidinjection.module.chat.ChatActivityBuilderModule_BindChatFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatMoreInfo;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatMoreInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatMoreInfo_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatSchedulerButton_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatNotificationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatSchedulerButtonUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkStatusUseCase;
import com.galteren.android.app.newarchitecture.injection.modules.chat.ChatMoreInfoModule;
import com.galteren.android.app.newarchitecture.injection.modules.chat.ChatMoreInfoModule_ProChatSchedulerButtonUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.chat.ChatMoreInfoModule_ProvideChatMoreInfoPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.chat.ChatMoreInfoModule_ProvidesChatMoreInfoUseCaseFactory;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatMoreInfoActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatMoreInfoActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatMoreInfoContract;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatMoreInfoPresenter;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatMoreInfoPresenter_Factory;
import com.galteren.android.core.newarchitecture.data.repository.TutorDataRepository;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ChatRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each Provider field is shared by every subcomponent built from this component, because the inner
 * classes read these fields directly. The fields must be set before any subcomponent is built,
 * since the factories capture them when they are created.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<TutorRepository> provideTutorRepositoryProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<TutorDataRepository> tutorDataRepositoryProvider;

  private Provider<NetworkStatusUseCase> providesNetworkStatusUseCaseProvider;

  private Provider<ChatRepository> providesChatRepositoryProvider;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<CrashReport> provideCrashlyticsToolProvider;

  private Provider<ChatNotificationObservableUseCase> providesChatNotificationObservableUseCaseProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<AccountValidityNotifier> providesAccountValidityNotifierProvider;

  private final class ChatActivitySubcomponentImpl implements BuilderModule_BindChatActivity.ChatActivitySubcomponent {
    private Provider<ChatActivityBuilderModule_BindChatFragment.ChatFragmentSubcomponent.Builder> chatFragmentSubcomponentBuilderProvider;

    /**
     * All provider wiring for this subcomponent happens once, at construction.
     */
    private ChatActivitySubcomponentImpl(ChatActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }

  private final class ChatMoreInfoActivitySubcomponentBuilder extends
      BuilderModule_BindChatMoreChatActivity.ChatMoreInfoActivitySubcomponent.Builder {
    private ChatMoreInfoModule chatMoreInfoModule;

    private ChatMoreInfoActivity seedInstance;

    @Override
    public BuilderModule_BindChatMoreChatActivity.ChatMoreInfoActivitySubcomponent build() {
      // A caller may leave out the module, so a default ChatMoreInfoModule is created here
      // instead.
      if (chatMoreInfoModule == null) {
        this.chatMoreInfoModule = new ChatMoreInfoModule();
      }
      // The activity is mandatory. Calling build() before seedInstance() throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(seedInstance, ChatMoreInfoActivity.class);
      return new ChatMoreInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatMoreInfoActivity instance) {
      // A null activity throws NullPointerException here rather than failing later during
      // injection.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * A new instance is built for each ChatMoreInfoActivity injection, so every DoubleCheck-wrapped
   * binding below gives one object per activity, not one per app.
   */
  private final class ChatMoreInfoActivitySubcomponentImpl
      implements BuilderModule_BindChatMoreChatActivity.ChatMoreInfoActivitySubcomponent {
    private Provider<ChatMoreInfoContract.UserActionListener> provideChatMoreInfoPresenterProvider;

    private Provider<ChatMoreInfo> chatMoreInfoProvider;

    private Provider<ChatMoreInfoUseCase> providesChatMoreInfoUseCaseProvider;

    private Provider<ChatMoreInfoPresenter> chatMoreInfoPresenterProvider;

    private ChatSchedulerButton_Factory chatSchedulerButtonProvider;

    private Provider<ChatSchedulerButtonUseCase> proChatSchedulerButtonUseCaseProvider;

    private ChatMoreInfoActivitySubcomponentImpl(ChatMoreInfoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Order matters: each factory captures the provider fields that are set before it. For
     * example, if the use-case provider were created before chatMoreInfoProvider, it would hold
     * null and fail on its first get().
     */
    private void initialize(final ChatMoreInfoActivitySubcomponentBuilder builder) {
      // DoubleCheck memoizes the first get(), so the presenter and the use case share a single
      // ChatMoreInfo.
      this.chatMoreInfoProvider =
          DoubleCheck.provider(
              ChatMoreInfo_Factory.create(
                  provideThreadExecutorProvider2,
                  providePostExecutionThreadProvider,
                  provideUserSessionRepositoryProvider,
                  tutorDataRepositoryProvider));

      this.providesChatMoreInfoUseCaseProvider =
          DoubleCheck.provider(
              ChatMoreInfoModule_ProvidesChatMoreInfoUseCaseFactory.create(
                  builder.chatMoreInfoModule, chatMoreInfoProvider));

      // This factory is not memoized and makes a new ChatSchedulerButton on every get(). It is
      // only read through the memoized use-case provider below, so in practice there is one per
      // subcomponent.
      this.chatSchedulerButtonProvider =
          ChatSchedulerButton_Factory.create(
              provideUserSessionRepositoryProvider,
              provideTutorRepositoryProvider,
              provideThreadExecutorProvider2);

      this.proChatSchedulerButtonUseCaseProvider =
          DoubleCheck.provider(
              ChatMoreInfoModule_ProChatSchedulerButtonUseCaseFactory.create(
                  builder.chatMoreInfoModule, chatSchedulerButtonProvider));

      // The concrete presenter is memoized on its own. The contract-typed provider below wraps it,
      // so both resolve to the same object.
      this.chatMoreInfoPresenterProvider =
          DoubleCheck.provider(
              ChatMoreInfoPresenter_Factory.create(
                  providesChatMoreInfoUseCaseProvider,
                  provideConfigRepositoryProvider,
                  provideUserSessionRepositoryProvider,
                  providesNetworkStatusUseCaseProvider,
                  providesChatRepositoryProvider,
                  proChatSchedulerButtonUseCaseProvider,
                  provideThreadExecutorProvider2,
                  providePostExecutionThreadProvider,
                  provideTutorRepositoryProvider,
                  provideAnalyticsEventSenderProvider,
                  provideNewRelicToolProvider,
                  provideCrashlyticsToolProvider,
                  providesChatNotificationObservableUseCaseProvider));

      // The activity receives the presenter through the ChatMoreInfoContract.UserActionListener
      // interface, not the concrete class.
      this.provideChatMoreInfoPresenterProvider =
          DoubleCheck.provider(
              ChatMoreInfoModule_ProvideChatMoreInfoPresenterFactory.create(
                  builder.chatMoreInfoModule, chatMoreInfoPresenterProvider));
    }

    @Override
    public void inject(ChatMoreInfoActivity chatMoreInfoActivity) {
      injectChatMoreInfoActivity(chatMoreInfoActivity);
    }

    /**
     * The returned instance is the same object that was passed in. inject() ignores it.
     */
    @CanIgnoreReturnValue
    private ChatMoreInfoActivity injectChatMoreInfoActivity(ChatMoreInfoActivity instance) {
      // Fields are set superclass-first: the DaggerAppCompatActivity injectors, then BaseActivity,
      // then ChatMoreInfoActivity. This way, base-class members exist before subclass members are
      // assigned.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountValidityNotifier(
          instance, providesAccountValidityNotifierProvider.get());
      BaseActivity_MembersInjector.injectConfigRepository(instance, provideConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, provideLessonCountdownUseCaseProvider.get());
      BaseActivity_MembersInjector.injectPerformanceTracker(instance, providePerformanceTrackerProvider.get());
      BaseActivity_MembersInjector.injectWebRTCFeature(instance, provideClassroomLauncherProvider.get());
      // This get() returns the memoized presenter, so injecting the same subcomponent twice reuses
      // it.
      ChatMoreInfoActivity_MembersInjector.injectPresenter(instance, provideChatMoreInfoPresenterProvider.get());
      ChatMoreInfoActivity_MembersInjector.injectUserSessionRepository(instance, provideUserSessionRepositoryProvider.get());
      ChatMoreInfoActivity_MembersInjector.injectPostExecutionThread(instance, providePostExecutionThreadProvider.get());
      ChatMoreInfoActivity_MembersInjector.injectThreadExecutorProvider(instance, provideThreadExecutorProvider2.get());
      // The Tracking member comes from provideNewRelicToolProvider, the same provider that the
      // presenter receives.
      ChatMoreInfoActivity_MembersInjector.injectTracking(instance, provideNewRelicToolProvider.get());
      ChatMoreInfoActivity_MembersInjector.injectAnalyticsEventSender(instance, provideAnalyticsEventSenderProvider.get());
      return instance;
    }
  }
}
