/*
 * Declares remote content access for an account: listing what it can reach for one ContentType,
 * and granting a course, which reports only completion or error.
 */
package com.galteren.android.core.lib.data.source.remote.store.content

import com.galteren.android.core.lib.data.source.remote.data.content.ContentAccessResponse
import com.galteren.android.core.lib.enums.ContentType

import io.reactivex.Completable
import io.reactivex.Observable

interface CloudContentAccessDataStore {
    fun getContentAccess(accountId: Long, contentType: ContentType): Observable<List<ContentAccessResponse>>

    fun addCourse(accountId: Long, courseId: Long): Completable
}
