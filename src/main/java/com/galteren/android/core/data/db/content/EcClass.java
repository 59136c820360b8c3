/*
 * Holds one row of the EC_CLASS table: goal counts, report schedule, organization and dates.
 * Instances come from the constructors or from the two create factories, which take a bare id or
 * JSON. Once __setDaoSession attaches a session, the teacher and the dialog and course match lists
 * load lazily from it and are cached, and delete, update and refresh forward to the entity's own
 * DAO. Lazy getters and those three calls throw DaoException on an instance with no session.
 * Equality and hash codes depend only on classId and name.
 */
package com.galteren.android.core.data.db.content;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;
import com.galteren.android.core.util.JsonUtil;

import de.greenrobot.dao.DaoException;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entity mapped to table "EC_CLASS".
 */
public class EcClass implements Serializable {

    private static final long serialVersionUID = 7119172203916396933L;
    private Long classId;
    private String name;
    private Boolean teacherSelects;
    private Boolean goalEnabled;
    private Integer watchGoal;
    private Integer learnGoal;
    private Integer speakGoal;
    private Integer speakVideoGoal;
    private Integer linesGoal;
    private Integer goLiveGoal;
    /**
     * Foreign key read by getEcTeacher; setEcTeacher overwrites it with the teacher's own id.
     */
    private Long teacherAccountId;
    private String reportType;
    private Integer reportDayOfWeek;
    private Integer reportDayOfMonth;
    private Long organizationID;
    private String organizationName;
    private Date dateCreated;
    private Date dateModified;
    private Date classStartDate;
    private Date classEndDate;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient EcClassDao myDao;

    /**
     * Cached teacher, paired with the teacherAccountId value it was loaded for; a mismatch between
     * that key and teacherAccountId forces a reload.
     */
    private EcTeacher ecTeacher;
    private Long ecTeacher__resolvedKey;

    /**
     * Null means not loaded yet or reset; getClassDialogMatches fills it on first use.
     */
    private List<EcClassDialogMatch> classDialogMatches;

    private List<EcClassCourseMatch> classCourseMatches;


    /**
     * Leaves every field null; the create factories start from this.
     */
    public EcClass() {
    }

    public EcClass(Long classId) {
        this.classId = classId;
    }

    /**
     * Sets every persistent field; relations stay unloaded and no session is attached until
     * __setDaoSession runs.
     */
    public EcClass(Long classId, String name, Boolean teacherSelects, Boolean goalEnabled, Integer watchGoal, Integer learnGoal, Integer speakGoal, Integer speakVideoGoal, Integer linesGoal, Integer goLiveGoal, Long teacherAccountId, String reportType, Integer reportDayOfWeek, Integer reportDayOfMonth, Long organizationID, String organizationName, Date dateCreated, Date dateModified, Date classStartDate, Date classEndDate) {
        this.classId = classId;
        this.name = name;
        this.teacherSelects = teacherSelects;
        this.goalEnabled = goalEnabled;
        this.watchGoal = watchGoal;
        this.learnGoal = learnGoal;
        this.speakGoal = speakGoal;
        this.speakVideoGoal = speakVideoGoal;
        this.linesGoal = linesGoal;
        this.goLiveGoal = goLiveGoal;
        this.teacherAccountId = teacherAccountId;
        this.reportType = reportType;
        this.reportDayOfWeek = reportDayOfWeek;
        this.reportDayOfMonth = reportDayOfMonth;
        this.organizationID = organizationID;
        this.organizationName = organizationName;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.classStartDate = classStartDate;
        this.classEndDate = classEndDate;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // myDao is derived from the session, so passing null detaches both and makes delete,
        // update and refresh throw.
        myDao = daoSession != null ? daoSession.getEcClassDao() : null;
    }

