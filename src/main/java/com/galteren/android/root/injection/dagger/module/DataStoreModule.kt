/*
 * Maps each remote data-store interface to its web-service implementation, so code asking for a
 * Cloud type receives the matching Ws class. Every method is an abstract @Binds declaration:
 * Dagger reads the parameter and return types at compile time and never calls it, so parameter and
 * method names have no effect. Each binding is @Singleton, so all injection sites in one component
 * share one instance, and the installing component must be singleton-scoped.
 */
package com.galteren.android.root.injection.dagger.module

import com.galteren.android.core.lib.data.source.remote.store.account.CloudAccountDataStore
import com.galteren.android.core.lib.data.source.remote.store.account.WsAccountDataStore
import com.galteren.android.core.lib.data.source.remote.store.affiliation.CloudAffiliatedClassStore
import com.galteren.android.core.lib.data.source.remote.store.affiliation.WsAffiliatedClassDataStore
import com.galteren.android.core.lib.data.source.remote.store.cart.CloudCartDataStore
import com.galteren.android.core.lib.data.source.remote.store.cart.WsCartDataStore
import com.galteren.android.core.lib.data.source.remote.store.chat.CloudChatDataStore
import com.galteren.android.core.lib.data.source.remote.store.chat.WsChatDataStore
import com.galteren.android.core.lib.data.source.remote.store.contactinformation.CloudContactInformationDataStore
import com.galteren.android.core.lib.data.source.remote.store.contactinformation.WsContactInformationDataStore
import com.galteren.android.core.lib.data.source.remote.store.content.CloudContentAccessDataStore
import com.galteren.android.core.lib.data.source.remote.store.content.CloudFavoriteContentDataStore
import com.galteren.android.core.lib.data.source.remote.store.content.WsContentAccessDataStore
import com.galteren.android.core.lib.data.source.remote.store.content.WsFavoriteContentStore
import com.galteren.android.core.lib.data.source.remote.store.dialog.CloudDialogDataStore
import com.galteren.android.core.lib.data.source.remote.store.dialog.WsDialogStore
import com.galteren.android.core.lib.data.source.remote.store.discussion.CloudDiscussionDataStore
import com.galteren.android.core.lib.data.source.remote.store.discussion.WsDiscussionDataStore
import com.galteren.android.core.lib.data.source.remote.store.eligibility.CloudAccountLessonEligibilityDataStore
import com.galteren.android.core.lib.data.source.remote.store.eligibility.WsAccountLessonEligibilityDataStore
import com.galteren.android.core.lib.data.source.remote.store.englishlevel.CloudEnglishLevelDataStore
import com.galteren.android.core.lib.data.source.remote.store.englishlevel.WsEnglishLevelDataStore
import com.galteren.android.core.lib.data.source.remote.store.feature.CloudAccountFeatureDataStore
import com.galteren.android.core.lib.data.source.remote.store.feature.WsAccountFeatureStore
import com.galteren.android.core.lib.data.source.remote.store.goal.CloudGoalDataStore
import com.galteren.android.core.lib.data.source.remote.store.goal.WsGoalDataStore
import com.galteren.android.core.lib.data.source.remote.store.login.CloudLoginDataStore
import com.galteren.android.core.lib.data.source.remote.store.login.WsLoginStore
import com.galteren.android.core.lib.data.source.remote.store.myvideos.CloudMyVideosDataStore
import com.galteren.android.core.lib.data.source.remote.store.myvideos.WsMyVideosDataStore
import com.galteren.android.core.lib.data.source.remote.store.paywall.CloudHitPaywallDataStore
import com.galteren.android.core.lib.data.source.remote.store.paywall.WsHitPaywallDataStore
import com.galteren.android.core.lib.data.source.remote.store.postoffice.CloudPostOfficeEventDataStore
import com.galteren.android.core.lib.data.source.remote.store.postoffice.WsPostOfficeEventDataStore
import com.galteren.android.core.lib.data.source.remote.store.progress.dialog.CloudDialogProgressDataStore
import com.galteren.android.core.lib.data.source.remote.store.progress.dialog.WsDialogProgressStore
import com.galteren.android.core.lib.data.source.remote.store.progress.event.CloudProgressEventDataStore
import com.galteren.android.core.lib.data.source.remote.store.progress.event.WsProgressEventDataStore
import com.galteren.android.core.lib.data.source.remote.store.purchase.CloudPurchaseDataStore
import com.galteren.android.core.lib.data.source.remote.store.purchase.WsPurchaseStore
import com.galteren.android.core.lib.data.source.remote.store.recording.CloudRecordingDataStore
import com.galteren.android.core.lib.data.source.remote.store.recording.WsRecordingStore
import com.galteren.android.core.lib.data.source.remote.store.reference.CloudReferenceDataStore
import com.galteren.android.core.lib.data.source.remote.store.reference.WsReferenceDataStore
import com.galteren.android.core.lib.data.source.remote.store.registration.CloudRegistrationDataStore
import com.galteren.android.core.lib.data.source.remote.store.registration.WsRegistrationDataStore
import com.galteren.android.core.lib.data.source.remote.store.sentence.CloudSentenceStore
import com.galteren.android.core.lib.data.source.remote.store.sentence.WsSentenceStore
import com.galteren.android.core.lib.data.source.remote.store.session.CloudTutorSessionDataStore
import com.galteren.android.core.lib.data.source.remote.store.session.WsTutorSessionDataStore
import com.galteren.android.core.lib.data.source.remote.store.timeslot.CloudTimeslotDataStore
import com.galteren.android.core.lib.data.source.remote.store.timeslot.WsTimeslotDataStore
import com.galteren.android.core.lib.data.source.remote.store.trackselector.CloudTrackSelectorDataStore
import com.galteren.android.core.lib.data.source.remote.store.trackselector.WsTrackSelectorDataStore
import com.galteren.android.core.lib.data.source.remote.store.translation.CloudTranslationDataStore
import com.galteren.android.core.lib.data.source.remote.store.translation.WsTranslationDataStore
import com.galteren.android.core.lib.data.source.remote.store.tutor.CloudTutorDataStore
import com.galteren.android.core.lib.data.source.remote.store.tutor.WsTutorDataStore
import com.galteren.android.core.lib.data.source.remote.store.twilio.CloudTwilioDataStore
import com.galteren.android.core.lib.data.source.remote.store.twilio.WsTwilioDataStore
import com.galteren.android.core.lib.data.source.remote.store.vocab.CloudVocabBuilderDataStore
import com.galteren.android.core.lib.data.source.remote.store.vocab.WsVocabBuilderDataStore
import com.galteren.android.core.lib.data.source.remote.store.zendesk.CloudZendeskDataStore
import com.galteren.android.core.lib.data.source.remote.store.zendesk.WsZendeskDataStore

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

