package com.galteren.android.core.ga.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.DeviceInfoHelper;
import com.galteren.android.core.util.JsonUtil;
import com.galteren.android.core.util.NetworkHelper;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/*
* Utility class for sending events and speed timings to google analytics.
*/
public class EcGaManager {
    private static final String TAG = "GoogleAnalyticsService";
    private static EcGaManager instance = null;
    private static Context context = null;
    private static String trackingID = null;
    private static GoogleAnalytics ga = null;
    private static Tracker tracker = null;
    private String accountId = null;
    private String arrivalId = null;
    private String partnerIds = null;
    private String subscriberType = null;
    private String userType = null;
    private String appId = null;
    private String udid = null;
    private String featureKnobs = null;
    private Preferences preferences;
    /**
     * These are GA custom dimension slots. Changing a number reports that value under a different
     * dimension, and every builder below uses these same constants.
     */
    private static final int CUSTOM_DIMENSION_INDEX_ACCOUNT_ID = 1;
    private static final int CUSTOM_DIMENSION_INDEX_USER_TYPE = 2;
    private static final int CUSTOM_DIMENSION_INDEX_ARRIVAL_ID = 3;
    private static final int CUSTOM_DIMENTION_INDEX_PARTNER_ID = 4;
    private static final int CUSTOM_DIMENTION_INDEX_SUBSCRIPTION_TYPE = 5;
    private static final int CUSTOM_DIMENTION_INDEX_APPLICATION_ID = 6;
    private static final int CUSTOM_DIMENTION_INDEX_UDID = 7;
    private static final int CUSTOM_DIMENTION_INDEX_FEATURE_KNOBS = 8;
    public String ecGaDialogId;

    /**
     * Static and shared by all callers. It is created in init, so it is null before the first
     * init.
     */
    private static List<EcGaSpeedTrackMeasurementMetric> speedTrackMetricList;
    private static final String SUBSCRIPTION_TYPE_NULL = "NULL";
    private static final String SUBSCRIPTION_TYPE_ACADEMIC = "Academic";
    private static final String SUBSCRIPTION_TYPE_BASIC = "Basic";
    private static final String SUBSCRIPTION_TYPE_PREMIUM = "Premium";
    private static final String SUBSCRIPTION_TYPE_PLATINUM = "Platinum";
    private static final String USER_TYPE_LEARNER = "Learner";
    private static final String USER_TYPE_ANONYMOUS = "Anonymous";
    private static final String USER_TYPE_TEACHER = "Teacher";
    private static final String USER_TYPE_STUDENT = "Student";

    /**
     * Hide ctor since we are a singleton
     */
    private EcGaManager() {
    }

    /**
     * Return instance of EcGaManager
     *
     * @return returns single instance of EcGaManager
     */
    public static EcGaManager getInstance() {
        if (instance == null) {
            instance = new EcGaManager();
        }
        return instance;
    }

    /**
     * Initialize EcGaManager
     *
     * @param context in which we are running
     * @param trackingID that we want to send the events to
     */
    public void init(Context context, String trackingID) {
        // Both statics must be set before initGA and initTracker, which read them.
        EcGaManager.context = context;
        EcGaManager.trackingID = trackingID;
        initGA();
        initTracker();
        preferences = new Preferences(this.context);
        // Calling init again replaces the list, dropping every pending speed measurement.
        speedTrackMetricList = new ArrayList<>();
    }

    public void setFeatureKnobs(String featureKnobs) {
        this.featureKnobs = featureKnobs;
    }

    /**
     * Return if we have been initialized
     * @return true if initialized, false otherwise
     */
    private boolean hasRequiredData() {
        // Every sender returns silently until init has stored both a context and a tracking id.
        boolean hasData = (context !=null && trackingID !=null);
        return hasData;
    }

