package com.galteren.android.core.data.db.content;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import de.greenrobot.dao.DaoException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class EcCourseUnit implements Serializable {

	/**
	 * courseId is a primitive, so it defaults to 0, never null.
	 */
	private static final long serialVersionUID = -2917410110387511107L;
	
	private Long courseUnitId;
    private String name;
    private String mediaLink;
    private String label;
    private long courseId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient EcCourseUnitDao myDao;

    private List<EcCourseUnitActivityMatch> courseUnitActivityMatches;

    public EcCourseUnit() {
    }

    public EcCourseUnit(Long courseUnitId) {
        this.courseUnitId = courseUnitId;
    }

    public EcCourseUnit(Long courseUnitId, String name, String mediaLink, String label, long courseId) {
        this.courseUnitId = courseUnitId;
        this.name = name;
        this.mediaLink = mediaLink;
        this.label = label;
        this.courseId = courseId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getEcCourseUnitDao() : null;
    }

    public Long getCourseUnitId() {
        return courseUnitId;
    }

    public void setCourseUnitId(Long courseUnitId) {
        this.courseUnitId = courseUnitId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMediaLink() {
        return mediaLink;
    }

    public void setMediaLink(String mediaLink) {
        this.mediaLink = mediaLink;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<EcCourseUnitActivityMatch> getCourseUnitActivityMatches() {
        // The query runs outside the lock. Under a race, the first list assigned wins and later
        // results are discarded. Once loaded, the list stays usable even after detaching.
        if (courseUnitActivityMatches == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<EcCourseUnitActivityMatch> courseUnitActivityMatchesNew = daoSession.getEcCourseUnitActivityMatchDao()._queryEcCourseUnit_CourseUnitActivityMatches(courseUnitId);
            synchronized (this) {
                if(courseUnitActivityMatches == null) {
                    courseUnitActivityMatches = courseUnitActivityMatchesNew;
                }
            }
        }
        return courseUnitActivityMatches;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetCourseUnitActivityMatches() {
        courseUnitActivityMatches = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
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

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EcCourseUnit)) {
            return false;
        }
        if(obj.getClass() != getClass()) {
            return false;
        }

        EcCourseUnit rgh = (EcCourseUnit) obj;
        
        // label is left out of both equals and hashCode, so units differing only in label are
        // equal. The getClass check above also makes subclasses unequal.
        return new EqualsBuilder().
        		append(this.courseUnitId, rgh.courseUnitId).
        		append(this.name, rgh.name).
        		append(this.mediaLink, rgh.mediaLink).
        		append(Long.valueOf(this.courseId), Long.valueOf(rgh.courseId)).
        		isEquals();
    }
    
    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
    	return new HashCodeBuilder().
    		append(this.courseUnitId).
    		append(this.name).
    		append(this.mediaLink).
    		append(Long.valueOf(this.courseId)).
    		toHashCode();
    }

    public EcCourseUnitActivityMatch getCourseUnitActivityMatchFor(EcActivity ecActivity) {
	    for (EcCourseUnitActivityMatch match : getCourseUnitActivityMatches()) {
	    	// Returns the first match with the same activity id, or null if none match.
	    	if( match.getEcActivity().getActivityId() == ecActivity.getActivityId() ) {
	    		return match;
	    	}
		}
	    return null;
    }  
    
    private Map<Integer, EcActivityGroup> activityGroups;

	public Map<Integer, EcActivityGroup> getActivityGroups() {
		return getActivityGroups(false);
	}
	
	/**
	 * Get activities groups (dialog/video/quiz), wrapped by EcActivityGroup objects and keyed by sequence<br/>
	 * <br/>
	 * @see method {@link #getActivityGroupsOrderedList()} to get the same but in a List
	 */
	public Map<Integer, EcActivityGroup> getActivityGroups(boolean forceReload) {
		// forceReload rebuilds the groups but reuses cached activity matches. Call
		// resetCourseUnitActivityMatches first to requery them.
		if (this.activityGroups == null || forceReload) {
			this.activityGroups = new HashMap<Integer, EcActivityGroup>(); 
			for (EcCourseUnitActivityMatch unitActivityMatches : getCourseUnitActivityMatches()) {
				// Matches that share a sequence go into one group, in the order of the match list.
				final int sequence = unitActivityMatches.getSequence();
				EcActivityGroup activitiesGroup = this.activityGroups.get(sequence);
				if (activitiesGroup == null) {
					activitiesGroup = new EcActivityGroup();
					activitiesGroup.setCourseId(this.getCourseId());
					this.activityGroups.put(sequence, activitiesGroup);
				}
				EcActivity activity = unitActivityMatches.getEcActivity();
				activitiesGroup.getEcActivities().add(activity);
			}
		}
		
		return this.activityGroups;
	}

	/** Using {@link #getActivityGroups()} underneath, this method returns the same data in a List */
	public List<EcActivityGroup> getActivityGroupsOrderedList() {
		final Map<Integer, EcActivityGroup> activityGroups = getActivityGroups();
		final List<EcActivityGroup> activityList = new ArrayList<EcActivityGroup>(activityGroups.size());
		// All groups are returned, in ascending order of their sequence keys.
		for (EcActivityGroup unitActivityGroup : new TreeMap<Integer, EcActivityGroup>(activityGroups).values()) {
			if (unitActivityGroup != null) {
				activityList.add(unitActivityGroup);
			}
		}
		return activityList;
	}
	
	public boolean isAttachedToDao() {
		return this.daoSession != null;
	}
	
}
