/*
 * Join entity that links an EcActivityTest, by activityId, to one EcQuestion, by
 * activityDataQuestionId; EcActivityTest lists these rows to find its questions. getEcQuestion
 * loads the question lazily through the attached DaoSession and loads it again whenever the stored
 * key has changed since the last load. setEcQuestion sets the object and the key together. The
 * create helpers fill both ids, from objects or from raw values, and leave id untouched.
 */
package com.galteren.android.core.data.db.content;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import de.greenrobot.dao.DaoException;

import java.io.Serializable;

/**
 * Entity related to EcActivityTest.
 */
public class EcActivityTestQuestionMatch implements Serializable {
  private static final long serialVersionUID = -4482623721815982494L;

  private Long id;
  private Long activityId;
  private Long activityDataQuestionId;

  /** Used to resolve relations */
  private transient DaoSession daoSession;

  /** Used for active entity operations. */
  private transient EcActivityTestQuestionMatchDao myDao;

  /**
   * Cached question, valid only while ecQuestion__resolvedKey equals activityDataQuestionId.
   */
  private EcQuestion ecQuestion;
  /**
   * Key the cached question was loaded for; null means nothing has been resolved yet.
   */
  private Long ecQuestion__resolvedKey;

  public EcActivityTestQuestionMatch() {
  }

  public EcActivityTestQuestionMatch(Long id) {
    this.id = id;
  }

  public EcActivityTestQuestionMatch(Long id, Long activityId, Long activityDataQuestionId) {
    this.id = id;
    this.activityId = activityId;
    this.activityDataQuestionId = activityDataQuestionId;
  }

  /** called by internal mechanisms, do not call yourself. */
  public void __setDaoSession(DaoSession daoSession) {
    this.daoSession = daoSession;
    myDao = daoSession != null ? daoSession.getEcActivityTestQuestionMatchDao() : null;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public Long getActivityId() {
    return activityId;
  }

  public void setActivityId(Long activityId) {
    this.activityId = activityId;
  }

  public Long getActivityDataQuestionId() {
    return activityDataQuestionId;
  }

  public void setActivityDataQuestionId(Long activityDataQuestionId) {
    this.activityDataQuestionId = activityDataQuestionId;
  }

  /** To-one relationship, resolved on first access. */
  public EcQuestion getEcQuestion() {
    Long __key = this.activityDataQuestionId;
    // Changing activityDataQuestionId through its setter makes the next call load again; for
    // example, a key moved from 5 to 7 no longer matches the resolved 5. A null key also loads on
    // every call, because the resolved key then stays null.
    if (ecQuestion__resolvedKey == null || !ecQuestion__resolvedKey.equals(__key)) {
      if (daoSession == null) {
        throw new DaoException("Entity is detached from DAO context");
      }
      EcQuestionDao targetDao = daoSession.getEcQuestionDao();
      // The load happens before the lock is taken; the lock only makes the cached object and its
      // key change together.
      EcQuestion ecQuestionNew = targetDao.load(__key);
      synchronized (this) {
        ecQuestion = ecQuestionNew;
        ecQuestion__resolvedKey = __key;
      }
    }
    return ecQuestion;
  }

  public void setEcQuestion(EcQuestion ecQuestion) {
    synchronized (this) {
      this.ecQuestion = ecQuestion;
      // Keeping both keys equal means the next getEcQuestion returns this object without a query;
      // passing null clears the foreign key.
      activityDataQuestionId = ecQuestion == null ? null : ecQuestion.getActivityDataQuestionId();
      ecQuestion__resolvedKey = activityDataQuestionId;
    }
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
  public static EcActivityTestQuestionMatch create(EcActivityTestQuestionMatch in, EcActivityTest activityTest,
      EcQuestion question) {
    if (in == null) {
      in = new EcActivityTestQuestionMatch();
    }

    // Both arguments are dereferenced, so neither may be null. Only their ids are copied and the
    // question object is not cached, so getEcQuestion will load it.
    in.setActivityId(activityTest.getActivityId());
    in.setActivityDataQuestionId(question.getActivityDataQuestionId());

    return in;
  }

  /**
   * Works like the other create but takes raw ids; id is left as it was, so a new instance keeps a
   * null id.
   */
  public static EcActivityTestQuestionMatch create(EcActivityTestQuestionMatch in, long activityId,
      long activityDataQuestionId) {
    if (in == null) {
      in = new EcActivityTestQuestionMatch();
    }

    in.setActivityId(activityId);
    in.setActivityDataQuestionId(activityDataQuestionId);

    return in;
  }

  @Override
  public boolean equals(Object object) {
    if (object == null) {
      return false;
    }
    if (object == this) {
      return true;
    }
    if (!(object instanceof EcActivityTestQuestionMatch)) {
      return false;
    }
    if (object.getClass() != this.getClass()) {
      return false;
    }
    final EcActivityTestQuestionMatch objActivityTestQuestionMatch = (EcActivityTestQuestionMatch) object;

    // Equality, and hashCode below, use only the three id columns, not the cached question or the
    // session.
    return new EqualsBuilder()
      .append(this.id, objActivityTestQuestionMatch.id)
      .append(this.activityId, objActivityTestQuestionMatch.activityId)
      .append(this.activityDataQuestionId,  objActivityTestQuestionMatch.activityDataQuestionId)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.id)
      .append(this.activityId)
      .append(this.activityDataQuestionId)
      .toHashCode();
  }
}
