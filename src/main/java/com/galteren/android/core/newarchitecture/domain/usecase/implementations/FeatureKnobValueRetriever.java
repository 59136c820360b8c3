/*
 * Reads feature knobs stored for the current account through AccountRepository, one knob key per
 * method, and turns each stored string into a boolean, int, String or List<Long> for callers of
 * FeatureKnobUseCase. Each lookup waits on the repository's reactive result with a blocking call,
 * so every method holds up its calling thread until the value arrives. When the repository yields
 * null, or a feature whose isEmpty() is true, each method falls back to its own default: false,
 * true, 0, an empty string or an empty list. Nothing is cached, so every call reads the repository
 * again. A few methods combine knobs: isPhoneNumberEnabled depends on isLevelTestEnabled or
 * isGoLiveEnabled, and isLevelTestEnabled depends on isCustomFreeLesson and
 * isPartnerFreeLessonDisabled.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.implementations;

import com.galteren.android.core.newarchitecture.data.entity.contracts.AccountFeature;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeatureKnobValueRetriever implements FeatureKnobUseCase {
  /**
   * The only state the class holds. It is set once by the constructor and read by every method
   * without a null check, so it must be non-null before any knob is queried.
   */
  AccountRepository accountRepository;

  /**
   * Built by javax.inject constructor injection. Any repository implementation can be passed in,
   * which lets tests supply a fake that returns chosen AccountFeature values.
   */
  @Inject public FeatureKnobValueRetriever(AccountRepository accountRepository) {
    this.accountRepository = accountRepository;
  }

  @Override public boolean isPhoneNumberEnabled() {
    boolean isPhoneNumberEnabled;
    // Waits for the repository's single result before going on. The checks below treat a null
    // result and an empty feature the same way.
    AccountFeature accountFeaturePhone =
        accountRepository.getAccountFeature("isPhoneNumberEnabled").blockingSingle();
    if (accountFeaturePhone == null || accountFeaturePhone.isEmpty()) {
      isPhoneNumberEnabled = false;
    } else {
      // Boolean.valueOf(String) is true only for "true" in any letter case. Values such as "1" or
      // "yes" give false.
      isPhoneNumberEnabled = Boolean.valueOf(accountFeaturePhone.getFeatureValue());
    }
    // Requires the phone knob and at least one of level test or go live. The left operand is
    // already computed, so when it is false, && skips both further methods and their repository
    // reads. isGoLiveEnabled is read only when isLevelTestEnabled returns false. Example: phone
    // "true", level test false, go live "true" gives true.
    return isPhoneNumberEnabled && (isLevelTestEnabled() || isGoLiveEnabled());
  }

  @Override public boolean isChatEnabled() {
    AccountFeature accountFeature =
        accountRepository.getAccountFeature("mobileLevelTestChat").blockingSingle();
    boolean isChatEnabled;
    if (accountFeature == null || accountFeature.isEmpty()) {
      isChatEnabled = false;
    } else {
      // Integer.valueOf throws NumberFormatException when the stored text is not a plain integer,
      // for example "3a". A missing or empty feature never reaches this line.
      int value = Integer.valueOf(accountFeature.getFeatureValue());
      // Only the codes 3 and 4 turn chat on. A stored "3" gives true, while "2" or "5" give false.
      isChatEnabled = value == 3 || value == 4;
    }
    return isChatEnabled;
  }

  /**
   * Defaults to false when the knob is absent. isBookingContactRequired, which reads a different
   * key, defaults to true.
   */
  @Override public boolean isLTBookingContactRequired() {
    AccountFeature accountFeature = accountRepository.getAccountFeature(
        "mobileTutorBookingForceContactTest").blockingSingle();
    boolean isLTBookingContactRequired;
    if (accountFeature == null || accountFeature.isEmpty()) {
      isLTBookingContactRequired = false;
    } else {
      isLTBookingContactRequired = Boolean.valueOf(accountFeature.getFeatureValue());
    }
    return isLTBookingContactRequired;
  }

  @Override public boolean isLevelTestEnabled() {
    boolean isLevelTestEnabled;
    // When the custom free lesson knob is on, the "isLevelTestEnabled" knob is never read. The
    // result then comes only from the partner knob.
    if (isCustomFreeLesson()) {
      // Inverts the partner knob. With isCustomFreeLesson "true" and isPartnerFreeLessonDisabled
      // missing, the partner method returns false, so level test is true.
      isLevelTestEnabled = !isPartnerFreeLessonDisabled();
    } else {
      // Reached only when isCustomFreeLesson returns false. In that case the result is whatever
      // this knob holds, defaulting to false.
      AccountFeature accountFeature =
          accountRepository.getAccountFeature("isLevelTestEnabled").blockingSingle();
      if (accountFeature == null || accountFeature.isEmpty()) {
        isLevelTestEnabled = false;
      } else {
        isLevelTestEnabled = Boolean.valueOf(accountFeature.getFeatureValue());
      }
    }
    return isLevelTestEnabled;
  }

  /**
   * Public boolean knob that isLevelTestEnabled reads first to pick its branch. It defaults to
   * false, so a missing knob sends isLevelTestEnabled to its own key.
   */
  public boolean isCustomFreeLesson() {
    AccountFeature accountFeature =
        accountRepository.getAccountFeature("isCustomFreeLesson").blockingSingle();
    boolean isCustomFreeLessonEnabled;
    if (accountFeature == null || accountFeature.isEmpty()) {
      isCustomFreeLessonEnabled = false;
    } else {
      isCustomFreeLessonEnabled = Boolean.valueOf(accountFeature.getFeatureValue());
    }
    return isCustomFreeLessonEnabled;
  }

  /**
   * Consulted by isLevelTestEnabled only inside the custom-free-lesson branch. A missing or empty
   * knob returns false, which leaves level test enabled there.
   */
  public boolean isPartnerFreeLessonDisabled() {
    AccountFeature accountFeature =
        accountRepository.getAccountFeature("isPartnerFreeLessonDisabled")
            .blockingSingle();
    boolean isPartnerFreeLessonDisabled;
    if (accountFeature == null || accountFeature.isEmpty()) {
      isPartnerFreeLessonDisabled = false;
    } else {
      isPartnerFreeLessonDisabled = Boolean.valueOf(accountFeature.getFeatureValue());
    }
    return isPartnerFreeLessonDisabled;
  }

  @Override public boolean isGoLiveEnabled() {
    AccountFeature featureAccount =
        accountRepository.getAccountFeature("isGoLiveEnabled").blockingSingle();
    // Starts at false and is overwritten only when a non-empty feature exists. A missing knob
    // therefore means go live is off, and with it one of the two paths isPhoneNumberEnabled
    // accepts.
    boolean isGoLiveEnabled = false;
    if (featureAccount != null && !featureAccount.isEmpty()) {
      isGoLiveEnabled = Boolean.valueOf(featureAccount.getFeatureValue());
    }
    return isGoLiveEnabled;
  }

  @Override public boolean isShowSkipInEnglishLevelSelector() {
    AccountFeature featureAccount =
        accountRepository.getAccountFeature("showSkipInEnglishLevelSelector")
            .blockingSingle();
    // Unlike most boolean knobs here, this one defaults to true. A missing knob shows the skip
    // option, and only a stored value other than "true" hides it.
    boolean isSkipInEnglishLevelSelectorEnabled = true;
    if (featureAccount != null && !featureAccount.isEmpty()) {
      isSkipInEnglishLevelSelectorEnabled = Boolean.valueOf(featureAccount.getFeatureValue());
    }
    return isSkipInEnglishLevelSelectorEnabled;
  }

  @Override public boolean isShowCustomerIdInSettings() {
    AccountFeature featureAccount =
        accountRepository.getAccountFeature("showCustomerIdInSettings")
            .blockingSingle();
    // Defaults to true, so the customer id stays visible unless a non-empty knob holds something
    // other than "true".
    boolean isShowCustomerIdInSettings = true;
    if (featureAccount != null && !featureAccount.isEmpty()) {
      isShowCustomerIdInSettings = Boolean.valueOf(featureAccount.getFeatureValue());
    }
    return isShowCustomerIdInSettings;
  }

  @Override public boolean isShowXpDialogLearnMoreButton() {
    AccountFeature featureAccount =
        accountRepository.getAccountFeature("showXpDialogLearnMoreButton")
            .blockingSingle();
    // Defaults to true. A stored "false", or any text other than "true", hides the button.
    boolean isXpDialogLearnMoreEnabled = true;
    if (featureAccount != null && !featureAccount.isEmpty()) {
      isXpDialogLearnMoreEnabled = Boolean.valueOf(featureAccount.getFeatureValue());
    }
    return isXpDialogLearnMoreEnabled;
  }

  @Override public String getPlanName() {
    AccountFeature featureAccount =
        accountRepository.getAccountFeature("planName").blockingSingle();
    // Returns the stored text as it is, with no trimming or validation. Callers must handle the
    // empty string that means no plan name is set.
    String planName = "";
    if (featureAccount != null && !featureAccount.isEmpty()) {
      planName = featureAccount.getFeatureValue();
    }
    return planName;
  }

  @Override public int getPlanId() {
    AccountFeature featureAccount =
        accountRepository.getAccountFeature("planId").blockingSingle();
    // 0 stands for "no plan id" when the knob is absent.
    int planId = 0;
    if (featureAccount != null && !featureAccount.isEmpty()) {
      // Integer.parseInt throws NumberFormatException for non-numeric or out-of-int-range text, so
      // a malformed plan id fails the call instead of falling back to 0.
      planId = Integer.parseInt(featureAccount.getFeatureValue());
    }
    return planId;
  }

  @Override public String getSchedulerVisibility() {
    AccountFeature accountFeature =
        accountRepository.getAccountFeature("schedulerVisibility").blockingSingle();
    // Empty string when absent; otherwise the raw stored value is passed to the caller unchanged.
    String schedulerVisibility = "";
    if (accountFeature != null && !accountFeature.isEmpty()) {
      schedulerVisibility = accountFeature.getFeatureValue();
    }
    return schedulerVisibility;
  }

  /**
   * Reads the same key as isLearnSectionsEnabled. The two methods interpret one integer code in
   * different ways.
   */
  @Override public boolean isDynamicSelectionEnabled() {
    AccountFeature accountFeature = accountRepository.getAccountFeature(
        "dynamicContentStartScreenBehavior").blockingSingle();
    Integer dynamicContentBehavior = 0;
    if (accountFeature != null && !accountFeature.isEmpty()) {
      dynamicContentBehavior = Integer.parseInt(accountFeature.getFeatureValue());
    }
    // Codes 2 and 3 enable dynamic selection. A stored "3" makes both this method and
    // isLearnSectionsEnabled true. A stored "2" enables only this one, and a missing knob stays at
    // 0, so both are false.
    return dynamicContentBehavior != null
        && (dynamicContentBehavior == 2 || dynamicContentBehavior == 3);
  }

  @Override public boolean isLearnSectionsEnabled() {
    AccountFeature accountFeature = accountRepository.getAccountFeature(
        "dynamicContentStartScreenBehavior").blockingSingle();
    Integer dynamicContentBehavior = 0;
    if (accountFeature != null && !accountFeature.isEmpty()) {
      dynamicContentBehavior = Integer.parseInt(accountFeature.getFeatureValue());
    }
    // Only code 3 enables learn sections, so this is true only in a subset of the cases where
    // isDynamicSelectionEnabled is true.
    return dynamicContentBehavior != null && dynamicContentBehavior == 3;
  }

  @Override public boolean lineFeedbackEnabled() {
    AccountFeature isNewSpeakModeFeedbackEnabled = accountRepository.getAccountFeature(
        "mobileIsNewSpeakModeFeedbackEnabled").blockingSingle();
    boolean isLineFeedbackEnabled = false;
    if (isNewSpeakModeFeedbackEnabled != null && !isNewSpeakModeFeedbackEnabled.isEmpty()) {
      // Boolean.parseBoolean behaves like Boolean.valueOf used above: only "true", ignoring case,
      // yields true.
      isLineFeedbackEnabled =
          Boolean.parseBoolean(isNewSpeakModeFeedbackEnabled.getFeatureValue());
    }
    return isLineFeedbackEnabled;
  }

  @Override public boolean isNewSchedulerEnabled() {
    AccountFeature schedulerTest =
        accountRepository.getAccountFeature("lessonSchedulerTest").blockingSingle();
    boolean isNewSchedulerEnabled = false;
    if (schedulerTest != null && !schedulerTest.isEmpty()) {
      // Non-numeric text throws NumberFormatException here, while an absent knob simply leaves the
      // result false.
      Integer schedulerTestValue = Integer.parseInt(schedulerTest.getFeatureValue());
      // Only code 2 selects the new scheduler. For example, "1" or "3" both return false.
      isNewSchedulerEnabled = schedulerTestValue != null && schedulerTestValue == 2;
    }
    return isNewSchedulerEnabled;
  }

  /**
   * Defaults to false, so an account with no stored knob is treated as non-paying.
   */
  @Override public boolean isPayingUser() {
    AccountFeature isPayingUser =
        accountRepository.getAccountFeature("isPayingUser").blockingSingle();
    boolean isPayingUserEnabled = false;
    if (isPayingUser != null && !isPayingUser.isEmpty()) {
      isPayingUserEnabled = Boolean.parseBoolean(isPayingUser.getFeatureValue());
    }
    return isPayingUserEnabled;
  }

  /**
   * Same shape as isPayingUser with its own key. The two knobs are read independently and neither
   * implies the other here.
   */
  @Override public boolean isPremiumOrBetter() {
    AccountFeature isPremiumOrBetter =
        accountRepository.getAccountFeature("isPremiumOrBetter").blockingSingle();
    boolean isPremiumOrBetterEnabled = false;
    if (isPremiumOrBetter != null && !isPremiumOrBetter.isEmpty()) {
      isPremiumOrBetterEnabled = Boolean.parseBoolean(isPremiumOrBetter.getFeatureValue());
    }
    return isPremiumOrBetterEnabled;
  }

  @Override public int getLessonXpRequired() {
    AccountFeature lessonXp =
        accountRepository.getAccountFeature("lessonXP").blockingSingle();
    int xpValue = 0;
    if (lessonXp != null && !lessonXp.isEmpty()) {
      // A missing knob yields 0 XP required. A stored "150" returns 150, and non-numeric text
      // throws NumberFormatException.
      xpValue = Integer.parseInt(lessonXp.getFeatureValue());
    }
    return xpValue;
  }

  @Override public boolean showClassLeaderBoards() {
    AccountFeature classTopWidgets =
        accountRepository.getAccountFeature("isClassTop5WidgetsEnabled")
            .blockingSingle();
    // Off unless a non-empty knob holds "true".
    boolean showClassLeaderBoards = false;
    if (classTopWidgets != null && !classTopWidgets.isEmpty()) {
      showClassLeaderBoards = Boolean.parseBoolean(classTopWidgets.getFeatureValue());
    }
    return showClassLeaderBoards;
  }

  @Override public boolean isClassButtonEnabled() {
    // Uses the repository's getFeatureValue, passing the key and false, and blocks with
    // blockingGet on its result. No AccountFeature is inspected in this class, so the null and
    // empty handling is left to the repository.
    return accountRepository.getFeatureValue("isClassiMobileLoginEnabled", false)
        .blockingGet();
  }

  @Override public String getRTCPreferredCodec() {
    AccountFeature accountFeature =
        accountRepository.getAccountFeature("rtcPreferredCodec").blockingSingle();
    // Empty string means no preferred codec is stored. Callers receive the stored text unchanged
    // otherwise.
    String preferredCodec = "";
    if (accountFeature != null && !accountFeature.isEmpty()) {
      preferredCodec = accountFeature.getFeatureValue();
    }
    return preferredCodec;
  }

  @Override public String webRtcVendor() {
    AccountFeature accountFeature =
        accountRepository.getAccountFeature("mobileRtcVendor").blockingSingle();
    // Same pattern as getRTCPreferredCodec with its own key: raw stored text, or an empty string
    // when absent.
    String webRtcVendor = "";
    if (accountFeature != null && !accountFeature.isEmpty()) {
      webRtcVendor = accountFeature.getFeatureValue();
    }
    return webRtcVendor;
  }

  @Override public boolean isContactPhoneNumberOnly() {
    AccountFeature accountFeature =
        accountRepository.getAccountFeature("isContactPhoneNumberOnly")
            .blockingSingle();
    // The variable holds the parsed flag; false when the knob is absent.
    boolean features = false;
    if (accountFeature != null && !accountFeature.isEmpty()) {
      features = Boolean.parseBoolean(accountFeature.getFeatureValue());
    }
    return features;
  }

  @Override public boolean isBookingContactRequired() {
    AccountFeature accountFeature = accountRepository.getAccountFeature(
        "mobileTutorBookingContactInfoMandatoryTest").blockingSingle();
    // Defaults to true, so contact information is required unless a non-empty knob holds something
    // other than "true". Compare isLTBookingContactRequired, which defaults to false.
    boolean features = true;
    if (accountFeature != null && !accountFeature.isEmpty()) {
      features = Boolean.parseBoolean(accountFeature.getFeatureValue());
    }
    return features;
  }

  @Override public boolean isBookingContactRequiredAndroid() {
    AccountFeature accountFeature = accountRepository.getAccountFeature(
        "mobileTutorBookingContactInfoMandatoryAndroid").blockingSingle();
    // Reads an Android-specific key, also defaulting to true. It is independent of
    // isBookingContactRequired, and callers pick which one to consult.
    boolean features = true;
    if (accountFeature != null && !accountFeature.isEmpty()) {
      features = Boolean.parseBoolean(accountFeature.getFeatureValue());
    }
    return features;
  }

  /**
   * Like each method after it down to isEndScreenRecommendedVideosEnabled, this defaults to true.
   * The feature stays on unless the account stores a non-empty value other than "true"; for
   * example, "yes" turns it off.
   */
  @Override public boolean isCustomMetricEnabled() {
    AccountFeature accountFeature =
        accountRepository.getAccountFeature("isCustomMetricEnabled").blockingSingle();
    boolean features = true;
    if (accountFeature != null && !accountFeature.isEmpty()) {
      features = Boolean.parseBoolean(accountFeature.getFeatureValue());
    }
    return features;
  }

  @Override public boolean isCustomEventsEnabled() {
    AccountFeature accountFeature =
        accountRepository.getAccountFeature("isCustomEventsEnabled").blockingSingle();
    boolean features = true;
    if (accountFeature != null && !accountFeature.isEmpty()) {
      features = Boolean.parseBoolean(accountFeature.getFeatureValue());
    }
    return features;
  }

  @Override public boolean isMobileRequestErrorEventEnabled() {
    AccountFeature accountFeature =
        accountRepository.getAccountFeature("isMobileRequestErrorEventEnabled")
            .blockingSingle();
    // Defaults to true. Error-event reporting stays on when the knob is absent.
    boolean features = true;
    if (accountFeature != null && !accountFeature.isEmpty()) {
      features = Boolean.parseBoolean(accountFeature.getFeatureValue());
    }
    return features;
  }

  @Override public boolean isMobileRequestEventEnabled() {
    AccountFeature accountFeature =
        accountRepository.getAccountFeature("isMobileRequestEventEnabled")
            .blockingSingle();
    // Defaults to true, matching isMobileRequestErrorEventEnabled, but read from a separate key so
    // the two can differ.
    boolean features = true;
    if (accountFeature != null && !accountFeature.isEmpty()) {
      features = Boolean.parseBoolean(accountFeature.getFeatureValue());
    }
    return features;
  }

  @Override public boolean isPushNotificationRegistrationEnabled() {
    AccountFeature accountFeature = accountRepository.getAccountFeature(
        "isRemotePushNotificationRegistrationEnabled").blockingSingle();
    // Defaults to true, so push registration proceeds when the knob is absent.
    boolean features = true;
    if (accountFeature != null && !accountFeature.isEmpty()) {
      features = Boolean.parseBoolean(accountFeature.getFeatureValue());
    }
    return features;
  }

  @Override public boolean displayVideoTopicAndDifficulty() {
    AccountFeature accountFeature = accountRepository.getAccountFeature(
        "displayVideoTopicAndDifficulty").blockingSingle();
    // Defaults to true, so topic and difficulty are shown when no knob is stored.
    boolean features = true;
    if (accountFeature != null && !accountFeature.isEmpty()) {
      features = Boolean.parseBoolean(accountFeature.getFeatureValue());
    }
    return features;
  }

  @Override public boolean isLessonPlanEnabled() {
    AccountFeature accountFeature =
        accountRepository.getAccountFeature("isActivityLessonPlanLinkInMobileEnabled").blockingSingle();
    // Defaults to true. The key read here differs in wording from the method name.
    boolean features = true;
    if (accountFeature != null && !accountFeature.isEmpty()) {
      features = Boolean.parseBoolean(accountFeature.getFeatureValue());
    }
    return features;
  }

  @Override public boolean isEndScreenRecommendedVideosEnabled() {
    AccountFeature accountFeature = accountRepository.getAccountFeature(
        "isRecommendedVideosInEndScreenEnabled").blockingSingle();
    // Defaults to true, the last of the true-default event and display knobs that starts at
    // isCustomMetricEnabled.
    boolean features = true;
    if (accountFeature != null && !accountFeature.isEmpty()) {
      features = Boolean.parseBoolean(accountFeature.getFeatureValue());
    }
    return features;
  }

  @Override public boolean canScheduleGL() {
    AccountFeature dailyLessonScheduleKnob =
        accountRepository.getAccountFeature("dailyLessons").blockingSingle();
    boolean canScheduleGL = false;
    if (dailyLessonScheduleKnob != null && !dailyLessonScheduleKnob.isEmpty()) {
      // parseInt throws on non-numeric text; an absent knob skips parsing and stays false.
      int dailyLessonValue = Integer.parseInt(dailyLessonScheduleKnob.getFeatureValue());
      // -1 and any positive count allow scheduling, while 0 and other negatives do not. For
      // example, "-1" gives true, "0" gives false, "3" gives true and "-2" gives false.
      canScheduleGL = dailyLessonValue == -1 || dailyLessonValue > 0;
    }
    return canScheduleGL;
  }

  @Override public boolean isWordDifficultyVisible() {
    AccountFeature wordDifficultyKnob =
        accountRepository.getAccountFeature("isWordDifficultyVisible")
            .blockingSingle();
    // Defaults to true, so word difficulty shows unless a non-empty knob holds something other
    // than "true".
    boolean isWordDifficultyVisible = true;
    if (wordDifficultyKnob != null && !wordDifficultyKnob.isEmpty()) {
      isWordDifficultyVisible = Boolean.parseBoolean(wordDifficultyKnob.getFeatureValue());
    }
    return isWordDifficultyVisible;
  }

  @Override public boolean isComprehensionQuizEnabled() {
    AccountFeature comprehensionQuizKnob =
        accountRepository.getAccountFeature("isComprehensionQuizEnabled").blockingSingle();
    // Defaults to false; only a stored "true" enables the quiz.
    boolean isComprehensionQuizEnabled = false;
    if (comprehensionQuizKnob != null && !comprehensionQuizKnob.isEmpty()) {
      isComprehensionQuizEnabled =
          Boolean.parseBoolean(comprehensionQuizKnob.getFeatureValue());
    }
    return isComprehensionQuizEnabled;
  }

  @Override public boolean isAdaptiveVocabQuizEnabled() {
    AccountFeature adaptiveVocabQuizKnob =
        accountRepository.getAccountFeature("isAdaptiveQuizEnabled").blockingSingle();
    // Defaults to false. The key read here is "isAdaptiveQuizEnabled".
    boolean isAdaptiveVocabQuizEnabled = false;
    if (adaptiveVocabQuizKnob != null && !adaptiveVocabQuizKnob.isEmpty()) {
      isAdaptiveVocabQuizEnabled = Boolean.parseBoolean(adaptiveVocabQuizKnob.getFeatureValue());
    }

    return isAdaptiveVocabQuizEnabled;
  }

  @Override public boolean isAdaptiveVocabTestEnabled() {
    AccountFeature adaptiveVocabTestKnob =
        accountRepository.getAccountFeature("isAdaptiveTestEnabled").blockingSingle();
    // Defaults to false, read from a key separate from the adaptive quiz knob.
    boolean isAdaptiveVocabTestEnabled = false;

    if (adaptiveVocabTestKnob != null && !adaptiveVocabTestKnob.isEmpty()) {
      isAdaptiveVocabTestEnabled = Boolean.parseBoolean(adaptiveVocabTestKnob.getFeatureValue());
    }

    return isAdaptiveVocabTestEnabled;
  }

  @Override public boolean isWordFavoritingEnabled() {
    AccountFeature wordFavoritingKnob =
        accountRepository.getAccountFeature("isWordFavoritingEnabled")
            .blockingSingle();
    // Defaults to true, so favoriting stays available when the knob is absent.
    boolean isWordFavoritingEnabled = true;
    if (wordFavoritingKnob != null && !wordFavoritingKnob.isEmpty()) {
      isWordFavoritingEnabled = Boolean.parseBoolean(wordFavoritingKnob.getFeatureValue());
    }
    return isWordFavoritingEnabled;
  }

  @Override public boolean isNRCustomMobileRtcEventsEnabled() {
    AccountFeature newRelicForMobileRtcEvents = accountRepository.getAccountFeature(
        "isNRCustomMobileRtcEventsEnabled").blockingSingle();
    // Like the other NR event knobs that follow, this defaults to false: reporting for these
    // events is off unless a non-empty knob holds "true".
    boolean isNRCustomMobileRtcEventsEnabled = false;
    if (newRelicForMobileRtcEvents != null && !newRelicForMobileRtcEvents.isEmpty()) {
      isNRCustomMobileRtcEventsEnabled =
          Boolean.parseBoolean(newRelicForMobileRtcEvents.getFeatureValue());
    }
    return isNRCustomMobileRtcEventsEnabled;
  }

  @Override public boolean isNRCustomMobileRtcTwilioEventsEnabled() {
    AccountFeature newRelicForMobileRtcEvents = accountRepository.getAccountFeature(
        "isNRCustomMobileRtcTwilioEventsEnabled").blockingSingle();
    // Separate key from isNRCustomMobileRtcEventsEnabled. Either can be on without the other.
    boolean isNRCustomMobileRtcTwilioEventsEnabled = false;
    if (newRelicForMobileRtcEvents != null && !newRelicForMobileRtcEvents.isEmpty()) {
      isNRCustomMobileRtcTwilioEventsEnabled =
          Boolean.parseBoolean(newRelicForMobileRtcEvents.getFeatureValue());
    }
    return isNRCustomMobileRtcTwilioEventsEnabled;
  }

  @Override public boolean isNRCustomProgressQueueEventsEnabled() {
    AccountFeature newRelicForProgressQueueEvents = accountRepository.getAccountFeature(
        "isNRCustomProgressQueueEventsEnabled").blockingSingle();

    // Defaults to false when the knob is absent.
    boolean isNRCustomProgressQueueEventsEnabled = false;

    if (newRelicForProgressQueueEvents != null && !newRelicForProgressQueueEvents.isEmpty()) {
      isNRCustomProgressQueueEventsEnabled =
          Boolean.parseBoolean(newRelicForProgressQueueEvents.getFeatureValue());
    }

    return isNRCustomProgressQueueEventsEnabled;
  }

  @Override public boolean isNRCustomHardwareEventsEnabled() {
    AccountFeature newRelicForHardwareEvents = accountRepository.getAccountFeature(
        "isNRCustomHardwareEventsEnabled").blockingSingle();

    // Defaults to false when the knob is absent.
    boolean isNRCustomHardwareEventsEnabled = false;

    if (newRelicForHardwareEvents != null && !newRelicForHardwareEvents.isEmpty()) {
      isNRCustomHardwareEventsEnabled =
          Boolean.parseBoolean(newRelicForHardwareEvents.getFeatureValue());
    }

    return isNRCustomHardwareEventsEnabled;
  }

  @Override public boolean isNRCustomVocabEventsEnabled() {
    AccountFeature newRelicForVocabEvents = accountRepository.getAccountFeature(
        "isNRCustomVocabEventsEnabled").blockingSingle();

    // A single short-circuit expression with the same result as the flag-variable form above.
    // parseBoolean runs only once the feature is known to be non-null and non-empty.
    return newRelicForVocabEvents != null
        && !newRelicForVocabEvents.isEmpty()
        && Boolean.parseBoolean(newRelicForVocabEvents.getFeatureValue());
  }

  @Override public boolean isNRCustomPlayerEventsEnabled() {
    AccountFeature newRelicForPlayerEvents = accountRepository.getAccountFeature(
        "isNRCustomPlayerEventsEnabled").blockingSingle();

    // Same short-circuit form: false for a missing or empty knob, otherwise true only for "true".
    return newRelicForPlayerEvents != null
        && !newRelicForPlayerEvents.isEmpty()
        && Boolean.parseBoolean(newRelicForPlayerEvents.getFeatureValue());
  }

  @Override public boolean isRecommendedVBEnabled() {
    AccountFeature isRecommendedVBEnabled =
            accountRepository.getAccountFeature("isRecommendedVBEnabled").blockingSingle();
    // Defaults to false when the knob is absent.
    boolean enabled = false;
    if (isRecommendedVBEnabled != null && !isRecommendedVBEnabled.isEmpty()) {
      enabled = Boolean.parseBoolean(isRecommendedVBEnabled.getFeatureValue());
    }
    return enabled;
  }

  @Override public boolean isVPTSwitchToTypingEnabled() {
    AccountFeature vpt =
            accountRepository.getAccountFeature("isSwitchToTypingEnabled").blockingSingle();
    // Defaults to false when the knob is absent.
    boolean switchEnabled = false;
    if (vpt != null && !vpt.isEmpty()) {
      switchEnabled = Boolean.parseBoolean(vpt.getFeatureValue());
    }
    return switchEnabled;
  }

  @Override public List<Long> getVocabBuilderPublicModes() {
    // A new list is built on every call, so callers may change it without affecting later calls.
    // It stays empty when the knob is absent.
    List<Long> publicModes = new ArrayList<>(0);

    AccountFeature vocabBuilderPublicModes =
        accountRepository.getAccountFeature("vocabBuilderPublicModes").blockingSingle();

    if (vocabBuilderPublicModes != null && !vocabBuilderPublicModes.isEmpty()) {
      // split(",") drops trailing empty pieces, so "1,2," yields two pieces. Pieces are not
      // trimmed.
      String[] vocabBuilderPublicModesStringValue =
          vocabBuilderPublicModes.getFeatureValue().split(",");

      for (String modeValue : vocabBuilderPublicModesStringValue) {
        // Every piece must be a bare integer. "1,4,7" gives [1, 4, 7], while a piece such as " 4"
        // or an empty middle piece, as in "1,,4", makes Long.parseLong throw
        // NumberFormatException.
        publicModes.add(Long.parseLong(modeValue));
      }
    }

    return publicModes;
  }

  @Override public boolean isNRCustomSubscriptionEventsEnabled() {
    AccountFeature newRelicForSubscriptionEvents =
            accountRepository.getAccountFeature("onNRCustomSubscriptionEventsEnabled").blockingSingle();

    // False unless a non-empty knob holds "true". The key read here is
    // "onNRCustomSubscriptionEventsEnabled".
    return newRelicForSubscriptionEvents != null
            && !newRelicForSubscriptionEvents.isEmpty()
            && Boolean.parseBoolean(newRelicForSubscriptionEvents.getFeatureValue());
  }

  @Override public int getMobileRtcPhoneNumberTest() {
    AccountFeature accountFeature =
        accountRepository.getAccountFeature("mobileRtcPhoneNumberTest")
            .blockingSingle();

    // Returns the parsed integer directly. Non-numeric text throws NumberFormatException instead
    // of returning 0.
    if (accountFeature != null && !accountFeature.isEmpty()) {
      return Integer.parseInt(accountFeature.getFeatureValue());
    } else {
      // 0 is returned for a missing or empty knob.
      return 0;
    }
  }

  @Override public boolean isCourseProgressRibbonHidden() {
    AccountFeature courseProgressRibbonHidden =
            accountRepository.getAccountFeature("isCourseProgressHidden").blockingSingle();
    // False by default: the ribbon is hidden only when a non-empty knob holds "true".
    return courseProgressRibbonHidden != null
            && !courseProgressRibbonHidden.isEmpty()
            && Boolean.parseBoolean(courseProgressRibbonHidden.getFeatureValue());
  }

  @Override public boolean isExperiencePointsVisible(){
    AccountFeature experiencePointsVisibleFeature =
            accountRepository.getAccountFeature("isExperiencePointsVisible").blockingSingle();

    // Defaults to true, so experience points stay visible when the knob is absent.
    boolean isExperiencePointsEnabled = true;
    if(experiencePointsVisibleFeature != null && !experiencePointsVisibleFeature.isEmpty()){
      isExperiencePointsEnabled = Boolean.parseBoolean(experiencePointsVisibleFeature.getFeatureValue());
    }
    return isExperiencePointsEnabled;
  }

  @Override public boolean isShowGoalHamburgerMenu(){
    AccountFeature goalHamburgerMenuVisibleFeature =
            accountRepository.getAccountFeature("showGoalHamburgerMenu").blockingSingle();

    // False by default: the menu is shown only when a non-empty knob holds "true".
    return goalHamburgerMenuVisibleFeature != null
            && !goalHamburgerMenuVisibleFeature.isEmpty()
            && Boolean.parseBoolean(goalHamburgerMenuVisibleFeature.getFeatureValue());
  }

  @Override public boolean isHomeBrowseEnabled() {
    // Defaults to true. The flag is set before the lookup, and only a non-empty feature overwrites
    // it.
    boolean homeBrowseEnabledValue = true;
    AccountFeature accountFeature =
        accountRepository.getAccountFeature("isMobileHomeBrowseEnabled").blockingSingle();
    if (accountFeature != null && !accountFeature.isEmpty()) {
      homeBrowseEnabledValue = Boolean.parseBoolean(accountFeature.getFeatureValue());
    }
    return homeBrowseEnabledValue;
  }

  @Override public boolean hideSearchInput() {
    AccountFeature hideSearchInputEnabledFeature =
        accountRepository.getAccountFeature("hideSearchInput").blockingSingle();
    // False by default, so the search input stays visible unless the knob holds "true".
    return hideSearchInputEnabledFeature != null && !hideSearchInputEnabledFeature.isEmpty() &&
        Boolean.parseBoolean(hideSearchInputEnabledFeature.getFeatureValue());
  }

  @Override public boolean isEnglishLevelSelectorEnabled() {
    AccountFeature isEnglishLevelSelectorEnabledFeature =
        accountRepository.getAccountFeature("EnglishLevelSelectorWeb")
            .blockingSingle();

    // Parses the stored text up to twice, and the second parse runs only when the first is not 1.
    // Codes 1 and 2 enable the selector: "2" gives true, "0" or "3" give false, and non-numeric
    // text throws NumberFormatException.
    return isEnglishLevelSelectorEnabledFeature != null &&
        !isEnglishLevelSelectorEnabledFeature.isEmpty() && (Integer.parseInt(
        isEnglishLevelSelectorEnabledFeature.getFeatureValue()) == 1 || Integer.parseInt(
        isEnglishLevelSelectorEnabledFeature.getFeatureValue()) == 2);
  }

  @Override public boolean isLanguageSelectorEnabled() {
    AccountFeature isLanguageSelectorEnabledFeature =
        accountRepository.getAccountFeature("isSiteLanguageSelectorEnabled")
            .blockingSingle();
    // False by default: the language selector appears only for a stored "true".
    return isLanguageSelectorEnabledFeature != null &&
        !isLanguageSelectorEnabledFeature.isEmpty() &&
        Boolean.parseBoolean(isLanguageSelectorEnabledFeature.getFeatureValue());
  }

  @Override public boolean isUpgradeButtonEnabled() {
    AccountFeature isUpgradeButtonEnabledFeature =
        accountRepository.getAccountFeature("isMobileUpgradeButtonEnabled")
            .blockingSingle();
    // False by default when the knob is absent or empty.
    return isUpgradeButtonEnabledFeature != null
        && !isUpgradeButtonEnabledFeature.isEmpty()
        && Boolean.parseBoolean(isUpgradeButtonEnabledFeature.getFeatureValue());
  }

  @Override public boolean hideMyWords() {
    AccountFeature hideMyWordsEnabledFeature =
        accountRepository.getAccountFeature("hideMyWords").blockingSingle();

    // False by default, so the words section stays visible unless the knob holds "true".
    return hideMyWordsEnabledFeature != null &&
        !hideMyWordsEnabledFeature.isEmpty() &&
        Boolean.parseBoolean(hideMyWordsEnabledFeature.getFeatureValue());
  }

  @Override public boolean hideBrowseRecommendedVideos() {
    AccountFeature hideBrowseRecommendedVideosWidget =
        accountRepository.getAccountFeature("hideBrowseRecommendedVideos")
            .blockingSingle();

    // False by default, so the recommended videos stay visible unless the knob holds "true".
    return hideBrowseRecommendedVideosWidget != null &&
        !hideBrowseRecommendedVideosWidget.isEmpty() &&
        Boolean.parseBoolean(hideBrowseRecommendedVideosWidget.getFeatureValue());
  }

  @Override public boolean isForceUpdateEnabled() {
    AccountFeature isForceUpdateEnabledFeature =
        accountRepository.getAccountFeature("androidForceUpdate").blockingSingle();

    // False by default: a forced update applies only when a non-empty "androidForceUpdate" knob
    // holds "true".
    return isForceUpdateEnabledFeature != null
        && !isForceUpdateEnabledFeature.isEmpty()
        && Boolean.parseBoolean(isForceUpdateEnabledFeature.getFeatureValue());
  }

  @Override public boolean isNativeTutorsEnabled() {
    AccountFeature isNewTutorsDiscoveryEnabledFeature =
        accountRepository.getAccountFeature("isMobileNativeTutorsEnabled").blockingSingle();

    // False by default when the knob is absent or empty.
    return isNewTutorsDiscoveryEnabledFeature != null
        && !isNewTutorsDiscoveryEnabledFeature.isEmpty()
        && Boolean.parseBoolean(isNewTutorsDiscoveryEnabledFeature.getFeatureValue());
  }

  @Override public boolean showMobilePremiumLiveYearly() {
    AccountFeature showMobilePremiumLiveYearlyFeature =
        accountRepository.getAccountFeature("showMobilePremiumLiveYearly")
            .blockingSingle();

    // False by default: the yearly option is shown only for a stored "true".
    return showMobilePremiumLiveYearlyFeature != null
        && !showMobilePremiumLiveYearlyFeature.isEmpty()
        && Boolean.parseBoolean(showMobilePremiumLiveYearlyFeature.getFeatureValue());
  }
}
