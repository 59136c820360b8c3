/*
 * Answers and changes the active account's favorite and content facet state. Every method resolves
 * the active account through the account repository, then calls the account content repository
 * with its id. Status checks turn repository results or errors into booleans. Writes and refreshes
 * are exposed as Completables, and two of those block inside fromCallable.
 */
package com.galteren.android.core.lib.domain.content

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.account.content.AccountContentFacetEntity
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.enums.ContentFacet
import com.galteren.android.core.lib.enums.ContentType

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

/**
 * isDialogFavorite waits for the dialog facet refresh, then reads this dialog's favorite and
 * uninterested facets, and an error there counts as an empty list. Only the first facet returned
 * decides the result, so [FAVORITE] gives true, while [] or [UNINTERESTED, FAVORITE] gives false.
 */
class FavoriteContentInteractor @Inject constructor(
        val accountRepository: AccountRepository,
        private val accountContentRepository: AccountContentRepository) : FavoriteContentUseCase {
    /**
     * Returns [Observable] true if is dialog favorite
     */
    override fun isDialogFavorite(dialogId: Long): Observable<Boolean> =
            refreshContentFacet(listOf(ContentType.DIALOG))
                    .andThen(getActiveAccount())
                    .flatMapObservable { activeAccount ->
                        accountContentRepository.getContentFacetByContentId(
                                activeAccount.accountId,
                                dialogId,
                                listOf(ContentFacet.FAVORITE.id, ContentFacet.UNINTERESTED.id))
                                .onErrorResumeNext(Observable.just(emptyList()))

                    }
                    .map { it.isNotEmpty() && (it[0].contentFacetId == ContentFacet.FAVORITE.id) }

    /**
     * Returns [Observable] true if is word favorite
     */
    override fun isWordFavorite(sharedMeaningId: Long): Observable<Boolean> {
        return getActiveAccount()
                .flatMap {
                    // Any error from this lookup becomes false. An error resolving the active
                    // account happens outside onErrorReturn, so it still reaches the subscriber.
                    accountContentRepository.getAccountFavorite(it.accountId, sharedMeaningId, ContentType.WORD)
                            .map { true }
                            .onErrorReturn { false }
                }.toObservable()
    }

    override fun retrieveFavoriteWords(): Completable {
        return getActiveAccount()
                .flatMapCompletable {
                    // The fetched words are discarded; only completion or error is passed on.
                    accountContentRepository.getFavoriteWords(it.accountId).ignoreElements()
                }
    }

    override fun setFavoriteContent(contentId: Long, contentType: ContentType, favorite: Boolean): Completable {
        return getActiveAccount()
                .flatMapCompletable {
                    when {
                        favorite -> accountContentRepository.addAccountFavorite(it.accountId, contentId, contentType)
                        else -> accountContentRepository.removeAccountFavorite(it.accountId, contentId, contentType)
                    }
                }
    }

    override fun setContentFacet(contentId: Long, contentTypeId: Long, contentFacetId: Long, eventTime: Long): Completable {
        return Completable.fromCallable {
            // Nothing runs until subscription. Then the subscribing thread blocks to resolve the
            // account, whose error fails the Completable, and blocks again until the save
            // finishes.
            val activeAccount = getActiveAccount().blockingGet()
            val accountContentFacet = AccountContentFacetEntity(
                    contentId = contentId,
                    eventTime = eventTime,
                    accountId = activeAccount.accountId,
                    contentTypeId = contentTypeId,
                    contentFacetId = contentFacetId)
            accountContentRepository.setContentFacet(accountContentFacet).blockingGet()
        }
    }

    /**
     * Refresh content facet for the given types
     */
    override fun refreshContentFacet(contentTypes: List<ContentType>): Completable =
            Completable.fromCallable {
                val activeAccount = getActiveAccount().blockingGet()
                val contentFacetIds = listOf(ContentFacet.FAVORITE.id, ContentFacet.UNINTERESTED.id)
                val contentTypeIds = contentTypes.map { it.id }
                // The facets are discarded: this only runs the query and waits for its first
                // emission. A repository error becomes an empty list, so the refresh still
                // completes. For example, [DIALOG] queries one type id with the two facet ids.
                accountContentRepository
                        .getContentFacet(
                                activeAccount.accountId,
                                contentTypeIds,
                                contentFacetIds)
                        .onErrorResumeNext(Observable.just(emptyList()))
                        .blockingFirst()
            }

    private fun getActiveAccount(): Single<AccountEntity> = accountRepository.getActiveAccount()
}
