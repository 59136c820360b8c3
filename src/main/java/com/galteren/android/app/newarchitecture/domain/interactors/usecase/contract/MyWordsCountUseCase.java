/*
 * Declares a holder for the My Words summary. setMyWordsSummary takes the summary together with a
 * total word count, and getMyWordsSummary emits the summary. The count getters return an int count
 * for each type, either as a number or as a formatted string.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import android.content.Context;

import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWordsSummary;

import io.reactivex.Observable;

public interface MyWordsCountUseCase {


    void setMyWordsSummary(MyWordsSummary myWordsSummary, long totalWords);
    Observable<MyWordsSummary> getMyWordsSummary();


    int getMyWordsCount(int type);

    String getFormattedMyWordsCount(int type);

    String getMyWordsCountLabel(Context context , int myWordsCount);
}