/**
 * Each return type may be bound only once in the whole graph, so binding any of these interfaces
 * again in another installed module fails compilation with a duplicate binding.
 */
@Module
abstract class DataStoreModule {

    /**
     * Dagger must be able to construct WsDiscussionDataStore itself, through an injectable
     * constructor or another binding, or the graph fails to compile.
     */
    @Singleton
    @Binds
    abstract fun bindCloudDiscussionDataStore(store : WsDiscussionDataStore) : CloudDiscussionDataStore

    /**
     * The scope sits on the interface binding: if WsTranslationDataStore is not scoped itself,
     * injecting it directly yields a separate instance from the one handed out as
     * CloudTranslationDataStore.
     */
    @Singleton
    @Binds
    abstract fun bindCloudTranslationDataStore(store: WsTranslationDataStore): CloudTranslationDataStore

    /**
     * Any state kept inside WsChatDataStore is shared by every consumer of CloudChatDataStore,
     * because the scoped binding caches one instance for the component's lifetime.
     */
    @Singleton
    @Binds
    abstract fun bindCloudChatDataStore(store: WsChatDataStore): CloudChatDataStore

    /**
     * To switch the account store to another implementation, change only the parameter type; it
     * must remain a subtype of CloudAccountDataStore or Dagger rejects the binding.
     */
    @Singleton
    @Binds
    abstract fun bindCloudAccountDataStore(dataStore: WsAccountDataStore): CloudAccountDataStore

