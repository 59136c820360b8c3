/*
 * Decides whether opening a dialog should be stopped by the paywall, and keeps the local paywall
 * data up to date. Both check methods start from the active account. They then run a chain of
 * blocking lookups inside one map: the mobile paywall knob, the unlimited knob, the
 * dialog-of-the-day check, and then course and dialog access. isPaywallHit adds a monthly hit
 * limit on top of these. updatePaywallData refreshes dialog-of-the-day and access data in
 * parallel, and turns current dialog access into recorded hits that the monthly limit later
 * counts.
 */
package com.galteren.android.core.lib.domain.paywall

import com.galteren.android.core.lib.data.source.local.dao.contentaccess.ContentAccessEntity
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayUseCase
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.PaywallRepository
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository
import com.galteren.android.core.lib.enums.ContentType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class DialogPaywallInteractor @Inject constructor(
    private val dialogOfTheDayUseCase: DialogOfTheDayUseCase,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val accountRepository: AccountRepository,
    private val paywallRepository: PaywallRepository,
    private val accountContentRepository: AccountContentRepository,
    private val trackSelectorRepository: TrackSelectorRepository,
    private val threadExecutorProvider: ThreadExecutorProvider
) : DialogPaywallUseCase {
    /**
     * Emits true only when every check passes in order. Each lookup blocks the subscribing thread,
     * and && skips the later lookups once one is false. Example: knob on, not unlimited, not
     * dialog of the day, course and dialog both locked, and hits at or above the limit gives true.
     * A false at any step gives false.
     */
    override fun isPaywallHit(dialogId: Long, courseId: Long): Observable<Boolean> {
        return accountRepository.getActiveAccount().toObservable().map {
            val accountId = it.accountId
            val siteLanguage = it.siteLanguage
            val trackId = getTrackId(accountId)
            val isMobilePaywallEnabled = featureKnobUseCase.isMobilePaywallEnabled().blockingFirst()

            Timber.d("accountId: %s, siteLanguage: %s, trackId: %s, isMobilePaywallEnabled: %s",
                accountId, siteLanguage, trackId, isMobilePaywallEnabled)

            if (isMobilePaywallEnabled) {
                val isUnlimitedWls = featureKnobUseCase.isUnlimitedWls().blockingFirst()
                Timber.d("isUnlimitedWls: %s", isUnlimitedWls)

                if (!isUnlimitedWls) {
                    val isDialogOfTheDayOfTrack = dialogOfTheDayUseCase.isDialogOfTheDay(dialogId, trackId, siteLanguage).blockingGet()
                    Timber.d("isDialogOfTheDay: %s", isDialogOfTheDayOfTrack)

                    if (!isDialogOfTheDayOfTrack &&
                        isCourseSubjectToPaywall(accountId, courseId).blockingGet() &&
                        isDialogSubjectToPaywall(accountId, dialogId).blockingGet()
                    ) {
                        // Reached only for a locked dialog in a locked or absent course that is
                        // not the dialog of the day, so the monthly limit alone decides the
                        // result.
                        return@map isDialogLimitPerMonthHit(accountId, dialogId).blockingGet()
                    }
                }
            }

            return@map false
        }
    }

    /**
     * Completes once all three refreshes for the active account have finished. Each refresh
     * swallows its own error with onErrorComplete, so a failing source neither fails the call nor
     * stops the others.
     */
    override fun updatePaywallData(): Completable {
        return accountRepository.getActiveAccount().flatMapCompletable { account ->
            val accountId = account.accountId
            val requests = ArrayList<Completable>()

            // Each request subscribes on the computation scheduler, so merge runs them
            // concurrently rather than one after another.
            requests.add(
                dialogOfTheDayUseCase.loadDialogOfTheDay()
                    .onErrorComplete()
                    .subscribeOn(threadExecutorProvider.computationScheduler())
            )

            requests.add(
                accountContentRepository.getAccountContentAccess(accountId, ContentType.DIALOG)
                    .flatMapCompletable { contentAccess ->
                        return@flatMapCompletable updateDialogHitWithDialogAccess(contentAccess)
                    }
                    .onErrorComplete()
                    .subscribeOn(threadExecutorProvider.computationScheduler())
            )

            // The course access result is discarded, and only completion of the fetch matters
            // here.
            requests.add(
                accountContentRepository.getAccountContentAccess(accountId, ContentType.COURSE)
                    .ignoreElements()
                    .onErrorComplete()
                    .subscribeOn(threadExecutorProvider.computationScheduler())
            )

            return@flatMapCompletable Completable.merge(requests)
        }
    }

    /**
     * Records a local hit for each dialog that has not expired, is subject to the paywall, and
     * that the account has access to. Each insert is awaited before the next one starts, so the
     * Completable finishes only after all of them. Example: with three items, one expired and one
     * with hasAccess false, one hit is recorded.
     */
    private fun updateDialogHitWithDialogAccess(contentAccess: List<ContentAccessEntity>): Completable {
        return Completable.fromCallable {
            val now = Date()

            for (contentAccessItem in contentAccess) {
                if (now.before(contentAccessItem.dateExpires) && contentAccessItem.subjectToPaywall && contentAccessItem.hasAccess) {
                    addToPaywallHit(contentAccessItem.contentId)
                        .blockingAwait()
                }
            }
        }
    }

    /**
     * Stores a hit locally for the active account; isDialogLimitPerMonthHit counts these hits.
     */
    override fun addToPaywallHit(dialogId: Long): Completable {
        return accountRepository.getActiveAccount().flatMapCompletable {
            return@flatMapCompletable paywallRepository.addPaywallHit(it.accountId, dialogId)
        }
    }

    override fun addToPaywallHitRemote(dialogId: Long, paywallTypeId: Int): Completable {
        return accountRepository.getActiveAccount()
            .flatMapCompletable {
                return@flatMapCompletable paywallRepository.addPaywallHitRemote(
                    it.accountId,
                    dialogId,
                    paywallTypeId
                )
            }
    }

    /**
     * Runs the same checks as isPaywallHit but skips the monthly limit. True means the dialog is
     * paywalled at all, whether or not the limit is reached.
     */
    override fun isPaywallHitEnabled(dialogId: Long, courseId: Long): Observable<Boolean> {
        return accountRepository.getActiveAccount().toObservable().map {
            val accountId = it.accountId
            val siteLanguage = it.siteLanguage
            val trackId = getTrackId(accountId)
            val isMobilePaywallEnabled = featureKnobUseCase.isMobilePaywallEnabled().blockingFirst()

            Timber.d("accountId: %s, siteLanguage: %s, trackId: %s, isMobilePaywallEnabled: %s",
                accountId, siteLanguage, trackId, isMobilePaywallEnabled)


            if (isMobilePaywallEnabled) {
                val isUnlimitedWls = featureKnobUseCase.isUnlimitedWls().blockingFirst()
                Timber.d("isUnlimitedWls: %s", isUnlimitedWls)

                if (!isUnlimitedWls) {
                    val isDialogOfTheDayOfTrack = dialogOfTheDayUseCase.isDialogOfTheDay(dialogId, trackId, siteLanguage).blockingGet()
                    Timber.d("isDialogOfTheDay: %s", isDialogOfTheDayOfTrack)

                    if (!isDialogOfTheDayOfTrack &&
                        isCourseSubjectToPaywall(accountId, courseId).blockingGet()
                    ) {
                        return@map isDialogSubjectToPaywall(accountId, dialogId).blockingGet()
                    }
                }
            }

            return@map false
        }
    }

    /**
     * A courseId of 0 skips the lookup and counts as subject, so the dialog check decides alone. A
     * failed lookup also yields true.
     */
    private fun isCourseSubjectToPaywall(accountId: Long, courseId: Long): Single<Boolean> {
        return if (courseId != 0L) {
            accountContentRepository.getAccountContentAccessByContentId(
                accountId,
                ContentType.COURSE,
                courseId
            )
                .map {
                    // Subject only when the account lacks access and the content is flagged for
                    // the paywall. With hasAccess true the result is false whatever the flag says.
                    return@map !it.hasAccess && it.subjectToPaywall
                }.onErrorReturn {
                    it.printStackTrace()
                    true
                }
        } else {
            Single.just(true)
        }
    }

    /**
     * Follows the same rule as the course check, and a failed lookup also counts as subject to the
     * paywall.
     */
    private fun isDialogSubjectToPaywall(accountId: Long, dialog: Long): Single<Boolean> {
        return accountContentRepository.getAccountContentAccessByContentId(accountId, ContentType.DIALOG, dialog)
            .map {
                return@map !it.hasAccess && it.subjectToPaywall
            }.onErrorReturn {
                it.printStackTrace()
                true
            }
    }

    /**
     * Counts hits recorded since 30 days before now and compares the count with the paywall limit
     * knob. Example: with a limit of 5, 4 hits gives false and 5 gives true.
     */
    private fun isDialogLimitPerMonthHit(accountId: Long, dialogId: Long): Single<Boolean> {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DAY_OF_YEAR, -30)
        val dialogsCount = paywallRepository.getAccountPaywallHitsFromTimestamp(
            accountId, dialogId, calendar.timeInMillis
        )

        return dialogsCount.map {
            val paywallLimit = featureKnobUseCase.getPaywallLimit().blockingFirst()
            return@map it >= paywallLimit
        }
    }

    // Falls back to track 1 when no positive track is selected
    private fun getTrackId(accountId: Long): Long {
        val trackId = trackSelectorRepository
            .getSelectedTrack(accountId).blockingFirst().takeIf { it > 0 }
        return trackId ?: 1
    }
}
