package com.galteren.android.core.lib.domain.content

import com.galteren.android.core.lib.enums.ContentType

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Every operation works on the active account resolved by the implementation, so callers pass no
 * account id; an error resolving that account reaches the subscriber.
 */
interface FavoriteContentUseCase {

    /**
     * Returns [Observable] true if is dialog favorite
     */
    fun isDialogFavorite(dialogId: Long): Observable<Boolean>

    /**
     * Returns [Observable] true if is word favorite
     */
    fun isWordFavorite(sharedMeaningId: Long): Observable<Boolean>

    /**
     * Retrieve the favorite words of the active account
     */
    fun retrieveFavoriteWords(): Completable

    /**
     * Add the content to or remove it from the favorites of the active account
     */
    fun setFavoriteContent(contentId: Long, contentType: ContentType, favorite: Boolean): Completable

    /**
     * Saves the content facet for the active account
     */
    fun setContentFacet(contentId: Long, contentTypeId: Long, contentFacetId: Long, eventTime: Long): Completable

    /**
     * Refresh the favorite and uninterested content facets for the given content types
     */
    fun refreshContentFacet(contentTypes: List<ContentType>): Completable
}
