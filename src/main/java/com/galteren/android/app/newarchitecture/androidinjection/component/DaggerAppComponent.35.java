package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.avq.AdaptiveVocabQuizBuilderModule_BindAdaptiveVocabQuizFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.avq.AdaptiveVocabQuizModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.classroom.ClassroomBuilderModule_BindClassroomTabFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.classroom.ClassroomBuilderModule_BindVideoCallFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.classroom.ClassroomTabBuilderModule_BindChatFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.classroom.ClassroomTabBuilderModule_BindVideoLessonPlanFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.PhoneNumberInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.classroom.ChatModule;
import com.galteren.android.app.newarchitecture.injection.modules.classroom.ChatModule_ProvideChatPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.classroom.ClassroomModule;
import com.galteren.android.app.newarchitecture.injection.modules.classroom.VideoCallModule;
import com.galteren.android.app.newarchitecture.injection.modules.classroom.VideoCallModule_ProvideVideoCallPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.classroom.VideoCallModule_ProvidesPhoneNumberInteractorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.classroom.VideoCallModule_ProvidesPhoneNumberUtilFactory;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomActivity;
import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomContract;
import com.galteren.android.app.newarchitecture.presentation.classroom.chat.ChatContract;
import com.galteren.android.app.newarchitecture.presentation.classroom.chat.ChatFragment;
import com.galteren.android.app.newarchitecture.presentation.classroom.chat.ChatFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.classroom.chat.ChatPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.classroom.chat.MessageAdapter;
import com.galteren.android.app.newarchitecture.presentation.classroom.tab.ClassroomTabFragment;
import com.galteren.android.app.newarchitecture.presentation.classroom.videocall.VideoCallContract;
import com.galteren.android.app.newarchitecture.presentation.classroom.videocall.VideoCallFragment;
import com.galteren.android.app.newarchitecture.presentation.classroom.videocall.VideoCallFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.classroom.videocall.VideoCallPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.lessonplan.VideoLessonPlanFragment;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.ClassroomUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

