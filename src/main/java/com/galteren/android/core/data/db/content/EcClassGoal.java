/*
 * Holds one class goal: a class id, a date range and six numeric goal values, with an optional
 * link to its EcClass. create fills a new or existing instance from a JSON object. delete, update
 * and refresh hand the instance to EcClassGoalDao and throw unless __setDaoSession was first
 * called with a non-null session. Equality and hashing use only classId and the two dates, so
 * goals for the same class and range are equal whatever their goal values or id.
 */
package com.galteren.android.core.data.db.content;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;
import com.galteren.android.core.util.JsonUtil;

import de.greenrobot.dao.DaoException;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class Goal objects
 */
public class EcClassGoal implements Serializable {

	private Long classGoalId;
	private Long classId;
	private Long groupId;
	private Date startDate;
	private Date endDate;
	private Double watchGoal;
	private Double learnGoal;
	private Double speakGoal;
	private Double speakPointGoal;
	private Double lineGoal;
	private Double goLiveGoal;

	/**
	 * Transient, so a deserialized copy comes back detached and its DAO methods throw until a
	 * session is set again.
	 */
	private transient DaoSession daoSession;
	private transient EcClassGoalDao myDao;

	/**
	 * The classId for which ecClass was last loaded; getEcClass reloads whenever this no longer
	 * equals classId.
	 */
	private Long ecClass__resolvedKey;
	private EcClass ecClass;

	public EcClassGoal() {
	}

	public EcClassGoal(Long classGoalId) {
		this.classGoalId = classGoalId;
	}

	public EcClassGoal(Long classGoalId, Long classId, Long groupId, Date startDate, Date endDate, Double watchGoal, Double learnGoal, Double speakGoal, Double speakPointGoal,
			Double lineGoal, Double goLiveGoal) {
		this.classGoalId = classGoalId;
		this.classId = classId;
		this.groupId = groupId;
		this.startDate = startDate;
		this.endDate = endDate;
		this.watchGoal = watchGoal;
		this.learnGoal = learnGoal;
		this.speakGoal = speakGoal;
		this.speakPointGoal = speakPointGoal;
		this.lineGoal = lineGoal;
		this.goLiveGoal = goLiveGoal;
	}

	/** called by internal mechanisms, do not call yourself. */
	public void __setDaoSession(DaoSession daoSession) {
		this.daoSession = daoSession;
		myDao = daoSession != null ? daoSession.getEcClassGoalDao() : null;
	}

	public Long getClassGoalId() {
		return classGoalId;
	}

	public void setClassGoalId(Long classGoalId) {
		this.classGoalId = classGoalId;
	}

	public Long getClassId() {
		return classId;
	}

	public void setClassId(Long classId) {
		this.classId = classId;
	}

	public Long getGroupId() {
		return groupId;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public Double getWatchGoal() {
		return watchGoal;
	}

	public void setWatchGoal(Double watchGoal) {
		this.watchGoal = watchGoal;
	}

	public Double getLearnGoal() {
		return learnGoal;
	}

	public void setLearnGoal(Double learnGoal) {
		this.learnGoal = learnGoal;
	}

	public Double getSpeakGoal() {
		return speakGoal;
	}

	public void setSpeakGoal(Double speakGoal) {
		this.speakGoal = speakGoal;
	}

	public Double getSpeakPointGoal() {
		return speakPointGoal;
	}

	public void setSpeakPointGoal(Double speakPointGoal) {
		this.speakPointGoal = speakPointGoal;
	}

	public Double getLineGoal() {
		return lineGoal;
	}

	public void setLineGoal(Double lineGoal) {
		this.lineGoal = lineGoal;
	}

	public Double getGoLiveGoal() {
		return goLiveGoal;
	}

	public void setGoLiveGoal(Double goLiveGoal) {
		this.goLiveGoal = goLiveGoal;
	}

	/** To-one relationship, resolved on first access. */
	public EcClass getEcClass() {
		Long __key = this.classId;
		// After a load for class 5 followed by setClassId(7), the keys differ and the next call
		// loads class 7. The load runs outside the lock; only the paired assignment is
		// synchronized, so ecClass and its key change together.
		if (ecClass__resolvedKey == null || !ecClass__resolvedKey.equals(__key)) {
			if (daoSession == null) {
				throw new DaoException("Entity is detached from DAO context");
			}
			EcClassDao targetDao = daoSession.getEcClassDao();
			EcClass ecClassNew = targetDao.load(__key);
			synchronized (this) {
				ecClass = ecClassNew;
				ecClass__resolvedKey = __key;
			}
		}
		return ecClass;
	}

	public void setEcClass(EcClass ecClass) {
		synchronized (this) {
			this.ecClass = ecClass;
			// Takes classId from the given class and marks it as resolved, so getEcClass returns
			// this object without a load; passing null clears both.
			classId = ecClass == null ? null : ecClass.getClassId();
			ecClass__resolvedKey = classId;
		}
	}

	/** Deletes an object from the database. */
	public void delete() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.delete(this);
	}

	/** Updates an object in the database. */
	public void update() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.update(this);
	}

	/** Reloads an object from the database. */
	public void refresh() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.refresh(this);
	}

	public static EcClassGoal create(EcClassGoal classGoal, long classId, JSONObject json) throws JSONException, ParseException {
		// A null argument yields a new goal; otherwise the given one is updated in place and keeps
		// its classGoalId and groupId, which this method never sets.
		if (classGoal == null) {
			classGoal = new EcClassGoal();
		}
		classGoal.setClassId(classId);
		// Dates are parsed with a pattern ending in a literal Z, and null is passed as the
		// fallback.
		classGoal.setStartDate(JsonUtil.optDate(json, "startDate", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", null));
		classGoal.setEndDate(JsonUtil.optDate(json, "endDate", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", null));
		classGoal.setWatchGoal(JsonUtil.optDouble(json, "watchGoal", 0.0));
		classGoal.setLearnGoal(JsonUtil.optDouble(json, "learnGoal", 0.0));
		classGoal.setSpeakGoal(JsonUtil.optDouble(json, "speakGoal", 0.0));
		classGoal.setSpeakPointGoal(JsonUtil.optDouble(json, "speakPointGoal", 0.0));
		// The JSON key is linesGoal while the field is lineGoal; every goal passes 0.0 as its
		// fallback.
		classGoal.setLineGoal(JsonUtil.optDouble(json, "linesGoal", 0.0));
		classGoal.setGoLiveGoal(JsonUtil.optDouble(json, "goLiveGoal", 0.0));
		return classGoal;
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares, so equal goals get equal hash codes.
		return new HashCodeBuilder().append(classId).append(startDate).append(endDate).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EcClassGoal)) {
			return false;
		}
		// An exact class check, so a subclass instance is never equal even though the instanceof
		// test above passed.
		if (obj.getClass() != getClass()) {
			return false;
		}

		EcClassGoal ecClassGoal = (EcClassGoal) obj;

		return new EqualsBuilder().append(classId, ecClassGoal.classId).append(startDate, ecClassGoal.startDate).append(endDate, ecClassGoal.endDate).isEquals();
	}

}
