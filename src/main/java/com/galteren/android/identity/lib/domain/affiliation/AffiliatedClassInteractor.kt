/*
 * Answers affiliated-class questions for the active account by resolving that account and then
 * passing its accountId to AffiliatedClassRepository. The account is fetched once and kept in a
 * field, so later calls on the same instance reuse it without asking AccountRepository again, even
 * if the active account changes. The account Single is converted to an Observable or Completable
 * to chain with the repository results.
 */
package com.galteren.android.identity.lib.domain.affiliation

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.AffiliatedClassRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class AffiliatedClassInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val affiliatedClassRepository: AffiliatedClassRepository
) :
    AffiliatedClassUseCase {
    /**
     * Null until a lookup succeeds; this class never clears it afterwards.
     */
    private var account: AccountEntity? = null

    /**
     * Subscribes to the affiliated-class stream only for its side effects, discarding every item;
     * completes when that stream completes.
     */
    override fun syncAccountAffiliatedClasses(): Completable {
        return getActiveAccount()
            .flatMapCompletable {
                affiliatedClassRepository.getAffiliatedClasses(it.accountId)
                    .ignoreElements()
            }
    }

    override fun hasCQEnabledAffiliatedClass(): Observable<Boolean> {
        return getActiveAccount()
            .toObservable()
            .flatMap {
                affiliatedClassRepository.hasCqEnabledAffiliatedClass(it.accountId)
            }
    }

    override fun isLatestEnrolledClassDialogChatEnabled(): Observable<Boolean> {
        return getActiveAccount()
            .toObservable()
            .flatMap {
                affiliatedClassRepository.isLatestEnrolledClassDialogChatEnabled(it.accountId)
            }
    }

    override fun isLatestEnrolledClassOpenResponseChatEnabled(): Observable<Boolean> {
        return getActiveAccount()
            .toObservable()
            .flatMap {
                affiliatedClassRepository.isLatestEnrolledClassOpenResponseChatEnabled(it.accountId)
            }
    }

    override fun isLatestEnrolledClassTranslationChatEnabled(): Observable<Boolean> {
        return getActiveAccount()
            .toObservable()
            .flatMap {
                affiliatedClassRepository.isLatestEnrolledClassTranslationChatEnabled(it.accountId)
            }
    }


    /**
     * Reads the flag from the account itself, so it emits once and makes no repository call beyond
     * the account lookup.
     */
    override fun isStudent() = getActiveAccount()
        .toObservable()
        .map { account -> account.isStudent }

    /**
     * Returns the cached account if present, otherwise loads the active account and caches it.
     */
    private fun getActiveAccount(): Single<AccountEntity> {
        return account?.let {
            Single.just(it)
        } ?: run {
            // The field is set only after success, so a failed lookup leaves it null and the next
            // call tries again.
            accountRepository.getActiveAccount()
                .doAfterSuccess { account = it }
        }
    }

    companion object {
        private const val TAG = "AffiliatedClassInteractor"
    }
}
