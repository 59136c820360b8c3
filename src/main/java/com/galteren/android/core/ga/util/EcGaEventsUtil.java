/*
 * Builds the label strings attached to events. Nearly every public method creates a fresh
 * EcGaEventsLabelKey, adds fixed and caller-supplied label/key pairs in the order written, and
 * returns its toString(), so each call yields one self-contained label and nothing carries over
 * between calls. Some builders also read values at call time from the EcGaManager singleton
 * (orientation, network type, dialog id), from Context resources and NetworkHelper, or from the
 * system clock. Two private helpers turn the activity-type and progress enums into the words that
 * go into labels. The builders are independent and may be called in any order; the exact text
 * layout is decided by EcGaEventsLabelKey.
 */
package com.galteren.android.core.ga.util;

import android.content.Context;

import com.galteren.android.core.R;
import com.galteren.android.core.constants.EcGaEventConstants;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.NetworkHelper;

import java.util.List;

/**
 * Has only static methods and no fields. Each builder works on its own local EcGaEventsLabelKey,
 * so the only state calls can share is what EcGaManager, NetworkHelper or the resources hold.
 */
public class EcGaEventsUtil {

    /**
     * Returns whole seconds since the Unix epoch. The long division truncates rather than rounds,
     * so 5999 ms becomes 5, and two events inside the same second get the same stamp.
     */
    public static long getGaEventTimeStamp() {
        return System.currentTimeMillis() / 1000L;
    }

    /**
     * Reads the core_version_name string resource on every call and adds the fixed prefix to it,
     * so a resource value X yields Android-Player-vX. The context must be able to reach its
     * resources when this runs.
     */
    public static String getPlayerVersion(Context context) {
        return "Android-Player-" + "v" + context.getResources().getString(R.string.core_version_name);
    }

    /**
     * Maps the activity enum to the lowercase word reported as ActivityType. Any value other than
     * the three handled cases leaves the empty string in place. A null argument throws
     * NullPointerException, because switching on a null enum does.
     */
    private static String getActivityType(EcConstants.ActivityType activityType) {
        String actType = "";
        switch (activityType) {
            case DIALOG_WATCH: {
                actType = "watch";
                break;
            }
            case DIALOG_LEARN: {
                actType = "learn";
                break;
            }
            case DIALOG_SPEAK: {
                actType = "speak";
                break;
            }
        }
        return actType;
    }

    /**
     * Unlike getActivityType, this mapper tolerates null because of the guard. Null and every
     * status other than STARTED or COMPLETED give None, STARTED gives Partial and COMPLETED gives
     * Complete.
     */
    private static String getProgress(EcConstants.ProgressStatus progressStatus) {
        String status = "None";
        if (progressStatus != null) {
            switch (progressStatus) {
                case STARTED: {
                    status = "Partial";
                    break;
                }
                case COMPLETED: {
                    status = "Complete";
                    break;
                }
            }
        }
        return status;
    }

    /**
     * Register-button label with Email, Settings and Start fixed. Orientation is whatever the
     * EcGaManager singleton holds at the moment of the call, so calling this before the
     * orientation is stored there reports the earlier value.
     */
    public static String getGaClickRegisterButton() {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("AccessMode", "Email");
        eventsLabelKey.addLabelAndKey("Context", "Settings");
        eventsLabelKey.addLabelAndKey("Code", "Start");
        eventsLabelKey.addLabelAndKey("Orientation", EcGaManager.getInstance().getEcGaOrientation());
        return eventsLabelKey.toString();
    }

    /**
     * The validation outcome is passed through as given. Empty or null values are not filtered
     * here; addLabelAndKey decides how they appear.
     */
    public static String getRegisterInputFieldsEvent(String validation){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Context", "Registration");
        eventsLabelKey.addLabelAndKey("Validation", validation);
        return eventsLabelKey.toString();
    }

    /**
     * Paired with getSettingsNativeLanguageEvent. The two differ only in the fixed Context,
     * Registration here, so the flag in changed can be told apart by screen.
     */
    public static String getRegisterNativeLanguageEvent(String changed){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Context", "Registration");
        eventsLabelKey.addLabelAndKey("Changed", changed);
        return eventsLabelKey.toString();
    }

    /**
     * Same pairs as getRegisterNativeLanguageEvent, with Context fixed at Settings instead of
     * Registration.
     */
    public static String getSettingsNativeLanguageEvent(String changed){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Context", "Settings");
        eventsLabelKey.addLabelAndKey("Changed", changed);
        return eventsLabelKey.toString();
    }

    /**
     * A single pair holding the level text as given. getSelectedLevelEvent fills the same
     * EnglishLevel key from an int id instead.
     */
    public static String getEnglishLevelEvent(String englishLevel){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("EnglishLevel", englishLevel);
        return eventsLabelKey.toString();
    }

    /**
     * Same shape as the register-button label, but with no AccessMode pair and Context set to
     * Tutorial. Orientation is again read from EcGaManager when the method runs.
     */
    public static String getGaTutorialStartButtonEventLabel() {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Context", "Tutorial");
        eventsLabelKey.addLabelAndKey("Code", "Start");
        eventsLabelKey.addLabelAndKey("Orientation", EcGaManager.getInstance().getEcGaOrientation());
        return eventsLabelKey.toString();
    }

