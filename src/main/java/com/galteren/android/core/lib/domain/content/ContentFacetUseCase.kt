/*
 * Contract for marking content with a facet and asking whether a word or dialog is a favorite;
 * every operation is lazy and runs only when subscribed.
 */
package com.galteren.android.core.lib.domain.content

import com.galteren.android.core.lib.enums.ContentType
import io.reactivex.Completable
import io.reactivex.Observable

interface ContentFacetUseCase {
    fun setContentFacet(contentId: Long, contentTypeId: Long, contentFacetId: Long, eventTime: Long): Completable
    fun isWordFavorite(wordId: Long): Observable<Boolean>
    fun isDialogFavorite(dialogId: Long): Observable<Boolean>
    fun refresh(contentTypes: List<ContentType>): Completable
}
