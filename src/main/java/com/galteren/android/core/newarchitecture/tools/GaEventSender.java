/*
 * Implements the analytics event contract by passing each call to the process-wide EcGaManager
 * singleton, which is fetched at construction together with the EcAccountManager singleton.
 * start() and stop() do nothing, so the sender works as soon as it is built, provided those
 * singletons are usable. Event sending, session start and speed-tracking timing pass their
 * arguments straight through, and the account manager supplies the active login when a new session
 * begins. getTrackingID separately maps an environment name to a tracking-id string resource.
 */
package com.galteren.android.core.newarchitecture.tools;

import android.content.Context;

import com.galteren.android.core.R;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.util.Config;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

@Singleton
@SuppressWarnings("unused")
public class GaEventSender implements AnalyticsEventSender {

    @SuppressWarnings("FieldCanBeLocal")
    private Context context;
    private EcAccountManager ecAccountManager;
    private EcGaManager gaManager;
    @SuppressWarnings("FieldCanBeLocal")
    private ConfigRepository configRepository;

    @Inject
    public GaEventSender(ConfigRepository configRepository,
                         Context context) {
        this.context = context;
        // Both managers are looked up once and kept for the life of this sender.
        ecAccountManager = EcAccountManager.getInstance();
        gaManager = EcGaManager.getInstance();
        this.configRepository = configRepository;
    }

    @Override
    public void start() {
        // DO NOTHING
    }

    @Override
    public void stop() {
        // DO NOTHING
    }

    @Override
    public void setFeatureKnobs(String featureKnobs) {
        gaManager.setFeatureKnobs(featureKnobs);
    }

    @Override
    public String getNetworkType() {
        return gaManager.getNetworkType();
    }

    @Override
    public void sendEvent(String category, String action, String label, String item, long value) {
        gaManager.sendGaEvent(category, action, label, item, value);
    }

    @Override
    public void sendEvent(String category, String action, String label, String item, long value, boolean getLinkAttribution) {
        gaManager.sendGaEvent(category, action, label, item, value);
    }

    @Override
    public void sendEvent(String category, String action, String label, long value) {
        gaManager.sendGaEvent(category, action, label, value);
    }

    @Override
    public void sendEvent(String category, String action, String label, long value, boolean getLinkAttribution) {
        gaManager.sendGaEvent(category, action, label, value, getLinkAttribution);
    }

    @Override
    public void sendEvent(String category, String action, long value) {
        gaManager.sendGaEvent(category, action, value);
    }

    @Override
    public void startNewSession() {
        // The active login is read from the account manager at call time using the stored context,
        // so a session started after a login change carries the new login.
        gaManager.startNewGaSession(ecAccountManager.getActiveLogin(context));
    }

    @Override
    public void startSpeedTrackingEvent(String category, String action, String label) {
        // Starts a timed entry in the manager; the stop and cancel methods below refer to such
        // entries by name.
        gaManager.startSpeedGaTrackingEvent(category, action, label);
    }

    @Override
    public void stopSpeedTrackingEvent(String speedTrackingEventName, long value) {
        // The stop overloads differ only in what they pass along with the name: a value, nothing,
        // a JSON attribute set or an EcException code.
        gaManager.stopSpeedGaTrackingEvent(speedTrackingEventName, value);
    }

    @Override
    public void stopSpeedTrackingEvent(String speedTrackingEventName) {
        gaManager.stopSpeedGaTrackingEvent(speedTrackingEventName);
    }

    @Override
    public void stopSpeedTrackingEvent(JSONObject attributesIn, String speedTrackingEventName) {
        gaManager.stopSpeedGaTrackingEvent(attributesIn, speedTrackingEventName);
    }

    @Override
    public void stopSpeedTrackingEvent(String speedTrackingEventName, EcException.Code ecExceptionCode) {
        gaManager.stopSpeedGaTrackingEvent(speedTrackingEventName, ecExceptionCode);
    }

    @Override
    public void cancelSpeedTrackingEvent(String speedTrackingEventName) {
        gaManager.cancelSpeedGaTrackingEvent(speedTrackingEventName);
    }

    protected String getTrackingID(String env) {
        Integer id;

        // Determine the correct tracking id to use based on the input environment string
        if (env.equalsIgnoreCase(Config.Environment.PROD.name())) {
            id = R.string.tracking_id_prod;
        } else if (env.equalsIgnoreCase(Config.Environment.QA.name())) {
            id = R.string.tracking_id_qa;
        } else if (env.equalsIgnoreCase(Config.Environment.DEV.name())) {
            id = R.string.tracking_id_dev;
        } else {
            throw new Error(String.format("Environment not in case statement: %s", env));
        }

        // Return the correct tracking id
        return context.getString(id);
    }

}
