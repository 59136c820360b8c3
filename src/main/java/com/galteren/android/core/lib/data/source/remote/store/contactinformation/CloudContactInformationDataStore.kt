/*
 * Declares the remote operations on an account's contact information: list, update, create and
 * delete, plus setting a push notification permission flag. List, update and create emit response
 * objects through an Observable, while delete and the permission update use a Completable, which
 * carries only completion or an error.
 */
package com.galteren.android.core.lib.data.source.remote.store.contactinformation

import com.galteren.android.core.lib.data.source.remote.data.contactinformation.ContactInformationResponse
import com.galteren.android.core.lib.enums.ContactType

import io.reactivex.Completable
import io.reactivex.Observable

interface CloudContactInformationDataStore {
    fun getAccountContactInformation(accountId: Long, contactType: ContactType, appVersion: Int): Observable<List<ContactInformationResponse>>

    /**
     * Takes the same fields as post, plus contactInformationId to name the record being changed.
     */
    fun putAccountContactInformation(accountId: Long, contactInformationId: Long, contactType: ContactType, contactValue: String, packageName: String, appVersion: Int): Observable<ContactInformationResponse>

    fun postAccountContactInformation(accountId: Long, contactType: ContactType, contactValue: String, packageName: String, appVersion: Int): Observable<ContactInformationResponse>

    fun deleteAccountContactInformation(contactInformationId: Long): Completable

    fun updatePushNotificationPermission(accountId: Long, acceptedPermission: Boolean, contactType: ContactType): Completable
}
