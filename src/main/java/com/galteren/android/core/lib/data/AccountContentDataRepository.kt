/*
 * Keeps an account's favorites, content facets and content access in step between remote stores
 * and the local database, exposing each as RxJava streams. Remote reads for favorite words, facets
 * and access records are written into the local DAOs as they arrive and then handed on, while
 * single-item lookups read only the local database. Local writes are wrapped in
 * Completable.fromCallable, so nothing touches the database until a caller subscribes. Adding a
 * course first resolves the active account locally and only then calls the remote store.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.account.content.AccountContentFacetEntity
import com.galteren.android.core.lib.data.source.local.dao.account.content.AccountFavoriteContentEntity
import com.galteren.android.core.lib.data.source.local.dao.contentaccess.ContentAccessEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.toObservable
import com.galteren.android.core.lib.data.source.local.dao.dialog.toSingle
import com.galteren.android.core.lib.data.source.remote.data.toAccountContentFacetEntity
import com.galteren.android.core.lib.data.source.remote.data.content.toContentAccessEntity
import com.galteren.android.core.lib.data.source.remote.store.content.CloudContentAccessDataStore
import com.galteren.android.core.lib.data.source.remote.store.content.CloudFavoriteContentDataStore
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository
import com.galteren.android.core.lib.enums.ContentType
import com.galteren.android.core.lib.exceptions.validation.DataNotFoundException
import com.galteren.android.core.lib.exceptions.validation.NoActiveLoginException
import com.galteren.android.core.lib.utils.isQueryResultEmpty

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountContentDataRepository @Inject constructor(
        local: GalteRenDatabase,
        private val favoriteContentStore: CloudFavoriteContentDataStore,
        private val contentAccessDataStore: CloudContentAccessDataStore
) : AccountContentRepository {

    /**
     * DAO handles are read once from the database at construction and shared by every method
     * below.
     */
    private val accountContentFacetDao = local.accountContentFacetDao
    private val contentAccessDao = local.contentAccessDao
    private val accountDao = local.accountDao
    private val accountFavoriteContentDao = local.accountFavoriteContentDao

    /**
     * Each remote emission replaces all of the account's cached word favorites and then reads them
     * back from the cache, so every emitted list comes from the local database rather than
     * straight from the remote store.
     */
    override fun getFavoriteWords(accountId: Long): Observable<List<AccountFavoriteContentEntity>> {
        return favoriteContentStore.favoriteWords
                .flatMapSingle {
                    // Deleting before inserting drops words no longer in the remote list; for
                    // example, cached words 5 and 9 with remote [9, 12] leave rows 9 and 12.
                    accountFavoriteContentDao.deleteAccountFavoritesByContent(accountId, ContentType.WORD.id)
                    // Each remote item becomes the content id of a new favorite row, matching the
                    // argument order used in addAccountFavorite.
                    accountFavoriteContentDao.insertAll(it.map { word -> AccountFavoriteContentEntity(word, accountId, ContentType.WORD.id) })
                    // Return from cache.
                    toSingle { accountFavoriteContentDao.getAccountFavorites(accountId, ContentType.WORD.id) }
                            .onErrorResumeNext {
                                // An empty cache read, which also happens when the remote list is
                                // empty, is reported as DataNotFoundException; any other failure
                                // passes through unchanged.
                                if (it.isQueryResultEmpty()) Single.error(DataNotFoundException("No Favorite Words!"))
                                else Single.error(it)
                            }
                }
    }

    /**
     * Returns an Account Favorite Entity from the local db
     */
    override fun getAccountFavorite(accountId: Long, contentId: Long, contentType: ContentType): Single<AccountFavoriteContentEntity> {
        // Reads only the local cache; a missing row becomes DataNotFoundException carrying the
        // content id.
        return toSingle { accountFavoriteContentDao.getAccountFavorite(accountId, contentId, contentType.id) }
                .onErrorResumeNext {
                    if (it.isQueryResultEmpty()) Single.error(DataNotFoundException("Favorite Content Not Found! $contentId"))
                    else Single.error(it)
                }
    }

    override fun addAccountFavorite(accountId: Long, contentId: Long, contentType: ContentType): Completable {
        // The insert runs only on subscription and on the subscriber's scheduler.
        return Completable.fromCallable {
            accountFavoriteContentDao.insert(AccountFavoriteContentEntity(contentId, accountId, contentType.id))
        }
    }

    override fun removeAccountFavorite(accountId: Long, contentId: Long, contentType: ContentType): Completable {
        // Deletes the single row matched by account, content id and content type id.
        return Completable.fromCallable {
            accountFavoriteContentDao.deleteAccountFavorite(accountId, contentId, contentType.id)
        }
    }


    /**
     * Fetches AccountContentFacetEntities from the remote store and caches them in the local db
     */
    override fun getContentFacet(accountId: Long, contentTypeIds: List<Long>, contentFacetIds: List<Long>): Observable<List<AccountContentFacetEntity>> {
        return favoriteContentStore.getContentFacet(accountId, contentTypeIds, contentFacetIds)
                .onErrorResumeNext(Observable.just(listOf()))
                .map {
                    val entities = mutableListOf<AccountContentFacetEntity>()
                    it.map {
                        entities.add(it.toAccountContentFacetEntity())
                    }
                    // All converted facets are written in one batch before the list is emitted, so
                    // a subscriber can read them back from the cache afterwards.
                    accountContentFacetDao.insertAll(entities)
                    entities
                }
    }

    /**
     * Returns a list of AccountContentFacetEntities for a content id from the local cache
     */
    override fun getContentFacetByContentId(accountId: Long, contentId: Long, contentFacetIds: List<Long>): Observable<List<AccountContentFacetEntity>> {
        // Local only; it does not call the remote store.
        return toObservable { accountContentFacetDao.getContentFacet(accountId, contentId, contentFacetIds) }
    }

    override fun setContentFacet(contentFacet: AccountContentFacetEntity): Completable {
        return Completable.fromCallable { accountContentFacetDao.insert(contentFacet) }
    }

    /**
     * Fetches ContentAccessEntities from the remote store and saves each one in the local db
     */
    override fun getAccountContentAccess(accountId: Long, contentType: ContentType): Observable<List<ContentAccessEntity>> {
        return contentAccessDataStore.getContentAccess(accountId, contentType).map {
            val list = mutableListOf<ContentAccessEntity>()
            it.map {
                val contentAccess = it.toContentAccessEntity(contentType)
                // The Long returned by saveContentAccess is set as the entity's contentAccessId
                // before it is added, so emitted entities carry that value rather than whatever
                // the conversion produced.
                contentAccess.contentAccessId = contentAccessDao.saveContentAccess(contentAccess)
                list.add(contentAccess)
            }
            return@map list
        }
    }

    /**
     * Returns a ContentAccess Entity from the local db
     */
    override fun getAccountContentAccessByContentId(accountId: Long, contentType: ContentType, contentId: Long): Single<ContentAccessEntity> {
        // Unlike the favorite lookup, errors here are not mapped to DataNotFoundException.
        return toSingle { contentAccessDao.getContentAccess(accountId, contentId, contentType.id) }
    }

    override fun addCourse(courseId: Long): Completable {
        // If no account is active the remote addCourse is never called and the Completable fails
        // with NoActiveLoginException.
        return getActiveAccount().flatMapCompletable { contentAccessDataStore.addCourse(it.accountId, courseId) }
    }

    private fun getActiveAccount(): Single<AccountEntity> {
        return toSingle { accountDao.getActiveAccount() }
                .onErrorResumeNext {
                    // Only an empty-result error is turned into NoActiveLoginException, with the
                    // original error as its cause; other errors pass through.
                    if (it.isQueryResultEmpty()) Single.error(NoActiveLoginException(it))
                    else Single.error(it)
                }
    }

}
