/*
 * Streams the home bottom bar type as integer codes.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import io.reactivex.Observable;

public interface HomeBottomBarUseCase {
    Observable<Integer> getBottomBarType();
}
