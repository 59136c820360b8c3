/*
 * Reads dialogs and dialog-of-the-day entries as RxJava streams, each keyed by site language.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplDialogEntity
import com.galteren.android.core.lib.data.source.local.dao.dialogoftheday.DialogOfTheDayEntity
import io.reactivex.Observable
import io.reactivex.Single

interface DialogRepository {

  /**
   * Only complete and siteLanguage lack defaults. courseId and unitId default to 0, and fromCache
   * and requireFreshData default to false.
   */
  fun getDialog(id: Long,
                courseId: Long = 0,
                unitId: Long = 0,
                complete: Boolean,
                siteLanguage: String,
                fromCache: Boolean = false,
                requireFreshData: Boolean = false): Observable<ComplDialogEntity>

  /**
   * Dates are passed as plain strings, and the result is a Single that yields one yes or no.
   */
  fun isDialogOfTheDay(dialogId: Long,
                       trackId: Long,
                       siteLanguage: String,
                       dateString: String): Single<Boolean>

  fun getDialogOfTheDay(siteLanguage: String,
                        fromDate: String,
                        toDate: String,
                        trackId: Long): Observable<List<DialogOfTheDayEntity>>
}
