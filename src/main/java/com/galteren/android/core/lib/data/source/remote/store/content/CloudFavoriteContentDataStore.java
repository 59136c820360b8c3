/*
 * Combines the favourite-word read with the getContentFacet signature also declared in
 * CloudContentFacetDataStore; both results reach callers through RxJava Observables, so nothing
 * blocks at the call.
 */
package com.galteren.android.core.lib.data.source.remote.store.content;

import com.galteren.android.core.lib.data.source.remote.data.AccountContentFacetResponse;

import java.util.List;

import io.reactivex.Observable;

/**
 * Remote favourite words and content facets of the account.
 */
public interface CloudFavoriteContentDataStore {
    Observable<Long[]> getFavoriteWords();

    Observable<List<AccountContentFacetResponse.ContentFacetResponse>> getContentFacet(
            long accountId, List<Long> contentTypeIds, List<Long> contentFacetIds);
}
