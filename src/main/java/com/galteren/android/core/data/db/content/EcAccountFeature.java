/*
 * Holds one account's feature setting as an eight-field record that matches a database row,
 * together with the key strings and numeric codes that callers compare against. create copies the
 * fields of a JSON object into a new or existing instance for a given account. getFeatureSetType
 * turns the jsonType text into one of three int codes, and equals and hashCode compare every
 * field, the id included. An instance's id stays null until it is saved and the row id is written
 * back onto it.
 */
package com.galteren.android.core.data.db.content;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;
import com.galteren.android.core.util.JsonUtil;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * A single feature setting (key, type, value) belonging to an account.
 */
public class EcAccountFeature implements Serializable{

    /**
     * Row id of the stored feature; stays null until the entity is first inserted, and create
     * never touches it, so refreshing a loaded entity keeps its row.
     */
    private Long id;
    /**
     * Feature name for this setting; together with accountId it identifies one stored row, so each
     * account holds at most one row per key.
     */
    private String key;
    private Long accountId;
    /**
     * Tag naming the kind of value held; it must be non-null before getFeatureSetType is called,
     * since that method calls a method on it without a check.
     */
    private String jsonType;
    private Long featureId;
    private Long featureVersionId;
    private String description;
    /**
     * Value kept as text whatever jsonType says; create stores an empty string when the JSON has
     * no value, so after create it is never null.
     */
    private String value;
    
    /**
     * Tags that getFeatureSetType matches ignoring case, so "FEATURESETSTRING" counts as a string
     * feature too.
     */
    private static final String FEATURE_SET_STRING_TAG = "featureSetString";
    private static final String FEATURE_SET_BOOLEAN_TAG = "featureSetBoolean";
    
    /**
     * Codes returned by getFeatureSetType; -1 covers every jsonType other than the two tags.
     */
    public static final int FEATURE_SET_BOOLEAN = 1;
    public static final int FEATURE_SET_STRING = 2;
    public static final int FEATURE_SET_NOT_SUPPORTED = -1;

    /**
     * The two scheduler pairs number their cases differently (lesson: optional 2, required 3; LT:
     * required 1, optional 2), so a value must be compared with the pair for its own feature.
     */
    public static final int LESSON_SCHEDULER_OPTIONAL_SKYPE = 2;
    public static final int LESSON_SCHEDULER_REQUIRED_SKYPE = 3;
    
    public static final int LT_SCHEDULER_REQUIRED_SKYPE = 1;
    public static final int LT_SCHEDULER_OPTIONAL_SKYPE = 2;

    /**
     * Key strings for known features; the literal text, not the constant name, is what a key
     * holds, so renaming a constant is harmless but editing a literal makes it name a different
     * key.
     */
    public static final String FEATURE_ADD_SKYPE_CONTACT_STAFF_TYPE = "addSkypeContactStaffType";
    public static final String DYNAMIC_SELECTION_BEHAVIOR = "dynamicContentStartScreenBehavior";
    public static final String FEATURE_VOCAB_BUILDER_PUBLIC_MODES = "vocabBuilderPublicModes";
    public static final String FEATURE_LESSON_PLAN_ENABLED = "isActivityLessonPlanLinkInMobileEnabled";
    public static final String FEATURE_IS_TUTORING_ENABLED = "isTutoringEnabled";
    public static final String FEATURE_IS_PHONE_NUMBER_ENABLED ="isPhoneNumberEnabled";
    public static final String FEATURE_IS_CONTACT_PHONE_NUMBER_ONLY = "isContactPhoneNumberOnly";
    public static final String FEATURE_IS_HOME_BROWSE_ENABLED = "isMobileHomeBrowseEnabled";
    public static final String FEATURE_IS_GO_LIVE_ENABLED = "isGoLiveEnabled";
    public static final String FEATURE_SHOW_XP_DIALOG_LEARN_MORE_BUTTON = "showXpDialogLearnMoreButton";
    public static final String FEATURE_IS_LESSON_REPORT_COMMENT_REQUIRED = "isLessonReportCommentRequired";

