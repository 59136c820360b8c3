/*
 * Binds the store and preference contracts that the rest of the app injects to concrete
 * implementations, for use by a Dagger component. Each provider method receives an implementation
 * that Dagger builds elsewhere and returns it unchanged, typed as its contract, so consumers
 * depend only on the contract. Each Cache contract is met by a DB-prefixed store and each Cloud
 * contract by a WS-prefixed one. The preference sources come from Ec-prefixed classes. All methods
 * are @Singleton, so within a singleton-scoped component every injection of one contract receives
 * the same object.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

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
import com.galteren.android.core.newarchitecture.data.store.cache.DBInAppPurchaseReceiptStore;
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
import com.galteren.android.core.newarchitecture.data.store.cloud.WSInAppPurchaseReceiptStore;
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
import com.galteren.android.core.newarchitecture.data.store.contract.CacheInAppPurchaseReceiptDataStore;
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
import com.galteren.android.core.newarchitecture.data.store.contract.CloudInAppPurchaseReceiptDataStore;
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

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DataStoreModule {

    /**
     * Every method here follows this pattern: the parameter is already the object to hand out, and
     * the return type only widens it to its contract. So DBAccountStore must implement
     * CacheAccountDataStore or this will not compile. Swapping implementations means changing only
     * the parameter type.
     */
    @Provides
    @Singleton
    CacheAccountDataStore provideCacheAccountDataStore(DBAccountStore dbAccountStore) {
        // Must not return null: the matching factory passes the result through a non-null check
        // that throws instead of injecting null.
        return dbAccountStore;
    }

    /**
     * Cache and Cloud sides of the same data are separate bindings. CacheActivityDataStore here
     * and CloudActivityDataStore at the end of the module resolve to different objects, so code
     * that needs both must inject both contracts.
     */
    @Provides
    @Singleton
    CacheActivityDataStore provideCacheActivityDataStore(DBActivityStore
                                                          dbActivityStore) {
        return dbActivityStore;
    }

    @Provides
    @Singleton
    CacheContentAccessDataStore providesCacheContentAccessDataStore(DBContentAccessStore dbContentAccessStore) {
        return dbContentAccessStore;
    }

    @Provides
    @Singleton
    CacheGoalDataStore providesCacheGoalDataStore(DBGoalStore dbGoalStore) {
        return dbGoalStore;
    }

    @Provides
    @Singleton
    CacheDialogDataStore provideCacheDialogDataStore(DBDialogStore dialogStore) {
        return dialogStore;
    }

    @Provides
    @Singleton
    CacheProgressEventDataStore provideCacheProgressEventDataStore(DBProgressEventDataStore progressEventDataStore) {
        return progressEventDataStore;
    }

    /**
     * CacheRecommendationDataStore is the only Cache contract here with no Cloud counterpart bound
     * in this module, so a request for a Cloud recommendation store finds no binding here.
     */
    @Provides
    @Singleton
    CacheRecommendationDataStore provideCacheRecommendationDataStore(DBRecommendationStore recommendationStore) {
        return recommendationStore;
    }

    @Provides
    @Singleton
    ConfigPreferenceSource provideConfigPreferenceSource(EcConfigPreferenceSource ecConfigPreferenceSource) {
        return ecConfigPreferenceSource;
    }

    @Provides
    @Singleton
    AppPreferenceSource provideAppPreferenceSource(EcAppPreferenceSource ecAppPreferenceSource) {
        return ecAppPreferenceSource;
    }

    @Provides
    @Singleton
    CacheCourseDataStore provideCacheCourseDataStore(DBCourseStore dbCourseStore) {
        return dbCourseStore;
    }

    /**
     * CachePostOfficeStore and CloudPostOfficeStore drop the DataStore suffix that most contracts
     * carry. Bindings match the exact type, so consumers must request these exact names.
     */
    @Provides
    @Singleton
    CachePostOfficeStore provideCachePostOfficeStore(DBPostOfficeStore dbPostOfficeStore) {
        return dbPostOfficeStore;
    }

    @Provides
    @Singleton
    CacheTutorSessionDataStore provideCacheTutorSessionDataStore(DBTutorSessionStore tutorSessionStore) {
        return tutorSessionStore;
    }


    @Provides
    @Singleton
    CacheVocabProgressTestDataStore provideCacheVocabProgressTestDataStore(DBVocabProgressTestDataStore dbVocabProgressTestDataStore) {
        return dbVocabProgressTestDataStore;
    }


    @Provides
    @Singleton
    CacheLineDataStore provideCacheLineDataStore(DBLineStore lineStore) {
        return lineStore;
    }

    @Provides
    @Singleton
    CacheWordDataStore provideCacheWordDataStore(DBWordStore wordStore) {
        return wordStore;
    }

    /**
     * Each contract may be bound once per component. A second method or module returning
     * CacheInAppPurchaseReceiptDataStore would make Dagger report a duplicate binding.
     */
    @Provides
    @Singleton
    CacheInAppPurchaseReceiptDataStore provideCacheInAppPurchaseReceiptDataStore
            (DBInAppPurchaseReceiptStore dbInAppPurchaseReceiptStore) {
        return dbInAppPurchaseReceiptStore;
    }

    @Provides
    @Singleton
    CacheExperiencePointDataStore provideCacheExperiencePointDataStore(DBExperiencePointStore experiencePointStore) {
        return experiencePointStore;
    }

    /**
     * The Cloud bindings start here. Declaration order in this file has no effect, since Dagger
     * resolves each request by type. CacheVocabBuilderDataStore further down belongs to the Cache
     * group even though it sits among these.
     */
    @Provides
    @Singleton
    CloudAccountDataStore provideCloudAccountDataStore(WSAccountStore wsAccountStore) {
        return wsAccountStore;
    }

    @Provides
    @Singleton
    CloudContentAccessDataStore providesCloudContentAccessDataStore(WSContentAccessStore wsContentAccessStore) {
        return wsContentAccessStore;
    }

    @Provides
    @Singleton
    CloudGoalDataStore providesCloudGoalDataStore(WSGoalStore wsGoalStore) {
        return wsGoalStore;
    }

    @Provides
    @Singleton
    CloudDialogDataStore provideCloudDialogDataStore(WSDialogStore wsDialogStore) {
        return wsDialogStore;
    }

    @Provides
    @Singleton
    CloudProgressEventDataStore provideCloudProgressEventDataStore(WSProgressEventStore wsProgressEventStore) {
        return wsProgressEventStore;
    }

    /**
     * CloudSpeakRecallDataStore and, further down, CloudZoomDataStore have no Cache counterpart in
     * this module.
     */
    @Provides
    @Singleton
    CloudSpeakRecallDataStore provideCloudSpeakRecallDataStore(WSSpeakRecallStore wsSpeakRecallStore) {
        return wsSpeakRecallStore;
    }

    @Provides
    @Singleton
    CloudCourseDataStore provideCloudCourseDataStore(WSCourseStore wsCourseStore) {
        return wsCourseStore;
    }

    @Provides
    @Singleton
    CloudPostOfficeStore provideCloudPostOfficeStore(WSPostOfficeStore wsPostOfficeStore) {
        return wsPostOfficeStore;
    }

    @Provides
    @Singleton
    CloudTutorSessionDataStore provideCloudTutorSessionDataStore(WSTutorSessionStore wsTutorsessionStore) {
        return wsTutorsessionStore;
    }

    /**
     * PaymentDataStore, UserSessionDataStore and the preference contracts follow neither the DB
     * nor the WS prefix scheme, but they are bound by the same pass-through.
     */
    @Provides
    @Singleton
    PaymentDataStore providePaymentDataStore(PaymentStore paymentStore) {
        return paymentStore;
    }

    @Provides
    @Singleton
    UserSessionDataStore provideUserSessionDataStore(UserSessionStore userSessionStore) {
        return userSessionStore;
    }

    @Provides
    @Singleton
    UserPreferenceSource provideUserPreferenceSource(EcUserPreferenceSource ecUserPreferenceSource) {
        return ecUserPreferenceSource;
    }

    @Provides
    @Singleton
    CloudVocabProgressTestDataStore provideCloudVocabProgressTestDataStore(WSVocabProgressTestStore wsVocabProgressTestStore) {
        return wsVocabProgressTestStore;
    }

    @Provides
    @Singleton
    CloudWordDataStore provideCloudWordDataStore(WSWordStore wsWordStore) {
        return wsWordStore;
    }

    @Provides
    @Singleton
    CloudLineDataStore provideCloudLineDataStore(WSLineStore wsLineStore) {
        return wsLineStore;
    }

    @Provides
    @Singleton
    CloudInAppPurchaseReceiptDataStore provideCloudInAppPurchaseReceiptDataStore(WSInAppPurchaseReceiptStore wsInAppPurchaseReceiptStore) {
        return wsInAppPurchaseReceiptStore;
    }

    /**
     * Only the parameter's type decides what Dagger supplies, so the plural in
     * WSExperiencePointsStore needs no match with the singular contract name.
     */
    @Provides
    @Singleton
    CloudExperiencePointDataStore provideCloudExperiencePointDataStore(WSExperiencePointsStore wsExperiencePointsStore) {
        return wsExperiencePointsStore;
    }

    @Provides
    @Singleton
    CloudVocabBuilderDataStore provideCloudVocabBuilderStore(WSVocabBuilderStore wsVocabBuilderStore) {
        return wsVocabBuilderStore;
    }

    /**
     * ClassDataStore carries neither a Cache nor a Cloud prefix, yet, like the Cloud contracts, it
     * is backed by a WS-prefixed store.
     */
    @Provides
    @Singleton
    ClassDataStore provideClassDataStore(WSClassStore wsClassStore) {
        return wsClassStore;
    }

    @Provides
    @Singleton
    CacheVocabBuilderDataStore provideCacheVocabBuilderDataStore(DBVocabBuilderStore dbVocabBuilderStore) {
        return dbVocabBuilderStore;
    }

    /**
     * Each binding is built only when something requests it, so an implementation listed here that
     * nothing injects is never constructed.
     */
    @Provides
    @Singleton
    CloudZoomDataStore provideCloudZoomDataStore(WSZoomStore wsZoomStore) {
        return wsZoomStore;
    }


    /**
     * Unlike its neighbours, this method is named after the implementation rather than the
     * contract. The binding is still keyed on the CloudActivityDataStore return type, so consumers
     * inject the contract, and the method name matters only to code that calls it by name.
     */
    @Provides
    @Singleton
    CloudActivityDataStore provideWSActivityStore(WSActivityStore activityStore) {
        return activityStore;
    }

}
