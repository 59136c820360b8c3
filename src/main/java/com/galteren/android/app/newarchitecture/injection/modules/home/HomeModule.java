/*
 * Tells the dependency graph which object to hand out for each interface the home screen's classes
 * ask for, mostly by returning the concrete interactor it receives under the interface type.
 * Dagger builds every argument from its own binding before it calls a method, so these methods
 * need no call order and share no state. Every binding is marked @PerActivity, so within one
 * component that installs this module each type is produced once and then reused. The HomeActivity
 * passed in is the object exposed both as Activity and as HomeContract.View, and the billing
 * method is built around that same Activity.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import android.app.Activity;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.LevelSelectorLauncher;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.SendEnglishLevel;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse.BrowseVideosPage;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.subscription.UpdateSubscriptionInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.subscription.UpdateSubscriptionTrackingInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatMoreInfo;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatMoreInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.BrowseVideosPageUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeBottomBarChangeUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeBottomBarUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeDeepLinkRedirectionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeInitialCarouselUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeOldEventBusUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleEventUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LevelSelectorLauncherUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyEnglishOptionsUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NotificationBadgeUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PaywallPopupUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PreloadChatFeatureUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SendEnglishLevelUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.TimeZoneSynchronizationUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.TopicListGeneratorUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateSubscriptionTrackingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateSubscriptionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateVersionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.VideoProgressUpdaterObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.eligibility.LessonEligibilityInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.eligibility.LessonEligibilityUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.NotificationBadge;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.PreloadChatFeature;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.TimeZoneSynchronization;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.BrowseUxInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.BrowseUxUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.CarouselFactoryImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeBottomBar;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeBottomBarChange;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeDeepLinkRedirection;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeOldEventBus;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeTitleEvent;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.MyEnglishOptions;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.PaywallPopup;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.TopicListGenerator;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.VideoProgressUpdaterObservable;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfo;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCaseImpl;
import com.galteren.android.app.newarchitecture.presentation.home.HomeActivity;
import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;
import com.galteren.android.app.newarchitecture.presentation.home.HomePresenter;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingInteractor;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.comprehensionquestion.AffiliatedClassesInteractor;
import com.galteren.android.core.newarchitecture.domain.usecase.comprehensionquestion.AffiliatedClassesUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DateTimeFormatter;
import com.galteren.android.core.payment.EcGoogleBillingMethod;

import dagger.Module;
import dagger.Provides;

/**
 * The module has no fields or constructor arguments, so one plain instance is enough; all binding
 * behaviour lives in the method signatures and annotations.
 */
@Module
public class HomeModule {
    /**
     * Exposes the HomeActivity under the platform Activity type, so anything that needs only an
     * Activity, such as provideEcGoogleBillingMethod, receives this screen object.
     */
    @Provides
    @PerActivity
    Activity provideHomeActivity(HomeActivity homeActivity) {
        return homeActivity;
    }

    /**
     * The interface bindings from here on follow one pattern: the parameter type names the
     * concrete class Dagger must be able to build, and the return type is the key others inject.
     * Binding the same return type a second time in one graph is rejected by Dagger as a
     * duplicate, so a replacement implementation means changing the parameter type here.
     */
    @Provides
    @PerActivity
    LevelSelectorLauncherUseCase provideLevelSelectorLauncherUseCase(LevelSelectorLauncher launcher) {
        return launcher;
    }

    @Provides
    @PerActivity
    BrowseVideosPageUseCase provideBrowseVideosPageUseCase(BrowseVideosPage browseVideosPage) {
        return browseVideosPage;
    }

    @Provides
    @PerActivity
    SendEnglishLevelUseCase provideSendEnglishLevelUseCase(SendEnglishLevel sendEnglishLevel) {
        return sendEnglishLevel;
    }

    @Provides
    @PerActivity
    LessonEligibilityUseCase provideLessonEligibilityUseCase (LessonEligibilityInteractor lessonEligibilityInteractor) {
        return lessonEligibilityInteractor;
    }

    @Provides
    @PerActivity
    PlayerTrackingUseCase providePlayerTrackingUseCase (PlayerTrackingInteractor playerTrackingInteractor) {
        return playerTrackingInteractor;
    }

    @Provides
    @PerActivity
    UpdateVersionUseCase providesUpdateVersionUseCase (UpdateVersion updateVersion) {
        return updateVersion;
    }

    @Provides
    @PerActivity
    MoreInfoUseCase providesMoreInfUseCase (MoreInfo moreInfo) {
        return moreInfo;
    }

    @Provides
    @PerActivity
    HomeInitialCarouselUseCase.CarouselFactory providesCarouselFactory (CarouselFactoryImpl carouselFactory) {
        return carouselFactory;
    }

    @Provides
    @PerActivity
    HomeBottomBarUseCase providesHomeBottomBarUseCase (HomeBottomBar homeBottomBar) {
        return homeBottomBar;
    }

    @Provides
    @PerActivity
    HomeBottomBarChangeUseCase providesHomeBottomBarChangeUseCase (HomeBottomBarChange homeBottomBarChange) {
        return homeBottomBarChange;
    }

    @Provides
    @PerActivity
    NotificationBadgeUseCase providesNotificationBadgeUseCase (NotificationBadge notificationBadge) {
        return notificationBadge;
    }

