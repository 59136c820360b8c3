/*
 * Loads English level options for the active account and records a chosen level both remotely and
 * on the local account. The first options load caches the account. Later calls, including
 * putEnglishLevel, then reuse that same object instead of querying the repository, and
 * putEnglishLevel mutates its difficultyLevel before saving it. Whether the track selector is
 * enabled is passed straight through from the settings use case.
 */
package com.galteren.android.identity.module.domain.englishlevel

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.EnglishLevelRepository
import com.galteren.android.identity.module.data.EnglishLevelData
import com.galteren.android.identity.module.data.toEnglishLevelData
import com.galteren.android.identity.module.domain.settings.IdentitySettingsUseCase

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class EnglishLevelInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val englishLevelRepository: EnglishLevelRepository,
    private val identitySettingsUseCase: IdentitySettingsUseCase
) : EnglishLevelUseCase {

    /**
     * Set only by getEnglishLevelOptions and never reset in this class. While it is non-null,
     * getActiveAccount returns it without asking the repository.
     */
    private var cachedAccount: AccountEntity? = null

    override fun getEnglishLevelOptions(): Observable<List<EnglishLevelData>> {
        return getActiveAccount().map { it }
            .flatMapObservable { account ->
                cachedAccount = account
                // Each emitted list is flattened, converted item by item and collected again.
                // Because toList waits for completion, a single list is emitted only after the
                // repository stream completes.
                englishLevelRepository.getEnglishLevelOptions(account.accountId, account.siteLanguage)
                    .flatMapIterable { it }
                    .flatMap { Observable.just(it.toEnglishLevelData()) }
                    .toList()
                    .toObservable()
            }
    }

    override fun putEnglishLevel(level: Int): Completable {
        // The local account is updated only after the remote put completes. If the put fails,
        // difficultyLevel stays unchanged.
        return englishLevelRepository.putEnglishLevel(level).andThen(
            getActiveAccount().flatMapCompletable { account ->
                account.difficultyLevel = level
                accountRepository.updateAccount(account)
            }
        )
    }

    override fun isTrackSelectorEnabled(): Observable<Boolean> {
        return identitySettingsUseCase.showTrackSelector()
    }

    private fun getActiveAccount(): Single<AccountEntity> {
        val account = cachedAccount
        return if (account != null) {
            Single.just(account)
        } else {
            accountRepository.getActiveAccount()
        }
    }
}
