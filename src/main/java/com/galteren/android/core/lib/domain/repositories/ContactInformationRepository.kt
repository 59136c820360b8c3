/*
 * Contract for an account's contact information per ContactType. It can read, send a new value,
 * update one by id, delete one, and update push-notification permission. Writes that create or
 * change a value emit the resulting entity, while permission updates and deletes only complete.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.contactinformation.ContactInformationEntity
import com.galteren.android.core.lib.enums.ContactType
import io.reactivex.Completable
import io.reactivex.Observable

interface ContactInformationRepository {

    /**
     * appVersion defaults to null and cacheOnly to false. Callers may omit both.
     */
    fun getContactInformation(
        accountId: Long,
        contactType: ContactType,
        appVersion: Int? = null,
        cacheOnly: Boolean = false
    ): Observable<List<ContactInformationEntity>>

    /**
     * Unlike the read, appVersion is required here and has no null default.
     */
    fun sendContactInformation(
        accountId: Long,
        contactType: ContactType,
        contactValue: String,
        packageName: String,
        appVersion: Int
    ): Observable<ContactInformationEntity>

    /**
     * Changes only the notification-enabled flag for the given account and contact type.
     */
    fun updatePushNotificationPermission(
        accountId: Long,
        isNotificationEnabled: Boolean,
        contactType: ContactType
    ): Completable

    /**
     * Identifies the record by contactInformationId and takes the same fields as the send call.
     */
    fun updateContactInformation(
        accountId: Long,
        contactInformationId: Long,
        contactType: ContactType,
        contactValue: String,
        packageName: String,
        appVersion: Int
    ): Observable<ContactInformationEntity>

    /**
     * Deletes by record id alone, without an account id.
     */
    fun deleteContactInformation(contactInformationId: Long): Completable
}
