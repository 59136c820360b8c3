/*
 * Six read-only filter counts, all primitive ints, so none can be null and no setters exist.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

/**
 * The MyWordsSummary contract: how many of the user's words fall under each My Words filter
 */
public interface MyWordsSummary {
    int getAllMyWordsCount();

    int getReadyMyWordsCount();

    int getIncorrectMyWordsCount();

    int getMasteredMyWordsCount();

    int getFavoritedMyWordsCount();

    int getRemovedMyWordsCount();
}
