/*
 * Maps an EcMyWordsSummary's six nullable counts onto the MyWordsSummary contract, reading the
 * record afresh on every call and sending each value through count.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcMyWordsSummary;
import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWordsSummary;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

/**
 * Read-only view of a stored My Words summary. The incorrect count is the summary's missed words
 * and the removed count its known words; a count the summary does not hold reads 0.
 */
public class MyWordsSummaryEntity extends Model implements MyWordsSummary {

    private EcMyWordsSummary ecMyWordsSummary;

    public MyWordsSummaryEntity(EcMyWordsSummary ecMyWordsSummary) {
        this.ecMyWordsSummary = ecMyWordsSummary;
    }

    @Override
    public int getAllMyWordsCount() {
        return count(ecMyWordsSummary.getAll());
    }

    @Override
    public int getReadyMyWordsCount() {
        return count(ecMyWordsSummary.getReady());
    }

    @Override
    public int getIncorrectMyWordsCount() {
        return count(ecMyWordsSummary.getMissed());
    }

    @Override
    public int getMasteredMyWordsCount() {
        return count(ecMyWordsSummary.getMastered());
    }

    @Override
    public int getFavoritedMyWordsCount() {
        return count(ecMyWordsSummary.getFavorites());
    }

    @Override
    public int getRemovedMyWordsCount() {
        return count(ecMyWordsSummary.getKnown());
    }

    private static int count(Integer value) {
        // Returning a null Integer from an int method would throw on unboxing, so null maps to 0;
        // for example a stored ready count of null gives 0 and 12 gives 12.
        return value != null ? value : 0;
    }
}
