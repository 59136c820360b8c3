/*
 * Loads the dialog of the day for the active account and checks whether a given dialog is today's
 * dialog. loadDialogOfTheDay reads the account and its selected track synchronously, builds a date
 * window from the device's local date, and passes everything to DialogRepository. isDialogOfTheDay
 * sends only today's local date string to the repository.
 */
package com.galteren.android.core.lib.domain.dialogofheday

import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.DialogRepository
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository

import io.reactivex.Completable
import io.reactivex.Single

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class DialogOfTheDayInteractor @Inject constructor(private val dialogRepository: DialogRepository,
                                                   private val accountRepository: AccountRepository,
                                                   private val trackSelectorRepository: TrackSelectorRepository) : DialogOfTheDayUseCase {

    /**
     * Both repository reads block the calling thread as soon as this method is called, before the
     * returned Completable is subscribed. getSelectedTrack must emit at least one value, or
     * blockingFirst throws.
     */
    override fun loadDialogOfTheDay(): Completable {
        val account = accountRepository.getActiveAccount().blockingGet()
        // takeIf turns zero and negative ids into null, so a selected id of 0 or -1 also ends up
        // as track 1.
        val selectedTrackId: Long? =
                trackSelectorRepository.getSelectedTrack(account.accountId).blockingFirst().takeIf { it > 0 }
        // Fall back to track 1 when no track is selected
        val trackId = selectedTrackId ?: 1L

        val siteLanguage = account.siteLanguage
        val dateFrom: Date = Calendar.getInstance().time
        // This is a separate Calendar moved one day ahead; add rolls the month and year, so the
        // last day of a month gives the first day of the next.
        val dateTo: Date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }.time
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // The date comes from the local time zone, but the Z suffix marks the strings as UTC. If
        // the local date is D, the window runs from D at 00:00:00 to D+1 at 23:59:59, which is
        // about 48 hours.
        val startDate: String = simpleDateFormat.format(dateFrom) + "T00:00:00.000Z"
        val endDate: String = simpleDateFormat.format(dateTo) + "T23:59:59.000Z"

        Timber.d("%s, %s, %s, %s",
                siteLanguage,
                startDate,
                endDate,
                trackId)

        // ignoreElements drops whatever the repository emits and keeps only its completion or
        // error.
        return dialogRepository
                .getDialogOfTheDay(siteLanguage, startDate, endDate, trackId)
                .ignoreElements()
    }

    override fun isDialogOfTheDay(dialogId: Long, trackId: Long, siteLanguage: String): Single<Boolean> {
        val date: Date = Calendar.getInstance().time
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Only the local date in yyyy-MM-dd form reaches the repository; no time part or zone
        // suffix is added here.
        val dateString = simpleDateFormat.format(date)

        Timber.d("isDialogOfTheDay dialogId: %s, trackId: %s, siteLanguage: %s, dateString: %s", dialogId,
                trackId, siteLanguage, dateString)

        return dialogRepository.isDialogOfTheDay(dialogId, trackId, siteLanguage, dateString)
    }
}
