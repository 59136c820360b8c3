/*
 * Implements TwaContainerUseCase by combining the injected repositories and use cases into lazy
 * RxJava streams. Nothing runs until the caller subscribes. Three methods pass straight through to
 * one collaborator. The others first read the active account, plus the active login for account
 * detail, and then act on it. No state is kept beyond the dependencies, and no call order between
 * the methods is required here.
 */
package com.galteren.android.app.domain.twa

import com.galteren.android.app.domain.config.AppTrackingConfig
import com.galteren.android.app.domain.upgrade.AccountDetail
import com.galteren.android.app.domain.upgrade.toAccountDetail
import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase
import com.galteren.android.core.lib.domain.language.NativeLanguageUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.core.lib.domain.repositories.ProgressEventRepository
import com.galteren.android.core.lib.enums.EventRetryStrategy
import com.galteren.android.core.lib.enums.EventStatus
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class TwaContainerInteractor @Inject constructor(
    private val nativeLanguageUseCase: NativeLanguageUseCase,
    private val affiliatedClassUseCase: AffiliatedClassUseCase,
    private val accountRepository: AccountRepository,
    private val loginRepository: LoginRepository,
    private val trackerConfig: AppTrackingConfig,
    private val progressEventUseCase: ProgressEventUseCase,
    private val lessonEligibilityUseCase: LessonEligibilityUseCase,
    private val progressEventRepository: ProgressEventRepository
) : TwaContainerUseCase {

    /**
     * The login is fetched before the account, and an error from either Single fails the result.
     * Only the login's identityId is merged into the mapped detail.
     */
    override fun getActiveAccountDetail(): Single<AccountDetail> {
        return loginRepository.getActiveLogin().flatMap { loginEntity ->
            accountRepository.getActiveAccount().map { account ->
                account.toAccountDetail(loginEntity.identityId)
            }
        }
    }

    override fun setupAppLanguage(): Completable {
        // setLocaleLanguage runs as a side effect inside map. ignoreElement then drops the mapped
        // value, leaving only completion or the account lookup's error.
        return accountRepository.getActiveAccount().map { account ->
            nativeLanguageUseCase.setLocaleLanguage(account.siteLanguage)
        }.ignoreElement()
    }

    override fun syncAccountAffiliatedClasses(): Completable {
        return affiliatedClassUseCase.syncAccountAffiliatedClasses()
    }

    override fun initNewRelicCredentials(): Completable {
        return trackerConfig.setAccountCredentials()
    }

    override fun flushErrorEvents(): Completable {
        // Error events of the active account are first reset to PENDING with retry strategy NONE.
        // andThen defers flushEvents until that update completes and skips it if the update fails.
        return accountRepository.getActiveAccount().flatMapCompletable { account ->
            progressEventRepository.updateErrorEventAs(
                account.accountId,
                EventStatus.PENDING.id,
                EventRetryStrategy.NONE.id
            )
        }.andThen(Completable.fromCallable { progressEventUseCase.flushEvents() })
    }

    override fun syncLessonEligibility(): Completable {
        return lessonEligibilityUseCase.syncLessonEligibility()
    }
}
