/*
 * Groups course activities under one ActivityGroupType and answers questions about the group as a
 * whole: its type, its dialog and its combined progress. The type is either set directly or
 * derived lazily in getType, which maps every activity's ActivityType through fromActivityType and
 * requires them all to agree. The dialog helpers work only for DIALOG groups and resolve through
 * the first activity via EcContentManager. getProgressStatus folds the stored progress of each
 * activity and its child activities from EcProgressManager into one status. Most accessors lock on
 * the instance, so the list, cached type and cached dialog are read and written under the same
 * monitor.
 */
package com.galteren.android.core.data.db.content;

import android.content.Context;
import android.util.Log;

import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcException.Code;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.progress.EcActivityProgress;
import com.galteren.android.core.util.EcConstants.ActivityType;
import com.galteren.android.core.util.EcConstants.ProgressStatus;
import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of activities that all belong to the same ActivityGroupType.
 * 
 */
public class EcActivityGroup {
  public enum ActivityGroupType
  {
    DIALOG,
    CLIPLIST_NAMED,
    CLIPLIST_PRONUNCIATION,
    CLIPLIST_VOCABULARY,
    WORD_QUIZ_COURSE,
    SIMPLE_PRONUNCIATION_ANIMATION,
    SIMPLE_PRONUNCIATION_PROGRESS,
    SIMPLE_VIDEO,
    COMPOSITE,
    CURATED_QUIZ;

    /**
     * Several activity types collapse into one group type; for example DIALOG_WATCH, DIALOG_LEARN
     * and DIALOG_SPEAK all give DIALOG. Any type not listed throws UNHANDLED, which leaves the
     * group without a usable type.
     */
    public static ActivityGroupType fromActivityType(ActivityType activityType) throws EcException
    {
      switch (activityType) {
        case DIALOG_WATCH:
        case DIALOG_LEARN:
        case DIALOG_SPEAK:
          return ActivityGroupType.DIALOG;
        case CLIPLIST_NAMED_LEARN:
        case CLIPLIST_NAMED_SPEAK:
        case CLIPLIST_NAMED_WATCH:
          return ActivityGroupType.CLIPLIST_NAMED;
        case CLIPLIST_PRONUNCIATION_WATCH:
        case CLIPLIST_PRONUNCIATION_SPEAK:
          return ActivityGroupType.CLIPLIST_PRONUNCIATION;
        case CLIPLIST_VOCABULARY_WATCH:
        case CLIPLIST_VOCABULARY_LEARN:
        case CLIPLIST_VOCABULARY_SPEAK:
          return ActivityGroupType.CLIPLIST_VOCABULARY;
        case CURATED_QUIZ:
          return ActivityGroupType.CURATED_QUIZ;
        case WORDQUIZ_COURSE:
          return ActivityGroupType.WORD_QUIZ_COURSE;
        case COMPOSITE:
          return ActivityGroupType.COMPOSITE;
        case SIMPLE_PRONUNCIATION_ANIMATION:
          return ActivityGroupType.SIMPLE_PRONUNCIATION_ANIMATION;
        case SIMPLE_PRONUNCIATION_PROGRESS:
          return ActivityGroupType.SIMPLE_PRONUNCIATION_PROGRESS;
        case SIMPLE_VIDEO:
          return ActivityGroupType.SIMPLE_VIDEO;
        default:
          throw new EcException(Code.UNHANDLED, "ActivityType: " + activityType
              + " is currently not supported for activity group.");
      }
    }
  }

  private List<EcActivity> ecActivities;
  /**
   * Null means not yet known; getType fills it from the activities on first use, and a non-null
   * value is not derived again.
   */
  private ActivityGroupType type = null;
  /**
   * Stays -1 until setCourseId is called.
   */
  private long courseId = -1L;
  
  /**
   * Filled by the first successful getEcDialog call and reused afterwards; setEcActivities does
   * not clear it.
   */
  private EcDialog ecDialog; // Cached dialog

  /**
   * Leaves type null, so getType derives it from whatever activities the list holds at that time.
   */
  public EcActivityGroup() {
    ecActivities = new ArrayList<EcActivity>();
  }
  
  /**
   * The supplied type is used as is and takes precedence over anything getType would derive.
   */
  public EcActivityGroup(ActivityGroupType type, List<EcActivity> ecActivities) {
    this.type = type;
    this.ecActivities = ecActivities;
  }

  public synchronized List<EcActivity> getEcActivities() {
    return ecActivities;
  }

  public synchronized void setEcActivities(List<EcActivity> ecActivities) {
    this.ecActivities = ecActivities;
  }

  public ActivityGroupType getType() throws EcException
  {
    synchronized (this) {
      // With an empty activity list the loop does nothing and null is returned.
      if (type == null) {
        ActivityType activityType;
        for (EcActivity ecActivity : ecActivities) {
          activityType = ActivityType.fromInt(ecActivity.getTypeId());
          // The first activity fixes the group type, and every later one must map to the same
          // group type.
          if (type == null) {
            type = ActivityGroupType.fromActivityType(activityType);
          } else if (type != ActivityGroupType.fromActivityType(activityType)) {
            // Clearing the type before throwing means the next call checks the list again instead
            // of returning a half-derived type.
            type = null;
            throw new EcException(Code.ASSERT, "ActivityGroup contains "
                + "different type of activities that can belong to a different activity group type.");
          }
        }
      }
      
      return type;
    }
  }

