/*
 * Adapts the Managers tool to the ManagersRepository contract. init returns the Observable of
 * Boolean from initManagers unchanged, and reset calls resetManagers, so any work, and any order
 * needed between the two calls, is handled by Managers.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import com.galteren.android.core.newarchitecture.domain.repository.ManagersRepository;
import com.galteren.android.core.newarchitecture.tools.Managers;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OldEcManagerRepository implements ManagersRepository {

    private Managers managers;

    @Inject
    public OldEcManagerRepository(Managers managers){
        this.managers = managers;
    }

    @Override
    public Observable<Boolean> init() {
        return managers.initManagers();
    }

    @Override
    public void reset() {
        managers.resetManagers();
    }
}
