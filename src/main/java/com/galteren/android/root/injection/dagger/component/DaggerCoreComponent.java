/*
 * Builds the app's core object graph with Dagger. A builder checks that the Application,
 * ApplicationMode and Context are given, then creates one component that turns them, plus a fresh
 * StorageModule, into chains of providers: auth, HTTP client, Gson and remote services first, then
 * remote stores, the local database, repositories and use cases. The providers are assigned in a
 * fixed order across six initializer methods, because each factory takes the provider fields it
 * needs at the moment it is created. Most bindings are wrapped in DoubleCheck, so each component
 * keeps one instance of each, made on first request. Six subcomponent builders hand out views that
 * read these shared providers, and all their accessors except the event tracker one return the
 * component's single instances.
 */
package com.galteren.android.root.injection.dagger.component;

import android.app.Application;
import android.content.Context;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.data.AccountContentDataRepository;
import com.galteren.android.core.lib.data.AccountContentDataRepository_Factory;
import com.galteren.android.core.lib.data.AccountDataRepository;
import com.galteren.android.core.lib.data.AccountDataRepository_Factory;
import com.galteren.android.core.lib.data.AccountPreferenceDataRepository;
import com.galteren.android.core.lib.data.AccountPreferenceDataRepository_Factory;
import com.galteren.android.core.lib.data.AffiliatedClassDataRepository;
import com.galteren.android.core.lib.data.AffiliatedClassDataRepository_Factory;
import com.galteren.android.core.lib.data.CartDataRepository;
import com.galteren.android.core.lib.data.CartDataRepository_Factory;
import com.galteren.android.core.lib.data.ChatDataRepository;
import com.galteren.android.core.lib.data.ChatDataRepository_Factory;
import com.galteren.android.core.lib.data.ComprehensionQuizDataRepository;
import com.galteren.android.core.lib.data.ComprehensionQuizDataRepository_Factory;
import com.galteren.android.core.lib.data.ContactInformationDataRepository;
import com.galteren.android.core.lib.data.ContactInformationDataRepository_Factory;
import com.galteren.android.core.lib.data.DialogDataRepository;
import com.galteren.android.core.lib.data.DialogDataRepository_Factory;
import com.galteren.android.core.lib.data.DialogLastActivityDataRepository;
import com.galteren.android.core.lib.data.DialogLastActivityDataRepository_Factory;
import com.galteren.android.core.lib.data.DialogLineDataRepository;
import com.galteren.android.core.lib.data.DialogLineDataRepository_Factory;
import com.galteren.android.core.lib.data.DialogProgressDataRepository;
import com.galteren.android.core.lib.data.DialogProgressDataRepository_Factory;
import com.galteren.android.core.lib.data.DiscussionDataRepository;
import com.galteren.android.core.lib.data.DiscussionDataRepository_Factory;
import com.galteren.android.core.lib.data.EnglishLevelDataRepository;
import com.galteren.android.core.lib.data.EnglishLevelDataRepository_Factory;
import com.galteren.android.core.lib.data.GoalDataRepository;
import com.galteren.android.core.lib.data.GoalDataRepository_Factory;
import com.galteren.android.core.lib.data.InAppPurchaseDataRepository;
import com.galteren.android.core.lib.data.InAppPurchaseDataRepository_Factory;
import com.galteren.android.core.lib.data.LessonDataRepository;
import com.galteren.android.core.lib.data.LessonDataRepository_Factory;
import com.galteren.android.core.lib.data.LoginDataRepository;
import com.galteren.android.core.lib.data.LoginDataRepository_Factory;
import com.galteren.android.core.lib.data.MyVideosDataRepository;
import com.galteren.android.core.lib.data.MyVideosDataRepository_Factory;
import com.galteren.android.core.lib.data.PaywallDataRepository;
import com.galteren.android.core.lib.data.PaywallDataRepository_Factory;
import com.galteren.android.core.lib.data.PostOfficeEventDataRepository;
import com.galteren.android.core.lib.data.PostOfficeEventDataRepository_Factory;
import com.galteren.android.core.lib.data.ProgressEventDataRepository;
import com.galteren.android.core.lib.data.ProgressEventDataRepository_Factory;
import com.galteren.android.core.lib.data.RecordingDataRepository;
import com.galteren.android.core.lib.data.RecordingDataRepository_Factory;
import com.galteren.android.core.lib.data.ReferenceDataRepository;
import com.galteren.android.core.lib.data.ReferenceDataRepository_Factory;
import com.galteren.android.core.lib.data.RegistrationDataRepository;
import com.galteren.android.core.lib.data.RegistrationDataRepository_Factory;
import com.galteren.android.core.lib.data.SentenceDataRepository;
import com.galteren.android.core.lib.data.SentenceDataRepository_Factory;
import com.galteren.android.core.lib.data.TrackSelectorDataRepository;
import com.galteren.android.core.lib.data.TrackSelectorDataRepository_Factory;
import com.galteren.android.core.lib.data.TutorDataRepository;
import com.galteren.android.core.lib.data.TutorDataRepository_Factory;
import com.galteren.android.core.lib.data.TutorSessionDataRepository;
import com.galteren.android.core.lib.data.TutorSessionDataRepository_Factory;
import com.galteren.android.core.lib.data.VocabBuilderDataRepository;
import com.galteren.android.core.lib.data.VocabBuilderDataRepository_Factory;
import com.galteren.android.core.lib.data.WordDataRepository;
import com.galteren.android.core.lib.data.WordDataRepository_Factory;
import com.galteren.android.core.lib.data.ZendeskDataRepository;
import com.galteren.android.core.lib.data.ZendeskDataRepository_Factory;
import com.galteren.android.core.lib.data.source.TutorService;
import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.local.transaction.OpenResponseTransaction;
import com.galteren.android.core.lib.data.source.local.transaction.OpenResponseTransaction_Factory;
import com.galteren.android.core.lib.data.source.local.transaction.SaveDialogTransaction;
import com.galteren.android.core.lib.data.source.local.transaction.SaveDialogTransaction_Factory;
import com.galteren.android.core.lib.data.source.local.transaction.SaveDiscussionProgressTransaction;
import com.galteren.android.core.lib.data.source.local.transaction.SaveDiscussionProgressTransaction_Factory;
import com.galteren.android.core.lib.data.source.local.transaction.SaveLearnedLineTransaction;
import com.galteren.android.core.lib.data.source.local.transaction.SaveLearnedLineTransaction_Factory;
import com.galteren.android.core.lib.data.source.local.transaction.SaveSpokenLineTransaction;
import com.galteren.android.core.lib.data.source.local.transaction.SaveSpokenLineTransaction_Factory;
import com.galteren.android.core.lib.data.source.local.transaction.SaveWatchedLineTransaction;
import com.galteren.android.core.lib.data.source.local.transaction.SaveWatchedLineTransaction_Factory;
import com.galteren.android.core.lib.data.source.remote.BridgeService;
import com.galteren.android.core.lib.data.source.remote.ChatService;
import com.galteren.android.core.lib.data.source.remote.ContentService;
import com.galteren.android.core.lib.data.source.remote.EcOAuthService;
import com.galteren.android.core.lib.data.source.remote.MetermanService;
import com.galteren.android.core.lib.data.source.remote.PostOfficeService;
import com.galteren.android.core.lib.data.source.remote.RecognizerService;
import com.galteren.android.core.lib.data.source.remote.ReportCardService;
import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider;
import com.galteren.android.core.lib.data.source.remote.authorizer.RequestAuthProvider;
import com.galteren.android.core.lib.data.source.remote.authorizer.RequestAuthProvider_Factory;
import com.galteren.android.core.lib.data.source.remote.store.account.WsAccountDataStore;
import com.galteren.android.core.lib.data.source.remote.store.account.WsAccountDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.affiliation.CloudAffiliatedClassStore;
import com.galteren.android.core.lib.data.source.remote.store.affiliation.WsAffiliatedClassDataStore;
import com.galteren.android.core.lib.data.source.remote.store.affiliation.WsAffiliatedClassDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.cart.WsCartDataStore;
import com.galteren.android.core.lib.data.source.remote.store.cart.WsCartDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.chat.CloudChatDataStore;
import com.galteren.android.core.lib.data.source.remote.store.chat.WsChatDataStore;
import com.galteren.android.core.lib.data.source.remote.store.chat.WsChatDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.contactinformation.CloudContactInformationDataStore;
import com.galteren.android.core.lib.data.source.remote.store.contactinformation.WsContactInformationDataStore;
import com.galteren.android.core.lib.data.source.remote.store.contactinformation.WsContactInformationDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.content.CloudContentAccessDataStore;
import com.galteren.android.core.lib.data.source.remote.store.content.WsContentAccessDataStore;
import com.galteren.android.core.lib.data.source.remote.store.content.WsContentAccessDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.content.WsFavoriteContentStore;
import com.galteren.android.core.lib.data.source.remote.store.content.WsFavoriteContentStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.dialog.CloudDialogDataStore;
import com.galteren.android.core.lib.data.source.remote.store.dialog.WsDialogStore;
import com.galteren.android.core.lib.data.source.remote.store.dialog.WsDialogStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.discussion.CloudDiscussionDataStore;
import com.galteren.android.core.lib.data.source.remote.store.discussion.WsDiscussionDataStore;
import com.galteren.android.core.lib.data.source.remote.store.discussion.WsDiscussionDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.eligibility.CloudAccountLessonEligibilityDataStore;
import com.galteren.android.core.lib.data.source.remote.store.eligibility.WsAccountLessonEligibilityDataStore;
import com.galteren.android.core.lib.data.source.remote.store.eligibility.WsAccountLessonEligibilityDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.englishlevel.CloudEnglishLevelDataStore;
import com.galteren.android.core.lib.data.source.remote.store.englishlevel.WsEnglishLevelDataStore;
import com.galteren.android.core.lib.data.source.remote.store.englishlevel.WsEnglishLevelDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.feature.WsAccountFeatureStore;
import com.galteren.android.core.lib.data.source.remote.store.feature.WsAccountFeatureStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.goal.WsGoalDataStore;
import com.galteren.android.core.lib.data.source.remote.store.goal.WsGoalDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.login.WsLoginStore;
import com.galteren.android.core.lib.data.source.remote.store.login.WsLoginStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.myvideos.CloudMyVideosDataStore;
import com.galteren.android.core.lib.data.source.remote.store.myvideos.WsMyVideosDataStore;
import com.galteren.android.core.lib.data.source.remote.store.myvideos.WsMyVideosDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.paywall.WsHitPaywallDataStore;
import com.galteren.android.core.lib.data.source.remote.store.paywall.WsHitPaywallDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.postoffice.CloudPostOfficeEventDataStore;
import com.galteren.android.core.lib.data.source.remote.store.postoffice.WsPostOfficeEventDataStore;
import com.galteren.android.core.lib.data.source.remote.store.postoffice.WsPostOfficeEventDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.progress.dialog.CloudDialogProgressDataStore;
import com.galteren.android.core.lib.data.source.remote.store.progress.dialog.WsDialogProgressStore;
import com.galteren.android.core.lib.data.source.remote.store.progress.dialog.WsDialogProgressStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.progress.event.CloudProgressEventDataStore;
import com.galteren.android.core.lib.data.source.remote.store.progress.event.WsProgressEventDataStore;
import com.galteren.android.core.lib.data.source.remote.store.progress.event.WsProgressEventDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.purchase.CloudPurchaseDataStore;
import com.galteren.android.core.lib.data.source.remote.store.purchase.WsPurchaseStore;
import com.galteren.android.core.lib.data.source.remote.store.purchase.WsPurchaseStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.recording.CloudRecordingDataStore;
import com.galteren.android.core.lib.data.source.remote.store.recording.WsRecordingStore;
import com.galteren.android.core.lib.data.source.remote.store.recording.WsRecordingStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.reference.CloudReferenceDataStore;
import com.galteren.android.core.lib.data.source.remote.store.reference.WsReferenceDataStore;
import com.galteren.android.core.lib.data.source.remote.store.reference.WsReferenceDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.registration.CloudRegistrationDataStore;
import com.galteren.android.core.lib.data.source.remote.store.registration.WsRegistrationDataStore;
import com.galteren.android.core.lib.data.source.remote.store.registration.WsRegistrationDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.sentence.WsSentenceStore;
import com.galteren.android.core.lib.data.source.remote.store.sentence.WsSentenceStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.session.CloudTutorSessionDataStore;
import com.galteren.android.core.lib.data.source.remote.store.session.WsTutorSessionDataStore;
import com.galteren.android.core.lib.data.source.remote.store.session.WsTutorSessionDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.trackselector.CloudTrackSelectorDataStore;
import com.galteren.android.core.lib.data.source.remote.store.trackselector.WsTrackSelectorDataStore;
import com.galteren.android.core.lib.data.source.remote.store.trackselector.WsTrackSelectorDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.translation.CloudTranslationDataStore;
import com.galteren.android.core.lib.data.source.remote.store.translation.WsTranslationDataStore;
import com.galteren.android.core.lib.data.source.remote.store.translation.WsTranslationDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.tutor.CloudTutorDataStore;
import com.galteren.android.core.lib.data.source.remote.store.tutor.WsTutorDataStore;
import com.galteren.android.core.lib.data.source.remote.store.tutor.WsTutorDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.twilio.CloudTwilioDataStore;
import com.galteren.android.core.lib.data.source.remote.store.twilio.WsTwilioDataStore;
import com.galteren.android.core.lib.data.source.remote.store.twilio.WsTwilioDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.vocab.WsVocabBuilderDataStore;
import com.galteren.android.core.lib.data.source.remote.store.vocab.WsVocabBuilderDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.zendesk.CloudZendeskDataStore;
import com.galteren.android.core.lib.data.source.remote.store.zendesk.WsZendeskDataStore;
import com.galteren.android.core.lib.data.source.remote.store.zendesk.WsZendeskDataStore_Factory;
import com.galteren.android.core.lib.domain.executors.JobExecutor;
import com.galteren.android.core.lib.domain.executors.JobExecutor_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.SchedulerProvider;
import com.galteren.android.core.lib.domain.executors.SchedulerProvider_Factory;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.executors.UIThread;
import com.galteren.android.core.lib.domain.executors.UIThread_Factory;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.feature.FeatureKnobValueRetriever;
import com.galteren.android.core.lib.domain.feature.FeatureKnobValueRetriever_Factory;
import com.galteren.android.core.lib.domain.language.NativeLanguageInteractor;
import com.galteren.android.core.lib.domain.language.NativeLanguageInteractor_Factory;
import com.galteren.android.core.lib.domain.language.NativeLanguageUseCase;
import com.galteren.android.core.lib.domain.pushnotification.CloudMessagingInteractor;
import com.galteren.android.core.lib.domain.pushnotification.CloudMessagingInteractor_Factory;
import com.galteren.android.core.lib.domain.pushnotification.CloudMessagingUseCase;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingInteractor;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingInteractor_Factory;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository;
import com.galteren.android.core.lib.domain.repositories.AccountPreferenceRepository;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.AffiliatedClassRepository;
import com.galteren.android.core.lib.domain.repositories.CartRepository;
import com.galteren.android.core.lib.domain.repositories.ChatRepository;
import com.galteren.android.core.lib.domain.repositories.ComprehensionQuizRepository;
import com.galteren.android.core.lib.domain.repositories.ContactInformationRepository;
import com.galteren.android.core.lib.domain.repositories.DialogLastActivityRepository;
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;
import com.galteren.android.core.lib.domain.repositories.DialogRepository;
import com.galteren.android.core.lib.domain.repositories.DiscussionRepository;
import com.galteren.android.core.lib.domain.repositories.EnglishLevelRepository;
import com.galteren.android.core.lib.domain.repositories.GoalRepository;
import com.galteren.android.core.lib.domain.repositories.InAppPurchaseRepository;
import com.galteren.android.core.lib.domain.repositories.LessonRepository;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;
import com.galteren.android.core.lib.domain.repositories.MyVideosRepository;
import com.galteren.android.core.lib.domain.repositories.PaywallRepository;
import com.galteren.android.core.lib.domain.repositories.PostOfficeEventRepository;
import com.galteren.android.core.lib.domain.repositories.ProgressEventRepository;
import com.galteren.android.core.lib.domain.repositories.RecordingRepository;
import com.galteren.android.core.lib.domain.repositories.ReferenceRepository;
import com.galteren.android.core.lib.domain.repositories.RegistrationRepository;
import com.galteren.android.core.lib.domain.repositories.SentenceRepository;
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository;
import com.galteren.android.core.lib.domain.repositories.TutorRepository;
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository;
import com.galteren.android.core.lib.domain.repositories.VocabBuilderRepository;
import com.galteren.android.core.lib.domain.repositories.WordRepository;
import com.galteren.android.core.lib.domain.repositories.ZendeskRepository;
import com.galteren.android.eventsystem.DefaultEventSystem_Factory;
import com.galteren.android.eventsystem.EventSystem;
import com.galteren.android.monitoring.EventTracker;
import com.galteren.android.monitoring.EventTracker_Factory;
import com.galteren.android.monitoring.config.DatadogTrackerEventsConfig;
import com.galteren.android.monitoring.config.DatadogTrackerEventsConfig_Factory;
import com.galteren.android.monitoring.config.TrackerEventsConfig;
import com.galteren.android.progress.event.lib.domain.event.ProgressEventInteractor;
import com.galteren.android.progress.event.lib.domain.event.ProgressEventInteractor_Factory;
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.ChatMainSubComponent;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.IdentityMainSubComponent;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.PlayerMainSubComponent;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.QuizMainSubComponent;
import com.galteren.android.root.injection.dagger.module.EventSystemModule_ProvideEventSystemFactory;
import com.galteren.android.root.injection.dagger.module.NetworkModule_ProvideAuthProviderFactory;
import com.galteren.android.root.injection.dagger.module.NetworkModule_ProvideBridgeServiceFactory;
import com.galteren.android.root.injection.dagger.module.NetworkModule_ProvideChatServiceFactory;
import com.galteren.android.root.injection.dagger.module.NetworkModule_ProvideContentServiceFactory;
import com.galteren.android.root.injection.dagger.module.NetworkModule_ProvideEcOAuthServiceFactory;
import com.galteren.android.root.injection.dagger.module.NetworkModule_ProvideGsonFactory;
import com.galteren.android.root.injection.dagger.module.NetworkModule_ProvideMetermanServiceFactory;
import com.galteren.android.root.injection.dagger.module.NetworkModule_ProvideOkHttpClientFactory;
import com.galteren.android.root.injection.dagger.module.NetworkModule_ProvidePostOfficeServiceFactory;
import com.galteren.android.root.injection.dagger.module.NetworkModule_ProvideRecognizerServiceFactory;
import com.galteren.android.root.injection.dagger.module.NetworkModule_ProvideReportCardServiceFactory;
import com.galteren.android.root.injection.dagger.module.NetworkModule_ProvideTutorServiceFactory;
import com.galteren.android.root.injection.dagger.module.StorageModule;
import com.galteren.android.root.injection.dagger.module.StorageModule_BindGalteRenDatabaseFactory;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * Entry point with no instances; everything goes through the static builder(), which leads to one
 * CoreComponent per successful build.
 */
