/*
 * Declares two sources of MyWord items, each emitted singly through an Observable; the second
 * source reads from the network.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWord;

import io.reactivex.Observable;

public interface MyWordsQueryUseCase {
    Observable<MyWord> getMyWords();

    Observable<MyWord> getMyWordsFromNetwork();
}