    /**
     * DateTimeFormatterUseCase and DateTimeFormatter come from the core package rather than the
     * app's home package, yet this binding still ties the formatter to the activity scope.
     */
    @Provides
    @PerActivity
    DateTimeFormatterUseCase providesDateTimeFormatterUseCase (DateTimeFormatter dateTimeFormatter) {
        return dateTimeFormatter;
    }

    @Provides
    @PerActivity
    HomeOldEventBusUseCase providesHomeOldEventBusUseCase (HomeOldEventBus dateTimeFormatter) {
        return dateTimeFormatter;
    }

    @Provides
    @PerActivity
    TimeZoneSynchronizationUseCase providesTimeZoneSynchronizationUseCase (TimeZoneSynchronization timeZoneSynchronization) {
        return timeZoneSynchronization;
    }

    @Provides
    @PerActivity
    TopicListGeneratorUseCase providesTopicListGeneratorUseCase (TopicListGenerator topicListGenerator) {
        return topicListGenerator;
    }

    @Provides
    @PerActivity
    PreloadChatFeatureUseCase providesPreloadChatFeatureUseCase (PreloadChatFeature preloadChatFeature) {
        return preloadChatFeature;
    }

    @Provides
    @PerActivity
    ChatMoreInfoUseCase providesChatMoreInfoUseCase (ChatMoreInfo chatMoreInfo) {
        return chatMoreInfo;
    }

    /**
     * The only method here that builds its result instead of returning its argument. The Activity
     * argument comes from provideHomeActivity, so the EcGoogleBillingMethod is constructed around
     * the HomeActivity, and the scope keeps it to one instance per component rather than a new one
     * for each injection.
     */
    @Provides
    @PerActivity
    EcGoogleBillingMethod provideEcGoogleBillingMethod(Activity activity){
        return new EcGoogleBillingMethod(activity);
    }

    @Provides
    @PerActivity
    PaywallPopupUseCase providesPaywallPopupUseCase (PaywallPopup paywallPopup) {
        return paywallPopup;
    }

    @Provides
    @PerActivity
    MyEnglishOptionsUseCase providesMyEnglishOptions (MyEnglishOptions myEnglishOptions) {
        return myEnglishOptions;
    }

    /**
     * Only the types decide this binding: requests for BrowseUxUseCase get the BrowseUxInteractor,
     * whatever the method and parameter names say.
     */
    @Provides
    @PerActivity
    BrowseUxUseCase providesRecommendedVideosUseCase (BrowseUxInteractor recommendedVideosInteractor) {
        return recommendedVideosInteractor;
    }

    /**
     * Serves VideoProgressUpdaterObservableUseCase from VideoProgressUpdaterObservable; the browse
     * wording in the method name has no effect on which key is bound.
     */
    @Provides
    @PerActivity
    VideoProgressUpdaterObservableUseCase providesBrowseProgressObservableUseCase (VideoProgressUpdaterObservable videoProgressUpdaterObservable) {
        return videoProgressUpdaterObservable;
    }

    /**
     * Tracking of subscription updates and the update itself are separate keys, so each can be
     * injected or replaced independently of the other.
     */
    @Provides
    @PerActivity
    UpdateSubscriptionTrackingUseCase provideUpdateSubscriptionTrackingUseCase(UpdateSubscriptionTrackingInteractor trackingInteractor) {
        return trackingInteractor;
    }

    @Provides
    @PerActivity
    UpdateSubscriptionUseCase provideUpdateSubscriptionUseCase(UpdateSubscriptionInteractor subscriptionInteractor) {
        return subscriptionInteractor;
    }

    /**
     * Takes the same HomeActivity instance as provideHomeActivity, so whatever is injected as
     * HomeContract.View and whatever is injected as Activity are one object.
     */
    @Provides
    @PerActivity
    HomeContract.View providesHomeView(HomeActivity homeActivity) {
        return homeActivity;
    }

    /**
     * The presenter is handed out only as HomeContract.UserActionListener, so consumers depend on
     * the contract rather than on HomePresenter directly.
     */
    @Provides
    @PerActivity
    HomeContract.UserActionListener providesHomePresenter(HomePresenter homePresenter) {
        return homePresenter;
    }

    /**
     * Like the other methods, this is package-private;
     * HomeModule_ProvideAffiliatedClassesUseCaseFactory in this package calls it directly, so
     * making it private or moving the module to another package would break that caller.
     */
    @Provides
    @PerActivity
    AffiliatedClassesUseCase provideAffiliatedClassesUseCase (AffiliatedClassesInteractor affiliatedClassesInteractor) {
        return affiliatedClassesInteractor;
    }

    /**
     * Requests for VocabBuilderUseCase are served by VocabBuilderUseCaseImpl, one shared instance
     * per component because of the scope.
     */
    @Provides
    @PerActivity
    VocabBuilderUseCase provideVocabBuilderUseCase (VocabBuilderUseCaseImpl vocabBuilderUseCase) {
        return vocabBuilderUseCase;
    }

    @Provides
    @PerActivity
    HomeTitleEventUseCase providesHomeTitleEventUseCase(HomeTitleEvent homeTitleEvent) {
        return homeTitleEvent;
    }

    /**
     * HomeDeepLinkRedirection backs HomeDeepLinkRedirectionUseCase; as with the bindings above,
     * Dagger must be able to construct the parameter type, or the graph fails to build.
     */
    @Provides
    @PerActivity
    HomeDeepLinkRedirectionUseCase providesHomeDeepLinkRedirectionUsecase(HomeDeepLinkRedirection homeDeepLinkRedirection) {
        return homeDeepLinkRedirection;
    }
}
