/*
 * Binds each data-source contract the app uses to one concrete class, so callers depend on
 * interfaces while Dagger builds the implementation and hands it back unchanged through a
 * pass-through method. Web-service classes with the WS prefix back the Cloud contracts, and
 * database classes with the DB prefix back the Cache contracts. Preference sources, the payment
 * store and the user session store are wired the same way. Every method is Singleton-scoped, so
 * the component keeps one instance per contract, and Dagger keys each binding by return type, so
 * method names play no part in lookup.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.source.preference.AppPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.preference.ConfigPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.preference.EcAppPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.preference.EcConfigPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.preference.EcUserPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.preference.UserPreferenceSource;
import com.galteren.android.core.newarchitecture.data.store.cache.DBAccountStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBActivityStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBContentAccessStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBCourseStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBDialogStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBExperiencePointStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBGoalStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBLineStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBPostOfficeStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBProgressEventDataStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBRecommendationStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBTutorSessionStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBVocabBuilderStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBVocabProgressTestDataStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBWordStore;
import com.galteren.android.core.newarchitecture.data.store.cache.UserSessionStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.PaymentStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSAccountStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSActivityStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSClassStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSContentAccessStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSCourseStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSDialogStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSExperiencePointsStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSGoalStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSLineStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSPostOfficeStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSProgressEventStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSSpeakRecallStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSTutorSessionStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSVocabBuilderStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSVocabProgressTestStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSWordStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSZoomStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheAccountDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheActivityDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheContentAccessDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheCourseDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheDialogDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheExperiencePointDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheGoalDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheLineDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CachePostOfficeStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheProgressEventDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheRecommendationDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheTutorSessionDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheVocabBuilderDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheVocabProgressTestDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheWordDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.ClassDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudAccountDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudActivityDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudContentAccessDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudCourseDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudDialogDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudExperiencePointDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudGoalDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudLineDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudPostOfficeStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudProgressEventDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudSpeakRecallDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudTutorSessionDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudVocabBuilderDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudVocabProgressTestDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudWordDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudZoomDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.PaymentDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.UserSessionDataStore;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * The methods are instance methods, so the component holds a DataStoreModule instance, and each
 * factory receives it as its module argument and calls through it.
 */
@dagger.Module
public class DataStoreModule {


    /**
     * EcAppPreferenceSource must be injectable on its own, since Dagger builds it before this
     * method runs; the same object is returned as AppPreferenceSource.
     */
    @Provides
    @Singleton
    AppPreferenceSource provideAppPreferenceSource(EcAppPreferenceSource source) {
        return source;
    }

    /**
     * PaymentStore comes from the cloud package but is bound to PaymentDataStore, a contract that
     * has no cache counterpart in this module.
     */
    @Provides
    @Singleton
    PaymentDataStore providePaymentDataStore(PaymentStore store) {
        return store;
    }

    /**
     * User-level preferences follow the app preference pattern, and the Ec implementation passes
     * straight through.
     */
    @Provides
    @Singleton
    UserPreferenceSource provideUserPreferenceSource(EcUserPreferenceSource source) {
        return source;
    }

    /**
     * A second binding for ConfigPreferenceSource anywhere in the component would fail compilation
     * as a duplicate.
     */
    @Provides
    @Singleton
    ConfigPreferenceSource provideConfigPreferenceSource(EcConfigPreferenceSource source) {
        return source;
    }

    /**
     * Session data comes from a class in the cache package, yet it is bound to a contract without
     * the Cache prefix.
     */
    @Provides
    @Singleton
    UserSessionDataStore provideUserSessionDataStore(UserSessionStore store) {
        return store;
    }

    /**
     * This is the cloud side of the vocab builder data; the matching cache binding follows
     * directly below.
     */
    @Provides
    @Singleton
    CloudVocabBuilderDataStore provideCloudVocabBuilderDataStore(WSVocabBuilderStore store) {
        return store;
    }

    /**
     * Scoping here caches the interface binding. If DBVocabBuilderStore carries no scope of its
     * own, injecting that concrete class directly yields an object separate from the one held
     * here.
     */
    @Provides
    @Singleton
    CacheVocabBuilderDataStore provideCacheVocabBuilderDataStore(DBVocabBuilderStore store) {
        return store;
    }

    /**
     * Word data is wired as a pair, with DBWordStore behind the cache contract and WSWordStore
     * behind the cloud one.
     */
    @Provides
    @Singleton
    CacheWordDataStore provideCacheWordDataStore(DBWordStore store) {
        return store;
    }

    /**
     * Changing the parameter to another CloudWordDataStore implementation swaps the backend for
     * every consumer at once, since all of them receive whatever this method returns.
     */
    @Provides
    @Singleton
    CloudWordDataStore provideCloudWordDataStore(WSWordStore store) {
        return store;
    }

    /**
     * Account data keeps the DB-to-Cache and WS-to-Cloud pairing, and the cloud binding comes
     * next.
     */
    @Provides
    @Singleton
    CacheAccountDataStore provideCacheAccountDataStore(DBAccountStore store) {
        return store;
    }

    @Provides
    @Singleton
    CloudAccountDataStore provideCloudAccountDataStore(WSAccountStore store) {
        return store;
    }

    /**
     * The cloud class ends in Store while the cache class ends in DataStore; only the types matter
     * to Dagger.
     */
    @Provides
    @Singleton
    CloudVocabProgressTestDataStore provideCloudVocabProgressTestDataStore(WSVocabProgressTestStore store) {
        return store;
    }