    public static final String FEATURE_IS_SOCIAL_MEDIA_ENABLED = "isSocialMediaOn";
    public static final String FEATURE_IS_COMPREHENSION_QUIZ_ENABLED = "isComprehensionQuizEnabled";
    public static final String FEATURE_IS_ADAPTIVE_VOCAB_QUIZ_ENABLED = "isAdaptiveQuizEnabled";
    public static final String FEATURE_IS_ADAPTIVE_VOCAB_TEST_ENABLED = "isAdaptiveTestEnabled";
    public static final String FEATURE_IS_RECOMMENDED_VB_ENABLED = "isRecommendedVBEnabled";
    public static final String FEATURE_IS_VPT_SWITCH_TO_TYPING_ENABLED = "isSwitchToTypingEnabled";
    public static final String FEATURE_IS_WORD_FAVORITING_ENABLED = "isWordFavoritingEnabled";
    public static final String FEATURE_IS_WORD_DIFFICULT_VISIBLE = "isWordDifficultyVisible";
    public static final String FEATURE_IS_WORD_SELECTION_ENABLED = "allowSelectedWordAsStudiableEnabled";
    public static final String FEATURE_IS_MOBILEREQUEST_EVENT_ENABLED = "isMobileRequestEventEnabled";
    public static final String FEATURE_IS_MOBILEREQUESTERROR_EVENT_ENABLED = "isMobileRequestErrorEventEnabled";
    public static final String FEATURE_FORCE_UPDATE_ENABLED = "androidForceUpdate";
    public static final String FEATURE_MOBILE_UPDATE_VERSION = "mobileUpdateVersion";
    public static final String FEATURE_TOP_5_WIDGET_ENABLED = "isClassTop5WidgetsEnabled";
    public static final String FEATURE_IS_LANGUAGE_SELECTOR_ENABLED = "isSiteLanguageSelectorEnabled";
    public static final String FEATURE_PUSH_NOTIFICATION_REGISTRATION_ENABLED = "isRemotePushNotificationRegistrationEnabled";
    public static final String FEATURE_LINE_FEEDBACK_NEW_DESIGN_ENABLED = "mobileIsNewSpeakModeFeedbackEnabled";
    public static final String FEATURE_IS_CUSTOM_FREE_LESSON = "isCustomFreeLesson";
    public static final String FEATURE_IS_SHOW_CUSTOMER_ID_IN_SETTINGS = "showCustomerIdInSettings";
    public static final String FEATURE_PLAN_NAME = "planName";
    public static final String FEATURE_PLAN_ID = "planId";
    public static final String FEATURE_IS_HARMONY_RECOGNIZER_ENABLED = "isHarmonyRecognizerEnabled";
    public static final String FEATURE_IS_LEVEL_TEST_ENABLED = "isLevelTestEnabled";
    public static final String FEATURE_DISPLAY_VIDEO_TOPIC_AND_DIFFICULTY = "displayVideoTopicAndDifficulty";
    public static final String FEATURE_IS_PAYING_USER = "isPayingUser";
    public static final String FEATURE_WLS = "WLS";
    public static final String FEATURE_IS_PREMIUM_OR_BETTER = "isPremiumOrBetter";
    public static final String FEATURE_DAILY_LESSONS = "dailyLessons";
    public static final String FEATURE_LESSON_BOOKINGS = "lessonBookings";
    public static final String PAYWALL_LIMIT = "paywallLimit";
    public static final String FEATURE_PAYWALL_PURCHASE_CHECKING_ENABLED = "paywallPurchaseCheckingEnabled";
    public static final String FEATURE_IS_PARTNER_FREE_LESSON_DISABLED = "isPartnerFreeLessonDisabled";
    public static final String FEATURE_HIDE_MY_WORDS = "hideMyWords";
    public static final String FEATURE_HIDE_BROWSE_RECOMMENDED_VIDEOS = "hideBrowseRecommendedVideos";
    public static final String WEB_RTC_PREFERRED_CODEC = "rtcPreferredCodec";
    public static final String WEB_RTC_VENDOR = "mobileRtcVendor";
    public static final String FEATURE_IS_EXPERIENCE_POINTS_VISIBLE = "isExperiencePointsVisible";
    public static final String FEATURE_END_SCREEN_RECOMMENDED_VIDEOS_ENABLED = "isRecommendedVideosInEndScreenEnabled";
    public static final String FEATURE_IS_MOBILE_CUSTOMER_SURVEY_ENABLED = "isMobileCustomerSurveyEnabled";
    public static final String FEATURE_MOBILE_CUSTOMER_SURVEY_HASH = "mobileCustomerSurveyHash";
    public static final String FEATURE_IS_CLASSI_MOBILE_LOGIN_ENABLED = "isClassiMobileLoginEnabled";
    public static final String FEATURE_IS_CUSTOM_METRIC_ENABLED = "isCustomMetricEnabled";
    public static final String FEATURE_MOBILE_RECOGNIZER_TYPE = "mobileRecognizerType";
    public static final String FEATURE_IS_MOBILE_UPGRADE_BUTTON_ENABLED = "isMobileUpgradeButtonEnabled";
    public static final String FEATURE_LEVEL_SELECTOR_TEST = "EnglishLevelSelectorTest";
    public static final String FEATURE_IS_ENGLISH_LEVEL_SELECTOR_ENABLED = "EnglishLevelSelectorWeb";
    public static final String FEATURE_ENABLE_PUSH_NOTIFS_INSIGHTS_TRACKING = "PushNotificationInsightsTrackingEnabled";
    public static final String FEATURE_ENABLE_MOBILE_WEB_QUIZ_INSIGHTS_TRACKING = "MobileWebQuizInsightsTrackingEnabled";
    public static final String FEATURE_IS_MOBILE_PAY_WALL_ENABLED = "isMobilePaywallEnabled";
    public static final String FEATURE_IS_MOBILE_PAY_WALL_REDIRECTION_ENABLED = "isMobilePaywallRedirectionEnabled";
    public static final String FEATURE_COMPLETED_VIDEO_POST_ROLL_GO_LIVE_MESSAGE_TEST = "CompletedVideoPostRollGoLiveMessageTest";
    public static final String FEATURE_IS_NR_CUSTOM_PLAYER_EVENTS_ENABLED = "isNRCustomPlayerEventsEnabled";
    public static final String FEATURE_IS_NR_CUSTOM_VOCAB_EVENTS_ENABLED = "isNRCustomVocabEventsEnabled";
    public static final String FEATURE_IS_NR_CUSTOM_HARDWARE_EVENTS_ENABLED = "isNRCustomHardwareEventsEnabled";
    public static final String FEATURE_IS_NR_PROGRESS_QUEUE_EVENTS_ENABLED = "isNRCustomProgressQueueEventsEnabled";
    public static final String FEATURE_IS_NR_CUSTOM_SUBSCRIPTION_EVENTS_ENABLED = "onNRCustomSubscriptionEventsEnabled";
    public static final String IS_NR_CUSTOM_MOBILE_RTC_EVENTS_ENABLED = "isNRCustomMobileRtcEventsEnabled";
    public static final String FEATURE_IS_CUSTOM_EVENTS_ENABLED = "isCustomEventsEnabled";
    public static final String FEATURE_MOBILE_TUTOR_BOOKING_CONTACT_REQUIRED_ANDROID = "mobileTutorBookingContactInfoMandatoryAndroid";
    public static final String FEATURE_MOBILE_TUTOR_BOOKING_CONTACT_REQUIRED = "mobileTutorBookingForceContactTest";
    public static final String FEATURE_MOBILE_TUTOR_BOOKING_CONTACT_REQUIRED_TEST = "mobileTutorBookingContactInfoMandatoryTest";
    public static final String FEATURE_IS_MOBILE_NATIVE_TUTORS_ENABLED = "isMobileNativeTutorsEnabled";
    public static final String FEATURE_SHOW_MOBILE_PREMIUM_LIVE_YEARLY = "showMobilePremiumLiveYearly";
    public static final String FEATURE_HIDE_SEARCH_INPUT = "hideSearchInput";
    public static final String FEATURE_LEVEL_UP_TEST = "levelUpTest";
    public static final String FEATURE_IS_COURSE_PROGRESS_HIDDEN = "isCourseProgressHidden";
    public static final String FEATURE_MASTER_TUTOR = "masterTutor";
    public static final String FEATURE_SHOW_GOAL_HAMBURGER_MENU = "showGoalHamburgerMenu";
    public static final String FEATURE_MOBILE_RTC_PHONE_NUMBER_TEST = "mobileRtcPhoneNumberTest";
    public static final String FEATURE_SCHEDULER_VISIBILITY = "schedulerVisibility";
    public static final String FEATURE_MOBILE_LEVEL_TEST_CHAT = "mobileLevelTestChat";
    public static final String FEATURE_MOBILE_LEVEL_TEST_SCHEDULER = "mobileLevelTestScheduler";
    public static final String FEATURE_MOBILE_MARKETING_OPTION = "mobileLTMarketingOption";
    public static final String FEATURE_LESSON_XP = "lessonXP";
    public static final String FEATURE_LT_SCHEDULER_TEXT = "ltSchedulerText";
    public static final String FEATURE_LESSON_SCHEDULER_TEST = "lessonSchedulerTest";
    
