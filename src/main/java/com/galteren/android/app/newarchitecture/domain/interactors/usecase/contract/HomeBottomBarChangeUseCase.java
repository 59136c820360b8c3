package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import io.reactivex.Observable;

/**
 * Records the selected bottom bar item and streams selection changes.
 */
public interface HomeBottomBarChangeUseCase {
    Observable<Integer> getSelected();

    void onSelected(int selected);
}
