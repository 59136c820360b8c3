/*
 * A word search response: the total hit count and the matched words, listed without a picture URL
 * argument.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

import java.util.List;

public interface WordSearchResult extends NullChecker {
    int getResultTotal();
    List<Word> getWords();
}
