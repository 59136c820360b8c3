/*
 * Declares loading of a VocabTestModel from cache, keyed by site language and entity id, or from
 * the network by site language, plus a group id setter.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.presentation.contract.VocabTestModel;

import io.reactivex.Observable;

public interface VocabPlacementTestDataHelper {
    Observable<VocabTestModel> getJsonActivityFromCache(Long siteLanguageId, Long entityId);

    Observable<VocabTestModel> getJsonActivityFromNetwork(Long siteLanguageId);

    void setGroupId(Long longValue);
}
