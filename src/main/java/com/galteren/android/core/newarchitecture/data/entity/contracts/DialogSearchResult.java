/*
 * A dialog search response: the total hit count plus dialog hits with highlights, listed via a
 * picture URL argument.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

import java.util.List;

public interface DialogSearchResult extends NullChecker {
    int getResultTotal();
    List<SearchResult<Dialog>> getResults(String pictureUrl);
}
