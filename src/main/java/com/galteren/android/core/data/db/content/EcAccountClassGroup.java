/*
 * Holds one greenDAO entity row that links an account to a class and a group, with per-activity
 * goal values, a name, two timestamps and report scheduling settings. Values arrive either through
 * the full constructor or through create(), which fills a new or existing instance from a server
 * JSON object. Once __setDaoSession attaches a session, getEcClass and getEcAccount lazily load
 * related rows, and delete, update and refresh pass through to the entity's own DAO. Equality and
 * hashing look only at classId and accountId, so rows that differ only in group, goals or name
 * compare equal.
 */
package com.galteren.android.core.data.db.content;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;
import com.galteren.android.core.util.JsonUtil;

import de.greenrobot.dao.DaoException;

import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializable, but the session and DAO fields are transient, so a deserialized copy comes back
 * detached and its relation getters and delete/update/refresh throw DaoException until
 * __setDaoSession is called again.
 */
public class EcAccountClassGroup implements java.io.Serializable {

    private Long accountClassGroupId;
    private Long classId;
    private Long accountId;
    private Long groupId;
    /**
     * Goal values are held as Double, yet create() fills them from optInt results widened to
     * double, so values set through create() are always whole numbers.
     */
    private Boolean goalEnabled;
    private Boolean teacherSelects;
    private Double watchGoal;
    private Double learnGoal;
    private Double speakGoal;
    private Double speakPointGoal;
    private Double speakVideoGoal;
    private Double linesGoal;
    private Double goLiveGoal;
    private String name;
    private java.util.Date dateCreated;
    private java.util.Date addedOn;
    /**
     * The report schedule fields are the only ones that create() keeps when the JSON key is
     * missing; a fresh instance gets "" and 1 instead.
     */
    private String reportType;
    private Integer reportDayOfWeek;
    private Integer reportDayOfMonth;

    /**
     * Null until __setDaoSession runs; every method that reaches the database checks one of these
     * two fields first.
     */
    private transient DaoSession daoSession;
    private transient EcAccountClassGroupDao myDao;

    private EcClass ecClass;
    /**
     * Holds the classId that the cached ecClass was loaded for; getEcClass compares it with the
     * current classId to decide whether the cache is stale.
     */
    private Long ecClass__resolvedKey;

    private EcAccount ecAccount;
    /**
     * Holds the accountId the cached ecAccount belongs to, in the same way as
     * ecClass__resolvedKey.
     */
    private Long ecAccount__resolvedKey;

    /**
     * Used by create() when it is passed null; every field starts null.
     */
    public EcAccountClassGroup() {
    }

    public EcAccountClassGroup(Long accountClassGroupId) {
        this.accountClassGroupId = accountClassGroupId;
    }

    /**
     * Assigns each column in declaration order and leaves the session, DAO and relation caches
     * unset.
     */
    public EcAccountClassGroup(Long accountClassGroupId, Long classId, Long accountId, Long groupId, Boolean goalEnabled, Boolean teacherSelects, Double watchGoal, Double learnGoal, Double speakGoal, Double speakPointGoal, Double speakVideoGoal, Double linesGoal, Double goLiveGoal, String name, java.util.Date dateCreated, java.util.Date addedOn, String reportType, Integer reportDayOfWeek, Integer reportDayOfMonth) {
        this.accountClassGroupId = accountClassGroupId;
        this.classId = classId;
        this.accountId = accountId;
        this.groupId = groupId;
        this.goalEnabled = goalEnabled;
        this.teacherSelects = teacherSelects;
        this.watchGoal = watchGoal;
        this.learnGoal = learnGoal;
        this.speakGoal = speakGoal;
        this.speakPointGoal = speakPointGoal;
        this.speakVideoGoal = speakVideoGoal;
        this.linesGoal = linesGoal;
        this.goLiveGoal = goLiveGoal;
        this.name = name;
        this.dateCreated = dateCreated;
        this.addedOn = addedOn;
        this.reportType = reportType;
        this.reportDayOfWeek = reportDayOfWeek;
        this.reportDayOfMonth = reportDayOfMonth;
    }