    /**
     * Initialize google analytics
     */
    private void initGA() {
        if (context == null){
            return;
        }
        ga = GoogleAnalytics.getInstance(context);
        DeviceInfoHelper deviceHelper = new DeviceInfoHelper();
        // nameUUIDFromBytes is deterministic, so the same device id always maps to the same UUID
        // string, which is reported as the udid dimension.
        this.udid = UUID.nameUUIDFromBytes(deviceHelper.getDeviceUUID(context).getBytes()).toString();
        // The package name is reported as dimension 6 on every hit type.
        this.appId = context.getPackageName();
    }

    /**
     * Return if google analytics has been initialized
     * @return true if it has been initialized, false otherwise
     */
    private boolean isGAInitialized() {
        return (ga!=null);
    }

    /**
     * Initialize tracker object for sending events
     */
    private static void initTracker() {
        tracker = ga.newTracker(trackingID);
    }

    /*
      * Return the connectivity type
      *
      * @return The connectivity type, or an empty string if not initialized
      */
    public String getNetworkType(){
        // Returns "" until init has set a context.
        String returnVal = "";
        if (context == null){
            return returnVal;
        }
        returnVal = NetworkHelper.getConnectivityType(context);
        return returnVal;
    }

    /**
     * Return the tracker, initializing Google Analytics and the tracker if needed.
     *
     * @return the tracker
     */
    synchronized Tracker getTracker() {
        // Recreates GA and the tracker if either is still null. The method lock makes concurrent
        // senders share one tracker.
        if (!isGAInitialized()) {
            initGA();
        }
        if (tracker == null) {
            initTracker();
        }
        return tracker;
    }

    /**
     * Convenience method - calls the other sendGaEvent() method with nonInteraction = false.
     *
     * @param screenName The screen on which the event occurred.
     * @param category   Used to indicate which part of the code was invoking the event.
     * @param action     Indicates the user's action (e.g user_clicked)
     * @param label      Details of the event like button name etc.
     * @param time       Event value.
     */
    public void sendGaEvent(String screenName, String category, String action, String label, long time) {
        sendGaEvent(screenName, category, action, label, time, false);
    }

    /**
     * Send tracking event to Google Analytics.
     *
     * @param screenName   The screen on which the event occurred.
     * @param category     Used to indicate which part of the code was invoking the event.
     * @param action       Indicates the user's action (e.g user_clicked)
     * @param label        Details of the event like button name etc.
     * @param time         Event value.
     * @param nonInteraction if set to true, marks the event as a non-interaction hit.
     */
    public void sendGaEvent(String screenName, String category, String action, String label, long time, boolean nonInteraction) {
        if (!hasRequiredData()){
            return;
        }
        // Not sending GA event for CDN China
        if (Config.isRegionCDNChina(context))
            return;

        Tracker tracker = getTracker();
        // Might be set to 0 if user hasn't logged in yet
        if (accountId != null && !accountId.equals("0")) { // only non-anonymous account ids are used as user id
            tracker.set("&uid", accountId);
        }
        tracker.setScreenName(screenName);
        // Each call to this overload sends two hits: this app view with every dimension that is
        // set, then the event.
        tracker.send(getAppViewBuilderWithCustomDimension().build());
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
        eventBuilder.setCategory(category).setAction(action).setLabel(label).setValue(time);
        if(nonInteraction){
            eventBuilder.setNonInteraction(true);
        }
        // Event hits get only the arrival id, app id, udid and feature knob dimensions. Account,
        // user type, partner and subscription dimensions travel only on the app view hit sent just
        // before.
        tracker.send(this.updateEventBuilderWithHitScopedCustomDimensions(eventBuilder).build());
        // The tracker is shared, so the screen name is cleared to keep it off later hits. The &uid
        // set above stays on later hits until a session without a user id clears it.
        tracker.setScreenName(null);
        LogSendEvents(screenName, category, action, time);
    }

    /**
     * Send tracking event to Google Analytics.
     *
     * @param category     Used to indicate which part of the code was invoking the event.
     * @param action       Indicates the user's action (e.g user_clicked)
     * @param label        Details of the event like button name etc.
     * @param time         Event value.
     */
    public void sendGaEvent(String category, String action, String label, long time) {
        sendGaEvent(category, action, label, time, false);
    }