/**
 * This is the root component. It holds application-wide providers that the inner subcomponent
 * classes read directly through the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<ConfigRepository> provideConfigRepositoryProvider;
    private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;
    private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;
    private Provider<AccountValidityNotifier> providesAccountValidityNotifierProvider;
    private Provider<PerformanceTracker> providePerformanceTrackerProvider;
    private Provider<WebRTCFeature> provideClassroomLauncherProvider;
    private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;
    private Provider<PostExecutionThread> providePostExecutionThreadProvider;
    private Provider<PostOfficeRepository> providePostOfficeRepositoryProvider;
    private Provider<Tracking> provideNewRelicToolProvider;
    private Provider<Context> contextProvider;
    private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

    /**
     * Collects the BaseActivity to inject. build() refuses to proceed until one has been seeded.
     */
    private final class BM_BBA_BaseActivitySubcomponentBuilder extends BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder {
        private com.galteren.android.app.newarchitecture.presentation.base.BaseActivity seedInstance;

        @Override
        public BuilderModule_BindBaseActivity.BaseActivitySubcomponent build() {
            // Building without a seeded BaseActivity throws IllegalStateException.
            Preconditions.checkBuilderRequirement(seedInstance, com.galteren.android.app.newarchitecture.presentation.base.BaseActivity.class);
            return new BM_BBA_BaseActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(com.galteren.android.app.newarchitecture.presentation.base.BaseActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class BM_BBA_BaseActivitySubcomponentImpl implements BuilderModule_BindBaseActivity.BaseActivitySubcomponent {
        /**
         * The builder's state is not used. inject() only reads root-component providers.
         */
        private BM_BBA_BaseActivitySubcomponentImpl(BM_BBA_BaseActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(com.galteren.android.app.newarchitecture.presentation.base.BaseActivity activity) {
            injectBaseActivity(activity);
        }

        /**
         * This returns the same instance it was given, for chaining. inject() discards the result.
         */
        @CanIgnoreReturnValue
        private com.galteren.android.app.newarchitecture.presentation.base.BaseActivity injectBaseActivity(com.galteren.android.app.newarchitecture.presentation.base.BaseActivity instance) {
            // Two injectors are installed, one for support-library fragments and one for framework
            // fragments, so both fragment kinds hosted by the activity can be injected.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            // Each call takes its value from a root-level provider. The activity gets whatever
            // those providers return, and this code adds no scoping of its own.
            BaseActivity_MembersInjector.injectAccountValidityNotifier(instance, providesAccountValidityNotifierProvider.get());
            BaseActivity_MembersInjector.injectConfigRepository(instance, provideConfigRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, provideLessonCountdownUseCaseProvider.get());
            BaseActivity_MembersInjector.injectPerformanceTracker(instance, providePerformanceTrackerProvider.get());
            BaseActivity_MembersInjector.injectWebRTCFeature(instance, provideClassroomLauncherProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the classroom activity's subcomponent. It supplies a default ClassroomModule
     * when none is given.
     */
    private final class ClassroomActivitySubcomponentBuilder extends BuilderModule_BindClassroomActivity.ClassroomActivitySubcomponent.Builder {
        private ClassroomActivity seedInstance;

        private ClassroomModule classroomModule;

        @Override
        public BuilderModule_BindClassroomActivity.ClassroomActivitySubcomponent build() {
            // If no ClassroomModule was set on the builder, build() creates a default one, so the
            // module is never null for the subcomponent.
            if (classroomModule == null) {
                this.classroomModule = new ClassroomModule();
            }
            // This throws IllegalStateException if seedInstance was never called, so a
            // subcomponent can't be built without the activity it injects.
            Preconditions.checkBuilderRequirement(seedInstance, ClassroomActivity.class);
            return new ClassroomActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ClassroomActivity instance) {
            // A null instance fails here with NullPointerException, before build() is reached.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class ClassroomActivitySubcomponentImpl implements BuilderModule_BindClassroomActivity.ClassroomActivitySubcomponent {
        /**
         * Nested fragment subcomponents read these two fields when they initialize. The fields
         * must already be assigned by the time a VideoCallFragment or ChatFragment subcomponent is
         * built.
         */
        private Provider<ClassroomUseCase> provideClassroomUseCaseProvider;
        private Provider<ClassroomContract.UserActionListener> providesClassroomPresenterProvider;

        private final class VideoCallFragmentSubcomponentBuilder extends ClassroomBuilderModule_BindVideoCallFragment.VideoCallFragmentSubcomponent.Builder {
            private VideoCallFragment seedInstance;

            private VideoCallModule videoCallModule;

            @Override
            public ClassroomBuilderModule_BindVideoCallFragment.VideoCallFragmentSubcomponent build() {
                // A default VideoCallModule is created when none was supplied. The module's
                // provider methods run against this instance.
                if (videoCallModule == null) {
                    this.videoCallModule = new VideoCallModule();
                }
                Preconditions.checkBuilderRequirement(seedInstance, VideoCallFragment.class);
                return new VideoCallFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(VideoCallFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * One instance exists per VideoCallFragment injection. Its scoped providers live as long
         * as this subcomponent does.
         */
        private final class VideoCallFragmentSubcomponentImpl implements ClassroomBuilderModule_BindVideoCallFragment.VideoCallFragmentSubcomponent {
            private PhoneNumberInteractorImpl_Factory phoneNumberInteractorImplProvider;
            private VideoCallPresenter_Factory videoCallPresenterProvider;
            private Provider<PhoneNumberInteractor> providesPhoneNumberInteractorProvider;
            private Provider<VideoCallContract.UserActionListener> provideVideoCallPresenterProvider;
            private Provider<PhoneNumberUtil> providesPhoneNumberUtilProvider;

            /**
             * The providers are wired once, at construction, so inject() can call get() on fields
             * that are already set.
             */
            private VideoCallFragmentSubcomponentImpl(VideoCallFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private void initialize(final VideoCallFragmentSubcomponentBuilder builder) {
                // Order matters. Each provider is built from ones assigned just above it: phone
                // util, then interactor, then presenter. Moving a line up would pass a still-null
                // field into a factory. DoubleCheck memoizes the first get(), so each
                // VideoCallFragment subcomponent shares one PhoneNumberUtil.
                this.providesPhoneNumberUtilProvider = DoubleCheck.provider(VideoCallModule_ProvidesPhoneNumberUtilFactory.create(builder.videoCallModule, contextProvider));
                // This factory is unscoped, so each get() on it makes a new interactor. Only the
                // DoubleCheck wrapper on the next line keeps it to one per subcomponent.
                this.phoneNumberInteractorImplProvider = PhoneNumberInteractorImpl_Factory.create(provideThreadExecutorProvider2, providePostExecutionThreadProvider, providesPhoneNumberUtilProvider, providePostOfficeRepositoryProvider, provideNewRelicToolProvider, contextProvider);
                this.providesPhoneNumberInteractorProvider = DoubleCheck.provider(VideoCallModule_ProvidesPhoneNumberInteractorFactory.create(builder.videoCallModule, phoneNumberInteractorImplProvider));
                // The presenter factory receives providers, not instances, so its dependencies are
                // resolved only when the presenter is first requested. Several of them are fields
                // of the enclosing ClassroomActivitySubcomponentImpl or of the root component.
                this.videoCallPresenterProvider = VideoCallPresenter_Factory.create(provideClassroomUseCaseProvider, provideLessonCountdownUseCaseProvider, provideThreadExecutorProvider2, provideFeatureKnobUseCaseProvider, providesClassroomPresenterProvider, providePostExecutionThreadProvider, providesPhoneNumberInteractorProvider, provideAnalyticsEventSenderProvider, providePerformanceTrackerProvider);
                // Wrapping in DoubleCheck means repeated get() calls in this subcomponent return
                // the same presenter instead of building a new one each time.
                this.provideVideoCallPresenterProvider = DoubleCheck.provider(VideoCallModule_ProvideVideoCallPresenterFactory.create(builder.videoCallModule, videoCallPresenterProvider));
            }

            @Override
            public void inject(VideoCallFragment fragment) {
                injectVideoCallFragment(fragment);
            }

            @CanIgnoreReturnValue
            private VideoCallFragment injectVideoCallFragment(VideoCallFragment instance) {
                // Child fragments of the video call fragment resolve through the classroom
                // activity subcomponent's injector.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ClassroomActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                VideoCallFragment_MembersInjector.injectPresenter(instance, provideVideoCallPresenterProvider.get());
                VideoCallFragment_MembersInjector.injectFeatureKnobUseCase(instance, provideFeatureKnobUseCaseProvider.get());
                return instance;
            }
        }

        private final class ClassroomTabFragmentSubcomponentBuilder extends ClassroomBuilderModule_BindClassroomTabFragment.ClassroomTabFragmentSubcomponent.Builder {
            private ClassroomTabFragment seedInstance;

            @Override
            public ClassroomBuilderModule_BindClassroomTabFragment.ClassroomTabFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(seedInstance, ClassroomTabFragment.class);
                return new ClassroomTabFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ClassroomTabFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * This subcomponent sits under the classroom activity subcomponent. It hosts builders for
         * the chat and lesson-plan fragments placed in the tab.
         */
        private final class ClassroomTabFragmentSubcomponentImpl implements ClassroomBuilderModule_BindClassroomTabFragment.ClassroomTabFragmentSubcomponent {

            private final class CTBM_BCF_ChatFragmentSubcomponentBuilder extends ClassroomTabBuilderModule_BindChatFragment.ChatFragmentSubcomponent.Builder {
                private ChatFragment seedInstance;

                private ChatModule chatModule;

                @Override
                public ClassroomTabBuilderModule_BindChatFragment.ChatFragmentSubcomponent build() {
                    // A default ChatModule is created when none was supplied. The chat presenter
                    // provider below reads it from the builder.
                    if (chatModule == null) {
                        this.chatModule = new ChatModule();
                    }
                    Preconditions.checkBuilderRequirement(seedInstance, ChatFragment.class);
                    return new CTBM_BCF_ChatFragmentSubcomponentImpl(this);
                }

                @Override
                public void seedInstance(ChatFragment instance) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }
            }

            /**
             * Chat fragment subcomponent. It reuses the classroom use case and classroom presenter
             * providers of the enclosing activity subcomponent.
             */
            private final class CTBM_BCF_ChatFragmentSubcomponentImpl implements ClassroomTabBuilderModule_BindChatFragment.ChatFragmentSubcomponent {
                private ChatPresenter_Factory chatPresenterProvider;
                private Provider<ChatContract.UserActionListener> provideChatPresenterProvider;

                private CTBM_BCF_ChatFragmentSubcomponentImpl(CTBM_BCF_ChatFragmentSubcomponentBuilder builder) {
                    initialize(builder);
                }

                private void initialize(final CTBM_BCF_ChatFragmentSubcomponentBuilder builder) {
                    // This follows the same pattern as the video call presenter: an unscoped
                    // factory over the tab's and activity's providers, made single-instance by the
                    // DoubleCheck on the next line.
                    this.chatPresenterProvider = ChatPresenter_Factory.create(provideClassroomUseCaseProvider, providesClassroomPresenterProvider, providePerformanceTrackerProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider, provideLessonCountdownUseCaseProvider);
                    this.provideChatPresenterProvider = DoubleCheck.provider(ChatModule_ProvideChatPresenterFactory.create(builder.chatModule, chatPresenterProvider));
                }

                @Override
                public void inject(ChatFragment fragment) {
                    injectChatFragment(fragment);
                }

                @CanIgnoreReturnValue
                private ChatFragment injectChatFragment(ChatFragment instance) {
                    // Child fragments of the chat fragment are injected through the enclosing tab
                    // fragment subcomponent's injector, not through the activity's.
                    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ClassroomTabFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                    ChatFragment_MembersInjector.injectPresenter(instance, provideChatPresenterProvider.get());
                    // A fresh MessageAdapter is created on every injection, so adapters are never
                    // shared between ChatFragment instances.
                    ChatFragment_MembersInjector.injectMessageAdapter(instance, new MessageAdapter());
                    return instance;
                }
            }

            /**
             * Records the VideoLessonPlanFragment to inject and rejects null with
             * NullPointerException.
             */
            private final class VideoLessonPlanFragmentSubcomponentBuilder extends ClassroomTabBuilderModule_BindVideoLessonPlanFragment.VideoLessonPlanFragmentSubcomponent.Builder {
                private VideoLessonPlanFragment seedInstance;

                @Override
                public void seedInstance(VideoLessonPlanFragment instance) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }
            }

        }
    }

    /**
     * Subcomponent for the adaptive vocab quiz activity. It keeps its own module and user-level
     * providers alongside a builder provider for the quiz fragment's subcomponent.
     */
    private final class AdaptiveVocabQuizActivitySubcomponentImpl implements BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent {
        private AdaptiveVocabQuizModule adaptiveVocabQuizModule;

        private Provider<AdaptiveVocabQuizBuilderModule_BindAdaptiveVocabQuizFragment.AdaptiveVocabQuizFragmentSubcomponent.Builder> adaptiveVocabQuizFragmentSubcomponentBuilderProvider;
        private UserLevel_Factory userLevelProvider;
        private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

        private AdaptiveVocabQuizActivitySubcomponentImpl(AdaptiveVocabQuizActivitySubcomponentBuilder builder) {
            // The module is copied from the builder before initialize runs, so the field is
            // already set while initialize executes.
            this.adaptiveVocabQuizModule = builder.adaptiveVocabQuizModule;

            initialize(builder);
        }
    }
}
