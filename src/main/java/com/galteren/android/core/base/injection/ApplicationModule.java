/*
 * Dagger module that binds the app's contracts to concrete classes: threading, analytics and crash
 * tools, image loading, feature knobs, app info and lesson countdown. Most methods are @Singleton
 * and just return the injected concrete class. Dagger therefore builds that class through its own
 * injection and shares one instance per component. The classroom launcher and the chat service
 * have no concrete class and are built here as anonymous objects instead.
 */
package com.galteren.android.core.base.injection;

import android.content.Context;
import android.support.annotation.Nullable;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatAccount;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatConfiguration;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatMessage;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatRoom;
import com.galteren.android.core.newarchitecture.data.repository.ChatDataRepository;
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

import io.reactivex.Flowable;
import io.reactivex.Observable;

import javax.inject.Singleton;

/**
 * Dagger module that provides objects which will live during the application lifecycle.
 */
@Module public class ApplicationModule {

  @Provides @Singleton PostExecutionThread providePostExecutionThread(UIThread uiThread) {
    return uiThread;
  }

  /**
   * Work that asks for a ThreadExecutor runs on the JobExecutor instance.
   */
  @Provides @Singleton ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
    return jobExecutor;
  }

  /**
   * SchedulerProvider backs ThreadExecutorProvider. This binding is separate from the
   * ThreadExecutor one above, so changing one leaves the other alone.
   */
  @Provides @Singleton ThreadExecutorProvider provideThreadExecutorProvider(
      SchedulerProvider schedulerProvider) {
    return schedulerProvider;
  }

  /**
   * Analytics events requested through AnalyticsEventSender go to the GaEventSender instance.
   */
  @Provides @Singleton AnalyticsEventSender provideAnalyticsEventSender(
      GaEventSender eventFirebaseAnalyticsToolkit) {
    return eventFirebaseAnalyticsToolkit;
  }

  /**
   * Event logging, conversion tracking, crash reporting and performance tracking each map to one
   * concrete tool. Swapping a tool means changing only its method here, and consumers that inject
   * the contract stay untouched.
   */
  @Provides @Singleton EventLogger provideFacebookTool(FacebookEventLogger facebookTool) {
    return facebookTool;
  }

  @Provides @Singleton ConversionTracking provideAdjustTrackingTool(
      AdjustConversionTracking adjustTrackingTool) {
    return adjustTrackingTool;
  }

  @Provides @Singleton CrashReport provideCrashlyticsTool(CrashlyticsReporter crashLyticsReporter) {
    return crashLyticsReporter;
  }

  /**
   * Every ImageLoader request is served by the Picasso-backed loader.
   */
  @Provides @Singleton ImageLoader provideImageLoader(PicassoImageLoader picassoImageLoader) {
    return picassoImageLoader;
  }

  @Provides @Singleton Tracking provideNewRelicTool(NewRelic newRelic) {
    return newRelic;
  }

  /**
   * Unlike the bindings above, this one takes no dependencies and builds its object inline. Dagger
   * still applies the scope, so consumers share the instance created on the first request.
   */
  @Provides @Singleton WebRTCFeature provideClassroomLauncher() {

    return new WebRTCFeature() {

      @Override public void launchClassroom(Context context, long sessionId,
          @Nullable Long meetingId) {

      }

      @Override public void setVideoCodecAttribute() {
        throw new RuntimeException("No RTC Implementation");
      }

      @Override public RTCVendor getRTCVendor() {
        return null;
      }

      // Reports the feature as off, and canDoTwilioRTC below reports Twilio RTC as unavailable.
      @Override public boolean isEnabled() {
        return false;
      }

      @Override public boolean canDoTwilioRTC() {
        return false;
      }
    };
  }

  @Provides @Singleton FeatureKnobUseCase provideFeatureKnobUseCase(
      FeatureKnobValueRetriever featureValueRetriever) {
    return featureValueRetriever;
  }

  /**
   * Also has no dependencies and is built inline. The setup, lifecycle and status calls each emit
   * a single true and then complete, so chains built on them carry on as if each step succeeded.
   */
  @Provides @Singleton ChatDataRepository.ChatService provideChatService() {

    return new ChatDataRepository.ChatService() {
      @Override public Observable<Boolean> initialize(ChatConfiguration chatConfiguration) {
        return Observable.just(true);
      }

      @Override public Observable<Boolean> setupChatAccount(ChatAccount chatAccount) {
        return Observable.just(true);
      }

      @Override public Observable<Boolean> setupChatRoom(ChatRoom chatRoom) {
        return Observable.just(true);
      }

      @Override public Observable<Boolean> isInitialized() {
        return Observable.just(true);
      }

      @Override public Observable<Boolean> logout() {
        return Observable.just(true);
      }

      @Override public Observable<Boolean> destroy() {
        return Observable.just(true);
      }

      @Override public Flowable<Integer> getTypingStatus() {
        return null;
      }

      @Override public Flowable<Integer> onJoined() {
        return null;
      }

      @Override public Observable<ChatMessage> getMessages(int offset, int count) {
        return null;
      }

      @Override public Observable<ChatMessage> send(ChatMessage chatMessage) {
        return null;
      }

      @Override public Observable<ChatMessage> getRealTimeMessagesObservable() {
        return null;
      }

      @Override public void sendTypingNotification() throws EcException {

      }

      @Override public void sendStopTypingNotification() throws EcException {

      }
    };
  }

  /**
   * EcAppInfo serves AppInfo. ApplicationModule_ProAppInfoFactory calls this method by its exact
   * name, so a rename must be matched there.
   */
  @Provides @Singleton AppInfo proAppInfo(EcAppInfo appInfo) {
    return appInfo;
  }

  /**
   * LessonCountdownImpl serves LessonCountdownUseCase, with its own dependencies injected through
   * its constructor.
   */
  @Provides @Singleton LessonCountdownUseCase provideLessonCountdownUseCase(
      LessonCountdownImpl lessonCountdownUseCase) {
    return lessonCountdownUseCase;
  }
}