    public Long getClassId() {
        return classId;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getTeacherSelects() {
        return teacherSelects;
    }

    public void setTeacherSelects(Boolean teacherSelects) {
        this.teacherSelects = teacherSelects;
    }

    public Boolean getGoalEnabled() {
        return goalEnabled;
    }

    public void setGoalEnabled(Boolean goalEnabled) {
        this.goalEnabled = goalEnabled;
    }

    public Integer getWatchGoal() {
        return watchGoal;
    }

    public void setWatchGoal(Integer watchGoal) {
        this.watchGoal = watchGoal;
    }

    public Integer getLearnGoal() {
        return learnGoal;
    }

    public void setLearnGoal(Integer learnGoal) {
        this.learnGoal = learnGoal;
    }

    public Integer getSpeakGoal() {
        return speakGoal;
    }

    public void setSpeakGoal(Integer speakGoal) {
        this.speakGoal = speakGoal;
    }

    public Integer getSpeakVideoGoal() {
        return speakVideoGoal;
    }

    public void setSpeakVideoGoal(Integer speakVideoGoal) {
        this.speakVideoGoal = speakVideoGoal;
    }

    public Integer getLinesGoal() {
        return linesGoal;
    }

    public void setLinesGoal(Integer linesGoal) {
        this.linesGoal = linesGoal;
    }

    public Integer getGoLiveGoal() {
        return goLiveGoal;
    }

    public void setGoLiveGoal(Integer goLiveGoal) {
        this.goLiveGoal = goLiveGoal;
    }

    public Long getTeacherAccountId() {
        return teacherAccountId;
    }

    public void setTeacherAccountId(Long teacherAccountId) {
        this.teacherAccountId = teacherAccountId;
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

    public Long getOrganizationID() {
        return organizationID;
    }

    public void setOrganizationID(Long organizationID) {
        this.organizationID = organizationID;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public Date getDateModified() {
        return dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    public Date getClassStartDate() {
        return classStartDate;
    }

    public void setClassStartDate(Date classStartDate) {
        this.classStartDate = classStartDate;
    }

    public Date getClassEndDate() {
        return classEndDate;
    }

    public void setClassEndDate(Date classEndDate) {
        this.classEndDate = classEndDate;
    }

    /** To-one relationship, resolved on first access. */
    public EcTeacher getEcTeacher() {
        // Example: after a load for key 5, changing teacherAccountId to 7 leaves the resolved key
        // at 5, so this call loads teacher 7. A null teacherAccountId stores a null resolved key,
        // so such an entity queries again on every call.
        Long __key = this.teacherAccountId;
        if (ecTeacher__resolvedKey == null || !ecTeacher__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcTeacherDao targetDao = daoSession.getEcTeacherDao();
            // The load runs outside the lock; only the paired assignment is synchronized, so the
            // cached teacher and its key always change together.
            EcTeacher ecTeacherNew = targetDao.load(__key);
            synchronized (this) {
                ecTeacher = ecTeacherNew;
            	ecTeacher__resolvedKey = __key;
            }
        }
        return ecTeacher;
    }

    public void setEcTeacher(EcTeacher ecTeacher) {
        synchronized (this) {
            this.ecTeacher = ecTeacher;
            // Keeping the foreign key and the resolved key equal to the new teacher's id lets
            // getEcTeacher return this object without a query; null clears both keys.
            teacherAccountId = ecTeacher == null ? null : ecTeacher.getTeacherAccountId();
            ecTeacher__resolvedKey = teacherAccountId;
        }
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<EcClassDialogMatch> getClassDialogMatches() {
        if (classDialogMatches == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcClassDialogMatchDao targetDao = daoSession.getEcClassDialogMatchDao();
            // Matches are queried by classId. The second null check inside the lock keeps the
            // first stored list if two threads load at once, so every caller returns that same
            // list.
            List<EcClassDialogMatch> classDialogMatchesNew = targetDao._queryEcClass_ClassDialogMatches(classId);
            synchronized (this) {
                if(classDialogMatches == null) {
                    classDialogMatches = classDialogMatchesNew;
                }
            }
        }
        return classDialogMatches;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetClassDialogMatches() {
        // The cached list does not track database changes, so call this after match rows change to
        // make the next getter re-query.
        classDialogMatches = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<EcClassCourseMatch> getClassCourseMatches() {
        if (classCourseMatches == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcClassCourseMatchDao targetDao = daoSession.getEcClassCourseMatchDao();
            List<EcClassCourseMatch> classCourseMatchesNew = targetDao._queryEcClass_ClassCourseMatches(classId);
            synchronized (this) {
                if(classCourseMatches == null) {
                    classCourseMatches = classCourseMatchesNew;
                }
            }
        }
        return classCourseMatches;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetClassCourseMatches() {
        // Same reset for the course matches; the next getClassCourseMatches call queries again by
        // classId.
        classCourseMatches = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        // Needs a prior __setDaoSession with a non-null session, or the check above throws.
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
	 * A non-null ec is returned untouched. Otherwise a placeholder is built with an empty name,
	 * both flags false, watch, learn, speak and speakVideo goals of 0, teacher id 0 and the given
	 * classId. Lines and go-live goals, report fields, organization and dates stay null.
	 */
	public static EcClass create(EcClass ec, long classId) {
		if(ec == null){
			ec = new EcClass();
	        ec.setName("");
	        ec.setGoalEnabled(false);
	        ec.setTeacherSelects(false);
	        ec.setWatchGoal(0);
	        ec.setLearnGoal(0);
	        ec.setSpeakGoal(0);
	        ec.setSpeakVideoGoal(0);
	        ec.setTeacherAccountId(0L);;
	        ec.setClassId(classId);
		}
        return ec;
	}
	
	/**
	 * Fills ec, or a new instance, from JSON; the third argument of each call is the fallback
	 * handed to JsonUtil. classId, flags and goal counts fall back to fixed values, while name,
	 * teacher, report and organization fields fall back to ec's current value. Example: with
	 * ec.reportDayOfWeek = 3 the fallback is 3, and on a fresh instance it is 1.
	 */
	public static EcClass create(EcClass ec, JSONObject json) throws JSONException {
		if(ec == null){
			ec = new EcClass(); 
		}
		ec.setClassId(JsonUtil.optLong(json, "classID", 0L));
		ec.setName(JsonUtil.optString(json, "name", ec.getName() == null ? "" : ec.getName()));
		ec.setGoalEnabled(JsonUtil.optBoolean(json, "goalEnabled", false));
		ec.setTeacherSelects(JsonUtil.optBoolean(json, "teacherSelects", false));
		ec.setWatchGoal(JsonUtil.optInt(json, "watchGoal", 0));
		ec.setLearnGoal(JsonUtil.optInt(json, "learnGoal", 0));
		ec.setSpeakGoal(JsonUtil.optInt(json, "speakGoal", 0));
		ec.setLinesGoal(JsonUtil.optInt(json, "linesGoal", 0));
		ec.setGoLiveGoal(JsonUtil.optInt(json, "goLiveGoal", 0));
		ec.setSpeakVideoGoal(JsonUtil.optInt(json, "speakVideoGoal", 0));
		ec.setTeacherAccountId(JsonUtil.optLong(json, "teacherAccountID", ec.getTeacherAccountId() == null ? 0 : ec.getTeacherAccountId()));
		ec.setReportType(JsonUtil.optString(json, "reportType", ec.getReportType() == null ? "" : ec.getReportType()));
		ec.setReportDayOfMonth(JsonUtil.optInt(json, "reportDayOfMonth", ec.getReportDayOfMonth() == null ? 1 : ec.getReportDayOfMonth()));
		ec.setReportDayOfWeek(JsonUtil.optInt(json, "reportDayOfWeek", ec.getReportDayOfWeek() == null ? 1 : ec.getReportDayOfWeek()));
		ec.setOrganizationID(JsonUtil.optLong(json, "organizationID", ec.getOrganizationID() == null ? 0 : ec.getOrganizationID()));
		ec.setOrganizationName(JsonUtil.optString(json, "organizationName", ec.getOrganizationName() == null ? "" : ec.getOrganizationName()));
		// optional fields
	    try {
			// Date parse errors are printed and swallowed. A failure on one date skips the
			// assignments after it, so those dates keep their earlier values, and ec is still
			// returned.
			ec.setClassStartDate(JsonUtil.optDate(json, "classStartDate", ec.getClassStartDate()));
			ec.setClassEndDate(JsonUtil.optDate(json, "classEndDate", ec.getClassEndDate()));
			ec.setDateCreated(JsonUtil.optDate(json, "dateCreated", ec.getDateCreated()));
			ec.setDateModified(JsonUtil.optDate(json, "dateModified", ec.getDateModified()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return ec;
	}

    @Override
    public boolean equals(Object o) {
        if (o == null){
            return false;
        }

        if (o == this){
            return true;
        }

        if(!(o instanceof EcClass)) {
            return false;
        }

        // The exact-class test rejects subclasses that pass instanceof, so equals stays symmetric.
        if(o.getClass() != this.getClass()) {
            return false;
        }

        EcClass other = (EcClass) o;

        // Only classId and name count, so two rows with the same id and name but different goals
        // are equal; keep this in step with hashCode.
        return new EqualsBuilder().append(this.classId, other.classId).append(this.name, other.name).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.classId).append(this.name).toHashCode();
    }
    
    /**
     * Iterates the lazily loaded dialog matches, so it throws when detached. It returns the first
     * match whose dialog id equals the given dialog's id, or null when none does.
     */
    public EcClassDialogMatch getClassDialogMatcheFor(EcDialog dialog) {
	    for (EcClassDialogMatch match : getClassDialogMatches()) {
	        if (match.getEcDialog().getDialogId() == dialog.getDialogId()) {
	            return match; 
	        }
	    }
	    return null;
	}

    /**
     * Same scan over the course matches, comparing each match's courseId with the course's id;
     * null when nothing matches.
     */
    public EcClassCourseMatch getClassCourseMatcheFor(EcCourse course) {
	    for (EcClassCourseMatch match : getClassCourseMatches()) {
	        if (match.getCourseId() == course.getCourseId()) {
	            return match;
	        }
	    }
	    return null;
	}
}