    public static final String IS_NR_CUSTOM_MOBILE_RTC_TWILIO_EVENTS_ENABLED = "isNRCustomMobileRtcTwilioEventsEnabled";

    /**
     * Leaves every field null; create uses this when it is given no instance to fill.
     */
    public EcAccountFeature() {
    }
    
    /**
     * Sets only the id, so every other field stays null.
     */
    public EcAccountFeature(Long id) {
        this.id = id;
    }

    /**
     * Argument order follows the column order 0 to 7 that the DAO reads, so the DAO can build an
     * entity in a single call.
     */
    public EcAccountFeature(Long id, String key, Long accountId, String jsonType, 
            Long featureId, Long featureVersionId, String description, String value) {
        this.id = id;
        this.key = key;
        this.accountId = accountId;
        this.jsonType = jsonType;
        this.featureId = featureId;
        this.featureVersionId = featureVersionId;
        this.description = description;
        this.value = value;
    }
    
    public Long getId() {
        return id;
    }
    
    public void setId(Long id) {
        this.id = id;
    }
    
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getJsonType() {
        return jsonType;
    }

    public void setJsonType(String jsonType) {
        this.jsonType = jsonType;
    }

    public Long getFeatureId() {
        return featureId;
    }

    public void setFeatureId(Long featureId) {
        this.featureId = featureId;
    }

