/*
 * Declares two calls that take a subscription state with its data, one for the normal flow and one
 * for recovery; both return void, so callers learn nothing of the outcome.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.subscription.data.SubscriptionData;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.subscription.data.SubscriptionState;

public interface UpdateSubscriptionTrackingUseCase {

    void syncNormalSubscriptionState(SubscriptionState state, SubscriptionData data);

    void syncRecoverSubscriptionState(SubscriptionState state, SubscriptionData data);
}
