/*
 * Keeps the active account's affiliated classes in local storage in step with the remote list, and
 * works out whether any class has the comprehension quiz enabled. Sync fetches the classes,
 * deletes the stored ones, saves the fresh list, and then reads the cache back through
 * hasCQEnabledAffiliatedClass. It writes the resulting flag to both EcSessionManager and
 * UserSessionRepository. The active account id comes from a blocking cache read, and an id of 0
 * means there is no account. Sync subscriptions run on the io scheduler and are held in
 * compositeDisposables.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.comprehensionquestion

import com.galteren.android.core.data.EcSessionManager
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase

import io.reactivex.Observable

import javax.inject.Inject

class AffiliatedClassesInteractor @Inject constructor(

        threadExecutorProvider: ThreadExecutorProvider,
        postExecutionThread: PostExecutionThread

) : BaseUseCase(threadExecutorProvider, postExecutionThread), AffiliatedClassesUseCase {

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var userSessionRepository: UserSessionRepository


    companion object {
        private val TAG = AffiliatedClassesInteractor::class.java.simpleName
    }

    override fun syncAccountAffiliatedClasses() {
        // The id is read on the calling thread. hasCQEnabledAffiliatedClass is also called on that
        // thread while the chain is built, so its account lookup happens before subscribeOn
        // applies.
        val accountId = getAccountId()
        // Nothing to sync without an active account
        if (accountId != 0L) {
            // Deleting before saving replaces the stored classes for this account with exactly the
            // fetched list.
            val syncAffiliatedClassesDisposable = accountRepository.getAccountAffiliatedClasses(accountId)
                .flatMapCompletable { affiliatedClasses ->
                    accountRepository.deleteAccountAffiliatedClasses(accountId)
                            .andThen(accountRepository.saveAccountAffiliatedClasses(affiliatedClasses))
                }
                .andThen(hasCQEnabledAffiliatedClass())
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe({

                    val instance = EcSessionManager.getInstance()
                    instance.setHasCQEnabledClass(it)
                    userSessionRepository.setHasCQEnabledClass(it)

                }, {
                    // A failure in the fetch, delete, save or read step ends up here and leaves
                    // both session flags unchanged.
                    it.printStackTrace()
                })

            compositeDisposables.add(syncAffiliatedClassesDisposable)
        }
    }

    override fun hasCQEnabledAffiliatedClass(): Observable<Boolean> {
        val accountId = getAccountId()
        return if (accountId != 0L)
            // Returns true if at least one cached class has the quiz enabled; for example, flags
            // [false, true] give true, and an empty list gives false.
            accountRepository.getAccountAffiliatedClassesFromCache(accountId)
                    .map { affiliatedClasses ->
                        affiliatedClasses.map { it.isComprehensionQuizEnabled }.contains(true)
                    }
        else {
            Observable.just(false)
        }
    }

    // region Private Members
    private fun getAccountId(): Long {
        // blockingSingle blocks until the cache emits, and it throws if the cache completes
        // without an item or emits more than one.
        val account = accountRepository
                .getActiveAccountFromCache()
                .blockingSingle()
        // An empty account maps to 0, the value both public methods treat as having no account.
        return if (!account.isEmpty) account.accountId else 0
    }
    // endregion

}
