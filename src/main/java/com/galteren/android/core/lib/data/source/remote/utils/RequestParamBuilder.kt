/*
 * Collects request parameters as string key/value pairs in one mutable map, filled by chained
 * setter calls that each write one fixed key and return the same builder. Numbers and booleans go
 * through toString, so every stored value is text, and build hands back the map once the chain is
 * done. Most keys come from the companion constants, but a few are written as literals inside
 * their setter. Nothing clears the map, so a builder collects the parameters of one request. Four
 * setters return Unit, so they must be called as separate statements rather than in a chain.
 */
package com.galteren.android.core.lib.data.source.remote.utils

import java.util.HashMap

/**
 * Holds no state beyond the map, and the map is not synchronized, so one builder should be filled
 * from a single thread.
 */
class RequestParamBuilder {

    /**
     * Starts with capacity 0 and grows as setters add keys; HashMap does not keep insertion order,
     * so code reading the result must not depend on the order of the pairs.
     */
    private val params = HashMap<String, String>(0)

    /**
     * Returns the builder's own map, not a copy, so a setter called after build still changes the
     * map an earlier caller received.
     */
    fun build() = params;

    /**
     * Each setter overwrites its key, so the last call wins: setName("a").setName("b") leaves only
     * "b" under "name".
     */
    fun setName(name: String): RequestParamBuilder {
        params[NAME] = name
        return this
    }

    fun setEmail(email: String): RequestParamBuilder {
        params[EMAIL] = email
        return this
    }

    fun setPassword(password: String): RequestParamBuilder {
        params[PASSWORD] = password
        return this
    }

    fun setFields(fields: String): RequestParamBuilder {
        params[FIELDS] = fields
        return this
    }

    fun setIdentity(identityId: String): RequestParamBuilder {
        params[IDENTITY_ID] = identityId
        return this
    }

    fun setCountryCode(countryCode: String): RequestParamBuilder {
        params[COUNTRY_CODE] = countryCode
        return this
    }

    /**
     * Despite the parameter name, this writes under "country"; setCountryCode writes the separate
     * key "countryCode", and both can be present at once.
     */
    fun setCountry(countryCode: String): RequestParamBuilder {
        params[COUNTRY] = countryCode
        return this
    }

    fun setApplicationName(name: String): RequestParamBuilder {
        params[APPLICATION_NAME] = name
        return this
    }

    fun setApplicationBuildDate(buildDate: String): RequestParamBuilder {
        params[APPLICATION_BUILD_DATE] = buildDate
        return this
    }

    /**
     * Takes the flag as a String and stores it unchanged, unlike setIsSubstitution and other
     * Boolean setters that convert with toString.
     */
    fun setIsChina(isChina: String): RequestParamBuilder {
        params[CHINA] = isChina
        return this
    }

    fun setIsMobile(isMobile: String): RequestParamBuilder {
        params[MOBILE] = isMobile
        return this
    }

    fun setUserAgent(userAgent: String): RequestParamBuilder {
        params[USER_AGENT] = userAgent
        return this
    }

    fun setIsTeacher(isTeacher: String): RequestParamBuilder {
        params[IS_TEACHER] = isTeacher
        return this
    }

    fun setPartnerId(partnerId: String): RequestParamBuilder {
        params[PARTNER_ID] = partnerId
        return this
    }

    fun setDeviceId(deviceId: String): RequestParamBuilder {
        params[DEVICE_ID] = deviceId
        return this
    }

    fun setSiteLanguage(siteLanguage: String): RequestParamBuilder {
        params[SITE_LANGUAGE] = siteLanguage
        return this
    }

    fun setNativeLanguage(nativeLanguage: String): RequestParamBuilder {
        params[NATIVE_LANGUAGE] = nativeLanguage
        return this
    }

    fun setTimezone(timezone: String): RequestParamBuilder {
        params[TIMEZONE] = timezone
        return this
    }

    fun setRoleTypeIds(roleTypeIds: String): RequestParamBuilder {
        params[ROLE_TYPE_IDS] = roleTypeIds
        return this
    }

