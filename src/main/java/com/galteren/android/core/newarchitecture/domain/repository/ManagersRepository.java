/*
 * Declares init, which emits a Boolean, and a synchronous reset.
 */
package com.galteren.android.core.newarchitecture.domain.repository;

import io.reactivex.Observable;

/**
 * The ManagersRepository contract
 */
public interface ManagersRepository {
    Observable<Boolean> init();

    void reset();
}
