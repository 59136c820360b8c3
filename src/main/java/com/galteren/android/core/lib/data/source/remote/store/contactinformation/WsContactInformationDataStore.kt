/*
 * Implements the contact information store on top of an injected PostOfficeService, one service
 * call per method. Each method builds fresh headers with addAcceptV1, passes its arguments on with
 * ContactType reduced to its value, and returns the service stream wrapped by mapNetworkErrors.
 * The class keeps no state of its own beyond the service, so its methods can be called in any
 * order and concurrently.
 */
package com.galteren.android.core.lib.data.source.remote.store.contactinformation

import com.galteren.android.core.lib.data.source.remote.PostOfficeService
import com.galteren.android.core.lib.data.source.remote.data.contactinformation.ContactInformationResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.data.source.remote.utils.RequestParamBuilder
import com.galteren.android.core.lib.enums.ContactType
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class WsContactInformationDataStore @Inject constructor(
    private val postOfficeService: PostOfficeService
) : CloudContactInformationDataStore {

    override fun getAccountContactInformation(
        accountId: Long,
        contactType: ContactType,
        appVersion: Int
    ): Observable<List<ContactInformationResponse>> {
        val headers = RequestHeaderBuilder()
            .addAcceptV1()
                .build()

        // The trailing true is fixed here, so callers of this method cannot send any other value
        // for that argument.
        return postOfficeService.getAccountContactInformation(
            headers,
            accountId,
            contactType.value,
            true,
            appVersion
        ).mapNetworkErrors()
    }

    override fun putAccountContactInformation(
        accountId: Long,
        contactInformationId: Long,
        contactType: ContactType,
        contactValue: String,
        packageName: String,
        appVersion: Int
    ): Observable<ContactInformationResponse> {
        val headers = RequestHeaderBuilder()
            .addAcceptV1()
                .build()

        // Update sends the same fields as create, plus the record id and setActive(true), so every
        // update through this method marks the record active and none can deactivate it.
        val params = RequestParamBuilder().setAccountID(accountId)
            .setContactType(contactType.value)
            .setContactValue(contactValue)
            .setPackageName(packageName)
            .setMobileAppVersion(appVersion)
            .setContactInformationId(contactInformationId)
            .setActive(true)
                .build()

        return postOfficeService.putAccountContactInformation(
            headers,
            params
        ).mapNetworkErrors()
    }

    override fun postAccountContactInformation(
        accountId: Long,
        contactType: ContactType,
        contactValue: String,
        packageName: String,
        appVersion: Int
    ): Observable<ContactInformationResponse> {
        val headers = RequestHeaderBuilder()
            .addAcceptV1()
                .build()

        // Create builds no contactInformationId and no active flag; only update sends those.
        val params = RequestParamBuilder().setAccountID(accountId)
            .setContactType(contactType.value)
            .setContactValue(contactValue)
            .setPackageName(packageName)
            .setMobileAppVersion(appVersion)
                .build()

        return postOfficeService.postAccountContactInformation(
            headers,
            params
        ).mapNetworkErrors()
    }

    override fun deleteAccountContactInformation(contactInformationId: Long): Completable {
        val headers = RequestHeaderBuilder()
            .addAcceptV1()
                .build()

        // Deletion needs only the record id with a fixed true flag, so no account id reaches the
        // service here.
        return postOfficeService.deleteContactInformation(
            headers,
            contactInformationId,
            true
        ).mapNetworkErrors()
    }

    override fun updatePushNotificationPermission(
        accountId: Long,
        acceptedPermission: Boolean,
        contactType: ContactType
    ): Completable {
        val headers = RequestHeaderBuilder()
            .addAcceptV1()
            .build()

        // Unlike create and update, these values go to the service as separate arguments rather
        // than through RequestParamBuilder.
        return postOfficeService.putContactInformationPushNotificationPermission(
            headers,
            accountId,
            acceptedPermission,
            contactType.value
        ).mapNetworkErrors()
    }
}