    fun setSessionType(sessionType: String): RequestParamBuilder {
        params[SESSION_TYPE] = sessionType
        return this
    }

    fun setSessionTypes(sessionTypes: String): RequestParamBuilder {
        params[SESSION_TYPES] = sessionTypes
        return this
    }

    /**
     * The Int is stored as its decimal text, so setSortBy(2) stores "2" under "sortBy".
     */
    fun setSortBy(sortBy: Int): RequestParamBuilder {
        params[SORT_BY] = sortBy.toString()
        return this
    }

    fun setTutorFields(tutorFields: String): RequestParamBuilder {
        params[TUTOR_FIELDS] = tutorFields
        return this
    }

    fun setAccountFields(accountFields: String): RequestParamBuilder {
        params[ACCOUNT_FIELDS] = accountFields
        return this
    }

    fun setPageSize(pageSize: Int): RequestParamBuilder {
        params[PAGE_SIZE] = pageSize.toString()
        return this
    }

    /**
     * Writes "accountID" with a capital D; map keys are case-sensitive, so this entry is distinct
     * from the "accountId" entry written by setAccountId and setMetermanAccountId.
     */
    fun setAccountID(accountId: Long): RequestParamBuilder {
        params[ACCOUNT_ID] = accountId.toString()
        return this
    }

    /**
     * Has the same effect as setMetermanAccountId: both write the key "accountId", so calling
     * either one replaces the other's value.
     */
    fun setAccountId(accountId: Long): RequestParamBuilder {
        params[METERMAN_ACCOUNT_ID] = accountId.toString()
        return this
    }

    fun setMetermanAccountId(accountId: Long): RequestParamBuilder {
        params[METERMAN_ACCOUNT_ID] = accountId.toString()
        return this
    }

    fun setStatus(status: String): RequestParamBuilder {
        params[STATUS] = status
        return this
    }

    fun setSchedule(schedule: String): RequestParamBuilder {
        params[SCHEDULE] = schedule
        return this
    }

    fun setRtcVendor(rtcVendor: String): RequestParamBuilder {
        params[RTC_VENDOR] = rtcVendor
        return this
    }

    fun setSkypeId(skypeId: String): RequestParamBuilder {
        params[SKYPE_ID] = skypeId
        return this
    }

    fun setPhoneNumber(phoneNumber: String): RequestParamBuilder {
        params[PHONE_NUMBER] = phoneNumber
        return this
    }

    /**
     * Writes "dialogID" from the companion, whereas setDialogId below writes the literal
     * "dialogId"; the two are separate entries and do not overwrite each other.
     */
    fun setDialogID(dialogId: Long): RequestParamBuilder {
        params[DIALOG_ID] = dialogId.toString()
        return this
    }

    /**
     * Uses a literal key that has no companion constant, as do the setters that follow up to
     * setStudentAccountId; other code cannot look these keys up by name.
     */
    fun setDialogId(dialogId: Long): RequestParamBuilder {
        params["dialogId"] = dialogId.toString()
        return this
    }

    fun setQuestionId(questionId: Long): RequestParamBuilder {
        params["questionId"] = questionId.toString()
        return this
    }

    /**
     * The attempt count is stored as text, so 3 becomes "3".
     */
    fun setAttempt(attempt: Int): RequestParamBuilder {
        params["attempt"] = attempt.toString()
        return this
    }

    fun setType(type: String): RequestParamBuilder {
        params["type"] = type
        return this
    }

    fun setLanguage(language: String): RequestParamBuilder {
        params["language"] = language
        return this
    }

    fun setCreatedBy(createdBy: Long): RequestParamBuilder {
        params["createdBy"] = createdBy.toString()
        return this
    }

    fun setConversationName(conversationName: String): RequestParamBuilder {
        params["conversationName"] = conversationName
        return this
    }

    fun setStudentAccountId(accountId: Long): RequestParamBuilder {
        params["studentAccountId"] = accountId.toString()
        return this
    }