    /**
     * Consumers that request CloudTutorSessionDataStore receive WsTutorSessionDataStore without
     * depending on its type.
     */
    @Singleton
    @Binds
    abstract fun bindCloudSessionDataStore(store: WsTutorSessionDataStore): CloudTutorSessionDataStore

    /**
     * The scoped instance is created the first time anything in the component needs
     * CloudTwilioDataStore, then reused.
     */
    @Singleton
    @Binds
    abstract fun bindCloudTwilioDataStore(store: WsTwilioDataStore): CloudTwilioDataStore

    /**
     * WsTutorDataStore answers every request for CloudTutorDataStore within the component.
     */
    @Singleton
    @Binds
    abstract fun bindCloudTutorDataStore(store: WsTutorDataStore): CloudTutorDataStore

    /**
     * Registration and login (next binding) are separate types, each with its own cached instance.
     */
    @Singleton
    @Binds
    abstract fun bindCloudRegistrationDataStore(store: WsRegistrationDataStore): CloudRegistrationDataStore

    /**
     * The binding resolves by type alone, so renaming the parameter changes nothing.
     */
    @Singleton
    @Binds
    abstract fun bindCloudLoginDataStore(wsLoginStore: WsLoginStore): CloudLoginDataStore

    /**
     * One WsPurchaseStore instance serves every consumer of CloudPurchaseDataStore in the
     * component.
     */
    @Singleton
    @Binds
    abstract fun bindCloudPurchaseDataStore(store: WsPurchaseStore): CloudPurchaseDataStore

    /**
     * Dagger offers no per-site override of a binding, so using another paywall store means
     * installing a different module in place of this one.
     */
    @Singleton
    @Binds
    abstract fun bindCloudHitPaywallDataStore(store: WsHitPaywallDataStore): CloudHitPaywallDataStore

    /**
     * WsContentAccessDataStore backs CloudContentAccessDataStore and is a separate instance from
     * the favorite-content store below.
     */
    @Singleton
    @Binds
    abstract fun bindCloudContentAccessDataStore(store: WsContentAccessDataStore): CloudContentAccessDataStore

    /**
     * Only the return type CloudFavoriteContentDataStore decides what this method binds; its name
     * plays no part.
     */
    @Singleton
    @Binds
    abstract fun bindCloudContentFacetDataStore(store: WsFavoriteContentStore): CloudFavoriteContentDataStore

    /**
     * Injection sites asking for CloudEnglishLevelDataStore share this one WsEnglishLevelDataStore
     * for the component's lifetime.
     */
    @Singleton
    @Binds
    abstract fun bindCloudEnglishLevelDataStore(store: WsEnglishLevelDataStore): CloudEnglishLevelDataStore

    /**
     * Subcomponents built under this graph inherit the cached binding, so they receive the same
     * WsProgressEventDataStore as the parent rather than a fresh one.
     */
    @Singleton
    @Binds
    abstract fun bindCloudProgressEventDataStore(wsProgressEventDataStore: WsProgressEventDataStore): CloudProgressEventDataStore

    /**
     * WsZendeskDataStore stays hidden from consumers that request CloudZendeskDataStore.
     */
    @Singleton
    @Binds
    abstract fun bindCloudZendeskDataStore(store: WsZendeskDataStore): CloudZendeskDataStore

    /**
     * The interface here is CloudSentenceStore, without DataStore in its name; injection sites
     * must use that exact type.
     */
    @Singleton
    @Binds
    abstract fun bindCloudSentenceStore(store: WsSentenceStore): CloudSentenceStore

    /**
     * Dialog content and dialog progress (next binding) are bound to separate implementations and
     * instances.
     */
    @Singleton
    @Binds
    abstract fun bindCloudDialogDataStore(wsDialogStore: WsDialogStore): CloudDialogDataStore

