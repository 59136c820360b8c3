/*
 * Maps abstract types used across the app to concrete implementations, each as a singleton in the
 * component that installs this module. Every method takes the concrete class as a parameter, which
 * Dagger builds from elsewhere in the graph, and returns it unchanged, typed as the interface.
 * Consumers therefore depend only on the interface, and swapping an implementation means changing
 * one parameter type here.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.Logout;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatConnectionListener;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatNotificationObservable;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatStateListener;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatNotificationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LogoutUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkStatusUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.NetworkStatus;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.AccountLoggedOutNotifier;
import com.galteren.android.app.newarchitecture.presentation.classroom.WebRTCFeatureImpl;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageUtil;
import com.galteren.android.core.newarchitecture.data.source.local.appinfo.AppInfo;
import com.galteren.android.core.newarchitecture.data.source.local.appinfo.EcAppInfo;
import com.galteren.android.core.newarchitecture.domain.ImageLoader;
import com.galteren.android.core.newarchitecture.domain.PicassoImageLoader;
import com.galteren.android.core.lib.domain.executors.JobExecutor;
import com.galteren.android.core.newarchitecture.domain.executors.SchedulerProvider;
import com.galteren.android.core.lib.domain.executors.UIThread;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutor;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownImpl;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.FeatureKnobValueRetriever;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newarchitecture.tools.FacebookEventLogger;
import com.galteren.android.core.newarchitecture.tools.GaEventSender;
import com.galteren.android.core.newarchitecture.tools.NewRelic;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.ConversionTracking;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.adjust.AdjustConversionTracking;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The module holds no fields, and its methods only narrow types, so their results depend entirely
 * on the injected arguments.
 */
@Module
public class ApplicationModule {

    @Provides
    @Singleton
    ThreadExecutor provideThreadExecutor(JobExecutor threadExecutor) {
        return threadExecutor;
    }

    /**
     * The scope applies to the PostExecutionThread binding, so whether injecting UIThread directly
     * yields this same object depends on UIThread's own scope.
     */
    @Provides @Singleton
    PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        return uiThread;
    }

    /**
     * Code that needs image loading should ask for ImageLoader, so replacing PicassoImageLoader
     * only requires a different parameter type here.
     */
    @Provides @Singleton
    ImageLoader provideImageLoader(PicassoImageLoader imageLoader) {
        return imageLoader;
    }

    /**
     * All requests for WebRTCFeature share one WebRTCFeatureImpl for the component's lifetime.
     */
    @Provides @Singleton
    WebRTCFeature provideClassroomLauncher(WebRTCFeatureImpl classroomLauncher){
        return classroomLauncher;
    }

    @Provides @Singleton
    AppInfo proAppInfo(EcAppInfo ecAppInfo) {
        return ecAppInfo;
    }

    @Provides @Singleton
    LanguageUtil provideLanguageUtil(NativeLanguageUtil languageUtil) {
        return languageUtil;
    }

    /**
     * The crash reporting, tracking, event logging, analytics and conversion tracking bindings
     * below follow the same pattern: one interface per tool, each bound to a single concrete
     * class.
     */
    @Provides @Singleton
    CrashReport provideCrashlyticsTool(CrashlyticsReporter crashlyticsReporter) { return crashlyticsReporter;}

    @Provides
    @Singleton
    FeatureKnobUseCase provideFeatureKnobUseCase(FeatureKnobValueRetriever featureKnobValueRetriever){
        return featureKnobValueRetriever;
    }

    @Provides @Singleton
    Tracking provideNewRelicTool(NewRelic newRelic) { return newRelic;}

    /**
     * This binding is kept separate from the ThreadExecutor binding above, so requesting
     * ThreadExecutorProvider yields the SchedulerProvider singleton, not the JobExecutor.
     */
    @Provides
    @Singleton
    ThreadExecutorProvider provideThreadExecutorProvider(SchedulerProvider schedulerProvider){
        return schedulerProvider;
    }

    @Provides @Singleton
    EventLogger provideFacebookTool(FacebookEventLogger facebookEventLogger) { return facebookEventLogger;}

    @Provides @Singleton
    AnalyticsEventSender provideAnalyticsEventSender(GaEventSender gaEventSender) { return gaEventSender;}

    @Provides @Singleton
    ConversionTracking provideAdjustTrackingTool(AdjustConversionTracking adjustConversionTracking) { return adjustConversionTracking;}

    /**
     * LessonCountdownUseCase resolves to one LessonCountdownImpl per component, so any state it
     * holds is shared by every consumer.
     */
    @Provides
    @Singleton
	LessonCountdownUseCase provideLessonCountdownUseCase(LessonCountdownImpl lessonCountdownImpl) {
		return lessonCountdownImpl;
    }

    /**
     * The chat, network, account and logout use cases that follow bind domain-layer contracts to
     * their implementations in the same singleton way.
     */
    @Provides @Singleton
    ChatNotificationObservableUseCase providesChatNotificationObservableUseCase(ChatNotificationObservable chatNotificationObservable) {
        return chatNotificationObservable;
    }

    @Provides @Singleton
    NetworkStatusUseCase providesNetworkStatusUseCase(NetworkStatus networkStatusUseCase) {
        return networkStatusUseCase;
    }

    /**
     * AccountValidityNotifier is served by AccountLoggedOutNotifier, so all consumers observe the
     * same notifier instance.
     */
    @Provides @Singleton
    AccountValidityNotifier providesAccountValidityNotifier(AccountLoggedOutNotifier accountLoggedOutNotifier) {
        return accountLoggedOutNotifier;
    }

    @Provides @Singleton
    LogoutUseCase provideLogoutUseCase(Logout logoutUseCase){
        return logoutUseCase;
    }

    /**
     * ChatConnectionListener is satisfied by ChatStateListener, and adding another
     * ChatConnectionListener binding would make Dagger report a duplicate binding.
     */
    @Provides @Singleton
    ChatConnectionListener providesChatConnectionListener(ChatStateListener chatStateListener) {
        return chatStateListener;
    }

}