public final class DaggerCoreComponent {
  /**
   * Private so the class cannot be instantiated; only builder() is meant to be called on it.
   */
  private DaggerCoreComponent() {}

  /**
   * Returns a fresh, empty builder on each call, so two builders never share inputs. Each
   * successful build() then yields an independent component with its own single instances (its own
   * HTTP client, database object and repositories), so objects from two components are never the
   * same.
   */
  public static CoreComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three required inputs. The setters may be called in any order and more than once,
   * and the last value wins; whether all three were given is checked only in build().
   */
  private static final class Builder implements CoreComponent.Builder {
    /**
     * Stays null until application() is called; build() rejects the builder while it is null.
     */
    private Application application;

    /**
     * Passed straight through to the component, where every view's provideApplicationMode()
     * returns this same object.
     */
    private ApplicationMode applicationMode;

    /**
     * Feeds the HTTP client, the database and several stores once the component wraps it in an
     * InstanceFactory.
     */
    private Context context;

    /**
     * Stores the application after Dagger's Preconditions.checkNotNull, which throws
     * NullPointerException on null, so a null never reaches build(); returns this for chaining.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Same null rule as application(): a null mode fails here, at the call, instead of later in
     * build().
     */
    @Override
    public Builder applicationMode(ApplicationMode applicationMode) {
      this.applicationMode = Preconditions.checkNotNull(applicationMode);
      return this;
    }

    /**
     * A null context fails at once; a non-null one replaces any context set before.
     */
    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    /**
     * Checks the inputs in a fixed order and throws IllegalStateException naming the first missing
     * type. For example, if only application() was called, the message names ApplicationMode,
     * because that check runs second, and the missing Context goes unreported. Only when all three
     * are set is the component created.
     */
    @Override
    public CoreComponent build() {
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      if (applicationMode == null) {
        throw new IllegalStateException(ApplicationMode.class.getCanonicalName() + " must be set");
      }
      if (context == null) {
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      }
      // A new StorageModule is made for each build, so the database binding of each component
      // draws on its own module instance.
      return new CoreComponentImpl(new StorageModule(),
          application,
          applicationMode,
          context);
    }
  }

  /**
   * Holds every provider of the graph as a field and implements CoreComponent by handing out
   * subcomponent builders bound to this instance. Fields are filled only by the initializers
   * called from the constructor, so a component is fully wired before any caller can see it.
   */
  private static final class CoreComponentImpl implements CoreComponent {
    /**
     * Kept as a plain value instead of a provider because the views return it directly, with no
     * factory call.
     */
    private final ApplicationMode applicationMode;

    /**
     * The graph is built from the Context, not from this field; the field is read only by the
     * views' provideApplication().
     */
    private final Application application;

    /**
     * Passed to each subcomponent builder so that every view reads the providers of this exact
     * component and not of some other one.
     */
    private final CoreComponentImpl coreComponentImpl = this;

    /**
     * Wraps the builder's Context; InstanceFactory returns that same object on every get(), so no
     * DoubleCheck wrapper is needed.
     */
    private Provider<Context> contextProvider;

    /**
     * A single RequestAuthProvider: it goes into the OkHttpClient, into the AuthProvider and out
     * through provideRequestAuthProvider(), so all three use one object.
     */
    private Provider<RequestAuthProvider> requestAuthProvider;

    /**
     * The one client passed to every service factory that takes a client, so any change to how it
     * is built affects all of those services at once.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * The one Gson passed to every service factory that takes one.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * The service most remote stores are built on (login, registration, account, features,
     * references, content access, purchases, levels, videos, goals, vocabulary, classes, cart,
     * track selector, support, translation and dialog).
     */
    private Provider<BridgeService> provideBridgeServiceProvider;

    /**
     * Store read only by the login repository factory.
     */
    private Provider<WsLoginStore> wsLoginStoreProvider;

    /**
     * Built with no inputs from this graph, unlike the other services, which all take the shared
     * client and Gson.
     */
    private Provider<EcOAuthService> provideEcOAuthServiceProvider;

    /**
     * Built from the RequestAuthProvider; the login, registration, account and English level
     * repositories and two use cases all take this one instance.
     */
    private Provider<AuthProvider> provideAuthProvider;

    /**
     * One local database object per component, shared by every repository and transaction factory
     * that takes a database.
     */
    private Provider<GalteRenDatabase> bindGalteRenDatabaseProvider;

    /**
     * Uncached factory for the concrete repository; nothing reads it except the DoubleCheck
     * wrapper stored in the next field.
     */
    private Provider<LoginDataRepository> loginDataRepositoryProvider;

    /**
     * The cached LoginRepository. Registration, native language, authorization recovery and cloud
     * messaging wiring all take this field, so they share one login repository with every view.
     */
    private Provider<LoginRepository> bindLoginRepositoryProvider;

    /**
     * Cached view of the registration store under its abstract type; this is the field the
     * repository receives.
     */
    private Provider<CloudRegistrationDataStore> bindCloudRegistrationDataStoreProvider;

    /**
     * Uncached store factory, read once when the field above wraps it.
     */
    private Provider<WsRegistrationDataStore> wsRegistrationDataStoreProvider;

    private Provider<RegistrationDataRepository> registrationDataRepositoryProvider;

    /**
     * Cached RegistrationRepository; built on first get() from the registration store, the login
     * repository, the auth provider and the database.
     */
    private Provider<RegistrationRepository> bindRegistrationRepositoryProvider;

    /**
     * Cached feature store, read only by the account repository.
     */
    private Provider<WsAccountFeatureStore> wsAccountFeatureStoreProvider;

    /**
     * Post office service shared by the account, contact information, post office event and twilio
     * stores.
     */
    private Provider<PostOfficeService> providePostOfficeServiceProvider;

    /**
     * Cached account store built from both the bridge and post office services.
     */
    private Provider<WsAccountDataStore> wsAccountDataStoreProvider;

    /**
     * Account repository, cached in its concrete type with no separate interface binding. The
     * feature knob retriever, cart, track selector, chat, native language, cloud messaging and
     * progress event wiring all take it, so they share one account repository.
     */
    private Provider<AccountDataRepository> accountDataRepositoryProvider;

    /**
     * Content service, read by the dialog store and the chat store.
     */
    private Provider<ContentService> provideContentServiceProvider;

    /**
     * Report card service, read by the dialog, dialog progress, progress event, favorite content,
     * goal, vocabulary, discussion and sentence stores.
     */
    private Provider<ReportCardService> provideReportCardServiceProvider;

    /**
     * Cached dialog store. The dialog, word and dialog line repositories take it, and the views
     * return it as CloudDialogDataStore, so all of these see one store.
     */
    private Provider<WsDialogStore> wsDialogStoreProvider;

    /**
     * Transaction factory left without a DoubleCheck wrapper, so no single transaction instance is
     * kept here.
     */
    private Provider<SaveDialogTransaction> saveDialogTransactionProvider;

    /**
     * Cached job executor; it is read only by the scheduler provider.
     */
    private Provider<JobExecutor> jobExecutorProvider;

    /**
     * Provider of the SchedulerProvider type, despite the plain field name. It is returned as
     * ThreadExecutorProvider, read by eventTracker(), and passed to several repositories and
     * interactors.
     */
    private Provider<SchedulerProvider> schedulerProvider;

    /**
     * Cached dialog repository, built from the dialog store, database, save-dialog transaction
     * factory and scheduler.
     */
    private Provider<DialogDataRepository> dialogDataRepositoryProvider;

    /**
     * Cached dialog progress store, read by the dialog progress repository and returned directly
     * by provideCloudDialogProgressDataStore().
     */
    private Provider<WsDialogProgressStore> wsDialogProgressStoreProvider;

    private Provider<SaveWatchedLineTransaction> saveWatchedLineTransactionProvider;

    private Provider<SaveLearnedLineTransaction> saveLearnedLineTransactionProvider;

    private Provider<SaveSpokenLineTransaction> saveSpokenLineTransactionProvider;

    private Provider<OpenResponseTransaction> openResponseTransactionProvider;

    /**
     * Cached UI thread object; returned as PostExecutionThread and passed to the dialog progress
     * repository and the native language interactor.
     */
    private Provider<UIThread> uIThreadProvider;

    private Provider<DialogProgressDataRepository> dialogProgressDataRepositoryProvider;

    /**
     * Cached DialogProgressRepository over the uncached factory above; this is the only field the
     * views read for it.
     */
    private Provider<DialogProgressRepository> bindDialogProgressRepositoryProvider;

    /**
     * Word repository, cached in its concrete type and built from the dialog store and the
     * database.
     */
    private Provider<WordDataRepository> wordDataRepositoryProvider;

    private Provider<DialogLineDataRepository> dialogLineDataRepositoryProvider;

    /**
     * Cached DialogLineRepository; it shares the dialog store with the dialog and word
     * repositories.
     */
    private Provider<DialogLineRepository> bindDialogLineRepositoryProvider;

    private Provider<WsProgressEventDataStore> wsProgressEventDataStoreProvider;

    /**
     * Cached progress event store under its abstract type; the repository and
     * provideCloudProgressEventDataStore() both use it.
     */
    private Provider<CloudProgressEventDataStore> bindCloudProgressEventDataStoreProvider;

    private Provider<ProgressEventDataRepository> progressEventDataRepositoryProvider;

    /**
     * Cached ProgressEventRepository, also read by the progress event interactor.
     */
    private Provider<ProgressEventRepository> bindProgressEventRepositoryProvider;

    /**
     * Recognizer service, read by the recording and discussion stores.
     */
    private Provider<RecognizerService> provideRecognizerServiceProvider;

    /**
     * Cached tracker config over the Datadog config. Both eventTracker() and the tracker factory
     * read it, so every tracker made in this component shares one config.
     */
    private Provider<TrackerEventsConfig> bindEvenTrackerConfigProvider;

    /**
     * Uncached config factory; reads the feature knob use case.
     */
    private Provider<DatadogTrackerEventsConfig> datadogTrackerEventsConfigProvider;

    /**
     * Cached feature knob use case; the tracker config reads it and every view returns it.
     */
    private Provider<FeatureKnobUseCase> bindFeatureKnobUseCaseProvider;

    /**
     * Uncached retriever factory built on the account repository; nothing reads it except the
     * wrapper above.
     */
    private Provider<FeatureKnobValueRetriever> featureKnobValueRetrieverProvider;

    /**
     * Tracker factory without caching; only the event system factory receives it.
     */
    private Provider<EventTracker> eventTrackerProvider;

    /**
     * Cached event system; the recording store takes it and three views return it.
     */
    private Provider<EventSystem> provideEventSystemProvider;

    private Provider<WsRecordingStore> wsRecordingStoreProvider;

    /**
     * Cached recording store under its abstract type, built from the recognizer service and the
     * event system.
     */
    private Provider<CloudRecordingDataStore> bindCloudRecordingDataStoreProvider;

    private Provider<RecordingDataRepository> recordingDataRepositoryProvider;

    /**
     * Cached RecordingRepository built from the recording store and the database.
     */
    private Provider<RecordingRepository> bindRecordingRepositoryProvider;

    /**
     * Tutor service, read by the lesson eligibility, tutor session and tutor stores.
     */
    private Provider<TutorService> provideTutorServiceProvider;

    private Provider<WsAccountLessonEligibilityDataStore> wsAccountLessonEligibilityDataStoreProvider;

    /**
     * Cached lesson eligibility store; the lesson repository takes it and
     * provideEligibilityDataStore() returns it.
     */
    private Provider<CloudAccountLessonEligibilityDataStore> bindCloudAccountLessonEligibilityProvider;

    private Provider<LessonDataRepository> lessonDataRepositoryProvider;

    /**
     * Cached LessonRepository built from the database and the eligibility store.
     */
    private Provider<LessonRepository> bindLessonRepositoryProvider;

    private Provider<WsReferenceDataStore> wsReferenceDataStoreProvider;

    /**
     * Cached reference store, shared by the reference repository and
     * provideCloudReferenceDataStore().
     */
    private Provider<CloudReferenceDataStore> bindCloudReferenceDataStoreProvider;

    private Provider<ReferenceDataRepository> referenceDataRepositoryProvider;

    /**
     * Cached ReferenceRepository.
     */
    private Provider<ReferenceRepository> bindReferenceRepositoryProvider;

    /**
     * Preference repository, cached in its concrete type; its only input is the database.
     */
    private Provider<AccountPreferenceDataRepository> accountPreferenceDataRepositoryProvider;

    /**
     * Cached favorite content store built on the report card service.
     */
    private Provider<WsFavoriteContentStore> wsFavoriteContentStoreProvider;

    private Provider<WsContentAccessDataStore> wsContentAccessDataStoreProvider;

    /**
     * Cached content access store over the bridge service.
     */
    private Provider<CloudContentAccessDataStore> bindCloudContentAccessDataStoreProvider;

    /**
     * Cached account content repository built from the database, the favorites store and the
     * content access store.
     */
    private Provider<AccountContentDataRepository> accountContentDataRepositoryProvider;

    /**
     * Cached quiz repository; its only input is the database.
     */
    private Provider<ComprehensionQuizDataRepository> comprehensionQuizDataRepositoryProvider;

    private Provider<WsPurchaseStore> wsPurchaseStoreProvider;

    /**
     * Cached purchase store over the bridge service.
     */
    private Provider<CloudPurchaseDataStore> bindCloudPurchaseDataStoreProvider;

    private Provider<InAppPurchaseDataRepository> inAppPurchaseDataRepositoryProvider;

    /**
     * Cached InAppPurchaseRepository built from the database and the purchase store.
     */
    private Provider<InAppPurchaseRepository> bindInAppPurchaseDataRepositoryProvider;

