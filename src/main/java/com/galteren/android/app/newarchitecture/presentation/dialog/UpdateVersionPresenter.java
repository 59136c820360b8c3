/*
 * Reacts to the update dialog's choices by stamping a recurring date on the update-version use
 * case and sending an analytics event. It answers the two update queries by passing them to the
 * same use case. Every event carries the same kind of label, built from the current and latest
 * versions, plus a timestamp, and only the category and action differ.
 */
package com.galteren.android.app.newarchitecture.presentation.dialog;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateVersionUseCase;
import com.galteren.android.core.constants.EcGaEventConstants;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import javax.inject.Inject;

@PerFragment
public class UpdateVersionPresenter implements UpdateVersionContract.UserActionListener{

    private UpdateVersionUseCase updateVersion;
    private UpdateVersionContract.View view;
    private AnalyticsEventSender analyticsEventSender;

    @Inject
    public UpdateVersionPresenter(UpdateVersion updateVersion, AnalyticsEventSender analyticsEventSender) {
        this.updateVersion = updateVersion;
        this.analyticsEventSender = analyticsEventSender;
    }

    @Override
    public void onUpdateClick(String updateVersionEventCategory) {
        // Sends only the event, with the caller's category. Unlike the no-argument overload, it
        // leaves the recurring date untouched.
        sendGaEvent(updateVersionEventCategory, EcGaEventConstants.EVENT_UPDATE_VALUE);
    }

    @Override
    public void onUpdateClick() {
        // All three choice handlers store the current time in milliseconds as the recurring date
        // before they send their event, so the use case gets the same kind of stamp whichever
        // choice was made.
        updateVersion.setRecurringDate(System.currentTimeMillis());
        sendGaEvent(EcGaEventConstants.EVENT_UPDATE_WALL_CATEGORY, "YES");
    }

    @Override
    public void onUpdateLaterClick() {
        updateVersion.setRecurringDate(System.currentTimeMillis());
        sendGaEvent(EcGaEventConstants.EVENT_UPDATE_WALL_CATEGORY, EcGaEventConstants.EVENT_NOT_NOW_VALUE);
    }

    @Override
    public void onUpdateCancelClick() {
        updateVersion.setRecurringDate(System.currentTimeMillis());
        sendGaEvent(EcGaEventConstants.EVENT_UPDATE_WALL_CATEGORY, "Cancel");
    }

    @Override
    public boolean isCurrentVersionUpdated() {
        return updateVersion.isCurrentVersionUpdated();
    }

    @Override
    public boolean shouldShowUpdateAlert() {
        return updateVersion.shouldShowUpdateAlert();
    }

    @Override
    public void setView(UpdateVersionContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        // Sent once per start call, which the fragment makes when it creates its dialog.
        sendGaEvent(EcGaEventConstants.EVENT_UPDATE_WALL_CATEGORY, "Start");
    }

    @Override
    public void resume() { }

    @Override
    public void pause() { }

    @Override
    public void destroy() { }

    /**
     * Both versions are read from the use case when the event is sent, so each event shows the
     * values current at that moment.
     */
    private void sendGaEvent(String category, String action) {
        analyticsEventSender.sendEvent(category, action, EcGaEventsUtil.getUpdateWallEvent(updateVersion.getCurrentVersion(), updateVersion.getLatestVersion()), EcGaEventsUtil.getGaEventTimeStamp());
    }
}
