/*
 * Read-only contract for feature switches and plan settings. Most methods return boolean flags. A
 * few return values instead, such as the plan id and name, the required lesson XP, a vendor
 * string, a preferred codec, scheduler visibility and a list of vocab builder mode ids. There are
 * no setters or streams, so callers get the value at the moment of the call and must ask again to
 * see a change.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.contract;

import java.util.List;

public interface FeatureKnobUseCase {
  boolean isRecommendedVBEnabled();

  boolean isPhoneNumberEnabled();

  boolean isHomeBrowseEnabled();

  boolean hideSearchInput();

  int getPlanId();

  String getPlanName();

  boolean isUpgradeButtonEnabled();

  int getLessonXpRequired();

  boolean isCourseProgressRibbonHidden();

  boolean isPayingUser();

  boolean isBookingContactRequired();

  /**
   * Kept separate from isBookingContactRequired, so the two can return different values.
   */
  boolean isBookingContactRequiredAndroid();

  boolean isNativeTutorsEnabled();

  boolean isPremiumOrBetter();

  boolean isCustomMetricEnabled();

  boolean isLevelTestEnabled();

  boolean isForceUpdateEnabled();

  String webRtcVendor();

  boolean canScheduleGL();

  List<Long> getVocabBuilderPublicModes();

  boolean isShowCustomerIdInSettings();

  boolean isContactPhoneNumberOnly();

  boolean isCustomEventsEnabled();

  boolean isNRCustomVocabEventsEnabled();

  boolean isNRCustomPlayerEventsEnabled();

  boolean isNRCustomHardwareEventsEnabled();

  boolean isNRCustomProgressQueueEventsEnabled();

  boolean isNRCustomMobileRtcEventsEnabled();

  boolean isNRCustomMobileRtcTwilioEventsEnabled();

  boolean isNRCustomSubscriptionEventsEnabled();

  boolean isMobileRequestEventEnabled();

  boolean isMobileRequestErrorEventEnabled();

  boolean isVPTSwitchToTypingEnabled();

  boolean isComprehensionQuizEnabled();

  /**
   * Returns an int rather than a flag, so implementations may report more than two states.
   */
  int getMobileRtcPhoneNumberTest();

  boolean isAdaptiveVocabQuizEnabled();

  boolean isAdaptiveVocabTestEnabled();

  boolean displayVideoTopicAndDifficulty();

  boolean hideBrowseRecommendedVideos();

  boolean isChatEnabled();

  String getRTCPreferredCodec();

  boolean lineFeedbackEnabled();

  boolean isGoLiveEnabled();

  boolean isPushNotificationRegistrationEnabled();

  boolean isLanguageSelectorEnabled();

  boolean isShowXpDialogLearnMoreButton();

  boolean isClassButtonEnabled();

  boolean isLTBookingContactRequired();

  boolean isEndScreenRecommendedVideosEnabled();

  boolean showClassLeaderBoards();

  boolean isExperiencePointsVisible();

  boolean isWordDifficultyVisible();

  boolean isEnglishLevelSelectorEnabled();

  boolean isShowSkipInEnglishLevelSelector();

  /**
   * Returns a String, so callers compare it against the exact text the implementation supplies.
   */
  String getSchedulerVisibility();

  boolean hideMyWords();

  boolean showMobilePremiumLiveYearly();

  boolean isLessonPlanEnabled();

  boolean isWordFavoritingEnabled();

  boolean isShowGoalHamburgerMenu();

  boolean isNewSchedulerEnabled();

  boolean isDynamicSelectionEnabled();

  boolean isLearnSectionsEnabled();
}