    /**
     * WsDialogProgressStore comes from the progress.dialog package, apart from the dialog store
     * above.
     */
    @Singleton
    @Binds
    abstract fun bindCloudDialogProgressDataStore(wsDialogProgressStore: WsDialogProgressStore): CloudDialogProgressDataStore

    /**
     * One WsRecordingStore instance is reused for every CloudRecordingDataStore request in the
     * component.
     */
    @Singleton
    @Binds
    abstract fun bindCloudRecordingDataStore(wsRecordingStore: WsRecordingStore): CloudRecordingDataStore

    /**
     * Requests for CloudPostOfficeEventDataStore resolve here; removing this method leaves them
     * unsatisfied and fails compilation.
     */
    @Singleton
    @Binds
    abstract fun bindCloudPostOfficeEventDataStore(store: WsPostOfficeEventDataStore): CloudPostOfficeEventDataStore

    /**
     * One WsContactInformationDataStore is shared by all consumers of the contact-information
     * interface.
     */
    @Singleton
    @Binds
    abstract fun bindCloudContactInformationDataStore(store: WsContactInformationDataStore): CloudContactInformationDataStore

    /**
     * Dagger keys this binding by CloudVocabBuilderDataStore regardless of the method name.
     */
    @Singleton
    @Binds
    abstract fun bindVocabBuilderDataStore(store: WsVocabBuilderDataStore): CloudVocabBuilderDataStore

    /**
     * The interface is CloudAffiliatedClassStore and its implementation
     * WsAffiliatedClassDataStore; Dagger checks only that the second is a subtype of the first.
     */
    @Singleton
    @Binds
    abstract fun bindAffiliatedClassDataStore(store: WsAffiliatedClassDataStore): CloudAffiliatedClassStore

    /**
     * WsTimeslotDataStore answers CloudTimeslotDataStore requests with one instance per component.
     */
    @Singleton
    @Binds
    abstract fun bindTimeslotDataStore(store: WsTimeslotDataStore): CloudTimeslotDataStore

    /**
     * Removing or duplicating this binding breaks the build, not the running app.
     */
    @Singleton
    @Binds
    abstract fun bindGoalDataStore(store: WsGoalDataStore): CloudGoalDataStore

    /**
     * A single WsTrackSelectorDataStore instance backs the track-selector interface.
     */
    @Singleton
    @Binds
    abstract fun bindTrackSelectorDataStore(dataStore : WsTrackSelectorDataStore) : CloudTrackSelectorDataStore

    /**
     * Lesson-eligibility consumers share the one WsAccountLessonEligibilityDataStore cached for
     * the component.
     */
    @Singleton
    @Binds
    abstract fun bindCloudAccountLessonEligibility(
            wsAccountLessonEligibilityDataStore: WsAccountLessonEligibilityDataStore): CloudAccountLessonEligibilityDataStore

    /**
     * WsMyVideosDataStore is handed out wherever CloudMyVideosDataStore is injected.
     */
    @Singleton
    @Binds
    abstract fun bindCloudMyVideosDataStore(
            store: WsMyVideosDataStore
    ): CloudMyVideosDataStore

    /**
     * The account-feature store is bound separately from the account store above, so each has its
     * own instance.
     */
    @Singleton
    @Binds
    abstract fun bindCloudAccountFeatureDataStore(
            wsAccountFeatureStore: WsAccountFeatureStore
    ): CloudAccountFeatureDataStore

    /**
     * WsReferenceDataStore backs CloudReferenceDataStore with a single cached instance.
     */
    @Singleton
    @Binds
    abstract fun bindCloudReferenceDataStore(
            store: WsReferenceDataStore
    ): CloudReferenceDataStore

    /**
     * WsCartDataStore becomes the component-wide CloudCartDataStore.
     */
    @Singleton
    @Binds
    abstract fun bindCartDataStore(dataStore: WsCartDataStore): CloudCartDataStore
}
