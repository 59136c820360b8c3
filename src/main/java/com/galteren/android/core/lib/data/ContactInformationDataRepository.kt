/*
 * Keeps account contact information in step between a cloud store and a local DAO. Reads either
 * return the cached rows directly or fetch from the cloud, save the results locally and then read
 * them back from the DAO. Create and update calls go through the cloud first, insert the returned
 * record locally and return the row stored under its id. A delete removes the record remotely
 * before removing it locally, while the push notification setting is only sent to the cloud.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.contactinformation.ContactInformationDao
import com.galteren.android.core.lib.data.source.local.dao.contactinformation.ContactInformationEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.toObservable
import com.galteren.android.core.lib.data.source.remote.data.contactinformation.toContactInformationEntity
import com.galteren.android.core.lib.data.source.remote.store.contactinformation.CloudContactInformationDataStore
import com.galteren.android.core.lib.domain.repositories.ContactInformationRepository
import com.galteren.android.core.lib.enums.ContactType

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class ContactInformationDataRepository @Inject constructor(
    private val cloudContactInformationDataStore: CloudContactInformationDataStore,
    private val local: GalteRenDatabase

) : ContactInformationRepository {

    /**
     * Taken from the database once, at construction; every later read and write uses this DAO.
     */
    private val contactInformationDao: ContactInformationDao = local.contactInformationDao

    override fun getContactInformation(
        accountId: Long,
        contactType: ContactType,
        appVersion: Int?,
        cacheOnly: Boolean
    ): Observable<List<ContactInformationEntity>> {
        // When cacheOnly is set, the network is skipped and appVersion is ignored, so it may be
        // null.
        if (cacheOnly) {
            return toObservable { contactInformationDao.getContentInformation(accountId, contactType.value) }
        }
        // On this path appVersion must be non-null; a null value throws NullPointerException right
        // away, before any stream is returned.
        return cloudContactInformationDataStore.getAccountContactInformation(accountId, contactType, appVersion!!)
            .map { it ->
                val contactInfoList = ArrayList(it.map { it.toContactInformationEntity() })
                // The DAO write and read run inside map, on whatever thread the cloud stream emits
                // on.
                contactInformationDao.insertAll(contactInfoList)
                // Returns the DAO's rows for this account and contact type value, not the fetched
                // list itself.
                contactInformationDao.getContentInformation(accountId, contactType.value)
            }
    }

    override fun sendContactInformation(
        accountId: Long,
        contactType: ContactType,
        contactValue: String,
        packageName: String,
        appVersion: Int
    ): Observable<ContactInformationEntity> {
        return cloudContactInformationDataStore.postAccountContactInformation(
            accountId,
            contactType,
            contactValue,
            packageName,
            appVersion
        )
            .map {
                // Stores the record the cloud returned, then reads it back by that record's
                // contactInformationId.
                contactInformationDao.insert(it.toContactInformationEntity())
                contactInformationDao.getContentInformationById(it.contactInformationId)
            }
    }

    override fun updateContactInformation(
        accountId: Long,
        contactInformationId: Long,
        contactType: ContactType,
        contactValue: String,
        packageName: String,
        appVersion: Int
    ): Observable<ContactInformationEntity> {
        return cloudContactInformationDataStore.putAccountContactInformation(
            accountId,
            contactInformationId,
            contactType,
            contactValue,
            packageName,
            appVersion
        )
            .map {
                // The update is saved with insert as well, so the local row comes from the cloud's
                // reply rather than the arguments passed in.
                contactInformationDao.insert(it.toContactInformationEntity())
                contactInformationDao.getContentInformationById(it.contactInformationId)
            }
    }

    override fun deleteContactInformation(contactInformationId: Long): Completable {
        return cloudContactInformationDataStore.deleteAccountContactInformation(contactInformationId)
            .andThen(Completable.fromCallable {
                contactInformationDao.delete(contactInformationId)
            })
    }

    override fun updatePushNotificationPermission(
        accountId: Long,
        isNotificationEnabled: Boolean,
        contactType: ContactType
    ): Completable {
        // Only the cloud store is called here, and no local cache is written.
        return cloudContactInformationDataStore.updatePushNotificationPermission(accountId, isNotificationEnabled, contactType)
    }
}