    /**
     * Sends only the event, with no label, no app view hit and no change to &uid. Whatever user id
     * was last set on the tracker still applies.
     */
    public void sendGaEvent(String category, String action, long time) {
        if (!hasRequiredData()){
            return;
        }
        // Not sending GA event for CDN China
        if (Config.isRegionCDNChina(context))
            return;
        Tracker tracker = getTracker();
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
        eventBuilder.setCategory(category).setAction(action).setValue(time);
        tracker.send(this.updateEventBuilderWithHitScopedCustomDimensions(eventBuilder).build());
        LogSendEvents(category, action, time);
    }

    /**
     * Send tracking event to Google Analytics.
     *
     * @param category       Used to indicate which part of the code was invoking the event.
     * @param action         Indicates the user's action (e.g user_clicked)
     * @param label          Details of the event like button name etc.
     * @param value          Event value.
     * @param nonInteraction if set to true, marks the event as a non-interaction hit.
     */
    public void sendGaEvent(String category, String action, String label, long value, boolean nonInteraction) {
        if (!hasRequiredData()){
            return;
        }
        // Not sending GA event for CDN China
        if (Config.isRegionCDNChina(context))
            return;
        Tracker tracker = getTracker();

        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
        eventBuilder.setCategory(category).setAction(action).setLabel(label).setValue(value);
        if(nonInteraction){
            eventBuilder.setNonInteraction(true);
        }
        // Sends no app view hit and leaves &uid as last set by another call.
        tracker.send(this.updateEventBuilderWithHitScopedCustomDimensions(eventBuilder).build());
        LogSendEvents(category, action, value, label);
    }

    //builds app view with custom dimension with latest values of class members
    private HitBuilders.AppViewBuilder getAppViewBuilderWithCustomDimension(){
        HitBuilders.AppViewBuilder appViewBuilder = new HitBuilders.AppViewBuilder();
        if (accountId != null){
            appViewBuilder.setCustomDimension(CUSTOM_DIMENSION_INDEX_ACCOUNT_ID, accountId);
        }
        if (userType != null){
            appViewBuilder.setCustomDimension(CUSTOM_DIMENSION_INDEX_USER_TYPE, userType);
        }
        if (arrivalId != null){
            appViewBuilder.setCustomDimension(CUSTOM_DIMENSION_INDEX_ARRIVAL_ID, arrivalId);
        }
        if (partnerIds != null){
            appViewBuilder.setCustomDimension(CUSTOM_DIMENTION_INDEX_PARTNER_ID, partnerIds);
        }
        if (subscriberType != null){
            appViewBuilder.setCustomDimension(CUSTOM_DIMENTION_INDEX_SUBSCRIPTION_TYPE, subscriberType);
        }
        if (appId != null){
            appViewBuilder.setCustomDimension(CUSTOM_DIMENTION_INDEX_APPLICATION_ID, appId);
        }
        if (udid != null){
            appViewBuilder.setCustomDimension(CUSTOM_DIMENTION_INDEX_UDID, udid);
        }
        if (featureKnobs != null){
            appViewBuilder.setCustomDimension(CUSTOM_DIMENTION_INDEX_FEATURE_KNOBS, featureKnobs);
        }
        return appViewBuilder;
    }

    /**
     * Update event builder with any hit scoped custom dimensions
     * @param eventBuilder to update
     * @return event builder with updates incorporated
     */
    private HitBuilders.EventBuilder updateEventBuilderWithHitScopedCustomDimensions(HitBuilders.EventBuilder eventBuilder){
        if (arrivalId != null){
            eventBuilder.setCustomDimension(CUSTOM_DIMENSION_INDEX_ARRIVAL_ID, arrivalId);
        }
        if (appId != null){
            eventBuilder.setCustomDimension(CUSTOM_DIMENTION_INDEX_APPLICATION_ID, appId);
        }
        if (udid != null){
            eventBuilder.setCustomDimension(CUSTOM_DIMENTION_INDEX_UDID, udid);
        }
        if (featureKnobs != null){
            eventBuilder.setCustomDimension(CUSTOM_DIMENTION_INDEX_FEATURE_KNOBS, featureKnobs);
        }
        return eventBuilder;
    }

