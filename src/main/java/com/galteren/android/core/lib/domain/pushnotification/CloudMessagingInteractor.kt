/*
 * Keeps the server's Android cloud messaging contact record for the active account in line with
 * the device token. register throttles calls through lastRequestTime and validates access. It then
 * reads the existing records and takes one of three paths: if the active record already holds the
 * token, it only updates the notification permission; if the token differs, it deletes that record
 * and creates a new one; if no record is active, it creates one. unSubscribe deletes the active
 * record found in the cache.
 */
package com.galteren.android.core.lib.domain.pushnotification

import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.ContactInformationRepository
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.core.lib.enums.ContactType
import com.galteren.android.core.lib.exceptions.validation.ValidationException
import com.galteren.android.core.lib.session.access.AccessSession
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class CloudMessagingInteractor @Inject constructor(
    private val authProvider: AuthProvider,
    private val accountRepository: AccountRepository,
    private val loginRepository: LoginRepository,
    private val contactInformationRepository: ContactInformationRepository,
    private val threadExecutorProvider: ThreadExecutorProvider)
    : CloudMessagingUseCase {

    /**
     * Time in milliseconds of the last register call that passed the guards; starting at 0 lets
     * the first call through. It is set when register is called, not when the returned Completable
     * runs.
     */
    private var lastRequestTime: Long = 0;

    override fun register(freshToken: String, isNotificationEnabled: Boolean, appVersion: Int, packageName: String): Completable {
        // Ensure that updating cloud messaging token on server is not spammed.
        if (!AccessSession.isAuthenticated
            || !authProvider.isRequestAuthorizerSet
            || System.currentTimeMillis() - lastRequestTime < CLOUD_MESSAGING_THRESHOLD_TIME_MS) {
            // Skipped calls complete instead of failing. For example, with lastRequestTime 10000,
            // a call at 13000 is skipped, and one at 15000 proceeds because 5000 is not below the
            // threshold.
            return Completable.complete()
        }

        // The token check runs after the throttle, so a throttled call with an empty token still
        // completes, and an empty token never moves lastRequestTime.
        if (freshToken.isEmpty()) {
            return Completable.error(ValidationException("Token must not be empty!"))
        }

        lastRequestTime = System.currentTimeMillis();

        // The account is emitted only after validateAccess completes, so a failed access check
        // ends the chain before any contact request; subscribeOn runs the lookup and validation on
        // the IO scheduler.
        return accountRepository
            .getActiveAccount()
            .flatMapObservable { account ->
                loginRepository
                    .validateAccess()
                    .andThen(Observable.just(account))
            }
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .flatMapCompletable { account ->
                contactInformationRepository.getContactInformation(account.accountId, ContactType.CLOUD_MESSAGING_ANDROID_TWA, appVersion)
                    .onErrorReturn { error ->
                        error.printStackTrace()
                        // A failed lookup is logged and treated as no records, which leads to
                        // creating a new contact record.
                        emptyList()
                    }
                    .flatMapCompletable { contactInfoList ->
                        val accountId = account.accountId
                        val contactType = ContactType.CLOUD_MESSAGING_ANDROID_TWA
                        // Get contact information where active is true
                        contactInfoList.firstOrNull { it.active == true }?.let {
                            // Only the first entry whose active equals true is used; a null active
                            // counts as inactive.
                            val completable = when {
                                // If token on server is the same, update push notification permission
                                freshToken.equals(it.contactValue, ignoreCase = true) -> {
                                    contactInformationRepository
                                        .updatePushNotificationPermission(
                                            accountId = it.accountId,
                                            isNotificationEnabled = isNotificationEnabled,
                                            contactType = ContactType.CLOUD_MESSAGING_ANDROID_TWA)
                                }
                                // If token on server is different, update it
                                else -> updateCloudMessagingToken(
                                    accountId,
                                    it.contactInformationId,
                                    contactType,
                                    freshToken,
                                    isNotificationEnabled,
                                    appVersion,
                                    packageName)
                            }

                            // A null result falls through to the creation path below.
                            if (completable != null) {
                                return@flatMapCompletable completable
                            }
                        }

                        // If there is no corresponding contact information, create a new one
                        return@flatMapCompletable contactInformationRepository
                            .sendContactInformation(accountId, contactType, freshToken, packageName, appVersion)
                            .flatMapCompletable {
                                    // The permission update uses the accountId of the record
                                    // returned by sendContactInformation.
                                    contactInformationRepository.updatePushNotificationPermission(
                                        accountId = it.accountId,
                                        isNotificationEnabled = isNotificationEnabled,
                                        contactType = ContactType.CLOUD_MESSAGING_ANDROID_TWA)
                            }
                    }
            }
    }

    /**
     * Deletion must complete before the new record is sent, and the permission is updated only
     * after the send emits; a failed delete stops the chain, so nothing new is created.
     */
    private fun updateCloudMessagingToken(accountId: Long, contactInformationId: Long, contactType: ContactType,
                                          contactValue: String, isNotificationEnabled: Boolean, appVersion: Int,
                                          packageName: String) : Completable {
        return contactInformationRepository
            // Delete the contact information by contactInformationId
            .deleteContactInformation(contactInformationId)
            .andThen(
                contactInformationRepository
                    // Create a new one
                    .sendContactInformation(accountId, contactType, contactValue, packageName, appVersion)
                    .flatMapCompletable {
                        contactInformationRepository
                            .updatePushNotificationPermission(accountId, isNotificationEnabled, contactType)
                    }
            )
    }

    /**
     * Reads only cached records and deletes just the first active one, or completes with no
     * request if none is active. It applies no authentication or throttle checks and leaves
     * lastRequestTime unchanged.
     */
    override fun unSubscribe(): Completable {
        return accountRepository
            .getActiveAccount()
            .flatMapCompletable { account ->
                contactInformationRepository
                    .getContactInformation(account.accountId, ContactType.CLOUD_MESSAGING_ANDROID_TWA, cacheOnly = true)
                    .flatMapCompletable {
                        val active = it.firstOrNull { info -> info.active == true }
                        if (active != null)
                            contactInformationRepository.deleteContactInformation(active.contactInformationId)
                        else
                            Completable.complete()
                    }
            }

    }

    companion object {
        /**
         * Minimum gap in milliseconds between accepted register calls; the Int is widened when
         * compared with the Long time difference.
         */
        const val CLOUD_MESSAGING_THRESHOLD_TIME_MS = 5000
    }
}