    public Long getFeatureVersionId() {
        return featureVersionId;
    }

    public void setFeatureVersionId(Long featureVersionId) {
        this.featureVersionId = featureVersionId;
    }
    
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
    
    /**
     * Fills the given entity, or a new one when it is null, and returns that same instance, so the
     * caller's object changes in place. The fields fall back in three ways when JSON names are
     * missing: featureId and featureVersionId become 0, key and jsonType keep whatever the entity
     * already held, and value and description become "". For example, an entity with key
     * "isTutoringEnabled" that is given {"value":"true"} keeps its key and jsonType, gets
     * featureId 0, and has its description cleared to "".
     */
    public static EcAccountFeature create(EcAccountFeature ecAccountFeature, JSONObject jsonObject,
            long accountId) throws JSONException {
        
        if(ecAccountFeature == null) {
            ecAccountFeature = new EcAccountFeature();
        }

        // The accountId argument always wins, so an account id inside the JSON is never read.
        ecAccountFeature.setAccountId(accountId);
        ecAccountFeature.setFeatureId(JsonUtil.optLong(jsonObject, "featureId", 0L));
        ecAccountFeature.setFeatureVersionId(JsonUtil.optLong(jsonObject, "featureVersionId", 0L));
        // Passing the current value as the default means partial JSON cannot clear key or
        // jsonType; on a fresh entity both stay null when they are absent.
        ecAccountFeature.setKey(JsonUtil.optString(jsonObject, "key", ecAccountFeature.getKey()));
        ecAccountFeature.setJsonType(JsonUtil.optString(jsonObject, "jsonType", ecAccountFeature.getJsonType()));
        // Unlike key, these two are reset to an empty string when absent, so stale text from an
        // earlier load is not kept.
        ecAccountFeature.setValue(JsonUtil.optString(jsonObject, "value", ""));
        ecAccountFeature.setDescription(JsonUtil.optString(jsonObject, "description", ""));

        return ecAccountFeature;
    }
    
    /*
     * This method returns the features set type:
     * 
     * FEATURE_SET_BOOLEAN -> 1 
     * FEATURE_SET_STRING -> 2 
     * FEATURE_SET_NOT_SUPPORTED -> -1
     */
    public int getFeatureSetType() {
        
        // Throws NullPointerException when jsonType is null; an empty or unknown tag falls through
        // to FEATURE_SET_NOT_SUPPORTED.
        if (jsonType.equalsIgnoreCase(FEATURE_SET_STRING_TAG)) {
            return FEATURE_SET_STRING;
        } else if (jsonType.equalsIgnoreCase(FEATURE_SET_BOOLEAN_TAG)) {
            return FEATURE_SET_BOOLEAN;
        } else {
            return FEATURE_SET_NOT_SUPPORTED;
        }
    }

    @Override
    public boolean equals(Object object) {

        // Equality requires the exact same class and equal values in all eight fields, id
        // included.
        if (object == null) {
            return false;
        }

        if (object == this) {
            return true;
        }

        if (!(object instanceof EcAccountFeature)) {
            return false;
        }

        // This is stricter than the instanceof check above: an instance of a subclass is never
        // equal to a plain EcAccountFeature.
        if (object.getClass() != getClass()) {
            return false;
        }

        EcAccountFeature rhs = (EcAccountFeature) object;

        // Because id takes part, an unsaved copy (id null) never equals the stored row that has
        // the same content.
        return new EqualsBuilder().append(this.id, rhs.id).append(this.key, rhs.key)
                .append(this.accountId, rhs.accountId).append(this.jsonType, rhs.jsonType)
                .append(this.featureId, rhs.featureId).append(this.featureVersionId, rhs.featureVersionId)
                .append(this.description, rhs.description).append(this.value, rhs.value).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, so equal objects hash alike; a field added to one
        // of the two methods must be added to the other.
        return new HashCodeBuilder().append(this.id).append(this.key).append(this.accountId)
                .append(this.jsonType).append(this.featureId).append(
                        this.featureVersionId).append(this.description).append(this.value).toHashCode();
    }
}
