/*
 * Records and reads per-account facets (favorite or uninterested) on content items, always scoped
 * to the account that accountRepository reports as active. setContentFacet builds one facet row
 * and hands it to the repository. isWordFavorite and isDialogFavorite first run refresh for their
 * content type, then resolve the active account and turn that item's facet rows into a boolean
 * stream. Each step looks up the active account again rather than sharing one lookup.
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

class ContentFacetInteractor @Inject constructor(
        val accountRepository: AccountRepository,
        private val accountContentRepository: AccountContentRepository
) : ContentFacetUseCase {

    /**
     * Work runs only on subscribe. A failing account lookup or repository write throws inside
     * fromCallable and surfaces as an error of the returned Completable.
     */
    override fun setContentFacet(contentId: Long, contentTypeId: Long, contentFacetId: Long, eventTime: Long): Completable {
        return Completable.fromCallable {
            val accountId = getActiveAccount().blockingGet().accountId
            val row = AccountContentFacetEntity(
                    contentId = contentId,
                    eventTime = eventTime,
                    accountId = accountId,
                    contentTypeId = contentTypeId,
                    contentFacetId = contentFacetId)
            accountContentRepository.setContentFacet(row).blockingGet()
        }
    }

    override fun isWordFavorite(wordId: Long): Observable<Boolean> {
        val types = listOf(ContentType.WORD)
        return refresh(types).andThen(getActiveAccount())
                .flatMapObservable { account ->
                    val facetIds = listOf(ContentFacet.FAVORITE.id, ContentFacet.UNINTERESTED.id)
                    // Any query error becomes an empty list, so the stream reads false instead of
                    // failing.
                    accountContentRepository.getContentFacetByContentId(account.accountId, wordId, facetIds).onErrorResumeNext(Observable.just(emptyList()))
                }.flatMap {
                    // Only the first row decides: rows [UNINTERESTED, FAVORITE] give false,
                    // [FAVORITE] gives true, and no rows give false.
                    Observable.just(it.isNotEmpty() && it[0].contentFacetId == ContentFacet.FAVORITE.id)
                }
    }

    override fun isDialogFavorite(dialogId: Long): Observable<Boolean> {
        val types = listOf(ContentType.DIALOG)
        return refresh(types).andThen(getActiveAccount())
                .flatMapObservable { account ->
                    val facetIds = listOf(ContentFacet.FAVORITE.id, ContentFacet.UNINTERESTED.id)
                    accountContentRepository.getContentFacetByContentId(account.accountId, dialogId, facetIds).onErrorResumeNext(Observable.just(emptyList()))
                }.flatMap {
                    // Same first-row rule as for words, applied to the dialog's facet rows.
                    Observable.just(it.isNotEmpty() && it[0].contentFacetId == ContentFacet.FAVORITE.id)
                }
    }

    /**
     * Queries favorite and uninterested facets for the given types and waits for the first
     * emission. The list itself is not kept, and a query error is swallowed as an empty list.
     */
    override fun refresh(contentTypes: List<ContentType>): Completable {
        return Completable.fromCallable {
            val accountId = getActiveAccount().blockingGet().accountId
            val facetIds = listOf(ContentFacet.FAVORITE.id, ContentFacet.UNINTERESTED.id)
            val typeIds = contentTypes.map { it.id }
            accountContentRepository.getContentFacet(accountId, typeIds, facetIds).onErrorResumeNext(Observable.just(emptyList())).blockingFirst()
        }
    }

    private fun getActiveAccount(): Single<AccountEntity> {
        return accountRepository.getActiveAccount()
    }
}
