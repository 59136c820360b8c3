/*
 * Declares the remote tutor session operations: the latest LT session, paged session lists overall
 * or for one dialog, and creating a session.
 */
package com.galteren.android.core.lib.data.source.remote.store.session

import com.galteren.android.core.lib.data.source.remote.data.session.TutorSessionResponse
import com.galteren.android.core.lib.enums.SessionType
import io.reactivex.Observable
import java.util.Date

interface CloudTutorSessionDataStore {

    fun getLatestLtSession(): Observable<TutorSessionResponse>
    /**
     * Called through this interface with no arguments, it asks for page 0 with five sessions per
     * page.
     */
    fun getAllSessions(page: Int = 0, pageSize: Int = 5): Observable<List<TutorSessionResponse>>
    fun getGlSessionForDialog(dialogId: Long): Observable<List<TutorSessionResponse>>
    /**
     * Every argument after sessionType is nullable; the web implementation leaves a null argument
     * out of the request.
     */
    fun postSession(accountId: Long,
                    sessionType: SessionType,
                    schedule: Date?,
                    rtcVendor: String?,
                    skypeId: String?,
                    phoneNumber: String?,
                    dialogId: Long?,
                    sessionId: Long?,
                    tutorAccountId: Long?,
                    isSubstitution: Boolean?): Observable<TutorSessionResponse>


}
