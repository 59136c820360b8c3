/*
 * Wraps the static EcBadgeUtil calls behind NotificationBadgeUseCase, binding them to the injected
 * Context. showBadge returns the utility's decision, and updateAllAsSeen passes the Context to its
 * session-state update.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic;

import android.content.Context;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NotificationBadgeUseCase;
import com.galteren.android.core.util.EcBadgeUtil;

import javax.inject.Inject;

public class NotificationBadge implements NotificationBadgeUseCase {

    Context context;

    @Inject
    public NotificationBadge(Context context) {
        this.context = context;
    }

    @Override
    public boolean showBadge() {
        return EcBadgeUtil.showBadge(context);
    }

    @Override
    public void updateAllAsSeen() {
        EcBadgeUtil.updateAllSessionStateBadgeSeen(context);
    }
}