    fun setSessionId(sessionId:String):RequestParamBuilder{
        params[SESSION_ID] = sessionId
        return this
    }
    
    fun setTutorAccountId(tutorAccountId: Long): RequestParamBuilder {
        params[TUTOR_ACCOUNT_ID] = tutorAccountId.toString()
        return this
    }

    /**
     * Kotlin's Boolean.toString gives "true" or "false", so the map holds those lowercase words.
     */
    fun setIsSubstitution(isSubstitution: Boolean): RequestParamBuilder {
        params[IS_SUBSTITUTION] = isSubstitution.toString()
        return this
    }

    fun setIncludeInactive(includeInactive: Boolean): RequestParamBuilder {
        // Literal key, like the dialogId group, with no constant in the companion.
        params["includeInactive"] = includeInactive.toString()
        return this
    }

    fun setStartDateTime(startDateTime: String): RequestParamBuilder {
        params[START_DATE_TIME] = startDateTime
        return this
    }

    fun setEndDateTime(endDateTime: String): RequestParamBuilder {
        params[END_DATE_TIME] = endDateTime
        return this
    }

    fun setHasAvailable(hasAvailable: Boolean): RequestParamBuilder {
        params[HAS_AVAILABLE] = hasAvailable.toString()
        return this
    }

    /**
     * The page number is stored as text with no range check; zero or negative values are stored as
     * given, for example -1 becomes "-1".
     */
    fun setPage(page: Int): RequestParamBuilder {
        params[PAGE] = page.toString()
        return this
    }

    fun setStartDate(startDate: String): RequestParamBuilder {
        params[START_DATE] = startDate
        return this
    }

    fun setEndDate(endDate: String): RequestParamBuilder {
        params[END_DATE] = endDate
        return this
    }

    fun setOfferType(offerType: String): RequestParamBuilder {
        params[OFFER_TYPE] = offerType
        return this
    }

    fun setOfferTypeToBook(offerTypeToBook: String): RequestParamBuilder {
        params[OFFER_TYPE_TO_BOOK] = offerTypeToBook
        return this
    }

    fun setZoomEnabled(zoomEnabled: Boolean): RequestParamBuilder {
        params[ZOOM_ENABLED] = zoomEnabled.toString()
        return this
    }

    fun setContactType(contactType: String): RequestParamBuilder {
        params[CONTACT_TYPE] = contactType
        return this
    }

    fun setContactValue(contactValue: String): RequestParamBuilder {
        params[CONTACT_VALUE] = contactValue
        return this
    }

    fun setPackageName(packageName: String): RequestParamBuilder {
        params[PACKAGE_NAME] = packageName
        return this
    }

    /**
     * The version Int is stored as its decimal text, so 42 becomes "42".
     */
    fun setMobileAppVersion(mobileAppVersion: Int): RequestParamBuilder {
        params[MOBILE_APP_VERSION] = mobileAppVersion.toString()
        return this
    }

    /**
     * Returns Unit, so it cannot sit in the middle of a chain; call it on its own statement and
     * then keep using the builder reference.
     */
    fun setFacebookAccessToken(token: String) {
        params[FACEBOOK_ACCESS_TOKEN] = token
    }

    /**
     * Also returns Unit, so it must be called on its own statement like setFacebookAccessToken.
     */
    fun setFacebookId(fbId: String) {
        params[FACEBOOK_ID] = fbId;
    }

    /**
     * Returns Unit and stores "true" or "false" under "uniquePerSession".
     */
    fun setUniquePerSession(unique: Boolean) {
        params[UNIQUE_PER_SESSION] = unique.toString();
    }

    fun setPaywallTypeId(typeId: Int): RequestParamBuilder {
        params[PAYWALL_TYPE_ID] = typeId.toString();
        return this
    }

    /**
     * Returns Unit like the Facebook setters, so a Google sign-in request must set this token in a
     * statement of its own.
     */
    fun setGoogleAccessToken(token: String) {
        params[GOOGLE_ACCESS_TOKEN] = token
    }

