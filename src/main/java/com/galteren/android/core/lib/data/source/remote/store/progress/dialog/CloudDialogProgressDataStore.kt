/*
 * Contract for fetching dialog progress remotely. It covers the progress of one dialog, activity
 * progress details for several dialogs, and macro progress for a list of dialog ids.
 */
package com.galteren.android.core.lib.data.source.remote.store.progress.dialog

import com.galteren.android.core.lib.data.source.remote.data.DialogMacroProgressResponse
import com.galteren.android.core.lib.data.source.remote.data.DialogProgressDetailsResponse
import com.galteren.android.core.lib.data.source.remote.data.DialogProgressResponse

import io.reactivex.Observable

interface CloudDialogProgressDataStore {
    fun getDialogProgress(dialogId: Long, hash: Long?): Observable<DialogProgressResponse>
    /**
     * Unlike getDialogMacroProgresses, the ids arrive here as one preformatted string.
     */
    fun getDialogActivityProgress(dialogIds: String): Observable<List<DialogProgressDetailsResponse>>
    fun getDialogMacroProgresses(dialogIds: List<Long>): Observable<List<DialogMacroProgressResponse>>
}
