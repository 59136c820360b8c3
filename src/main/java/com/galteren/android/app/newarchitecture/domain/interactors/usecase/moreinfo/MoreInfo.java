/*
 * Answers display questions for the "more info" flow by combining stored preferences with the
 * current account's features and the site language. isShowMoreInfo reads and may reset a one-shot
 * popup flag, so repeated calls can return different results. isUserAcademic blocks on account
 * observables.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo;

import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.data.entity.contracts.AccountFeature;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.util.EcConstants;

import javax.inject.Inject;

public class MoreInfo extends BaseUseCase implements MoreInfoUseCase {

  private UserSessionRepository userSessionRepository;
  private PreferenceRepository preferenceRepository;

  @Inject public MoreInfo(UserSessionRepository userSessionRepository,
      PreferenceRepository preferenceRepository) {
    this.userSessionRepository = userSessionRepository;
    this.preferenceRepository = preferenceRepository;
  }

  @Override public boolean isShowMoreInfo() {
    boolean showMoreInfo = false;
    boolean schedulerLaunchFromPopup = preferenceRepository.isSchedulerLaunchFromPopup();
    // The popup flag is consumed once: while it is set, the method returns false and clears it, so
    // the next call evaluates the account normally.
    if (!schedulerLaunchFromPopup) {
      Account account = userSessionRepository.getCurrentUserAccount();
      if (account != null) {
        // A missing or empty feature leaves the result false.
        AccountFeature isLevelTestEnabled = account.getAccountFeature("isLevelTestEnabled");
        if (isLevelTestEnabled != null && !isLevelTestEnabled.isEmpty()) {
          // Boolean.valueOf gives true only for "true", ignoring case; any other value, or null,
          // gives false.
          boolean boolValue = Boolean.valueOf(isLevelTestEnabled.getFeatureValue());
          if (boolValue && getShowMoreInfoPref()) {
            showMoreInfo = true;
          }
        }
      }
    } else {
      preferenceRepository.setSchedulerLaunchFromPopup(false);
    }
    return showMoreInfo;
  }

  @Override public boolean getShowMoreInfoPref() {
    return preferenceRepository.isShowMoreInfo();
  }

  @Override public void setShowMoreInfo(boolean value) {
    preferenceRepository.setShowMoreInfo(value);
  }

  /**
   * Returns false for ZH, VI, JA and KO, and true for every other language, including a site
   * language that fromString does not recognise (null).
   */
  @Override public boolean showImageB() {
    boolean showImageA = true;
    EcConstants.SupportedLanguage forString =
        EcConstants.SupportedLanguage.fromString(preferenceRepository.getSiteLanguage());
    if (forString != null) {
      switch (forString) {
        case ZH:
        case VI:
        case JA:
        case KO:
          showImageA = false;
      }
    }
    return showImageA;
  }

  @Override public boolean isUserAcademic(Account account) {
    boolean isUserAcademic = false;
    if (account != null) {
      // blockingSingle waits on the calling thread and throws unless exactly one item is emitted.
      // Because of short-circuiting, the daily-lessons count is read only when unlimited is true.
      // For example, unlimited true with 0 daily lessons gives true, and with 5 gives false.
      if (account.isFeatureUnlimitedWls().blockingSingle() &&
          account.getFeatureDailyLessons().blockingSingle() == 0) {
        isUserAcademic = true;
      }
    }
    return isUserAcademic;
  }

  public void clear() {

  }
}