    fun setAccessToken(token: String): RequestParamBuilder {
        params[ACCESS_TOKEN] = token
        return this
    }

    fun setCode(code: String): RequestParamBuilder {
        params[CODE] = code
        return this
    }

    fun setToken(token: String): RequestParamBuilder {
        params[TOKEN] = token
        return this
    }

    fun setIdToken(token: String): RequestParamBuilder {
        params[ID_TOKEN] = token
        return this
    }

    fun setQrToken(token: String): RequestParamBuilder {
        params[QR_TOKEN] = token
        return this
    }

    /**
     * This only adds a map entry named "acceptLanguageHeader"; turning it into an actual HTTP
     * header is up to whatever consumes the map.
     */
    fun setAcceptLanguageHeader(token: String): RequestParamBuilder {
        params[ACCEPT_LANGUAGE_HEADER] = token
        return this
    }

    fun setContactInformationId(contactInformationId: Long): RequestParamBuilder {
        params[CONTACT_INFORMATION_ID] = contactInformationId.toString()
        return this
    }

    fun setActive(active: Boolean): RequestParamBuilder {
        params[ACTIVE] = active.toString()
        return this
    }

    /**
     * Writes under "eventTypeID", not a key spelled like the method name, and stores the Int as
     * text.
     */
    fun setEventId(eventId: Int): RequestParamBuilder {
        params[EVENT_ID] = eventId.toString()
        return this
    }

    fun setMessageTemplateId(messageTemplateId: Long): RequestParamBuilder {
        params[MESSAGE_TEMPLATE_ID] = messageTemplateId.toString()
        return this
    }

    fun setMessageTransactionId(messageTransactionId: Long): RequestParamBuilder {
        params[MESSAGE_TRANSACTION_ID] = messageTransactionId.toString()
        return this
    }

    fun setCampaignHistoryId(campaignHistoryId: Long): RequestParamBuilder {
        params[CAMPAIGN_HISTORY_ID] = campaignHistoryId.toString()
        return this
    }

    fun setDateOccurred(dateOccurred: String): RequestParamBuilder {
        params[DATE_OCCURRED] = dateOccurred
        return this
    }

    fun setReferringUri(referringUri: String): RequestParamBuilder {
        params[REFERRING_URI] = referringUri
        return this
    }

    fun setRequestedUri(requestedUri: String): RequestParamBuilder {
        params[REQUESTED_URI] = requestedUri
        return this
    }

    fun setLandingUri(landingUri: String): RequestParamBuilder {
        params[LANDING_URI] = landingUri
        return this
    }

    fun setCampaignId(campaignId: Long): RequestParamBuilder {
        params[CAMPAIGN_ID] = campaignId.toString()
        return this
    }

    fun setMessageId(messageId: Long): RequestParamBuilder {
        params[MESSAGE_ID] = messageId.toString()
        return this
    }

    fun setMessageGroupId(messageGroupId: Long): RequestParamBuilder {
        params[MESSAGE_GROUP_ID] = messageGroupId.toString()
        return this
    }

    fun setPlatform(platform: String): RequestParamBuilder {
        params[PLATFORM] = platform
        return this
    }

    fun setMessageData(messageData: String): RequestParamBuilder {
        params[MESSAGE_DATA] = messageData
        return this
    }