    private Provider<WsTutorSessionDataStore> wsTutorSessionDataStoreProvider;

    /**
     * Cached tutor session store on the tutor service.
     */
    private Provider<CloudTutorSessionDataStore> bindCloudSessionDataStoreProvider;

    private Provider<TutorSessionDataRepository> tutorSessionDataRepositoryProvider;

    /**
     * Cached TutorSessionRepository.
     */
    private Provider<TutorSessionRepository> bindTutorSessionRepositoryProvider;

    /**
     * Cached English level store; built from the context and bridge service.
     */
    private Provider<CloudEnglishLevelDataStore> bindCloudEnglishLevelDataStoreProvider;

    private Provider<WsEnglishLevelDataStore> wsEnglishLevelDataStoreProvider;

    private Provider<EnglishLevelDataRepository> englishLevelDataRepositoryProvider;

    /**
     * Cached EnglishLevelRepository; unlike most repositories it also takes the auth provider.
     */
    private Provider<EnglishLevelRepository> bindEnglishLevelRepositoryProvider;

    /**
     * Cached videos store under its abstract type.
     */
    private Provider<CloudMyVideosDataStore> bindCloudMyVideosDataStoreProvider;

    private Provider<WsMyVideosDataStore> wsMyVideosDataStoreProvider;

    /**
     * Videos repository, cached in its concrete type.
     */
    private Provider<MyVideosDataRepository> myVideosDataRepositoryProvider;

    /**
     * Cached goal store built from both the bridge and report card services.
     */
    private Provider<WsGoalDataStore> wsGoalDataStoreProvider;

    private Provider<GoalDataRepository> goalDataRepositoryProvider;

    /**
     * Cached GoalRepository built from the database and the goal store.
     */
    private Provider<GoalRepository> bindGoalRepositoryProvider;

    /**
     * Cached vocabulary store built from the bridge and report card services.
     */
    private Provider<WsVocabBuilderDataStore> wsVocabBuilderDataStoreProvider;

    private Provider<VocabBuilderDataRepository> vocabBuilderDataRepositoryProvider;

    /**
     * Cached VocabBuilderRepository; its only input is the vocabulary store.
     */
    private Provider<VocabBuilderRepository> bindVocabBuilderRepositoryProvider;

    /**
     * Meterman service, read only by the paywall store.
     */
    private Provider<MetermanService> provideMetermanServiceProvider;

    /**
     * Cached paywall store on the meterman service.
     */
    private Provider<WsHitPaywallDataStore> wsHitPaywallDataStoreProvider;

    private Provider<PaywallDataRepository> paywallDataRepositoryProvider;

    /**
     * Cached PaywallRepository under the name bindProvider; every view's
     * providePaywallRepository() reads this field.
     */
    private Provider<PaywallRepository> bindProvider;

    /**
     * Cached affiliated class store under its abstract type.
     */
    private Provider<CloudAffiliatedClassStore> bindAffiliatedClassDataStoreProvider;

    private Provider<WsAffiliatedClassDataStore> wsAffiliatedClassDataStoreProvider;

    /**
     * Affiliated class repository, cached in its concrete type.
     */
    private Provider<AffiliatedClassDataRepository> affiliatedClassDataRepositoryProvider;

    /**
     * Cached cart store on the bridge service.
     */
    private Provider<WsCartDataStore> wsCartDataStoreProvider;

    /**
     * Cart repository, cached concretely; it takes the shared account repository.
     */
    private Provider<CartDataRepository> cartDataRepositoryProvider;

    /**
     * Cached track selector store, built from the context and bridge service.
     */
    private Provider<CloudTrackSelectorDataStore> bindTrackSelectorDataStoreProvider;

    private Provider<WsTrackSelectorDataStore> wsTrackSelectorDataStoreProvider;

    /**
     * Uncached track selector repository factory; it is assigned in initialize4 but wrapped only
     * in initialize5.
     */
    private Provider<TrackSelectorDataRepository> trackSelectorDataRepositoryProvider;

    /**
     * Cached TrackSelectorRepository.
     */
    private Provider<TrackSelectorRepository> bindTrackSelectorRepositoryProvider;

    private Provider<DialogLastActivityDataRepository> dialogLastActivityDataRepositoryProvider;

    /**
     * Cached DialogLastActivityRepository; its only input is the database.
     */
    private Provider<DialogLastActivityRepository> bindDialogLastActivityRepositoryProvider;

    /**
     * Cached discussion store built from the report card and recognizer services.
     */
    private Provider<CloudDiscussionDataStore> bindCloudDiscussionDataStoreProvider;

    private Provider<WsDiscussionDataStore> wsDiscussionDataStoreProvider;

    /**
     * Discussion progress transaction factory on the database, passed only to the discussion
     * repository.
     */
    private Provider<SaveDiscussionProgressTransaction> saveDiscussionProgressTransactionProvider;

    private Provider<DiscussionDataRepository> discussionDataRepositoryProvider;

    /**
     * Cached DiscussionRepository.
     */
    private Provider<DiscussionRepository> bindDiscussionRepositoryProvider;

    /**
     * Cached contact information store on the post office service.
     */
    private Provider<CloudContactInformationDataStore> bindCloudContactInformationDataStoreProvider;

    private Provider<WsContactInformationDataStore> wsContactInformationDataStoreProvider;

    private Provider<ContactInformationDataRepository> contactInformationDataRepositoryProvider;

    /**
     * Cached ContactInformationRepository; initialize6 needs it for the cloud messaging
     * interactor, so initialize5 must run first.
     */
    private Provider<ContactInformationRepository> bindContactInformationRepositoryProvider;

    /**
     * Cached post office event store on the post office service.
     */
    private Provider<CloudPostOfficeEventDataStore> bindCloudPostOfficeEventDataStoreProvider;

    private Provider<WsPostOfficeEventDataStore> wsPostOfficeEventDataStoreProvider;

    private Provider<PostOfficeEventDataRepository> postOfficeEventDataRepositoryProvider;

    /**
     * Cached PostOfficeEventRepository.
     */
    private Provider<PostOfficeEventRepository> bindPostOfficeEventRepositoryProvider;

    /**
     * Cached sentence store built from the context and report card service.
     */
    private Provider<WsSentenceStore> wsSentenceStoreProvider;

    /**
     * Sentence repository, cached concretely, built from the database and sentence store.
     */
    private Provider<SentenceDataRepository> sentenceDataRepositoryProvider;

    private Provider<WsTutorDataStore> wsTutorDataStoreProvider;

    /**
     * Cached tutor store on the tutor service.
     */
    private Provider<CloudTutorDataStore> bindCloudTutorDataStoreProvider;

    private Provider<TutorDataRepository> tutorDataRepositoryProvider;

    /**
     * Cached TutorRepository; its only input is the tutor store.
     */
    private Provider<TutorRepository> bindTutorRepositoryProvider;

    /**
     * Cached support store on the bridge service.
     */
    private Provider<CloudZendeskDataStore> bindCloudZendeskDataStoreProvider;

    private Provider<WsZendeskDataStore> wsZendeskDataStoreProvider;

    /**
     * Support repository, cached concretely; its only input is that store.
     */
    private Provider<ZendeskDataRepository> zendeskDataRepositoryProvider;

    /**
     * Cached chat store under its abstract type.
     */
    private Provider<CloudChatDataStore> bindCloudChatDataStoreProvider;

    /**
     * Chat service, read only by the chat store.
     */
    private Provider<ChatService> provideChatServiceProvider;

    /**
     * Uncached chat store factory built from the chat and content services.
     */
    private Provider<WsChatDataStore> wsChatDataStoreProvider;

    /**
     * Cached twilio store on the post office service.
     */
    private Provider<CloudTwilioDataStore> bindCloudTwilioDataStoreProvider;

    private Provider<WsTwilioDataStore> wsTwilioDataStoreProvider;

    /**
     * Cached translation store built from the context and bridge service.
     */
    private Provider<CloudTranslationDataStore> bindCloudTranslationDataStoreProvider;

    private Provider<WsTranslationDataStore> wsTranslationDataStoreProvider;

    private Provider<ChatDataRepository> chatDataRepositoryProvider;

    /**
     * Cached ChatRepository built from the chat, twilio and translation stores and the account
     * repository.
     */
    private Provider<ChatRepository> bindChatDataRepositoryProvider;

    private Provider<NativeLanguageInteractor> nativeLanguageInteractorProvider;

    /**
     * Cached NativeLanguageUseCase over the native language interactor.
     */
    private Provider<NativeLanguageUseCase> bindAppLanguageUseCaseProvider;

    private Provider<InvalidAuthorizationHandlingInteractor> invalidAuthorizationHandlingInteractorProvider;

    /**
     * Cached authorization recovery use case; every view's provideAuthorizationRecovery() reads
     * it.
     */
    private Provider<InvalidAuthorizationHandlingUseCase> bindMissingAuthorizationHeaderRecoveryUseCaseProvider;

    private Provider<CloudMessagingInteractor> cloudMessagingInteractorProvider;

    /**
     * Cached cloud messaging use case over its interactor.
     */
    private Provider<CloudMessagingUseCase> bindCloudMessagingRegistrationUseCaseProvider;

    private Provider<ProgressEventInteractor> progressEventInteractorProvider;

    /**
     * Cached ProgressEventUseCase; only the App, Quiz, Chat and Player views expose it.
     */
    private Provider<ProgressEventUseCase> bindProgressEventUseCaseProvider;

    /**
     * Stores the two values the views return directly, then runs the six initializers in order.
     * The order matters: initialize2 reads the dialog store, scheduler and account repository set
     * in initialize, and initialize6 reads the UI thread and progress event repository from
     * initialize2 and the contact information repository from initialize5. Reordering the calls
     * would pass null in place of those providers to the factories that need them.
     */
    private CoreComponentImpl(StorageModule storageModuleParam, Application applicationParam,
        ApplicationMode applicationModeParam, Context contextParam) {
      this.applicationMode = applicationModeParam;
      this.application = applicationParam;
      initialize(storageModuleParam, applicationParam, applicationModeParam, contextParam);
      initialize2(storageModuleParam, applicationParam, applicationModeParam, contextParam);
      initialize3(storageModuleParam, applicationParam, applicationModeParam, contextParam);
      initialize4(storageModuleParam, applicationParam, applicationModeParam, contextParam);
      initialize5(storageModuleParam, applicationParam, applicationModeParam, contextParam);
      initialize6(storageModuleParam, applicationParam, applicationModeParam, contextParam);
    }

    /**
     * Builds a new EventTracker on every call instead of caching one, reading the cached config
     * and scheduler each time. So two calls give two trackers that share one config and one
     * scheduler; only the views' provideEventTracker() call it.
     */
    EventTracker eventTracker() {
      return new EventTracker(bindEvenTrackerConfigProvider.get(), schedulerProvider.get());
    }

