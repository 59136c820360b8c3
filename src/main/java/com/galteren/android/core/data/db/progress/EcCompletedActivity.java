/*
 * Holds one account's count of completed activities for one activity type, and builds such a
 * record from a JSON object. create returns null for a null object, otherwise a new instance with
 * its id left null, so the DAO assigns a row id on insert.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.util.JsonUtil;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class EcCompletedActivity implements Serializable {

	/**
	 * Row key; null until the DAO stores the inserted row id.
	 */
	private Long id;
    private Long activityTypeID;
    private Integer completedActivities;
    private Long accountId;

    public EcCompletedActivity() {
    }

    public EcCompletedActivity(Long id) {
        this.id = id;
    }

    public EcCompletedActivity(Long id, Long activityTypeID, Integer completedActivities, Long accountId) {
        this.id = id;
        this.activityTypeID = activityTypeID;
        this.completedActivities = completedActivities;
        this.accountId = accountId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getActivityTypeID() {
        return activityTypeID;
    }

    public void setActivityTypeID(Long activityTypeID) {
        this.activityTypeID = activityTypeID;
    }

    public Integer getCompletedActivities() {
        return completedActivities;
    }

    public void setCompletedActivities(Integer completedActivities) {
        this.completedActivities = completedActivities;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }
    
   /**
    * activityTypeID falls back to 1 while completedActivities and accountId fall back to null; the
    * account is read from the key "accountID", spelled differently from the field.
    */
   public static EcCompletedActivity create(JSONObject jObject)
	     throws JSONException {

	       EcCompletedActivity completedActivity = null;

	       if (jObject != null) {
	    	   completedActivity = new EcCompletedActivity();
	    	   completedActivity.setActivityTypeID(JsonUtil.optLong(jObject,
			         "activityTypeID", 1L));
	    	   completedActivity.setCompletedActivities(JsonUtil.optInt(jObject,
	    			   "completedActivities", null));
	    	   completedActivity.setAccountId(JsonUtil.optLong(jObject,
	    			   "accountID", null));
	       }

	       return completedActivity;
     }
}
