package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.androidinjection.module.chat.ChatActivityBuilderModule_BindChatFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.languageselector.NativeLanguageSelectorActivityBuilderModule_BindNativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatSchedulerButton_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatNotificationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatSchedulerButtonUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkStatusUseCase;
import com.galteren.android.app.newarchitecture.injection.modules.chat.ChatModule_ProvidesChatSchedulerButtonUseCaseFactory;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatPresenter;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ChatRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * App-wide providers live on the outer instance. Inner subcomponent classes read these fields
 * directly, so they must be assigned before any subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;
  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;
  private Provider<TutorRepository> provideTutorRepositoryProvider;
  private Provider<NetworkStatusUseCase> providesNetworkStatusUseCaseProvider;
  private Provider<ChatRepository> providesChatRepositoryProvider;
  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;
  private Provider<ChatNotificationObservableUseCase> providesChatNotificationObservableUseCaseProvider;
  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;
  private Provider<Tracking> provideNewRelicToolProvider;
  private Provider<CrashReport> provideCrashlyticsToolProvider;
  private Provider<EventLogger> provideFacebookToolProvider;

  private final class NativeLanguageSelectorActivitySubcomponentImpl implements BuilderModule_BindNativeLanguageSelectorActivity.NativeLanguageSelectorActivitySubcomponent {
    private Provider<NativeLanguageSelectorActivityBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder> nativeLanguageListDialogSubcomponentBuilderProvider;

    /**
     * All providers of this subcomponent are set up once, from the builder, at construction.
     */
    private NativeLanguageSelectorActivitySubcomponentImpl(NativeLanguageSelectorActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

  }

  private final class ChatActivitySubcomponentBuilder extends BuilderModule_BindChatActivity.ChatActivitySubcomponent.Builder {
    private ChatActivity seedInstance;

    @Override
    public BuilderModule_BindChatActivity.ChatActivitySubcomponent build() {
      // Building without a seeded activity fails here with IllegalStateException, never later
      // during injection.
      Preconditions.checkBuilderRequirement(seedInstance, ChatActivity.class);
      return new ChatActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatActivity activity) {
      // A null activity is rejected immediately with NullPointerException, so build() never sees a
      // null seed from this path.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class ChatActivitySubcomponentImpl implements BuilderModule_BindChatActivity.ChatActivitySubcomponent {

    private final class CABM_BCF_ChatFragmentSubcomponentBuilder extends ChatActivityBuilderModule_BindChatFragment.ChatFragmentSubcomponent.Builder {
      private com.galteren.android.app.newarchitecture.injection.modules.chat.ChatModule chatModule;

      private com.galteren.android.app.newarchitecture.presentation.chat.ChatFragment seedInstance;

      @Override
      public ChatActivityBuilderModule_BindChatFragment.ChatFragmentSubcomponent build() {
        // The chat module defaults to a fresh instance when none was supplied. This has to happen
        // before construction, because initialize reads builder.chatModule to create the use-case
        // provider.
        if (chatModule == null) {
          this.chatModule = new com.galteren.android.app.newarchitecture.injection.modules.chat.ChatModule();
        }
        // This throws IllegalStateException when seedInstance was never called, so a subcomponent
        // cannot exist without its fragment.
        Preconditions.checkBuilderRequirement(seedInstance, com.galteren.android.app.newarchitecture.presentation.chat.ChatFragment.class);
        return new CABM_BCF_ChatFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(com.galteren.android.app.newarchitecture.presentation.chat.ChatFragment fragment) {
        // A null fragment is rejected at seeding time rather than surfacing later in build().
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class CABM_BCF_ChatFragmentSubcomponentImpl implements ChatActivityBuilderModule_BindChatFragment.ChatFragmentSubcomponent {
      private ChatSchedulerButton_Factory chatSchedulerButtonProvider;

      private Provider<ChatSchedulerButtonUseCase> providesChatSchedulerButtonUseCaseProvider;

      @SuppressWarnings("unchecked")
      private void initialize(final CABM_BCF_ChatFragmentSubcomponentBuilder builder) {
        this.chatSchedulerButtonProvider = ChatSchedulerButton_Factory.create(provideUserSessionRepositoryProvider, provideTutorRepositoryProvider, provideThreadExecutorProvider2);
        // Wrapping in DoubleCheck makes the use case a single instance per fragment subcomponent:
        // the first get() builds it, and later calls, including every getChatPresenter(), return
        // that same object. The ChatSchedulerButton factory underneath stays unscoped.
        this.providesChatSchedulerButtonUseCaseProvider = DoubleCheck.provider(ChatModule_ProvidesChatSchedulerButtonUseCaseFactory.create(builder.chatModule, chatSchedulerButtonProvider));
      }

      @Override
      public void inject(com.galteren.android.app.newarchitecture.presentation.chat.ChatFragment fragment) {
        injectChatFragment(fragment);
      }

      @CanIgnoreReturnValue
      private com.galteren.android.app.newarchitecture.presentation.chat.ChatFragment injectChatFragment(com.galteren.android.app.newarchitecture.presentation.chat.ChatFragment instance) {
        // Child fragments of this fragment are injected through the enclosing activity
        // subcomponent's dispatching injector. Nested fragments therefore resolve against the
        // activity's bindings, not this fragment's.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ChatActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.galteren.android.app.newarchitecture.presentation.chat.ChatFragment_MembersInjector.injectPresenter(instance, getChatPresenter());
        com.galteren.android.app.newarchitecture.presentation.chat.ChatFragment_MembersInjector.injectUserSessionRepository(instance, provideUserSessionRepositoryProvider.get());
        com.galteren.android.app.newarchitecture.presentation.chat.ChatFragment_MembersInjector.injectAnalyticsEventSender(instance, provideAnalyticsEventSenderProvider.get());
        com.galteren.android.app.newarchitecture.presentation.chat.ChatFragment_MembersInjector.injectPostExecutionThread(instance, providePostExecutionThreadProvider.get());
        com.galteren.android.app.newarchitecture.presentation.chat.ChatFragment_MembersInjector.injectEventLogger(instance, provideFacebookToolProvider.get());
        com.galteren.android.app.newarchitecture.presentation.chat.ChatFragment_MembersInjector.injectThreadExecutorProvider(instance, provideThreadExecutorProvider2.get());
        return instance;
      }

      /**
       * A new ChatPresenter is built on every call. Only the scheduler-button use case is shared
       * within this subcomponent; the other arguments come from the outer component's providers.
       */
      private ChatPresenter getChatPresenter() {
        return new ChatPresenter(providesChatSchedulerButtonUseCaseProvider.get(), providesNetworkStatusUseCaseProvider.get(), provideTutorRepositoryProvider.get(), providesChatRepositoryProvider.get(), providePreferenceRepositoryProvider.get(), provideAnalyticsEventSenderProvider.get(), provideThreadExecutorProvider2.get(), providePostExecutionThreadProvider.get(), provideNewRelicToolProvider.get(), provideCrashlyticsToolProvider.get(), providesChatNotificationObservableUseCaseProvider.get());
      }
    }
  }
}