    /**
     * Carries the same full dimension set as the app view builder. It is used only for the
     * dimension-only timing hit.
     */
    private HitBuilders.TimingBuilder getTimingBuilderWithCustomDimension(){
        HitBuilders.TimingBuilder timingBuilder = new HitBuilders.TimingBuilder();
        if (accountId != null){
            timingBuilder.setCustomDimension(CUSTOM_DIMENSION_INDEX_ACCOUNT_ID, accountId);
        }
        if (userType != null){
            timingBuilder.setCustomDimension(CUSTOM_DIMENSION_INDEX_USER_TYPE, userType);
        }
        if (arrivalId != null){
            timingBuilder.setCustomDimension(CUSTOM_DIMENSION_INDEX_ARRIVAL_ID, arrivalId);
        }
        if (partnerIds != null){
            timingBuilder.setCustomDimension(CUSTOM_DIMENTION_INDEX_PARTNER_ID, partnerIds);
        }
        if (subscriberType != null){
            timingBuilder.setCustomDimension(CUSTOM_DIMENTION_INDEX_SUBSCRIPTION_TYPE, subscriberType);
        }
        if (appId != null){
            timingBuilder.setCustomDimension(CUSTOM_DIMENTION_INDEX_APPLICATION_ID, appId);
        }
        if (udid != null){
            timingBuilder.setCustomDimension(CUSTOM_DIMENTION_INDEX_UDID, udid);
        }
        if (featureKnobs != null){
            timingBuilder.setCustomDimension(CUSTOM_DIMENTION_INDEX_FEATURE_KNOBS, featureKnobs);
        }
        return timingBuilder;
    }

    /** Sets the account id, user type, subscription type, partner ids and arrival id from the login
     *  and starts a new session. Account id 0 is treated as an anonymous user.
     * @param login
     */
    public void startNewGaSession(EcLogin login){
        if (!hasRequiredData()){
            return;
        }

        // context is always non-null here because hasRequiredData passed, so this returns whenever
        // login is null.
        if(login == null && context != null) {
            return;
        }

        this.arrivalId = this.preferences.getArrivalId();
        // Account id 0 means not logged in. It is still sent as dimension 1, but never as the user
        // id.
        this.accountId = String.valueOf(login.getAccountId());

        EcAccount account = login.getEcAccount();

        // Without an account, subscription type, user type and partner ids keep their values from
        // the previous session.
        if (account != null) {
            if (login.getAccountId() != 0) {
                this.subscriberType = getSubscriptionType();
                this.userType = getUserType(account);
            } else {
                // Anonymous users get fixed values instead of a plan and role lookup.
                this.subscriberType = SUBSCRIPTION_TYPE_NULL;
                this.userType = USER_TYPE_ANONYMOUS;
            }
            this.partnerIds = account.getPartnerIdsCsv();
        }

        Tracker tracker = getTracker();
        if (accountId != null && !accountId.equals("0")) { // only non-anonymous account ids are used as user id

            tracker.set("&uid", accountId);
        } else {
            tracker.set("&uid", null);
        }
        // setNewSession makes this app view start a new session carrying the refreshed dimensions.
        tracker.send(getAppViewBuilderWithCustomDimension().setNewSession().build());
        LogStartNewSession(accountId, userType, arrivalId);
    }