    @Provides
    @Singleton
    CacheVocabProgressTestDataStore provideCacheVocabProgressTestDataStore(DBVocabProgressTestDataStore store) {
        return store;
    }

    /**
     * Recommendations are bound only on the cache side, and this module has no cloud
     * recommendation binding.
     */
    @Provides
    @Singleton
    CacheRecommendationDataStore provideCacheRecommendationDataStore(DBRecommendationStore store) {
        return store;
    }

    /**
     * The cache binding for dialogs is here, and its cloud binding comes after the line stores.
     */
    @Provides
    @Singleton
    CacheDialogDataStore provideCacheDialogDataStore(DBDialogStore store) {
        return store;
    }

    /**
     * The line stores are bound cloud then cache; the order is cosmetic, since Dagger does not
     * depend on method order.
     */
    @Provides
    @Singleton
    CloudLineDataStore provideCloudLineDataStore(WSLineStore store) {
        return store;
    }

    @Provides
    @Singleton
    CacheLineDataStore provideCacheLineDataStore(DBLineStore store) {
        return store;
    }

    /**
     * The parameter name differs from the rest but has no effect, because Dagger matches
     * parameters by type only.
     */
    @Provides
    @Singleton
    CloudDialogDataStore provideCloudDialogDataStore(WSDialogStore cloudDialogDataStore) {
        return cloudDialogDataStore;
    }

    /**
     * The cache partner of this cloud course binding is provideCacheCourseDataStore further down.
     */
    @Provides
    @Singleton
    CloudCourseDataStore provideCloudCourseDataStore(WSCourseStore store) {
        return store;
    }

    /**
     * Class data comes only from the web-service implementation, bound to a contract with neither
     * a Cloud nor a Cache prefix.
     */
    @Provides
    @Singleton
    ClassDataStore provideClassDataStore(WSClassStore store) {
        return store;
    }

    /**
     * These contracts end in Store rather than DataStore, but they still pair a DB and a WS
     * implementation like the others.
     */
    @Provides
    @Singleton
    CachePostOfficeStore provideCachePostOfficeStore(DBPostOfficeStore store) {
        return store;
    }

    @Provides
    @Singleton
    CloudPostOfficeStore provideCloudPostOfficeStore(WSPostOfficeStore store) {
        return store;
    }

    @Provides
    @Singleton
    CacheProgressEventDataStore provideCacheProgressEventDataStore(DBProgressEventDataStore store) {
        return store;
    }

    /**
     * Progress events are paired too: DBProgressEventDataStore backs the cache contract just
     * above, and WSProgressEventStore backs this one.
     */
    @Provides
    @Singleton
    CloudProgressEventDataStore provideCloudProgressEventDataStore(WSProgressEventStore store) {
        return store;
    }

    /**
     * Dagger names the factory for a method after the method, so this one is served by
     * DataStoreModule_ProvideCacheCourseDataStoreFactory; renaming the method renames that class.
     */
    @Provides
    @Singleton
    CacheCourseDataStore provideCacheCourseDataStore(DBCourseStore store) {
        return store;
    }

    /**
     * Named after the implementation rather than the contract, it still binds
     * CloudActivityDataStore; renaming it changes only its factory class name.
     */
    @Provides
    @Singleton
    CloudActivityDataStore provideWSActivityStore(WSActivityStore store) {
        return store;
    }

    @Provides
    @Singleton
    CacheActivityDataStore provideCacheActivityDataStore(DBActivityStore store) {
        return store;
    }

    /**
     * Tutor sessions pair WSTutorSessionStore here with DBTutorSessionStore below.
     */
    @Provides
    @Singleton
    CloudTutorSessionDataStore provideCloudTutorSessionDataStore(WSTutorSessionStore store) {
        return store;
    }

    @Provides
    @Singleton
    CacheTutorSessionDataStore provideCacheTutorSessionDataStore(DBTutorSessionStore store) {
        return store;
    }

    @Provides
    @Singleton
    CacheExperiencePointDataStore provideCacheExperiencePointDataStore(DBExperiencePointStore store) {
        return store;
    }

    @Provides
    @Singleton
    CloudExperiencePointDataStore provideCloudExperiencePointDataStore(WSExperiencePointsStore store) {
        return store;
    }

    /**
     * The provides prefix instead of provide leaves the binding unaffected; only the factory class
     * name follows the method name.
     */
    @Provides
    @Singleton
    CacheGoalDataStore providesCacheGoalDataStore(DBGoalStore goalStore) {
        return goalStore;
    }

    @Provides
    @Singleton
    CloudGoalDataStore providesCloudGoalDataStore(WSGoalStore goalStore) {
        return goalStore;
    }

    /**
     * Content access pairs a DB store and a WS store like the other domains.
     */
    @Provides
    @Singleton
    CacheContentAccessDataStore providesCacheContentAccessDataStore(DBContentAccessStore store) {
        return store;
    }

    @Provides
    @Singleton
    CloudContentAccessDataStore providesCloudContentAccessDataStore(WSContentAccessStore store) {
        return store;
    }

    /**
     * Speak recall and Zoom data have only cloud bindings here, so this module binds no cache
     * contract for either.
     */
    @Provides
    @Singleton
    CloudSpeakRecallDataStore provideCloudSpeakRecallDataStore(WSSpeakRecallStore store) {
        return store;
    }

    @Provides
    @Singleton
    CloudZoomDataStore provideCloudZoomDataStore(WSZoomStore store) {
        return store;
    }
}
