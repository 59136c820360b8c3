/*
 * Holds one course row with its descriptive fields, counts and cache timestamps, and links it to
 * the database through an attached DaoSession. After __setDaoSession attaches a session, the three
 * relation getters query their lists by courseId on first use and cache them until the matching
 * reset call. delete, update and refresh forward to the course DAO, and a detached course throws
 * DaoException on any path that needs the database. Equality and hashing cover the same twenty
 * column fields. isStale compares the fetch time and time-to-live against the clock, and
 * isComplete walks the cached units and unit matches to check that every matched unit has activity
 * matches.
 */
package com.galteren.android.core.data.db.content;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import de.greenrobot.dao.DaoException;

import java.util.List;

public class EcCourse implements java.io.Serializable {

	
	/**
	 * Fixed serialization version. The session and DAO fields are transient, so a deserialized
	 * course is detached until __setDaoSession is called again.
	 */
	private static final long serialVersionUID = 5121991622247894057L;

	/**
	 * Key passed to all three relation queries, so it must be set before any relation getter loads
	 * from the database.
	 */
	private Long courseId;
    private String name;
    private String description;
    private String nativeLanguage;
    private Integer difficulty;
    private String bannerUrl;
    private String logoUrl;
    private String keyTopics;
    private Integer goalID;
    private Integer accessCount;
    private java.util.Date dateModified;
    private String type;
    private Long productId;
    private Integer dialogCount;
    private Integer unitCount;
    private Integer cliplistCount;
    /**
     * isStale reads this as a length of time in milliseconds and compares it with the time elapsed
     * since timeFetchTimestamp; it is not used as a point in time.
     */
    private Long timeToLiveTimestamp;
    /**
     * Clock time in milliseconds of the last fetch; isStale subtracts it from
     * System.currentTimeMillis().
     */
    private Long timeFetchTimestamp;
    private String language;
    private String difficultyLevelDescription;
    /**
     * This flag and the two below are not part of equals or hashCode, so courses that differ only
     * in these flags compare equal.
     */
    private Boolean showSplashScreen;
    private Boolean isMyWordsCourse;
    private Boolean isPrivate;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient EcCourseDao myDao;

    /**
     * Cached relation lists: null means not loaded yet or reset, which makes the next getter query
     * the database. They are not transient, so lists already loaded are part of the serialized
     * form.
     */
    private List<EcCourseUnit> courseUnits;
    private List<EcCourseCourseUnitMatch> courseCourseUnitMatches;
    private List<EcMyWordsSummary> myWordsSummaryPerCourse;

    public EcCourse() {
    }

    /**
     * Sets only the key; every other field and all relation caches stay null.
     */
    public EcCourse(Long courseId) {
        this.courseId = courseId;
    }

