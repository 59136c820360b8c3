/*
 * Entity for one quiz activity, stored in the EC_ACTIVITY_TEST table through EcActivityTestDao,
 * with its questions linked through EcActivityTestQuestionMatch rows. The DAO attaches a
 * DaoSession via __setDaoSession. The lazy question relation and the delete, update and refresh
 * shortcuts all need that session, and a detached instance throws DaoException on those calls.
 * create fills an instance from JSON, and getQuestions returns the linked questions that have at
 * least one correct answer.
 */
package com.galteren.android.core.data.db.content;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;
import com.galteren.android.core.util.JsonUtil;

import de.greenrobot.dao.DaoException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Content for a quiz.
 * 
 */
public class EcActivityTest implements Serializable {
  private static final long serialVersionUID = 1670658027941447202L;

  /**
   * Primary key; EcActivityTestDao writes the SQLite row id back here after an insert.
   */
  private Long activityId;
  private Integer activityTypeId;
  private String title;
  /**
   * Primitive, so it is 0 when never set; the matching column is NOT NULL.
   */
  private long dialogId;

  /** Used to resolve relations */
  private transient DaoSession daoSession;

  /** Used for active entity operations. */
  private transient EcActivityTestDao myDao;

  /**
   * Null means not loaded yet; the first getActivityTestQuestionMatches call fills it, and
   * resetActivityTestQuestionMatches clears it.
   */
  private List<EcActivityTestQuestionMatch> activityTestQuestionMatches;

  public EcActivityTest() {
  }

  public EcActivityTest(Long activityId) {
    this.activityId = activityId;
  }

  public EcActivityTest(Long activityId, Integer activityTypeId, String title, long dialogId) {
    this.activityId = activityId;
    this.activityTypeId = activityTypeId;
    this.title = title;
    this.dialogId = dialogId;
  }

  /** called by internal mechanisms, do not call yourself. */
  public void __setDaoSession(DaoSession daoSession) {
    this.daoSession = daoSession;
    // Passing null detaches the entity, after which delete, update and refresh throw.
    myDao = daoSession != null ? daoSession.getEcActivityTestDao() : null;
  }

  public Long getActivityId() {
    return activityId;
  }

  public void setActivityId(Long activityId) {
    this.activityId = activityId;
  }

  public Integer getActivityTypeId() {
    return activityTypeId;
  }

  public void setActivityTypeId(Integer activityTypeId) {
    this.activityTypeId = activityTypeId;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public long getDialogId() {
    return dialogId;
  }

  public void setDialogId(long dialogId) {
    this.dialogId = dialogId;
  }

  /**
   * To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted,
   * make changes to the target entity.
   */
  public List<EcActivityTestQuestionMatch> getActivityTestQuestionMatches() {
    if (activityTestQuestionMatches == null) {
      if (daoSession == null) {
        throw new DaoException("Entity is detached from DAO context");
      }
      // The query runs outside the lock. If another thread stored a list in the meantime, that
      // earlier list is kept and this result is dropped, so all callers share one list.
      List<EcActivityTestQuestionMatch> activityTestQuestionMatchesNew = daoSession.getEcActivityTestQuestionMatchDao()
          ._queryEcActivityTest_ActivityTestQuestionMatches(activityId);
      synchronized (this) {
        if (activityTestQuestionMatches == null) {
          activityTestQuestionMatches = activityTestQuestionMatchesNew;
        }
      }
    }
    return activityTestQuestionMatches;
  }

  /**
   * Resets a to-many relationship, making the next get call to query for a fresh result.
   */
  public synchronized void resetActivityTestQuestionMatches() {
    activityTestQuestionMatches = null;
  }

  /**
   * Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context.
   */
  public void delete() {
    if (myDao == null) {
      throw new DaoException("Entity is detached from DAO context");
    }
    myDao.delete(this);
  }

  /**
   * Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context.
   */
  public void update() {
    if (myDao == null) {
      throw new DaoException("Entity is detached from DAO context");
    }
    myDao.update(this);
  }

  /**
   * Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context.
   */
  public void refresh() {
    if (myDao == null) {
      throw new DaoException("Entity is detached from DAO context");
    }
    myDao.refresh(this);
  }

  // Custom code ---------------------

  public static EcActivityTest create(EcActivityTest in, JSONObject json, long dialogId) throws JSONException {
    // With a null argument a new instance is built; otherwise the given instance is overwritten
    // and returned.
    if (in == null) {
      in = new EcActivityTest();
    }

    // JsonUtil is called with null defaults for activityID, activityTypeID and title, while
    // dialogId comes from the caller rather than the JSON.
    in.setActivityId(JsonUtil.optLong(json, "activityID", null));
    in.setActivityTypeId(JsonUtil.optInt(json, "activityTypeID", null));
    in.setTitle(JsonUtil.optString(json, "title", null));
    in.setDialogId(dialogId);

    return in;
  }

  /**
   * Each call builds a new list and resolves each match's question through getEcQuestion, which
   * loads the relation on first access.
   */
  public List<EcQuestion> getQuestions() {
    List<EcQuestion> questions = new ArrayList<EcQuestion>();
    for (EcActivityTestQuestionMatch match : getActivityTestQuestionMatches()) {
      // Questions with no correct answer, including questions with no answers at all, are left
      // out.
      if (isQuestionHasCorrectAnswer(match.getEcQuestion())) {
        questions.add(match.getEcQuestion());
      }
    }
    
    return questions;
  }
  
  private boolean isQuestionHasCorrectAnswer(EcQuestion question) {
    for (EcAnswer answer : question.getAnswers()) {
      if (answer.getCorrect()) {
        return true;
      }
    }
    
    return false;
  }

  @Override
  public boolean equals(Object object) {
    if (object == null) {
      return false;
    }
    if (object == this) {
      return true;
    }
    if (!(object instanceof EcActivityTest)) {
      return false;
    }
    if (object.getClass() != this.getClass()) {
      return false;
    }
    final EcActivityTest objEcActivityTest = (EcActivityTest) object;

    // Equality uses only the four stored columns and ignores the session, the DAO and the loaded
    // matches; hashCode below uses the same fields, so equal instances hash alike.
    return new EqualsBuilder()
      .append(this.activityId, objEcActivityTest.activityId)
      .append(this.activityTypeId, objEcActivityTest.activityTypeId)
      .append(this.title, objEcActivityTest.title)
      .append(this.dialogId,  objEcActivityTest.dialogId)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.activityId)
      .append(this.activityTypeId)
      .append(this.title)
      .append(this.dialogId)
      .toHashCode();
  }
}