    /**
     * Builds the network base and the first repositories. The context, auth providers, client,
     * Gson and bridge service come first because almost every later store and repository is built
     * on them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final StorageModule storageModuleParam,
        final Application applicationParam, final ApplicationMode applicationModeParam,
        final Context contextParam) {
      this.contextProvider = InstanceFactory.create(contextParam);
      // Created before the client because the client factory on the next line takes this field as
      // it stands at that moment.
      this.requestAuthProvider = DoubleCheck.provider(RequestAuthProvider_Factory.create());
      // Takes the context and auth provider fields assigned on the two lines above; moving this
      // line higher would pass nulls. DoubleCheck defers creation, so the client itself is built
      // only on the first get().
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(contextProvider, requestAuthProvider));
      this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create());
      // The first get() on this service also builds the client and Gson, since each DoubleCheck
      // creates its value only when first asked.
      this.provideBridgeServiceProvider = DoubleCheck.provider(NetworkModule_ProvideBridgeServiceFactory.create(provideOkHttpClientProvider, provideGsonProvider));
      this.wsLoginStoreProvider = DoubleCheck.provider(WsLoginStore_Factory.create(contextProvider, provideBridgeServiceProvider));
      this.provideEcOAuthServiceProvider = DoubleCheck.provider(NetworkModule_ProvideEcOAuthServiceFactory.create());
      // AuthProvider is derived from the same RequestAuthProvider the client uses, so both share
      // auth state.
      this.provideAuthProvider = DoubleCheck.provider(NetworkModule_ProvideAuthProviderFactory.create(requestAuthProvider));
      // Database binding from this component's StorageModule and the context; cached, so one
      // database object serves the whole component.
      this.bindGalteRenDatabaseProvider = DoubleCheck.provider(StorageModule_BindGalteRenDatabaseFactory.create(storageModuleParam, contextProvider));
      // The raw Provider cast drops the generic type so the concrete login store provider can be
      // passed where the factory declares another Provider type; the method's unchecked warning is
      // suppressed for this. The repository factory itself stays uncached here.
      this.loginDataRepositoryProvider = LoginDataRepository_Factory.create((Provider) wsLoginStoreProvider, provideEcOAuthServiceProvider, provideAuthProvider, bindGalteRenDatabaseProvider);
      // Wraps the factory in DoubleCheck under the interface type: the first get() builds one
      // LoginDataRepository, and every later get(), here or in any view, returns it.
      this.bindLoginRepositoryProvider = DoubleCheck.provider((Provider) loginDataRepositoryProvider);
      // Uncached store factory; only its DoubleCheck wrapper on the next line is passed on.
      this.wsRegistrationDataStoreProvider = WsRegistrationDataStore_Factory.create(contextProvider, provideBridgeServiceProvider);
      this.bindCloudRegistrationDataStoreProvider = DoubleCheck.provider((Provider) wsRegistrationDataStoreProvider);
      // Reads the cached login repository from two lines up, so the login repository must be
      // assigned before this line.
      this.registrationDataRepositoryProvider = RegistrationDataRepository_Factory.create(bindCloudRegistrationDataStoreProvider, bindLoginRepositoryProvider, provideAuthProvider, bindGalteRenDatabaseProvider);
      this.bindRegistrationRepositoryProvider = DoubleCheck.provider((Provider) registrationDataRepositoryProvider);
      // Feature store cached directly in its concrete type; the account repository receives it
      // through a raw cast.
      this.wsAccountFeatureStoreProvider = DoubleCheck.provider(WsAccountFeatureStore_Factory.create(provideBridgeServiceProvider));
      this.providePostOfficeServiceProvider = DoubleCheck.provider(NetworkModule_ProvidePostOfficeServiceFactory.create(provideOkHttpClientProvider, provideGsonProvider));
      // Needs both the bridge and post office services, so both must be assigned above this line.
      this.wsAccountDataStoreProvider = DoubleCheck.provider(WsAccountDataStore_Factory.create(provideBridgeServiceProvider, providePostOfficeServiceProvider));
      // Account repository is cached directly, not through a separate interface wrapper; the four
      // raw or typed inputs must all be assigned before this line.
      this.accountDataRepositoryProvider = DoubleCheck.provider(AccountDataRepository_Factory.create(provideAuthProvider, bindGalteRenDatabaseProvider, (Provider) wsAccountFeatureStoreProvider, (Provider) wsAccountDataStoreProvider));
      this.provideContentServiceProvider = DoubleCheck.provider(NetworkModule_ProvideContentServiceFactory.create(provideOkHttpClientProvider, provideGsonProvider));
      this.provideReportCardServiceProvider = DoubleCheck.provider(NetworkModule_ProvideReportCardServiceFactory.create(provideOkHttpClientProvider, provideGsonProvider));
      // The dialog store needs three services, so the content and report card services are
      // assigned just above it.
      this.wsDialogStoreProvider = DoubleCheck.provider(WsDialogStore_Factory.create(provideBridgeServiceProvider, provideContentServiceProvider, provideReportCardServiceProvider));
      // Left uncached; it is passed only to the dialog repository factory.
      this.saveDialogTransactionProvider = SaveDialogTransaction_Factory.create(bindGalteRenDatabaseProvider);
      // The executor is cached and then feeds the cached scheduler provider, so every consumer of
      // the scheduler shares one executor.
      this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
      this.schedulerProvider = DoubleCheck.provider(SchedulerProvider_Factory.create(jobExecutorProvider));
      // Needs the dialog store, database, transaction factory and scheduler, which is why the
      // scheduler is created on the lines just above.
      this.dialogDataRepositoryProvider = DoubleCheck.provider(DialogDataRepository_Factory.create((Provider) wsDialogStoreProvider, bindGalteRenDatabaseProvider, saveDialogTransactionProvider, (Provider) schedulerProvider));
    }

    /**
     * Continues with dialog progress, words, lines, progress events, recognizer, feature knobs,
     * tracking and recording. It reads providers set in initialize, so it must run after that
     * method.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final StorageModule storageModuleParam,
        final Application applicationParam, final ApplicationMode applicationModeParam,
        final Context contextParam) {
      // Cached dialog progress store on the report card service.
      this.wsDialogProgressStoreProvider = DoubleCheck.provider(WsDialogProgressStore_Factory.create(provideReportCardServiceProvider));
      // The four transaction factories here are all built on the same database and left uncached;
      // all four go to the dialog progress repository.
      this.saveWatchedLineTransactionProvider = SaveWatchedLineTransaction_Factory.create(bindGalteRenDatabaseProvider);
      this.saveLearnedLineTransactionProvider = SaveLearnedLineTransaction_Factory.create(bindGalteRenDatabaseProvider);
      this.saveSpokenLineTransactionProvider = SaveSpokenLineTransaction_Factory.create(bindGalteRenDatabaseProvider);
      this.openResponseTransactionProvider = OpenResponseTransaction_Factory.create(bindGalteRenDatabaseProvider);
      // Cached UI thread, built with no inputs; the dialog progress repository on the next line
      // needs it.
      this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());
      // The dialog progress repository takes eight inputs, and the scheduler and UI thread are
      // passed through raw casts. It stays uncached until the next line wraps it.
      this.dialogProgressDataRepositoryProvider = DialogProgressDataRepository_Factory.create((Provider) wsDialogProgressStoreProvider, bindGalteRenDatabaseProvider, saveWatchedLineTransactionProvider, saveLearnedLineTransactionProvider, saveSpokenLineTransactionProvider, openResponseTransactionProvider, (Provider) schedulerProvider, (Provider) uIThreadProvider);
      this.bindDialogProgressRepositoryProvider = DoubleCheck.provider((Provider) dialogProgressDataRepositoryProvider);
      // Word repository reuses the cached dialog store, so words and dialogs go through one store
      // object.
      this.wordDataRepositoryProvider = DoubleCheck.provider(WordDataRepository_Factory.create((Provider) wsDialogStoreProvider, bindGalteRenDatabaseProvider));
      // Line repository also reuses the dialog store and database; left uncached until wrapped
      // below.
      this.dialogLineDataRepositoryProvider = DialogLineDataRepository_Factory.create((Provider) wsDialogStoreProvider, bindGalteRenDatabaseProvider);
      this.bindDialogLineRepositoryProvider = DoubleCheck.provider((Provider) dialogLineDataRepositoryProvider);
      // Progress event store on the report card service, wrapped on the next line under its
      // abstract type.
      this.wsProgressEventDataStoreProvider = WsProgressEventDataStore_Factory.create(provideReportCardServiceProvider);
      this.bindCloudProgressEventDataStoreProvider = DoubleCheck.provider((Provider) wsProgressEventDataStoreProvider);
      // Repository built from the cached store and the database; it is wrapped below and later
      // read by the progress event interactor.
      this.progressEventDataRepositoryProvider = ProgressEventDataRepository_Factory.create(bindCloudProgressEventDataStoreProvider, bindGalteRenDatabaseProvider);
      this.bindProgressEventRepositoryProvider = DoubleCheck.provider((Provider) progressEventDataRepositoryProvider);
      // Recognizer service built from the shared client and Gson, cached like the other services.
      this.provideRecognizerServiceProvider = DoubleCheck.provider(NetworkModule_ProvideRecognizerServiceFactory.create(provideOkHttpClientProvider, provideGsonProvider));
      // The feature knob retriever reads the account repository set in initialize, so feature
      // values come from the same account repository the rest of the graph uses.
      this.featureKnobValueRetrieverProvider = FeatureKnobValueRetriever_Factory.create((Provider) accountDataRepositoryProvider);
      this.bindFeatureKnobUseCaseProvider = DoubleCheck.provider((Provider) featureKnobValueRetrieverProvider);
      // The tracker config takes the cached feature knob use case, so this chain must follow the
      // lines above it.
      this.datadogTrackerEventsConfigProvider = DatadogTrackerEventsConfig_Factory.create(bindFeatureKnobUseCaseProvider);
      this.bindEvenTrackerConfigProvider = DoubleCheck.provider((Provider) datadogTrackerEventsConfigProvider);
      // Tracker factory left uncached; it is only given to the event system factory.
      this.eventTrackerProvider = EventTracker_Factory.create(bindEvenTrackerConfigProvider, (Provider) schedulerProvider);
      // Event system built from a DefaultEventSystem factory and the tracker factory, then cached,
      // so one event system exists per component.
      this.provideEventSystemProvider = DoubleCheck.provider(EventSystemModule_ProvideEventSystemFactory.create(DefaultEventSystem_Factory.create(), eventTrackerProvider));
      // Recording store takes the recognizer service and the cached event system, both assigned
      // above.
      this.wsRecordingStoreProvider = WsRecordingStore_Factory.create(provideRecognizerServiceProvider, provideEventSystemProvider);
      // Wrapped under the abstract store type; the recording repository in initialize3 reads this
      // field.
      this.bindCloudRecordingDataStoreProvider = DoubleCheck.provider((Provider) wsRecordingStoreProvider);
    }

    /**
     * Builds recordings, tutor service, lessons, references, preferences, content, quizzes,
     * purchases and tutor sessions; it reads the recording store from initialize2.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final StorageModule storageModuleParam,
        final Application applicationParam, final ApplicationMode applicationModeParam,
        final Context contextParam) {
      // Reads the recording store wrapped at the end of initialize2, so initialize3 must run after
      // it.
      this.recordingDataRepositoryProvider = RecordingDataRepository_Factory.create(bindCloudRecordingDataStoreProvider, bindGalteRenDatabaseProvider);
      this.bindRecordingRepositoryProvider = DoubleCheck.provider((Provider) recordingDataRepositoryProvider);
      // Tutor service on the shared client and Gson, read by three stores in this and later
      // initializers.
      this.provideTutorServiceProvider = DoubleCheck.provider(NetworkModule_ProvideTutorServiceFactory.create(provideOkHttpClientProvider, provideGsonProvider));
      // Eligibility store factory on the tutor service, wrapped on the next line.
      this.wsAccountLessonEligibilityDataStoreProvider = WsAccountLessonEligibilityDataStore_Factory.create(provideTutorServiceProvider);
      this.bindCloudAccountLessonEligibilityProvider = DoubleCheck.provider((Provider) wsAccountLessonEligibilityDataStoreProvider);
      // Database first, then the eligibility store, as this repository factory's create takes
      // them.
      this.lessonDataRepositoryProvider = LessonDataRepository_Factory.create(bindGalteRenDatabaseProvider, bindCloudAccountLessonEligibilityProvider);
      this.bindLessonRepositoryProvider = DoubleCheck.provider((Provider) lessonDataRepositoryProvider);
      // Reference store on the bridge service, wrapped below under its abstract type.
      this.wsReferenceDataStoreProvider = WsReferenceDataStore_Factory.create(provideBridgeServiceProvider);
      this.bindCloudReferenceDataStoreProvider = DoubleCheck.provider((Provider) wsReferenceDataStoreProvider);
      this.referenceDataRepositoryProvider = ReferenceDataRepository_Factory.create(bindCloudReferenceDataStoreProvider, bindGalteRenDatabaseProvider);
      this.bindReferenceRepositoryProvider = DoubleCheck.provider((Provider) referenceDataRepositoryProvider);
      // Preference repository cached directly; its only input is the database.
      this.accountPreferenceDataRepositoryProvider = DoubleCheck.provider(AccountPreferenceDataRepository_Factory.create(bindGalteRenDatabaseProvider));
      // Favorites store cached directly, built on the report card service.
      this.wsFavoriteContentStoreProvider = DoubleCheck.provider(WsFavoriteContentStore_Factory.create(provideReportCardServiceProvider));
      this.wsContentAccessDataStoreProvider = WsContentAccessDataStore_Factory.create(provideBridgeServiceProvider);
      this.bindCloudContentAccessDataStoreProvider = DoubleCheck.provider((Provider) wsContentAccessDataStoreProvider);
      // Account content repository takes the database, the cached favorites store through a raw
      // cast, and the cached content access store.
      this.accountContentDataRepositoryProvider = DoubleCheck.provider(AccountContentDataRepository_Factory.create(bindGalteRenDatabaseProvider, (Provider) wsFavoriteContentStoreProvider, bindCloudContentAccessDataStoreProvider));
      // Quiz repository cached directly, built only from the database.
      this.comprehensionQuizDataRepositoryProvider = DoubleCheck.provider(ComprehensionQuizDataRepository_Factory.create(bindGalteRenDatabaseProvider));
      // Purchase store factory on the bridge service, wrapped on the next line.
      this.wsPurchaseStoreProvider = WsPurchaseStore_Factory.create(provideBridgeServiceProvider);
      this.bindCloudPurchaseDataStoreProvider = DoubleCheck.provider((Provider) wsPurchaseStoreProvider);
      // Database first, then the cached purchase store.
      this.inAppPurchaseDataRepositoryProvider = InAppPurchaseDataRepository_Factory.create(bindGalteRenDatabaseProvider, bindCloudPurchaseDataStoreProvider);
      this.bindInAppPurchaseDataRepositoryProvider = DoubleCheck.provider((Provider) inAppPurchaseDataRepositoryProvider);
      // Tutor session store on the tutor service; wrapped on the next line.
      this.wsTutorSessionDataStoreProvider = WsTutorSessionDataStore_Factory.create(provideTutorServiceProvider);
      this.bindCloudSessionDataStoreProvider = DoubleCheck.provider((Provider) wsTutorSessionDataStoreProvider);
      // Repository from the cached session store and the database, wrapped on the following line.
      this.tutorSessionDataRepositoryProvider = TutorSessionDataRepository_Factory.create(bindCloudSessionDataStoreProvider, bindGalteRenDatabaseProvider);
      this.bindTutorSessionRepositoryProvider = DoubleCheck.provider((Provider) tutorSessionDataRepositoryProvider);
    }

    /**
     * Builds English levels, videos, goals, vocabulary, the paywall, affiliated classes, the cart
     * and the track selector repository factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final StorageModule storageModuleParam,
        final Application applicationParam, final ApplicationMode applicationModeParam,
        final Context contextParam) {
      // English level store needs the context as well as the bridge service.
      this.wsEnglishLevelDataStoreProvider = WsEnglishLevelDataStore_Factory.create(contextProvider, provideBridgeServiceProvider);
      this.bindCloudEnglishLevelDataStoreProvider = DoubleCheck.provider((Provider) wsEnglishLevelDataStoreProvider);
      // Besides the store and database, this repository takes the auth provider.
      this.englishLevelDataRepositoryProvider = EnglishLevelDataRepository_Factory.create(bindCloudEnglishLevelDataStoreProvider, provideAuthProvider, bindGalteRenDatabaseProvider);
      this.bindEnglishLevelRepositoryProvider = DoubleCheck.provider((Provider) englishLevelDataRepositoryProvider);
      // Videos store factory, wrapped under its abstract type on the next line.
      this.wsMyVideosDataStoreProvider = WsMyVideosDataStore_Factory.create(provideBridgeServiceProvider);
      this.bindCloudMyVideosDataStoreProvider = DoubleCheck.provider((Provider) wsMyVideosDataStoreProvider);
      // Videos repository cached directly; it takes the database and the cached store.
      this.myVideosDataRepositoryProvider = DoubleCheck.provider(MyVideosDataRepository_Factory.create(bindGalteRenDatabaseProvider, bindCloudMyVideosDataStoreProvider));
      // Goal store cached directly; it uses both the bridge and report card services.
      this.wsGoalDataStoreProvider = DoubleCheck.provider(WsGoalDataStore_Factory.create(provideBridgeServiceProvider, provideReportCardServiceProvider));
      // Repository from the database and goal store, wrapped on the next line.
      this.goalDataRepositoryProvider = GoalDataRepository_Factory.create(bindGalteRenDatabaseProvider, (Provider) wsGoalDataStoreProvider);
      this.bindGoalRepositoryProvider = DoubleCheck.provider((Provider) goalDataRepositoryProvider);
      // Vocabulary store cached directly, on the bridge and report card services.
      this.wsVocabBuilderDataStoreProvider = DoubleCheck.provider(WsVocabBuilderDataStore_Factory.create(provideBridgeServiceProvider, provideReportCardServiceProvider));
      // The only input is the cached vocabulary store.
      this.vocabBuilderDataRepositoryProvider = VocabBuilderDataRepository_Factory.create((Provider) wsVocabBuilderDataStoreProvider);
      this.bindVocabBuilderRepositoryProvider = DoubleCheck.provider((Provider) vocabBuilderDataRepositoryProvider);
      // Meterman service on the shared client and Gson; only the paywall store reads it.
      this.provideMetermanServiceProvider = DoubleCheck.provider(NetworkModule_ProvideMetermanServiceFactory.create(provideOkHttpClientProvider, provideGsonProvider));
      // Paywall store cached directly on the meterman service.
      this.wsHitPaywallDataStoreProvider = DoubleCheck.provider(WsHitPaywallDataStore_Factory.create(provideMetermanServiceProvider));
      this.paywallDataRepositoryProvider = PaywallDataRepository_Factory.create(bindGalteRenDatabaseProvider, (Provider) wsHitPaywallDataStoreProvider);
      // Caches the paywall repository under the PaywallRepository type in the field named
      // bindProvider.
      this.bindProvider = DoubleCheck.provider((Provider) paywallDataRepositoryProvider);
      this.wsAffiliatedClassDataStoreProvider = WsAffiliatedClassDataStore_Factory.create(provideBridgeServiceProvider);
      // Affiliated class store wrapped under its abstract type; the repository on the next line
      // reads it.
      this.bindAffiliatedClassDataStoreProvider = DoubleCheck.provider((Provider) wsAffiliatedClassDataStoreProvider);
      // Affiliated class repository cached directly, built from the cached store and the database.
      this.affiliatedClassDataRepositoryProvider = DoubleCheck.provider(AffiliatedClassDataRepository_Factory.create(bindAffiliatedClassDataStoreProvider, bindGalteRenDatabaseProvider));
      this.wsCartDataStoreProvider = DoubleCheck.provider(WsCartDataStore_Factory.create(provideBridgeServiceProvider));
      // Cart repository is cached directly and takes the shared account repository, so cart and
      // account data go through one repository object.
      this.cartDataRepositoryProvider = DoubleCheck.provider(CartDataRepository_Factory.create((Provider) accountDataRepositoryProvider, (Provider) wsCartDataStoreProvider));
      // Track selector store needs the context and bridge service.
      this.wsTrackSelectorDataStoreProvider = WsTrackSelectorDataStore_Factory.create(contextProvider, provideBridgeServiceProvider);
      this.bindTrackSelectorDataStoreProvider = DoubleCheck.provider((Provider) wsTrackSelectorDataStoreProvider);
      // The track selector repository is created here but wrapped only at the start of
      // initialize5, so initialize5 must follow initialize4.
      this.trackSelectorDataRepositoryProvider = TrackSelectorDataRepository_Factory.create((Provider) accountDataRepositoryProvider, bindTrackSelectorDataStoreProvider, bindGalteRenDatabaseProvider);
    }

    /**
     * Builds track selection, last activity, discussions, contact information, post office events,
     * sentences, tutors and support.
     */
    @SuppressWarnings("unchecked")
    private void initialize5(final StorageModule storageModuleParam,
        final Application applicationParam, final ApplicationMode applicationModeParam,
        final Context contextParam) {
      // Wraps the factory created at the end of initialize4; running initialize5 earlier would
      // wrap a null.
      this.bindTrackSelectorRepositoryProvider = DoubleCheck.provider((Provider) trackSelectorDataRepositoryProvider);
      // Last activity repository built from the database only, wrapped on the next line.
      this.dialogLastActivityDataRepositoryProvider = DialogLastActivityDataRepository_Factory.create(bindGalteRenDatabaseProvider);
      this.bindDialogLastActivityRepositoryProvider = DoubleCheck.provider((Provider) dialogLastActivityDataRepositoryProvider);
      // Discussion store uses both the report card and recognizer services.
      this.wsDiscussionDataStoreProvider = WsDiscussionDataStore_Factory.create(provideReportCardServiceProvider, provideRecognizerServiceProvider);
      this.bindCloudDiscussionDataStoreProvider = DoubleCheck.provider((Provider) wsDiscussionDataStoreProvider);
      // Uncached transaction factory on the database, given only to the discussion repository.
      this.saveDiscussionProgressTransactionProvider = SaveDiscussionProgressTransaction_Factory.create(bindGalteRenDatabaseProvider);
      // Discussion repository takes the cached store, the transaction factory and the database.
      this.discussionDataRepositoryProvider = DiscussionDataRepository_Factory.create(bindCloudDiscussionDataStoreProvider, saveDiscussionProgressTransactionProvider, bindGalteRenDatabaseProvider);
      this.bindDiscussionRepositoryProvider = DoubleCheck.provider((Provider) discussionDataRepositoryProvider);
      // Contact information store on the post office service, wrapped below.
      this.wsContactInformationDataStoreProvider = WsContactInformationDataStore_Factory.create(providePostOfficeServiceProvider);
      this.bindCloudContactInformationDataStoreProvider = DoubleCheck.provider((Provider) wsContactInformationDataStoreProvider);
      // Repository from the cached contact store and the database; the cloud messaging interactor
      // in initialize6 reads its wrapper.
      this.contactInformationDataRepositoryProvider = ContactInformationDataRepository_Factory.create(bindCloudContactInformationDataStoreProvider, bindGalteRenDatabaseProvider);
      this.bindContactInformationRepositoryProvider = DoubleCheck.provider((Provider) contactInformationDataRepositoryProvider);
      // Post office event store also on the post office service.
      this.wsPostOfficeEventDataStoreProvider = WsPostOfficeEventDataStore_Factory.create(providePostOfficeServiceProvider);
      this.bindCloudPostOfficeEventDataStoreProvider = DoubleCheck.provider((Provider) wsPostOfficeEventDataStoreProvider);
      // Repository from the cached event store and the database, wrapped on the next line.
      this.postOfficeEventDataRepositoryProvider = PostOfficeEventDataRepository_Factory.create(bindCloudPostOfficeEventDataStoreProvider, bindGalteRenDatabaseProvider);
      this.bindPostOfficeEventRepositoryProvider = DoubleCheck.provider((Provider) postOfficeEventDataRepositoryProvider);
      // Sentence store cached directly; it needs the context and report card service.
      this.wsSentenceStoreProvider = DoubleCheck.provider(WsSentenceStore_Factory.create(contextProvider, provideReportCardServiceProvider));
      // Sentence repository cached directly, from the database and the cached store.
      this.sentenceDataRepositoryProvider = DoubleCheck.provider(SentenceDataRepository_Factory.create(bindGalteRenDatabaseProvider, (Provider) wsSentenceStoreProvider));
      // Tutor store on the tutor service from initialize3.
      this.wsTutorDataStoreProvider = WsTutorDataStore_Factory.create(provideTutorServiceProvider);
      this.bindCloudTutorDataStoreProvider = DoubleCheck.provider((Provider) wsTutorDataStoreProvider);
      // Tutor repository's only input is the cached tutor store.
      this.tutorDataRepositoryProvider = TutorDataRepository_Factory.create(bindCloudTutorDataStoreProvider);
      this.bindTutorRepositoryProvider = DoubleCheck.provider((Provider) tutorDataRepositoryProvider);
      // Support store on the bridge service, wrapped on the next line.
      this.wsZendeskDataStoreProvider = WsZendeskDataStore_Factory.create(provideBridgeServiceProvider);
      this.bindCloudZendeskDataStoreProvider = DoubleCheck.provider((Provider) wsZendeskDataStoreProvider);
      // Support repository cached directly; its only input is the cached store.
      this.zendeskDataRepositoryProvider = DoubleCheck.provider(ZendeskDataRepository_Factory.create(bindCloudZendeskDataStoreProvider));
    }

