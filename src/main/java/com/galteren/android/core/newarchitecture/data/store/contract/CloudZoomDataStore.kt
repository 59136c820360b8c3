/*
 * Contract for creating or joining a Zoom session by numeric id, each answered with one string.
 */
package com.galteren.android.core.newarchitecture.data.store.contract

import io.reactivex.Observable

interface CloudZoomDataStore {

    fun createZoomSession(sessionId: Long): Observable<String>

    fun joinZoomSession(sessionId: Long): Observable<String>
}