    /**
     * Here the caller supplies the connection type. In contrast, getGaDialogRequestEvent and
     * getGaLoginRequestEvent read it from EcGaManager themselves.
     */
    public static String getGaRegisterStartScreenEventLabel(String networkType) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("AccessMode", "Email");
        eventsLabelKey.addLabelAndKey("Context", "Register");
        eventsLabelKey.addLabelAndKey("Code", "Start");
        eventsLabelKey.addLabelAndKey("Connection", networkType);
        return eventsLabelKey.toString();
    }

    /**
     * Its pairs match the first three added by getGaForgotPasswordStartScreenEventLabel, so the
     * label text alone does not show which of the two was used.
     */
    public static String getGaForgotPasswordEventLabel() {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("AccessMode", "Email");
        eventsLabelKey.addLabelAndKey("Context", "ForgotPassword");
        eventsLabelKey.addLabelAndKey("Code", "Start");
        return eventsLabelKey.toString();
    }

    public static String getGaRegisterSubmitButtonClickEventLabel(String code) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("AccessMode", "Email");
        eventsLabelKey.addLabelAndKey("Context", "Register");
        eventsLabelKey.addLabelAndKey("Code", code);
        eventsLabelKey.addLabelAndKey("Code", "Start");
        return eventsLabelKey.toString();
    }

    /**
     * The caller's argument fills the AccessMode pair, while Context stays fixed at Register and
     * Code at Start.
     */
    public static String getGaRegisterTermsAndPolicyClickEventLabel(String context) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("AccessMode", context);
        eventsLabelKey.addLabelAndKey("Context", "Register");
        eventsLabelKey.addLabelAndKey("Code", "Start");
        return eventsLabelKey.toString();
    }

    public static String getGaClickSignInButton() {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("AccessMode", "Email");
        eventsLabelKey.addLabelAndKey("Context", "Settings");
        eventsLabelKey.addLabelAndKey("Code", "Start");
        eventsLabelKey.addLabelAndKey("Code", "Start");
        return eventsLabelKey.toString();
    }

    /**
     * Login start-screen label with all three values fixed and no caller input, so every call
     * produces the same string.
     */
    public static String getGaLoginStartScreenEventLabel() {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("AccessMode", "Email");
        eventsLabelKey.addLabelAndKey("Context", "Login");
        eventsLabelKey.addLabelAndKey("Code", "Start");
        return eventsLabelKey.toString();
    }

    public static String getGaLoginSubmitButtonClickEventLabel(String code) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("AccessMode", "Email");
        eventsLabelKey.addLabelAndKey("Context", "Login");
        eventsLabelKey.addLabelAndKey("Code", code);
        eventsLabelKey.addLabelAndKey("Code", "Start");
        return eventsLabelKey.toString();
    }

    public static String getGaForgotPasswordStartScreenEventLabel() {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("AccessMode", "Email");
        eventsLabelKey.addLabelAndKey("Context", "ForgotPassword");
        eventsLabelKey.addLabelAndKey("Code", "Start");
        eventsLabelKey.addLabelAndKey("Code", "Start");
        return eventsLabelKey.toString();
    }

    public static String getGaForgotPasswordEmailSubmitButtonClickEventLabel(String networkType) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("AccessMode", "Email");
        eventsLabelKey.addLabelAndKey("Context", "ForgotPassword");
        eventsLabelKey.addLabelAndKey("Code", networkType);
        return eventsLabelKey.toString();
    }

    public static String getGaForgotPasswordSubmitButtonClickEventLabel(String code) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("AccessMode", "Email");
        eventsLabelKey.addLabelAndKey("Context", "ForgotPassword");
        eventsLabelKey.addLabelAndKey("Code", code);
        eventsLabelKey.addLabelAndKey("Code", "Start");
        return eventsLabelKey.toString();
    }

    /**
     * Google login button label with only AccessMode and Context. No Code pair is added, unlike
     * the Facebook button label.
     */
    public static String getGaGoogleLoginButtonClickEventLabel() {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("AccessMode", "Google");
        eventsLabelKey.addLabelAndKey("Context", "Register");
        return eventsLabelKey.toString();
    }

    /**
     * The outcome code comes from the caller, so one builder serves every result of a Google
     * login.
     */
    public static String getGaGoogleLoginEventLabel(String code) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("AccessMode", "Google");
        eventsLabelKey.addLabelAndKey("Context", "Login");
        eventsLabelKey.addLabelAndKey("Code", code);
        return eventsLabelKey.toString();
    }

    /**
     * Facebook button label with Settings as its context, where the Google button label uses
     * Register.
     */
    public static String getGaFacebookLoginButtonClickEventLabel() {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("AccessMode", "Facebook");
        eventsLabelKey.addLabelAndKey("Context", "Settings");
        eventsLabelKey.addLabelAndKey("Code", "Start");
        return eventsLabelKey.toString();
    }

    public static String getGaFacebookLoginEventLabel(String code) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("AccessMode", "Facebook");
        eventsLabelKey.addLabelAndKey("Context", "Login");
        eventsLabelKey.addLabelAndKey("Code", code);
        eventsLabelKey.addLabelAndKey("Code", "Start");
        return eventsLabelKey.toString();
    }

    /**
     * dialogId arrives already as a string and is stored unchanged. ContentType, Context, Action
     * and Code are fixed for carousel selection.
     */
    public static String getGaCarouselSelectEventlabel(String dialogId, String networkType) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("DialogID", dialogId);
        eventsLabelKey.addLabelAndKey("ContentType", "Videos");
        eventsLabelKey.addLabelAndKey("Context", "Carousel");
        eventsLabelKey.addLabelAndKey("Action", "Select");
        eventsLabelKey.addLabelAndKey("Connection", networkType);
        eventsLabelKey.addLabelAndKey("Code", "Start");
        return eventsLabelKey.toString();
    }

    public static String getGaSettingsStartScreenEventLabel(String networkType) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("AccessMode", "Email");
        eventsLabelKey.addLabelAndKey("Context", "Settings");
        eventsLabelKey.addLabelAndKey("Code", "Start");
        eventsLabelKey.addLabelAndKey("Connection", networkType);
        eventsLabelKey.addLabelAndKey("Code", "Start");
        return eventsLabelKey.toString();
    }

    public static String getGaSettingsWatchPauseEventLabel(String code, String networkType) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Code", code);
        eventsLabelKey.addLabelAndKey("Connection", networkType);
        eventsLabelKey.addLabelAndKey("Code", "Start");
        return eventsLabelKey.toString();
    }

    /**
     * A single Code pair. No connection or start marker is added, unlike the other settings
     * labels.
     */
    public static String getGaSettingsShowCompetedVideosEventLabel(String code) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Code", code);
        return eventsLabelKey.toString();
    }

    public static String getGaSettingsSpeakFeaturedLinesEventLabel(String code, String networkType) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Code", code);
        eventsLabelKey.addLabelAndKey("Connection", networkType);
        eventsLabelKey.addLabelAndKey("Code", "Start");
        return eventsLabelKey.toString();
    }

    /**
     * Only the access mode is reported, so the label is the same for every logout made through the
     * same mode.
     */
    public static String getGaSettingsLogoutButtonClickEventLabel(String accessMode) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("AccessMode", accessMode);
        return eventsLabelKey.toString();
    }

    /**
     * topicId becomes decimal text through string concatenation, so 12 becomes "12". courseLevel
     * is stored under Filter.
     */
    public static String getGaBrowseTopicShowEvent(String courseLevel, String topicName, int topicId) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Filter", courseLevel);
        eventsLabelKey.addLabelAndKey("TopicID", topicId + "");
        eventsLabelKey.addLabelAndKey("TopicName", topicName);
        eventsLabelKey.addLabelAndKey("Code", "Start");
        return eventsLabelKey.toString();
    }

    /**
     * The long id is turned into text by concatenation, so 42 becomes "42", and Code is fixed at
     * Start.
     */
    public static String getGaVideoDetailShowEvent(long dialogId) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("DialogID", dialogId + "");
        eventsLabelKey.addLabelAndKey("Code", "Start");
        return eventsLabelKey.toString();
    }


    /**
     * ActivityType goes through getActivityType. A null activityType therefore throws, and any
     * unhandled type is reported as the empty string.
     */
    public static String getGaVideoPlayerShowEvent(EcConstants.ActivityType activityType, long dialogId) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("DialogID", dialogId + "");
        eventsLabelKey.addLabelAndKey("ActivityType", EcGaEventsUtil.getActivityType(activityType));
        eventsLabelKey.addLabelAndKey("Code", "Start");
        return eventsLabelKey.toString();
    }

    /**
     * Only connection type and a Start code are included. No screen or dialog information is
     * attached to low-memory labels.
     */
    public static String getGaOnLowMemoryEvent(String networkType) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Connection", networkType);
        eventsLabelKey.addLabelAndKey("Code", "Start");
        return eventsLabelKey.toString();
    }

    /**
     * The caller chooses the key and the long supplies the value, so key DialogID with 42 produces
     * the single pair DialogID / 42.
     */
    public static String gaThumbnailClickEvent(String key, long value) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey(key, value + "");
        return eventsLabelKey.toString();
    }

    /**
     * The context is caller-supplied, and ContentType is fixed at Videos, as in the carousel
     * label.
     */
    public static String getGaThumbnailClickEvent(long dialogId, String context, String networkType) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("DialogID", dialogId + "");
        eventsLabelKey.addLabelAndKey("Connection", networkType);
        eventsLabelKey.addLabelAndKey("Context", context);
        eventsLabelKey.addLabelAndKey("ContentType", "Videos");
        eventsLabelKey.addLabelAndKey("Code", "Start");
        return eventsLabelKey.toString();
    }

    /**
     * Uses both enum mappers. progressStatus may be null (it is reported as None), but
     * activityType must not be, because getActivityType switches on it. The version and connection
     * strings are taken as passed.
     */
    public static String getGaModeButtonsClickEvent(long dialogId, String playerVersion, EcConstants.ActivityType activityType, String networkType, EcConstants.ProgressStatus progressStatus) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("DialogID", dialogId + "");
        eventsLabelKey.addLabelAndKey("PlayerVersion", playerVersion);
        eventsLabelKey.addLabelAndKey("ActivityType", EcGaEventsUtil.getActivityType(activityType));
        eventsLabelKey.addLabelAndKey("Connection", networkType);
        eventsLabelKey.addLabelAndKey("Context", "PlayerMode");
        eventsLabelKey.addLabelAndKey("Progress", getProgress(progressStatus));
        eventsLabelKey.addLabelAndKey("Code", "Start");
        return eventsLabelKey.toString();
    }

    /**
     * All three ids become decimal text, and Context is fixed at TranscriptWord. Player version
     * and connection are passed in here, whereas getGaEnterAnswerWordDetailEvent derives them from
     * a Context.
     */
    public static String getGaShowWordDetailEvent(long dialogId, long dialogLineId, long wordHeadId, String playerVersion
            , EcConstants.ActivityType activityType, String networkType) {

        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("DialogID", dialogId + "");
        eventsLabelKey.addLabelAndKey("DialogLineID", dialogLineId + "");
        eventsLabelKey.addLabelAndKey("WordHeadID", wordHeadId + "");
        eventsLabelKey.addLabelAndKey("PlayerVersion", playerVersion);
        eventsLabelKey.addLabelAndKey("ActivityType", EcGaEventsUtil.getActivityType(activityType));
        eventsLabelKey.addLabelAndKey("Connection", networkType);
        eventsLabelKey.addLabelAndKey("Context", "TranscriptWord");
        eventsLabelKey.addLabelAndKey("Code", "Start");

        return eventsLabelKey.toString();
    }

    /**
     * Derives PlayerVersion from resources and Connection from NetworkHelper through the given
     * context, and fixes ActivityType to learn. Callers therefore only supply ids and the answer
     * status.
     */
    public static String getGaEnterAnswerWordDetailEvent(final Context context, long dialogId, long dialogLineId,
                                                         long wordHeadId, int answerStatus) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("DialogID", dialogId + "");
        eventsLabelKey.addLabelAndKey("DialogLineID", dialogLineId + "");
        eventsLabelKey.addLabelAndKey("WordHeadID", wordHeadId + "");
        eventsLabelKey.addLabelAndKey("PlayerVersion", getPlayerVersion(context));
        eventsLabelKey.addLabelAndKey("ActivityType", EcGaEventsUtil.getActivityType(EcConstants.ActivityType.DIALOG_LEARN));
        eventsLabelKey.addLabelAndKey("Connection", NetworkHelper.getConnectivityType(context));
        // Only 0 counts as wrong. Any other value, such as 1 or -1, is reported as Correct. The
        // key is spelled STATUS here, while other builders use Status.
        eventsLabelKey.addLabelAndKey("STATUS",
                answerStatus == 0 ? "InCorrect" : "Correct");
        eventsLabelKey.addLabelAndKey("Code", "Start");
        return eventsLabelKey.toString();
    }

    /**
     * Code is added before PlayerVersion and Connection, and no ActivityType pair is included.
     * Both derived values come from the given context.
     */
    public static String getGaRecordLineEvent(final Context context, long dialogId, long dialogLineId, String code) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("DialogID", dialogId + "");
        eventsLabelKey.addLabelAndKey("DialogLineID", dialogLineId + "");
        eventsLabelKey.addLabelAndKey("Code", code);
        eventsLabelKey.addLabelAndKey("PlayerVersion", getPlayerVersion(context));
        eventsLabelKey.addLabelAndKey("Connection", NetworkHelper.getConnectivityType(context));
        return eventsLabelKey.toString();
    }

    /**
     * ActivityType is fixed to speak through getActivityType. The comparison text and the two ids
     * come from the caller.
     */
    public static String getGaCompareButtonClickEvent(final Context context, long dialogId, long dialogLineId,
                                                      String speechComparison) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("DialogID", dialogId + "");
        eventsLabelKey.addLabelAndKey("DialogLineID", dialogLineId + "");
        eventsLabelKey.addLabelAndKey("SpeechComparison", speechComparison);
        eventsLabelKey.addLabelAndKey("PlayerVersion", getPlayerVersion(context));
        eventsLabelKey.addLabelAndKey("ActivityType",
                EcGaEventsUtil.getActivityType(EcConstants.ActivityType.DIALOG_SPEAK));
        eventsLabelKey.addLabelAndKey("Connection", NetworkHelper.getConnectivityType(context));
        eventsLabelKey.addLabelAndKey("Code", "Start");
        return eventsLabelKey.toString();
    }

    /**
     * ecDialog must be non-null, because both the id and the title are read from it. The title is
     * stored as returned, with no trimming or length limit applied here.
     */
    public static String getGaVideoLoadEvent(EcDialog ecDialog, String playerVersion, String networkType, String code) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("DialogID", ecDialog.getDialogId() + "");
        eventsLabelKey.addLabelAndKey("DialogTitle", ecDialog.getTitle());
        eventsLabelKey.addLabelAndKey("PlayerVersion", playerVersion);
        eventsLabelKey.addLabelAndKey("Connection", networkType);
        eventsLabelKey.addLabelAndKey("Code", code);
        return eventsLabelKey.toString();
    }

    /**
     * Same pairs as getGaVideoLoadEvent without a dialog object, so there is no DialogTitle pair
     * and the id arrives as a long.
     */
    public static String getGaVideoLoadFromServiceEvent(long dialogId, String playerVersion, String networkType, String code) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("DialogID", dialogId + "");
        eventsLabelKey.addLabelAndKey("PlayerVersion", playerVersion);
        eventsLabelKey.addLabelAndKey("Connection", networkType);
        eventsLabelKey.addLabelAndKey("Code", code);
        return eventsLabelKey.toString();
    }

    /**
     * Takes no arguments. Connection and DialogID are whatever the EcGaManager singleton holds at
     * call time, so the label reflects that shared state rather than anything the caller passes.
     */
    public static String getGaDialogRequestEvent() {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Connection", EcGaManager.getInstance().getNetworkType());
        eventsLabelKey.addLabelAndKey("DialogID", EcGaManager.getInstance().getEcGaDialogId());
        eventsLabelKey.addLabelAndKey("Code", "Start");
        return eventsLabelKey.toString();
    }

    /**
     * Mixes sources: the connection comes from EcGaManager, and the access mode comes from the
     * caller.
     */
    public static String getGaLoginRequestEvent(String accessMode) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Connection", EcGaManager.getInstance().getNetworkType());
        eventsLabelKey.addLabelAndKey("AccessMode", accessMode);
        return eventsLabelKey.toString();
    }

    /**
     * A single AccessMode pair. It matches getGaSettingsLogoutButtonClickEventLabel in shape, so
     * only the event it is sent with separates the two.
     */
    public static String getGaRegistrationToHomeScreenEvent(String accessMode) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("AccessMode", accessMode);
        return eventsLabelKey.toString();
    }

    /**
     * The item name becomes the Context value, and the connection is read from EcGaManager at call
     * time.
     */
    public static String getGaMyEnglishItemStartEvent(String item) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Connection", EcGaManager.getInstance().getNetworkType());
        eventsLabelKey.addLabelAndKey("Context", item);
        return eventsLabelKey.toString();
    }

    /**
     * The level filter is stored under Filter, as in getGaBrowseTopicShowEvent, but without topic
     * details.
     */
    public static String getGaCoursesOrVideosShowEvent(String courseLevel) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Filter", courseLevel);
        eventsLabelKey.addLabelAndKey("Code", "Start");
        return eventsLabelKey.toString();
    }

    /**
     * courseId is already text and is stored unchanged. The connection is read from EcGaManager.
     */
    public static String getGaCourseRequestEvent(String courseId) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Connection", EcGaManager.getInstance().getNetworkType());
        eventsLabelKey.addLabelAndKey("CourseID", courseId);
        eventsLabelKey.addLabelAndKey("Code", "Start");
        return eventsLabelKey.toString();
    }

    /**
     * activityType here is a plain string, not the enum, so getActivityType is not applied. The id
     * is turned into text with Long.toString.
     */
    public static String getGaPaywallEvent(String activityType, long dialogId) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("DialogID", Long.toString(dialogId));
        eventsLabelKey.addLabelAndKey("ActivityType", activityType);
        return eventsLabelKey.toString();
    }

    /**
     * A single DialogID pair, written as decimal text.
     */
    public static String getSharewallEvent(long dialogId) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("DialogID", Long.toString(dialogId));
        return eventsLabelKey.toString();
    }

    /**
     * Context and dialog id only. getSharewallSeeMoreEvent and the long-id getSubscriptionEvent
     * build the same two pairs.
     */
    public static String getSocialShareEvent(String context, long dialogId){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Context", context);
        eventsLabelKey.addLabelAndKey("DialogID", Long.toString(dialogId));
        return eventsLabelKey.toString();
    }

    /**
     * Adds the share platform between Context and DialogID. Both strings are stored as given.
     */
    public static String getSocialSharePlatformEvent(String context, String platform, long dialogId){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Context", context);
        eventsLabelKey.addLabelAndKey("Platform", platform);
        eventsLabelKey.addLabelAndKey("DialogID", Long.toString(dialogId));
        return eventsLabelKey.toString();
    }

    /**
     * Context is fixed at Sharewall, so only the dialog id varies between calls.
     */
    public static String getSocialDisplaySharawallEvent(long dialogId){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Context", "Sharewall");
        eventsLabelKey.addLabelAndKey("DialogID", Long.toString(dialogId));
        return eventsLabelKey.toString();
    }

    /**
     * This overload takes a long id and adds a Context pair.
     */
    public static String getSubscriptionEvent(String context, long dialogId){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Context", context);
        eventsLabelKey.addLabelAndKey("DialogID", Long.toString(dialogId));
        return eventsLabelKey.toString();
    }

    /**
     * This overload is generic: the first argument is used as the key and the second as its value,
     * and no other pair is added.
     */
    public static String getSubscriptionEvent(String key, String dialogId){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey(key, dialogId);
        return eventsLabelKey.toString();
    }

    /**
     * Context is fixed at MyEnglish, and the caller picks the Code.
     */
    public static String getAvatarEvent(String code){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Context", "MyEnglish");
        eventsLabelKey.addLabelAndKey("Code", code);
        return eventsLabelKey.toString();
    }

    /**
     * Builds the same two pairs as getSocialShareEvent.
     */
    public static String getSharewallSeeMoreEvent(String context, long dialogId){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Context", context);
        eventsLabelKey.addLabelAndKey("DialogID", Long.toString(dialogId));
        return eventsLabelKey.toString();
    }

    /**
     * Date is today's date as formatted by ECStringUtils with the yyyy-MM-dd pattern, taken from
     * the clock at call time. The same dialog id therefore gives different labels on different
     * days.
     */
    public static String getPushNotificationEvent(long dialogId){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("NotificationType", "DailyTrendingVideo");
        eventsLabelKey.addLabelAndKey("DialogID", Long.toString(dialogId));
        eventsLabelKey.addLabelAndKey("Date", ECStringUtils.formatLongToDate(System.currentTimeMillis(),
                "yyyy-MM-dd"));
        return eventsLabelKey.toString();
    }

    /**
     * DialogID is optional and added only for a non-null Long, so no unboxing of null happens. The
     * campaign and template ids are primitives and are always present. Date is taken from the
     * current clock.
     */
    public static String getPushNotificationEvent(long campaignHistoryId, long messageTemplateId, Long dialogId){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        if(dialogId != null) {
            eventsLabelKey.addLabelAndKey("DialogID", Long.toString(dialogId));
        }
        eventsLabelKey.addLabelAndKey("CampaignHistoryID", Long.toString(campaignHistoryId));
        eventsLabelKey.addLabelAndKey("MessageTemplateID", Long.toString(messageTemplateId));
        eventsLabelKey.addLabelAndKey("Date", ECStringUtils.formatLongToDate(System.currentTimeMillis(),
                "yyyy-MM-dd"));
        return eventsLabelKey.toString();
    }

    /**
     * Each of the three ids is optional and is skipped when null. Status is fixed at Failed, and
     * IsFromQueue becomes the text true or false through Boolean.toString. reason is stored as
     * given.
     */
    public static String getPushNotificationDisplayFailedEvent(Long campaignHistoryId, Long messageTemplateId, Long dialogId,
                                                               String reason, boolean isQueueEnabled){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        if(dialogId != null) {
            eventsLabelKey.addLabelAndKey("DialogID", Long.toString(dialogId));
        }
        if(campaignHistoryId != null) {
            eventsLabelKey.addLabelAndKey("CampaignHistoryID", Long.toString(campaignHistoryId));
        }
        if(messageTemplateId != null) {
            eventsLabelKey.addLabelAndKey("MessageTemplateID", Long.toString(messageTemplateId));
        }
        eventsLabelKey.addLabelAndKey("Status", "Failed");
        eventsLabelKey.addLabelAndKey("Date", ECStringUtils.formatLongToDate(System.currentTimeMillis(),
                "yyyy-MM-dd"));
        eventsLabelKey.addLabelAndKey("Reason", reason);
        eventsLabelKey.addLabelAndKey("IsFromQueue", Boolean.toString(isQueueEnabled));
        return eventsLabelKey.toString();
    }

    /**
     * Builds the same pairs as getPushNotificationDisplayFailedEvent except that no Status pair is
     * added.
     */
    public static String getPushNotificationDisplayWarningEvent(Long campaignHistoryId, Long messageTemplateId, Long dialogId,
                                                               String reason, boolean isQueueEnabled){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        if(dialogId != null) {
            eventsLabelKey.addLabelAndKey("DialogID", Long.toString(dialogId));
        }
        if(campaignHistoryId != null) {
            eventsLabelKey.addLabelAndKey("CampaignHistoryID", Long.toString(campaignHistoryId));
        }
        if(messageTemplateId != null) {
            eventsLabelKey.addLabelAndKey("MessageTemplateID", Long.toString(messageTemplateId));
        }
        eventsLabelKey.addLabelAndKey("Date", ECStringUtils.formatLongToDate(System.currentTimeMillis(),
                "yyyy-MM-dd"));
        eventsLabelKey.addLabelAndKey("Reason", reason);
        eventsLabelKey.addLabelAndKey("IsFromQueue", Boolean.toString(isQueueEnabled));
        return eventsLabelKey.toString();
    }

    /**
     * The three caller strings go under SessionType, Context and Status, in that order.
     */
    public static String getTutorSessionEvent(String tutorType, String context, String status){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        eventsLabelKey.addLabelAndKey("Context", context);
        eventsLabelKey.addLabelAndKey("Status", status);
        return eventsLabelKey.toString();
    }

    /**
     * String.valueOf(long) writes the id in decimal, so 7 becomes "7".
     */
    public static String getShowTutorWallEvent(String tutorType, long dialogId) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        eventsLabelKey.addLabelAndKey("DialogID", String.valueOf(dialogId));
        return eventsLabelKey.toString();
    }

    /**
     * Builds the same two pairs as getLtWelcomeScreenEvent and getLtDetailEvent.
     */
    public static String getTutorWallEvent(String tutorType, String context) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        eventsLabelKey.addLabelAndKey("Context", context);
        return eventsLabelKey.toString();
    }

    public static String getLtWelcomeScreenEvent(String tutorType, String context) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        eventsLabelKey.addLabelAndKey("Context", context);
        return eventsLabelKey.toString();
    }

    /**
     * A single SessionType pair. getReportEvent, getPostRollCancelEvent, getReportPendingEvent and
     * getSessionTypeEvent build the same label.
     */
    public static String getLtScheduleButtonEvent(String tutorType) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        return eventsLabelKey.toString();
    }

    /**
     * The tutor type and a caller-chosen code, with nothing fixed.
     */
    public static String getNoSkypeEvent(String tutorType, String code) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        eventsLabelKey.addLabelAndKey("Code", code);
        return eventsLabelKey.toString();
    }

    /**
     * The tutor type and a caller-chosen status.
     */
    public static String getLtScheduledEvent(String tutorType, String status) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        eventsLabelKey.addLabelAndKey("Status", status);
        return eventsLabelKey.toString();
    }

    public static String getLtSchedulerFormEvent(String tutorType){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        return eventsLabelKey.toString();
    }

    /**
     * The field name is stored under the key Modal. The one-argument overload omits that pair.
     */
    public static String getLtSchedulerFormEvent(String tutorType, String fieldName){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        eventsLabelKey.addLabelAndKey("Modal", fieldName);
        return eventsLabelKey.toString();
    }

    /**
     * Delegates with a null isError, so the Reserved pair is left out of labels built this way.
     */
    public static String getLtScheduleSubmitEvent(String tutorType, String code, String errorType){
        return getLtScheduleSubmitEvent(tutorType, code, errorType, null);
    }

    /**
     * Error is added only for a non-null, non-empty errorType, and Reserved only when isError is
     * non-null, as YES or NO. For example, arguments T, Fail, empty string and false give
     * SessionType T, Code Fail and Reserved NO, with no Error pair.
     */
    public static String getLtScheduleSubmitEvent(String tutorType, String code, String errorType, Boolean isError){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        eventsLabelKey.addLabelAndKey("Code", code);
        if(errorType != null && !errorType.isEmpty()) {
            eventsLabelKey.addLabelAndKey("Error", errorType);
        }
        if(isError != null) {
            eventsLabelKey.addLabelAndKey("Reserved",
                    isError ? "YES"
                            : "NO");
        }

        return eventsLabelKey.toString();
    }

    /**
     * The slot value is stored as given after SessionType.
     */
    public static String getLtScheduleTimeSlotEvent(String tutorType, String value){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        eventsLabelKey.addLabelAndKey("Value", value);
        return eventsLabelKey.toString();
    }

    public static String getReportEvent(String tutorType){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        return eventsLabelKey.toString();
    }

    /**
     * Context is added before SessionType here, the reverse of the other tutor builders. Anything
     * that reads the output by position will see this order.
     */
    public static String getLtReportTestDetailsEvent(String tutorType, String context){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Context", context);
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        return eventsLabelKey.toString();
    }

    /**
     * The dialog id is a primitive, so DialogID is always present and written in decimal.
     */
    public static String getLtReportDialogEvent(String tutorType, long dialogId){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        eventsLabelKey.addLabelAndKey("DialogID", Long.toString(dialogId));
        return eventsLabelKey.toString();
    }

    /**
     * The course id is written in decimal with Long.toString.
     */
    public static String getLtReportCourseEvent(String tutorType, long courseId){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        eventsLabelKey.addLabelAndKey("CourseID", Long.toString(courseId));
        return eventsLabelKey.toString();
    }

    /**
     * The caller's context is stored under the key Content, not Context.
     */
    public static String getAppRatingShowDialogEvent(String context){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Content", context);
        return eventsLabelKey.toString();
    }

    /**
     * Response follows the same Content pair as getAppRatingShowDialogEvent.
     */
    public static String getAppRatingResponseEvent(String context, String response){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Content", context);
        eventsLabelKey.addLabelAndKey("Response", response);
        return eventsLabelKey.toString();
    }

    /**
     * This no-argument overload fixes Context at TutorWall. The overload below takes the context
     * from the caller instead.
     */
    public static String getLtWallPlayVideo(){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("ActivityType", "LT");
        eventsLabelKey.addLabelAndKey("Context", "TutorWall");
        return eventsLabelKey.toString();
    }

    public static String getLtWallPlayVideo(String context){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("ActivityType", "LT");
        eventsLabelKey.addLabelAndKey("Context", context);
        return eventsLabelKey.toString();
    }

    /**
     * Builds a single pair from any key and value, for events that need no fixed pairs.
     */
    public static String getGenericLabel(String labelKey, String labelValue){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey(labelKey, labelValue);
        return eventsLabelKey.toString();
    }

    /**
     * The caller's pair comes first, followed by Context.
     */
    public static String getGenericLabelWithContext(String key, String value, String context){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey(key, value);
        eventsLabelKey.addLabelAndKey("Context", context);
        return eventsLabelKey.toString();
    }

    /**
     * The date string is stored unchanged, and the int status is written as decimal text, so 0
     * becomes "0".
     */
    public static String getTimeSlot(String date, int availableStatus){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Date", date);
        eventsLabelKey.addLabelAndKey("Available", Integer.toString(availableStatus));
        return eventsLabelKey.toString();
    }

    /**
     * The caller's pair comes first, followed by the course id in decimal.
     */
    public static String getCourseDetail(String key, String value, long courseId){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey(key, value);
        eventsLabelKey.addLabelAndKey("CourseID", Long.toString(courseId));
        return eventsLabelKey.toString();
    }

    /**
     * SessionType is always first, followed by one caller-chosen pair.
     */
    public static String getNewSchedulerScreenEvent(String tutorType, String key, String value){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        eventsLabelKey.addLabelAndKey(key, value);
        return eventsLabelKey.toString();
    }

    /**
     * Reserved is a caller string here, not the YES/NO derived in getLtScheduleSubmitEvent.
     */
    public static String getBookingConfirmationEvent(String tutorType, String code, String reserved){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        eventsLabelKey.addLabelAndKey("Code", code);
        eventsLabelKey.addLabelAndKey("Reserved", reserved);
        return eventsLabelKey.toString();
    }

    public static String getLtDetailEvent(String tutorType, String context){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        eventsLabelKey.addLabelAndKey("Context", context);
        return eventsLabelKey.toString();
    }

    /**
     * Adds four pairs, the last with a caller-chosen key. A key equal to one of the first three
     * adds a second entry under that key, and its effect depends on EcGaEventsLabelKey.
     */
    public static String getSkypeEvents(String tutorType, String reserved, String context, String key, String value){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        eventsLabelKey.addLabelAndKey("Reserved", reserved);
        eventsLabelKey.addLabelAndKey("Context", context);
        eventsLabelKey.addLabelAndKey(key, value);
        return eventsLabelKey.toString();
    }

    /**
     * SkypeID is fixed at the text 0 and Context at Home, so only the tutor type and the reserved
     * flag vary.
     */
    public static String getPopInScreenEvent(String tutorType, String reserved){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        eventsLabelKey.addLabelAndKey("Reserved", reserved);
        eventsLabelKey.addLabelAndKey("SkypeID", "0");
        eventsLabelKey.addLabelAndKey("Context", "Home");
        return eventsLabelKey.toString();
    }

    /**
     * hasSkype is a caller string and is stored under HasSkypeID without conversion.
     */
    public static String getLtDetailAfterBookingEvent(String tutorType, String reserved, String hasSkype, String context){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        eventsLabelKey.addLabelAndKey("Reserved", reserved);
        eventsLabelKey.addLabelAndKey("HasSkypeID", hasSkype);
        eventsLabelKey.addLabelAndKey("Context", context);
        return eventsLabelKey.toString();
    }

    /**
     * Context is fixed at PostRoll between the tutor type and the status.
     */
    public static String getPostRollScheduleNowEvent(String tutorType, String status){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        eventsLabelKey.addLabelAndKey("Context", "PostRoll");
        eventsLabelKey.addLabelAndKey("Status", status);
        return eventsLabelKey.toString();
    }

    public static String getPostRollCancelEvent(String tutorType){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        return eventsLabelKey.toString();
    }

    /**
     * DialogID is added only for a non-null Long. The lesson state and tutor type are always
     * added.
     */
    public static String getGlButtonDisplayEvent(Long dialogId, String classStatus, String tutorType){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        if(dialogId != null) {
            eventsLabelKey.addLabelAndKey("DialogID", Long.toString(dialogId));
        }
        eventsLabelKey.addLabelAndKey("LessonState", classStatus);
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        return eventsLabelKey.toString();
    }

    /**
     * DialogID is optional, as in getGlButtonDisplayEvent. The other four strings are always
     * added.
     */
    public static String getGlButtonClickEvent(Long dialogId, String tutorType, String status, String classStatus,
                                               String startType){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        if(dialogId != null) {
            eventsLabelKey.addLabelAndKey("DialogID", Long.toString(dialogId));
        }
        eventsLabelKey.addLabelAndKey("ActivityType", tutorType);
        eventsLabelKey.addLabelAndKey("Context", status);
        eventsLabelKey.addLabelAndKey("LessonState", classStatus);
        eventsLabelKey.addLabelAndKey("SessionType", startType);
        return eventsLabelKey.toString();
    }

    /**
     * SessionType and SessionStatus are always present. Rated and DialogID are added only when
     * non-null.
     */
    public static String getLessonCardClickedEvent(String tutorType, String status, String rated, Long dialogId){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        eventsLabelKey.addLabelAndKey("SessionStatus", status);
        if(rated != null) {
            eventsLabelKey.addLabelAndKey("Rated", rated);
        }
        if(dialogId != null) {
            eventsLabelKey.addLabelAndKey("DialogID", Long.toString(dialogId));
        }
        return eventsLabelKey.toString();
    }

    /**
     * A single LTState pair holding the given state.
     */
    public static String getLTStateEvent(String state){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("LTState", state);
        return eventsLabelKey.toString();
    }

    public static String getReportPendingEvent(String tutorType){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        return eventsLabelKey.toString();
    }

    /**
     * A null dialog id is reported as NA instead of being left out. getGlButtonDisplayEvent drops
     * the pair in that case.
     */
    public static String getLessonDetailEvent(String tutorType, Long dialogId){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        if(dialogId != null) {
            eventsLabelKey.addLabelAndKey("DialogID", Long.toString(dialogId));
        } else {
            eventsLabelKey.addLabelAndKey("DialogID", "NA");
        }
        return eventsLabelKey.toString();
    }

    /**
     * The flag key comes from EcGaEventConstants, and isGlButtonClicked is passed as text, so the
     * caller chooses its wording.
     */
    public static String getXpAlertStartEvent(String context, String isGlButtonClicked){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Context", context);
        eventsLabelKey.addLabelAndKey(EcGaEventConstants.EVENT_XP_ALERT_GL_ELIGIBLE_LABEL_KEY, isGlButtonClicked);
        return eventsLabelKey.toString();
    }

    /**
     * Uses the same constant key for the flag as getXpAlertStartEvent, with the response pair
     * placed before it.
     */
    public static String getXpAlertEvent(String context, String response, String isGlButtonClicked){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Context", context);
        eventsLabelKey.addLabelAndKey(EcGaEventConstants.EVENT_XP_ALERT_RESPONSE_LABEL_KEY, response);
        eventsLabelKey.addLabelAndKey(EcGaEventConstants.EVENT_XP_ALERT_GL_ELIGIBLE_LABEL_KEY, isGlButtonClicked);
        return eventsLabelKey.toString();
    }

    /**
     * Stars is added only for a non-null value, so a rating without stars reports only the session
     * type.
     */
    public static String getLessonRatingEvent(String tutorType, String stars){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        if(stars != null) {
            eventsLabelKey.addLabelAndKey("Stars", stars);
        }
        return eventsLabelKey.toString();
    }

    public static String getSessionTypeEvent(String tutorType){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        return eventsLabelKey.toString();
    }

    /**
     * The Skype-installed key comes from EcGaEventConstants. The contact and installed info are
     * caller strings stored unchanged.
     */
    public static String getAddToSkypeLessonReminderEvent(String tutorType, String context, String contactInfo,
                                                          String skypeInstalledInfo){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        eventsLabelKey.addLabelAndKey("Context", context);
        eventsLabelKey.addLabelAndKey("Contact", contactInfo);
        eventsLabelKey.addLabelAndKey(EcGaEventConstants.EVENT_SKYPE_INSTALLED_LABEL_KEY, skypeInstalledInfo);
        return eventsLabelKey.toString();
    }

    /**
     * Builds the same two pairs as getTutorWallEvent, with no contact or Skype details.
     */
    public static String getAddToCalendarLessonReminderEvent(String tutorType, String context){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        eventsLabelKey.addLabelAndKey("Context", context);
        return eventsLabelKey.toString();
    }

    /**
     * A true flag becomes YES and false becomes NO.
     */
    public static String getChatEventLabels(String context, boolean isCsOfflineVisible) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Context", context);
        eventsLabelKey.addLabelAndKey("CSAvailable",
                isCsOfflineVisible ? "YES" :
                        "NO");
        return eventsLabelKey.toString();
    }

    /**
     * The Boolean is unboxed by the conditional, so passing null throws NullPointerException.
     * Callers must pass a non-null value. bookingContext is added last.
     */
    public static String getChatBookingEventLabels(String context, Boolean isCsOfflineVisible, String bookingContext) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Context", context);
        eventsLabelKey.addLabelAndKey("CSAvailable",
                isCsOfflineVisible ? "YES" :
                        "NO");
        eventsLabelKey.addLabelAndKey("BookingContext", bookingContext);
        return eventsLabelKey.toString();
    }

    /**
     * The id is written in decimal by concatenation. activityType is a plain string and does not
     * go through getActivityType.
     */
    public static String getGaStartPlayerEvent(long dialogId, String activityType){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("DialogID", dialogId + "");
        eventsLabelKey.addLabelAndKey("ActivityType", activityType);
        return eventsLabelKey.toString();
    }

    /**
     * Adds the result string after the same two pairs as getGaStartPlayerEvent.
     */
    public static String getGaLearnWordPlayerEvent(long dialogId, String activityType, String result){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("DialogID", dialogId + "");
        eventsLabelKey.addLabelAndKey("ActivityType", activityType);
        eventsLabelKey.addLabelAndKey("Result", result);
        return eventsLabelKey.toString();
    }

    /**
     * Builds the same pairs as getGaStartPlayerEvent, so only the event it is sent with separates
     * them.
     */
    public static String getGaRecorderEvent(long dialogId, String activityType){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("DialogID", dialogId + "");
        eventsLabelKey.addLabelAndKey("ActivityType", activityType);
        return eventsLabelKey.toString();
    }

    /**
     * A single ActivityType pair holding the given string.
     */
    public static String getGaCompareSpeechEvent(String activityType){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("ActivityType", activityType);
        return eventsLabelKey.toString();
    }

    /**
     * The word id is written in decimal with Long.toString.
     */
    public static String getGaDictionaryPlayerEvent(long wordHeadId, String activityType){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("WordHeadID", Long.toString(wordHeadId));
        eventsLabelKey.addLabelAndKey("ActivityType", activityType);
        return eventsLabelKey.toString();
    }

    /**
     * The goal comes first, then the context, both as given.
     */
    public static String getGaTopicEvent(String goal, String context){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Goal", goal);
        eventsLabelKey.addLabelAndKey("Context", context);
        return eventsLabelKey.toString();
    }

    /**
     * The survey id is fixed at LessonScheduler. getSurveySubmitEvent and getSurveyCancelEvent use
     * the same id, so all survey labels share it.
     */
    public static String getSurveyDisplayedEvent(){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey(EcGaEventConstants.EVENT_SURVEY_ID,
                "LessonScheduler");
        return eventsLabelKey.toString();
    }

    /**
     * Joins the answer ids in list order, then the free-text answer, each followed by a comma. For
     * example, ids 3 and 7 with text other give 3,7,other. A null or empty list together with a
     * null or empty text gives an empty answer value.
     */
    public static String getSurveySubmitEvent(List<Integer> answerIds, String answerString){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey(EcGaEventConstants.EVENT_SURVEY_ID,
                "LessonScheduler");
        StringBuilder answers = new StringBuilder();
        if(answerIds != null && !answerIds.isEmpty()) {
            int size = answerIds.size();
            for (int i = 0; i < size; i++) {
                answers.append(answerIds.get(i)).append(",");
            }
        }
        if(answerString != null && !answerString.isEmpty()) {
            answers.append(answerString).append(",");
        }
        // drop the trailing separator
        if(answers.length() > 0) {
            // The length check keeps deleteCharAt from throwing StringIndexOutOfBoundsException
            // when nothing was appended.
            answers.deleteCharAt(answers.length() - 1);
        }
        eventsLabelKey.addLabelAndKey(EcGaEventConstants.EVENT_SURVEY_ANSWER, answers.toString());
        return eventsLabelKey.toString();
    }

    /**
     * A single survey-id pair, the same as getSurveyDisplayedEvent.
     */
    public static String getSurveyCancelEvent(){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey(EcGaEventConstants.EVENT_SURVEY_ID,
                "LessonScheduler");
        return eventsLabelKey.toString();
    }

    /**
     * Both ids are written in decimal with Long.toString.
     */
    public static String getClickedQuizEvent(long courseId, long unitId){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("CourseID", Long.toString(courseId));
        eventsLabelKey.addLabelAndKey("UnitID", Long.toString(unitId));
        return eventsLabelKey.toString();
    }

    /**
     * A single Context pair marking where the selector was opened.
     */
    public static String getNativeLangSelectorEvent(String context){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Context", context);
        return eventsLabelKey.toString();
    }

    /**
     * The selected-language key comes from EcGaEventConstants, and the language string is stored
     * unchanged.
     */
    public static String getNativeLangSelectedEvent(String selectedLang, String context){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Context", context);
        eventsLabelKey.addLabelAndKey(EcGaEventConstants.EVENT_SELECTED_LANG_LABEL, selectedLang);
        return eventsLabelKey.toString();
    }

    /**
     * Both version numbers are written in decimal under keys from EcGaEventConstants. For example,
     * 41 and 45 become "41" and "45".
     */
    public static String getUpdateWallEvent(int currentVersion, int updateVersion){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey(EcGaEventConstants.EVENT_UPDATE_WALL_CURRENT_VERSION_LABEL_KEY,
                Integer.toString(currentVersion));
        eventsLabelKey.addLabelAndKey(EcGaEventConstants.EVENT_UPDATE_WALL_LATEST_VERSION_LABEL_KEY,
                Integer.toString(updateVersion));
        return eventsLabelKey.toString();
    }

    /**
     * The flag is turned into the Code value Valid or Invalid.
     */
    public static String getPhoneNumberEvent(boolean isValid) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        if(isValid){
            eventsLabelKey.addLabelAndKey("Code",
                    "Valid");
        }else {
            eventsLabelKey.addLabelAndKey("Code",
                    "Invalid");
        }
        return eventsLabelKey.toString();
    }

    /**
     * Same Code as the one-argument overload, with SessionType added after it.
     */
    public static String getPhoneNumberEvent(boolean isValid, String tutorType) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        if(isValid){
            eventsLabelKey.addLabelAndKey("Code",
                    "Valid");
        }else {
            eventsLabelKey.addLabelAndKey("Code",
                    "Invalid");
        }
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        return eventsLabelKey.toString();
    }

    /**
     * A single CountryCode pair holding the code as given.
     */
    public static String getSelectedCountryCodeEvent(String countryCode) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("CountryCode", countryCode);
        return eventsLabelKey.toString();
    }

    /**
     * Adds SessionType after the country code, as the phone-number overload does.
     */
    public static String getSelectedCountryCodeEvent(String countryCode, String tutorType) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("CountryCode", countryCode);
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        return eventsLabelKey.toString();
    }

    /**
     * The connection type is supplied by the caller, not read from EcGaManager.
     */
    public static String getMenuButtonSelectedEvent(String context, String networkType) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Context", context);
        eventsLabelKey.addLabelAndKey("Connection", networkType);
        return eventsLabelKey.toString();
    }

    /**
     * The int id is written in decimal, so 3 becomes "3". getEnglishLevelEvent uses the same key
     * with a text value.
     */
    public static String getSelectedLevelEvent(int levelId) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("EnglishLevel", Integer.toString(levelId));
        return eventsLabelKey.toString();
    }

    /**
     * topicId becomes decimal text. Unlike getGaBrowseTopicShowEvent, the level goes under
     * EnglishLevel, not Filter.
     */
    public static String getBrowseTabFromLevel(String englishLevel, int topicId, String topicName) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("EnglishLevel", englishLevel);
        eventsLabelKey.addLabelAndKey("TopicID", Integer.toString(topicId));
        eventsLabelKey.addLabelAndKey("TopicName", topicName);
        return eventsLabelKey.toString();
    }

    public static String getShowAgainToggleEvent(String tutorType, boolean isChecked) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        eventsLabelKey.addLabelAndKey("ShowAgainToggle", isChecked ? "Off" : "On");
        return eventsLabelKey.toString();
    }

    /**
     * Status is fixed at NoContactInfo after the caller's context and tutor type.
     */
    public static String getNoContactDetailCarouselSlideEvent(String context, String tutorType) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Context", context);
        eventsLabelKey.addLabelAndKey("SessionType", tutorType);
        eventsLabelKey.addLabelAndKey("Status", "NoContactInfo");
        return eventsLabelKey.toString();
    }

    /**
     * Progress is a caller string here. getModePostRollScreensEvent does not use getProgress.
     */
    public static String getModePostRollScreensEvent(String context, String progress) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Context", context);
        eventsLabelKey.addLabelAndKey("Progress", progress);
        return eventsLabelKey.toString();
    }

    /**
     * Both values are fixed, so every call produces the same label.
     */
    public static String getCompletedAllPostRollScreenEvent() {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Context",
                "Video");
        eventsLabelKey.addLabelAndKey("Progress",
                "Completed");
        return eventsLabelKey.toString();
    }

    /**
     * String.valueOf with a Long chooses the Object overload, so a null id is written as the text
     * null rather than being skipped or shown as NA.
     */
    public static String getPostRollNextVideoEvent(Long dialogId){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("DialogID", String.valueOf(dialogId));
        return eventsLabelKey.toString();
    }

    /**
     * The goal id and context strings are stored as given.
     */
    public static String getGoalSelectedEvent(String goalId, String context) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("GoalID", goalId);
        eventsLabelKey.addLabelAndKey("Context", context);
        return eventsLabelKey.toString();
    }

    /**
     * courseId is stored under GoalID, and Position is added only when sourceId is non-null.
     */
    public static String getVideoSelectedEvent(String courseId, String context, String sourceId){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("GoalID", courseId);
        eventsLabelKey.addLabelAndKey("Context", context);
        if(sourceId != null){
            eventsLabelKey.addLabelAndKey("Position", sourceId);
        }
        return eventsLabelKey.toString();
    }

    /**
     * Ids other than 0, 1 and 2, such as 5 or -1, match no case and keep the Home default. A Tab
     * pair is therefore added on every call.
     */
    public static String getClassDashboardSeenEvent(String orgName, long classId, int tabId) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("OrgName", orgName);
        eventsLabelKey.addLabelAndKey("ClassID", String.valueOf(classId));
        String tab = "Home";
        // tab ids: 0 = home, 1 = videos, 2 = courses
        switch (tabId){
            case 0:{
                tab = "Home";
                break;
            }
            case 1:{
                tab = "ClassVideos";
                break;
            }
            case 2:{
                tab = "ClassCourses";
                break;
            }
        }
        eventsLabelKey.addLabelAndKey("Tab", tab);
        return eventsLabelKey.toString();
    }

    /**
     * Organisation name and class id, with the id written in decimal.
     */
    public static String getMyClassesClickEvent(String orgName, long classId) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("OrgName", orgName);
        eventsLabelKey.addLabelAndKey("ClassID", String.valueOf(classId));
        return eventsLabelKey.toString();
    }

    /**
     * Builds the same pairs as getMyClassesClickEvent.
     */
    public static String getClassProgressTabSelectedEvent(String orgName, long classId) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("OrgName", orgName);
        eventsLabelKey.addLabelAndKey("ClassID", String.valueOf(classId));
        return eventsLabelKey.toString();
    }

    /**
     * Adds the selected date string, unchanged, after the class pairs.
     */
    public static String getClassProgressDateSelectedEvent(String orgName, long classId, String date) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("OrgName", orgName);
        eventsLabelKey.addLabelAndKey("ClassID", String.valueOf(classId));
        eventsLabelKey.addLabelAndKey("Date", date);
        return eventsLabelKey.toString();
    }

    /**
     * Context is fixed at Start, so every call gives the same label.
     */
    public static String getStartScreenEvent() {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Context", "Start");
        return eventsLabelKey.toString();
    }

    /**
     * The speak screen stores its tab under SpeakStartScreenFilter. The learn-side builders use
     * LearnStartScreenFilter instead.
     */
    public static String getLineSelectionEvent(long dialogId, String tab){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("DialogID", Long.toString(dialogId));
        eventsLabelKey.addLabelAndKey("SpeakStartScreenFilter", tab);
        return eventsLabelKey.toString();
    }

    /**
     * The word id is written in decimal, and the tab goes under the learn filter key.
     */
    public static String getWordSelectionEvent(long wordHeadId, String tab){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("WordHeadID", Long.toString(wordHeadId));
        eventsLabelKey.addLabelAndKey("LearnStartScreenFilter", tab);
        return eventsLabelKey.toString();
    }

    /**
     * A single speak filter pair.
     */
    public static String getStartSpeakEvent(String tab){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("SpeakStartScreenFilter", tab);
        return eventsLabelKey.toString();
    }

    /**
     * A single learn filter pair.
     */
    public static String getStartLearnEvent(String tab){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("LearnStartScreenFilter", tab);
        return eventsLabelKey.toString();
    }

    /**
     * The word id is written in decimal, and the context is stored under MyWordsFilter.
     */
    public static String getMyWordSelectionEvent(long wordHeadId, String context){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("WordHeadID", String.valueOf(wordHeadId));
        eventsLabelKey.addLabelAndKey("MyWordsFilter", context);
        return eventsLabelKey.toString();
    }

    /**
     * A single MyWordsFilter pair.
     */
    public static String getMyWordsStartQuizEvent(String context){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("MyWordsFilter", context);
        return eventsLabelKey.toString();
    }

    /**
     * The context is stored under the plain Filter key, not a screen-specific filter key.
     */
    public static String getStartWordDetailEvent(long wordHeadId, String context){
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("WordHeadID", String.valueOf(wordHeadId));
        eventsLabelKey.addLabelAndKey("Filter", context);
        return eventsLabelKey.toString();
    }

    /**
     * The tutor account id is written in decimal with String.valueOf.
     */
    public static String getTutorSelectEvent(long tutorAccountId) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("TutorAccountID",
                String.valueOf(tutorAccountId));
        return eventsLabelKey.toString();
    }

    /**
     * The int position is written in decimal, and the code is stored under CTA.
     */
    public static String getSearchThumbRecommendedEvent(int position, String context, String code) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Position",
                String.valueOf(position));
        eventsLabelKey.addLabelAndKey("Context", context);
        eventsLabelKey.addLabelAndKey("CTA", code);
        return eventsLabelKey.toString();
    }

    /**
     * courseId is stored under GoalID ahead of the same Position, Context and CTA pairs as
     * getSearchThumbRecommendedEvent.
     */
    public static String getSearchThumbBrowseEvent(String courseId, int position, String context,
                                                   String cta) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("GoalID", courseId);
        eventsLabelKey.addLabelAndKey("Position",
                String.valueOf(position));
        eventsLabelKey.addLabelAndKey("Context", context);
        eventsLabelKey.addLabelAndKey("CTA", cta);
        return eventsLabelKey.toString();
    }

    /**
     * A single Context pair.
     */
    public static String getPaywallPopupEvent(String context) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Context", context);
        return eventsLabelKey.toString();
    }

    /**
     * A fixed pair, so every call returns the same label.
     */
    public static String getExitClassroomEvent() {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("Classroom",
                "ExitClassroom");
        return eventsLabelKey.toString();
    }

    /**
     * String.format with %d uses the default locale, so the digits follow that locale's digit
     * characters. The Long.toString calls elsewhere always give ASCII digits.
     */
    public static String getGaRtcRecommendedEvent(long dialogId) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("DialogID",
                String.format("%d", dialogId));
        return eventsLabelKey.toString();
    }

    /**
     * Both strings are stored exactly as passed. No formatting or checking of the number is done
     * here.
     */
    public static String getGaRtcSubmitPhoneNumber(String phnumber, String time) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey("PhoneNumber", phnumber);
        eventsLabelKey.addLabelAndKey("PreferredTime", time);
        return eventsLabelKey.toString();
    }

    /**
     * The caller's string becomes the key, and the value is always GoToClassroom.
     */
    public static String getMobileRtcEvent(String classroom) {
        EcGaEventsLabelKey eventsLabelKey = new EcGaEventsLabelKey();
        eventsLabelKey.addLabelAndKey(classroom, "GoToClassroom");
        return eventsLabelKey.toString();
    }
}
