/*
 * Decides whether to prompt for an app update. It reads the latest version number from the account
 * feature stored under "mobileUpdateVersion" and compares it with the fixed value from
 * getCurrentVersion(). Separately, it limits the alert using a recurring date kept in the
 * preference repository: once a date is stored, the alert is allowed again only after seven days
 * have passed.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateVersionUseCase;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.AccountFeature;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@PerActivity  //TODO check scope again
public class UpdateVersion extends BaseUseCase implements UpdateVersionUseCase {
  private static final String MOBILE_UPDATE_VERSION_KEY = "mobileUpdateVersion";
  public static final String NAME = "UpdateVersion";
  private AccountRepository accountRepository;
  private PreferenceRepository preferenceRepository;

  @Inject
  public UpdateVersion(AccountRepository accountRepository, PreferenceRepository preferenceRepository) {
    this.accountRepository = accountRepository;
    this.preferenceRepository = preferenceRepository;
  }

  @Override
  public int getLatestVersion() {
    // blockingSingle() blocks the calling thread until the repository's observable emits, and
    // rethrows any error it emits.
    AccountFeature accountFeature = accountRepository.getAccountFeature(MOBILE_UPDATE_VERSION_KEY).blockingSingle();
    // A missing or empty feature gives 0, which always counts as up to date. A value that is not
    // numeric throws NumberFormatException.
    return (accountFeature == null || accountFeature.isEmpty()) ? 0 : Integer.parseInt(accountFeature.getFeatureValue());
  }

  @Override
  public boolean isCurrentVersionUpdated() {
    // For example, a latest version of 265 against 264 gives false, while 264 or 0 gives true.
    return getLatestVersion() <= getCurrentVersion();
  }

  @Override
  public boolean shouldShowUpdateAlert() {
    boolean shouldShowAlert = true;
    Long blah= getRecurringDate();
    // A stored 0 means no date was recorded, so the alert is shown.
    if (blah != 0L) {
      Date currentDate = new Date(System.currentTimeMillis());
      // Seven days is 604,800,000 ms, so a date stored at t allows the alert only once the current
      // time is strictly after t + 604,800,000.
      long plusWeek = blah + TimeUnit.MILLISECONDS.convert(7, TimeUnit.DAYS);
      shouldShowAlert = new Date(plusWeek).before(currentDate);
    }
    return shouldShowAlert;
  }

  @Override
  public void setRecurringDate(long current) {
    preferenceRepository.setUpdateVersionRecurDate(current);
  }

  @Override
  public Long getRecurringDate() {
    return preferenceRepository.getUpdateVersionRecurDate();
  }

  @Override
  public int getCurrentVersion() {
    // Fixed number compared against the feature's latest version.
    return 264;
  }
}
