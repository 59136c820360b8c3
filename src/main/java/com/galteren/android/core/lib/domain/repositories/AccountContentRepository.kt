/*
 * Declares account-scoped content storage: favorites keyed by account, content id and content
 * type, per-account content facets, course adding, and content-access records. Single-record
 * lookups return Single, list queries return Observable, and writes return Completable.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.account.content.AccountContentFacetEntity
import com.galteren.android.core.lib.data.source.local.dao.account.content.AccountFavoriteContentEntity
import com.galteren.android.core.lib.data.source.local.dao.contentaccess.ContentAccessEntity
import com.galteren.android.core.lib.enums.ContentType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AccountContentRepository {

    /**
     * A favorite is identified by the triple of account id, content id and content type. Add and
     * remove below take the same triple.
     */
    fun getAccountFavorite(
        accountId: Long,
        contentId: Long,
        contentType: ContentType
    ): Single<AccountFavoriteContentEntity>

    /**
     * Takes only an account id, with no content type parameter, unlike the other favorite calls.
     */
    fun getFavoriteWords(
        accountId: Long
    ): Observable<List<AccountFavoriteContentEntity>>

    fun addAccountFavorite(
        accountId: Long,
        contentId: Long,
        contentType: ContentType
    ): Completable

    fun removeAccountFavorite(
        accountId: Long,
        contentId: Long,
        contentType: ContentType
    ): Completable

    /**
     * Filters facets by one content id plus a list of facet ids, for a single account.
     */
    fun getContentFacetByContentId(
        accountId: Long,
        contentId: Long,
        contentFacetIds: List<Long>
    ): Observable<List<AccountContentFacetEntity>>

    /**
     * Both filter lists default to empty, so callers may pass neither, one or both. The query
     * meaning of an empty list rests with the implementation.
     */
    fun getContentFacet(
        accountId: Long,
        contentTypeIds: List<Long> = emptyList(),
        contentFacetIds: List<Long> = emptyList()
    ): Observable<List<AccountContentFacetEntity>>

    fun setContentFacet(contentFacet: AccountContentFacetEntity): Completable

    /**
     * Takes only a course id, with no account id, unlike every other write here.
     */
    fun addCourse(
        courseId: Long
    ): Completable

    /**
     * Single lookup of one content-access record; the list variant below drops the content id.
     */
    fun getAccountContentAccessByContentId(
        accountId: Long,
        contentType: ContentType,
        contentId: Long
    ): Single<ContentAccessEntity>

    fun getAccountContentAccess(
        accountId: Long,
        contentType: ContentType
    ): Observable<List<ContentAccessEntity>>
}