  /**
   * Setting null makes the next getType call derive the type from the activities again.
   */
  public void setType(ActivityGroupType type) {
    this.type = type;
  }

  // Convenience methods -----------------------------
  
  /**
   * Determine if the ActivityGroup is based on a dialog.
   * 
   * @return true if it is, false otherwise.
   */
  public boolean isDialog() {
    // A group whose activities have mixed or unsupported types is reported as not a dialog instead
    // of failing.
    try {
      return getType() == ActivityGroupType.DIALOG;
    } catch (EcException e) {
      e.printStackTrace();
      return false;
    }
  }
  
  /**
   * Get the EcDialogObject from the ActivityGroup. This assumes the dialog is found through
   * the first EcActivity within the ActivityGroup. The dialog is cached after the first load.
   *  
   * @return EcDialog the EcDialogObject for the activity group.
   * @throws EcException if the activity group is not a dialog type.
   */
  public synchronized EcDialog getEcDialog(Context context) throws EcException {
    // isDialog returns false both for other group types and for a type that cannot be derived, so
    // both cases end in this ASSERT.
    if (! isDialog()) {
      throw new EcException(Code.ASSERT, "ActivityGroup is not dialog based.");
    }
    // Only the first activity is consulted to find the dialog.
    if (ecDialog == null) {
      ecDialog = EcContentManager.getInstance().loadDialogFromCacheUsingActivityId(context,
          ecActivities.get(0).getActivityId());
    }
    return ecDialog;
  }
  
  /**
   * Get the dialog ID of from this activity group.
   * This assumes only 1 EcActivity per EcActivityGroup.
   * 
   * @return long dialogId
   * @throws EcException if the activity group is not a dialog type.
   */
  public synchronized long getDialogId(Context context) throws EcException {
    // Unlike getEcDialog, the id is not cached, so each call asks EcContentManager again.
    if (! isDialog()) {
      throw new EcException(Code.ASSERT, "ActivityGroup is not dialog based.");
    }
    return EcContentManager.getInstance().loadDialogIdFromCacheUsingActivityId(context,
        ecActivities.get(0).getActivityId());
  }
  
  /**
   * Sum up all the progress status for the activity and it's subactivity (childActivity)
   * and return the complete status if all are complete, not started if none is started
   * and started otherwise.
   */
  public ProgressStatus getProgressStatus(Context context) throws EcException {
    synchronized (this) {
      // -1 = not started, 0 = started, 1 = complete
      ProgressStatus progressStatus = ProgressStatus.NOT_STARTED;
      EcActivityProgress activityProgress;
      // Each entry adds its stored status, or -1 when no progress row exists, while
      // statusListLength counts the entries.
      int statusTotal = 0;
      int statusListLength = 0;
      
      for (EcActivity ecActivity : ecActivities) {
        activityProgress = EcProgressManager.getInstance().loadActivityProgress(context,
            ecActivity.getActivityId());
        statusListLength++;
        
        if (activityProgress != null) {
          statusTotal += activityProgress.getProgressStatus();
        } else {
          statusTotal--;
        }
        
        // Child activities count as separate entries with the same weight as their parent.
        for (EcActivityChildMatch childMatch : ecActivity.getActivityChildMatches()) {
          activityProgress = EcProgressManager.getInstance().loadActivityProgress(context,
              childMatch.getEcActivity().getActivityId());      
          statusListLength++;
          
          if (activityProgress != null) {
            statusTotal += activityProgress.getProgressStatus();
          } else {
            statusTotal--;
          }
        }
      }
  
      // Example: three entries with statuses 1, 1 and 1 give 3 == 3, so COMPLETED. Two missing and
      // one complete give -1, which matches neither 3 nor -3, so STARTED. An empty group gives 0
      // == 0 and is COMPLETED.
      if (statusTotal == statusListLength) {
        progressStatus = ProgressStatus.COMPLETED;
      } else if (statusTotal == -(statusListLength)) {
        progressStatus = ProgressStatus.NOT_STARTED;
      } else {
        progressStatus = ProgressStatus.STARTED;
      }
      
      return progressStatus;
    }
  }

  public long getCourseId() {
    return this.courseId;
  }

  public void setCourseId(long courseId) {
    // Zero is only logged as a warning; it is still stored.
    if (courseId == 0) {
      Log.w(EcActivityGroup.class.getSimpleName(), "CourseID was set to 0.");
    }
    this.courseId = courseId;
  }

  /**
   * Activities contribute through the list's own hashCode, so both list order and element hashes
   * affect the result.
   */
  @Override
  public synchronized int hashCode() {
    return new HashCodeBuilder()
      .append(type)
      .append(courseId)
      .append(ecActivities.hashCode())
      .toHashCode();
  }

  @Override
  public synchronized boolean equals(Object object) {
    if (object == null) {
      return false;
    }
    if (object == this) {
      return true;
    }
    if (!(object instanceof EcActivityGroup)) {
      return false;
    }
    // Requires an exact class match, so a subclass instance never equals a plain EcActivityGroup.
    if (object.getClass() != this.getClass()) {
      return false;
    }
    final EcActivityGroup objActivityGroup = (EcActivityGroup) object;

    // The activity lists are compared by their hashCode values, and the cached dialog takes no
    // part in equality.
    return new EqualsBuilder()
      .append(this.type, objActivityGroup.type)
      .append(this.courseId, objActivityGroup.courseId)
      .append(this.ecActivities.hashCode(), objActivityGroup.ecActivities.hashCode())
      .isEquals();
  }
}
