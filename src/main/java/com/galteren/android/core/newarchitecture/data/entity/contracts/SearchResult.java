/*
 * Pairs one search hit's content of type T with its highlights.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

public interface SearchResult<T> {
    SearchHighlights getHighlights();
    T getContent();
}