    /**
     * Builds chat and then the use cases that combine several repositories, so it must run last.
     */
    @SuppressWarnings("unchecked")
    private void initialize6(final StorageModule storageModuleParam,
        final Application applicationParam, final ApplicationMode applicationModeParam,
        final Context contextParam) {
      // Chat service on the shared client and Gson; only the chat store reads it.
      this.provideChatServiceProvider = DoubleCheck.provider(NetworkModule_ProvideChatServiceFactory.create(provideOkHttpClientProvider, provideGsonProvider));
      // Chat store needs both the chat and content services.
      this.wsChatDataStoreProvider = WsChatDataStore_Factory.create(provideChatServiceProvider, provideContentServiceProvider);
      this.bindCloudChatDataStoreProvider = DoubleCheck.provider((Provider) wsChatDataStoreProvider);
      // Twilio store on the post office service, wrapped under its abstract type.
      this.wsTwilioDataStoreProvider = WsTwilioDataStore_Factory.create(providePostOfficeServiceProvider);
      this.bindCloudTwilioDataStoreProvider = DoubleCheck.provider((Provider) wsTwilioDataStoreProvider);
      // Translation store needs the context and bridge service.
      this.wsTranslationDataStoreProvider = WsTranslationDataStore_Factory.create(contextProvider, provideBridgeServiceProvider);
      this.bindCloudTranslationDataStoreProvider = DoubleCheck.provider((Provider) wsTranslationDataStoreProvider);
      // Chat repository combines the three cached chat-related stores with the shared account
      // repository.
      this.chatDataRepositoryProvider = ChatDataRepository_Factory.create(bindCloudChatDataStoreProvider, bindCloudTwilioDataStoreProvider, bindCloudTranslationDataStoreProvider, (Provider) accountDataRepositoryProvider);
      this.bindChatDataRepositoryProvider = DoubleCheck.provider((Provider) chatDataRepositoryProvider);
      // Native language interactor takes the context, the login and account repositories, the
      // scheduler and the UI thread, all set in earlier initializers.
      this.nativeLanguageInteractorProvider = NativeLanguageInteractor_Factory.create(contextProvider, bindLoginRepositoryProvider, (Provider) accountDataRepositoryProvider, (Provider) schedulerProvider, (Provider) uIThreadProvider);
      this.bindAppLanguageUseCaseProvider = DoubleCheck.provider((Provider) nativeLanguageInteractorProvider);
      // Recovery interactor built from the cached login repository and auth provider.
      this.invalidAuthorizationHandlingInteractorProvider = InvalidAuthorizationHandlingInteractor_Factory.create(bindLoginRepositoryProvider, provideAuthProvider);
      this.bindMissingAuthorizationHeaderRecoveryUseCaseProvider = DoubleCheck.provider((Provider) invalidAuthorizationHandlingInteractorProvider);
      // Cloud messaging interactor reads the contact information repository from initialize5 along
      // with auth, account, login and scheduler.
      this.cloudMessagingInteractorProvider = CloudMessagingInteractor_Factory.create(provideAuthProvider, (Provider) accountDataRepositoryProvider, bindLoginRepositoryProvider, bindContactInformationRepositoryProvider, (Provider) schedulerProvider);
      this.bindCloudMessagingRegistrationUseCaseProvider = DoubleCheck.provider((Provider) cloudMessagingInteractorProvider);
      // Progress event interactor takes the progress event repository, the account repository and
      // the scheduler.
      this.progressEventInteractorProvider = ProgressEventInteractor_Factory.create(bindProgressEventRepositoryProvider, (Provider) accountDataRepositoryProvider, (Provider) schedulerProvider);
      // Last binding of the graph; after this every field the views read is assigned.
      this.bindProgressEventUseCaseProvider = DoubleCheck.provider((Provider) progressEventInteractorProvider);
    }

    /**
     * Each call returns a new builder over this component; it needs no inputs, so build() can be
     * called at once.
     */
    @Override
    public MainSubComponent.Builder mainSubComponentBuilder() {
      return new MainSubComponentBuilder(coreComponentImpl);
    }

    /**
     * Returns a builder, not a built view; call build() on it to get the App view.
     */
    @Override
    public AppMainSubComponent.Builder appMainSubComponent() {
      return new AppMainSubComponentBuilder(coreComponentImpl);
    }

    /**
     * Builder for the Identity view; it shares this component's providers like the others.
     */
    @Override
    public IdentityMainSubComponent.Builder identityMainSubComponent() {
      return new IdentityMainSubComponentBuilder(coreComponentImpl);
    }

    /**
     * Builder for the Quiz view; nothing is cached per builder.
     */
    @Override
    public QuizMainSubComponent.Builder quizMainSubComponent() {
      return new QuizMainSubComponentBuilder(coreComponentImpl);
    }

    /**
     * Builder for the Player view, bound to this component.
     */
    @Override
    public PlayerMainSubComponent.Builder playerMainSubComponent() {
      return new PlayerMainSubComponentBuilder(coreComponentImpl);
    }

    /**
     * Builder for the Chat view, bound to this component.
     */
    @Override
    public ChatMainSubComponent.Builder chatMainSubComponent() {
      return new ChatMainSubComponentBuilder(coreComponentImpl);
    }

    /**
     * Holds only the parent reference, so every build() makes a new view object while all views
     * share the parent's cached objects.
     */
    private static final class MainSubComponentBuilder implements MainSubComponent.Builder {
      private final CoreComponentImpl coreComponentImpl;

      private MainSubComponentBuilder(CoreComponentImpl coreComponentImpl) {
        this.coreComponentImpl = coreComponentImpl;
      }

      @Override
      public MainSubComponent build() {
        return new MainSubComponentImpl(coreComponentImpl);
      }
    }

    /**
     * Read-only view over the parent: each accessor forwards to one parent provider or field, so
     * building many views creates no new repositories.
     */
    private static final class MainSubComponentImpl implements MainSubComponent {
      private final CoreComponentImpl coreComponentImpl;

      private final MainSubComponentImpl mainSubComponentImpl = this;

      MainSubComponentImpl(CoreComponentImpl coreComponentImpl) {

      this.coreComponentImpl = coreComponentImpl;
      }

      /**
       * Returns the parent's cached login repository, the same instance the registration
       * repository and three use cases were wired with.
       */
      @Override
      public LoginRepository provideLoginRepository() {
        return coreComponentImpl.bindLoginRepositoryProvider.get();
      }

      /**
       * Cached registration repository; the first call through any view builds it.
       */
      @Override
      public RegistrationRepository provideRegistrationRepository() {
        return coreComponentImpl.bindRegistrationRepositoryProvider.get();
      }

      /**
       * Read from the concrete-typed account cache and returned as the AccountRepository
       * interface.
       */
      @Override
      public AccountRepository provideAccountRepository() {
        return coreComponentImpl.accountDataRepositoryProvider.get();
      }

      /**
       * Dialog repository from the concrete-typed cache, returned as DialogRepository.
       */
      @Override
      public DialogRepository provideDialogRepository() {
        return coreComponentImpl.dialogDataRepositoryProvider.get();
      }

      /**
       * Cached dialog progress repository; its first get() also builds the dialog progress store,
       * transactions, scheduler and UI thread it depends on, if not built yet.
       */
      @Override
      public DialogProgressRepository provideDialogProgressRepository() {
        return coreComponentImpl.bindDialogProgressRepositoryProvider.get();
      }

      /**
       * Word repository from the concrete-typed cache; it shares the dialog store with the dialog
       * repository.
       */
      @Override
      public WordRepository provideWordRepository() {
        return coreComponentImpl.wordDataRepositoryProvider.get();
      }

      /**
       * Line repository cache; same dialog store and database as the two accessors above.
       */
      @Override
      public DialogLineRepository provideDialogLineRepository() {
        return coreComponentImpl.bindDialogLineRepositoryProvider.get();
      }

      /**
       * The repository the progress event use case was also wired with.
       */
      @Override
      public ProgressEventRepository provideProgressEventRepository() {
        return coreComponentImpl.bindProgressEventRepositoryProvider.get();
      }

      /**
       * Recording repository over the cached recording store and database.
       */
      @Override
      public RecordingRepository provideRecordingRepository() {
        return coreComponentImpl.bindRecordingRepositoryProvider.get();
      }

      /**
       * Lesson repository over the database and the eligibility store that
       * provideEligibilityDataStore() also returns.
       */
      @Override
      public LessonRepository provideLessonRepository() {
        return coreComponentImpl.bindLessonRepositoryProvider.get();
      }

      /**
       * Reference repository over the same store that provideCloudReferenceDataStore() returns.
       */
      @Override
      public ReferenceRepository provideReferenceRepository() {
        return coreComponentImpl.bindReferenceRepositoryProvider.get();
      }

      /**
       * Preference repository cached directly, typed here as AccountPreferenceRepository.
       */
      @Override
      public AccountPreferenceRepository provideAccountPreferenceRepository() {
        return coreComponentImpl.accountPreferenceDataRepositoryProvider.get();
      }

      /**
       * Returns the account content repository under the method name
       * provideContentFacetRepository.
       */
      @Override
      public AccountContentRepository provideContentFacetRepository() {
        return coreComponentImpl.accountContentDataRepositoryProvider.get();
      }

      /**
       * Quiz repository cached directly; built on the database only.
       */
      @Override
      public ComprehensionQuizRepository provideComprehensionQuizRepository() {
        return coreComponentImpl.comprehensionQuizDataRepositoryProvider.get();
      }

      /**
       * Cached purchase repository over the database and purchase store.
       */
      @Override
      public InAppPurchaseRepository provideInAppPurchaseRepository() {
        return coreComponentImpl.bindInAppPurchaseDataRepositoryProvider.get();
      }

      /**
       * Cached tutor session repository over the tutor session store.
       */
      @Override
      public TutorSessionRepository provideTutorSessionRepository() {
        return coreComponentImpl.bindTutorSessionRepositoryProvider.get();
      }

      /**
       * Cached English level repository; it was wired with the auth provider as well.
       */
      @Override
      public EnglishLevelRepository provideEnglishLevelRepository() {
        return coreComponentImpl.bindEnglishLevelRepositoryProvider.get();
      }

      /**
       * Videos repository cached directly, typed here as MyVideosRepository.
       */
      @Override
      public MyVideosRepository provideMyVideosRepository() {
        return coreComponentImpl.myVideosDataRepositoryProvider.get();
      }

      /**
       * Cached goal repository over the database and goal store.
       */
      @Override
      public GoalRepository provideGoalRepository() {
        return coreComponentImpl.bindGoalRepositoryProvider.get();
      }

      /**
       * Cached vocabulary repository over the vocabulary store.
       */
      @Override
      public VocabBuilderRepository provideVocabBuilderRepository() {
        return coreComponentImpl.bindVocabBuilderRepositoryProvider.get();
      }

      /**
       * Reads the bindProvider field, which holds the cached paywall repository.
       */
      @Override
      public PaywallRepository providePaywallRepository() {
        return coreComponentImpl.bindProvider.get();
      }

      /**
       * Affiliated class repository cached directly.
       */
      @Override
      public AffiliatedClassRepository provideAffiliatedClassRepository() {
        return coreComponentImpl.affiliatedClassDataRepositoryProvider.get();
      }

      /**
       * Cart repository cached directly; it shares the account repository.
       */
      @Override
      public CartRepository provideCartRepository() {
        return coreComponentImpl.cartDataRepositoryProvider.get();
      }

      /**
       * Cached track selector repository; it shares the account repository too.
       */
      @Override
      public TrackSelectorRepository provideTrackSelectorRepository() {
        return coreComponentImpl.bindTrackSelectorRepositoryProvider.get();
      }

      /**
       * Cached last activity repository over the database.
       */
      @Override
      public DialogLastActivityRepository provideDialogLastActivityRepository() {
        return coreComponentImpl.bindDialogLastActivityRepositoryProvider.get();
      }

      /**
       * Cached discussion repository.
       */
      @Override
      public DiscussionRepository provideDiscussionRepository() {
        return coreComponentImpl.bindDiscussionRepositoryProvider.get();
      }

      /**
       * Cached contact information repository, the same one cloud messaging uses.
       */
      @Override
      public ContactInformationRepository provideContactInformationRepository() {
        return coreComponentImpl.bindContactInformationRepositoryProvider.get();
      }

      /**
       * Cached post office event repository.
       */
      @Override
      public PostOfficeEventRepository providePostOfficeEventRepository() {
        return coreComponentImpl.bindPostOfficeEventRepositoryProvider.get();
      }

      /**
       * Sentence repository cached directly.
       */
      @Override
      public SentenceRepository provideSentenceRepository() {
        return coreComponentImpl.sentenceDataRepositoryProvider.get();
      }

      /**
       * Cached tutor repository.
       */
      @Override
      public TutorRepository provideTutorRepository() {
        return coreComponentImpl.bindTutorRepositoryProvider.get();
      }

