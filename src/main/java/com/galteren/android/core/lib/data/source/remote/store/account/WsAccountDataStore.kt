/*
 * Implements the remote account store by forwarding each call to one injected web service and
 * returning its reactive result. Every method builds fresh headers with RequestHeaderBuilder,
 * always including the v1 Accept header, and calls bridgeService, except setAccountSubscription,
 * which uses postOfficeService. Every method then passes the stream through mapNetworkErrors. Only
 * the two language updates and getAccount also add a no-cache header. getGooglePlayInactiveState
 * and getRecommendedPlanFromDemographics replace errors with a default value. The class keeps no
 * mutable state, so one singleton instance can serve all callers.
 */
package com.galteren.android.core.lib.data.source.remote.store.account

import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.PostOfficeService
import com.galteren.android.core.lib.data.source.remote.data.AccountPropertiesResponse
import com.galteren.android.core.lib.data.source.remote.data.AccountResponse
import com.galteren.android.core.lib.data.source.remote.data.SupportedLanguage
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.data.source.remote.utils.RequestParamBuilder
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WsAccountDataStore @Inject constructor(
    private val bridgeService: BridgeService,
    private val postOfficeService: PostOfficeService
) : CloudAccountDataStore {

    /**
     * Field names joined with commas, as in "accountID,partnerID,gender,...". getAccount sends
     * this string through RequestParamBuilder.setFields to limit which account fields that request
     * asks for.
     */
    val ACCOUNT_FIELDS = listOf(
        "accountID", "partnerID", "gender", "primaryPartnerID", "originalPartnerID",
        "originalConsumerID", "currentConsumerID", "difficultyLevel", "email",
        "isStudent", "isTeacher", "name", "nickName", "timezone",
        "studentOrganizationData", "siteLanguage", "nativeLanguage",
        "userLanguage", "skypeID", "phone", "roleTypeIDs", "playerSettings",
        "avatarURL", "lastAddedCourse", "lastAddedCourseId",
        "nativeLanguageLabel", "dateAdded", "lastVisitDate",
        "dateSubscriptionExpiration", "dateDeactivated", "hasUsedMobile",
        "studentClassIDs", "country", "datePremiumStart", "useWebRtc",
        "substituteIfTutorNotAvailable", "isInvisible", "isSubscriptionRenewing",
        "facebookID", "googleID", "whatsapp", "partnerWhitelist"
    ).joinToString(",")

    override fun updateAccountLanguage(
        accountId: Long,
        siteLanguage: String,
        nativeLanguage: String
    ): Observable<AccountResponse> {
        // The no-cache header is added here, as in updateUserLanguage and getAccount, together
        // with the Accept v1 header.
        val accountLanguages = bridgeService.updateAccountLanguage(
            RequestHeaderBuilder().addCacheControlNoCache().addAcceptV1().build(),
            accountId, siteLanguage, nativeLanguage
        )
        return accountLanguages.mapNetworkErrors()
    }

    override fun updateUserLanguage(
        accountId: Long,
        userLanguage: String
    ): Observable<AccountResponse> {
        val accountLanguages = bridgeService.updateUserLanguage(
            RequestHeaderBuilder().addCacheControlNoCache().addAcceptV1().build(),
            accountId, userLanguage
        )
        return accountLanguages.mapNetworkErrors()
    }

    override fun getAccount(accountId: Long): Observable<AccountResponse> {
        // The service method is getAccountSubscriptionInfo, but its result is returned as the
        // account itself, with fields limited to ACCOUNT_FIELDS.
        val userSubscription = bridgeService.getAccountSubscriptionInfo(
            RequestHeaderBuilder().addCacheControlNoCache().addAcceptV1().build(),
            accountId,
            RequestParamBuilder().setFields(ACCOUNT_FIELDS).build()
        )
        return userSubscription.mapNetworkErrors()
    }

    // Any failure is reported as the string "null"
    override fun getGooglePlayInactiveState(accountId: Long): Observable<String> =
        bridgeService.getGooglePlayInactiveState(
            RequestHeaderBuilder().addAcceptV1().build(), accountId
        ).mapNetworkErrors()
            .onErrorReturn { "null" }

    override fun getRecommendedPlanFromDemographics(
        accountId: Long,
        demographicTypeId: Long
    ): Observable<Long> {
        // The demographic type ID is sent to the service as a string.
        return bridgeService.getDemographics(
            RequestHeaderBuilder().addAcceptV1().build(),
            accountId,
            demographicTypeId.toString()
        ).map {
            // Only the first demographic entry is used, and an empty list gives 0L. onErrorReturn
            // turns every error, including those mapped by mapNetworkErrors, into 0L, so
            // subscribers never see a failure. For example, an empty demographics list emits 0.
            it.demographics.firstOrNull()?.supplementaryIntValue ?: 0L
        }.mapNetworkErrors().onErrorReturn { 0L }
    }

    override fun setMarketingEmailRecieve(isAccepted: Boolean): Completable {
        return bridgeService.setAcceptMarkingTerms(
            RequestHeaderBuilder().addAcceptV1().build(),
            isAccepted
        ).mapNetworkErrors()
    }

    override fun setNLGEngineType(nlgEngineTypeId: Int): Completable {
        return bridgeService.setNLGEngineType(
            RequestHeaderBuilder().addAcceptV1().build(),
            nlgEngineTypeId
        ).mapNetworkErrors()
    }

    /**
     * Single emits the whole property list once, or fails.
     */
    override fun getAccountProperties(): Single<List<AccountPropertiesResponse>> {
        return bridgeService.getAccountProperties(
            RequestHeaderBuilder().addAcceptV1().build()
        ).mapNetworkErrors()
    }

    override fun setPlayerTranscriptEnabled(enabled: Boolean): Completable {
        return bridgeService.setPlayerTranscriptEnabled(
            RequestHeaderBuilder().addAcceptV1().build(),
            enabled
        ).mapNetworkErrors()
    }

    override fun setPlayerTranscriptTranslationEnabled(enabled: Boolean): Completable {
        return bridgeService.setPlayerTranscriptTranslationEnabled(
            RequestHeaderBuilder().addAcceptV1().build(),
            enabled
        ).mapNetworkErrors()
    }

    override fun setAccountSubscription(accountID: Long, state: Boolean): Completable {
        // This is the only call routed through postOfficeService, and the literal 12 is passed on
        // every call whatever the arguments.
        return postOfficeService.setAccountSubscription(
            RequestHeaderBuilder().addAcceptV1().build(),
            accountID, 12, state
        ).mapNetworkErrors()
    }

    override fun getSupportedLanguages(siteLanguage: String): Observable<List<SupportedLanguage>> {
        return bridgeService.getSupportedLanguages(
            RequestHeaderBuilder().addAcceptV1().build(),
            siteLanguage
        ).mapNetworkErrors()
    }
}