    /**
     * Must run before the relation getters or delete/update/refresh; passing null detaches the
     * entity by clearing both the session and the DAO.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getEcAccountClassGroupDao() : null;
    }

    public Long getAccountClassGroupId() {
        return accountClassGroupId;
    }

    public void setAccountClassGroupId(Long accountClassGroupId) {
        this.accountClassGroupId = accountClassGroupId;
    }

    public Long getClassId() {
        return classId;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Boolean getGoalEnabled() {
        return goalEnabled;
    }

    public void setGoalEnabled(Boolean goalEnabled) {
        this.goalEnabled = goalEnabled;
    }

    public Boolean getTeacherSelects() {
        return teacherSelects;
    }

    public void setTeacherSelects(Boolean teacherSelects) {
        this.teacherSelects = teacherSelects;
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

    public Double getSpeakVideoGoal() {
        return speakVideoGoal;
    }

    public void setSpeakVideoGoal(Double speakVideoGoal) {
        this.speakVideoGoal = speakVideoGoal;
    }

    public Double getLinesGoal() {
        return linesGoal;
    }

    public void setLinesGoal(Double linesGoal) {
        this.linesGoal = linesGoal;
    }

    public Double getGoLiveGoal() {
        return goLiveGoal;
    }

    public void setGoLiveGoal(Double goLiveGoal) {
        this.goLiveGoal = goLiveGoal;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public java.util.Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(java.util.Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public java.util.Date getAddedOn() {
        return addedOn;
    }

    public void setAddedOn(java.util.Date addedOn) {
        this.addedOn = addedOn;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public Integer getReportDayOfWeek() {
        return reportDayOfWeek;
    }

    public void setReportDayOfWeek(Integer reportDayOfWeek) {
        this.reportDayOfWeek = reportDayOfWeek;
    }

    public Integer getReportDayOfMonth() {
        return reportDayOfMonth;
    }

    public void setReportDayOfMonth(Integer reportDayOfMonth) {
        this.reportDayOfMonth = reportDayOfMonth;
    }

    /** To-one relationship, resolved on first access. */
    public EcClass getEcClass() {
        // Reads classId once, so the staleness check, the load and the stored key all use the same
        // value even if setClassId runs meanwhile.
        Long __key = this.classId;
        // Reloads when nothing has been resolved yet or classId has changed; e.g. resolved for 5,
        // then setClassId(7), so the next call loads class 7. While classId is null the resolved
        // key stays null, so this branch runs on every call.
        if (ecClass__resolvedKey == null || !ecClass__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcClassDao targetDao = daoSession.getEcClassDao();
            // The load runs outside the lock; only the paired write of the cached object and its
            // key is synchronized, so the two always change together.
            EcClass ecClassNew = targetDao.load(__key);
            synchronized (this) {
                ecClass = ecClassNew;
            	ecClass__resolvedKey = __key;
            }
        }
        return ecClass;
    }