      /**
       * Support repository cached directly.
       */
      @Override
      public ZendeskRepository provideZendeskRepository() {
        return coreComponentImpl.zendeskDataRepositoryProvider.get();
      }

      /**
       * Cached chat repository over three stores and the account repository.
       */
      @Override
      public ChatRepository provideChatRepository() {
        return coreComponentImpl.bindChatDataRepositoryProvider.get();
      }

      /**
       * Returns the same dialog store the dialog, word and line repositories use, so calls through
       * it and through those repositories reach one store.
       */
      @Override
      public CloudDialogDataStore provideCloudDialogDataStore() {
        return coreComponentImpl.wsDialogStoreProvider.get();
      }

      /**
       * Returns the store the dialog progress repository uses.
       */
      @Override
      public CloudDialogProgressDataStore provideCloudDialogProgressDataStore() {
        return coreComponentImpl.wsDialogProgressStoreProvider.get();
      }

      /**
       * The store the progress event repository was wired with.
       */
      @Override
      public CloudProgressEventDataStore provideCloudProgressEventDataStore() {
        return coreComponentImpl.bindCloudProgressEventDataStoreProvider.get();
      }

      /**
       * The recording store the recording repository uses, which itself holds the event system.
       */
      @Override
      public CloudRecordingDataStore provideCloudRecordingDataStore() {
        return coreComponentImpl.bindCloudRecordingDataStoreProvider.get();
      }

      /**
       * Lesson eligibility store, the one the lesson repository uses.
       */
      @Override
      public CloudAccountLessonEligibilityDataStore provideEligibilityDataStore() {
        return coreComponentImpl.bindCloudAccountLessonEligibilityProvider.get();
      }

      /**
       * Reference store shared with the reference repository.
       */
      @Override
      public CloudReferenceDataStore provideCloudReferenceDataStore() {
        return coreComponentImpl.bindCloudReferenceDataStoreProvider.get();
      }

      /**
       * The single database object every repository in this component uses.
       */
      @Override
      public GalteRenDatabase provideGalteRenDatabase() {
        return coreComponentImpl.bindGalteRenDatabaseProvider.get();
      }

      /**
       * The cached UI thread object, typed as PostExecutionThread.
       */
      @Override
      public PostExecutionThread providePostExecutionThread() {
        return coreComponentImpl.uIThreadProvider.get();
      }

      /**
       * The cached scheduler provider, typed as ThreadExecutorProvider; it wraps the single job
       * executor.
       */
      @Override
      public ThreadExecutorProvider provideThreadExecutorProvider() {
        return coreComponentImpl.schedulerProvider.get();
      }

      /**
       * Returns the mode given to the builder directly, with no provider in between.
       */
      @Override
      public ApplicationMode provideApplicationMode() {
        return coreComponentImpl.applicationMode;
      }

      /**
       * Returns the Application given to the builder directly.
       */
      @Override
      public Application provideApplication() {
        return coreComponentImpl.application;
      }

      /**
       * Cached feature knob use case, which reads the shared account repository.
       */
      @Override
      public FeatureKnobUseCase provideFeatureKnobUseCase() {
        return coreComponentImpl.bindFeatureKnobUseCaseProvider.get();
      }

      /**
       * Cached native language use case.
       */
      @Override
      public NativeLanguageUseCase provideAppLanguageUseCase() {
        return coreComponentImpl.bindAppLanguageUseCaseProvider.get();
      }

      /**
       * The AuthProvider derived from the RequestAuthProvider returned by the next accessor.
       */
      @Override
      public AuthProvider provideAuthProvider() {
        return coreComponentImpl.provideAuthProvider.get();
      }

      /**
       * The same RequestAuthProvider the HTTP client was built with.
       */
      @Override
      public RequestAuthProvider provideRequestAuthProvider() {
        return coreComponentImpl.requestAuthProvider.get();
      }

      /**
       * Cached recovery use case, built from the login repository and auth provider.
       */
      @Override
      public InvalidAuthorizationHandlingUseCase provideAuthorizationRecovery() {
        return coreComponentImpl.bindMissingAuthorizationHeaderRecoveryUseCaseProvider.get();
      }

      /**
       * Cached cloud messaging use case.
       */
      @Override
      public CloudMessagingUseCase provideCloudMessagingRegistrationUseCase() {
        return coreComponentImpl.bindCloudMessagingRegistrationUseCaseProvider.get();
      }
    }

    /**
     * Holds only the parent reference; every build() yields a new App view over the same parent.
     */
    private static final class AppMainSubComponentBuilder implements AppMainSubComponent.Builder {
      private final CoreComponentImpl coreComponentImpl;

      private AppMainSubComponentBuilder(CoreComponentImpl coreComponentImpl) {
        this.coreComponentImpl = coreComponentImpl;
      }

      @Override
      public AppMainSubComponent build() {
        return new AppMainSubComponentImpl(coreComponentImpl);
      }
    }

    /**
     * Same accessors as the Main view plus three more: the event tracker, the progress event use
     * case and the event system.
     */
    private static final class AppMainSubComponentImpl implements AppMainSubComponent {
      private final CoreComponentImpl coreComponentImpl;

      private final AppMainSubComponentImpl appMainSubComponentImpl = this;

      AppMainSubComponentImpl(CoreComponentImpl coreComponentImpl) {

      this.coreComponentImpl = coreComponentImpl;
      }

      /**
       * Same cached login repository the Main view returns; views never hold their own copies.
       */
      @Override
      public LoginRepository provideLoginRepository() {
        return coreComponentImpl.bindLoginRepositoryProvider.get();
      }

      @Override
      public RegistrationRepository provideRegistrationRepository() {
        return coreComponentImpl.bindRegistrationRepositoryProvider.get();
      }

      /**
       * Returns the same account repository object as the other views for the same parent.
       */
      @Override
      public AccountRepository provideAccountRepository() {
        return coreComponentImpl.accountDataRepositoryProvider.get();
      }

      @Override
      public DialogRepository provideDialogRepository() {
        return coreComponentImpl.dialogDataRepositoryProvider.get();
      }

      @Override
      public DialogProgressRepository provideDialogProgressRepository() {
        return coreComponentImpl.bindDialogProgressRepositoryProvider.get();
      }

      @Override
      public WordRepository provideWordRepository() {
        return coreComponentImpl.wordDataRepositoryProvider.get();
      }

      @Override
      public DialogLineRepository provideDialogLineRepository() {
        return coreComponentImpl.bindDialogLineRepositoryProvider.get();
      }

      @Override
      public ProgressEventRepository provideProgressEventRepository() {
        return coreComponentImpl.bindProgressEventRepositoryProvider.get();
      }

      @Override
      public RecordingRepository provideRecordingRepository() {
        return coreComponentImpl.bindRecordingRepositoryProvider.get();
      }

      @Override
      public LessonRepository provideLessonRepository() {
        return coreComponentImpl.bindLessonRepositoryProvider.get();
      }

      @Override
      public ReferenceRepository provideReferenceRepository() {
        return coreComponentImpl.bindReferenceRepositoryProvider.get();
      }

      @Override
      public AccountPreferenceRepository provideAccountPreferenceRepository() {
        return coreComponentImpl.accountPreferenceDataRepositoryProvider.get();
      }

      @Override
      public AccountContentRepository provideContentFacetRepository() {
        return coreComponentImpl.accountContentDataRepositoryProvider.get();
      }

      @Override
      public ComprehensionQuizRepository provideComprehensionQuizRepository() {
        return coreComponentImpl.comprehensionQuizDataRepositoryProvider.get();
      }

      @Override
      public InAppPurchaseRepository provideInAppPurchaseRepository() {
        return coreComponentImpl.bindInAppPurchaseDataRepositoryProvider.get();
      }

      @Override
      public TutorSessionRepository provideTutorSessionRepository() {
        return coreComponentImpl.bindTutorSessionRepositoryProvider.get();
      }

      @Override
      public EnglishLevelRepository provideEnglishLevelRepository() {
        return coreComponentImpl.bindEnglishLevelRepositoryProvider.get();
      }

      @Override
      public MyVideosRepository provideMyVideosRepository() {
        return coreComponentImpl.myVideosDataRepositoryProvider.get();
      }

      @Override
      public GoalRepository provideGoalRepository() {
        return coreComponentImpl.bindGoalRepositoryProvider.get();
      }

      @Override
      public VocabBuilderRepository provideVocabBuilderRepository() {
        return coreComponentImpl.bindVocabBuilderRepositoryProvider.get();
      }

      @Override
      public PaywallRepository providePaywallRepository() {
        return coreComponentImpl.bindProvider.get();
      }

      @Override
      public AffiliatedClassRepository provideAffiliatedClassRepository() {
        return coreComponentImpl.affiliatedClassDataRepositoryProvider.get();
      }

      @Override
      public CartRepository provideCartRepository() {
        return coreComponentImpl.cartDataRepositoryProvider.get();
      }

      @Override
      public TrackSelectorRepository provideTrackSelectorRepository() {
        return coreComponentImpl.bindTrackSelectorRepositoryProvider.get();
      }

      @Override
      public DialogLastActivityRepository provideDialogLastActivityRepository() {
        return coreComponentImpl.bindDialogLastActivityRepositoryProvider.get();
      }

      @Override
      public DiscussionRepository provideDiscussionRepository() {
        return coreComponentImpl.bindDiscussionRepositoryProvider.get();
      }

      @Override
      public ContactInformationRepository provideContactInformationRepository() {
        return coreComponentImpl.bindContactInformationRepositoryProvider.get();
      }

      @Override
      public PostOfficeEventRepository providePostOfficeEventRepository() {
        return coreComponentImpl.bindPostOfficeEventRepositoryProvider.get();
      }

      @Override
      public SentenceRepository provideSentenceRepository() {
        return coreComponentImpl.sentenceDataRepositoryProvider.get();
      }

      @Override
      public TutorRepository provideTutorRepository() {
        return coreComponentImpl.bindTutorRepositoryProvider.get();
      }

      @Override
      public ZendeskRepository provideZendeskRepository() {
        return coreComponentImpl.zendeskDataRepositoryProvider.get();
      }

      @Override
      public ChatRepository provideChatRepository() {
        return coreComponentImpl.bindChatDataRepositoryProvider.get();
      }

      @Override
      public CloudDialogDataStore provideCloudDialogDataStore() {
        return coreComponentImpl.wsDialogStoreProvider.get();
      }

      @Override
      public CloudDialogProgressDataStore provideCloudDialogProgressDataStore() {
        return coreComponentImpl.wsDialogProgressStoreProvider.get();
      }

      @Override
      public CloudProgressEventDataStore provideCloudProgressEventDataStore() {
        return coreComponentImpl.bindCloudProgressEventDataStoreProvider.get();
      }

      @Override
      public CloudRecordingDataStore provideCloudRecordingDataStore() {
        return coreComponentImpl.bindCloudRecordingDataStoreProvider.get();
      }

      @Override
      public CloudAccountLessonEligibilityDataStore provideEligibilityDataStore() {
        return coreComponentImpl.bindCloudAccountLessonEligibilityProvider.get();
      }

      @Override
      public CloudReferenceDataStore provideCloudReferenceDataStore() {
        return coreComponentImpl.bindCloudReferenceDataStoreProvider.get();
      }

      /**
       * The database here is the same object the Main view returns for this parent.
       */
      @Override
      public GalteRenDatabase provideGalteRenDatabase() {
        return coreComponentImpl.bindGalteRenDatabaseProvider.get();
      }

      @Override
      public PostExecutionThread providePostExecutionThread() {
        return coreComponentImpl.uIThreadProvider.get();
      }

      @Override
      public ThreadExecutorProvider provideThreadExecutorProvider() {
        return coreComponentImpl.schedulerProvider.get();
      }

      /**
       * The mode object, identical across all views of one parent.
       */
      @Override
      public ApplicationMode provideApplicationMode() {
        return coreComponentImpl.applicationMode;
      }

      @Override
      public Application provideApplication() {
        return coreComponentImpl.application;
      }

      @Override
      public FeatureKnobUseCase provideFeatureKnobUseCase() {
        return coreComponentImpl.bindFeatureKnobUseCaseProvider.get();
      }

      @Override
      public NativeLanguageUseCase provideAppLanguageUseCase() {
        return coreComponentImpl.bindAppLanguageUseCaseProvider.get();
      }

      @Override
      public AuthProvider provideAuthProvider() {
        return coreComponentImpl.provideAuthProvider.get();
      }

      @Override
      public RequestAuthProvider provideRequestAuthProvider() {
        return coreComponentImpl.requestAuthProvider.get();
      }

      @Override
      public InvalidAuthorizationHandlingUseCase provideAuthorizationRecovery() {
        return coreComponentImpl.bindMissingAuthorizationHeaderRecoveryUseCaseProvider.get();
      }

      @Override
      public CloudMessagingUseCase provideCloudMessagingRegistrationUseCase() {
        return coreComponentImpl.bindCloudMessagingRegistrationUseCaseProvider.get();
      }

      /**
       * Unlike every other accessor, this builds a new tracker per call through eventTracker();
       * two calls give two trackers that share one config and scheduler.
       */
      @Override
      public EventTracker provideEventTracker() {
        return coreComponentImpl.eventTracker();
      }

      /**
       * Cached progress event use case; it combines the progress event repository, account
       * repository and scheduler.
       */
      @Override
      public ProgressEventUseCase provideProgressEventUseCase() {
        return coreComponentImpl.bindProgressEventUseCaseProvider.get();
      }

      /**
       * Cached event system, the same one the recording store was wired with.
       */
      @Override
      public EventSystem provideEventSystem() {
        return coreComponentImpl.provideEventSystemProvider.get();
      }
    }

    /**
     * Holds only the parent reference; each build() gives a new Identity view.
     */
    private static final class IdentityMainSubComponentBuilder implements IdentityMainSubComponent.Builder {
      private final CoreComponentImpl coreComponentImpl;

      private IdentityMainSubComponentBuilder(CoreComponentImpl coreComponentImpl) {
        this.coreComponentImpl = coreComponentImpl;
      }

      @Override
      public IdentityMainSubComponent build() {
        return new IdentityMainSubComponentImpl(coreComponentImpl);
      }
    }

    /**
     * Same accessors as the Main view plus provideEventTracker; it has no event system or progress
     * event use case accessor.
     */
    private static final class IdentityMainSubComponentImpl implements IdentityMainSubComponent {
      private final CoreComponentImpl coreComponentImpl;

      private final IdentityMainSubComponentImpl identityMainSubComponentImpl = this;

      IdentityMainSubComponentImpl(CoreComponentImpl coreComponentImpl) {

      this.coreComponentImpl = coreComponentImpl;
      }

      /**
       * Shared cached login repository, the same one registration is built on.
       */
      @Override
      public LoginRepository provideLoginRepository() {
        return coreComponentImpl.bindLoginRepositoryProvider.get();
      }

      /**
       * Cached registration repository, built on the login repository, auth provider and database.
       */
      @Override
      public RegistrationRepository provideRegistrationRepository() {
        return coreComponentImpl.bindRegistrationRepositoryProvider.get();
      }

      @Override
      public AccountRepository provideAccountRepository() {
        return coreComponentImpl.accountDataRepositoryProvider.get();
      }

      @Override
      public DialogRepository provideDialogRepository() {
        return coreComponentImpl.dialogDataRepositoryProvider.get();
      }

      @Override
      public DialogProgressRepository provideDialogProgressRepository() {
        return coreComponentImpl.bindDialogProgressRepositoryProvider.get();
      }

      @Override
      public WordRepository provideWordRepository() {
        return coreComponentImpl.wordDataRepositoryProvider.get();
      }

      @Override
      public DialogLineRepository provideDialogLineRepository() {
        return coreComponentImpl.bindDialogLineRepositoryProvider.get();
      }

      @Override
      public ProgressEventRepository provideProgressEventRepository() {
        return coreComponentImpl.bindProgressEventRepositoryProvider.get();
      }

      @Override
      public RecordingRepository provideRecordingRepository() {
        return coreComponentImpl.bindRecordingRepositoryProvider.get();
      }

      @Override
      public LessonRepository provideLessonRepository() {
        return coreComponentImpl.bindLessonRepositoryProvider.get();
      }

      @Override
      public ReferenceRepository provideReferenceRepository() {
        return coreComponentImpl.bindReferenceRepositoryProvider.get();
      }

      @Override
      public AccountPreferenceRepository provideAccountPreferenceRepository() {
        return coreComponentImpl.accountPreferenceDataRepositoryProvider.get();
      }