    /**
     * Start Google Analytics Speed Tracking
     *
     * @param eventSpeedMeasurementName name to be used for this measurement to track in a multithreaded environment
     * @param eventCategory category of event we are tracking
     * @param eventLabel label for the event metric
     */
    public void startSpeedGaTrackingEvent(String eventSpeedMeasurementName, String eventCategory, String eventLabel) {
        if(!hasRequiredData()){
            return;
        }
        EcGaSpeedTrackMeasurementMetric newEcGaSpeedTrackMeasurementMetric = new EcGaSpeedTrackMeasurementMetric(eventSpeedMeasurementName, eventCategory, eventLabel, System.currentTimeMillis());
        // Starts are never deduplicated. Each start adds one pending measurement that stays in the
        // list until a stop or cancel with the same name.
        synchronized(this) {
            speedTrackMetricList.add(newEcGaSpeedTrackMeasurementMetric);
        }
    }

    /**
     * Stop Google Analytics Speed Tracking
     *
     * @param eventSpeedMeasurementName the same speed measurement name as when you started the event, for use with multithreaded applications
     */
    public void stopSpeedGaTrackingEvent(String eventSpeedMeasurementName, long accountID) {
        EcGaSpeedTrackMeasurementMetric currentEcGaSpeedTrackMeasurementMetric = null;
        // The lock serializes starts, stops and cancels on the shared list.
        synchronized(this) {
            if (!hasRequiredData()) {
                return;
            }

            // Only the first entry with a matching name is used. If the same name was started
            // twice, the newer entry stays pending for a later stop.
            for (int i = 0; i < speedTrackMetricList.size(); i++) {
                if (TextUtils.equals(speedTrackMetricList.get(i).getEventSpeedMeasurementName(), eventSpeedMeasurementName)) {
                    currentEcGaSpeedTrackMeasurementMetric = speedTrackMetricList.get(i);
                    break;
                }
            }
            if (currentEcGaSpeedTrackMeasurementMetric == null) {
                return;
            }
            // No separator is added, so label "Load" with account 42 becomes "LoadAccountID=42".
            String sendEventLabel = currentEcGaSpeedTrackMeasurementMetric.getEventLabel() + "AccountID=" + accountID;
            sendSpeedTrackedEvent(currentEcGaSpeedTrackMeasurementMetric, sendEventLabel);
        }
    }

    /**
     * Stop Google Analytics Speed Tracking and document metrics in speed tracking event
     * @param eventSpeedMeasurementName the same speed measurement name as when you started the event, for use with multithreaded applications
     */
    public void stopSpeedGaTrackingEvent(String eventSpeedMeasurementName) {
        EcGaSpeedTrackMeasurementMetric currentEcGaSpeedTrackMeasurementMetric = null;
        synchronized(this) {
            if (!hasRequiredData()) {
                return;
            }

            for (int i = 0; i < speedTrackMetricList.size(); i++) {
                if (TextUtils.equals(speedTrackMetricList.get(i).getEventSpeedMeasurementName(), eventSpeedMeasurementName)) {
                    currentEcGaSpeedTrackMeasurementMetric = speedTrackMetricList.get(i);
                    break;
                }
            }
            if (currentEcGaSpeedTrackMeasurementMetric == null) { // stop can't be used without a matching start
                return;
            }
            sendSpeedTrackedEvent(currentEcGaSpeedTrackMeasurementMetric, currentEcGaSpeedTrackMeasurementMetric.getEventLabel());
        }
    }

