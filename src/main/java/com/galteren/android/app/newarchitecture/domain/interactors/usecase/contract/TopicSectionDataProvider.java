/*
 * Declares a topic section source: three booleans b, b1 and b2 set through setData, then an
 * Observable of SchedulerTopicItem lists for a session type, capped by limit and leaving out one
 * topic id.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.SchedulerTopicItem;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;

import java.util.List;

public interface TopicSectionDataProvider extends UseCase {
    void setData(boolean b, boolean b1, boolean b2);

    Observable<List<SchedulerTopicItem>> getTopicSectionData(EcConstants.SessionType type, int limit, Long exceptTopicId);
}