    /**
     * Public constants let other code read a value back out of the built map by key; each string
     * is exactly the wire key and is case-sensitive. Some constants share a spelling apart from
     * case, such as ACCOUNT_ID and METERMAN_ACCOUNT_ID.
     */
    companion object {
        const val NAME = "name"
        const val EMAIL = "email"
        const val PASSWORD = "password"
        const val FIELDS = "fields"
        const val IDENTITY_ID = "identityID"
        const val COUNTRY_CODE = "countryCode"
        const val COUNTRY = "country"
        const val APPLICATION_NAME = "applicationName"
        const val APPLICATION_BUILD_DATE = "applicationBuildDate"
        const val CHINA = "china"
        const val MOBILE = "mobile"
        const val USER_AGENT = "userAgent"
        const val IS_TEACHER = "isTeacher"
        const val PARTNER_ID = "partnerID"
        const val DEVICE_ID = "deviceID"
        const val SITE_LANGUAGE = "siteLanguage"
        const val NATIVE_LANGUAGE = "nativeLanguage"
        const val TIMEZONE = "timezone"
        const val ROLE_TYPE_IDS = "roleTypeIDs"
        const val SESSION_TYPE = "sessionType"
        const val SESSION_TYPES = "sessionTypes"
        const val SORT_BY = "sortBy"
        const val TUTOR_FIELDS = "tutorFields"
        const val ACCOUNT_FIELDS = "accountFields"
        const val PAGE_SIZE = "pageSize"
        const val ACCOUNT_ID = "accountID"
        /**
         * Same text as the literal-free accountId key, differing from ACCOUNT_ID only in the case
         * of the final letter.
         */
        const val METERMAN_ACCOUNT_ID = "accountId"
        const val STATUS = "status"
        const val SCHEDULE = "schedule"
        /**
         * The constant name and the key differ: RTC_VENDOR maps to "webrtcVendor".
         */
        const val RTC_VENDOR = "webrtcVendor"
        const val SKYPE_ID = "skypeID"
        const val PHONE_NUMBER = "phoneNumber"
        const val DIALOG_ID = "dialogID"
        const val TUTOR_ACCOUNT_ID = "tutorAccountID"
        const val IS_SUBSTITUTION = "isSubstitution"
        const val START_DATE_TIME = "startDateTime"
        const val END_DATE_TIME = "endDateTime"
        const val HAS_AVAILABLE = "hasAvailable"
        const val PAGE = "page"
        const val START_DATE = "startDate"
        const val END_DATE = "endDate"
        const val OFFER_TYPE = "offerType"
        const val OFFER_TYPE_TO_BOOK = "offerTypeToBook"
        const val ZOOM_ENABLED = "zoomEnabled"
        const val CONTACT_TYPE = "contactType"
        const val CONTACT_VALUE = "contactValue"
        const val PACKAGE_NAME = "packageName"
        const val MOBILE_APP_VERSION = "mobileAppVersion"
        const val FACEBOOK_ACCESS_TOKEN = "facebookAccessToken"
        const val FACEBOOK_ID = "facebookID"
        const val UNIQUE_PER_SESSION = "uniquePerSession"
        const val PAYWALL_TYPE_ID = "paywallTypeId"
        const val GOOGLE_ACCESS_TOKEN = "googleAccessToken"
        const val ACCESS_TOKEN = "accessToken"
        const val CODE = "code"
        const val TOKEN = "token"
        const val ID_TOKEN = "idToken"
        const val QR_TOKEN = "qrToken"
        const val ACCEPT_LANGUAGE_HEADER = "acceptLanguageHeader"
        const val CONTACT_INFORMATION_ID = "contactInformationID"
        const val ACTIVE = "active"
        /**
         * The constant name and the key differ: EVENT_ID maps to "eventTypeID".
         */
        const val EVENT_ID = "eventTypeID"
        const val MESSAGE_TEMPLATE_ID = "messageTemplateID"
        const val MESSAGE_TRANSACTION_ID = "messageTransactionID"
        const val CAMPAIGN_HISTORY_ID = "campaignHistoryID"
        const val DATE_OCCURRED = "dateOccurred"
        const val REFERRING_URI = "referringURI"
        const val REQUESTED_URI = "requestedURI"
        const val LANDING_URI = "landingURI"
        const val CAMPAIGN_ID = "campaignID"
        const val MESSAGE_ID = "messageID"
        const val MESSAGE_GROUP_ID = "messageGroupID"
        const val PLATFORM = "platform"
        const val MESSAGE_DATA = "messageData"
        /**
         * Used only by setSessionId; it is "sessionID", with a capital D.
         */
        const val SESSION_ID = "sessionID"
    }

}
