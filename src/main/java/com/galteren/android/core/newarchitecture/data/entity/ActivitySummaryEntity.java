/*
 * Wraps an EcActivitySummary record as an ActivitySummary of per-account point and activity
 * counts. Each getter and setter delegates to the record's field of the same meaning.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.progress.EcActivitySummary;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ActivitySummary;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class ActivitySummaryEntity extends Model implements ActivitySummary {

  EcActivitySummary ecActivitySummary;

  /**
   * Only Model gets the id; the wrapped record stays null, so the accessors here need the record
   * constructor.
   */
  public ActivitySummaryEntity(int id) {
    super(id);
  }

  public ActivitySummaryEntity(EcActivitySummary ecActivitySummary) {
    this.ecActivitySummary = ecActivitySummary;
  }

  @Override
  public Long getAccountId() {
    return ecActivitySummary.getAccountId();
  }

  @Override
  public void setAccountId(Long accountId) {
    ecActivitySummary.setAccountId(accountId);
  }

  @Override
  public Integer getTotalActivityPoints() {
    // All counts are boxed Integers passed through as given, so any null from the record reaches
    // the caller as null, not 0; callers that unbox must check first.
    return ecActivitySummary.getTotalActivityPoints();
  }

  @Override
  public void setTotalActivityPoints(Integer totalActivityPoints) {
    ecActivitySummary.setTotalActivityPoints(totalActivityPoints);
  }

  /**
   * Points earned while premium or platinum have their own record field, apart from the total.
   */
  @Override
  public Integer getTotalActivityPointsWhilePremiumOrPlatinum() {
    return ecActivitySummary.getTotalActivityPointsWhilePremiumOrPlatinum();
  }

  @Override
  public void setTotalActivityPointsWhilePremiumOrPlatinum(
      Integer totalActivityPointsWhilePremiumOrPlatinum) {
    ecActivitySummary.setTotalActivityPointsWhilePremiumOrPlatinum(
        totalActivityPointsWhilePremiumOrPlatinum);
  }

  @Override
  public Integer getTotalPointsConsumedOnGoLive() {
    return ecActivitySummary.getTotalPointsConsumedOnGoLive();
  }

  @Override
  public void setTotalPointsConsumedOnGoLive(Integer totalPointsConsumedOnGoLive) {
    ecActivitySummary.setTotalPointsConsumedOnGoLive(totalPointsConsumedOnGoLive);
  }

  @Override
  public Integer getActivitiesStarted() {
    return ecActivitySummary.getActivitiesStarted();
  }

  @Override
  public void setActivitiesStarted(Integer activitiesStarted) {
    ecActivitySummary.setActivitiesStarted(activitiesStarted);
  }

  @Override
  public Integer getActivitiesCompleted() {
    return ecActivitySummary.getActivitiesCompleted();
  }

  @Override
  public void setActivitiesCompleted(Integer activitiesCompleted) {
    ecActivitySummary.setActivitiesCompleted(activitiesCompleted);
  }

  @Override
  public Integer getAllTimeActivityPoints() {
    // All-time points use a different record field than total activity points, so setting one
    // leaves the other unchanged.
    return ecActivitySummary.getAllTimeActivityPoints();
  }

  @Override
  public void setAllTimeActivityPoints(Integer allTimeActivityPoints) {
    ecActivitySummary.setAllTimeActivityPoints(allTimeActivityPoints);
  }

  @Override
  public Integer getTotalPointsInSevenDays() {
    // Reads the record's seven-day activity points field; this class offers no setter for it.
    return ecActivitySummary.getTotalActivityPointsInSevenDays();
  }
}