      @Override
      public AccountContentRepository provideContentFacetRepository() {
        return coreComponentImpl.accountContentDataRepositoryProvider.get();
      }

      @Override
      public ComprehensionQuizRepository provideComprehensionQuizRepository() {
        return coreComponentImpl.comprehensionQuizDataRepositoryProvider.get();
      }

      @Override
      public InAppPurchaseRepository provideInAppPurchaseRepository() {
        return coreComponentImpl.bindInAppPurchaseDataRepositoryProvider.get();
      }

      @Override
      public TutorSessionRepository provideTutorSessionRepository() {
        return coreComponentImpl.bindTutorSessionRepositoryProvider.get();
      }

      @Override
      public EnglishLevelRepository provideEnglishLevelRepository() {
        return coreComponentImpl.bindEnglishLevelRepositoryProvider.get();
      }

      @Override
      public MyVideosRepository provideMyVideosRepository() {
        return coreComponentImpl.myVideosDataRepositoryProvider.get();
      }

      @Override
      public GoalRepository provideGoalRepository() {
        return coreComponentImpl.bindGoalRepositoryProvider.get();
      }

      @Override
      public VocabBuilderRepository provideVocabBuilderRepository() {
        return coreComponentImpl.bindVocabBuilderRepositoryProvider.get();
      }

      @Override
      public PaywallRepository providePaywallRepository() {
        return coreComponentImpl.bindProvider.get();
      }

      @Override
      public AffiliatedClassRepository provideAffiliatedClassRepository() {
        return coreComponentImpl.affiliatedClassDataRepositoryProvider.get();
      }

      @Override
      public CartRepository provideCartRepository() {
        return coreComponentImpl.cartDataRepositoryProvider.get();
      }

      @Override
      public TrackSelectorRepository provideTrackSelectorRepository() {
        return coreComponentImpl.bindTrackSelectorRepositoryProvider.get();
      }

      @Override
      public DialogLastActivityRepository provideDialogLastActivityRepository() {
        return coreComponentImpl.bindDialogLastActivityRepositoryProvider.get();
      }

      @Override
      public DiscussionRepository provideDiscussionRepository() {
        return coreComponentImpl.bindDiscussionRepositoryProvider.get();
      }

      @Override
      public ContactInformationRepository provideContactInformationRepository() {
        return coreComponentImpl.bindContactInformationRepositoryProvider.get();
      }

      @Override
      public PostOfficeEventRepository providePostOfficeEventRepository() {
        return coreComponentImpl.bindPostOfficeEventRepositoryProvider.get();
      }

      @Override
      public SentenceRepository provideSentenceRepository() {
        return coreComponentImpl.sentenceDataRepositoryProvider.get();
      }

      @Override
      public TutorRepository provideTutorRepository() {
        return coreComponentImpl.bindTutorRepositoryProvider.get();
      }

      @Override
      public ZendeskRepository provideZendeskRepository() {
        return coreComponentImpl.zendeskDataRepositoryProvider.get();
      }

      @Override
      public ChatRepository provideChatRepository() {
        return coreComponentImpl.bindChatDataRepositoryProvider.get();
      }

      @Override
      public CloudDialogDataStore provideCloudDialogDataStore() {
        return coreComponentImpl.wsDialogStoreProvider.get();
      }

      @Override
      public CloudDialogProgressDataStore provideCloudDialogProgressDataStore() {
        return coreComponentImpl.wsDialogProgressStoreProvider.get();
      }

      @Override
      public CloudProgressEventDataStore provideCloudProgressEventDataStore() {
        return coreComponentImpl.bindCloudProgressEventDataStoreProvider.get();
      }

      @Override
      public CloudRecordingDataStore provideCloudRecordingDataStore() {
        return coreComponentImpl.bindCloudRecordingDataStoreProvider.get();
      }

      @Override
      public CloudAccountLessonEligibilityDataStore provideEligibilityDataStore() {
        return coreComponentImpl.bindCloudAccountLessonEligibilityProvider.get();
      }

      @Override
      public CloudReferenceDataStore provideCloudReferenceDataStore() {
        return coreComponentImpl.bindCloudReferenceDataStoreProvider.get();
      }

      @Override
      public GalteRenDatabase provideGalteRenDatabase() {
        return coreComponentImpl.bindGalteRenDatabaseProvider.get();
      }

      @Override
      public PostExecutionThread providePostExecutionThread() {
        return coreComponentImpl.uIThreadProvider.get();
      }

      @Override
      public ThreadExecutorProvider provideThreadExecutorProvider() {
        return coreComponentImpl.schedulerProvider.get();
      }

      @Override
      public ApplicationMode provideApplicationMode() {
        return coreComponentImpl.applicationMode;
      }

      @Override
      public Application provideApplication() {
        return coreComponentImpl.application;
      }

      @Override
      public FeatureKnobUseCase provideFeatureKnobUseCase() {
        return coreComponentImpl.bindFeatureKnobUseCaseProvider.get();
      }

      @Override
      public NativeLanguageUseCase provideAppLanguageUseCase() {
        return coreComponentImpl.bindAppLanguageUseCaseProvider.get();
      }

      @Override
      public AuthProvider provideAuthProvider() {
        return coreComponentImpl.provideAuthProvider.get();
      }

      /**
       * Same RequestAuthProvider object the HTTP client and AuthProvider were built from.
       */
      @Override
      public RequestAuthProvider provideRequestAuthProvider() {
        return coreComponentImpl.requestAuthProvider.get();
      }

      @Override
      public InvalidAuthorizationHandlingUseCase provideAuthorizationRecovery() {
        return coreComponentImpl.bindMissingAuthorizationHeaderRecoveryUseCaseProvider.get();
      }

      @Override
      public CloudMessagingUseCase provideCloudMessagingRegistrationUseCase() {
        return coreComponentImpl.bindCloudMessagingRegistrationUseCaseProvider.get();
      }

      /**
       * A fresh tracker on each call, as in the App view, sharing the parent's config and
       * scheduler.
       */
      @Override
      public EventTracker provideEventTracker() {
        return coreComponentImpl.eventTracker();
      }
    }

    /**
     * Holds only the parent reference; each build() gives a new Quiz view.
     */
    private static final class QuizMainSubComponentBuilder implements QuizMainSubComponent.Builder {
      private final CoreComponentImpl coreComponentImpl;

      private QuizMainSubComponentBuilder(CoreComponentImpl coreComponentImpl) {
        this.coreComponentImpl = coreComponentImpl;
      }

      @Override
      public QuizMainSubComponent build() {
        return new QuizMainSubComponentImpl(coreComponentImpl);
      }
    }

    /**
     * Adds only provideProgressEventUseCase to the Main set; it has no tracker or event system
     * accessor.
     */
    private static final class QuizMainSubComponentImpl implements QuizMainSubComponent {
      private final CoreComponentImpl coreComponentImpl;

      private final QuizMainSubComponentImpl quizMainSubComponentImpl = this;

      QuizMainSubComponentImpl(CoreComponentImpl coreComponentImpl) {

      this.coreComponentImpl = coreComponentImpl;
      }

      @Override
      public LoginRepository provideLoginRepository() {
        return coreComponentImpl.bindLoginRepositoryProvider.get();
      }

      @Override
      public RegistrationRepository provideRegistrationRepository() {
        return coreComponentImpl.bindRegistrationRepositoryProvider.get();
      }

      @Override
      public AccountRepository provideAccountRepository() {
        return coreComponentImpl.accountDataRepositoryProvider.get();
      }

      @Override
      public DialogRepository provideDialogRepository() {
        return coreComponentImpl.dialogDataRepositoryProvider.get();
      }

      @Override
      public DialogProgressRepository provideDialogProgressRepository() {
        return coreComponentImpl.bindDialogProgressRepositoryProvider.get();
      }

      @Override
      public WordRepository provideWordRepository() {
        return coreComponentImpl.wordDataRepositoryProvider.get();
      }

      @Override
      public DialogLineRepository provideDialogLineRepository() {
        return coreComponentImpl.bindDialogLineRepositoryProvider.get();
      }

      @Override
      public ProgressEventRepository provideProgressEventRepository() {
        return coreComponentImpl.bindProgressEventRepositoryProvider.get();
      }

      @Override
      public RecordingRepository provideRecordingRepository() {
        return coreComponentImpl.bindRecordingRepositoryProvider.get();
      }

      @Override
      public LessonRepository provideLessonRepository() {
        return coreComponentImpl.bindLessonRepositoryProvider.get();
      }

      @Override
      public ReferenceRepository provideReferenceRepository() {
        return coreComponentImpl.bindReferenceRepositoryProvider.get();
      }

      @Override
      public AccountPreferenceRepository provideAccountPreferenceRepository() {
        return coreComponentImpl.accountPreferenceDataRepositoryProvider.get();
      }

      @Override
      public AccountContentRepository provideContentFacetRepository() {
        return coreComponentImpl.accountContentDataRepositoryProvider.get();
      }

      /**
       * Quiz repository shared with every other view of the parent.
       */
      @Override
      public ComprehensionQuizRepository provideComprehensionQuizRepository() {
        return coreComponentImpl.comprehensionQuizDataRepositoryProvider.get();
      }

      @Override
      public InAppPurchaseRepository provideInAppPurchaseRepository() {
        return coreComponentImpl.bindInAppPurchaseDataRepositoryProvider.get();
      }

      @Override
      public TutorSessionRepository provideTutorSessionRepository() {
        return coreComponentImpl.bindTutorSessionRepositoryProvider.get();
      }

      @Override
      public EnglishLevelRepository provideEnglishLevelRepository() {
        return coreComponentImpl.bindEnglishLevelRepositoryProvider.get();
      }

      @Override
      public MyVideosRepository provideMyVideosRepository() {
        return coreComponentImpl.myVideosDataRepositoryProvider.get();
      }

      @Override
      public GoalRepository provideGoalRepository() {
        return coreComponentImpl.bindGoalRepositoryProvider.get();
      }

      @Override
      public VocabBuilderRepository provideVocabBuilderRepository() {
        return coreComponentImpl.bindVocabBuilderRepositoryProvider.get();
      }

      @Override
      public PaywallRepository providePaywallRepository() {
        return coreComponentImpl.bindProvider.get();
      }

      @Override
      public AffiliatedClassRepository provideAffiliatedClassRepository() {
        return coreComponentImpl.affiliatedClassDataRepositoryProvider.get();
      }

      @Override
      public CartRepository provideCartRepository() {
        return coreComponentImpl.cartDataRepositoryProvider.get();
      }

      @Override
      public TrackSelectorRepository provideTrackSelectorRepository() {
        return coreComponentImpl.bindTrackSelectorRepositoryProvider.get();
      }

      @Override
      public DialogLastActivityRepository provideDialogLastActivityRepository() {
        return coreComponentImpl.bindDialogLastActivityRepositoryProvider.get();
      }

      @Override
      public DiscussionRepository provideDiscussionRepository() {
        return coreComponentImpl.bindDiscussionRepositoryProvider.get();
      }

      @Override
      public ContactInformationRepository provideContactInformationRepository() {
        return coreComponentImpl.bindContactInformationRepositoryProvider.get();
      }

      @Override
      public PostOfficeEventRepository providePostOfficeEventRepository() {
        return coreComponentImpl.bindPostOfficeEventRepositoryProvider.get();
      }

      @Override
      public SentenceRepository provideSentenceRepository() {
        return coreComponentImpl.sentenceDataRepositoryProvider.get();
      }

      @Override
      public TutorRepository provideTutorRepository() {
        return coreComponentImpl.bindTutorRepositoryProvider.get();
      }

      @Override
      public ZendeskRepository provideZendeskRepository() {
        return coreComponentImpl.zendeskDataRepositoryProvider.get();
      }

      @Override
      public ChatRepository provideChatRepository() {
        return coreComponentImpl.bindChatDataRepositoryProvider.get();
      }

      @Override
      public CloudDialogDataStore provideCloudDialogDataStore() {
        return coreComponentImpl.wsDialogStoreProvider.get();
      }

      @Override
      public CloudDialogProgressDataStore provideCloudDialogProgressDataStore() {
        return coreComponentImpl.wsDialogProgressStoreProvider.get();
      }

      @Override
      public CloudProgressEventDataStore provideCloudProgressEventDataStore() {
        return coreComponentImpl.bindCloudProgressEventDataStoreProvider.get();
      }

      @Override
      public CloudRecordingDataStore provideCloudRecordingDataStore() {
        return coreComponentImpl.bindCloudRecordingDataStoreProvider.get();
      }

      @Override
      public CloudAccountLessonEligibilityDataStore provideEligibilityDataStore() {
        return coreComponentImpl.bindCloudAccountLessonEligibilityProvider.get();
      }

      @Override
      public CloudReferenceDataStore provideCloudReferenceDataStore() {
        return coreComponentImpl.bindCloudReferenceDataStoreProvider.get();
      }

      @Override
      public GalteRenDatabase provideGalteRenDatabase() {
        return coreComponentImpl.bindGalteRenDatabaseProvider.get();
      }

      @Override
      public PostExecutionThread providePostExecutionThread() {
        return coreComponentImpl.uIThreadProvider.get();
      }

      @Override
      public ThreadExecutorProvider provideThreadExecutorProvider() {
        return coreComponentImpl.schedulerProvider.get();
      }

      @Override
      public ApplicationMode provideApplicationMode() {
        return coreComponentImpl.applicationMode;
      }

      @Override
      public Application provideApplication() {
        return coreComponentImpl.application;
      }

      @Override
      public FeatureKnobUseCase provideFeatureKnobUseCase() {
        return coreComponentImpl.bindFeatureKnobUseCaseProvider.get();
      }

      @Override
      public NativeLanguageUseCase provideAppLanguageUseCase() {
        return coreComponentImpl.bindAppLanguageUseCaseProvider.get();
      }

      @Override
      public AuthProvider provideAuthProvider() {
        return coreComponentImpl.provideAuthProvider.get();
      }

      @Override
      public RequestAuthProvider provideRequestAuthProvider() {
        return coreComponentImpl.requestAuthProvider.get();
      }

      @Override
      public InvalidAuthorizationHandlingUseCase provideAuthorizationRecovery() {
        return coreComponentImpl.bindMissingAuthorizationHeaderRecoveryUseCaseProvider.get();
      }

      @Override
      public CloudMessagingUseCase provideCloudMessagingRegistrationUseCase() {
        return coreComponentImpl.bindCloudMessagingRegistrationUseCaseProvider.get();
      }

      /**
       * Cached progress event use case shared with the App, Chat and Player views.
       */
      @Override
      public ProgressEventUseCase provideProgressEventUseCase() {
        return coreComponentImpl.bindProgressEventUseCaseProvider.get();
      }
    }

    /**
     * Holds only the parent reference; each build() gives a new Chat view.
     */
    private static final class ChatMainSubComponentBuilder implements ChatMainSubComponent.Builder {
      private final CoreComponentImpl coreComponentImpl;

      private ChatMainSubComponentBuilder(CoreComponentImpl coreComponentImpl) {
        this.coreComponentImpl = coreComponentImpl;
      }

      @Override
      public ChatMainSubComponent build() {
        return new ChatMainSubComponentImpl(coreComponentImpl);
      }
    }

    /**
     * Same accessors as the Main view plus the event tracker, event system and progress event use
     * case, like the App view.
     */
    private static final class ChatMainSubComponentImpl implements ChatMainSubComponent {
      private final CoreComponentImpl coreComponentImpl;

      private final ChatMainSubComponentImpl chatMainSubComponentImpl = this;

      ChatMainSubComponentImpl(CoreComponentImpl coreComponentImpl) {

      this.coreComponentImpl = coreComponentImpl;
      }

      @Override
      public LoginRepository provideLoginRepository() {
        return coreComponentImpl.bindLoginRepositoryProvider.get();
      }

      @Override
      public RegistrationRepository provideRegistrationRepository() {
        return coreComponentImpl.bindRegistrationRepositoryProvider.get();
      }

      @Override
      public AccountRepository provideAccountRepository() {
        return coreComponentImpl.accountDataRepositoryProvider.get();
      }

      @Override
      public DialogRepository provideDialogRepository() {
        return coreComponentImpl.dialogDataRepositoryProvider.get();
      }

      @Override
      public DialogProgressRepository provideDialogProgressRepository() {
        return coreComponentImpl.bindDialogProgressRepositoryProvider.get();
      }

      @Override
      public WordRepository provideWordRepository() {
        return coreComponentImpl.wordDataRepositoryProvider.get();
      }