    /**
     * Also rewrites classId from the given object and marks it resolved, so the next getEcClass
     * returns this object without a load; null clears classId.
     */
    public void setEcClass(EcClass ecClass) {
        synchronized (this) {
            this.ecClass = ecClass;
            classId = ecClass == null ? null : ecClass.getClassId();
            ecClass__resolvedKey = classId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public EcAccount getEcAccount() {
        // Same lazy, key-checked loading as getEcClass, keyed on accountId.
        Long __key = this.accountId;
        if (ecAccount__resolvedKey == null || !ecAccount__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcAccountDao targetDao = daoSession.getEcAccountDao();
            EcAccount ecAccountNew = targetDao.load(__key);
            synchronized (this) {
                ecAccount = ecAccountNew;
            	ecAccount__resolvedKey = __key;
            }
        }
        return ecAccount;
    }

    /**
     * Rewrites accountId from the given account and marks it resolved; passing null clears the
     * foreign key.
     */
    public void setEcAccount(EcAccount ecAccount) {
        synchronized (this) {
            this.ecAccount = ecAccount;
            accountId = ecAccount == null ? null : ecAccount.getAccountId();
            ecAccount__resolvedKey = accountId;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Fails fast on a detached entity instead of touching the database.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.refresh(this);
    }

    /**
     * Fills the given instance, or a new one when it is null, from a JSON object. accountId and
     * classId come from the arguments rather than the JSON. Missing keys reset most fields to
     * fixed defaults (null dates, 0, false, ""), overwriting earlier values. Date text that does
     * not match the pattern surfaces as ParseException.
     */
    public static EcAccountClassGroup create(EcAccountClassGroup accountClassGroup, long accountId, long classId, JSONObject obj) throws JSONException, ParseException {
        if (accountClassGroup == null) accountClassGroup = new EcAccountClassGroup();

        // Both timestamps are parsed with a fixed UTC-style ISO pattern that includes
        // milliseconds; an absent key yields null.
        accountClassGroup.setAddedOn(JsonUtil.optDate(obj, "addedOn", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", null));
        accountClassGroup.setDateCreated(JsonUtil.optDate(obj, "dateCreated", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", null));

        accountClassGroup.setAccountId(accountId);
        accountClassGroup.setClassId(classId);

        // The JSON key is spelled "groupID"; when it is absent the group becomes 0 rather than
        // null.
        accountClassGroup.setGroupId(JsonUtil.optLong(obj, "groupID", 0L));
        accountClassGroup.setTeacherSelects(JsonUtil.optBoolean(obj, "teacherSelects", false));
        accountClassGroup.setGoalEnabled(JsonUtil.optBoolean(obj, "goalEnabled", false));
        accountClassGroup.setWatchGoal((double) JsonUtil.optInt(obj, "watchGoal", 0));
        accountClassGroup.setLearnGoal((double) JsonUtil.optInt(obj, "learnGoal", 0));
        accountClassGroup.setSpeakGoal((double) JsonUtil.optInt(obj, "speakGoal", 0));
        accountClassGroup.setSpeakVideoGoal((double) JsonUtil.optInt(obj, "speakVideoGoal", 0));
        accountClassGroup.setSpeakPointGoal((double) JsonUtil.optInt(obj, "speakPointGoal", 0));
        accountClassGroup.setLinesGoal((double) JsonUtil.optInt(obj, "linesGoal", 0));
        accountClassGroup.setGoLiveGoal((double) JsonUtil.optInt(obj, "goLiveGoal", 0));
        accountClassGroup.setName(JsonUtil.optString(obj, "name", ""));
        // Falls back to the entity's current value and only then to a fixed default. For example,
        // an existing row with reportDayOfMonth 15 and no such key in the JSON keeps 15, while a
        // new instance gets 1.
        accountClassGroup.setReportType(JsonUtil.optString(obj, "reportType", accountClassGroup.getReportType() != null ? accountClassGroup.getReportType() : ""));
        accountClassGroup.setReportDayOfMonth(JsonUtil.optInt(obj, "reportDayOfMonth", accountClassGroup.getReportDayOfMonth() != null ? accountClassGroup.getReportDayOfMonth() : 1));
        accountClassGroup.setReportDayOfWeek(JsonUtil.optInt(obj, "reportDayOfWeek", accountClassGroup.getReportDayOfWeek() != null ? accountClassGroup.getReportDayOfWeek() : 1));

        return accountClassGroup;
    }

    /**
     * Besides being non-null, the other object must have exactly this runtime class, so subclass
     * instances never compare equal even when their key fields match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj instanceof EcAccountClassGroup == false) {
            return false;
        }
        if (obj.getClass() != this.getClass()) {
            return false;
        }

        final EcAccountClassGroup ag = (EcAccountClassGroup) obj;
        EqualsBuilder eb = new EqualsBuilder();
        // Compares only the class and account ids; group, goals, name, dates and the primary key
        // are ignored.
        eb.append(this.classId, ag.classId);
        eb.append(this.accountId, ag.accountId);

        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.classId);
        hb.append(this.accountId);

        return hb.toHashCode();
    }

}