    /**
     * Stop Google Analytics Speed Tracking, appending the account id from the response json to the label when present
     * @param json response json that may contain an "account" object
     * @param eventSpeedMeasurementName the same speed measurement name as when you started the event
     */
    public void stopSpeedGaTrackingEvent(JSONObject json, String eventSpeedMeasurementName){
        EcGaSpeedTrackMeasurementMetric currentEcGaSpeedTrackMeasurementMetric = null;
        synchronized(this) {
            if (!hasRequiredData()) {
                return;
            }
            String sendEventLabel = "";
            for (int i = 0; i < speedTrackMetricList.size(); i++) {
                if(TextUtils.equals(speedTrackMetricList.get(i).getEventSpeedMeasurementName(), eventSpeedMeasurementName)){
                    currentEcGaSpeedTrackMeasurementMetric = speedTrackMetricList.get(i);
                    break;
                }
            }

            if(currentEcGaSpeedTrackMeasurementMetric == null){
                return;
            }
            try{
                JSONObject accountJson = JsonUtil.optJsonObject(json, "account", null);
                if(accountJson != null){
                    // getLong throws JSONException when "accountID" is missing or not numeric, and
                    // the catch then falls back to the bare label. Label "Load" with account 42
                    // gives "Load | AccountID=42".
                    sendEventLabel = "AccountID="+accountJson.getLong("accountID");
                    sendEventLabel = currentEcGaSpeedTrackMeasurementMetric.getEventLabel() + " | " + sendEventLabel;
                } else {
                    // With no account object, the label is sent unchanged.
                    sendEventLabel = currentEcGaSpeedTrackMeasurementMetric.getEventLabel();
                }
            }catch(JSONException ex){
                sendEventLabel = currentEcGaSpeedTrackMeasurementMetric.getEventLabel();
            }
            sendSpeedTrackedEvent(currentEcGaSpeedTrackMeasurementMetric, sendEventLabel);
        }
    }

    /**
     * Stop Google Analytics Speed Tracking and document metrics in speed tracking event
     * @param eventSpeedMeasurementName the same speed measurement name as when you started the event, for use with multithreaded applications
     * @param errorCode we will append this to the end of the speed tracking event label to indicate there was an error
     */
    public void stopSpeedGaTrackingEvent(String eventSpeedMeasurementName, EcException.Code errorCode){
        EcGaSpeedTrackMeasurementMetric currentEcGaSpeedTrackMeasurementMetric = null;
        synchronized(this) {
            if (!hasRequiredData()) {
                return;
            }

            // A null code is reported as UNHANDLED, so label "Load" becomes "Load | ErrorCode =
            // UNHANDLED".
            if (errorCode == null) {
                errorCode = EcException.Code.UNHANDLED;
            }
            String sendEventLabel = " | ErrorCode = " + errorCode.name();

            for (int i = 0; i < speedTrackMetricList.size(); i++) {
                if (TextUtils.equals(speedTrackMetricList.get(i).getEventSpeedMeasurementName(), eventSpeedMeasurementName)) {
                    currentEcGaSpeedTrackMeasurementMetric = speedTrackMetricList.get(i);
                    break;
                }
            }
            if (currentEcGaSpeedTrackMeasurementMetric == null) {
                return;
            }
            sendSpeedTrackedEvent(currentEcGaSpeedTrackMeasurementMetric, currentEcGaSpeedTrackMeasurementMetric.getEventLabel() + sendEventLabel);
        }
    }

    /**
     * Every stop overload calls this while holding the instance lock.
     */
    private void sendSpeedTrackedEvent(EcGaSpeedTrackMeasurementMetric currentEcGaSpeedTrackMeasurementMetric, String sendEventLabel){
        if(!hasRequiredData()){
            return;
        }

        // Elapsed wall-clock milliseconds since the matching start. For example, a start at 1000
        // and a stop at 1450 sends 450.
        long timeTracked = (System.currentTimeMillis() - currentEcGaSpeedTrackMeasurementMetric.getEventTimeStarted());

        Tracker tracker = getTracker();
        // This first timing hit carries only the custom dimensions. The hit below, which has the
        // category, variable and value, carries none.
        tracker.send(getTimingBuilderWithCustomDimension().build());

        tracker.send(new HitBuilders.TimingBuilder()
                .setCategory(currentEcGaSpeedTrackMeasurementMetric.getEventCategory())
                .setVariable(sendEventLabel)
                .setValue(timeTracked).build());

        LogTimings(currentEcGaSpeedTrackMeasurementMetric.getEventCategory(),  sendEventLabel, timeTracked);
        // Removing the entry after sending means each start is consumed by one stop. A second stop
        // with the same name finds nothing and sends nothing.
        speedTrackMetricList.remove(currentEcGaSpeedTrackMeasurementMetric);

    }

