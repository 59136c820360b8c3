/*
 * Records a user's answers about marketing email and push notifications for the active account,
 * and passes reads straight to the account repository. Each write that needs an account id first
 * resolves the active account from the account repository, then runs the repository update inside
 * flatMapCompletable. Both acceptance paths finish by calling setMarketingEmailDisplayed, so the
 * displayed-page flags are written only after the main update completes, and an error in the first
 * step skips that second write.
 */
package com.galteren.android.core.lib.domain.permission

import com.galteren.android.core.lib.data.source.local.dao.marketingemail.MarketingEmailEntity
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.ContactInformationRepository
import com.galteren.android.core.lib.enums.ContactType
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class NotificationPermissionInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val contactInformationRepository: ContactInformationRepository
) : NotificationPermissionUseCase {
    /**
     * The flag write receives isAccepted and a true permission-page flag, while the remaining
     * flags take the interface defaults, all false.
     */
    override fun acceptReceivingMarketingEmail(isAccepted: Boolean): Completable {
        return accountRepository.acceptReceivingMarketingEmail(isAccepted)
            .andThen(setMarketingEmailDisplayed(isAccepted,isPermissionPageDisplayed = true))
    }

    override fun hasMarketingEmailDisplayed(): Observable<Boolean> {
        return accountRepository.hasMarketingEmailDisplayed()
    }

    override fun updatePushNotificationSelection(
        isNotificationEnabled: Boolean,
        isPermissionPageDisplayed: Boolean,
        isThreeDaysSteakDisplayed: Boolean, isWlsCompletedDisplayed: Boolean,
    ): Completable {
        // The push permission is stored under ContactType.CLOUD_MESSAGING_ANDROID_TWA for the
        // active account id, then the flag record is written with isMarketingEmailAccepted fixed
        // to false and the caller's other four values.
        return accountRepository.getActiveAccount().flatMapCompletable { account ->
            contactInformationRepository.updatePushNotificationPermission(
                accountId = account.accountId,
                isNotificationEnabled = isNotificationEnabled,
                contactType = ContactType.CLOUD_MESSAGING_ANDROID_TWA
            ).andThen(
                setMarketingEmailDisplayed(
                    isMarketingEmailAccepted = false,
                    isNotificationEnabled = isNotificationEnabled,
                    isPermissionPageDisplayed = isPermissionPageDisplayed,
                    isThreeDaysSteakDisplayed = isThreeDaysSteakDisplayed,
                    isWlsCompletedDisplayed = isWlsCompletedDisplayed
                )
            )
        }
    }

    override fun setMarketingEmailDisplayed(
        isMarketingEmailAccepted: Boolean,
        isNotificationEnabled: Boolean,
        isPermissionPageDisplayed: Boolean,
        isThreeDaysSteakDisplayed: Boolean,
        isWlsCompletedDisplayed: Boolean
    ): Completable {
        // The active account is resolved here on each call, so callers supply only flag values and
        // never an account id.
        return accountRepository.getActiveAccount().flatMapCompletable { account ->
            accountRepository.setMarketingEmailDisplayed(
                accountId = account.accountId,
                isMarketingEmailAccepted = isMarketingEmailAccepted,
                isNotificationEnabled = isNotificationEnabled,
                isPermissionPageDisplayed = isPermissionPageDisplayed,
                isThreeDaysSteakDisplayed = isThreeDaysSteakDisplayed,
                isWlsCompletedDisplayed = isWlsCompletedDisplayed
            )
        }
    }

    override fun hasTwoWeeksPassed(): Observable<Boolean> {
        return accountRepository.hasTwoWeeksPassed()
    }

    override fun getNotificationPageDisplayedData(): Observable<MarketingEmailEntity> {
        return accountRepository.getNotificationPageDisplayedData()
    }
}