    /**
     * Sets every column field but none of the relation caches, which stay null and load on first
     * access once a session is attached.
     */
    public EcCourse(Long courseId, String name, String description, String nativeLanguage, Integer difficulty, String bannerUrl, String logoUrl, String keyTopics, Integer goalID, Integer accessCount, java.util.Date dateModified, String type, Long productId, Integer dialogCount, Integer unitCount, Integer cliplistCount, Long timeToLiveTimestamp, Long timeFetchTimestamp, String language, String difficultyLevelDescription, Boolean showSplashScreen, Boolean isMyWordsCourse, Boolean isPrivate) {
        this.courseId = courseId;
        this.name = name;
        this.description = description;
        this.nativeLanguage = nativeLanguage;
        this.difficulty = difficulty;
        this.bannerUrl = bannerUrl;
        this.logoUrl = logoUrl;
        this.keyTopics = keyTopics;
        this.goalID = goalID;
        this.accessCount = accessCount;
        this.dateModified = dateModified;
        this.type = type;
        this.productId = productId;
        this.dialogCount = dialogCount;
        this.unitCount = unitCount;
        this.cliplistCount = cliplistCount;
        this.timeToLiveTimestamp = timeToLiveTimestamp;
        this.timeFetchTimestamp = timeFetchTimestamp;
        this.language = language;
        this.difficultyLevelDescription = difficultyLevelDescription;
        this.showSplashScreen = showSplashScreen;
        this.isMyWordsCourse = isMyWordsCourse;
        this.isPrivate = isPrivate;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, so delete, update and refresh throw DaoException until
        // a session is attached again.
        myDao = daoSession != null ? daoSession.getEcCourseDao() : null;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNativeLanguage() {
        return nativeLanguage;
    }

    public void setNativeLanguage(String nativeLanguage) {
        this.nativeLanguage = nativeLanguage;
    }

    public Integer getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(Integer difficulty) {
        this.difficulty = difficulty;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getKeyTopics() {
        return keyTopics;
    }

    public void setKeyTopics(String keyTopics) {
        this.keyTopics = keyTopics;
    }

    public Integer getGoalID() {
        return goalID;
    }

    public void setGoalID(Integer goalID) {
        this.goalID = goalID;
    }

    public Integer getAccessCount() {
        return accessCount;
    }

    public void setAccessCount(Integer accessCount) {
        this.accessCount = accessCount;
    }

    public java.util.Date getDateModified() {
        return dateModified;
    }

    public void setDateModified(java.util.Date dateModified) {
        this.dateModified = dateModified;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Integer getDialogCount() {
        return dialogCount;
    }

    public void setDialogCount(Integer dialogCount) {
        this.dialogCount = dialogCount;
    }

    public Integer getUnitCount() {
        return unitCount;
    }

    public void setUnitCount(Integer unitCount) {
        this.unitCount = unitCount;
    }

    public Integer getCliplistCount() {
        return cliplistCount;
    }

    public void setCliplistCount(Integer cliplistCount) {
        this.cliplistCount = cliplistCount;
    }

    public Long getTimeToLiveTimestamp() {
        return timeToLiveTimestamp;
    }

    public void setTimeToLiveTimestamp(Long timeToLiveTimestamp) {
        this.timeToLiveTimestamp = timeToLiveTimestamp;
    }

    public Long getTimeFetchTimestamp() {
        return timeFetchTimestamp;
    }

    public void setTimeFetchTimestamp(Long timeFetchTimestamp) {
        this.timeFetchTimestamp = timeFetchTimestamp;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getDifficultyLevelDescription() {
        return difficultyLevelDescription;
    }

    public void setDifficultyLevelDescription(String difficultyLevelDescription) {
        this.difficultyLevelDescription = difficultyLevelDescription;
    }

    public Boolean getShowSplashScreen() {
        return showSplashScreen;
    }

    public void setShowSplashScreen(Boolean showSplashScreen) {
        this.showSplashScreen = showSplashScreen;
    }

    public Boolean getIsMyWordsCourse() {
        return isMyWordsCourse;
    }

    public void setIsMyWordsCourse(Boolean isMyWordsCourse) {
        this.isMyWordsCourse = isMyWordsCourse;
    }

    public Boolean getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(Boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<EcCourseUnit> getCourseUnits() {
        // Only a null cache needs the session, so a list loaded earlier is still returned after
        // the course is detached.
        if (courseUnits == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcCourseUnitDao targetDao = daoSession.getEcCourseUnitDao();
            // The query runs outside the lock, so two threads can both query on a cold cache; the
            // re-check below keeps only the first result, so every caller gets the same list
            // object.
            List<EcCourseUnit> courseUnitsNew = targetDao._queryEcCourse_CourseUnits(courseId);
            synchronized (this) {
                if(courseUnits == null) {
                    courseUnits = courseUnitsNew;
                }
            }
        }
        // The cached list is shared by all callers; edits to it stay in memory and are dropped on
        // reset.
        return courseUnits;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetCourseUnits() {
        // Synchronized like the assignment block in the getter, so a reset cannot interleave with
        // a pending assignment; the next get runs a new query.
        courseUnits = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<EcCourseCourseUnitMatch> getCourseCourseUnitMatches() {
        // Same lazy pattern as getCourseUnits, loading the unit matches for this courseId.
        if (courseCourseUnitMatches == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcCourseCourseUnitMatchDao targetDao = daoSession.getEcCourseCourseUnitMatchDao();
            List<EcCourseCourseUnitMatch> courseCourseUnitMatchesNew = targetDao._queryEcCourse_CourseCourseUnitMatches(courseId);
            synchronized (this) {
                if(courseCourseUnitMatches == null) {
                    courseCourseUnitMatches = courseCourseUnitMatchesNew;
                }
            }
        }
        return courseCourseUnitMatches;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetCourseCourseUnitMatches() {
        courseCourseUnitMatches = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<EcMyWordsSummary> getMyWordsSummaryPerCourse() {
        // Same lazy pattern as getCourseUnits, loading the word summaries for this courseId.
        if (myWordsSummaryPerCourse == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcMyWordsSummaryDao targetDao = daoSession.getEcMyWordsSummaryDao();
            List<EcMyWordsSummary> myWordsSummaryPerCourseNew = targetDao._queryEcCourse_MyWordsSummaryPerCourse(courseId);
            synchronized (this) {
                if(myWordsSummaryPerCourse == null) {
                    myWordsSummaryPerCourse = myWordsSummaryPerCourseNew;
                }
            }
        }
        return myWordsSummaryPerCourse;
    }
    

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetMyWordsSummaryPerCourse() {
        myWordsSummaryPerCourse = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // myDao is set only through __setDaoSession, so a course built with a constructor throws
        // here until it is attached; update and refresh follow the same rule.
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

    @Override
	public boolean equals(final Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		// Rejects other types first; the getClass comparison below then rejects subclasses too,
		// which keeps equality symmetric.
		if (!(obj instanceof EcCourse)) {
			return false;
		}
		if (obj.getClass() != this.getClass()) {
			return false;
		}
		final EcCourse rhs = (EcCourse) obj;
		// Compares the same twenty fields that hashCode mixes, so equal courses hash alike; the
		// session, DAO and relation lists are ignored.
		return new EqualsBuilder()
			.append(this.courseId, rhs.courseId)
			.append(this.name, rhs.name)
			.append(this.description, rhs.description)
			.append(this.nativeLanguage, rhs.nativeLanguage)
			.append(this.difficulty, rhs.difficulty)
			.append(this.bannerUrl, rhs.bannerUrl)
			.append(this.logoUrl, rhs.logoUrl)
			.append(this.keyTopics, rhs.keyTopics)
			.append(this.goalID, rhs.goalID)
			.append(this.accessCount, rhs.accessCount)
			.append(this.dateModified, rhs.dateModified)
			.append(this.type, rhs.type)
			.append(this.productId, rhs.productId)
			.append(this.dialogCount, rhs.dialogCount)
			.append(this.unitCount, rhs.unitCount)
			.append(this.cliplistCount, rhs.cliplistCount)
			.append(this.timeToLiveTimestamp, rhs.timeToLiveTimestamp)
			.append(this.timeFetchTimestamp, rhs.timeFetchTimestamp)
			.append(this.language, rhs.language)
			.append(this.difficultyLevelDescription, rhs.difficultyLevelDescription)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Mixes exactly the fields equals compares. A field added to one must be added to the
		// other to keep the equals and hashCode contract.
		return new HashCodeBuilder()
			.append(this.courseId)
			.append(this.name)
			.append(this.description)
			.append(this.nativeLanguage)
			.append(this.difficulty)
			.append(this.bannerUrl)
			.append(this.logoUrl)
			.append(this.keyTopics)
			.append(this.goalID)
			.append(this.accessCount)
			.append(this.dateModified)
			.append(this.type)
			.append(this.productId)
			.append(this.dialogCount)
			.append(this.unitCount)
			.append(this.cliplistCount)
			.append(this.timeToLiveTimestamp)
			.append(this.timeFetchTimestamp)
			.append(this.language)
			.append(this.difficultyLevelDescription)
			.toHashCode();
	}
	
	/**
	 * Scans the unit matches for the first one whose course id and course unit id equal those of
	 * courseUnit, and returns null when none does. This loads the matches if needed, which
	 * requires an attached session. A null course id on a match, or a null course unit id, throws
	 * NullPointerException on unboxing.
	 */
	public EcCourseCourseUnitMatch getCourseCourseUnitMatchFor(EcCourseUnit courseUnit){
		for (EcCourseCourseUnitMatch match : getCourseCourseUnitMatches()){
			// Example: a unit with course id 7 and unit id 12 matches only a row with course id 7
			// and unit id 12; a row for unit 12 under course 8 is skipped.
			if((match.getCourseId().longValue() == courseUnit.getCourseId()) && (match.getCourseUnitId().longValue() == courseUnit.getCourseUnitId().longValue()))
				return match;
		}
		return null;
	}
	
	/**
	 * Both timestamps must be non-null, because unboxing a null throws NullPointerException.
	 */
	public boolean isStale() {
		// Example: fetched at 1,000,000 ms with a time-to-live of 60,000, a check at 1,070,000 ms
		// sees 70,000 elapsed, more than 60,000, so the course is stale; at exactly 1,060,000 it
		// is not, since the comparison is strict.
		return (System.currentTimeMillis() - timeFetchTimestamp) > timeToLiveTimestamp;
	}

	/**
	 * Needs an attached session unless both relation lists are already cached, because it calls
	 * their lazy getters.
	 */
	public boolean isComplete() {
		// complete when it has units, unit matches, and every matched unit has activity matches
		boolean isComplete = this.getCourseUnits().size() != 0;
		if (isComplete) {
			// Checked only when units exist; an empty unit list or an empty match list ends the
			// check as false.
			isComplete = getCourseCourseUnitMatches().size() == 0 ? false : true;
		}
		if (isComplete) {
			// Example: with three matches where the second one's unit has no activity matches, the
			// loop stops at the second and returns false, and the third is never checked.
			for (EcCourseCourseUnitMatch courseUnitMatch : getCourseCourseUnitMatches()) {
				EcCourseUnit courseUnit = courseUnitMatch.getEcCourseUnit();
				// A match whose unit resolves to null counts as incomplete, as does a unit whose
				// activity match list is null or empty.
				if (null == courseUnit || null == courseUnit.getCourseUnitActivityMatches() || courseUnit.getCourseUnitActivityMatches().isEmpty()) {
					isComplete = false;
					break;
				}
			}
		}
		return isComplete;
	}
	
    /**
     * True only while a session is attached, which is the condition the relation getters need to
     * load from the database.
     */
    public boolean isAttachedToDao(){
    	return daoSession != null;
    }
	
}