    public void cancelSpeedGaTrackingEvent(String eventSpeedMeasurementName){
        EcGaSpeedTrackMeasurementMetric currentEcGaSpeedTrackMeasurementMetric = null;
        synchronized(this) {
            if (!hasRequiredData()) {
                return;
            }

            if (speedTrackMetricList == null || speedTrackMetricList.size() == 0) { // nothing to cancel
                return;
            }
            for (int i = 0; speedTrackMetricList != null && i < speedTrackMetricList.size(); i++) {
                if (TextUtils.equals(speedTrackMetricList.get(i).getEventSpeedMeasurementName(), eventSpeedMeasurementName)) {
                    currentEcGaSpeedTrackMeasurementMetric = speedTrackMetricList.get(i);
                    break;
                }
            }
            // With no match this removes null, which leaves the list unchanged because only
            // non-null metrics are ever added. Cancelling never sends a hit.
            speedTrackMetricList.remove(currentEcGaSpeedTrackMeasurementMetric);
        }
    }

    /********************** Private Utilities *****************************/

    private static void LogSendEvents(String screenName, String category, String action, long time) {
        Log.d(TAG, "Screen Name: " + screenName +
                " Category : " + category + " Action : " + action + " Time : " + time);
    }

    private static void LogSendEvents(String category, String action, long time, String label){
        Log.d(TAG, "Screen Name: " +
                " Category : " + category + " Action : " + action  + " Label: "+ label + " Time : " + time);
    }

    private static void LogSendEvents(String category, String action, long time) {
        Log.d(TAG, "Screen Name: " +
                " Category : " + category + " Action : " + action  + " Time : " + time);
    }

    private static void LogStartNewSession(String accountID, String userType, String signedInDateTime) {
        Log.d(TAG, "Account ID : " + accountID + " User Type : " + userType + " Arrival ID: " + signedInDateTime);
    }

    private static void LogTimings(String category, String labelType, long time) {
        Log.d(TAG, "Speed tracking sent.\n" +
                "Category : " + category  + " LabelType : " + labelType + " Time : " + time);
    }

    public String getEcGaOrientation() {
        return Config.isOrientationPortrait(context) ? "Portrait" : "Landscape";
    }

    public String getEcGaDialogId() {
        return ecGaDialogId;
    }

    public void setEcGaDialogId(String ecGaDialogId) {
        this.ecGaDialogId = ecGaDialogId;
    }

    private String getSubscriptionType(){
        String planName = EcAccountManager.getInstance().getEcAccountFeatureValue(context, "planName", "");
        return planName;
    }

    private String getUserType(EcAccount account){
        String userType;

        // Null Boolean flags count as false. Teacher takes precedence over student, and anything
        // else is reported as Learner.
        if(account.getIsTeacher() != null && account.getIsTeacher()){
            userType = USER_TYPE_TEACHER;
        }else if(account.getIsStudent() != null && account.getIsStudent()){
            userType = USER_TYPE_STUDENT;
        }else{
            userType = USER_TYPE_LEARNER;
        }
        return userType;
    }

    /**
     * Custom class for holding the Metric for Speed tracking
     */
    private static class EcGaSpeedTrackMeasurementMetric {
        private String eventSpeedMeasurementName = null;
        private String eventCategory = null;
        private String eventLabel = null;
        private long timeStarted = -1;


        public EcGaSpeedTrackMeasurementMetric(String eventSpeedMeasurementName, String eventCategory,
                                               String eventLabel, long timeStarted) {
            this.eventSpeedMeasurementName = eventSpeedMeasurementName;
            this.eventCategory = eventCategory;
            this.eventLabel = eventLabel;
            this.timeStarted = timeStarted;
        }

        private String getEventSpeedMeasurementName() {
            return eventSpeedMeasurementName;
        }

        private String getEventCategory() {
            return this.eventCategory;
        }

        private String getEventLabel() {
            return this.eventLabel;
        }

        private long getEventTimeStarted() {
            return this.timeStarted;
        }
    }
}