      @Override
      public DialogLineRepository provideDialogLineRepository() {
        return coreComponentImpl.bindDialogLineRepositoryProvider.get();
      }

      @Override
      public ProgressEventRepository provideProgressEventRepository() {
        return coreComponentImpl.bindProgressEventRepositoryProvider.get();
      }

      @Override
      public RecordingRepository provideRecordingRepository() {
        return coreComponentImpl.bindRecordingRepositoryProvider.get();
      }

      @Override
      public LessonRepository provideLessonRepository() {
        return coreComponentImpl.bindLessonRepositoryProvider.get();
      }

      @Override
      public ReferenceRepository provideReferenceRepository() {
        return coreComponentImpl.bindReferenceRepositoryProvider.get();
      }

      @Override
      public AccountPreferenceRepository provideAccountPreferenceRepository() {
        return coreComponentImpl.accountPreferenceDataRepositoryProvider.get();
      }

      @Override
      public AccountContentRepository provideContentFacetRepository() {
        return coreComponentImpl.accountContentDataRepositoryProvider.get();
      }

      @Override
      public ComprehensionQuizRepository provideComprehensionQuizRepository() {
        return coreComponentImpl.comprehensionQuizDataRepositoryProvider.get();
      }

      @Override
      public InAppPurchaseRepository provideInAppPurchaseRepository() {
        return coreComponentImpl.bindInAppPurchaseDataRepositoryProvider.get();
      }

      @Override
      public TutorSessionRepository provideTutorSessionRepository() {
        return coreComponentImpl.bindTutorSessionRepositoryProvider.get();
      }

      @Override
      public EnglishLevelRepository provideEnglishLevelRepository() {
        return coreComponentImpl.bindEnglishLevelRepositoryProvider.get();
      }

      @Override
      public MyVideosRepository provideMyVideosRepository() {
        return coreComponentImpl.myVideosDataRepositoryProvider.get();
      }

      @Override
      public GoalRepository provideGoalRepository() {
        return coreComponentImpl.bindGoalRepositoryProvider.get();
      }

      @Override
      public VocabBuilderRepository provideVocabBuilderRepository() {
        return coreComponentImpl.bindVocabBuilderRepositoryProvider.get();
      }

      @Override
      public PaywallRepository providePaywallRepository() {
        return coreComponentImpl.bindProvider.get();
      }

      @Override
      public AffiliatedClassRepository provideAffiliatedClassRepository() {
        return coreComponentImpl.affiliatedClassDataRepositoryProvider.get();
      }

      @Override
      public CartRepository provideCartRepository() {
        return coreComponentImpl.cartDataRepositoryProvider.get();
      }

      @Override
      public TrackSelectorRepository provideTrackSelectorRepository() {
        return coreComponentImpl.bindTrackSelectorRepositoryProvider.get();
      }

      @Override
      public DialogLastActivityRepository provideDialogLastActivityRepository() {
        return coreComponentImpl.bindDialogLastActivityRepositoryProvider.get();
      }

      @Override
      public DiscussionRepository provideDiscussionRepository() {
        return coreComponentImpl.bindDiscussionRepositoryProvider.get();
      }

      @Override
      public ContactInformationRepository provideContactInformationRepository() {
        return coreComponentImpl.bindContactInformationRepositoryProvider.get();
      }

      @Override
      public PostOfficeEventRepository providePostOfficeEventRepository() {
        return coreComponentImpl.bindPostOfficeEventRepositoryProvider.get();
      }

      @Override
      public SentenceRepository provideSentenceRepository() {
        return coreComponentImpl.sentenceDataRepositoryProvider.get();
      }

      @Override
      public TutorRepository provideTutorRepository() {
        return coreComponentImpl.bindTutorRepositoryProvider.get();
      }

      @Override
      public ZendeskRepository provideZendeskRepository() {
        return coreComponentImpl.zendeskDataRepositoryProvider.get();
      }

      /**
       * Cached chat repository, built from the chat, twilio and translation stores and the account
       * repository.
       */
      @Override
      public ChatRepository provideChatRepository() {
        return coreComponentImpl.bindChatDataRepositoryProvider.get();
      }

      @Override
      public CloudDialogDataStore provideCloudDialogDataStore() {
        return coreComponentImpl.wsDialogStoreProvider.get();
      }

      @Override
      public CloudDialogProgressDataStore provideCloudDialogProgressDataStore() {
        return coreComponentImpl.wsDialogProgressStoreProvider.get();
      }

      @Override
      public CloudProgressEventDataStore provideCloudProgressEventDataStore() {
        return coreComponentImpl.bindCloudProgressEventDataStoreProvider.get();
      }

      @Override
      public CloudRecordingDataStore provideCloudRecordingDataStore() {
        return coreComponentImpl.bindCloudRecordingDataStoreProvider.get();
      }

      @Override
      public CloudAccountLessonEligibilityDataStore provideEligibilityDataStore() {
        return coreComponentImpl.bindCloudAccountLessonEligibilityProvider.get();
      }

      @Override
      public CloudReferenceDataStore provideCloudReferenceDataStore() {
        return coreComponentImpl.bindCloudReferenceDataStoreProvider.get();
      }

      @Override
      public GalteRenDatabase provideGalteRenDatabase() {
        return coreComponentImpl.bindGalteRenDatabaseProvider.get();
      }

      @Override
      public PostExecutionThread providePostExecutionThread() {
        return coreComponentImpl.uIThreadProvider.get();
      }

      @Override
      public ThreadExecutorProvider provideThreadExecutorProvider() {
        return coreComponentImpl.schedulerProvider.get();
      }

      @Override
      public ApplicationMode provideApplicationMode() {
        return coreComponentImpl.applicationMode;
      }

      @Override
      public Application provideApplication() {
        return coreComponentImpl.application;
      }

      @Override
      public FeatureKnobUseCase provideFeatureKnobUseCase() {
        return coreComponentImpl.bindFeatureKnobUseCaseProvider.get();
      }

      @Override
      public NativeLanguageUseCase provideAppLanguageUseCase() {
        return coreComponentImpl.bindAppLanguageUseCaseProvider.get();
      }

      @Override
      public AuthProvider provideAuthProvider() {
        return coreComponentImpl.provideAuthProvider.get();
      }

      @Override
      public RequestAuthProvider provideRequestAuthProvider() {
        return coreComponentImpl.requestAuthProvider.get();
      }

      @Override
      public InvalidAuthorizationHandlingUseCase provideAuthorizationRecovery() {
        return coreComponentImpl.bindMissingAuthorizationHeaderRecoveryUseCaseProvider.get();
      }

      @Override
      public CloudMessagingUseCase provideCloudMessagingRegistrationUseCase() {
        return coreComponentImpl.bindCloudMessagingRegistrationUseCaseProvider.get();
      }

      /**
       * A new tracker per call, unlike the cached objects beside it.
       */
      @Override
      public EventTracker provideEventTracker() {
        return coreComponentImpl.eventTracker();
      }

      /**
       * Same cached event system the other views return.
       */
      @Override
      public EventSystem provideEventSystem() {
        return coreComponentImpl.provideEventSystemProvider.get();
      }

      /**
       * Same cached progress event use case as in the App and Quiz views.
       */
      @Override
      public ProgressEventUseCase provideProgressEventUseCase() {
        return coreComponentImpl.bindProgressEventUseCaseProvider.get();
      }
    }

    /**
     * Holds only the parent reference; each build() gives a new Player view.
     */
    private static final class PlayerMainSubComponentBuilder implements PlayerMainSubComponent.Builder {
      private final CoreComponentImpl coreComponentImpl;

      private PlayerMainSubComponentBuilder(CoreComponentImpl coreComponentImpl) {
        this.coreComponentImpl = coreComponentImpl;
      }

      @Override
      public PlayerMainSubComponent build() {
        return new PlayerMainSubComponentImpl(coreComponentImpl);
      }
    }

    /**
     * Same accessors as the Chat view: the Main set plus the event tracker, event system and
     * progress event use case.
     */
    private static final class PlayerMainSubComponentImpl implements PlayerMainSubComponent {
      private final CoreComponentImpl coreComponentImpl;

      private final PlayerMainSubComponentImpl playerMainSubComponentImpl = this;

      PlayerMainSubComponentImpl(CoreComponentImpl coreComponentImpl) {

      this.coreComponentImpl = coreComponentImpl;
      }

      @Override
      public LoginRepository provideLoginRepository() {
        return coreComponentImpl.bindLoginRepositoryProvider.get();
      }

      @Override
      public RegistrationRepository provideRegistrationRepository() {
        return coreComponentImpl.bindRegistrationRepositoryProvider.get();
      }

      @Override
      public AccountRepository provideAccountRepository() {
        return coreComponentImpl.accountDataRepositoryProvider.get();
      }

      /**
       * Cached dialog repository, the same one the other views return.
       */
      @Override
      public DialogRepository provideDialogRepository() {
        return coreComponentImpl.dialogDataRepositoryProvider.get();
      }

      @Override
      public DialogProgressRepository provideDialogProgressRepository() {
        return coreComponentImpl.bindDialogProgressRepositoryProvider.get();
      }

      @Override
      public WordRepository provideWordRepository() {
        return coreComponentImpl.wordDataRepositoryProvider.get();
      }

      @Override
      public DialogLineRepository provideDialogLineRepository() {
        return coreComponentImpl.bindDialogLineRepositoryProvider.get();
      }

      /**
       * Progress event repository shared with the progress event use case below.
       */
      @Override
      public ProgressEventRepository provideProgressEventRepository() {
        return coreComponentImpl.bindProgressEventRepositoryProvider.get();
      }

      @Override
      public RecordingRepository provideRecordingRepository() {
        return coreComponentImpl.bindRecordingRepositoryProvider.get();
      }

      @Override
      public LessonRepository provideLessonRepository() {
        return coreComponentImpl.bindLessonRepositoryProvider.get();
      }

      @Override
      public ReferenceRepository provideReferenceRepository() {
        return coreComponentImpl.bindReferenceRepositoryProvider.get();
      }

      @Override
      public AccountPreferenceRepository provideAccountPreferenceRepository() {
        return coreComponentImpl.accountPreferenceDataRepositoryProvider.get();
      }

      @Override
      public AccountContentRepository provideContentFacetRepository() {
        return coreComponentImpl.accountContentDataRepositoryProvider.get();
      }

      @Override
      public ComprehensionQuizRepository provideComprehensionQuizRepository() {
        return coreComponentImpl.comprehensionQuizDataRepositoryProvider.get();
      }

      @Override
      public InAppPurchaseRepository provideInAppPurchaseRepository() {
        return coreComponentImpl.bindInAppPurchaseDataRepositoryProvider.get();
      }

      @Override
      public TutorSessionRepository provideTutorSessionRepository() {
        return coreComponentImpl.bindTutorSessionRepositoryProvider.get();
      }

      @Override
      public EnglishLevelRepository provideEnglishLevelRepository() {
        return coreComponentImpl.bindEnglishLevelRepositoryProvider.get();
      }

      @Override
      public MyVideosRepository provideMyVideosRepository() {
        return coreComponentImpl.myVideosDataRepositoryProvider.get();
      }

      @Override
      public GoalRepository provideGoalRepository() {
        return coreComponentImpl.bindGoalRepositoryProvider.get();
      }

      @Override
      public VocabBuilderRepository provideVocabBuilderRepository() {
        return coreComponentImpl.bindVocabBuilderRepositoryProvider.get();
      }

      @Override
      public PaywallRepository providePaywallRepository() {
        return coreComponentImpl.bindProvider.get();
      }

      @Override
      public AffiliatedClassRepository provideAffiliatedClassRepository() {
        return coreComponentImpl.affiliatedClassDataRepositoryProvider.get();
      }

      @Override
      public CartRepository provideCartRepository() {
        return coreComponentImpl.cartDataRepositoryProvider.get();
      }

      @Override
      public TrackSelectorRepository provideTrackSelectorRepository() {
        return coreComponentImpl.bindTrackSelectorRepositoryProvider.get();
      }

      @Override
      public DialogLastActivityRepository provideDialogLastActivityRepository() {
        return coreComponentImpl.bindDialogLastActivityRepositoryProvider.get();
      }

      @Override
      public DiscussionRepository provideDiscussionRepository() {
        return coreComponentImpl.bindDiscussionRepositoryProvider.get();
      }

      @Override
      public ContactInformationRepository provideContactInformationRepository() {
        return coreComponentImpl.bindContactInformationRepositoryProvider.get();
      }

      @Override
      public PostOfficeEventRepository providePostOfficeEventRepository() {
        return coreComponentImpl.bindPostOfficeEventRepositoryProvider.get();
      }

      @Override
      public SentenceRepository provideSentenceRepository() {
        return coreComponentImpl.sentenceDataRepositoryProvider.get();
      }

      @Override
      public TutorRepository provideTutorRepository() {
        return coreComponentImpl.bindTutorRepositoryProvider.get();
      }

      @Override
      public ZendeskRepository provideZendeskRepository() {
        return coreComponentImpl.zendeskDataRepositoryProvider.get();
      }

      @Override
      public ChatRepository provideChatRepository() {
        return coreComponentImpl.bindChatDataRepositoryProvider.get();
      }

      @Override
      public CloudDialogDataStore provideCloudDialogDataStore() {
        return coreComponentImpl.wsDialogStoreProvider.get();
      }

      @Override
      public CloudDialogProgressDataStore provideCloudDialogProgressDataStore() {
        return coreComponentImpl.wsDialogProgressStoreProvider.get();
      }

      @Override
      public CloudProgressEventDataStore provideCloudProgressEventDataStore() {
        return coreComponentImpl.bindCloudProgressEventDataStoreProvider.get();
      }

      @Override
      public CloudRecordingDataStore provideCloudRecordingDataStore() {
        return coreComponentImpl.bindCloudRecordingDataStoreProvider.get();
      }

      @Override
      public CloudAccountLessonEligibilityDataStore provideEligibilityDataStore() {
        return coreComponentImpl.bindCloudAccountLessonEligibilityProvider.get();
      }

      @Override
      public CloudReferenceDataStore provideCloudReferenceDataStore() {
        return coreComponentImpl.bindCloudReferenceDataStoreProvider.get();
      }

      @Override
      public GalteRenDatabase provideGalteRenDatabase() {
        return coreComponentImpl.bindGalteRenDatabaseProvider.get();
      }

      @Override
      public PostExecutionThread providePostExecutionThread() {
        return coreComponentImpl.uIThreadProvider.get();
      }

      @Override
      public ThreadExecutorProvider provideThreadExecutorProvider() {
        return coreComponentImpl.schedulerProvider.get();
      }

      @Override
      public ApplicationMode provideApplicationMode() {
        return coreComponentImpl.applicationMode;
      }

      @Override
      public Application provideApplication() {
        return coreComponentImpl.application;
      }

      @Override
      public FeatureKnobUseCase provideFeatureKnobUseCase() {
        return coreComponentImpl.bindFeatureKnobUseCaseProvider.get();
      }

      @Override
      public NativeLanguageUseCase provideAppLanguageUseCase() {
        return coreComponentImpl.bindAppLanguageUseCaseProvider.get();
      }

      @Override
      public AuthProvider provideAuthProvider() {
        return coreComponentImpl.provideAuthProvider.get();
      }

      @Override
      public RequestAuthProvider provideRequestAuthProvider() {
        return coreComponentImpl.requestAuthProvider.get();
      }

      @Override
      public InvalidAuthorizationHandlingUseCase provideAuthorizationRecovery() {
        return coreComponentImpl.bindMissingAuthorizationHeaderRecoveryUseCaseProvider.get();
      }

      @Override
      public CloudMessagingUseCase provideCloudMessagingRegistrationUseCase() {
        return coreComponentImpl.bindCloudMessagingRegistrationUseCaseProvider.get();
      }

      /**
       * A new tracker on every call, built by the parent's eventTracker().
       */
      @Override
      public EventTracker provideEventTracker() {
        return coreComponentImpl.eventTracker();
      }

      /**
       * Cached event system shared with the App and Chat views.
       */
      @Override
      public EventSystem provideEventSystem() {
        return coreComponentImpl.provideEventSystemProvider.get();
      }

      /**
       * Cached progress event use case; every view that exposes it returns this one object.
       */
      @Override
      public ProgressEventUseCase provideProgressEventUseCase() {
        return coreComponentImpl.bindProgressEventUseCaseProvider.get();
      }
    }
  }
}
