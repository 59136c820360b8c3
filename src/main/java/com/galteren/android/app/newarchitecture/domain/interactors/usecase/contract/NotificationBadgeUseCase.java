/*
 * Declares a notification badge: whether it should be shown, and a call that marks everything as
 * seen.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

public interface NotificationBadgeUseCase {

    void updateAllAsSeen();

    boolean showBadge();

}
